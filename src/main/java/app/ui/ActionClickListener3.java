package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Typeface;
import android.view.View;

import androidx.activity.DialogUiTask;

import com.main.AppActivity;

import random.RandomSource;
import app.toast.ToastUtils;
import app.util.ActivityUtils;
import app.common.MemeTextEditor;

import java.util.ArrayList;
import java.util.Random;

/**
 * Routes a click by kind. The payload must be the type each case casts it to, or the cast throws
 * ClassCastException. Any kind above 8 falls through to the font-picking default.
 */
public final class ActionClickListener3 implements View.OnClickListener {
    public final int kind;
    public final Object payload;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                FramePickerDialog2 frameDialog = (FramePickerDialog2) this.payload;
                FramePickerDialog2.Listener callback = frameDialog.callback;
                // A color of -1 means no tint is chosen, so the bitmap is handed back untouched.
                // Because -1 is also 0xFFFFFFFF, an opaque white tint is read the same way.
                if (frameDialog.color == -1) {
                    Bitmap bitmap = frameDialog.bitmap;
                    callback.onResult(bitmap);
                } else {
                    Bitmap source = frameDialog.bitmap;
                    if (source == null) {
                        ToastUtils.show(0, 3, frameDialog.context, "Error create bitmap");
                    } else {
                        // The work is done on a mutable ARGB_8888 copy. A Canvas can only draw
                        // into a mutable bitmap, and this keeps the dialog's own bitmap unchanged.
                        Bitmap result = source.copy(Bitmap.Config.ARGB_8888, true);
                        Paint paint = new Paint();
                        int color = frameDialog.color;
                        if (color != -1) {
                            PorterDuffColorFilter filter;
                            // blendMode 0 uses SRC_ATOP, which paints the color over opaque pixels
                            // only and leaves transparent areas clear. Any other value multiplies
                            // the color with the existing pixels.
                            if (frameDialog.blendMode == 0) {
                                filter = new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP);
                            } else {
                                filter = new PorterDuffColorFilter(color, PorterDuff.Mode.MULTIPLY);
                            }

                            paint.setColorFilter(filter);
                        }

                        // Redraw the copy onto itself so the color filter is baked in.
                        Canvas canvas = new Canvas(result);
                        canvas.drawBitmap(result, 0.0F, 0.0F, paint);
                        callback.onResult(result);
                    }
                }

                // This is set on every path, including after the error toast, before the dialog is
                // dismissed.
                frameDialog.colorApplied = true;
                ActivityUtils.dismiss(frameDialog);
                break;
            }
            case 1: {
                TextEditDialog textEditDialog = (TextEditDialog) this.payload;
                FontPickerDialog fontList = textEditDialog.fontList;
                // The font list opens at the font already in use, as both its initial and its
                // selected position.
                fontList.pendingIndex = fontList.selectedIndex = textEditDialog.fontPosition;
                fontList.show();
                break;
            }
            case 2: {
                StickerDialog stickerDialog = (StickerDialog) this.payload;
                ActivityUtils.dismiss(stickerDialog);
                break;
            }
            case 3: {
                PaintDialog paintDialog = (PaintDialog) this.payload;
                // The normal button gets 1 and the other two get 0. The stroke then switches to
                // the medium size read in PaintDialog.onCreate.
                paintDialog.smallBrushButton.a(0.0F);
                paintDialog.largeBrushButton.a(0.0F);
                paintDialog.normalBrushButton.a(1.0F);
                paintDialog.drawView.setPaintWidthDp(paintDialog.mediumSize);
                break;
            }
            case 4: {
                RandomDialog randomDialog = (RandomDialog) this.payload;
                randomDialog.showRandomItem();
                break;
            }
            case 5: {
                CollageActivity collageActivity = (CollageActivity) this.payload;
                collageActivity.refresh();
                break;
            }
            case 6: {
                SettingsDialog settingsDialog = (SettingsDialog) this.payload;
                Activity activity = settingsDialog.activity;
                Intent intent = new Intent(activity, AppActivity.class);
                activity.startActivity(intent);
                break;
            }
            case 7: {
                RewardDialog rewardDialog = (RewardDialog) this.payload;
                // With no ad loaded, the click does nothing.
                if (rewardDialog.rewardedAd != null) {
                    CallbackDispatcher dispatcher = new CallbackDispatcher(0, rewardDialog);
                    rewardDialog.rewardedAd.showAd(rewardDialog.activity, dispatcher);
                }
                break;
            }
            case 8: {
                StickerDialog2 stickerDialog2 = (StickerDialog2) this.payload;
                // Categories other than Form, Layout and the three Border kinds open a
                // RandomDialog for the selected sticker and return. The random grid pick below
                // runs only for those five categories or when stickers is null.
                if (stickerDialog2.stickers != null && !stickerDialog2.selectedSticker.category.equals("Form") && !stickerDialog2.selectedSticker.category.equals("Layout") && !stickerDialog2.selectedSticker.category.equals("Border") && !stickerDialog2.selectedSticker.category.equals("BorderSmall") && !stickerDialog2.selectedSticker.category.equals("BorderBig")) {
                    Activity activity = stickerDialog2.activity;
                    ArrayList stickers = stickerDialog2.stickers;
                    String name = stickerDialog2.selectedSticker.name;
                    RandomItemListener itemListener = new RandomItemListener(stickerDialog2);
                    RandomDialog randomDialog = new RandomDialog(activity, stickers, name, null, itemListener);
                    randomDialog.show();
                    return;
                }

                // Try a few times to pick a position different from the current one.
                for (int attempt = 0; attempt < 10; ++attempt) {
                    // nextInt throws when the adapter is empty. With a count of 1, every try
                    // returns 0, so after ten tries the selection stays put.
                    int position = (new Random()).nextInt(stickerDialog2.adapter.getCount());
                    if (position != stickerDialog2.selectedPosition) {
                        stickerDialog2.selectedPosition = position;
                        break;
                    }
                }

                StickerDialog2.StickerAdapter adapter = stickerDialog2.adapter;
                if (adapter != null) {
                    adapter.selectedIndex = stickerDialog2.selectedPosition;
                    adapter.notifyDataSetChanged();
                }

                stickerDialog2.gridView.post(new DialogUiTask(2, stickerDialog2));
                // The new position is recorded under the current category key, so a later scroll
                // restore lands on it.
                for (StickerDialog2.RecentSticker recent : stickerDialog2.recentItems) {
                    String key = recent.key;
                    if (key != null && key.equals(stickerDialog2.currentKey)) {
                        recent.position = stickerDialog2.selectedPosition;
                        break;
                    }
                }

                // This acts as if the user tapped the new cell, so the grid's item click handling
                // runs for it.
                stickerDialog2.gridView.performItemClick(null, stickerDialog2.selectedPosition, 0L);
                break;
            }
            default: {
                MemeTextEditor editor = (MemeTextEditor) this.payload;
                // nextInt throws if fontPaths is empty.
                editor.selectedIndex = RandomSource.DEFAULT.nextInt(editor.fontPaths.size());
                String fontName = (String) editor.fontPaths.get(editor.selectedIndex);
                // Entries may or may not carry the "fonts/" folder. For example, "fonts/Abc.ttf"
                // becomes "Abc.ttf", which is shown as the name and re-prefixed for the asset
                // lookup.
                fontName = fontName.replace("fonts/", "");
                editor.typeface = Typeface.createFromAsset(editor.context.getAssets(), "fonts/" + fontName);
                editor.fontView.setFontName(fontName);
                editor.fontView.setTypeface(editor.typeface);
                editor.previewView.setTypeface(editor.typeface);
            }
        }

    }

    public ActionClickListener3(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }
}

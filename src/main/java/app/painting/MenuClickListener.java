/*
 * Routes clicks from many screens through one listener: mode picks a switch branch, and target is
 * cast to the type that branch expects, so the mode and target given at construction must match.
 * Branches open an ad entry, close dialogs, center the text input vertically, build a bordered
 * bitmap, finish a collage, confirm settings, save recent meme text, delete gallery photos, or
 * show the image picker's menu. Any mode not listed, including negative ones, falls to the default
 * branch.
 */
package app.painting;

import android.app.PendingIntent;
import android.content.ContentUris;
import android.content.IntentSender;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AnimationUtils;

import com.atsdev.babyphotomontage.R;
import com.google.android.gms.internal.ads.vc0;
import com.main.DeleteConfirmListener;
import com.main.GalleryActivity;

import app.ads.AdLauncher;
import app.ui.CollageActivity;
import app.ui.ConfirmDialog;
import app.ui.InputDialog;
import app.ui.PicBorderDialog;
import app.ui.RecentTextDialog;
import app.ui.SettingsDialog;
import app.ui.StickerDialog;
import app.ui.TextEditDialog;

import app.toast.ToastUtils;

import app.util.ActivityUtils;
import app.util.FileUtils;
import app.common.MemeTextEditor;

import app.picker.ImagePickerActivity;

import java.util.ArrayList;
import java.util.Iterator;

public final class MenuClickListener implements View.OnClickListener {

    public final int mode;
    public final Object target;

    public MenuClickListener(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        Object target = this.target;
        switch (mode) {
            case 0:
                ToolAdapter.ItemListener itemListener = (ToolAdapter.ItemListener) target;
                ToolAdapter toolAdapter = itemListener.outer;
                // The clicked entry's package name and key are passed as the launch arguments.
                new AdLauncher(toolAdapter.activity).launch(itemListener.entry.packageName, itemListener.entry.key);

                return;

            case 1:
                ConfirmDialog confirmDialog = (ConfirmDialog) target;
                // A dialog marked not dismissible stays open on this click.
                if (confirmDialog.dismissible) {
                    ActivityUtils.dismiss(confirmDialog);
                }
                return;

            case 2:
                InputDialog inputDialog = (InputDialog) target;
                // getClass() throws NullPointerException on a null target before dismiss is
                // reached.
                inputDialog.getClass();
                ActivityUtils.dismiss(inputDialog);
                return;

            case 3:
                TextEditDialog textEditDialog = (TextEditDialog) target;
                // The press animation plays on the tapped view, not on the input.
                view.startAnimation(AnimationUtils.loadAnimation(textEditDialog.activity, R.anim.scale_press));
                // This replaces any earlier gravity on the input, and no horizontal flag is kept.
                textEditDialog.textInput.setGravity(Gravity.CENTER_VERTICAL);
                return;

            case 4:
                StickerDialog stickerDialog = (StickerDialog) target;
                stickerDialog.getClass();
                ActivityUtils.dismiss(stickerDialog);
                return;

            case 5:
                // Draw the picture onto a larger canvas filled with the border color
                PicBorderDialog picBorderDialog = (PicBorderDialog) target;
                PicBorderDialog.OnBorderChosenListener onBorderChosenListener = picBorderDialog.listener;
                if (onBorderChosenListener != null) {
                    Bitmap bitmap = picBorderDialog.bitmap;
                    int width = bitmap.getWidth();
                    // Each side gains borderSize pixels: a 100 by 80 bitmap with borderSize 10
                    // becomes 120 by 100, with the picture drawn at (10, 10).
                    int borderedWidth = width + (picBorderDialog.borderSize * 2);
                    // The source bitmap's config is reused for the new one.
                    Bitmap bordered = Bitmap.createBitmap(borderedWidth, bitmap.getHeight() + (picBorderDialog.borderSize * 2), picBorderDialog.bitmap.getConfig());
                    Canvas canvas = new Canvas(bordered);
                    canvas.drawColor(picBorderDialog.borderColor);
                    float offset = picBorderDialog.borderSize;
                    canvas.drawBitmap(bitmap, offset, offset, null);
                    // The source is recycled once drawn, so picBorderDialog.bitmap cannot be drawn
                    // again after this; the bordered copy is separate.
                    if (!picBorderDialog.bitmap.isRecycled()) {
                        picBorderDialog.bitmap.recycle();
                    }
                    // The listener gets the new bitmap before the dialog is dismissed.
                    onBorderChosenListener.onBitmapReady(bordered);
                    ActivityUtils.dismiss(picBorderDialog);
                    return;
                }
                // Without a listener nothing is built and the dialog stays open.
                return;

            case 6:
                CollageActivity collageActivity = (CollageActivity) target;
                collageActivity.onDoneClicked();
                return;

            case 7:
                SettingsDialog settingsDialog = (SettingsDialog) target;
                // The confirm action runs before the dialog is dismissed.
                settingsDialog.actions.onConfirm();
                ActivityUtils.dismiss(settingsDialog);
                return;

            case 8:
                MemeTextEditor memeTextEditor = (MemeTextEditor) target;
                // The text currently shown in the font preview is what gets saved.
                RecentTextDialog.saveRecentText(memeTextEditor.context, memeTextEditor.fontPreview.getText().toString());
                return;

            case 9:
                GalleryActivity galleryActivity = (GalleryActivity) target;
                // An empty selection only shows a toast.
                if (galleryActivity.selectedNames.size() <= 0) {
                    ToastUtils.show(0, 3, galleryActivity.getBaseContext(), galleryActivity.getString(R.string.selecttodelete));
                    return;
                }
                // From API 30 on, deleting media goes through a MediaStore delete request
                if (Build.VERSION.SDK_INT >= 30) {
                    ArrayList<Uri> uris = new ArrayList<>();
                    Iterator<String> it = galleryActivity.selectedNames.iterator();
                    while (it.hasNext()) {
                        String name = it.next();
                        // Each name is joined to the save folder path, its media id is looked up,
                        // and that id is appended to the external images content URI.
                        Uri contentUri = MediaStore.Images.Media.getContentUri("external");
                        uris.add(ContentUris.withAppendedId(contentUri, FileUtils.getMediaId(galleryActivity.getBaseContext(), vc0.saveFolder(galleryActivity.getBaseContext()) + name)));
                        // Names are removed from photoNames as their URIs are gathered, before the
                        // request is answered.
                        galleryActivity.photoNames.remove(name);
                    }
                    try {
                        PendingIntent createDeleteRequest = MediaStore.createDeleteRequest(galleryActivity.getContentResolver(), uris);
                        // The user's answer comes back to the activity's result handling under
                        // request code 502.
                        galleryActivity.startIntentSenderForResult(createDeleteRequest.getIntentSender(), 502, null, 0, 0, 0);
                        return;
                    } catch (IntentSender.SendIntentException e) {
                        ToastUtils.show(0, 3, galleryActivity.getBaseContext(), galleryActivity.getString(R.string.deleror));
                        return;
                    }
                }

                // Below API 30 a confirmation dialog is shown instead, and DeleteConfirmListener
                // receives the answer.
                ConfirmDialog deleteDialog = new ConfirmDialog(galleryActivity, new DeleteConfirmListener(galleryActivity), 0);
                deleteDialog.show();
                deleteDialog.setIcon(R.drawable.ico_recbin);
                deleteDialog.setAccentColor("#FFEF5350");
                deleteDialog.setTitle(galleryActivity.getString(R.string.Delete));
                deleteDialog.setMessage(galleryActivity.getString(R.string.confirmdelete));
                deleteDialog.setPositiveText(galleryActivity.getString(R.string.Yes));
                deleteDialog.setNegativeText(galleryActivity.getString(R.string.No));
                return;

            default:
                ((ImagePickerActivity) target).showMenu(view);
        }
    }
}

package app.ui;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.e0_2;

import com.bean.Note_MySticker;
import com.github.nikartm.button.FitButton;
import com.google.android.gms.internal.ads.vc0;

import io.objectbox.Cursor;

import store.EntityBox;
import app.util.FileUtils;
import app.util.ImageHolder;
import app.util.ImageViewHelper;

/**
 * type picks the branch, and target and payload must have that branch's runtime types.
 */
public final class DeleteClickListener implements View.OnClickListener {
        public final int type;
        public final Object target;
        public final Object payload;

        public DeleteClickListener(int type, Object target, Object payload) {
            this.type = type;
            this.target = target;
            this.payload = payload;
        }

        @Override
        public void onClick(View v) {
            switch (type) {
                case 0: {
                    StickerDialog.StickerAdapter stickerAdapter = (StickerDialog.StickerAdapter) target;
                    Note_MySticker sticker = (Note_MySticker) payload;
                    StickerDialog dialog = stickerAdapter.outer;

                    // 1) Xoá sticker khỏi DB
                    EntityBox<Note_MySticker> stickerBox = dialog.stickerBox;
                    // The write cursor is released in finally on every path. It is committed only
                    // if the delete returns normally.
                    Cursor cursor = stickerBox.openWriteCursor();
                    try {
                        // The key obtained from the cursor for this sticker is the one deleted
                        // below.
                        long key = cursor.a(sticker);

                        Cursor.nativeDeleteEntity(cursor.l, key);
                        // An exception before this line skips the commit, so the sticker stays in
                        // the box.
                        stickerBox.commitWriter(cursor);
                    } finally {
                        stickerBox.releaseWriter(cursor);
                    }

                    // 2) Cập nhật UI
                    dialog.adapter.notifyDataSetChanged();

                    // 3) Nếu hết sticker thì phải cập nhật lại state
                    if (dialog.stickerBox.count() == 0L) {
                        FitButton addButton = dialog.btnAdd;
                        if (addButton != null) {
                            addButton.b(Color.parseColor("#66BB6A"));
                        }
                        e0_2.setVisibility(dialog.tutorialView, View.VISIBLE);
                    }
                    return;
                }
                case 1: {
                    WallpaperDialog wallpaperDialog = (WallpaperDialog) target;
                    String name = (String) payload;
                    // Downloads only when the file is missing under the activity directory plus
                    // subPath. Otherwise the local copy is used.
                    if (!FileUtils.fileExists(vc0.saveFolder(wallpaperDialog.activity) + wallpaperDialog.fileName)) {
                        wallpaperDialog.download(name, 3);
                    } else {
                        wallpaperDialog.onFileReady();
                    }
                    return;
                }
                default: {
                    // A holder whose ImageView is null is skipped.
                    ImageHolder holder = (ImageHolder) target;
                    Activity activity = (Activity) payload;
                    ImageView imageView = holder.imageView;
                    if (imageView != null) {
                        ImageViewHelper.apply(activity, imageView);
                    }
                    return;
                }
            }
        }
    }

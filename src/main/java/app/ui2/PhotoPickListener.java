/*
 * Sticker dialog callbacks for a PhotoFramesItem_Activity. A selected bitmap dismisses both
 * progress dialogs and opens a PicBorderDialog on it, closing refreshes the stickers, and delete
 * launches MultiPhotoActivity to pick one photo.
 */
package app.ui2;

import editor.BaseEditorActivity;
import android.content.Intent;
import android.graphics.Bitmap;

import com.main.MultiPhotoActivity;
import com.main.PhotoFramesItem_Activity;

import app.ui.PicBorderDialog;
import app.ui.StickerDialog;
import app.util.ActivityUtils;

public final class PhotoPickListener implements StickerDialog.StickerListener {

    public final BaseEditorActivity activity;

    public PhotoPickListener(PhotoFramesItem_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onImageSelected(Bitmap bitmap) {
        ActivityUtils.dismiss(activity.progressA);
        ActivityUtils.dismiss(activity.progressB);
        new PicBorderDialog(activity.activity, bitmap, new BitmapCallbacks(this)).show();
    }

    @Override
    public void onClose() {
        activity.refreshStickers();
    }

    @Override
    public void onDelete() {
        Intent intent = new Intent(activity.activity, MultiPhotoActivity.class);
        intent.setAction("at.ACTION_PICK");
        intent.putExtra("KEY_NUMBER_PHOTO", 1);
        // Request code 567 identifies this pick when its result comes back to the activity.
        activity.activity.startActivityForResult(intent, 567);
    }
}

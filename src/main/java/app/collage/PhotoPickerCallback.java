/*
 * Sticker-dialog listener bound to a BlurPhoto_Activity, stored as a BlurCollageActivity. Closing
 * shows the processing state. Selecting an image hides the loading and sticker dialogs and opens a
 * PicBorderDialog for that image. Delete launches the multi-photo picker.
 */
package app.collage;

import android.content.Intent;
import android.graphics.Bitmap;

import app.ui.ActionCallbacks;
import app.ui.PicBorderDialog;
import app.ui.StickerDialog;

import com.main.BlurPhoto_Activity;
import com.main.MultiPhotoActivity;

import app.util.ActivityUtils;

public final class PhotoPickerCallback implements StickerDialog.StickerListener {

    public final BlurCollageActivity activity;

    @Override
    public final void onClose() {
        activity.showProcessing();
    }

    @Override
    public final void onImageSelected(Bitmap bitmap) {
        ActivityUtils.hide(activity.loadingDialog);
        ActivityUtils.hide(activity.stickerDialog);
        // The border dialog gets an ActionCallbacks built around this listener, along with the
        // selected bitmap.
        new PicBorderDialog(activity.hostActivity,
                bitmap,
                new ActionCallbacks(this)
        ).show();
    }

    @Override
    public final void onDelete() {
        BlurCollageActivity activity = this.activity;

        // The picker starts from hostActivity with request code 567 and 1 under KEY_NUMBER_PHOTO,
        // so its result returns to that activity's onActivityResult under code 567.
        Intent intent = new Intent(activity.hostActivity, MultiPhotoActivity.class);
        intent.setAction("at.ACTION_PICK");
        intent.putExtra("KEY_NUMBER_PHOTO", 1);
        activity.hostActivity.startActivityForResult(intent, 567);
    }

    public PhotoPickerCallback(BlurPhoto_Activity activity) {
        this.activity = activity;
    }
}

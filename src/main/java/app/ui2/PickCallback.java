/*
 * Sticker dialog listener for the grid collage. A selected bitmap opens a PicBorderDialog with
 * BitmapCallbacks as its listener, closing refreshes the image holder, and delete starts a
 * single-photo pick.
 */
package app.ui2;

import android.content.Intent;
import android.graphics.Bitmap;

import app.ui.PicBorderDialog;
import app.ui.StickerDialog;
import app.util.ActivityUtils;
import com.main.GridPhoto_Activity;
import com.main.MultiPhotoActivity;

public final class PickCallback implements StickerDialog.StickerListener {
    public final GridCollageActivity host;

    @Override
    public void onClose() {
        this.host.imageHolder.refresh();
    }

    @Override
    public void onImageSelected(Bitmap bitmap) {
        GridCollageActivity gridCollageActivity = this.host;
        // Both sticker dialogs are dismissed before the border dialog opens.
        ActivityUtils.dismiss(gridCollageActivity.stickerDialog);
        ActivityUtils.dismiss(gridCollageActivity.stickerDialog2);
        new PicBorderDialog(gridCollageActivity.activity, bitmap, new BitmapCallbacks(gridCollageActivity)).show();
    }

    @Override
    public void onDelete() {
        GridCollageActivity gridCollageActivity = this.host;
        Intent intent = new Intent(gridCollageActivity.activity, MultiPhotoActivity.class);
        intent.setAction("at.ACTION_PICK");
        intent.putExtra("KEY_NUMBER_PHOTO", 1);
        // Request code 567 identifies this pick among the activity's results. The menu's pick uses
        // 170.
        gridCollageActivity.activity.startActivityForResult(intent, 567);
    }

    /**
     * The constructor takes a GridPhoto_Activity but stores it as a GridCollageActivity, so that
     * type must be assignable to it.
     */
    public PickCallback(GridPhoto_Activity host) {
        this.host = host;
    }
}

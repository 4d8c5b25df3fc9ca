/*
 * Click listener whose kind decides both the save path and how target is cast. Kind 1 renders the
 * paint dialog's drawing view into a new bitmap, hands it to the listener and dismisses the
 * dialog. Kind 7 looks for the blur collage's file name in the save folder and, on a clash, opens
 * a confirm dialog whose answers go to a PermissionCallback. Otherwise it continues into the
 * default branch, which saves the collage at once.
 */
package app.ui;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.atsdev.babyphotomontage.R;
import com.google.android.gms.internal.ads.vc0;

import app.collage.BlurCollageActivity;
import app.collage.PermissionCallback;
import app.util.ActivityUtils;
import app.util.FileUtils;

/**
 * kind 1 hands the PaintDialog drawing to its listener; kind 7 first asks whether to replace a photo
 * saved under the same name; any other kind saves the blur collage.
 */
public final class SaveClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public SaveClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 1: {
                PaintDialog dialog = (PaintDialog) this.target;
                View drawView = dialog.drawView;
                // A zero width or height means the view is not laid out yet, and createBitmap
                // would throw; in that case the listener is skipped but the dialog still closes.
                if (dialog.listener != null && drawView.getWidth() > 0 && drawView.getHeight() > 0) {
                    Bitmap bitmap = Bitmap.createBitmap(drawView.getWidth(), drawView.getHeight(), Bitmap.Config.ARGB_8888);
                    // Drawing the view onto a canvas over the ARGB_8888 bitmap copies what the
                    // view shows, transparency included.
                    drawView.draw(new Canvas(bitmap));
                    dialog.listener.onSave(bitmap);
                }
                // Dismissed through ActivityUtils, which also skips a dialog that is no longer
                // showing.
                ActivityUtils.dismiss(dialog);
                return;
            }
            case 7: {
                BlurCollageActivity activity = (BlurCollageActivity) this.target;
                // The path is the save folder string joined directly to the file name, so the
                // folder value must end with a separator.
                if (FileUtils.exists(vc0.saveFolder(activity.getBaseContext()) + activity.fileName)) {
                    ConfirmDialog confirmDialog = new ConfirmDialog(activity, new PermissionCallback(activity));
                    // show comes before the setters, which then fill in the dialog that is already
                    // displayed.
                    confirmDialog.show();
                    confirmDialog.setIcon(R.drawable.ico_download_white_btn);
                    confirmDialog.setMessage(activity.getString(R.string.ReplacePhotoQuestion));
                    confirmDialog.setExtraText(activity.fileName + " \n" + activity.getString(R.string.alreadyexisted), null);
                    // Positive is labelled as saving to a new photo and negative as replacing;
                    // PermissionCallback receives whichever the user picks.
                    confirmDialog.setPositiveLabel(activity.getString(R.string.Savetonewphoto));
                    confirmDialog.setNegativeLabel(activity.getString(R.string.Replace));
                    return;
                }
            }
            // Reached by any kind other than 1 and 7, and also by kind 7 when no file exists,
            // because case 7 has no break.
            default:
                ((BlurCollageActivity) this.target).saveCollage();
        }
    }
}

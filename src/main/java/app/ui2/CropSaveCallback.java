/*
 * Like CropResultCallback, but after a save it asks the media scanner to index the new file. The
 * path is returned and the activity finished only when the scanner reports completion, so the
 * result and the finish happen on the scanner's callback rather than here.
 */
package app.ui2;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;

import com.main.Crop_Activity;

import app.toast.ToastUtils;
import app.crop.SaveListener;
import app.util.ActivityUtils;

public final class CropSaveCallback implements SaveListener {

    public final CropErrorCallback callbackOwner;

    public CropSaveCallback(CropErrorCallback owner) {
        this.callbackOwner = owner;
    }

    @Override
    public void onSaved(Uri uri) {
        // The progress dialog is dismissed before the scan starts, so nothing is shown while the
        // scan runs.
        ActivityUtils.dismiss(callbackOwner.activity.progressDialog);
        Crop_Activity activity = callbackOwner.activity;
        String newPath = uri.getPath();
        MediaScannerConnection.MediaScannerConnectionClient client =
                new MediaScannerConnection.MediaScannerConnectionClient() {
                    @Override
                    public void onMediaScannerConnected() {
                    }

                    @Override
                    public void onScanCompleted(String path, Uri uri) {
                        // The path returned is the scanned file's path, which the scan reports
                        // even when it could not index the file and gives a null Uri. The
                        // activity finishes only once the scan completes.
                        Intent intent = new Intent().putExtra("newpath", path);
                        callbackOwner.activity.setResult(Activity.RESULT_OK, intent);
                        callbackOwner.activity.finish();
                    }
                };
        try {
            // The MIME type argument is null, so the scanner decides the type itself. Any
            // exception thrown by scanFile is swallowed, and no result is set on this path.
            MediaScannerConnection.scanFile(activity, new String[]{newPath}, null, client);
        } catch (Exception ignored) {
            // best-effort
        }
    }

    @Override
    public void onError(Throwable e) {
        // Same handling as CropErrorCallback.onError, but for failures reported while saving.
        ToastUtils.show(0, 3, callbackOwner.activity.getBaseContext(), e.getMessage());
        ActivityUtils.dismiss(callbackOwner.activity.progressDialog);
    }
}

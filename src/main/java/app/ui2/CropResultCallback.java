/*
 * After a save, finishes the crop activity with RESULT_OK and returns the saved file's path under
 * the newpath extra. On error it toasts the message and dismisses the progress dialog.
 */
package app.ui2;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import app.toast.ToastUtils;
import app.crop.SaveListener;
import app.util.ActivityUtils;

public final class CropResultCallback implements SaveListener {

    public final CropErrorCallback owner;

    public CropResultCallback(CropErrorCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onSaved(Uri uri) {
        ActivityUtils.dismiss(owner.activity.progressDialog);
        // getPath keeps only the path part of the Uri, and that path is what the caller reads back
        // from newpath.
        String filePath = uri.getPath();
        Intent intent = new Intent().putExtra("newpath", filePath);
        owner.activity.setResult(Activity.RESULT_OK, intent);
        owner.activity.finish();
    }

    @Override
    public void onError(Throwable e) {
        ToastUtils.show(0, 3, owner.activity.getBaseContext(), e.getMessage());
        ActivityUtils.dismiss(owner.activity.progressDialog);
    }
}

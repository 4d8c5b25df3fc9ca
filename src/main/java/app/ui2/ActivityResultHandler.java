/*
 * Bridges two dialog callbacks to an activity, and which callback fires decides what data must
 * hold. When an ad closes, activity must be a BlurCollageActivity and data the saved file's Uri.
 * When a tool item is picked, data must be a ScaleImageView, which receives the item's image.
 */
package app.ui2;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import app.collage.BlurCollageActivity;
import app.ui.AdDialog;
import app.ui.ToolPickerDialog;
import app.util.ActivityUtils;
import com.bean.BorderItem;
import com.bumptech.glide.Glide;
import com.view.ScaleImageView;

public final class ActivityResultHandler implements ToolPickerDialog.Listener, AdDialog.AdDialogCallback {
    public final Activity activity;
    public final Object data;

    @Override
    public final void onAdClosed() {
        // The loading dialog closes before the result is set and the activity finishes. Both casts
        // throw ClassCastException if the handler was built for the other callback.
        BlurCollageActivity blurCollageActivity = (BlurCollageActivity) this.activity;
        Uri uri = (Uri) this.data;
        ActivityUtils.dismiss(blurCollageActivity.loadingDialog);
        // The saved file's path goes back under "newpath" before the activity finishes.
        blurCollageActivity.setResult(Activity.RESULT_OK, new Intent().putExtra("newpath", uri.getPath()));
        blurCollageActivity.finish();
    }

    @Override
    public final void onItemPicked(BorderItem borderItem) {
        // Glide is given the application context, so the request follows the application's
        // lifecycle rather than this activity's. centerInside fits the image inside the view
        // without cropping.
        Glide.with(this.activity.getApplicationContext()).load(borderItem.getUrl()).centerInside().into((ScaleImageView) this.data);
    }

    public ActivityResultHandler(Activity activity, Object data) {
        this.activity = activity;
        this.data = data;
    }
}

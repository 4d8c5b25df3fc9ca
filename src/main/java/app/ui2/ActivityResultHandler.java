package app.ui2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.collage.BlurCollageActivity;
import app.ui.AdDialog;
import app.ui.ToolPickerDialog;
import app.util.ActivityUtils;
import com.bean.BorderItem;
import com.bumptech.glide.Glide;
import com.view.ScaleImageView;

/**
 * Two roles sharing one pair of fields. For the ad callback, activity is a BlurCollageActivity and
 * data the saved Uri. For the tool picker, they are a GridCollageActivity and a ScaleImageView.
 */
public final class ActivityResultHandler implements ToolPickerDialog.Listener, AdDialog.AdDialogCallback {
    public final Activity activity;
    public final Object data;

    @Override
    public final void onAdClosed() {
        BlurCollageActivity blurCollageActivity = (BlurCollageActivity) this.activity;
        Uri uri = (Uri) this.data;
        ActivityUtils.dismiss(blurCollageActivity.loadingDialog);
        // -1 is RESULT_OK. The saved file's path goes back under "newpath" before the activity
        // finishes.
        blurCollageActivity.setResult(-1, new Intent().putExtra("newpath", uri.getPath()));
        blurCollageActivity.finish();
    }

    @Override
    public final void onItemPicked(BorderItem borderItem) {
        Context context = (GridCollageActivity) this.activity;
        View view = (View) this.data;
        Glide.with(context.getApplicationContext()).load(borderItem.getUrl()).centerInside().into((ScaleImageView) view);
    }

    public ActivityResultHandler(Activity activity, Object object) {
        this.activity = activity;
        this.data = object;
    }
}

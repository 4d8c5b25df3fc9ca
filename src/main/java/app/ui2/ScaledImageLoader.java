package app.ui2;

import android.app.Activity;

import app.ui.ToolPickerDialog;
import app.ui.UpdateDialog;
import com.bean.BorderItem;
import com.bumptech.glide.Glide;
import com.view.ScaleImageView;

/**
 * Loads a border item's URL into the target ScaleImageView. target must be a ScaleImageView, or
 * the cast throws. The request uses the application context.
 */
public final class ScaledImageLoader implements ToolPickerDialog.Listener, UpdateDialog.UpdateListener {
    public final Activity activity;
    public final Object target;

    @Override
    public final void onItemPicked(BorderItem borderItem) {
        Glide.with(this.activity.getApplicationContext()).load(borderItem.getUrl()).centerInside().into((ScaleImageView) this.target);
    }

    public ScaledImageLoader(Activity activity, Object target) {
        this.activity = activity;
        this.target = target;
    }
}

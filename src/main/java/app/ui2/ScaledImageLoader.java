package app.ui2;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import app.ui.ToolPickerDialog;
import app.ui.UpdateDialog;
import com.bean.BorderItem;
import com.bumptech.glide.Glide;
import com.view.ScaleImageView;

/**
 * Loads a border item's URL into the target ScaleImageView. activity must be a GridCollageActivity
 * and target a ScaleImageView, or the casts throw. The request uses the application context.
 */
public final class ScaledImageLoader implements ToolPickerDialog.Listener, UpdateDialog.UpdateListener {
    public final Activity activity;
    public final Object target;

    @Override
    public final void onItemPicked(BorderItem borderItem) {
        Context context = (GridCollageActivity) this.activity;
        View view = (View) this.target;
        Glide.with(context.getApplicationContext()).load(borderItem.getUrl()).centerInside().into((ScaleImageView) view);
    }

    public ScaledImageLoader(Activity activity, Object object) {
        this.activity = activity;
        this.target = object;
    }
}

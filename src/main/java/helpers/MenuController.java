package helpers;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.atsdev.babyphotomontage.R;

import app.helper.QualityHandler;
import app.prefs.PrefsHelper;
import app.ui.QualityDialog;

public final class MenuController implements QualityHandler {
    public final Activity activity;
    public final QualityDialog.QualityListener listener;
    public final ViewGroup root;
    public int outputHeight;
    public int targetHeight;

    public MenuController(Activity activity, QualityDialog.QualityListener listener) {
        this.activity = activity;
        this.listener = listener;
        this.root = activity.findViewById(R.id.topBar);
        this.outputHeight = this.targetHeight = PrefsHelper.get(activity).getInt("KEY_METHOD_SAVE", 1440);
        if (root != null) {
            TextView quality = new TextView(activity);
            quality.setText(R.string.menu_quality);
            quality.setTextColor(Color.WHITE);
            quality.setGravity(Gravity.CENTER);
            int pad = (int) (10 * activity.getResources().getDisplayMetrics().density);
            quality.setPadding(pad, 0, pad, 0);
            quality.setOnClickListener(view -> new QualityDialog(activity, this).show());
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            params.addRule(RelativeLayout.CENTER_IN_PARENT);
            root.addView(quality, params);
        }
    }

    @Override
    public final void onQualitySelected(int height) {
        this.outputHeight = this.targetHeight = height;
        listener.onQualitySelected(height);
    }

    @Override
    public final void onReset() {
        listener.onReset();
    }

    @Override
    public final void onCancel() {
        listener.onCancel();
    }
}

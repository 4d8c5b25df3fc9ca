package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.ads.AppAdEntry;

import com.atsdev.babyphotomontage.R;
import com.github.nikartm.button.FitButton;

import app.painting.ToolbarClickListener;
import app.util.ActivityUtils;

/**
 * Shows one AppAdEntry's title with a single action button.
 */
public final class PhotoEditorAdDialog extends Dialog {
    public final Activity activity;
    public final AppAdEntry item;

    public PhotoEditorAdDialog(Activity context, AppAdEntry item) {
        super(context, R.style.DialogTheme);
        this.activity = context;
        this.item = item;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(R.layout.dialog_photoeditorad);
        ActivityUtils.setupDialog(this);
        View button = (FitButton) this.findViewById(R.id.btn);
        ((TextView) this.findViewById(R.id.name)).setText(this.item.title.replace("focus", ""));
        ToolbarClickListener clickListener = new ToolbarClickListener(4, this);
        button.setOnClickListener(clickListener);
        this.setCanceledOnTouchOutside(true);
    }
}

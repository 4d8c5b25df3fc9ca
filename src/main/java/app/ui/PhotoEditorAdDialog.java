/*
 * A small themed dialog that shows the title of one `AppAdEntry` and wires a single button to
 * `ToolbarClickListener` kind 4 with this dialog as its payload.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.ads.AppAdEntry;

import com.atsdev.babyphotomontage.R;

import app.painting.ToolbarClickListener;
import app.util.ActivityUtils;

public final class PhotoEditorAdDialog extends Dialog {
    public final Activity activity;
    public final AppAdEntry item;

    public PhotoEditorAdDialog(Activity activity, AppAdEntry item) {
        super(activity, R.style.DialogTheme);
        this.activity = activity;
        this.item = item;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(R.layout.dialog_photoeditorad);
        ActivityUtils.setupDialog(this);
        View button = this.findViewById(R.id.btn);
        ((TextView) this.findViewById(R.id.name)).setText(this.item.title.replace("focus", ""));
        button.setOnClickListener(new ToolbarClickListener(4, this));
        this.setCanceledOnTouchOutside(true);
    }
}

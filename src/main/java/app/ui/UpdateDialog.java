/*
 * Update notice shown from MainActivity, with a ScaledImageLoader as its listener. The update
 * button goes to MultiClickListener id 7. That listener reads the loader's AppAdEntry and opens
 * its package through AppLinks.
 */
package app.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.TextView;

import com.atsdev.babyphotomontage.R;
import com.github.nikartm.button.FitButton;
import com.main.MainActivity;
import app.ui2.ScaledImageLoader;
import app.util.ActivityUtils;

public final class UpdateDialog extends Dialog {
    public final UpdateListener listener;

    public String message = null;

    public UpdateDialog(MainActivity activity, ScaledImageLoader updateListener) {
        super(activity, R.style.DialogTheme);

        // message starts null, so the layout's own content text shows unless a caller sets message
        // before onCreate runs.
        message = null;
        listener = updateListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_updateall);
        ActivityUtils.setupWindow(this);
        setCanceledOnTouchOutside(true);

        FitButton btnOk = findViewById(R.id.btnUpdate);
        btnOk.setOnClickListener(new MultiClickListener(7, this));

        TextView tvw = findViewById(R.id.content);
        if (message != null && !message.equals("")) {
            tvw.setText(message);
        }
    }

    /**
     * Declares no methods; MultiClickListener casts the listener to ScaledImageLoader to reach its
     * data.
     */
    public interface UpdateListener {
    }
}

package app.ui;

import android.view.View;

/**
 * Holds no state, so one instance can serve any number of views.
 */
public final class ViewClickListener2 implements View.OnClickListener {

    @Override
    public void onClick(View v) {
        // Only reads TextEditDialog's static field; the click has no other effect.
        int flag = TextEditDialog.DEFAULT_FLAG;
    }
}

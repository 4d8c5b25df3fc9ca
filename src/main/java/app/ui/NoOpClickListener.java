package app.ui;

import android.view.View;

/**
 * Has no fields, so one instance can serve any number of views.
 */
public final class NoOpClickListener implements View.OnClickListener {

    // Only reads ListSelectDialog's static field; the click has no other effect.
    @Override
    public void onClick(View view) {
        int mode = ListSelectDialog.DEFAULT_MODE;
    }
}

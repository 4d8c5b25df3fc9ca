/*
 * Reads the static CollageActivity.mode when a view is clicked.
 */
package app.ui;

import android.view.View;

public final class StaticClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        int mode = CollageActivity.mode;
    }
}

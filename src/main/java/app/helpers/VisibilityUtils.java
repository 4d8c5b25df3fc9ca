/*
 * Shows or hides a view and ignores null; hidden means GONE, which frees its layout space.
 */
package app.helpers;

import android.view.View;

public final class VisibilityUtils {

    public static void setVisible(View view, boolean visible) {
        if (view != null) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }
}

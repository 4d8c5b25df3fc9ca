/*
 * Static dialog helpers: one dismiss routine and one window setup routine, with several alias
 * names that call them unchanged. setDimAmount and its aliases run the window setup before they
 * set the dim.
 */
package app.util;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

public final class ActivityUtils {

    public static void dismiss(Dialog dialog) {
        try {
            // Null or no-longer-showing dialogs are skipped, and any exception from dismiss is
            // printed and swallowed, so callers can call this repeatedly.
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void dismissDialog(Dialog dialog) {
        dismiss(dialog);
    }

    public static void dismissSafely(Dialog dialog) {
        dismiss(dialog);
    }

    public static void close(Dialog dialog) {
        dismiss(dialog);
    }

    public static void hide(Dialog dialog) {
        dismiss(dialog);
    }

    public static void setupDialog(Dialog dialog) {
        Window window = dialog.getWindow();
        if (window != null) {
            // A transparent background lets the layout's own shape show instead of the theme's
            // window background.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // The window takes the full screen width, and its height follows the content.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.CENTER);
        }
    }

    public static void setupWindow(Dialog dialog) {
        setupDialog(dialog);
    }

    public static void applyDialogStyle(Dialog dialog) {
        setupDialog(dialog);
    }

    public static void setDimAmount(Dialog dialog, float amount) {
        setupDialog(dialog);
        // Checked again after setupDialog, so a null window skips the dim as well.
        if (dialog.getWindow() != null) {
            dialog.getWindow().setDimAmount(amount);
        }
    }

    public static void setupDialogWindow(Dialog dialog, float amount) {
        setDimAmount(dialog, amount);
    }

    public static void setupWindowDim(Dialog dialog, float amount) {
        setDimAmount(dialog, amount);
    }
}

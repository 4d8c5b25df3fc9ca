/*
 * Forwards length, style, context and message unchanged, in that order, to ToastUtils.show.
 */
package toast;

import android.content.Context;

import app.toast.ToastUtils;

public final class ToastUtil {

    public static void show(int length, int style, Context context, String message) {
        ToastUtils.show(length, style, context, message);
    }
}

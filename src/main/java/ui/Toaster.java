/*
 * Passes length, style, context and message straight to ToastUtils.show, in the same order.
 */
package ui;

import android.content.Context;

import app.toast.ToastUtils;

public final class Toaster {

    public static void showToast(int length, int style, Context context, String message) {
        ToastUtils.show(length, style, context, message);
    }
}

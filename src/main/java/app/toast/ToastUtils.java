/*
 * Builds a toast from a custom view with rounded, padded, white centered text; style picks the
 * background color and length picks the duration. showToast is another name for show.
 */
package app.toast;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

public final class ToastUtils {

    public static void show(int length, int style, Context context, String message) {
        float density = context.getResources().getDisplayMetrics().density;
        TextView text = new TextView(context);
        text.setText(message);
        text.setTextColor(Color.WHITE);
        text.setGravity(Gravity.CENTER);
        // At density 2, the padding is 24 px above and below and 48 px at the sides.
        int pad = (int) (12 * density);
        text.setPadding(pad * 2, pad, pad * 2, pad);
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(20 * density);
        // Styles 1, 3 and 4 have their own colors; any other value gets the default.
        background.setColor(style == 1 ? 0xFF2E7D32 : style == 3 ? 0xFFC62828 : style == 4 ? 0xFF1565C0 : 0xFF424242);
        text.setBackground(background);
        Toast toast = new Toast(context);
        // Only 1 gives LENGTH_LONG; every other value is short.
        toast.setDuration(length == 1 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
        toast.setView(text);
        toast.show();
    }

    public static void showToast(int length, int style, Context context, String message) {
        show(length, style, context, message);
    }
}

/*
 * Static view helpers: dp conversion, enabled-state styling, text gradients, and bitmap flips and
 * rotation for image views.
 */
package app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public final class ColorUtils {

    public static int toPixels(Context context, float dp) {
        // The result is truncated, not rounded: 10 dp at density 2.75 gives 27.5, returned as 27.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    public static void setButtonEnabled(View button, boolean enabled) {
        button.setEnabled(enabled);
        // A disabled view is drawn at half opacity as well as refusing input.
        button.setAlpha(enabled ? 1.0f : 0.5f);
    }

    public static void setViewEnabled(View view, boolean enabled) {
        setButtonEnabled(view, enabled);
    }

    public static void setTag(View view, String tag) {
        view.setTag(tag);
    }

    public static void applyGradient(TextView textView, int[] colors, boolean vertical) {
        // LinearGradient needs at least two colours, so null or a single colour removes any shader
        // instead.
        if (colors == null || colors.length < 2) {
            textView.getPaint().setShader(null);
        } else {
            // Before layout the width is zero, so the measured text width stands in for it; the
            // text size likewise stands in for the height.
            float width = textView.getWidth() > 0 ? textView.getWidth() : textView.getPaint().measureText(textView.getText().toString());
            float height = textView.getHeight() > 0 ? textView.getHeight() : textView.getTextSize();
            // A horizontal gradient runs from x 0 to width and a vertical one from y 0 to height;
            // null positions spread the colours evenly, and CLAMP repeats the end colours beyond
            // that range.
            textView.getPaint().setShader(new LinearGradient(0, 0, vertical ? 0 : width, vertical ? height : 0, colors, null, Shader.TileMode.CLAMP));
        }
        // The paint change only shows after a redraw.
        textView.invalidate();
    }

    // The slot edit menus call these for their flip horizontal, flip vertical and rotate items (ids 3, 4, 5).
    public static void flipHorizontal(Context context, ImageView view) {
        transform(view, -1, 1, 0);
    }

    public static void flipVertical(Context context, ImageView view) {
        transform(view, 1, -1, 0);
    }

    public static void rotate90(Context context, ImageView view) {
        transform(view, 1, 1, 90);
    }

    private static void transform(ImageView view, float scaleX, float scaleY, float degrees) {
        if (view == null) {
            return;
        }
        Drawable drawable = view.getDrawable();
        // For a TransitionDrawable the top layer, the one finally shown, is the one transformed.
        if (drawable instanceof TransitionDrawable) {
            drawable = ((TransitionDrawable) drawable).getDrawable(((TransitionDrawable) drawable).getNumberOfLayers() - 1);
        }
        // A drawable without a bitmap is left untouched.
        if (!(drawable instanceof BitmapDrawable) || ((BitmapDrawable) drawable).getBitmap() == null) {
            return;
        }
        Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
        Matrix matrix = new Matrix();
        // Scales first, then rotates about the origin; createBitmap shifts the result back into
        // view, so a 400 by 300 bitmap rotated by 90 becomes 300 by 400.
        matrix.postScale(scaleX, scaleY);
        matrix.postRotate(degrees);
        // A new bitmap replaces the view's image, with filtering turned on for the transform.
        view.setImageBitmap(Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true));
    }
}

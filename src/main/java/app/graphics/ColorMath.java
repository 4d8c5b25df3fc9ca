/*
 * Replaces a color's alpha byte: 0xFF112233 with alpha 128 gives 0x80112233.
 */
package app.graphics;

public final class ColorMath {

    public static int withAlpha(int color, int alpha) {
        return (alpha << 24) + (color & 0xFFFFFF);
    }
}

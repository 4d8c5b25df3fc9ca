/*
 * Process-wide static holder for screen width, height, density and aspect ratio; each reads zero
 * until it is assigned.
 */
package adinit;

public final class ScreenInfo {
    public static int width;
    public static int height;
    public static float density;
    public static float aspectRatio;
}

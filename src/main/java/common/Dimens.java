/*
 * Holds canvasSize, which copies Screen.width once, when Dimens is first initialised.
 */
package common;

public final class Dimens {
    public static int canvasSize = Screen.width;
}

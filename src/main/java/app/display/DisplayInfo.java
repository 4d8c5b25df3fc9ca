/*
 * Holds Screen.width as copied at class initialization; later changes aren't seen.
 */
package app.display;

import common.Screen;

public final class DisplayInfo {
    public static int screenWidth = Screen.width;
}

/*
 * Gives the photo picker a listener type that shares ImageTools' bitmap-ready callback.
 */
package app.util;

public final class PhotoPicker {

    public interface OnBitmapListener extends ImageTools.Callback {
    }
}

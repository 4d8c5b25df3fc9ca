// Stand-in for SimpleCropView's CropCallback (the name the code uses): told when cropping fails.
package app.crop;

public interface ErrorListener {
    void onError(Throwable e);
}

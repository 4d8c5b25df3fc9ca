package app.ui;

/**
 * Second try of a frame preview picture: the frame preview whose picture is loaded again.
 */
public final class PhotoLoader {
    public final CollageActivity collage;

    public PhotoLoader(CollageActivity collage) {
        this.collage = collage;
    }
}

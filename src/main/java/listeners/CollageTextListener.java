package listeners;

import app.ui2.GridCollageActivity;

/**
 * Caption editor listener of the grid collage; the caption text handler reads its activity.
 */
public final class CollageTextListener {
    public final GridCollageActivity activity;

    public CollageTextListener(GridCollageActivity activity) {
        this.activity = activity;
    }
}

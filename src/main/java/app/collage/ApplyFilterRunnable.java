/*
 * Deferred task that reapplies layout item 0, with false, on the collage activity reached through
 * a BlurBitmapTarget's parent listener.
 */
package app.collage;

public final class ApplyFilterRunnable implements Runnable {
    public final BlurBitmapTarget target;

    @Override
    public void run() {
        target.parentListener.activity.applyLayoutItem(0, false);
    }

    public ApplyFilterRunnable(BlurBitmapTarget blurBitmapTarget) {
        target = blurBitmapTarget;
    }
}

/*
 * Runnable that sets one drawable resource on the loading dialog's progress image.
 */
package app.ui;

/**
 * Shows one frame of the LoadingDialog animation.
 */
public final class ProgressFrameRunnable implements Runnable {
    public final LoadingDialog dialog;
    public final int resId;

    public ProgressFrameRunnable(LoadingDialog dialog, int resId) {
        this.dialog = dialog;
        this.resId = resId;
    }

    @Override
    public final void run() {
        // Skips when the image view is null, so a frame run before the view exists or after it was
        // cleared does nothing.
        if (this.dialog.progressImage != null) {
            this.dialog.progressImage.setImageResource(this.resId);
        }
    }
}

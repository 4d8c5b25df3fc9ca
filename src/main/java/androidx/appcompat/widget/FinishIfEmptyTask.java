/*
 * Runnable that closes a GalleryActivity2 once its photo-name list is empty, skipping an activity
 * that is already finishing.
 */
package androidx.appcompat.widget;

import com.main.GalleryActivity2;

public final class FinishIfEmptyTask implements Runnable {
    public final Object target;
    public final int kind;

    public FinishIfEmptyTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        GalleryActivity2 activity = (GalleryActivity2) target;
        if (!activity.isFinishing() && activity.photoNames.size() == 0) {
            activity.finish();
        }
    }
}

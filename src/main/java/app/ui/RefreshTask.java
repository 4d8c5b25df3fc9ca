/*
 * Redraws the font picker's list, then posts an ActionRunnable bound to this task onto the
 * activity's UI thread, with both steps holding this task's lock.
 */
package app.ui;

import app.ads.ActionRunnable;

public final class RefreshTask implements Runnable {
    public final FontPickerDialog owner;

    public RefreshTask(FontPickerDialog owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void run() {
        synchronized (this) {
            this.owner.adapter.notifyDataSetChanged();
            this.owner.activity.runOnUiThread(new ActionRunnable(1, this));
        }
    }
}

/*
 * Refreshes the recent-text list, passes the chosen text to the dialog's listener, then dismisses
 * the dialog, so the listener runs while the dialog is still showing.
 */
package app.ui;

import app.util.ActivityUtils;

public final class RefreshRunnable implements Runnable {
    public final RecentTextDialog.RecentTextAdapter adapter;
    public final String text;

    public RefreshRunnable(RecentTextDialog.RecentTextAdapter adapter, int position, String text) {
        this.adapter = adapter;
        this.text = text;
    }

    @Override
    public final void run() {
        adapter.notifyDataSetChanged();
        RecentTextDialog dialog = adapter.dialog;
        dialog.listener.onTextSelected(text);
        ActivityUtils.dismiss(dialog);
    }
}

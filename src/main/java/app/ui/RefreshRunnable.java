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
        RecentTextDialog.RecentTextAdapter _this = adapter;
        _this.notifyDataSetChanged();
        RecentTextDialog dialog = _this.dialog;
        dialog.listener.onTextSelected(text);
        ActivityUtils.dismiss(dialog);
    }
}

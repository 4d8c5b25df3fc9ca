/*
 * On entered text, saves it as recent text, reloads and reshows the recent-text dialog, then
 * dismisses the input dialog. Saving first lets the reload include the new entry.
 */
package app.messages;

import app.ui.InputDialog;
import app.ui.RecentTextDialog;

public final class MessageSaver implements InputDialog.InputListener {
    public final RecentTextDialog dialog;

    public MessageSaver(RecentTextDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onTextEntered(InputDialog inputDialog, String text) {
        RecentTextDialog.saveRecentText(dialog.activity, text);
        dialog.reloadNotes();
        dialog.show();
        inputDialog.dismiss();
    }
}

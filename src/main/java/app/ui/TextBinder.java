/*
 * Updates a settings row's text with the label picked in a list dialog, then confirms through the
 * row's callback; cancelling leaves both untouched.
 */
package app.ui;

import android.widget.TextView;

public final class TextBinder implements ListSelectDialog.DismissListener {

    public final TextView textView;
    public final SettingsDialog.ActionListener callback;

    public TextBinder(TextView textView,
                      SettingsDialog.ActionListener action) {
        this.textView = textView;
        this.callback = action;
    }

    @Override
    public void onSelected(String value, String label) {
        textView.setText(label);
        callback.onConfirm();
    }

    @Override
    public void onCancel() {

    }
}

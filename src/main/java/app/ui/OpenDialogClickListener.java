/*
 * A click listener that opens a ListSelectDialog over the owner's activity, using the stored
 * title, message and items. The choice is bound through a TextBinder to the target text view and
 * the callback.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public final class OpenDialogClickListener implements View.OnClickListener {
    public final SettingsDialog owner;
    public final List items;
    public final TextView target;
    public final SettingsDialog.ActionListener callback;
    public final String title;
    public final String message;


    public OpenDialogClickListener(SettingsDialog owner, String title, int index, String message, ArrayList items, TextView target, SettingsDialog.ActionListener callback) {
        this.owner = owner;
        this.title = title;
        this.message = message;
        this.items = items;
        this.target = target;
        this.callback = callback;
    }


    @Override public void onClick(View view) {
        // A new dialog is built on every click, so no earlier selection dialog is reused.
        new ListSelectDialog(owner.activity, title, message, items, new TextBinder(target, callback)).show();
    }
}

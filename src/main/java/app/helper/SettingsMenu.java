/*
 * Holds Callbacks, an alias of SettingsDialog.ActionListener that adds nothing.
 */
package app.helper;

import app.ui.SettingsDialog;

public final class SettingsMenu {

    public interface Callbacks extends SettingsDialog.ActionListener {
    }
}

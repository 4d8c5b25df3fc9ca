/*
 * Single-method callback with no arguments or result.
 */
package app.helper;

public interface SettingAction {
    void onAction();
}

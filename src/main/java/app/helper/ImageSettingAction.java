/*
 * Single-method callback that receives a boolean toggle value.
 */
package app.helper;

public interface ImageSettingAction {
    void onToggle(boolean value);
}

/*
 * Adapts PopupMenu.MenuListener so that each menu action id is forwarded to onOptionClick.
 */
package app.menu;

import popup.PopupMenu;

public final class PhotoEditMenu {

    public interface OnOptionClickListener extends PopupMenu.MenuListener {
        void onOptionClick(int id);

        @Override
        default void onMenuAction(int id) {
            onOptionClick(id);
        }
    }
}

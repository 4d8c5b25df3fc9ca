/*
 * Adapts PopupMenu.MenuListener by forwarding each onMenuAction id to onItemSelected.
 */
package app.menu;

import popup.PopupMenu;

public final class ActionMenu {

    public interface OnItemSelected extends PopupMenu.MenuListener {
        void onItemSelected(int id);

        @Override
        default void onMenuAction(int id) {
            onItemSelected(id);
        }
    }
}

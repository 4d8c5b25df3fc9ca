package popup;

import android.app.Activity;

public final class MenuPopup extends PopupMenu {

    public MenuPopup(Activity activity, int orientation) {
        super(activity, orientation);
    }
}

/*
 * Opens AppKeyProvider's item picker for a tool item, passing null as the third argument; choices
 * go to listener.
 */
package util;

import android.app.Activity;

import com.bean.ToolItem;

import app.ui.RandomDialog;
import app.util.AppKeyProvider;

public final class AccessHelper {

    public static void requestAccess(Activity activity, ToolItem item, RandomDialog.ItemPickListener listener) {
        AppKeyProvider.showItemPicker(activity, item, null, listener);
    }
}

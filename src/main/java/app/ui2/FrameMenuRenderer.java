package app.ui2;

import android.app.Activity;

import com.atsdev.babyphotomontage.R;
import com.bean.ToolItem;

import java.util.ArrayList;

/**
 * Adds the editors' own-sticker tool, key "MY", to a tool strip; its taps go to the given listener.
 */
public final class FrameMenuRenderer {

    public static void render(Activity activity, ArrayList<ToolItem> toolItems, ToolItem.FrameItemListener listener) {
        ToolItem my = new ToolItem("MY", "MY", R.drawable.hl_mysticker, null, 6, activity, true, listener);
        // Open to everyone, but not an item pack: the editors' onItemClick ignores it, its long-press path opens the
        // own-photo dialog.
        my.enabled = my.requiresAccess = false;
        toolItems.add(my);
    }
}

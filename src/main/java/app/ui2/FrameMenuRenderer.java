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
        toolItems.add(new ToolItem("MY", "MY", R.drawable.hl_mysticker, null, 6, activity, true, listener));
    }
}

/*
 * Sets the editor's background view from a list of BorderItem entries. A click opens the item
 * picker for the tool, and its ColorPickResult calls onIndexChanged with the chosen index. Index 0
 * clears the background to transparent, -1 picks a random entry, and any other index uses that
 * entry's resource value. Each path ends by turning the editor's loading state off.
 */
package app.ui2;

import editor.BaseEditorActivity;
import android.graphics.Color;
import android.view.View;

import com.bean.BorderItem;
import com.bean.ToolItem;
import app.util.AppKeyProvider;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public final class BackgroundPicker implements ToolItem.FrameItemListener {
    /**
     * Entry 0 is never used as a resource: index 0 means no background.
     */
    public final List items;
    public final BaseEditorActivity activity;

    @Override
    public final void onItemLongClick(View view, ToolItem toolItem) {
    }

    @Override
    public final void onItemClick(View view, ToolItem toolItem) {
        AppKeyProvider.showItemPicker(this.activity.hostActivity, toolItem, new ColorPickResult(this));
    }

    @Override
    public final void onIndexChanged(int index) {
        BaseEditorActivity editor = this.activity;
        int randomIndex = 0;
        int position = 1;
        List list = this.items;
        if (index == 0) {
            editor.backgroundView.setBackgroundColor(Color.TRANSPARENT);
        } else if (index == -1) {
            // -1 picks a random background; entry 0 (no background) is skipped
            try {
                // nextInt throws IllegalArgumentException when the list is empty; the catch then
                // falls back to entry 1.
                randomIndex = new Random().nextInt(list.size());
                // A random 0 would mean no background, so it is moved to entry 1. Example: with 5
                // items, a draw of 3 uses entry 3 and a draw of 0 uses entry 1.
                if (randomIndex == 0) {
                    randomIndex = position;
                }
            } catch (IllegalArgumentException e) {
                randomIndex = position;
            }
            if (randomIndex < list.size()) {
                position = randomIndex;
            }
            int resId = ((BorderItem) list.get(position)).value;
            editor.backgroundView.setBackgroundResource(resId);
        } else {
            // An index past the end falls back to entry 1; for example, index 9 with 5 items uses
            // entry 1.
            if (index < list.size()) {
                position = index;
            }
            int resId = ((BorderItem) list.get(position)).value;
            editor.backgroundView.setBackgroundResource(resId);
        }
        // Runs after all three branches, so loading is cleared whichever kind of background was
        // applied.
        editor.setLoading(false);
    }

    public BackgroundPicker(BaseEditorActivity activity, ArrayList items) {
        this.activity = activity;
        this.items = items;
    }
}

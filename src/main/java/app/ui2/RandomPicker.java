/*
 * Chooses collage layouts from a list of BorderItem entries. A click draws a random layout
 * different from the current one, and an index change applies the chosen layout unless the loading
 * dialog is showing.
 */
package app.ui2;

import android.app.Dialog;
import android.view.View;

import com.bean.BorderItem;
import com.bean.ToolItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public final class RandomPicker implements ToolItem.FrameItemListener {
    public final List items;
    public final GridCollageActivity activity;

    @Override
    public final void onItemLongClick(View view, ToolItem toolItem) {
    }

    @Override
    public final void onItemClick(View view, ToolItem toolItem) {
        // up to three tries to pick a layout other than the current one
        for (int i = 0; i < 3; i++) {
            int pick = new Random().nextInt(this.items.size());
            if (this.activity.currentBlur.id != ((BorderItem) this.items.get(pick)).id) {
                onIndexChanged(pick);
                return;
            }
        }
    }

    @Override
    public final void onIndexChanged(int index) {
        GridCollageActivity editor = this.activity;
        Dialog dialog = editor.loadingDialog;
        // While the loading dialog is showing, layout changes are ignored.
        if (dialog == null || !dialog.isShowing()) {
            BorderItem borderItem = (BorderItem) this.items.get(index);
            // Choosing the layout already in use changes nothing. Otherwise the layout is applied
            // by id and the saved state is set to false.
            if (editor.currentBlur.id != borderItem.id) {
                editor.applyLayout(borderItem.id);
                editor.setSavedState(false);
            }
        }
    }

    public RandomPicker(GridCollageActivity activity, ArrayList items) {
        this.activity = activity;
        this.items = items;
    }
}

/*
 * Applies the border picked from the border tool. A click opens the item picker through
 * AppKeyProvider. A change of index puts the chosen resource into the editor's defaultBorderRes
 * and tints the frames of the current blur item's slots and the main sub panel with accentColor.
 * It then calls refreshLayout, so the editor must already hold currentBlur and accentColor.
 */
package app.ui2;

import android.graphics.PorterDuff;
import android.view.View;

import com.bean.BlurItem;
import com.bean.BorderItem;
import com.bean.PanelSlot;
import com.bean.ToolItem;

import app.util.AppKeyProvider;

import java.util.ArrayList;
import java.util.List;

// 边框选项列表，负责应用所选边框并更新颜色过滤器。
public final class BorderColorListener implements ToolItem.FrameItemListener {
    public final GridCollageActivity editor;
    public final List<BorderItem> items;

    public BorderColorListener(GridCollageActivity editor, ArrayList<BorderItem> items) {
        this.editor = editor;
        this.items = items;
    }

    @Override
    public void onItemClick(View view, ToolItem toolItem) {
        AppKeyProvider.showItemPicker(editor.activity, toolItem, null, new ItemCheckCallback(this));
    }

    @Override
    public void onItemLongClick(View view, ToolItem item) {
        // 不处理
    }

    @Override
    public void onIndexChanged(int index) {
        // index must be a valid position in items; the entry's value is used as a drawable
        // resource id.
        int resId = items.get(index).value;
        GridCollageActivity outer = editor; // 主容器。
        outer.defaultBorderRes = resId;
        BlurItem blurItem = outer.currentBlur;
        int id = blurItem.id;
        // Ids 1000 to 1100 inclusive take a two-slot path: only slot 0 gets the new background,
        // slot 1 keeps its old background and is only re-tinted, and labels are left alone. For
        // example, id 1050 takes this branch, while id 999 loops over every slot.
        if (id >= 1000 && id <= 1100) {
            blurItem.getSlots().get(0).getFrame(outer.activity).setBackgroundResource(outer.defaultBorderRes);
            blurItem.getSlots().get(0).getFrame(outer.activity).getBackground()
                    .setColorFilter(outer.accentColor, PorterDuff.Mode.MULTIPLY);
            blurItem.getSlots().get(1).getFrame(outer.activity).getBackground()
                    .setColorFilter(outer.accentColor, PorterDuff.Mode.MULTIPLY);
        } else {
            for (PanelSlot slot : blurItem.getSlots()) {
                slot.getFrame(outer.activity).setBackgroundResource(outer.defaultBorderRes);
                // MULTIPLY keeps the resource's shape and shading while tinting it with
                // accentColor.
                slot.getFrame(outer.activity).getBackground().setColorFilter(outer.accentColor, PorterDuff.Mode.MULTIPLY);
                slot.getLabel(outer.activity).setBackgroundColor(outer.accentColor);
            }
        }
        outer.mainPanelSub.getBackground().setColorFilter(outer.accentColor, PorterDuff.Mode.MULTIPLY);
        outer.refreshLayout();
    }
}

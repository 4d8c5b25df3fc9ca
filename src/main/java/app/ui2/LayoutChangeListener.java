package app.ui2;

import android.view.View;
import android.widget.LinearLayout;

import app.ui.TaskRunner;

import com.bean.BorderItem;
import com.bean.PanelSlot;
import com.bean.ToolItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

public final class LayoutChangeListener implements ToolItem.FrameItemListener
{
    public final GridCollageActivity activity;
    public final List items;

    public LayoutChangeListener(final GridCollageActivity activity, final ArrayList items) {
        this.activity = activity;
        this.items = items;
    }

    /**
     * Applies the layout whose value sits at index n. Sizing per value: 0 has a fixed panelSize
     * height and cellMode 2; 1 has panelSize plus extraHeight and cellMode 3; 3 has compactHeight
     * and cellMode 2; any other fills the space by weight, with contentHeight twice panelSize and
     * cellMode 1.
     */
    @Override
    public final void onIndexChanged(final int n) {
        final GridCollageActivity activity = this.activity;
        activity.setSavedState(false);
        final int n2 = ((BorderItem) this.items.get(n)).value;
        activity.layoutMode = n2;
        LinearLayout.LayoutParams params;
        int n3;
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT; n2 was just stored in layoutType, so the
        // later tests check the same value.
        if (n2 == 0) {
            params = new LinearLayout.LayoutParams(-1, -1);
            activity.mainPanel.setLayoutParams(params);
            params = new LinearLayout.LayoutParams(-1, activity.canvasSize, 0.0f);
            n3 = activity.canvasSize;
            activity.panelHeight = n3 + 0;
            n3 = 2;
        }
        else if (activity.layoutMode == 1) {
            params = new LinearLayout.LayoutParams(-1, -2);
            activity.mainPanel.setLayoutParams(params);
            params = new LinearLayout.LayoutParams(-1, activity.canvasSize + activity.extraHeight, 0.0f);
            activity.panelHeight = activity.canvasSize + activity.extraHeight + 0;
            n3 = 3;
        }
        else if (activity.layoutMode == 3) {
            params = new LinearLayout.LayoutParams(-1, -2);
            activity.mainPanel.setLayoutParams(params);
            params = new LinearLayout.LayoutParams(-1, activity.thirdHeight, 0.0f);
            n3 = activity.thirdHeight;
            activity.panelHeight = n3 + 0;
            n3 = 2;
        }
        else {
            params = new LinearLayout.LayoutParams(-1, -1);
            activity.mainPanel.setLayoutParams(params);
            params = new LinearLayout.LayoutParams(-1, 0, 1.0f);
            activity.panelHeight = activity.canvasSize * 2 + 0;
            n3 = 1;
        }
        n3 = activity.borderMargin;
        // With a zero margin the new params keep their default margins.
        if (n3 != 0) {
            params.setMargins(n3, n3, n3, n3);
        }
        activity.includePanel.setLayoutParams(params);
        final Iterator<PanelSlot> iterator = ((ArrayList<PanelSlot>) activity.currentBlur.getSlots()).iterator();
        while (iterator.hasNext()) {
            iterator.next().getImage(activity.activity).getScaleType();
        }
        // Grid params are set before the post and the slot rebinding.
        activity.includePanel.post(new TaskRunner(2, this));
        final Iterator<PanelSlot> iterator2 = ((ArrayList<PanelSlot>) activity.currentBlur.getSlots()).iterator();
        while (iterator2.hasNext()) {
            activity.applyPanelSlot(iterator2.next(), false);
        }
    }

    /**
     * Leaves the layout unchanged if all three draws hit the current value; items must not be
     * empty, or nextInt throws.
     */
    @Override
    public final void onItemClick(final View view, final ToolItem toolItem) {
        // up to three tries to pick a layout other than the current one
        int n = 0;
        int nextInt;
        while (true) {
            if (n < 3) {
                nextInt = new Random().nextInt(this.items.size());
                if (this.activity.layoutMode != ((BorderItem) this.items.get(nextInt)).value) {
                    break;
                }
                ++n;
            }
            else {
                return;
            }
        }
        this.onIndexChanged(nextInt);
    }

    /**
     * Treats layoutType as an index and steps it cyclically: with 4 items, 3 wraps to 0.
     */
    @Override
    public final void onItemLongClick(final View view, final ToolItem toolItem) {
        final GridCollageActivity activity = this.activity;
        if (++activity.layoutMode >= this.items.size()) {
            activity.layoutMode = 0;
        }
        this.onIndexChanged(activity.layoutMode);
    }
}

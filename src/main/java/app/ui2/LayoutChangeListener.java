/*
 * Switches the grid collage between layout modes taken from a list of BorderItems: a selection
 * stores the item's value in layoutMode, resizes mainPanel and includePanel to match, records
 * panelHeight, posts a follow-up task and reapplies every slot of currentBlur. Clicks choose a
 * random different mode and long clicks step through the list, and both end in onIndexChanged, so
 * all resizing happens in one place.
 */
package app.ui2;

import android.view.View;
import android.view.ViewGroup;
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
    /**
     * Entries are cast to BorderItem on read; an index into this list and the value stored in
     * layoutMode are the same number only when the values match their positions.
     */
    public final List items;

    public LayoutChangeListener(final GridCollageActivity activity, final ArrayList items) {
        this.activity = activity;
        this.items = items;
    }

    /**
     * Applies the layout whose value sits at the given index. Sizing per value: 0 has a fixed
     * canvasSize height; 1 has canvasSize plus extraHeight; 3 has thirdHeight; any other fills the
     * space by weight, with panelHeight twice canvasSize.
     */
    @Override
    public final void onIndexChanged(final int index) {
        final GridCollageActivity activity = this.activity;
        // Marks the collage unsaved first, even when the chosen value equals the current mode.
        activity.setSavedState(false);
        final int mode = ((BorderItem) this.items.get(index)).value;
        activity.layoutMode = mode;
        LinearLayout.LayoutParams params;
        // mode was just stored in layoutMode, so the later tests check the same value.
        if (mode == 0) {
            // Each branch first sets mainPanel's own params, then reuses params for includePanel;
            // for mode 0 mainPanel fills its parent while includePanel gets a fixed height with
            // zero weight.
            params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            activity.mainPanel.setLayoutParams(params);
            params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, activity.canvasSize, 0.0f);
            activity.panelHeight = activity.canvasSize;
        }
        else if (activity.layoutMode == 1) {
            params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            activity.mainPanel.setLayoutParams(params);
            params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, activity.canvasSize + activity.extraHeight, 0.0f);
            activity.panelHeight = activity.canvasSize + activity.extraHeight;
        }
        else if (activity.layoutMode == 3) {
            params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            activity.mainPanel.setLayoutParams(params);
            params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, activity.thirdHeight, 0.0f);
            activity.panelHeight = activity.thirdHeight;
        }
        else {
            params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            activity.mainPanel.setLayoutParams(params);
            // Height 0 with weight 1 lets includePanel take the remaining space; panelHeight is
            // then computed rather than measured, so canvasSize 500 gives 1000.
            params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1.0f);
            activity.panelHeight = activity.canvasSize * 2;
        }
        int margin = activity.borderMargin;
        if (margin != 0) {
            params.setMargins(margin, margin, margin, margin);
        }
        activity.includePanel.setLayoutParams(params);
        final Iterator<PanelSlot> iterator = activity.currentBlur.getSlots().iterator();
        while (iterator.hasNext()) {
            iterator.next().getImage(activity.activity).getScaleType();
        }
        // The posted task runs on a later pass of the UI message loop, after the new params are
        // set; the slot loop below runs right away, before it.
        activity.includePanel.post(new TaskRunner(2, this));
        final Iterator<PanelSlot> iterator2 = activity.currentBlur.getSlots().iterator();
        while (iterator2.hasNext()) {
            activity.applyPanelSlot(iterator2.next(), false);
        }
    }

    @Override
    public final void onItemClick(final View view, final ToolItem toolItem) {
        // up to three tries to pick a layout other than the current one
        int tries = 0;
        int pick;
        while (true) {
            if (tries < 3) {
                // Example: with layoutMode 2, each draw whose item value is 2 uses up a try, and
                // after three such draws the click does nothing.
                pick = new Random().nextInt(this.items.size());
                if (this.activity.layoutMode != ((BorderItem) this.items.get(pick)).value) {
                    break;
                }
                ++tries;
            }
            else {
                return;
            }
        }
        // pick is a list index, handed to onIndexChanged, which reads the value stored there.
        this.onIndexChanged(pick);
    }

    /**
     * Treats layoutMode as an index and steps it cyclically: with 4 items, 3 wraps to 0.
     */
    @Override
    public final void onItemLongClick(final View view, final ToolItem toolItem) {
        final GridCollageActivity activity = this.activity;
        // The pre-increment writes layoutMode before onIndexChanged overwrites it with the value
        // found at that index.
        if (++activity.layoutMode >= this.items.size()) {
            activity.layoutMode = 0;
        }
        this.onIndexChanged(activity.layoutMode);
    }
}

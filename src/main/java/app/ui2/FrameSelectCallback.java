package app.ui2;

import app.ui.RandomDialog;

import com.bean.BorderItem;

public final class FrameSelectCallback implements RandomDialog.ItemPickListener
{
    public final LightTextListener owner;

    public FrameSelectCallback(final LightTextListener owner) {
        this.owner = owner;
    }

    /**
     * Hands the picked border to the activity that owns the LightTextListener.
     */
    @Override
    public final void onItemPicked(final int index, final BorderItem borderItem) {
        owner.owner.applyBorder(borderItem);
    }
}

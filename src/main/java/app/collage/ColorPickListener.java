/*
 * Forwards a picker choice by screen index to the owning ColorSwatchListener, then marks the
 * collage unsaved; the BorderItem argument goes unused.
 */
package app.collage;

import app.ui.RandomDialog;

import com.bean.BorderItem;

public final class ColorPickListener implements RandomDialog.ItemPickListener
{
    public final ColorSwatchListener owner;

    public ColorPickListener(ColorSwatchListener listener) 
    {
      owner = listener;
    }

    @Override
    public void onItemPicked(int screenIndex, BorderItem borderItem) 
    {
		owner.onIndexChanged(screenIndex);
		owner.owner.setSaved(false);
    }
}

/*
 * Receives the item chosen in the picker opened by FontPickListener and has the activity load it
 * with loadPhotoItem.
 */
package app.collage;

import app.ui.RandomDialog;

import com.bean.BorderItem;

public final class ShapePickListener implements RandomDialog.ItemPickListener 
{
    public final FontPickListener owner;

    public ShapePickListener(FontPickListener listener) 
    {
      owner = listener;
    }

    @Override
    public void onItemPicked(int screenIndex, BorderItem borderItem) 
    {
      owner.owner.loadPhotoItem(borderItem);
    }
}

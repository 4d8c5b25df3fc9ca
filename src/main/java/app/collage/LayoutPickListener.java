/*
 * Receives the item chosen in the picker opened by BorderBigPickListener and has the activity load
 * it with loadPhotoItem.
 */
package app.collage;

import app.ui.RandomDialog;

import com.bean.BorderItem;

public final class LayoutPickListener implements RandomDialog.ItemPickListener
{
  public final BorderBigPickListener owner;

  public LayoutPickListener(BorderBigPickListener listener) 
  {
      owner = listener;
  }

  @Override
  public void onItemPicked(int screenIndex, BorderItem borderItem) 
  {
      owner.owner.loadPhotoItem(borderItem);
  }
}

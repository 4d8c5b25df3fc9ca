/*
 * Receives the item chosen in the picker opened by BorderPickListener and passes it to the
 * activity's loadPhotoItem.
 */
package app.collage;

import app.ui.RandomDialog;

import com.bean.BorderItem;

public final class TextPickListener implements RandomDialog.ItemPickListener
{
  public final BorderPickListener owner;

  public TextPickListener(BorderPickListener listener) 
  {
      owner = listener;
  }

  @Override
  public void onItemPicked(int screenIndex, BorderItem borderItem) 
  {
      owner.owner.loadPhotoItem(borderItem);
  }
}

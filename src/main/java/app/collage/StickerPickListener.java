/*
 * Receives the item chosen in the picker opened by FramePickListener and passes it to the
 * activity's loadPhotoItem.
 */
package app.collage;

import app.ui.RandomDialog;

import com.bean.BorderItem;

public final class StickerPickListener implements RandomDialog.ItemPickListener
{
  public final FramePickListener owner;

  public StickerPickListener(FramePickListener listener) 
  {
      owner = listener;
  }

  @Override
  public void onItemPicked(int screenIndex, BorderItem borderItem) 
  {
      owner.owner.loadPhotoItem(borderItem);	
  }
}

/*
 * Toolbar listener for one tool. A click on an enabled tool item opens the item picker with a
 * StickerPickListener, which loads the chosen item into the activity. Long clicks and index
 * changes do nothing.
 */
package app.collage;

import android.view.View;

import app.util.AppKeyProvider;

import com.bean.ToolItem;

public final class FramePickListener implements ToolItem.FrameItemListener
{
  public final BlurCollageActivity owner;

  public FramePickListener(BlurCollageActivity activity) 
  {
      owner = activity;
  }

  @Override
  public void onItemClick(View view, ToolItem frameItem) 
  {
    // A disabled tool does nothing on click.
    if (!frameItem.enabled) return;

	StickerPickListener singleClickListener = new StickerPickListener(this);
	AppKeyProvider.showItemPicker(owner.hostActivity, frameItem,  singleClickListener);
  }

  @Override
  public void onItemLongClick(View view, ToolItem frameItem) 
  {
  }

  @Override
  public void onIndexChanged(int index)
  {
  }
}

/*
 * Caption tool listener. A click and a long click both call the activity's onTextClick with its
 * captionView, and index changes are ignored.
 */
package app.collage;

import android.view.View;

import com.bean.ToolItem;

public final class TextClickListener implements ToolItem.FrameItemListener 
{
  public final BlurCollageActivity owner;

  public TextClickListener(BlurCollageActivity activity) 
  {
    owner = activity;
  }

  @Override
  public void onItemClick(View selectedView, ToolItem chosenTool) 
  {
    // The click delegates to the long-click handler, so both gestures behave the same.
    onItemLongClick(selectedView, chosenTool);
  }

  @Override
  public void onItemLongClick(View selectedView, ToolItem chosenTool) 
  {
    BlurCollageActivity ctx = owner;
    ctx.onTextClick(ctx.captionView);
  }

  @Override
  public void onIndexChanged(int selectedIndex) 
  {
  }
}

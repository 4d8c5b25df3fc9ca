/*
 * Tutorial tool listener. A click or long click starts TutorialActivity with INDEX set to 1 and
 * HIDERG set to true, and index changes are ignored.
 */
package app.collage;

import android.content.Intent;
import android.view.View;

import com.bean.ToolItem;

import com.main.TutorialActivity;

public final class TutorialClickListener implements ToolItem.FrameItemListener 
{
  public final BlurCollageActivity owner;

  public TutorialClickListener(BlurCollageActivity activity) 
  {
    owner = activity;
  }

  @Override
  public void onItemClick(View selectedView, ToolItem chosenTool) 
  {
    // Delegates so both gestures open the same screen.
    onItemLongClick(selectedView, chosenTool);
  }

  @Override
  public void onItemLongClick(View selectedView, ToolItem chosenTool) 
  {
    BlurCollageActivity ctx = owner;
    Intent intent = new Intent(ctx.hostActivity, TutorialActivity.class);
    intent.putExtra("INDEX", 1);
    intent.putExtra("HIDERG", true);
    ctx.startActivity(intent);
  }

  @Override
  public void onIndexChanged(int selectedIndex) 
  {
  }
}

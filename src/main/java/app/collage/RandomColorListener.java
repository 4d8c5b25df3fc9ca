/*
 * Layout tool listener. onIndexChanged switches the activity to the layoutIndex of the item at a
 * position, re-applies the panel layout and marks the collage unsaved. A click tries random items
 * until it finds a different layout.
 */
package app.collage;

import android.view.View;

import com.bean.BorderItem;
import com.bean.ToolItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public final class RandomColorListener implements ToolItem.FrameItemListener
{
  public final BlurCollageActivity owner;
  
  public final List<BorderItem> items;

  public RandomColorListener(BlurCollageActivity activity, ArrayList<BorderItem> patterns) 
  {
    this.owner = activity;
    this.items = patterns;
  }
  
  @Override
  public void onItemClick(View parentView, ToolItem item) 
  {
	  // Three random draws; if all three land on the current layout, the click changes nothing.
	  for(int i = 0; i < 3; i++) 
	  {	 
		  int index = new Random().nextInt(items.size());
		  BorderItem layout = items.get(index);
		  if(owner.currentLayout.index != layout.layoutIndex)
		  {
			  onIndexChanged(index);
			  break;
		  }
	  }
  }
  
  @Override
  public void onItemLongClick(View parentView, ToolItem item) 
  {
	 
  }
	
  @Override
  public void onIndexChanged(int pos) 
  {
	  // No switch while the processing dialog is showing or before layoutReady is set.
	  if(!(owner.loadingDialog != null && owner.loadingDialog.isShowing())) 
	  {
		 if(owner.layoutReady) 
		 {
			// pos must be a valid index into items, or get throws.
			BorderItem layout = items.get(pos);
			if(owner.currentLayout.index != layout.layoutIndex) 
			{
				// selectLayout runs before applyPanelLayout so the panel is laid out for the new
				// layout. The equality check skips both when nothing would change.
				BlurCollageActivity.selectLayout(owner, layout.layoutIndex);
				owner.applyPanelLayout();
				owner.setSaved(false);
			}
		 }
	  }
  }

}

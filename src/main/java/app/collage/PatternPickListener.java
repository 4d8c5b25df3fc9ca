/*
 * Background-pattern tool listener. onIndexChanged stores the item's value as photoBorderRes and
 * sets it as the background resource of slot 1 in the current layout. A click tries random picks
 * to change the pattern; long clicks do nothing.
 */
package app.collage;

import android.view.View;

import com.bean.BorderItem;
import com.bean.ToolItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public final class PatternPickListener implements ToolItem.FrameItemListener
{
	public final List<BorderItem> items;
	
	public final BlurCollageActivity owner;
	
	public PatternPickListener(BlurCollageActivity ctx, ArrayList<BorderItem> patterns) 
	{
		this.owner = ctx;
		this.items = patterns;
	}

	@Override 
	public void onIndexChanged(int position) 
	{
      BorderItem pattern = items.get(position);
      owner.photoBorderRes = pattern.value;
      // A value of -1 is still stored in photoBorderRes but leaves the current background as it
      // is.
      if (owner.photoBorderRes != -1) 
	  {
        owner.currentLayout.getSlots().get(1).getBackgroundView(owner.hostActivity).setBackgroundResource(owner.photoBorderRes);
      }
	  owner.setSaved(false);
	}
	
	@Override
	public void onItemClick(View parentView, ToolItem item) 
	{
	  // Up to six random draws. Index 0 and any pattern equal to the current one are skipped, so
	  // six misses leave the click without effect. With a single item every draw is 0.
	  for(int i = 0; i < 6; i++) 
	  {	 
		  int index = new Random().nextInt(items.size());
		  if(index != 0) 
		  {
			  BorderItem pattern = items.get(index);
			  if(owner.photoBorderRes != pattern.value)
			  {
				  onIndexChanged(index);
				  break;
			  }
		  }
	  }
	}
	
	@Override
	public void onItemLongClick(View parentView, ToolItem item) 
	{	 
	}
}

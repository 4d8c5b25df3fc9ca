/*
 * Panel-shape tool listener. onIndexChanged stores the item's value as panelMode, gives mainPanel
 * new LinearLayout params and a matching overlayBlurLevel, then posts a TaskRunner to mainPanel. A
 * click picks a random item whose value differs from panelMode, with up to three tries. A long
 * click steps to the next item in list order.
 */
package app.collage;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.ui.TaskRunner;

import com.bean.BorderItem;
import com.bean.ToolItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public final class RandomPickListener implements ToolItem.FrameItemListener
{
  public final BlurCollageActivity owner;
  
  public final List<BorderItem> items;

  public RandomPickListener(BlurCollageActivity activity, ArrayList<BorderItem> patterns) 
  {
    this.owner = activity;
    this.items = patterns;
  }
  
  @Override
  public void onItemClick(View parentView, ToolItem item) 
  {
	  for(int i = 0; i < 3; i++) 
	  {
		  int index = new Random().nextInt(items.size());
		  BorderItem shape = items.get(index);
		  if(owner.panelMode != shape.value)
		  {
			  onIndexChanged(index);
			  break;
		  }
	  }
  }
  
  @Override
  public void onItemLongClick(View parentView, ToolItem item) 
  {
	// Steps to the item after the one whose value is the current mode, wrapping to the first.
	int next = 0;
	// Example with values [0,1,3] and panelMode 3: i = 2 matches, so next = (2+1)%3 = 0. If no
	// value matches, next stays 0; with duplicate values the last match wins.
	for (int i = 0; i < items.size(); i++) if (items.get(i).value == owner.panelMode) next = (i + 1) % items.size();

	onIndexChanged(next);
    
  }
  
  @Override
  public void onIndexChanged(int pos) 
  {
	// Runs first, so the collage is marked unsaved even if the try block throws.
	owner.setSaved(false);
	BorderItem shape = items.get(pos);
  	owner.panelMode = shape.value;
	// Value 0 and value 3 keep level 2, value 1 uses 3, and any other value uses 1.
	int level = 2;
	ViewGroup.MarginLayoutParams frameParams;
			  
	try 
	{
		if(shape.value == 0) 
		{
		  // The width fills the parent; value 0 uses a canvasSize height and weight 0.
		  frameParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, owner.canvasSize, 0);
		} 
		else if(shape.value == 1) 
		{
		  // Value 1 adds extraHeight to the canvas height; for example 600 + 120 gives a 720-pixel
		  // panel.
		  frameParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, owner.canvasSize + owner.extraHeight, 0);
		  level = 3;
		} 
		else if(shape.value == 3) 
		{
		  frameParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, owner.panelHeight, 0);
		} 
		else 
		{
		  // Other values give up the fixed height and take the remaining space with weight 1.
		  frameParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 1);
		  level = 1;
		}
		owner.overlayBlurLevel = level;
		frameParams.setMargins(0, 0, 0, 0);
	  
		owner.mainPanel.setLayoutParams(frameParams);
		// The TaskRunner is queued on mainPanel's message queue, so it runs after this method
		// returns rather than inline.
		owner.mainPanel.post(new TaskRunner(4, this));
	} 
	catch(NullPointerException e) 
	{
		// A null field is only logged; overlayBlurLevel and settings applied before it stay as they are.
		e.printStackTrace();
    }
  }
}

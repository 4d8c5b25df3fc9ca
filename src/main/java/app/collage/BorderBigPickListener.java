/*
 * Toolbar listener for one tool. A click on an enabled tool item opens the item picker with a
 * LayoutPickListener, which loads the chosen item into the activity. Long clicks and index changes
 * do nothing.
 */
package app.collage;

import android.view.View;

import app.util.AppKeyProvider;

import com.bean.ToolItem;

public final class BorderBigPickListener implements ToolItem.FrameItemListener
{
    public final BlurCollageActivity owner;

    public BorderBigPickListener(BlurCollageActivity activity) 
	{
        owner = activity;
    }

    @Override
    public void onItemClick(View selectedView, ToolItem chosenTool) 
    {
        // A disabled tool ignores the click, so no picker is opened.
        if (!chosenTool.enabled)
            return;

	    LayoutPickListener listener = new LayoutPickListener(this);
    	AppKeyProvider.showItemPicker(owner.hostActivity, chosenTool, listener);
    }

    @Override
    public void onItemLongClick(View selectedView, ToolItem chosenTool) 
    {
    } 

    @Override
    public void onIndexChanged(int selectedIndex)
    {
	}
}

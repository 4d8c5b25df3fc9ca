/*
 * Toolbar listener for one tool. A click on an enabled tool item opens the item picker with a new
 * ListResultCallback built around this listener. Long clicks and index changes do nothing.
 */
package app.collage;

import android.view.View;

import app.util.AppKeyProvider;

import com.bean.ToolItem;

public final class ZoomPickListener implements ToolItem.FrameItemListener
{
    public final BlurCollageActivity owner;

    public ZoomPickListener 
	(BlurCollageActivity owner) 
	{
        this.owner = owner;
    }
	
    @Override
    public void onItemClick(View view, ToolItem item) 
	{
        // A disabled tool returns before any picker is shown.
        if(!item.enabled) 
            return;

        AppKeyProvider.showItemPicker(
            owner.hostActivity,
            item,
            new ListResultCallback(this));
    }

    @Override
    public void onItemLongClick(View view, ToolItem item) 
    {
    }

    @Override
    public void onIndexChanged(int index) 
    {

    }
}

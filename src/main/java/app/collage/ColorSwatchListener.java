/*
 * Overlay tool listener. onItemClick opens the item picker with a ColorPickListener, which sends
 * the chosen index back into onIndexChanged. Position 0 hides overlayView. Any other position
 * shows the dialog progress, stores the overlay item and a blur level in the activity, and calls
 * loadMainImage. Every call ends by marking the collage unsaved.
 */
package app.collage;

import android.view.View;

import androidx.lifecycle.e0_2;

import app.ui.StickerDialog2;
import app.util.AppKeyProvider;

import com.bean.BorderItem;
import com.bean.ToolItem;

import java.util.ArrayList;
import java.util.List;

public final class ColorSwatchListener implements ToolItem.FrameItemListener
{
    public final BlurCollageActivity owner;

    /**
     * Indexed by picker position; entry 0 is never read, because position 0 takes the reset path.
     */
    public final List<BorderItem> items;

    public ColorSwatchListener(BlurCollageActivity activity, ArrayList<BorderItem> imageItems) 
	{
        this.owner = activity;
        this.items = imageItems;
    }
	
	@Override
    public void onIndexChanged(int position) 
	{
	  BlurCollageActivity ctx = owner;
	  // Position 0 resets the selection to -1 and clears currentOverlay.
	  if (position == 0) 
	  {
		ctx.overlayIndex = -1;
		e0_2.setVisibility(ctx.overlayView, View.GONE);
		StickerDialog2 dialog = ctx.overlayDialog;
		if (dialog != null) 
		{
		  dialog.setProgressVisible(false);
		}
		ctx.currentOverlay = null;
	  } 
	  else 
	  {
		StickerDialog2 dialog = ctx.overlayDialog;
		if (dialog != null) 
		{
		  dialog.setProgressVisible(true);
		}
		if (ctx.overlayIndex != position) 
		{
		  // A newly picked position always starts at blur level 2.
		  ctx.overlayIndex = position;
		  ctx.overlayBlurLevel = 2;
		} 
		else 
		{
		  // selecting the same item again cycles the level
		  int currentLevel = ctx.overlayBlurLevel;
		  // Worked cycle for repeated picks of one item: 2 becomes 3, 3 becomes 1, and 1 becomes
		  // 2. A level outside 1 to 3 is left unchanged.
		  if (currentLevel == 3) 
		  {
			ctx.overlayBlurLevel = 1;
		  } 
		  else if (currentLevel != 1) 
		  {
			if (currentLevel == 2) 
			{
			  ctx.overlayBlurLevel = 3;
			}
		  } 
		  else 
		  {
			ctx.overlayBlurLevel = 2;
		  }
		}

		// currentOverlay and overlayBlurLevel are set before loadMainImage is called.
		e0_2.setVisibility(ctx.overlayView, View.VISIBLE);
		ctx.currentOverlay = items.get(position);
		ctx.loadMainImage();
	  }
	  ctx.setSaved(false);
    }

    @Override
    public void onItemClick(View anchorView, ToolItem swatchItem) 
    {
	  ColorPickListener listener = new ColorPickListener(this);
	  // Index 0, the reset position in onIndexChanged, is the one value in the array given to
	  // showItemPicker.
	  int[] excluded = new int[] {0};
	  AppKeyProvider.showItemPicker(owner.hostActivity, swatchItem, excluded, listener);
    }

    @Override
    public void onItemLongClick(View anchorView, ToolItem swatchItem) 
	{
    }
}

/*
 * Frame tool listener. onItemClick opens the item picker with an ImagePickListener, which feeds
 * the chosen index back into onIndexChanged. A new position shows frameView, raises the dialog
 * progress and loadingView, and loads that item's getImageUrl into frameView through
 * GlidePhotoTarget, which ends the progress or retries. Position 0 or the current position hides
 * the frame and sets frameIndex to -1.
 */
package app.collage;

import android.view.View;

import androidx.lifecycle.e0_2;

import app.ui.StickerDialog2;
import app.util.AppKeyProvider;

import com.bean.BorderItem;
import com.bean.ToolItem;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;

import java.util.ArrayList;
import java.util.List;

public final class PhotoPickListener implements ToolItem.FrameItemListener
{
  public final BlurCollageActivity owner;

  public final List<BorderItem> items;

  public PhotoPickListener(BlurCollageActivity activity, ArrayList<BorderItem> stickerItems) 
  {
    this.owner = activity;
    this.items = stickerItems;
  }

  @Override
  public void onIndexChanged(int position) 
  {
    BlurCollageActivity ctx = owner;
    // Position 0 means no frame, so frameIndex resets to -1.
    if (position == 0) 
	{
      ctx.frameIndex = -1;
      e0_2.setVisibility(ctx.frameView, View.GONE);
      ctx.setSaved(false);
      StickerDialog2 dialog = ctx.overlayDialog;
      // With no dialog there is no indicator to reset, so the call ends after marking the collage
      // unsaved.
      if (dialog == null) 
        return;
	  
      dialog.setProgressVisible(false);
      return;
    }

    // Example: picking 3 twice first sets frameIndex 3 and loads item 3, then hides frameView and
    // sets it back to -1. A new position is not marked unsaved here; GlidePhotoTarget does that
    // once the image is ready.
    if (ctx.frameIndex != position) 
	{
		ctx.frameIndex = position;
		e0_2.setVisibility(ctx.frameView, View.VISIBLE);
		String imagePath = items.get(position).getImageUrl();
		StickerDialog2 dialog = ctx.overlayDialog;
		if (dialog != null) 
		{
          dialog.setProgressVisible(true);
        }
		e0_2.setVisibility(ctx.loadingView, View.VISIBLE);
		Glide.with(ctx.getApplicationContext())
			.load(imagePath)
			.priority(Priority.HIGH)
			.listener(new GlidePhotoTarget(this, position))
			.into(ctx.frameView);
    } 
	else 
	{
		// selecting the current item again hides it
		ctx.frameIndex = -1;
		e0_2.setVisibility(ctx.frameView, View.GONE);
		ctx.setSaved(false);
		StickerDialog2 dialog = ctx.overlayDialog;
		if (dialog == null) 
		{
          return;
        }
        dialog.setProgressVisible(false);
    }
  }

  @Override
  public void onItemClick(View anchorView, ToolItem textureItem) 
  {
	ImagePickListener listener = new ImagePickListener(this);
	// Index 0, the no-frame position, is the one value in the array given to showItemPicker.
	int[] excluded = new int[] {0};
	AppKeyProvider.showItemPicker(owner.hostActivity, textureItem, excluded, listener);
  }

  @Override
  public void onItemLongClick(View selectedView, ToolItem chosenTool) 
  {
  }
}

/*
 * Handles two activity events: a choice made in the sticker dialog and a bitmap from the photo
 * picker. onStickerSelected branches on the tool item's type: type 2 edits text, types 7, 8 and 11
 * forward the position to the tool's own listener, type 12 loads or frames the item, and other
 * types are ignored. onBitmapReady adds the bitmap as a new photo view centred on the canvas.
 */
package app.collage;

import android.graphics.Bitmap;

import app.ui.StickerDialog2;
import app.ui.TextEditDialog;
import app.util.ActivityUtils;
import app.util.PhotoPicker;

import com.bean.BorderItem;
import com.bean.ToolItem;

public final class EditorClickListener implements PhotoPicker.OnBitmapListener, StickerDialog2.OnStickerSelectedListener 
{
  public final BlurCollageActivity owner;

  public EditorClickListener(BlurCollageActivity activity) 
  {
    this.owner = activity;
  }

  @Override
  public void onStickerSelected(BorderItem item, int pos, ToolItem childItem) 
  {
    BlurCollageActivity ctx = owner;
    // A null item or null tool item leaves before any branch, so the dialog stays open.
    if (item == null || childItem == null) return;
	
    if(childItem.type == 2) 
	{
		// The TextEditDialog is created on first use and kept in textureLoader, so later type-2
		// picks reuse the same dialog and restyle it.
		if (ctx.textureLoader == null) {
        BitmapResultCallback dialogListener = new BitmapResultCallback(ctx);
        ctx.textureLoader = new TextEditDialog(ctx, dialogListener);
      }
	  ctx.textureLoader.show();  
	  ctx.textureLoader.setStyle(item);
	  return;
    } 

	// Type 7 reaches the dismiss at the end unless the tool is one of the five named ones, while
	// types 8 and 11 always return first.
	if(childItem.type == 7) 
	{
		if (childItem.listener != null)
			childItem.listener.onIndexChanged(pos);
		// these tools keep the dialog open
		if (childItem.name.equals("Border") || childItem.name.equals("Form") || childItem.name.equals("Layout") || childItem.name.equals("BorderBig")
		|| childItem.name.equals("BorderSmall"))
			return;
    } 
	else if(childItem.type == 8 || childItem.type == 11) 
	{
		if (childItem.listener != null)
			childItem.listener.onIndexChanged(pos);
		return;
    }
  	else if(childItem.type == 12) 
    {
		// Kinds 1 and 4 load the item directly. Otherwise an Arrow tool opens the frame picker,
		// and any other tool loads the item. Every type-12 path then reaches the shared dismiss
		// below.
		if (item.kind == 1 || item.kind == 4)
		{
			ctx.loadPhotoItem(item);
		}
		else if (childItem.name.equals("Arrow"))
		{
			ctx.showFramePicker(item);
		}
		else
		{
			ctx.loadPhotoItem(item);
			ActivityUtils.dismissDialog(ctx.overlayDialog);
		}
    }
	else
	{
		return;
	}
	ActivityUtils.dismissDialog(ctx.overlayDialog);
  }

  @Override
  public void onBitmapReady(Bitmap bitmap) 
  {
    BlurCollageActivity activity = owner;
	
    // With canvasSize 600, width and height are 600*4/6 = 400 and top and left are 600/6 = 100.
    // The photo fills the middle two thirds with a one-sixth margin. Multiplying before dividing
    // keeps integer precision.
    int width = (activity.canvasSize * 4) / 6;
    int height = (activity.canvasSize * 4) / 6;
    int top = activity.canvasSize / 6;
    int left = activity.canvasSize/ 6;
	
    activity.addPhotoView(bitmap, width, height, top, left, true);
  }
}

/*
 * Sets up the frame tool menu on the blur collage screen and may show a tap-and-hold tutorial.
 * Clicking an enabled item opens the item picker with an UnlockListener. Long-pressing the item
 * keyed "MY" opens a sticker dialog. The dialog is built once and then reused.
 */
package com.main;

import android.view.View;

import com.bean.ToolItem;

import app.ui.StickerDialog;
import app.ui.TapHoldTutorialDialog;

import app.util.AppKeyProvider;

import app.collage.BlurCollageActivity;
import app.collage.PhotoPickerCallback;

import app.ui2.FrameMenuRenderer;

public class BlurPhoto_Activity extends BlurCollageActivity{

	@Override
	public final void onSetupTools() {
		FrameMenuRenderer.render(this, toolItems, new ToolItem.FrameItemListener() {

			@Override
			public final void onItemClick(View view, ToolItem item) {
				if(!item.enabled)return;
				AppKeyProvider.showItemPicker(BlurPhoto_Activity.this,item,new UnlockListener(BlurPhoto_Activity.this, item));
			}
			
			
			@Override
			public final void onIndexChanged(int position) {
			}
			@Override
			public final void onItemLongClick(View view, ToolItem item) {
				// Only the "MY" key reacts to a long press; other items ignore it.
				if(item.key.equals("MY")) {
					if(stickerDialog==null)
					stickerDialog=new StickerDialog(BlurPhoto_Activity.this, new PhotoPickerCallback(BlurPhoto_Activity.this));
					stickerDialog.show();
				}
			}
			
		});
	}
	
	
	@Override
	public final void initViews() {
		super.initViews();
		// The tutorial appears whenever KEY_TUT_TAPHOLD is missing or false; this method never
		// writes the flag.
		boolean tapHoldTutorialSeen =bottomBarHelper.prefs.getBoolean("KEY_TUT_TAPHOLD", false);
		
	if(!tapHoldTutorialSeen	) 
		{
			TapHoldTutorialDialog dialog = new TapHoldTutorialDialog(this);
			dialog.show();
		}
	}
}

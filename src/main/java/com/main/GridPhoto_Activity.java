/*
 * Customizes the grid collage screen. Once the tools are ready, it renders the frame menu. A click
 * on an enabled item opens the item picker, and a long-press on a "MY" category item shows a
 * sticker dialog. initViews shows the tap-hold tutorial while the KEY_TUT_TAPHOLD preference is
 * false or absent.
 */
package com.main;

import android.view.View;

import app.ui2.FrameMenuRenderer;
import app.ui2.GridCollageActivity;
import app.ui2.PickCallback;

import com.bean.ToolItem;

import app.ui.StickerDialog;
import app.ui.TapHoldTutorialDialog;

import app.util.AppKeyProvider;

public class GridPhoto_Activity extends GridCollageActivity {

	@Override
	public final void onToolsReady() {
		FrameMenuRenderer.render(this, toolItems, new ToolItem.FrameItemListener() {

			@Override
			public void onItemClick(View view, final ToolItem item) {
				if (item.enabled) {
					AppKeyProvider.showItemPicker(GridPhoto_Activity.this, item, new ItemCallback(GridPhoto_Activity.this,
							item));
				}

			}

			@Override
			public void onIndexChanged(int currentPage) {

			}

			@Override
			public void onItemLongClick(View view, ToolItem item) {
				if (item.category.equals("MY")) {
					// The dialog is built on the first long-press and kept in the inherited field,
					// so later presses show the same instance.
					if (stickerDialog == null) {
						stickerDialog = new StickerDialog(
								GridPhoto_Activity.this, new PickCallback(
										GridPhoto_Activity.this));
					}
					stickerDialog.show();
				}

			}
		});
	}

	@Override
	public final void initViews() {
		super.initViews();
		if (!bottomBarHelper.prefs.getBoolean("KEY_TUT_TAPHOLD", false)) {
			new TapHoldTutorialDialog(this).show();
		}
	}

}

/*
 * Forwards a picker choice by screen index to the owning PhotoPickListener, then marks the collage
 * unsaved; the BorderItem goes unused.
 */
package app.collage;

import app.ui.RandomDialog;

import com.bean.BorderItem;

public final class ImagePickListener implements RandomDialog.ItemPickListener
{
  public final PhotoPickListener owner;

  public ImagePickListener(PhotoPickListener listener) 
  {
      owner = listener;
  }

  @Override
  public void onItemPicked(int screenIndex, BorderItem borderItem) 
  {
	  owner.onIndexChanged(screenIndex);
	  owner.owner.setSaved(false);
  }
}

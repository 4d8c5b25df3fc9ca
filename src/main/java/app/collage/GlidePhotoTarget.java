package app.collage;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.lifecycle.e0_2;

import app.engine.LoadError;
import app.request.ImageLoadListener;
import app.ui.StickerDialog2;

/**
 * Load listener for the frame image at index; on failure it tries the item's backup source.
 */
public final class GlidePhotoTarget implements ImageLoadListener<Drawable>
{
    public final PhotoPickListener owner;
	
	public final int index;

    public GlidePhotoTarget(PhotoPickListener panel, int position) 
	{
        this.owner = panel;
		this.index = position;
    }

	@Override
	public void onResourceReady(Drawable drawable) 
	{
	  PhotoPickListener temp = owner;
	  // The collage is marked unsaved only after the frame has loaded.
	  temp.owner.setSaved(false);
	  StickerDialog2 dialog = temp.owner.overlayDialog;
	  if (dialog != null) dialog.setProgressVisible(false);
      e0_2.m(temp.owner.loadingView, View.GONE);
    }
	
    /**
     * The retry is posted to the main looper, so it runs on the UI thread after this callback
     * returns.
     */
    @Override
    public void onLoadFailed(LoadError exception) 
	{
      (new Handler(Looper.getMainLooper()))
          .post(new LoadPhotoTask(GlidePhotoTarget.this));
    }
}

/*
 * Glide listener for a frame image requested by PhotoPickListener at a given index. On success it
 * marks the collage unsaved, turns off the dialog progress and hides loadingView. On failure it
 * posts a LoadPhotoTask to the main looper, which retries the same index from that item's getUrl
 * source.
 */
package app.collage;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.lifecycle.e0_2;

import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.target.Target;
import app.ui.StickerDialog2;

public final class GlidePhotoTarget implements RequestListener<Drawable>
{
    public final PhotoPickListener owner;
	
	/**
	 * Position in owner.items of the image being loaded; LoadPhotoTask reads it to choose the
	 * retry source.
	 */
	public final int index;

    public GlidePhotoTarget(PhotoPickListener listener, int position) 
	{
        this.owner = listener;
		this.index = position;
    }

	@Override
	public boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) 
	{
	  PhotoPickListener listener = owner;
	  listener.owner.setSaved(false);
	  StickerDialog2 dialog = listener.owner.overlayDialog;
	  // Unlike the dialog listeners, this one updates the dialog whether or not it is showing.
	  if (dialog != null) dialog.setProgressVisible(false);
      e0_2.setVisibility(listener.owner.loadingView, View.GONE);
        return false;
    }
	
    @Override
    public boolean onLoadFailed(GlideException exception, Object model, Target<Drawable> target, boolean isFirstResource) 
	{
      (new Handler(Looper.getMainLooper()))
          .post(new LoadPhotoTask(GlidePhotoTarget.this));
        return false;
    }
}

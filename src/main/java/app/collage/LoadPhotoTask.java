/*
 * Retries a failed frame load for GlidePhotoTarget. It loads the getUrl source of the same item at
 * high priority into the activity's frameView. Its inline listener hides loadingView on either
 * outcome. On success it also turns off the overlay dialog's progress indicator. GlidePhotoTarget
 * posts it to the main looper, where Glide requests are built.
 */
package app.collage;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.lifecycle.e0_2;

import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.target.Target;
import app.ui.StickerDialog2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

public final class LoadPhotoTask implements Runnable 
{
    public final GlidePhotoTarget owner;

    public LoadPhotoTask(GlidePhotoTarget photoTarget) {
      owner = photoTarget;
    }

    @Override
    public void run() 
	{
      GlidePhotoTarget photoTarget = owner;
	  // Glide.with on the application context ties the request to the app's lifecycle instead of
	  // the activity's.
	  RequestManager glideManager = Glide.with(photoTarget.owner.owner.getApplicationContext());
	  PhotoPickListener pickListener = photoTarget.owner;
	  
      // retry with the item's second source after the first one failed
      RequestBuilder<Drawable> requestBuilder = glideManager.load((pickListener.items.get(photoTarget.index)).getUrl()).priority(Priority.HIGH);
      RequestListener<Drawable> loadHandler = new RequestListener<Drawable>() 
	  {
        @Override
        public boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) 
		{
          StickerDialog2 dialog = photoTarget.owner.owner.overlayDialog;
          if (dialog != null) 
          {
            dialog.setProgressVisible(false);
          }
          e0_2.setVisibility(photoTarget.owner.owner.loadingView, View.GONE);
            return false;
        }

        @Override
        public boolean onLoadFailed(GlideException exception, Object model, Target<Drawable> target, boolean isFirstResource) 
		{
	      // A second failure only hides loadingView and queues nothing more, so each pick is
	      // retried at most once.
	      e0_2.setVisibility(photoTarget.owner.owner.loadingView, View.GONE);
	        return false;
	    }
      };
	  
      // into() starts the request, so the listener is attached before it.
      requestBuilder.listener(loadHandler).into(pickListener.owner.frameView);
    }
}

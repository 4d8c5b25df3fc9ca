package app.collage;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.lifecycle.e0_2;

import app.ads.ActionRunnable;
import app.engine.LoadError;
import app.request.ImageLoadListener;
import app.ui.StickerDialog2;

/**
 * Load listener that clears the overlay dialog's progress once the image arrives.
 */
public final class DialogImageTarget implements ImageLoadListener<Drawable>
{
    public final BlurCollageActivity owner;

    public DialogImageTarget(BlurCollageActivity panel) 
	{
      this.owner = panel;
    }

   	@Override
	public void onResourceReady(Drawable drawable) 
	{
		BlurCollageActivity ctx = owner;
      StickerDialog2 dialog = ctx.overlayDialog;
      if (dialog != null && dialog.isShowing()) 
	  {
        dialog.setProgressVisible(false);
      }
      e0_2.m(ctx.loadingView, View.GONE);
    }
	
    /**
     * Failure handling is posted to the main looper and runs after this callback returns.
     */
    @Override
    public void onLoadFailed(LoadError e) 
	{
        (new Handler(Looper.getMainLooper())).post(new ActionRunnable(4, this));
    }
}

/*
 * Glide listener for images loaded for the activity. On success it turns off the overlay dialog's
 * progress indicator, if that dialog is showing, and hides loadingView. On failure it posts an
 * ActionRunnable to the main looper. Both callbacks return false, so Glide still passes the result
 * or failure on to the request's own target.
 */
package app.collage;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.lifecycle.e0_2;

import app.ads.ActionRunnable;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.target.Target;
import app.ui.StickerDialog2;

public final class DialogImageTarget implements RequestListener<Drawable>
{
    public final BlurCollageActivity owner;

    public DialogImageTarget(BlurCollageActivity activity) 
	{
      this.owner = activity;
    }

   	@Override
	public boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) 
	{
		BlurCollageActivity ctx = owner;
      StickerDialog2 dialog = ctx.overlayDialog;
      if (dialog != null && dialog.isShowing()) 
	  {
        dialog.setProgressVisible(false);
      }
      e0_2.setVisibility(ctx.loadingView, View.GONE);
        return false;
    }
	
    /**
     * The failure work goes through a main-looper Handler, so it runs on the UI thread after this
     * callback has returned.
     */
    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) 
	{
        (new Handler(Looper.getMainLooper())).post(new ActionRunnable(4, this));
        return false;
    }
}

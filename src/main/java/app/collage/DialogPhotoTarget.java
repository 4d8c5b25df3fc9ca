/*
 * Glide listener reached through a DialogImageTarget. On success it turns off the overlay dialog's
 * progress indicator when that dialog is showing and hides loadingView. On failure it first shows
 * the getphotofail message and then does the same cleanup. Both callbacks return false, so Glide
 * still updates the request's target.
 */
package app.collage;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.e0_2;

import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.target.Target;
import app.toast.ToastUtils;
import app.ui.StickerDialog2;

import com.atsdev.babyphotomontage.R;

public final class DialogPhotoTarget implements RequestListener<Drawable>
{
    /**
     * Used only as a link to the activity through owner.owner.
     */
    public final DialogImageTarget owner;

    public DialogPhotoTarget(DialogImageTarget target) 
	{
        this.owner = target;
    }

	@Override
	public boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) 
	{
      BlurCollageActivity ctx = owner.owner;
      StickerDialog2 dialog = ctx.overlayDialog;
      if (dialog != null && dialog.isShowing()) 
	  {
        dialog.setProgressVisible(false);
      }
      e0_2.setVisibility(ctx.loadingView, View.GONE);
        return false;
    }
	
    @Override
    public boolean onLoadFailed(GlideException error, Object model, Target<Drawable> target, boolean isFirstResource) 
	{
        Context context = owner.owner.getBaseContext();
		BlurCollageActivity ctx = owner.owner;
        // The toast comes first. The progress and loadingView cleanup follows, so a failed load
        // does not leave the loading indicators up.
        ToastUtils.show(
            Toast.LENGTH_SHORT,
			3,
			context,
			ctx.getString(R.string.getphotofail)
        );
		
        StickerDialog2 dialog = ctx.overlayDialog;
		if (dialog != null && dialog.isShowing()) 
		{
	      dialog.setProgressVisible(false);
		}
		e0_2.setVisibility(ctx.loadingView, View.GONE);
        return false;
    }
	
}

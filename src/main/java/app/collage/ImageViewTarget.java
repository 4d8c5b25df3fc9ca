/*
 * Glide listener for an image loaded into a new layer view. On success it posts an animated
 * ImageFadeInTask to that view, so layer registration runs from the view's queue after Glide's
 * callback. On failure it shows getphotofail, removes the view from editPanel and hides
 * loadingView.
 */
package app.collage;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.lifecycle.e0_2;

import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.target.Target;
import app.toast.ToastUtils;

import com.atsdev.babyphotomontage.R;

public final class ImageViewTarget implements RequestListener<Drawable>
{
    public final BlurCollageActivity owner;

    public final ImageView imageView;

    public ImageViewTarget(BlurCollageActivity activity, ImageView imageView) 
	{
        this.owner = activity;
		this.imageView = imageView;
    }

    @Override
    public boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) 
	{
	  BlurCollageActivity ctx = owner;
	  ImageView effectLayer = imageView;
	  // With a null imageView nothing is posted, so loadingView is not hidden on this path.
	  if (effectLayer != null) 
	  {
		effectLayer.post(new ImageFadeInTask(ctx, effectLayer, true));
	  }
        return false;
    }

    @Override
    public boolean onLoadFailed(GlideException exception, Object model, Target<Drawable> target, boolean isFirstResource) 
	{
	  BlurCollageActivity ctx = owner;
	  ToastUtils.show(
		  Toast.LENGTH_SHORT,
		  3,
		  ctx.getBaseContext(),
		  ctx.getString(R.string.getphotofail)
	  );
	  
	  // Removing the view keeps the failed image from staying on editPanel as a layer.
	  ctx.editPanel.removeView(imageView);
      e0_2.setVisibility(ctx.loadingView, View.GONE);
        return false;
    }
}

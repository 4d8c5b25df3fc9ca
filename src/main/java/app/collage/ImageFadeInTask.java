/*
 * Runnable posted to a newly loaded layer view to finish adding it. It marks the collage unsaved,
 * hides loadingView and registers the view with layerSelector. It then plays the scale_in2
 * animation if asked, selects the view and refreshes layerSelector.
 */
package app.collage;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.lifecycle.e0_2;

import com.atsdev.babyphotomontage.R;

public final class ImageFadeInTask implements Runnable
{
    public final ImageView imageView;

    public final boolean animate;

    public final BlurCollageActivity owner;

    public ImageFadeInTask(BlurCollageActivity activity, ImageView imageView, boolean animate) 
	{
	  this.owner = activity;
	  this.imageView = imageView;
	  this.animate = animate;
    }

    @Override
    public void run() 
	{
	  BlurCollageActivity ctx = owner;
	  ctx.setSaved(false);
	  e0_2.setVisibility(ctx.loadingView, View.GONE);
	  // The view is added before select, so layerSelector already holds it when it is selected and
	  // updated.
	  ctx.layerSelector.add(imageView);

	  if (animate) 
	  {
		Animation animation = AnimationUtils.loadAnimation(ctx.getBaseContext(), R.anim.scale_in2);
		imageView.startAnimation(animation);
	  }
	  ctx.layerSelector.select(imageView);
	  ctx.layerSelector.update();
    }
}

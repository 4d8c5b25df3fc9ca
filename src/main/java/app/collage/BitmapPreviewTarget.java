/*
 * Receives a Glide-loaded image as a bitmap and sets it on the image view of the first slot in the
 * activity's current layout. It then posts a ParamRunnable carrying this target and the bitmap to
 * that same view, so that work runs after this callback returns.
 */
package app.collage;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import app.task.ParamRunnable;
import com.bumptech.glide.request.transition.Transition;



public final class BitmapPreviewTarget extends CustomTarget
{
    public final BlurCollageActivity owner;

    public BitmapPreviewTarget(BlurCollageActivity activity) 
	{
      super();
      owner = activity;
    }

    @Override
    public void onResourceReady(Object resource, Transition transition) 
	{
	  // The raw CustomTarget hands over an Object, so the request must decode to a Bitmap or this
	  // cast throws.
	  Bitmap bitmap = (Bitmap) resource;
	  BlurCollageActivity ctx = owner;
      ctx.currentLayout.getSlots().get(0).getImageView(ctx.hostActivity).setImageBitmap(bitmap);
	  ctx.currentLayout.getSlots().get(0).getImageView(ctx.hostActivity).post(new ParamRunnable(2, this, bitmap));
    }

    @Override
    public void onLoadCleared(Drawable drawable) 
	{
    }
}

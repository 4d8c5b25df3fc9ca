/*
 * Custom Glide target that receives a decoded bitmap. It sets the bitmap on the first slot of the
 * activity's current layout, re-applies the panel layout, then hides loadingView. The activity is
 * reached through a BitmapLoadTarget.
 */
package app.collage;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.lifecycle.e0_2;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;



public final class ResultBitmapTarget extends CustomTarget
{
    public final BitmapLoadTarget owner;

    public ResultBitmapTarget(BitmapLoadTarget target) 
	{
        this.owner = target;
    }

    @Override
    public void onResourceReady(Object resource, Transition transition) 
	{
	  Bitmap bitmap = (Bitmap) resource;
	  BlurCollageActivity ctx = owner.activity;
	  ctx.currentLayout.getSlots().get(0).getImageView(ctx.hostActivity).setImageBitmap(bitmap);
	  // The bitmap is set before applyPanelLayout, and loadingView stays up until both are done.
	  ctx.applyPanelLayout();
	  e0_2.setVisibility(ctx.loadingView, View.GONE);
    }

    @Override
    public void onLoadCleared(Drawable drawable) 
	{
    }
}

/*
 * Glide request listener for one page of the pager in GalleryActivity2; it hides that page's
 * loading view however the image load ends.
 */
package com.main;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public final class PageLoadListener implements RequestListener<Drawable> {
    public final GalleryActivity2.PagerPhotoAdapter.PagerViewHolder holder;

    public PageLoadListener(GalleryActivity2.PagerPhotoAdapter.PagerViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        holder.loadingView.setVisibility(View.GONE);
        // Returning false leaves Glide to finish the failure as usual, for example by showing any
        // error drawable set on the request.
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        holder.loadingView.setVisibility(View.GONE);
        // Returning false lets Glide still put the drawable on the target; returning true would
        // mark the load as handled here, and the image would not be shown.
        return false;
    }
}

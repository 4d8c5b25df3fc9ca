package app.ui2;

import com.atsdev.babyphotomontage.R;

import com.bean.BorderItem;

/**
 * Second attempt for a wallpaper thumbnail. It loads the item's fallback URL into the same view
 * holder.
 */
public final class ThumbnailLoader implements Runnable {

    public final WallpaperActivity.ThumbnailAdapter owner;
    public final com.bean.BorderItem photo;
    public final WallpaperActivity.ThumbnailAdapter.ThumbnailViewHolder imageView;

    public ThumbnailLoader(WallpaperActivity.ThumbnailAdapter owner, com.bean.BorderItem photo,
                           WallpaperActivity.ThumbnailAdapter.ThumbnailViewHolder imageView) {
        this.owner = owner;
        this.photo = photo;
        this.imageView = imageView;
    }

    @Override
    public void run() {
        WallpaperActivity.ThumbnailAdapter adapter = owner;
        com.bumptech.glide.request.BaseRequestOptions request = (com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(adapter.getActivity().getApplicationContext())
                .load(photo.getUrl()).placeholder(R.color.grey2);
        // Requests a square of thumbSize on each side, the same size as the first attempt made in
        // getView.
        int size = adapter.thumbSize;
        ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) request.override(size, size)).centerCrop())
                .into(imageView.thumbImage);
    }
}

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
        y3.a_2 request = (com.bumptech.glide.l_2) com.bumptech.glide.b_2.d(adapter.getActivity().getApplicationContext())
                .o(photo.getFallbackUrl()).m(R.color.grey2);
        // Requests a square of thumbSize on each side, the same size as the first attempt made in
        // getView.
        int size = adapter.thumbSize;
        ((com.bumptech.glide.l_2) ((com.bumptech.glide.l_2) request.l(size, size)).b())
                .E(imageView.thumbImage);
    }
}

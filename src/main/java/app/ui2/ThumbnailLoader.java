/*
 * Loads a wallpaper item's URL into a grid thumbnail as a center-cropped square of the adapter's
 * thumbSize, with a grey placeholder. WallpaperActivity posts this after the first thumbnail load
 * fails.
 */
package app.ui2;

import com.atsdev.babyphotomontage.R;

import com.bean.BorderItem;
import com.bumptech.glide.Glide;

public final class ThumbnailLoader implements Runnable {

    public final WallpaperActivity.ThumbnailAdapter owner;
    public final BorderItem photo;
    public final WallpaperActivity.ThumbnailAdapter.ThumbnailViewHolder holder;

    public ThumbnailLoader(WallpaperActivity.ThumbnailAdapter owner, BorderItem photo,
                           WallpaperActivity.ThumbnailAdapter.ThumbnailViewHolder holder) {
        this.owner = owner;
        this.photo = photo;
        this.holder = holder;
    }

    @Override
    public void run() {
        WallpaperActivity.ThumbnailAdapter adapter = owner;
        // thumbSize is read when run executes, so the retry uses the same size as the first load.
        int size = adapter.thumbSize;
        Glide.with(adapter.getActivity().getApplicationContext())
                .load(photo.getUrl()).placeholder(R.color.grey2)
                .override(size, size).centerCrop()
                .into(holder.thumbImage);
    }
}

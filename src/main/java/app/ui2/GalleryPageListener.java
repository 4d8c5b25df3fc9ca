package app.ui2;

import androidx.viewpager2.widget.ViewPager2;

import com.main.GalleryActivity2;

public final class GalleryPageListener extends ViewPager2.OnPageChangeCallback
{
    public final GalleryActivity2 activity;

    public GalleryPageListener(final GalleryActivity2 activity) {
        this.activity = activity;
    }

    /**
     * Refreshes the photo info each time the pager reports a page, passing its position straight
     * through.
     */
    @Override
    public final void onPageSelected(final int position) {
        this.activity.showPhotoInfo(position);
    }
}

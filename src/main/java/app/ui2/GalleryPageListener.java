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
     * Refreshes the photo info each time the pager reports page n, passing n straight through.
     */
    @Override
    public final void onPageSelected(final int n) {
        final int index = GalleryActivity2.INITIAL_INDEX;
        this.activity.showPhotoInfo(n);
    }
}

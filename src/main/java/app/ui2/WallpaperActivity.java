/*
 * Shows a grid of wallpaper items with a banner ad. onCreate applies the theme, fills photos from
 * AppUtils.getWallpaperItems, attaches a ThumbnailAdapter and loads the banner, and the banner's
 * ad view is then paused, resumed and destroyed along with the activity. Each grid cell loads its
 * item's source with Glide and, if that fails, falls back to ThumbnailLoader with the item's URL.
 * Tapping a cell opens a WallpaperDialog through ItemClickListener type 0.
 */
package app.ui2;

import android.app.Activity;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.target.Target;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.GridView;

import com.ads.AdsBanner;
import com.atsdev.babyphotomontage.R;
import com.bean.BorderItem;
import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;

import app.display.DisplayInfo;
import app.util.AppUtils;
import app.util.ThemeUtils;

public class WallpaperActivity extends Activity {

    /**
     * Starts empty and is replaced in setupViews; the adapter reads it for both its count and its
     * items.
     */
    public ArrayList<BorderItem> photos = new ArrayList<>();
    /**
     * ItemClickListener uses this as the prefix of the saved file name.
     */
    public final String albumName;
    public AdsBanner adBanner;

    public WallpaperActivity() {
        this.albumName = "Photo";
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ThemeUtils.setup(this);
        ThemeUtils.setStatusBarColor(this, "#4a2a13");
        setContentView(R.layout.activity_wallpaper);
        // setupViews runs before the adapter is attached, so getCount already sees the loaded
        // list.
        setupViews();

        final GridView grid = this.findViewById(R.id.lvItem_ItemActivity);
        grid.setAdapter(new ThumbnailAdapter(this));

        //---adView---
        adBanner = this.findViewById(R.id.bannerView);
        adBanner.loadAd();
        //---end adView---
    }

    public void setupViews() {
        photos = AppUtils.getWallpaperItems();
    }

    public void onBackClick(View view) {
        finish();
    }

    @Override
    public final void onDestroy() {
        // getmAdView can return null, so each lifecycle hook checks both the banner and its ad
        // view.
        if (adBanner != null && adBanner.getmAdView() != null) {
            adBanner.getmAdView().destroy();
        }
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        // Pausing before super.onPause and resuming after super.onResume keeps the ad view idle
        // whenever the activity is not in the foreground.
        if (adBanner != null && adBanner.getmAdView() != null) {
            adBanner.getmAdView().pause();
        }
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (adBanner != null && adBanner.getmAdView() != null) {
            adBanner.getmAdView().resume();
        }
    }

    /**
     * Adapter over photos that builds square thumbnail cells from item_savedphoto, keeping each
     * cell's views in a holder stored as the cell's tag.
     */
    public final class ThumbnailAdapter extends BaseAdapter {

        public final LayoutInflater inflater;
        /**
         * ThumbnailLoader reads this when retrying, so both loads use the same size.
         */
        public int thumbSize;

        public ThumbnailAdapter(Context context) {
            this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // The default is 40% of the screen width, for example 432 px on a 1080 px wide screen.
            this.thumbSize = (int) (DisplayInfo.screenWidth * 0.4f);
            // If reading the configuration throws, the 40% size is kept.
            try {
                // Large and xlarge screens use a third of the width instead, e.g. 360 px at 1080.
                int screenSize = getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
                if (screenSize == Configuration.SCREENLAYOUT_SIZE_LARGE || screenSize == Configuration.SCREENLAYOUT_SIZE_XLARGE) {
                    this.thumbSize = DisplayInfo.screenWidth / 3;
                }
            } catch (Exception e) {
            }
        }

        public WallpaperActivity getActivity() {
            return WallpaperActivity.this;
        }

        @Override
        public int getCount() {
            return WallpaperActivity.this.photos.size();
        }

        @Override
        public Object getItem(int position) {
            // Returns null for every position; getView reads photos directly instead.
            return null;
        }

        @Override
        public long getItemId(int position) {
            // The position doubles as the item id.
            return position;
        }

        @Override
        public View getView(int position, View view, ViewGroup parent) {
            ThumbnailViewHolder holder;
            // Recycled rows reuse the holder stored in the view's tag, which skips inflating and
            // findViewById.
            if (view == null) {
                view = this.inflater.inflate(R.layout.item_savedphoto, parent, false);
                holder = new ThumbnailViewHolder();
                holder.thumbImage = view.findViewById(R.id.imageView1);
                holder.checkBox = view.findViewById(R.id.ckb);
                view.setTag(holder);
            } else {
                holder = (ThumbnailViewHolder) view.getTag();
            }
            final BorderItem item = WallpaperActivity.this.photos.get(position);
            // The first attempt uses the item's thumbnail; the fallback URL is tried only from the
            // retry below.
            String url = item.getSource();
            // Loads through the application context, sized to thumbSize on both sides and
            // center-cropped, with a grey placeholder while loading.
            Glide.with(WallpaperActivity.this.getApplicationContext()).load(url).placeholder(R.color.grey)
                    .override(this.thumbSize, this.thumbSize).centerCrop().listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException glideException, Object model, Target<Drawable> target, boolean isFirstResource) {
                            // Retry with the fallback source on the main thread
                            new Handler(Looper.getMainLooper()).post(new ThumbnailLoader(ThumbnailAdapter.this, item, holder));
                            // Returning false lets Glide apply its own failure handling to the
                            // target before the posted retry runs.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            // Returning false lets Glide set the drawable on the image view.
                            return false;
                        }
                    }).into(holder.thumbImage);
            // A new listener is set on every bind, so a recycled row opens the item at its current
            // position.
            holder.thumbImage.setOnClickListener(new ItemClickListener(position, 0, this, item));
            // The check box in the shared item layout is hidden, because this grid has no
            // selection.
            holder.checkBox.setVisibility(View.GONE);
            return view;
        }

        /**
         * Holds the image and check box of one cell; it is stored as the cell's tag.
         */
        public final class ThumbnailViewHolder {

            public RoundedImageView thumbImage;
            public CheckBox checkBox;
        }
    }
}

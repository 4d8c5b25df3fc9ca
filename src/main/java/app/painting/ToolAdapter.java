/*
 * Feeds a tool strip in which ordinary items inflate item_tool with an icon, a title and a lock
 * badge, while any item whose type is -2 is drawn as a native ad view. That ad view is created,
 * and its ad requested, only on the first such bind; later binds return the same view.
 * populateAdView fills an ad view with a layout that holds only the headline.
 */
package app.painting;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.atsdev.babyphotomontage.R;
import com.bean.ToolItem;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.ArrayList;

import app.ads.AppAdEntry;

public final class ToolAdapter extends BaseAdapter {

    public final Activity activity;
    public final ArrayList<ToolItem> items;
    public final LayoutInflater inflater;
    public NativeAd nativeAd;
    public NativeAdView adView;
    public Object payload;

    public ToolAdapter(Activity activity, ArrayList<ToolItem> items) {
        this.activity = activity;
        this.items = items;
        this.inflater = LayoutInflater.from(activity);
    }

    public int getCount() {
        return items.size();
    }

    public Object getItem(int position) {
        return items.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View view, ViewGroup parent) {
        ToolItem item = items.get(position);
        if (item.type == -2) {
            if (adView == null) {
                adView = new NativeAdView(activity);
                // The ad cell is 64 dp wide, converted with the screen density (density 2 gives
                // 128 px), and fills the parent's height.
                adView.setLayoutParams(new ViewGroup.LayoutParams((int) (64 * activity.getResources().getDisplayMetrics().density), ViewGroup.LayoutParams.MATCH_PARENT));
                new AdLoader.Builder(activity, activity.getString(R.string.admob_native)).forNativeAd(new AdCallbackAdapter(this, adView)).build().loadAd(new AdRequest.Builder().build());
            }
            return adView;
        }
        // A recycled view may be the ad view, which lacks item_tool's children, so it is never
        // rebound as a tool row.
        if (view == null || view == adView) {
            view = inflater.inflate(R.layout.item_tool, parent, false);
        }
        ((ImageView) view.findViewById(R.id.imgIcon)).setImageResource(item.icon);
        TextView title = view.findViewById(R.id.tvwTitle);
        title.setText(item.type == 9 ? "" : item.title);
        view.findViewById(R.id.imgLock).setVisibility(item.unlocked ? View.GONE : View.VISIBLE);
        return view;
    }

    public static void populateAdView(NativeAd ad, NativeAdView adView) {
        TextView headline = new TextView(adView.getContext());
        headline.setText(ad.getHeadline());
        // Clearing first stops repeated calls from stacking headlines. The headline is registered
        // before setNativeAd, so the ad is bound with its asset view already in place.
        adView.removeAllViews();
        adView.addView(headline);
        adView.setHeadlineView(headline);
        adView.setNativeAd(ad);
    }

    public final class ItemListener {
        public final ToolAdapter outer = ToolAdapter.this;
        public final AppAdEntry entry;

        public ItemListener(AppAdEntry entry) {
            this.entry = entry;
        }
    }
}

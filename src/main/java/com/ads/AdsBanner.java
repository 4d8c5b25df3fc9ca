/*
 * A frame layout that builds an AdMob banner from the app's banner unit id, centres it, and relays
 * the ad's events to two optional listeners. AdsListener hears ready, error and closed;
 * BannerListener hears loaded, failed and clicked. Call loadAd or load to request an ad, and
 * destroy to release the view; once destroy has run, loadAd does nothing because the view
 * reference is null.
 */
package com.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.atsdev.babyphotomontage.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

import adrequest.AdLoadRequest;

public class AdsBanner extends FrameLayout {
    public AdView mAdView;
    public AdsListener adsListener;
    public BannerListener bannerListener;

    public AdsBanner(Context context) {
        super(context);
        init(context);
    }

    public AdsBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * Both constructors call this, so the ad view exists as soon as the layout does, before any
     * listener is set.
     */
    private void init(Context context) {
        mAdView = new AdView(context);
        mAdView.setAdUnitId(context.getString(R.string.admob_banner));
        mAdView.setAdSize(AdSize.BANNER);
        // The listener fields are read when each event fires, so listeners set after init still
        // get later events, and null listeners are skipped.
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                if (adsListener != null) {
                    adsListener.onAdsReady();
                }
                if (bannerListener != null) {
                    bannerListener.onAdLoaded();
                }
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                if (adsListener != null) {
                    adsListener.onAdsError();
                }
                if (bannerListener != null) {
                    bannerListener.onAdFailed();
                }
            }

            @Override
            public void onAdClicked() {
                if (bannerListener != null) {
                    bannerListener.onAdClicked();
                }
            }

            @Override
            public void onAdClosed() {
                if (adsListener != null) {
                    adsListener.onAdsClosed();
                }
            }
        });
        // WRAP_CONTENT with CENTER gravity keeps the fixed-size banner centred however large the
        // frame is.
        addView(mAdView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public interface AdsListener {
        void onAdsReady();

        void onAdsError();

        void onAdsClosed();
    }

    public interface BannerListener {
        void onAdLoaded();

        void onAdFailed();

        void onAdClicked();
    }

    /**
     * The two overloads fill separate fields, so both listener kinds can be active at once;
     * passing null clears only that one.
     */
    public void setReadyListener(AdsListener listener) {
        this.adsListener = listener;
    }

    public void setReadyListener(BannerListener listener) {
        this.bannerListener = listener;
    }

    public void loadAd() {
        if (mAdView != null) {
            // A fresh request is built on every call, so repeated calls each ask for a new ad.
            mAdView.loadAd(new AdLoadRequest(new AdLoadRequest.Builder()));
        }
    }

    public void load() {
        loadAd();
    }

    public AdView getmAdView() {
        return mAdView;
    }

    /**
     * Destroys the ad, detaches it and clears the reference; a second call does nothing, and
     * getmAdView then returns null.
     */
    public void destroy() {
        if (mAdView != null) {
            mAdView.destroy();
            removeView(mAdView);
            mAdView = null;
        }
    }
}

/*
 * Wraps a loaded interstitial ad. The static load call turns the SDK's AdLoadCallback into the
 * typed LoadCallback, wrapping success in a new FullScreenAd and failure in an AdLoadError.
 * Callers such as AdGate attach a FullScreenContentCallback to the wrapper so they learn when the
 * ad is dismissed.
 */
package ads.fullscreen;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.FullScreenContentCallback;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import adrequest.AdLoadError;
import adrequest.AdLoadRequest;

public final class FullScreenAd {
    public final InterstitialAd ad;

    public FullScreenAd(InterstitialAd ad) {
        this.ad = ad;
    }

    /**
     * Typed receiver for load results, which AdGate implements to store the loaded wrapper.
     */
    public interface LoadCallback {
        void onLoaded(FullScreenAd ad);

        void onFailedToLoad(AdLoadError error);
    }

    public static void load(Context context, String adUnitId, AdLoadRequest request, final LoadCallback callback) {
        InterstitialAd.load(context, adUnitId, request, new AdLoadCallback<InterstitialAd>() {
            @Override
            public void onAdLoaded(InterstitialAd loaded) {
                callback.onLoaded(new FullScreenAd(loaded));
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                callback.onFailedToLoad(new AdLoadError(error));
            }
        });
    }

    public void setCallback(FullScreenContentCallback callback) {
        ad.setFullScreenContentCallback(callback);
    }

    /**
     * The content callback has to be set before this call to receive the events of this showing.
     */
    public void show(Activity activity) {
        ad.show(activity);
    }
}

/*
 * Wraps a loaded rewarded ad. The static load call forwards the SDK's result to a
 * RewardVideoLoadCallback, wrapping success in a new RewardVideoAd and failure in an AdLoadError.
 * The caller then sets a full-screen callback on the wrapper and calls showAd with the listener
 * that receives the earned reward.
 */
package ads;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.FullScreenContentCallback;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardedAd;

import adrequest.AdLoadError;
import adrequest.AdLoadRequest;

public final class RewardVideoAd {
    public final RewardedAd ad;

    public RewardVideoAd(RewardedAd ad) {
        this.ad = ad;
    }

    public static void load(Context context, String adUnitId, AdLoadRequest request, final RewardVideoLoadCallback callback) {
        RewardedAd.load(context, adUnitId, request, new AdLoadCallback<RewardedAd>() {
            @Override
            public void onAdLoaded(RewardedAd loaded) {
                // The wrapper reaches onLoaded typed as Object, so the receiver has to cast it
                // back to RewardVideoAd.
                callback.onLoaded(new RewardVideoAd(loaded));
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

    public void showAd(Activity activity, OnUserEarnedRewardListener listener) {
        ad.show(activity, listener);
    }
}

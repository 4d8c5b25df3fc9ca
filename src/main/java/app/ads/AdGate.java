package app.ads;

import android.app.Activity;

import androidx.fragment.app.s_2;

import com.atsdev.babyphotomontage.R;

import ads.fullscreen.FullScreenAd;
import adrequest.AdLoadError;
import adrequest.AdLoadRequest;

public final class AdGate implements FullScreenAd.LoadCallback {
    public final Activity hostActivity;
    public FullScreenAd ad;
    public Listener callback;
    public boolean loading;

    public AdGate(Activity activity) {
        this.hostActivity = activity;
    }

    public interface Listener {
        void onPassed();
    }

    public boolean isReady() {
        return ad != null;
    }

    public void load() {
        if (loading || ad != null) {
            return;
        }
        loading = true;
        FullScreenAd.load(hostActivity, hostActivity.getString(R.string.admob_interstitial),
                new AdLoadRequest(new AdLoadRequest.Builder()), this);
    }

    @Override
    public void onLoaded(FullScreenAd loaded) {
        loading = false;
        ad = loaded;
        loaded.setCallback(new s_2() {
            @Override
            public void h() {
                ad = null;
                Listener listener = callback;
                callback = null;
                if (listener != null) {
                    listener.onPassed();
                }
                load();
            }
        });
    }

    @Override
    public void onFailedToLoad(AdLoadError error) {
        loading = false;
        ad = null;
    }
}

package adinit;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import app.ads.ResultCallback;

public final class AdsListener implements OnInitializationCompleteListener {
    public final ResultCallback.Listener listener;

    public AdsListener(ResultCallback.Listener listener) {
        this.listener = listener;
    }

    @Override
    public void onInitializationComplete() {
        listener.setupBanner();
    }
}

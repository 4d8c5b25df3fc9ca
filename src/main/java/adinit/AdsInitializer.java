package adinit;

import android.app.Activity;

import com.google.android.gms.ads.MobileAds;

import java.util.concurrent.atomic.AtomicBoolean;

import app.ads.BannerSetup;
import consent.ConsentInfo;
import consent.ConsentRequest;

public final class AdsInitializer implements ConsentRequest.SuccessListener {
    public final Activity activity;
    public final BannerSetup.Listener listener;
    public final ConsentInfo consentInfo;
    public final AtomicBoolean isAdsInit;

    public AdsInitializer(Activity activity, BannerSetup.Listener listener, ConsentInfo consentInfo, AtomicBoolean isAdsInit) {
        this.activity = activity;
        this.listener = listener;
        this.consentInfo = consentInfo;
        this.isAdsInit = isAdsInit;
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        if (consentInfo.canRequestAds() && !isAdsInit.getAndSet(true)) {
            MobileAds.a(activity, new AdsListener(listener));
        }
    }
}

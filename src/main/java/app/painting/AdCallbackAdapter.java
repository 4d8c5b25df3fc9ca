package app.painting;

import android.net.Uri;

import androidx.lifecycle.e0_2;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.z00;

import app.event.EventSource;
import app.store.StoreGuard;
import app.ui.AdDialog;
import app.ui2.GridCollageActivity;
import app.upload.UploadTask;

/**
 * One class serves three callbacks. Each instance must be built with the owner and extra types of
 * the callback it is registered for, since every method casts them unchecked.
 */
public final class AdCallbackAdapter implements NativeAd.c_2, StoreGuard.Block, AdDialog.AdDialogCallback {

    public final Object owner;
    public final Object extra;

    public AdCallbackAdapter(final Object owner, final Object extra) {
        this.owner = owner;
        this.extra = extra;
    }

    @Override
    public final void onAdClosed() {
        GridCollageActivity gridCollageActivity = (GridCollageActivity) this.owner;
        Uri uri = (Uri) this.extra;
        e0_2.openResultScreen(gridCollageActivity.activity, uri.getPath());
    }

    @Override
    public final void b(z00 loadedAd) {
        ToolAdapter toolAdapter = (ToolAdapter) this.owner;
        NativeAdView adView = (NativeAdView) this.extra;
        // Release the previously shown ad before replacing it
        NativeAd nativeAd = toolAdapter.nativeAd;
        // The first load finds no earlier ad and only stores the new one.
        if (nativeAd != null) {
            nativeAd.a();
        }
        // The new ad is stored before the view is filled, so the next load releases this one.
        toolAdapter.nativeAd = loadedAd;

        ToolAdapter.populateAdView(loadedAd, adView);
    }

    @Override
    public final Object run() {
        UploadTask uploadTask = (UploadTask) this.owner;
        EventSource eventSource = (EventSource) this.extra;

        // Whatever fetch returns is passed back unchanged as the block result.
        return uploadTask.store.fetch(eventSource);
    }
}

/*
 * Banner callbacks for ExitDialog's ad. Load and click events are ignored, and a failed load
 * switches the vfAd ViewFlipper to the child at index 1.
 */
package app.ui;

import android.widget.ViewFlipper;

import com.ads.AdsBanner;
import com.atsdev.babyphotomontage.R;

public final class AdsBannerListener implements AdsBanner.BannerListener {
    public final ExitDialog owner;

    public AdsBannerListener(ExitDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onAdLoaded() { }
    @Override
    public void onAdClicked() { }

    @Override
    public void onAdFailed() {
        ViewFlipper vfAd = owner.findViewById(R.id.vfAd);
        vfAd.setDisplayedChild(1);
    }
}

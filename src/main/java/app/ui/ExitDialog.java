/*
 * Builds the exit dialog: an OK button, plus either hidden ad space or a native ad and banner
 * load, depending on whether ads are removed. The native ad request hands ResultHelper a
 * NativeAdCallback bound to this dialog. showAd fills the custom ad panel with an entry's icon,
 * background image, title and click action. showAd looks up views from the content set in
 * onCreate, so it only finds them after the dialog has been created.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.lifecycle.e0_2;

import com.ads.AdsBanner;
import com.atsdev.babyphotomontage.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.github.nikartm.button.FitButton;

import app.ads.AppAdEntry;
import app.ads.ResultHelper;
import app.config.AppFlags;
import app.util.ActivityUtils;

public final class ExitDialog extends Dialog {

    public final Activity activity;

    public ExitDialog(final Activity activity) {
        super(activity, R.style.DialogTheme);
        this.activity = activity;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_exit);

        ActivityUtils.setupDialog(this);

        final FitButton okButton = findViewById(R.id.btnOk);
        if (okButton != null) {
            okButton.setOnClickListener(
                    new ActionClickListener7(1, this));
        }

        // With ads removed, the ad flipper is hidden and neither ad load is started.
        if (AppFlags.adsRemoved) {
            final ViewFlipper vfAd = findViewById(R.id.vfAd);
            e0_2.setVisibility(vfAd, View.GONE);
        } else {
            // Native Ad
            final NativeAdCallback adCallback =
                    new NativeAdCallback(this);
            ResultHelper.load(activity, adCallback);

            // Banner
            final AdsBanner adView = findViewById(R.id.bannerView);
            if (adView != null) {
                adView.setReadyListener(new AdsBannerListener(this));
                adView.loadAd();
            }
        }


        setCanceledOnTouchOutside(true);
    }

    public final void showAd(AppAdEntry ad) {
        final LinearLayout panel
                = findViewById(R.id.adspanel1);
        // A missing panel, title or icon view ends the method before the panel is made visible; a
        // missing background view only skips that image.
        if (panel == null) return;

        final ImageView adIcon
                = findViewById(R.id.adsicon1);
        final TextView adTitle
                = findViewById(R.id.adstitle1);
        final ImageView adBg
                = findViewById(R.id.bgimgad1);

        if (adTitle == null) return;
        if (adIcon == null) return;

        // The panel is shown even when ad is null, in which case its views keep whatever they
        // already hold.
        e0_2.setVisibility(panel, View.VISIBLE);

        if (ad != null) {
            String iconUrl = ad.url;
            String bannerUrl = ad.extra;

            // Loads use the application context, so Glide ties them to the app rather than to this
            // activity's lifecycle.
            Glide.with(activity.getApplicationContext())
                    .load(iconUrl)
                    .priority(Priority.LOW)
                    .placeholder(R.drawable.ico_gift)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(adIcon);

            if (adBg != null) {
                // A null or empty extra URL falls back to the icon URL for the background.
                if (bannerUrl == null || bannerUrl.equals(""))
                    bannerUrl = iconUrl;

                Glide.with(activity.getApplicationContext())
                        .load(bannerUrl)
                        .priority(Priority.LOW)
                        .placeholder(R.drawable.bgads)
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .into(adBg);
            }

            adTitle.setText(ad.title);

            final FitButton bannerButton = findViewById(R.id.bannerBtn);
            if (bannerButton != null) {
                bannerButton.setOnClickListener(
                        new ActionClickListener6(this, ad, 0));
            }
        }
    }
}

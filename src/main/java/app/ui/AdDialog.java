/*
 * Shows a dialog whose close button runs a countdown and, when app ads are loaded, one randomly
 * picked ad for an app not yet installed. The ad list comes from the static ResultHelper.appAds.
 * The picked ad fills an icon, an optional background image and a title, all loaded through Glide,
 * and the banner button gets an ActionClickListener for that ad. Touches outside the dialog don't
 * close it, so closing goes through the DialogPositiveListener on the close button.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.e0_2;

import com.atsdev.babyphotomontage.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestManager;
import com.github.nikartm.button.FitButton;

import java.util.ArrayList;
import java.util.Collections;

import app.ads.AppAdEntry;
import app.ads.AppAdsList;
import app.ads.ResultHelper;
import app.util.ActivityUtils;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

public final class AdDialog extends Dialog {

    public final Activity activity;
    public final AdDialogCallback listener;

    public AdDialog(Activity activity, AdDialogCallback listener){
        super(activity, R.style.DialogTheme);
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_ad);
        ActivityUtils.setupDialog(this);

        FitButton btnClose = findViewById(R.id.btnClose);
        if(btnClose != null) {
            CloseButtonCountdown countdown = new CloseButtonCountdown(btnClose, activity.getString(R.string.Close));
            countdown.start();
            btnClose.setOnClickListener(new DialogPositiveListener(this, 0));
        }

        AppAdsList adsList = ResultHelper.appAds;

        if(adsList != null) {
                // Only apps not installed on this device are candidates; a null or empty list
                // leaves the ad panel as the layout defines it.
                ArrayList<AppAdEntry> apps = adsList.getUninstalledApps(activity);

                if(apps != null && apps.size() > 0) {
                    // Shuffling and then taking the first entry picks one ad at random; with one
                    // candidate it is always that one.
                    Collections.shuffle(apps);
                    AppAdEntry ad = apps.get(0);
                    LinearLayout adPanel = findViewById(R.id.adspanel1);
                    if(adPanel != null) {
                        ImageView adsIcon = findViewById(R.id.adsicon1);
                        TextView adsTitle = findViewById(R.id.adstitle1);

                        ImageView bgAdImage = findViewById(R.id.bgimgad1);

                        // The panel is made visible only when both the title and icon views exist,
                        // so a layout missing either shows no ad.
                        if(adsTitle != null && adsIcon != null) {
                            e0_2.setVisibility(adPanel, View.VISIBLE);
                            if (ad != null) {
                                // Glide is bound to the application context, so these loads follow
                                // the application's lifecycle rather than the activity's.
                                RequestManager requestManager = Glide.with(activity.getApplicationContext());
                                String iconUrl = ad.url;
                                requestManager.load(iconUrl).priority(Priority.LOW)
                                        .placeholder(R.drawable.ico_gift).transition(DrawableTransitionOptions.withCrossFade()).into(adsIcon);
                                if(bgAdImage != null) {
                                    String adImage = "";
                                    // The background uses ad.extra when it holds text; a null or
                                    // empty extra falls back to the icon URL, so the background
                                    // then shows the icon image.
                                    if (ad.extra == null || ad.extra.equals("")) {
                                        adImage = iconUrl;
                                    } else adImage = ad.extra;

                                    Glide.with(activity.getApplicationContext()).load(adImage)
                                            .placeholder(R.drawable.bgads).transition(DrawableTransitionOptions.withCrossFade()).into(bgAdImage);
                                }
                                adsTitle.setText(ad.title);
                                FitButton bannerButton = findViewById(R.id.bannerBtn);
                                if (bannerButton != null)
                                    bannerButton.setOnClickListener(new ActionClickListener(this, ad, 0));
                            }
                        }
                    }
                }
            }

        this.setCanceledOnTouchOutside(false);
    }

    public interface AdDialogCallback {
        void onAdClosed();
    }


}

package app.ui2;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.e0_2;

import com.ads.AdsBanner;
import com.atsdev.babyphotomontage.R;
import com.main.ResuitData_Activty;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Holds the status text and banner so the delayed retry can reach them.
 */
public final class BannerAdListener implements AdsBanner.BannerListener
{
    public final Activity activity;
    public final AdsBanner banner;
    public final ResuitData_Activty resultActivity;
    public final TextView statusText;

    public BannerAdListener(final ResuitData_Activty resultActivity, final Activity activity, final TextView statusText, final AdsBanner banner) {
        this.resultActivity = resultActivity;
        this.activity = activity;
        this.statusText = statusText;
        this.banner = banner;
    }

    /**
     * Timer callbacks run on the timer's own thread, so the retry task is handed to runOnUiThread;
     * it fires once, one second after the failure. Timer(false) uses a non-daemon thread, which
     * the task ends by cancelling its timer.
     */
    @Override
    public final void onAdFailed() {
        this.statusText.setText("Fail to load Ads");
        e0_2.setVisibility((TextView) this.activity.findViewById(R.id.tvwRecomandforyou), View.GONE);
        final Timer timer = new Timer(false);
        timer.schedule(new TimerTask() {
            @Override
            public final void run() {
                BannerAdListener.this.activity.runOnUiThread(new DelayedUiTask(BannerAdListener.this, statusText, banner, 1));
                timer.cancel();
            }
        }, 1000L);
    }

    @Override
    public final void onAdLoaded() {
        e0_2.setVisibilityById(this.activity, R.id.bannerPanel, View.VISIBLE);
        e0_2.setVisibility(this.statusText, View.GONE);
    }

    @Override
    public final void onAdClicked() {
    }
}

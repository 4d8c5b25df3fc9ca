package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.GridLayoutAnimationController;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.e0_2;
import com.atsdev.babyphotomontage.R;
import com.bean.BorderItem;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.github.nikartm.button.FitButton;
import com.view.ScaleImageView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import adrequest.AdLoadError;
import adrequest.AdLoadRequest;
import ads.RewardVideoAd;
import ads.RewardVideoLoadCallback;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import app.painting.ToolClickListener;
import toast.ToastUtil;

/**
 * Dialog offering a rewarded video ad next to a grid of at most 18 border previews. A pending lock
 * is stored as an end time in milliseconds under "CountdownRewand", and -1 means there is no lock.
 */
public final class RewardDialog extends Dialog {
    public static final int DEFAULT_FLAG = 0;

    public abstract class CountdownTask extends RewardVideoLoadCallback {
        public final RewardDialog owner = RewardDialog.this;
    }

    public interface RewardListener {
        void onAdRequested();

        void onAdShown();

        void onAdRewarded();

        void onAdDismissed();

        void onCancelled();

    }

    public ImageAdapter adapter;


    public final ArrayList items = new ArrayList();

    public Calendar calendar;


    public CountDownTimer countdownTimer;
    public String backgroundColor = "#00000000";
    public GridView gridView;
    public RewardListener listener;
    public FitButton watchAdButton;

    public RewardVideoAd rewardedAd;


    public final helpers.BottomBarHelper prefs;

    public final Activity activity;

    /**
     * The ad load starts in show(). The loaded ad, or null after a failure, ends up in rewardedAd.
     */
    public RewardDialog(Activity mainActivity) {
        super(mainActivity, R.style.DialogTheme);
        this.activity = mainActivity;
        this.prefs = new helpers.BottomBarHelper(mainActivity);

    }

    /**
     * Looks up views and uses gridView, so it needs the layout from onCreate. A null or empty list
     * clears items, hides the grid and shows the lock icon.
     */
    public final void setItems(List<BorderItem> list) {
        ScaleImageView lockIcon = this.findViewById(R.id.lockicon);
        items.clear();
        if (list != null && list.size() > 0) {
            // Caps the grid at 18 entries: 25 borders show 18, 5 borders show 5.
            final int number = Math.min(list.size(), 18);

            for (int i = DEFAULT_FLAG; i < number; i++) {

                final Object o = list.get(i);
                items.add((BorderItem) o);
            }
        }

        if (items.size() > 0) {
            e0_2.setVisibility(gridView, View.VISIBLE);
            e0_2.setVisibility(lockIcon, View.GONE);

            // Reuses the adapter built in onCreate. One is created here only if none exists yet.
            ImageAdapter currentAdapter = this.adapter;
            if (currentAdapter == null) {
                currentAdapter = this.adapter = new ImageAdapter();
            }

            gridView.setAdapter(currentAdapter);
            currentAdapter.notifyDataSetChanged();
        } else {
            GridView grid = this.gridView;
            // The grid is detached and hidden only while it exists and is not already GONE, so
            // repeated empty calls leave it alone.
            if (grid != null && grid.getVisibility() != View.GONE) {
                gridView.setAdapter(null);
                e0_2.setVisibility(gridView, View.GONE);
            }

            e0_2.setVisibility(lockIcon, View.VISIBLE);
        }

    }

    /**
     * Every call issues a new load. A failure shows a toast and nulls rewardedAd, which is what
     * makes show() and the countdown start another load.
     */
    public final void loadRewardedAd() {

        final String adUnitId = this.getContext().getString(R.string.admob_rewand);
        AdLoadRequest.Builder builder = new AdLoadRequest.Builder();
        AdLoadRequest adRequest = new AdLoadRequest(builder);
        RewardVideoAd.load(getContext(), adUnitId, adRequest, new CountdownTask() {

            @Override
            public final void onFailedToLoad(final AdLoadError adError) {
                ToastUtil.show(1, 3, getContext(), "Rewarded Failed To Load");
                rewardedAd = null;
            }


            @Override
            public final void onLoaded(final Object loadedAd) {

                rewardedAd = (RewardVideoAd) loadedAd;
                rewardedAd.setCallback(new PanelFragment(this));

                // Only offer the ad when no countdown is pending
                if (prefs.preferences.getLong("CountdownRewand", -1L) == -1L) {
                    watchAdButton.setEnabled(true);
                    watchAdButton.f("Show Video Ad");
                }


            }
        });

    }

    @Override
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(R.layout.dialog_setup_rewand);
        app.util.ActivityUtils.setupDialog(this);
        setCanceledOnTouchOutside(true);
        watchAdButton = this.findViewById(R.id.dialog_positive);


        if (rewardedAd == null) {
            watchAdButton.e(R.string.Loading);

        }

        watchAdButton.setOnClickListener(new ActionClickListener3(7, this));
        FitButton dialogContact = findViewById(R.id.dialog_bill);
        if (dialogContact != null) {

            dialogContact.setOnClickListener(new ToolClickListener(6, this));
        }
        gridView = this.findViewById(R.id.lvItem);
        adapter = new ImageAdapter();
        if (items != null) {
            gridView.setAdapter(adapter);
            e0_2.setVisibility(gridView, View.VISIBLE);
        } else {
            e0_2.setVisibility(gridView, View.GONE);

        }

    }

    @Override
    public final void show() {
        // Set before super.show() so grid cells built during this show use this value.
        backgroundColor = "#00000000";
        super.show();
        calendar = Calendar.getInstance();
        calendar.setTime(new Date());

        if (items != null) {
            GridLayoutAnimationController mGridLayoutAnimationController = new GridLayoutAnimationController(
                    AnimationUtils.loadAnimation(getContext(), R.anim.alpha0to100), 0.2F, 0.2F);
            gridView.setLayoutAnimation(mGridLayoutAnimationController);
        }


        e0_2.setVisibilityById(this, R.id.dialog_close, View.GONE);
        watchAdButton.setVisibility(View.VISIBLE);


        // A stored end time means the ad is still locked by a countdown
        if (prefs.preferences.getLong("CountdownRewand", -1L) != -1L) {
            watchAdButton.setEnabled(false);
            final long timeMarked = prefs.preferences.getLong("CountdownRewand", -1L);

            // Remaining time is the end time minus the calendar time, e.g. 10:05:00 minus 10:00:00
            // gives a 300000 ms timer. A timer that is already running is kept, so only one
            // exists.
            if ((timeMarked - calendar.getTimeInMillis()) > 0) {
                if (countdownTimer == null) {
                    countdownTimer = new RewardCountdownTimer(this, timeMarked - calendar.getTimeInMillis());
                    countdownTimer.start();
                }
            } else {
                // An expired end time is reset to -1, and the ad is offered in this show as at the
                // end of a countdown.
                SharedPreferences.Editor editor = prefs.editor;
                editor.putLong("CountdownRewand", -1L);
                editor.apply();
                new RewardCountdownTimer(this, 0L).onFinish();

            }

        } else {
            if (rewardedAd != null) {

                watchAdButton.f("Show Video Ad");
                watchAdButton.setEnabled(true);
            } else {

                watchAdButton.e(R.string.Loading);

                loadRewardedAd();

            }

        }

        final TextView dialogTitle = this.findViewById(R.id.tvwMess);
        dialogTitle.setText(R.string.ViewAdToUnlock);


    }


    /**
     * The listener hears about every cancel before the base class handles it, including touches
     * outside the dialog.
     */
    @Override
    public final void cancel() {
        if (listener != null) {
            listener.onCancelled();
        }

        super.cancel();
    }

    @Override
    public final void dismiss() {
        super.dismiss();
    }


    /**
     * Adapter over RewardDialog.items. getItem always returns null, so callers read items
     * directly.
     */
    public final class ImageAdapter extends BaseAdapter {

        public final com.bumptech.glide.request.transition.DrawableCrossFadeFactory fadeFactory = new com.bumptech.glide.request.transition.DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(true).build();


        @Override
        public final int getCount() {
            return RewardDialog.this.items.size();
        }


        @Override
        public final Object getItem(final int position) {
            return null;
        }


        @Override
        public final long getItemId(final int position) {
            return position;
        }


        @Override
        public final View getView(final int position, final View convertView, final ViewGroup parent) {
            ViewHolder holder;
            View view;
            if (convertView == null) {
                view = RewardDialog.this.getLayoutInflater().inflate(R.layout.item_dialog_rewand, parent, false);
                holder = new ViewHolder();
                holder.image = (ImageView)view.findViewById(R.id.img);
                view.setTag(holder);
            } else {
                view = convertView;
                holder = (ViewHolder) convertView.getTag();
            }

            // backgroundColor must be a format Color.parseColor accepts, like "#00000000" (fully
            // transparent). Anything else throws IllegalArgumentException.
            holder.image.setBackgroundColor(Color.parseColor(RewardDialog.this.backgroundColor));

            final Object obj = RewardDialog.this.items.get(position);
            final BorderItem frameItemsAssets = (BorderItem) obj;

           // Requests use the application context, so they follow the application's lifecycle
           // rather than the dialog's.
           RequestBuilder builder = (RequestBuilder) Glide.with(activity.getApplicationContext())
                   .load(frameItemsAssets.getImagePath())
                   .placeholder(R.drawable.loading_rectange);


            builder.transition(DrawableTransitionOptions.withCrossFade(fadeFactory)).into(holder.image);


            return view;
        }

        public final class ViewHolder {
            public ImageView image;
        }
    }
}

/*
 * Reacts to a tap on a row of RecentTextDialog's list. It refreshes the dialog's adapter, plays
 * the scale_press animation on the tapped view, then hands index and text to a RefreshRunnable on
 * the main thread.
 */
package app.ui;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.atsdev.babyphotomontage.R;

public final class AnimatedClickListener implements View.OnClickListener {
        public final RecentTextDialog.RecentTextAdapter handler;
        public final int index;
        public final String text;

        public AnimatedClickListener(RecentTextDialog.RecentTextAdapter _handler, int _index, String _text) {
            handler = _handler;
            index = _index;
            text = _text;
        }

        @Override
        public void onClick(final View view) {
            RecentTextDialog outer = handler.outer;
            outer.adapter.notifyDataSetChanged();
            Animation animation = AnimationUtils.loadAnimation(outer.activity, R.anim.scale_press);
            view.startAnimation(animation);

            // The 100 ms delay lets the press animation start before RefreshRunnable runs.
            new Handler(Looper.getMainLooper()).postDelayed(new RefreshRunnable(handler, index, text), 100);
        }
    }

// Stand-in for the TickSeekBar library's OnSeekChangeListener (the name the code uses).
package app.common;

import com.warkiz.tickseekbar.TickSeekBar;

public interface Listener {
    default void onSeeking(TickSeekBar seekBar, int progress) {
    }

    default void onStartTrackingTouch(TickSeekBar seekBar) {
    }

    default void onStopTrackingTouch(TickSeekBar seekBar) {
    }
}

/*
 * Saves the colour dialog's alpha seek bar position under "ColorAlpha" only when the user lifts
 * off the bar.
 */
package app.ui;

import app.common.Listener;

import com.warkiz.tickseekbar.TickSeekBar;

public final class OwnerHolder implements Listener {
    public final ColorDialog owner;

    public OwnerHolder(ColorDialog colorDialog) {
        this.owner = colorDialog;
    }

    @Override
    public final void onStopTrackingTouch(TickSeekBar seekBar) {
        this.owner.prefs.putInt("ColorAlpha", seekBar.getProgress());
    }
}

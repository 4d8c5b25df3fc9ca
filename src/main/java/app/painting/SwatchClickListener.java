/*
 * Applies a tapped swatch's color to the paint dialog's drawing view.
 */
package app.painting;

import android.graphics.Color;
import android.view.View;

import app.ui.ActionCallbacks;
import app.ui.PaintDialog;

public final class SwatchClickListener implements View.OnClickListener {

    public final ColorSwatchAdapter adapter;
    public final String colorHex;

    /**
     * position is accepted but not stored; only the color string is kept.
     */
    public SwatchClickListener(ColorSwatchAdapter adapter, int position, String colorHex) {
        this.adapter = adapter;
        this.colorHex = colorHex;
    }

    @Override
    public final void onClick(View view) {
        ColorSwatchAdapter.SwatchSelectListener listener = adapter.listener;
        if (listener != null) {
            int color = Color.parseColor(colorHex);
            // Hand the picked swatch color to the paint dialog's drawing view
            ((PaintDialog) ((ActionCallbacks) listener).target).drawView.setPaintColor(color);
        }
    }
}

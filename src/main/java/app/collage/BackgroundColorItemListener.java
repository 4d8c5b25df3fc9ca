/*
 * Tool-item listener that recolors the activity's include panel background. A tap picks a random
 * translucent color, and a long press opens a color dialog and applies the color picked there.
 */
package app.collage;

import android.graphics.Color;
import android.view.View;

import app.ui.ColorDialog;

import com.bean.ToolItem;

import java.util.Random;

public final class BackgroundColorItemListener implements ToolItem.FrameItemListener {
    public final BlurCollageActivity activity;

    @Override
    public void onIndexChanged(int position) {
    }

    @Override
    public final void onItemClick(View view, ToolItem item) {
        Random random = new Random();
        // Alpha is fixed at 80 of 255, and each channel comes from nextInt(256), so it falls in
        // 0..255; for example, channels 12, 200 and 45 give a see-through green.
        activity.includePanel.setBackgroundColor(Color.argb(80, random.nextInt(256), random.nextInt(256), random.nextInt(256)));
    }

    public BackgroundColorItemListener(BlurCollageActivity activity) {
        this.activity = activity;

    }

    @Override
    public void onItemLongClick(View view, ToolItem item) {
        new ColorDialog(activity.hostActivity, true, new ColorDialog.ColorPickListener() {
            @Override
            public void onColorPicked(int i) {
                // The picked color is applied as it comes, with its own alpha, unlike the fixed 80
                // used by a tap.
                activity.includePanel.setBackgroundColor(i);
            }
        }).show();
    }
}

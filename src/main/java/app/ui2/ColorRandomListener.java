/*
 * Sets the editor's accentColor from the color tool. A click picks a random opaque color and a
 * long click opens ColorDialog for a manual choice. Both paths call refreshLayout so the new color
 * reaches the views.
 */
package app.ui2;

import android.graphics.Color;
import android.view.View;

import app.ui.ColorDialog;
import com.bean.ToolItem;

import java.util.Random;

public final class ColorRandomListener implements ToolItem.FrameItemListener {
    public final GridCollageActivity editor;

    public ColorRandomListener(GridCollageActivity editor) {
        this.editor = editor;
    }

    @Override
    public void onItemClick(View view, ToolItem toolItem) {
        Random random = new Random();
        // Alpha is fixed at 255, and each channel is drawn from 0 to 255 inclusive because
        // nextInt(256) never returns 256.
        int randomColor = Color.argb(255, random.nextInt(256), random.nextInt(256),
                random.nextInt(256));
        editor.accentColor = randomColor;
        editor.refreshLayout();
    }

    @Override
    public void onItemLongClick(View view, ToolItem toolItem) {
        new ColorDialog(editor.activity, false, new ColorDialog.ColorPickListener() {
            @Override
            public void onColorPicked(int color) {
                GridCollageActivity outer = editor; // 主容器引用。
                outer.accentColor = color;
                outer.refreshLayout();
            }
        }).show();
    }

    @Override
    public void onIndexChanged(int index) {
        // 不处理
    }
}

/*
 * Serves two roles chosen by what target is: a text dialog whose input gets gradient colors, or a
 * text editor holder whose text is replaced with typed input.
 */
package app.ui;

import android.graphics.Color;
import android.view.View;

import app.ui2.GridCollageActivity;

import app.util.ColorUtils;
import app.common.MemeTextEditor;
import listeners.CollageTextListener;

public final class TextColorHandler implements ColorPickerDialog.ColorChangeListener, InputDialog.InputListener {
    public final Object target;

    public TextColorHandler(Object target) {
        super();
        this.target = target;
    }

    @Override
    public final void onColorChanged(int startColor, int endColor, boolean vertical) {
        int[] colors = new int[2];
        colors[0] = startColor;
        colors[1] = endColor;

        // The input first gets a white-to-black gradient and then the chosen pair, both in the
        // given direction.
        ColorUtils.applyGradient(((TextEditDialog) target).textInput, new int[]{Color.WHITE, Color.BLACK}, vertical);
        ColorUtils.applyGradient(((TextEditDialog) target).textInput, colors, vertical);
    }

    @Override
    public final void onTextEntered(InputDialog inputDialog, String text) {
        GridCollageActivity activity;
        MemeTextEditor editor = ((MemeTextEditor.TextChangeHolder) target).editor;
        editor.memeText.setText(text);
        editor.textView.setText(text);
        // With a listener present, an empty entry also hides the grid activity's caption; without
        // one, only the two text views change. The input dialog closes either way.
        if (editor.listener != null) {
            activity = (GridCollageActivity) ((CollageTextListener) editor.listener).activity;
            if (text.equals("")) {
                activity.caption.setVisibility(View.GONE);
            }
        }

        inputDialog.dismiss();
    }
}

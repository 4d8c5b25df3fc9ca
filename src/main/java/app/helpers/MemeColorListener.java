/*
 * Applies a picked color to the editor's meme text, calling setGradientArray(null) before setting
 * the color. Without meme text it colors the plain text view instead, and with neither present the
 * pick is dropped.
 */
package app.helpers;

import app.common.MemeTextEditor;
import app.ui.ColorDialog;

public final class MemeColorListener implements ColorDialog.ColorPickListener {
    public final MemeTextEditor editor;

    public MemeColorListener(MemeTextEditor editor) {
        this.editor = editor;
    }

    @Override
    public final void onColorPicked(int color) {
        if (editor.memeText != null) {
            editor.memeText.setGradientArray(null);
            editor.memeText.setTextColor(color);
        } else if (editor.textView != null) {
            editor.textView.setTextColor(color);
        }
    }
}

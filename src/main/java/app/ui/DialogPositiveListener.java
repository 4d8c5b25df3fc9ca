/*
 * Handles the positive buttons of several dialogs; the kind picks the cast and the action, and
 * kind 1 or any unlisted kind just dismisses the dialog.
 */
package app.ui;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.EditText;

import app.util.ActivityUtils;

/**
 * Positive buttons: 0 AdDialog close, 1 ListSelectDialog close, 2 TextEditDialog done (caption as a
 * bitmap), 3 PaintDialog small brush, 5 StickerDialog2 column menu.
 */
public final class DialogPositiveListener implements View.OnClickListener {
    public final Dialog dialog;
    public final int kind;

    public DialogPositiveListener(Dialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                AdDialog adDialog = (AdDialog) this.dialog;
                // The ad dialog is asked to close before onAdClosed, so the listener acts after
                // the close request.
                ActivityUtils.dismiss(adDialog);
                if (adDialog.listener != null) {
                    adDialog.listener.onAdClosed();
                }
                return;
            }
            case 2: {
                TextEditDialog textDialog = (TextEditDialog) this.dialog;
                EditText input = textDialog.textInput;
                // Focus and caret are dropped before drawing so the caret does not end up in the
                // caption bitmap; the caret is turned back on afterwards.
                input.clearFocus();
                input.setCursorVisible(false);
                Bitmap bitmap = null;
                // An empty text lays no layer: the receivers are handed no bitmap.
                if (input.length() > 0 && input.getWidth() > 0 && input.getHeight() > 0) {
                    // A view not yet laid out, with zero width or height, also yields null.
                    // Otherwise the bitmap is exactly the input's on-screen size.
                    bitmap = Bitmap.createBitmap(input.getWidth(), input.getHeight(), Bitmap.Config.ARGB_8888);
                    input.draw(new Canvas(bitmap));
                }
                input.setCursorVisible(true);
                if (textDialog.listener != null) {
                    // The listener receives the bitmap, which may be null, before the dialog
                    // closes.
                    textDialog.listener.onImageReady(bitmap);
                }
                ActivityUtils.dismiss(textDialog);
                return;
            }
            case 3: {
                PaintDialog paintDialog = (PaintDialog) this.dialog;
                // A border width of 1 marks the small brush as chosen; the other two are cleared
                // so only one shows as selected.
                paintDialog.smallBrushButton.setBorderWidth(1.0F);
                paintDialog.normalBrushButton.setBorderWidth(0.0F);
                paintDialog.largeBrushButton.setBorderWidth(0.0F);
                paintDialog.drawView.setPaintWidthDp(paintDialog.smallSize);
                return;
            }
            case 5:
                ((StickerDialog2) this.dialog).showMenu2(view);
                return;
            default:
                ActivityUtils.dismiss(this.dialog);
        }
    }
}

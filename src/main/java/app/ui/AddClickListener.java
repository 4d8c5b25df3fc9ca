package app.ui;

import android.view.View;

/**
 * Add button of StickerDialog: the listener starts the photo picker.
 */
public final class AddClickListener implements View.OnClickListener {
    public final int kind;
    public final StickerDialog dialog;

    public AddClickListener(int kind, StickerDialog dialog) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        if (this.dialog.listener != null) {
            this.dialog.listener.onDelete();
        }
    }
}

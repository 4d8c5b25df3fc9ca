/*
 * Runnable that performs one of two dialog UI steps, chosen by kind: kind 1 dismisses a
 * LoadingDialog if it is still showing, and any other kind scrolls a StickerDialog2's grid to its
 * selected position.
 */
package androidx.activity;

import app.ui.LoadingDialog;
import app.ui.StickerDialog2;

public final class DialogUiTask implements Runnable {
    public final int kind;
    public final Object target;

    public DialogUiTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 1: {
                // target must match kind; a mismatched pair fails with ClassCastException when the
                // task runs.
                LoadingDialog dialog = (LoadingDialog) target;
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                break;
            }
            default: {
                StickerDialog2 dialog = (StickerDialog2) target;
                dialog.gridView.setSelection(dialog.selectedPosition);
                break;
            }
        }
    }
}

/*
 * Confirm-dialog listener where only a positive answer acts, wiping the drawing together with its
 * history; decline, neutral, close and cancel all leave the drawing untouched.
 */
package app.ui;

/**
 * "New drawing" answer of PaintDialog: agreeing clears the drawing.
 */
public final class NewDrawingConfirmListener implements ConfirmDialog.ConfirmListener {
    public final PaintDialog dialog;

    public NewDrawingConfirmListener(PaintDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onConfirm() {
        this.dialog.drawView.clearDrawAndHistory();
    }

    @Override
    public final void onDecline() {
    }

    @Override
    public final void onNeutral() {
    }

    @Override
    public final void onClose() {
    }

    @Override
    public final void onCancel() {
    }
}

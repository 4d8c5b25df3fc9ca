/*
 * Seek bar dialog dismiss listener that does nothing when the dialog closes.
 */
package billing;

import app.ui.SeekBarDialog;

public final class ColorModel implements SeekBarDialog.SeekBarDismissListener {

    @Override
    public final void onDismiss() {
    }
}

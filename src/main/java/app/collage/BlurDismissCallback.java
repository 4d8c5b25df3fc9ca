/*
 * Dismiss listener for the blur seek bar dialog; dismissing the dialog does nothing.
 */
package app.collage;

import app.ui.SeekBarDialog;

public final class BlurDismissCallback implements SeekBarDialog.SeekBarDismissListener {

    @Override
    public void onDismiss() {

    }

}

/*
 * Click listener that, on any tap, calls the dialog's selectQuality with 1080 and the flags false
 * then true, ignoring the tapped view.
 */
package app.ui;

import android.view.View;

/**
 * The free 1080 option of QualityDialog.
 */
public final class IndexedClickListener implements View.OnClickListener {
    public final int index;
    public final QualityDialog dialog;

    public IndexedClickListener(int index, QualityDialog dialog) {
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.selectQuality(1080, false, true);
    }
}

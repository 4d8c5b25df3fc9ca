/*
 * Menu listener that applies a chosen column count to the sticker grid, re-renders it with an
 * animation and persists the count.
 */
package app.ui;

import android.view.animation.AnimationUtils;
import android.view.animation.GridLayoutAnimationController;

import com.atsdev.babyphotomontage.R;

import popup.PopupMenu;

/**
 * Column menu of StickerDialog: sets the grid columns and remembers them under "ColumnSticker".
 */
public final class PopupClickListener implements PopupMenu.MenuListener {
    public final StickerDialog dialog;

    public PopupClickListener(StickerDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onMenuAction(int columns) {
        StickerDialog dialog = this.dialog;
        dialog.gridView.setNumColumns(columns);
        // The redraw follows the column change so the cells are laid out for their new width.
        dialog.adapter.notifyDataSetChanged();
        // The layout animation plays with half-item delays by column and by row on the grid's next
        // layout.
        dialog.gridView.setLayoutAnimation(new GridLayoutAnimationController(AnimationUtils.loadAnimation(dialog.activity, R.anim.grid_anim), 0.5f, 0.5f));
        // Stored last under ColumnSticker, so the choice is kept for later.
        dialog.prefs.putInt("ColumnSticker", columns);
    }
}

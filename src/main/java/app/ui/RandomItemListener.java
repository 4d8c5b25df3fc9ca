package app.ui;

import com.bean.BorderItem;

/**
 * The item chosen in RandomDialog is used as if it was tapped in StickerDialog2's grid.
 */
public final class RandomItemListener implements RandomDialog.ItemPickListener {
    public final StickerDialog2 dialog;

    public RandomItemListener(StickerDialog2 dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onItemPicked(int position, BorderItem item) {
        StickerDialog2 dialog = this.dialog;
        dialog.selectedPosition = position;
        if (dialog.listener != null) {
            dialog.listener.onStickerSelected(item, position, dialog.selectedSticker);
        }
        if (dialog.adapter != null) {
            dialog.adapter.selectedIndex = position;
            dialog.adapter.notifyDataSetChanged();
        }
    }
}

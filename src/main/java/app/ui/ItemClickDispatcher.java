/*
 * Dispatches an AdapterView item click to one of two dialogs chosen by kind: 0 passes the tapped
 * entry of a ToolPickerDialog to its listener, and any other value treats the dialog as a
 * StickerDialog2 sticker grid.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;

import com.bean.BorderItem;

public final class ItemClickDispatcher implements AdapterView.OnItemClickListener {
    public final int kind;

    public final Dialog dialog;

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        switch (this.kind) {
            case 0:
                ToolPickerDialog toolPickerDialog = (ToolPickerDialog) dialog;

                toolPickerDialog.listener.onItemPicked(toolPickerDialog.items.get(position));
                break;
            case 1:
            default:
                StickerDialog2 stickerDialog = (StickerDialog2) dialog;

                BorderItem item = (BorderItem) stickerDialog.stickers.get(position);

                // The listener, if set, is given the new position together with the dialog's
                // selectedSticker before the adapter's selectedIndex moves. The grid redraws only
                // when an adapter exists.
                if (stickerDialog.listener != null)
                    stickerDialog.listener.onStickerSelected(item, position, stickerDialog.selectedSticker);

                if (stickerDialog.adapter != null) {
                    stickerDialog.adapter.selectedIndex = position;
                    stickerDialog.adapter.notifyDataSetChanged();
                }

                break;
        }
    }

    public ItemClickDispatcher(Dialog dialog, int kind) {
        super();
        this.kind = kind;
        this.dialog = dialog;
    }

}

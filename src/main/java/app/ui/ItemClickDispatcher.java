package app.ui;

import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;

import com.bean.BorderItem;

public final class ItemClickDispatcher implements AdapterView.OnItemClickListener {
    public final int position;

    public final Dialog dialog;

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        switch (this.position) {
            case 0:
                ToolPickerDialog toolPickerDialog = (ToolPickerDialog) dialog;

                toolPickerDialog.listener.onItemPicked(toolPickerDialog.items.get(position));
                break;
            case 1:
            default:
                StickerDialog2 sticker = (StickerDialog2) dialog;

                BorderItem st = (BorderItem) sticker.stickers.get(position);

                if (sticker.listener != null)
                    sticker.listener.onStickerSelected(st, position, sticker.selectedSticker);

                if (sticker.adapter != null) {
                    sticker.adapter.selectedIndex = position;
                    sticker.adapter.notifyDataSetChanged();
                }

                break;
        }
    }

    public ItemClickDispatcher(Dialog dialog, int position) {
        super();
        this.position = position;
        this.dialog = dialog;
    }

}

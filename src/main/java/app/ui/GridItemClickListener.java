package app.ui;

import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;

import com.bean.Note_MySticker;
import com.bumptech.glide.Glide;

/**
 * Sticker tap in StickerDialog: the listener is told first, then the sticker file is decoded and
 * handed to it as a bitmap through BitmapTarget.
 */
public final class GridItemClickListener implements AdapterView.OnItemClickListener {
    public final StickerDialog dialog;

    public GridItemClickListener(StickerDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        StickerDialog dialog = this.dialog;
        Note_MySticker sticker = dialog.stickerBox.getAll().get(position);
        if (dialog.listener != null) {
            dialog.listener.onClose();
        }
        Glide.with(dialog.activity.getApplicationContext()).asBitmap().load(Uri.parse("file://" + sticker.getPath()))
                .into(new BitmapTarget(dialog));
    }
}

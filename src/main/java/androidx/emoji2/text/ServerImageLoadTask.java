/*
 * Runnable that loads a remote image into a picker list cell, chosen by kind. Kind 1 loads a
 * Note_Photo URL into a FramePickerDialog frame cell; any other kind loads a BorderItem source
 * into a StickerDialog2 sticker cell. Both loads use high priority and centerInside scaling.
 */
package androidx.emoji2.text;

import android.util.Log;

import com.atsdev.babyphotomontage.R;
import com.bean.BorderItem;
import com.bean.Note_Photo;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;

import app.ui.FramePickerDialog;
import app.ui.StickerDialog2;

public final class ServerImageLoadTask implements Runnable {
    public final Object listener;
    public final Object item;
    public final Object holder;
    public final int kind;

    public ServerImageLoadTask(Object listener, Object item, Object holder, int kind) {
        this.listener = listener;
        this.item = item;
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 1: {
                Note_Photo photo = (Note_Photo) item;
                FramePickerDialog.FrameAdapter.ViewHolder viewHolder = (FramePickerDialog.FrameAdapter.ViewHolder) holder;
                Log.e("AAA", "Load sever 2 : " + photo.getUrl());
                // Glide is given the application context, so the request follows the application's
                // lifecycle rather than the hosting activity's; a failed load shows
                // bgimgloaderor2.
                Glide.with(viewHolder.image.getContext().getApplicationContext()).load(photo.getUrl())
                        .priority(Priority.HIGH)
                        .error(R.drawable.bgimgloaderor2)
                        .centerInside()
                        .into(viewHolder.image);
                break;
            }
            default: {
                BorderItem borderItem = (BorderItem) item;
                StickerDialog2.StickerAdapter.StickerViewHolder viewHolder = (StickerDialog2.StickerAdapter.StickerViewHolder) holder;
                Log.e("AAA", "Load sever 2 : " + borderItem.getSource());
                // No error drawable is set for sticker cells, unlike frame cells.
                Glide.with(viewHolder.imageView.getContext().getApplicationContext()).load(borderItem.getSource())
                        .priority(Priority.HIGH)
                        .centerInside()
                        .into(viewHolder.imageView);
                break;
            }
        }
    }
}

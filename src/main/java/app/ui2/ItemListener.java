/*
 * Handles input for the grid collage editor. Taps in an adapter view select the matching image in
 * the image holder. Sticker dialog picks are routed by the tool item's type: type 2 edits text,
 * types 7, 8 and 11 pass the index to the tool's listener, and type 12 loads a photo item or opens
 * the frame picker. Any other type is ignored.
 */
package app.ui2;

import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.atsdev.babyphotomontage.R;
import com.bean.BorderItem;
import com.bean.ToolItem;

import app.ui.StickerDialog2;
import app.ui.TextEditDialog;
import app.util.ActivityUtils;
import app.util.ImageHolder;

import it.sephiroth.android.library.widget.AdapterView;

public final class ItemListener implements AdapterView.OnItemClickListener, StickerDialog2.OnStickerSelectedListener {
    public final GridCollageActivity activity;

    /**
     * Every tap animates the view, but selection changes and the holder updates
     * only when the tapped view is not already selected.
     */
    @Override
    public final void onItemClick(View unused, int index) {
        GridCollageActivity editor = this.activity;
        // The tap index is used directly as a position in the holder's view list, so the adapter
        // order must match that list.
        ImageView imageView = (ImageView) editor.imageHolder.views.get(index);
        imageView.startAnimation(AnimationUtils.loadAnimation(editor.getBaseContext(), R.anim.scale_press));
        ImageHolder imageHolder = editor.imageHolder;
        if (imageHolder.selectedView != imageView) {
            imageHolder.select(imageView);
            editor.imageHolder.update();
        }
    }

    @Override
    public final void onStickerSelected(BorderItem stickerItem, int index, ToolItem toolItem) {
        GridCollageActivity editor = this.activity;
        // If either the sticker item or the tool item is null, the pick is ignored.
        if (stickerItem != null && toolItem != null) {
            int type = toolItem.type;
            if (type == 2) {
                // The text edit dialog is created once and then reused for later type 2 picks.
                if (editor.textEditDialog == null) {
                    editor.textEditDialog = new TextEditDialog(editor, new BitmapLoadCallback(editor));
                }
                editor.textEditDialog.show();
                // The sticker item's style is applied after the dialog is shown.
                editor.textEditDialog.setStyle(stickerItem);
            } else {
                ToolItem.FrameItemListener frameItemListener = toolItem.listener;
                // Type 7 passes the index on and then falls through to dismiss the sticker dialog
                // below.
                if (type == 7) {
                    if (frameItemListener != null) {
                        frameItemListener.onIndexChanged(index);
                    }
                } else if (type == 8 || type == 11) {
                    if (frameItemListener != null) {
                        frameItemListener.onIndexChanged(index);
                        return;
                    }
                    return;
                } else if (type == 12) {
                    int category = stickerItem.type;
                    // Categories 1 and 4 always load the item. For other categories, the "Arrow"
                    // tool key opens the frame picker instead, and the other keys load the item
                    // and dismiss the dialog here before reaching the dismiss below.
                    if (category != 1 && category != 4) {
                        if (toolItem.key.equals("Arrow")) {
                            editor.showFramePicker(stickerItem);
                        } else {
                            editor.loadPhotoItem(stickerItem);
                            ActivityUtils.dismiss(editor.stickerDialog2);
                        }
                    } else {
                        editor.loadPhotoItem(stickerItem);
                    }
                } else {
                    // Unhandled types leave the sticker dialog open.
                    return;
                }
                ActivityUtils.dismiss(editor.stickerDialog2);
            }
        }
    }

    public ItemListener(GridCollageActivity activity) {
        this.activity = activity;
    }
}

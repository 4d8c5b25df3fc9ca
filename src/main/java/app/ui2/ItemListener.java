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

/**
 * Routes taps on the image strip and sticker picks; each pick is dispatched by its tool item's
 * type.
 */
public final class ItemListener implements it.sephiroth.android.library.widget.c_2.c_3, StickerDialog2.OnStickerSelectedListener {
    public final GridCollageActivity activity;

    /**
     * Every tap animates the view, but selection changes and the holder updates
     * only when the tapped view is not already selected.
     */
    @Override
    public final void a(View unused, int index) {
        GridCollageActivity photoEditorActivity = this.activity;
        ImageView imageView = (ImageView) photoEditorActivity.imageHolder.views.get(index);
        imageView.startAnimation(AnimationUtils.loadAnimation(photoEditorActivity.getBaseContext(), R.anim.scale_press));
        ImageHolder imageHolder = photoEditorActivity.imageHolder;
        if (imageHolder.selectedView != imageView) {
            imageHolder.select(imageView);
            photoEditorActivity.imageHolder.update();
        }
    }

    /**
     * A null sticker or tool item is ignored. Type 2 opens the text dialog, types 7, 8 and 11
     * forward the index to the tool's listener, type 12 applies a border, and other types do
     * nothing.
     */
    @Override
    public final void onStickerSelected(BorderItem stickerItem, int index, ToolItem toolItem) {
        GridCollageActivity photoEditorActivity = this.activity;
        if (stickerItem != null && toolItem != null) {
            int i = toolItem.type;
            if (i == 2) {
                // The text dialog is created on first use and reused after that.
                if (photoEditorActivity.textEditDialog == null) {
                    photoEditorActivity.textEditDialog = new TextEditDialog(photoEditorActivity, new BitmapLoadCallback(photoEditorActivity));
                }
                photoEditorActivity.textEditDialog.show();
                photoEditorActivity.textEditDialog.setStyle(stickerItem);
            } else {
                ToolItem.FrameItemListener frameItemListener = toolItem.listener;
                if (i == 7) {
                    if (frameItemListener != null) {
                        frameItemListener.onIndexChanged(index);
                    }
                } else if (i == 8 || i == 11) {
                    if (frameItemListener != null) {
                        frameItemListener.onIndexChanged(index);
                        return;
                    }
                    return;
                } else if (i == 12) {
                    int i2 = stickerItem.type;
                    // Categories 1 and 4 skip the name check, so an "Arrow" tool in those
                    // categories gets a plain border.
                    if (i2 != 1 && i2 != 4) {
                        if (toolItem.key.equals("Arrow")) {
                            photoEditorActivity.showFramePicker(stickerItem);
                        } else {
                            photoEditorActivity.loadPhotoItem(stickerItem);
                            ActivityUtils.dismiss(photoEditorActivity.stickerDialog2);
                        }
                    } else {
                        photoEditorActivity.loadPhotoItem(stickerItem);
                    }
                } else {
                    return;
                }
                // Only types 7 and 12 reach this refresh; types 8 and 11 return before it.
                ActivityUtils.dismiss(photoEditorActivity.stickerDialog2);
            }
        }
    }

    public ItemListener(GridCollageActivity photoEditorActivity) {
        this.activity = photoEditorActivity;
    }
}

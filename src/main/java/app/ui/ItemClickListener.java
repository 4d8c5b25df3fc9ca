/*
 * Grid item click handler for a FramePickerDialog. When cancelOnTouchOutside is set, the clicked
 * photo opens in a CollageActivity preview whose PickedIndexCallback keeps the position. Otherwise
 * the photo goes straight to the picker's frame-select callback, which opens it.
 */
package app.ui;

import android.view.View;
import android.widget.AdapterView;

import androidx.lifecycle.e0_2;

import com.bean.Note_Photo;
import com.main.PhotoFramesItem_Activity;

import java.util.List;
import app.util.ColorUtils;

public final class ItemClickListener implements AdapterView.OnItemClickListener {
    public final FramePickerDialog host;

    public ItemClickListener(FramePickerDialog host) {
        this.host = host;
    }

    @Override
    public final void onItemClick(final AdapterView parent, final View view, final int position, final long id) {
        FramePickerDialog owner = this.host;
        if (owner.cancelOnTouchOutside) {
            PickedIndexCallback callback = new PickedIndexCallback(owner, position);
            final CollageActivity previewDialog = new CollageActivity(owner.activity,
                    owner.photoBox, callback);
            previewDialog.show();
            // position indexes owner.photos, so that list must match what the grid shows. The
            // detail view takes this list only when it has none of its own.
            List<Note_Photo> photos = owner.photos;

            if (previewDialog.photoList == null) {
                previewDialog.photoList = photos;
            }

            Note_Photo item = photos.get(position);
            // The frame layer and delete button are disabled, and imageView set to INVISIBLE,
            // before loadPhoto and bindDetails run with the clicked item.
            ColorUtils.setViewEnabled(previewDialog.frameLayer, false);
            ColorUtils.setViewEnabled(previewDialog.deleteButton, false);
            e0_2.setVisibility(previewDialog.imageView, View.INVISIBLE);
            previewDialog.loadPhoto(item);
            previewDialog.bindDetails(item);
            previewDialog.deleteButton.setOnClickListener(new RandomClickListener(previewDialog, item, 1));
            previewDialog.closeButton.setOnClickListener(new ActionClickListener3(5, previewDialog));
            previewDialog.showPhotoInfo(item);
        } else {
            // position must be a valid index into photos, or get throws IndexOutOfBoundsException.
            Note_Photo item = owner.photos.get(position);
            // pickerListener has to be a FrameSelectCallback here, or the cast throws
            // ClassCastException.
            PhotoFramesItem_Activity.FrameSelectCallback frameCallback =
                    (PhotoFramesItem_Activity.FrameSelectCallback) owner.pickerListener;
            frameCallback.outer.openFrame(item);
        }
    }
}

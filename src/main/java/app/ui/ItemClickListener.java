package app.ui;

import android.view.View;
import android.widget.AdapterView;

import androidx.lifecycle.e0_2;
import com.bean.Note_Photo;
import com.main.PhotoFramesItem_Activity;

import java.util.List;

/**
 * Handles grid taps in FramePickerDialog. With cancelOnTouchOutside set it opens a CollageActivity
 * for the photo; otherwise it passes the photo to the frame-select callback.
 */
public final class ItemClickListener implements AdapterView.OnItemClickListener {
    public final FramePickerDialog host;

    public ItemClickListener(FramePickerDialog host) {
        this.host = host;
    }

    @Override
    public final void onItemClick(final AdapterView parent, final View view, final int position, final long id) {
        FramePickerDialog owner = this.host;
        if (owner.cancelOnTouchOutside) {
            PickedIndexCallback closeListener = new PickedIndexCallback(owner, position);
            final CollageActivity allAlbumsDialog = new CollageActivity(owner.activity,
                    owner.imageListener, closeListener);
            allAlbumsDialog.show();
            // position indexes owner.photos, so that list must match what the grid shows. The
            // detail view takes this list only when it has none of its own.
            List photos = owner.photos;

            if (allAlbumsDialog.photoList == null) {
                allAlbumsDialog.photoList = photos;
            }

            Object selectedItem = photos.get(position);

            Note_Photo item = (Note_Photo) selectedItem;
            app.util.ColorUtils.setViewEnabled(allAlbumsDialog.frameLayer, false);
            app.util.ColorUtils.setViewEnabled(allAlbumsDialog.deleteButton, false);
            e0_2.setVisibility(allAlbumsDialog.imageView, View.INVISIBLE);
            allAlbumsDialog.loadPhoto(item);
            allAlbumsDialog.bindDetails(item);
            allAlbumsDialog.deleteButton.setOnClickListener(new RandomClickListener(allAlbumsDialog, item, 1));
            allAlbumsDialog.closeButton.setOnClickListener(new ActionClickListener3(5, allAlbumsDialog));
            allAlbumsDialog.showPhotoInfo(item);
        } else {
            Object selectedItem = owner.photos.get(position);

            Note_Photo item = (Note_Photo) selectedItem;
            // owner.listener must be a FrameSelectCallback, or this cast throws
            // ClassCastException.
            PhotoFramesItem_Activity.FrameSelectCallback callback =
                    (PhotoFramesItem_Activity.FrameSelectCallback) owner.pickerListener;
            callback.outer.openFrame(item);
        }
    }
}

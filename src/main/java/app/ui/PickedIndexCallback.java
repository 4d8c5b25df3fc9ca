package app.ui;

import com.bean.Note_Photo;

import java.util.List;

import editor.BaseEditorActivity;
import io.objectbox.Box;

/**
 * Answer of the frame preview opened from FramePickerDialog: "use" opens the frame in the editor and
 * closes the list; a favourite change redraws the list.
 */
public final class PickedIndexCallback implements CollageActivity.PhotoListener {
    public final FramePickerDialog dialog;
    public final int position;

    public PickedIndexCallback(FramePickerDialog dialog, int position) {
        this.dialog = dialog;
        this.position = position;
    }

    @Override
    public final void onPhotoSelected(int index, Note_Photo photo) {
        if (photo != null && this.dialog.pickerListener instanceof BaseEditorActivity.FrameSelectCallback) {
            ((BaseEditorActivity.FrameSelectCallback) this.dialog.pickerListener).outer.openFrame(photo);
        }
        this.dialog.dismiss();
    }

    @Override
    public final void load(List ids, Box<Note_Photo> box) {
    }

    @Override
    public final void onDismiss() {
    }

    @Override
    public final void onChanged() {
        if (this.dialog.adapter != null) {
            this.dialog.adapter.notifyDataSetChanged();
        }
    }
}

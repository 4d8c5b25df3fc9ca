/*
 * Handles photo selections for the frames screen: a chosen Note_Photo is stamped with the current
 * time, stored in noteBox and shown, and load seeds baby frames into the given box.
 */
package app.ui2;

import io.objectbox.Box;
import app.ui.CollageActivity;

import com.bean.Note_Photo;
import com.main.PhotoFramesItem_Activity;

import java.util.Date;
import java.util.List;

public final class PhotoFrameCallback implements CollageActivity.PhotoListener
{
    public final PhotoFramesItem_Activity activity;

    public PhotoFrameCallback(final PhotoFramesItem_Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismiss() {
    }

    @Override
    public final void onPhotoSelected(final int position, final Note_Photo photo) {
        // The date is set before put, so the stored entity carries the selection time.
        photo.setDate(new Date());
        final PhotoFramesItem_Activity activity = this.activity;
        activity.noteBox.put(photo);
        activity.showPhoto(photo);
    }

    @Override
    public final void load(final List list, final Box<Note_Photo> entityBox) {
        // runs once per picked path; the path itself is not passed on
        for (final Object path : list) {
            // An empty list seeds nothing.
            PhotoFramesItem_Activity.seedBabyFrames(entityBox);
        }
    }
}

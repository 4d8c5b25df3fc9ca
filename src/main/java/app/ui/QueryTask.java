package app.ui;

import android.os.Handler;

import androidx.emoji2.text.UiRestoreTask;

import com.bean.NotePhotoProperties;
import com.bean.Note_Photo;

import io.objectbox.query.Query;
import io.objectbox.query.QueryBuilder;

import java.util.ArrayList;
import java.util.List;

import store.EntityBox;

/**
 * Loads notes for the ids into the host, then posts the refresh through the handler so the
 * follow-up runs on that handler's thread.
 */
public final class QueryTask implements Runnable {
    public final CollageActivity host;
    public final List ids;
    public final Handler handler;

    public QueryTask(CollageActivity host, ArrayList ids, Handler handler) {
        super();
        this.host = host;
        this.ids = ids;
        this.handler = handler;
    }

    @Override
    public final void run() {
        CollageActivity activity = this.host;
        EntityBox<Note_Photo> box = activity.box;
        activity.loader.load(this.ids, box);
        // One id is matched by equality on key. Several ids go through a ColorCallbackAdapter set
        // as the builder's filter.
        if (this.ids.size() == 1) {
            QueryBuilder<Note_Photo> builder = box.query();
            builder.e(NotePhotoProperties.key, ((String) this.ids.get(0)));
            Query<Note_Photo> query = builder.a();
            activity.notes = query.a();
            query.close();
        }
        else {
            QueryBuilder builder = box.query();
            ColorCallbackAdapter filter = new ColorCallbackAdapter(this.ids);
            // A builder takes a single filter, so one that already has a filter is rejected rather
            // than overwritten.
            if (builder.e != null) {
                throw new IllegalStateException("A filter was already defined, you can only assign one filter");
            }

            builder.e = filter;
            Query query = builder.a();
            activity.notes = query.a();
            query.close();
        }

        // Created only after notes is set on either branch.
        UiRestoreTask refresh = new UiRestoreTask(2, activity);

        this.handler.post(refresh);
    }
}

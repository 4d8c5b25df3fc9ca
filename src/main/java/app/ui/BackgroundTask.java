package app.ui;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Handler;
import android.view.View;

import com.atsdev.babyphotomontage.R;
import com.bean.Note_Photo;
import com.bean.NotePhotoProperties;
import com.bean.ToolItem;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.google.android.gms.internal.ads.StringConcat;
import com.google.android.gms.internal.ads.vc0;
import com.main.PhotoFramesItem_Activity;
import com.view.ScaleImageView;

import io.objectbox.query.Query;
import io.objectbox.query.QueryBuilder;

import app.util.AppKeyProvider;
import data.AppDataHolder;
import editor.BaseEditorActivity;
import store.EntityBox;

/**
 * kind selects the job and how first, second and third are cast, and a mismatch throws
 * ClassCastException. Kinds 0 and 1 end by posting to the Handler passed as third.
 */
public final class BackgroundTask implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    @Override
    public final void run() {
      switch (this.kind) {
         case 0: {
            FramePickerDialog dialog = (FramePickerDialog) this.first;
            ToolItem item = (ToolItem) this.second;
            Handler handler = (Handler) this.third;
            // Emptied first, then replaced by the query result below.
            dialog.photos.clear();
            // The two favorite ids each query one fixed type, kept to the items marked favorite.
            // Any other id seeds frames into the box first and queries by the id itself.
            boolean isFrameFavorite = item.key.equals("ID_FRAME_FAVORITE");
            EntityBox<Note_Photo> box = dialog.photoBox;
            QueryBuilder<Note_Photo> builder;
            if (isFrameFavorite) {
               builder = box.newQuery();
               builder.c(NotePhotoProperties.typeProperty, "ID_FRAME");
               builder.d();
               builder.e = Note_Photo::isFavorite;
            } else {
               String itemId = item.key;
               if (!itemId.equals("ID_TATTOO_FAVORITE")) {
                  PhotoFramesItem_Activity.seedBabyFrames(box);
                  builder = box.newQuery();
                  builder.e(NotePhotoProperties.typeProperty, itemId);
                  builder.f(NotePhotoProperties.sortProperty);
               } else {
                  builder = box.newQuery();
                  builder.c(NotePhotoProperties.typeProperty, "ID_TATTOO");
                  builder.d();
                  builder.e = Note_Photo::isFavorite;
               }
            }
            // Every branch ends with idProperty before the query is built.
            builder.f(NotePhotoProperties.idProperty);
            Query<Note_Photo> query = builder.a();
            dialog.photos = query.a();
            // The results are already held in photos, so the query can be closed to release its
            // resources.
            query.close();
            handler.post(new ContentLoadTask(0, dialog, item));
            return;
         }
         // Renders mainPanel1 to a bitmap, scales it and saves it. The saved Uri goes into
         // uris[0], so the array needs at least one slot.
         case 1: {
            BaseEditorActivity activity = (BaseEditorActivity) this.first;
            Uri[] uris = (Uri[]) this.second;
            Handler handler = (Handler) this.third;
            if (activity.mainPanel1 == null) {
               activity.mainPanel1 = activity.findViewById(R.id.mainpanelc);
            }
            Bitmap bitmap = null;
            try {
               bitmap = Bitmap.createBitmap(activity.mainPanel1.getWidth(), activity.mainPanel1.getHeight(), Bitmap.Config.ARGB_8888);
               Canvas canvas = new Canvas(bitmap);
               activity.mainPanel1.draw(canvas);
            }
            catch (OutOfMemoryError | Exception exception) {
               exception.printStackTrace();
            }
            // Fall back to the drawing cache, then to an explicit layout pass
            if (bitmap == null) {
               try {
                  activity.mainPanel1.setDrawingCacheEnabled(true);
                  activity.mainPanel1.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
                  // Copied before the cache is disabled, because disabling it destroys the cached
                  // bitmap.
                  bitmap = Bitmap.createBitmap(activity.mainPanel1.getDrawingCache());
                  activity.mainPanel1.setDrawingCacheEnabled(false);
               }
               catch (OutOfMemoryError | Exception exception) {
                  exception.printStackTrace();
               }
            }
            if (bitmap == null) {
               try {
                  int width;
                  int height;
                  // The size comes from overlayView when present, otherwise from the panel's
                  // measured size. The panel is laid out to that size before drawing.
                  View view = activity.overlayView;
                  if (view != null) {
                     width = view.getWidth();
                     height = activity.overlayView.getHeight();
                  } else {
                     width = activity.mainPanel1.getMeasuredWidth();
                     height = activity.mainPanel1.getMeasuredHeight();
                  }
                  bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                  Canvas canvas = new Canvas(bitmap);
                  activity.mainPanel1.layout(0, 0, width, height);
                  activity.mainPanel1.draw(canvas);
               }
               catch (OutOfMemoryError | Exception exception) {
                  exception.printStackTrace();
               }
            }
            if (bitmap != null) {
               // Scale to the configured height, keeping the aspect ratio
               int height = activity.sizeConfig.outputHeight;
               float width = bitmap.getWidth();
               bitmap = Bitmap.createScaledBitmap(bitmap, (int) ((float) height / bitmap.getHeight() * width), height, false);
            }
            try {
               // A 500 ms pause before saving. An interruption is only logged and the save still
               // runs.
               Thread.sleep(500L);
            }
            catch (InterruptedException interruptedException) {
               interruptedException.printStackTrace();
            }
            String folder = activity.folderName;
            BaseEditorActivity widget = activity.widget;
            // With no folderName the target path comes from vc0. Otherwise folderName followed by
            // "/" is used.
            if (folder == null) {
               String path = vc0.saveFolder(activity.getBaseContext());
               vc0.createSaveFolder(activity.getBaseContext());
               uris[0] = AppKeyProvider.saveBitmap(widget, path, activity.fileName, bitmap);
            } else {
               uris[0] = AppKeyProvider.saveBitmap(widget, StringConcat.concat(new StringBuilder(), activity.folderName, "/"), activity.fileName, bitmap);
            }
            handler.post(new DelayedAction(1, activity, uris));
            return;
         }
         default: {
            ScaleImageView.LoadListener listener = (ScaleImageView.LoadListener) this.first;
            String tag = (String) this.second;
            String title = (String) this.third;
            // Any kind other than 0 and 1 lands here. Integer.MIN_VALUE is Glide's
            // Target.SIZE_ORIGINAL, which loads at full size.
            ScaleImageView view = listener.outer;
            Glide.with(view.getContext().getApplicationContext()).asBitmap().load(AppDataHolder.serverUrl + "Frames/" + tag + "/" + title).override(Integer.MIN_VALUE, Integer.MIN_VALUE).priority(Priority.HIGH).into(view);
            return;
         }
      }
    }

    /**
     * The parameter order (first, second, third, kind) is not the field order.
     */
    public BackgroundTask(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }
}

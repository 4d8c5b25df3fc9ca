package app.ui;

import android.view.View;
import android.widget.ImageView;

import com.bean.Note_RecentText;

import io.objectbox.Cursor;

import b3.AnimatedProperty;
import j4.ImageAnimationListener;
import app.util.ImageHolder;
import v2.PropertyAnimation;
import store.EntityBox;

/**
 * One listener for two cases picked by kind: 0 deletes a recent text, any other value fades out an
 * image.
 */
public final class ActionClickListener2 implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object payload;

    public ActionClickListener2(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                RecentTextDialog.RecentTextAdapter adapter = (RecentTextDialog.RecentTextAdapter) target;
                Note_RecentText item = (Note_RecentText) payload;
                RecentTextDialog dialog = adapter.dialog;

                // The note leaves both the in-memory list and the store before the adapter
                // redraws.
                dialog.notes.remove(item);
                // delete the entity through a writer cursor of the box
                EntityBox<Note_RecentText> noteBox = dialog.box;
                Cursor cursor = noteBox.f();
                // The finally step runs even when the delete throws, so the cursor is always
                // handed back to the box.
                try {
                    long id = cursor.a(item);
                    Cursor.nativeDeleteEntity(cursor.l, id);
                    noteBox.a(cursor);
                } finally {
                    noteBox.j(cursor);
                }
                adapter.notifyDataSetChanged();
                break;

            default:
                ImageHolder.ImageTag o = (ImageHolder.ImageTag) payload;
                ImageView img = ((ImageHolder) target).imageView;
                // The view field is cleared before the fade starts, so a repeat click finds null
                // and does nothing.
                if(img != null) {
                    ImageHolder holder = (ImageHolder) target;
                    holder.imageView = null;
                    holder.releaseImage();

                    PropertyAnimation animator = new PropertyAnimation();
                    animator.prepare();
                    // Fades alpha from its current value to 0 over 600 ms, with a listener holding
                    // the tag and the view.
                    animator.timing.duration = 600L;
                    Float[] values = {0.0F};
                    animator.addProperty(new AnimatedProperty<>("alpha", values));

                    ImageAnimationListener listener = new ImageAnimationListener(o, img);
                    animator.listenerGroup.listeners.add(listener);

                    animator.start(img, null);
                }
                break;
        }
    }
}

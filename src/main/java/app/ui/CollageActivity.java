/*
 * Shows one Note_Photo frame at a time. refresh() draws a random entry, loadPhoto() starts a Glide
 * load behind a placeholder and spinner, bindDetails() records the entry's position and group
 * label, and showPhotoInfo() rebinds the favourite button to it. current and selectedIndex are
 * shared by these steps and read by onDoneClicked(), which hands them to the listener before
 * closing. Views are looked up in onCreate(), so these methods work only once the dialog has been
 * shown.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.atsdev.babyphotomontage.R;
import com.bean.Note_Photo;
import com.bumptech.glide.Glide;
import com.github.nikartm.button.FitButton;

import java.util.List;
import java.util.Random;

import app.painting.MenuClickListener;
import app.util.ActivityUtils;
import app.util.ColorUtils;
import io.objectbox.Box;

/**
 * Preview of one frame: the frame picture, a favourite toggle, "another" (a random other frame of
 * the list), "use" (hands the frame to the listener) and close. It shows the frames of photoList
 * (frame list) or the notes loaded by QueryTask (random frames).
 */
public final class CollageActivity extends Dialog {
    public static final int DEFAULT_VALUE = 0;
    public static final int DEFAULT_FLAG = 0;
    public static int mode = 0;

    public final Activity activity;
    public final Box<Note_Photo> box;
    public final PhotoListener listener;
    public final PhotoListener loader;
    public List photoList;
    public List<Note_Photo> photos;
    public List<Note_Photo> notes;
    public Note_Photo current;
    /**
     * Position of the shown frame in photos, or -1 when none is known; refresh() reads it to avoid
     * showing the same frame twice in a row.
     */
    public int selectedIndex = -1;

    public View mainPanel;
    public View frameLayer;
    public ImageView imageView;
    public View placeholderView;
    public View hintView;
    public TextView labelView;
    public View loadingView;
    public FitButton deleteButton;
    public FitButton closeButton;

    public CollageActivity(Activity activity, Box<Note_Photo> box, PhotoListener listener) {
        super(activity, R.style.DialogTheme);
        this.activity = activity;
        this.box = box;
        this.listener = listener;
        this.loader = listener;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_frame_preview);
        ActivityUtils.setDimAmount(this, 0.7F);
        this.mainPanel = findViewById(R.id.mainPanel);
        this.frameLayer = findViewById(R.id.frameLayer);
        this.imageView = findViewById(R.id.img);
        this.placeholderView = findViewById(R.id.placeholder);
        this.hintView = findViewById(R.id.tvwHint);
        this.labelView = findViewById(R.id.tvwLabel);
        this.loadingView = findViewById(R.id.progressBar);
        this.deleteButton = findViewById(R.id.btnFavorite);
        this.closeButton = findViewById(R.id.btnAnother);
        this.closeButton.setOnClickListener(new ActionClickListener3(5, this));
        findViewById(R.id.btnUse).setOnClickListener(new MenuClickListener(6, this));
        findViewById(R.id.btnCloseFrame).setOnClickListener(new ActionClickListener7(4, this));
        setCanceledOnTouchOutside(true);
    }

    @Override
    public final void dismiss() {
        // Outside taps and other closes end here too, so the listener hears onDismiss after the
        // window is gone.
        super.dismiss();
        if (this.listener != null) {
            this.listener.onDismiss();
        }
    }

    public final void refresh() {
        // Loaded notes are used only when they hold at least one entry. If both lists are null or
        // empty, the current frame stays as it is.
        List list = this.notes != null && this.notes.size() > 0 ? this.notes : this.photoList;
        if (list == null || list.size() == 0) {
            return;
        }
        int index = new Random().nextInt(list.size());
        // With more than one frame, a repeat moves to the next index and wraps. Five frames,
        // selectedIndex 4 and a draw of 4 give (4 + 1) % 5 = 0. A single frame is always shown
        // again.
        if (list.size() > 1 && index == this.selectedIndex) {
            index = (index + 1) % list.size();
        }
        // photos is set first so that bindDetails() computes the index in the list just drawn
        // from.
        this.photos = list;
        Note_Photo photo = (Note_Photo) list.get(index);
        loadPhoto(photo);
        bindDetails(photo);
        showPhotoInfo(photo);
    }

    public final void loadPhoto(Note_Photo photo) {
        this.current = photo;
        // The image stays hidden behind the placeholder and spinner until refreshLayout() reveals
        // it.
        this.imageView.setVisibility(View.INVISIBLE);
        this.placeholderView.setVisibility(View.VISIBLE);
        this.loadingView.setVisibility(View.VISIBLE);
        Glide.with(this.activity.getApplicationContext()).asBitmap().load(photo.getUrl())
                .listener(new BitmapLoadListener(this, photo)).into(new BitmapTarget3(this));
    }

    public final void bindDetails(Note_Photo photo) {
        this.current = photo;
        if (this.photos == null) {
            this.photos = this.photoList;
        }
        // indexOf returns the first equal entry, so with duplicates this is the first one's
        // position. With no list at all, the index is -1.
        this.selectedIndex = this.photos == null ? -1 : this.photos.indexOf(photo);
        this.labelView.setText(photo.group);
    }

    public final void showPhotoInfo(Note_Photo photo) {
        // A new listener for each frame ties the favourite toggle to this photo, not to the frame
        // shown before.
        this.deleteButton.setOnClickListener(new RandomClickListener(this, photo, 1));
        showNote(photo);
    }

    public final void showNote(Note_Photo photo) {
        this.deleteButton.setText(photo.isFavorite() ? "\u2605 Favourite" : "Favourite");
    }

    public final void refreshLayout() {
        this.loadingView.setVisibility(View.GONE);
        this.imageView.setVisibility(View.VISIBLE);
        ColorUtils.setViewEnabled(this.frameLayer, true);
        ColorUtils.setViewEnabled(this.deleteButton, true);
    }

    public final void onDoneClicked() {
        // Nothing is reported until a frame has been bound, but the dialog still closes.
        if (this.listener != null && this.current != null) {
            this.listener.onPhotoSelected(this.selectedIndex, this.current);
        }
        ActivityUtils.dismiss(this);
    }

    public interface PhotoListener {
        void onPhotoSelected(int index, Note_Photo photo);

        void load(List ids, Box<Note_Photo> box);

        void onDismiss();

        default void onChanged() {
        }
    }
}

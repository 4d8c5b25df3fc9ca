package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.emoji2.text.ServerImageLoadTask;

import com.atsdev.babyphotomontage.R;
import com.bean.Note_Photo;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.main.PhotoFramesItem_Activity;

import store.EntityBox;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import app.util.ActivityUtils;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.target.Target;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid dialog of Note_Photo frames. The value -111 in the int fields below means "not set", and
 * each use of those fields checks for it.
 */
public final class FramePickerDialog extends Dialog {

    // Adapter bên trong
    public final class FrameAdapter extends BaseAdapter {
        /**
         * One cross-fade factory per adapter, shared by every row's load request through DrawableTransitionOptions.withCrossFade.
         */
        public final DrawableCrossFadeFactory imageCache = new DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(true).build();

        public final class ViewHolder {
            public ImageView image;
            public ImageView favorite;
        }

        @Override public int getCount() { return photos.size(); }
        /**
         * Always returns null, so callers must index photos directly rather than use getItem.
         */
        @Override public Object getItem(int position) { return null; }
        @Override public long getItemId(int position) { return position; }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View rowView;
            ViewHolder vh;

            // Child views are looked up once per inflated row and kept in the tag, so recycled
            // rows skip findViewById.
            if (convertView == null) {
                rowView = getLayoutInflater().inflate(R.layout.item_dialog_frames, parent, false);
                vh = new ViewHolder();
                vh.image = rowView.findViewById(R.id.img);
                vh.favorite = rowView.findViewById(R.id.imgFavorite);
                rowView.setTag(vh);
            } else {
                rowView = convertView;
                vh = (ViewHolder) rowView.getTag();
            }

            // The constructor always sets backgroundResource to -111, so rows keep their layout
            // background.
            if (backgroundResource != -111) {
                rowView.setBackgroundResource(backgroundResource);
            }

            // Replaced only on the first bind; later binds see the stored resource id and leave
            // it.
            if (placeholderColor == -111) {
                placeholderColor = R.color.placeholderSialogFramesMain;
            }

            // An empty or null list binds nothing and returns the row untouched.
            if (photos != null && photos.size() != 0) {
                final Note_Photo itemFrame = photos.get(position);
                final String itemFrameName = itemFrame.getPath();
                // Falls back to the shared placeholder color when no override is set.
                int bgColor = (overrideColor != -111)
                        ? overrideColor
                        : R.color.placeholderSialogFramesMain;

                // favorite icon
                if (itemFrame.isFavorite()) {
                    // Recycled rows keep the previous item's icon state, so both branches must set
                    // it.
                    if (vh.favorite.getVisibility() != View.VISIBLE)
                        vh.favorite.setVisibility(View.VISIBLE);
                } else {
                    if (vh.favorite.getVisibility() != View.GONE)
                        vh.favorite.setVisibility(View.GONE);
                }

                // The holder is copied to a final local so the failure listener below can capture
                // it.
                final ViewHolder holder = vh;
                Glide.with(activity.getApplicationContext())
                        .load(itemFrameName)
                        .priority(Priority.HIGH)
                        .transition(DrawableTransitionOptions.withCrossFade(imageCache))
                        .placeholder(bgColor)
                        .error(R.drawable.bgimgloaderor2)
                        .centerInside()
                        .listener(new RequestListener<Drawable>() {        // request listener
                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                return false;
                            }
                            @Override
                            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                // Failure handling is posted to the main looper so the runnable
                                // touches holder's views only on the UI thread.
                                new Handler(Looper.getMainLooper())
                                        .post(new ServerImageLoadTask(this, itemFrame, holder, 1));
                                return false;
                            }
                        })
                        .into(vh.image);
            }
            return rowView;
        }
    }

    /**
     * Links a frame name to its grid position, which starts at 0. show() uses it to scroll back to
     * the selected frame.
     */
    public static final class FrameTag {
        public int position = 0;
        public final String name;
        public FrameTag(String name) { this.name = name; }
    }

    // Callback cho activity parent
    public interface PickerListener {
    }

    public final Activity activity;
    public GridView gridView;
    public FrameAdapter adapter;
    public List<Note_Photo> photos;
    public final EntityBox<Note_Photo> photoBox;
    public final ArrayList<FrameTag> tags = new ArrayList<>();
    public String selectedName = "";

    // màu override
    public int placeholderColor = -111;
    public final int backgroundResource;
    public final int overrideColor;

    public final PickerListener pickerListener;
    public final boolean cancelOnTouchOutside;

    /**
     * The caller's listener is stored as PickerListener, so FramePickListener must implement it.
     */
    public FramePickerDialog(Activity activity,
                             EntityBox photoBox,
                             PhotoFramesItem_Activity.FramePickListener pickerListener) {
        super(activity, R.style.DialogTheme2);
        this.cancelOnTouchOutside = true;
        this.photoBox = photoBox;
        this.backgroundResource = -111;
        this.overrideColor = -111;
        this.activity = activity;
        this.pickerListener = pickerListener;
    }

    @Override
    public void show() {
        // gridView is still null on the first show(), because onCreate runs inside super.show().
        // Selection is restored only on later shows.
        if (gridView != null) {
            try {
                // The first tag whose name equals selectedName wins. If none matches, the grid's
                // position is left as it was.
                for (FrameTag t : tags) {
                    if (t.name != null && t.name.equals(selectedName)) {
                        gridView.setSelection(t.position);
                        break;
                    }
                }
            } catch (NullPointerException e) {
                // ignore
            }
        }
        super.show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_framesmain);

        ActivityUtils.setDimAmount(this, 0.8f);
        if (getWindow() != null) {
            getWindow().setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
        }

        // outside tap
        View outside = findViewById(R.id.view1);
        // view1 may be absent from the layout. When present, a tap there goes to
        // ButtonClickListener2 type 0.
        if (outside != null) {
            outside.setOnClickListener(new ButtonClickListener2(0, this));
        }

        // grid init
        gridView = findViewById(R.id.lvItem);
        // gridView is cast without a null check, so the layout must contain lvItem.
        gridView.setOnItemClickListener(new ItemClickListener(this));
        gridView.setOnScrollListener(new GridScrollListener(this));
        setCanceledOnTouchOutside(true);
    }
}

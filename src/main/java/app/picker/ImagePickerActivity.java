/*
 * Lets the user pick photos from the device's image store. onCreate reads the request from the
 * intent and wires the grid, folder title and thumbnail strip. It then queries MediaStore on a
 * background thread and posts the cursor back through PhotoLoadTask. In multi-pick mode,
 * handleImageClick keeps selectedImages and the strip's children in the same order, caps them at
 * maxSelection and switches between the note and the strip. Several fields alias one list, adapter
 * or view.
 */
package app.picker;

import android.app.Activity;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.atsdev.babyphotomontage.R;
import com.bean.FolderEntry;
import com.bean.ImageEntry;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.concurrent.Executors;

import app.folder.FolderSelector;
import app.painting.MenuClickListener;
import app.toast.ToastUtils;
import app.ui.ActionClickListener7;
import app.ui.DispatchingListener;
import app.ui.PhotoLoadTask;
import app.ui.TaskRunnable;
import app.ui.TaskRunner;

public class ImagePickerActivity extends Activity {
    public static boolean fixedCount;

    public final ArrayList<ImageEntry> images = new ArrayList<>();
    public final ArrayList<ImageEntry> photoItems = images;
    public final ArrayList<ImageEntry> selectedImages = new ArrayList<>();
    /**
     * selectedItems, selectedEntries and entries are all the selectedImages list itself, not
     * copies.
     */
    public final ArrayList<ImageEntry> selectedItems = selectedImages;
    public final ArrayList<ImageEntry> selectedEntries = selectedImages;
    public final ArrayList<ImageEntry> entries = selectedImages;
    public final ArrayList<FolderEntry> folders = new ArrayList<>();
    public ImageGridAdapter gridAdapter;
    public ImageGridAdapter adapter;
    public GridView gridView;
    public View actionButton;
    public ViewGroup selectedPanel;
    public ViewGroup gridLayout;
    public ModeSwitcher modeSwitcher;
    public ModeSwitcher emptyHelper;
    public FolderSelector folderSelector;
    public TextView titleView;
    public TextView headerView;
    /**
     * Stays 1 when the intent has no KEY_NUMBER_PHOTO extra.
     */
    public int maxSelection = 1;
    public boolean singlePick;
    public String hint;
    public String folderName;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_picker);
        // Only this exact action selects single-pick; any other action, or none, gives multi-pick.
        singlePick = "at.ACTION_PICK".equals(getIntent().getAction());
        maxSelection = getIntent().getIntExtra("KEY_NUMBER_PHOTO", 1);
        hint = getIntent().getStringExtra("KEY_NUMBER_STR_PHOTO");
        gridView = findViewById(R.id.gridView);
        actionButton = findViewById(R.id.btnRandom);
        selectedPanel = findViewById(R.id.selectedPanel);
        gridLayout = selectedPanel;
        titleView = findViewById(R.id.tvwTitle);
        headerView = findViewById(R.id.tvwCount);
        // Mode 0 shows the note and hides the strip; mode 1 does the reverse.
        modeSwitcher = new ModeSwitcher(findViewById(R.id.tvwNote), findViewById(R.id.horizontalScrollView1));
        emptyHelper = modeSwitcher;
        gridAdapter = new ImageGridAdapter(this);
        adapter = gridAdapter;
        findViewById(R.id.btnDone).setOnClickListener(new ActionClickListener7(5, this));
        findViewById(R.id.btnMenu).setOnClickListener(new MenuClickListener(10, this));
        titleView.setOnClickListener(v -> {
            if (folderSelector != null) {
                folderSelector.show(v);
            }
        });
        if (singlePick) {
            findViewById(R.id.btnDone).setVisibility(View.GONE);
            actionButton.setVisibility(View.GONE);
        }
        // Shows "0/max" and a zero folder count until the query result arrives.
        updateHeader();
        Executors.newSingleThreadExecutor().execute(new CursorQuery(this));
    }

    public void onPhotoSelected(ImageEntry item, int position) {
    }

    public void handleImageClick(ImageEntry entry, int position) {
        // Single-pick posts the entry to the main queue and leaves the selection lists and flags
        // untouched.
        if (singlePick) {
            mainHandler.post(new TaskRunnable(3, new PickItemListener(this), entry));
            return;
        }
        if (entry.selected) {
            // Strip children and list items are added and removed together, so the list index is
            // also the thumbnail's child index. With A, B and C selected, tapping B removes index
            // 1 from both, leaving A and C.
            int index = selectedImages.indexOf(entry);
            if (index >= 0) {
                selectedPanel.removeViewAt(index);
                selectedImages.remove(index);
            }
            entry.selected = false;
            entry.view = null;
        } else {
            // With maxSelection 3 and three already chosen, a fourth tap shows a short toast and
            // changes nothing.
            if (selectedImages.size() >= maxSelection) {
                ToastUtils.show(0, 4, getBaseContext(), String.format(getString(R.string.maxphoto), maxSelection));
                return;
            }
            entry.selected = true;
            selectedImages.add(entry);
            addSelected(position, null, entry);
        }
        // Any selection shows the strip; an empty selection shows the note again.
        modeSwitcher.setMode(selectedImages.isEmpty() ? 0 : 1);
        gridAdapter.notifyDataSetChanged();
        updateSelectionState();
    }

    public void addSelected(int position, View view, ImageEntry entry) {
        // The side length comes from picker_thumb; the 4-pixel margins are raw pixels, not dp.
        int size = getResources().getDimensionPixelSize(R.dimen.picker_thumb);
        ImageView thumb = new ImageView(this);
        thumb.setScaleType(ImageView.ScaleType.CENTER_CROP);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
        params.setMargins(4, 4, 4, 4);
        selectedPanel.addView(thumb, params);
        Glide.with(getApplicationContext()).load(entry.path).centerCrop().into(thumb);
        // Tapping a strip thumbnail reaches handleImageClick with the entry still selected, so it
        // deselects it.
        thumb.setOnClickListener(v -> handleImageClick(entry, position));
        entry.view = thumb;
        mainHandler.postDelayed(new TaskRunner(3, this), 100);
    }

    public void showFolder(FolderEntry folder) {
        folderName = folder.name;
        // The "all" folder shows every loaded image; other ids keep images whose bucketId matches,
        // in load order, and a null bucketId never matches.
        if ("all".equals(folder.id)) {
            gridAdapter.setItems(images);
        } else {
            ArrayList<ImageEntry> list = new ArrayList<>();
            for (ImageEntry entry : images) {
                if (folder.id.equals(entry.bucketId)) {
                    list.add(entry);
                }
            }
            gridAdapter.setItems(list);
        }
        // Back to the top, and the title count now reflects the filtered list, e.g. "Camera (12)".
        gridAdapter.notifyDataSetChanged();
        gridView.setSelection(0);
        updateHeader();
    }

    public void showMenu(View view) {
        PopupMenu popup = new PopupMenu(this, view);
        // Offers 2 to 5, and each item's id and order equal the number in its label, so the id
        // passed on is that number.
        for (int i = 2; i <= 5; i++) {
            popup.getMenu().add(0, i, i, getString(R.string.Columns) + " " + i);
        }
        popup.setOnMenuItemClickListener(item -> {
            new DispatchingListener(0, this).onColumnsChanged(item.getItemId());
            return true;
        });
        popup.show();
    }

    public void updateHeader() {
        // 2 of 5 selected with hint "Pick" gives "Pick 2/5"; without a hint, just "2/5".
        String count = selectedImages.size() + "/" + maxSelection;
        headerView.setText(hint != null ? hint + " " + count : count);
        // The count is the adapter's current list size, so after showFolder it counts only that
        // folder.
        titleView.setText((folderName != null ? folderName : getString(R.string.folder_all))
                + " (" + (gridAdapter != null ? gridAdapter.getCount() : 0) + ")");
    }

    /**
     * updateTitle, updateSelectionState and refreshSelection all just redraw the header.
     */
    public void updateTitle() {
        updateHeader();
    }

    public void updateSelectionState() {
        updateHeader();
    }

    public void refreshSelection() {
        updateHeader();
    }

    public void onLoadFinished() {
        modeSwitcher.setMode(selectedImages.isEmpty() ? 0 : 1);
    }

    /**
     * Shows only the view whose index equals the mode; a mode outside the array, like the initial
     * -1, hides every view. The constructor starts in mode 0.
     */
    public static final class ModeSwitcher {
        public final View[] views;
        public int mode = -1;

        public ModeSwitcher(View... views) {
            this.views = views;
            setMode(0);
        }

        public int getMode() {
            return mode;
        }

        public void setMode(int mode) {
            this.mode = mode;
            for (int i = 0; i < views.length; i++) {
                views[i].setVisibility(i == mode ? View.VISIBLE : View.GONE);
            }
        }

        public int getState() {
            return getMode();
        }

        public void setState(int state) {
            setMode(state);
        }
    }

    public static final class PickItemListener {
        public final ImagePickerActivity owner;

        public PickItemListener(ImagePickerActivity owner) {
            this.owner = owner;
        }
    }

    /**
     * Runs on the executor thread and queries external image rows newest first by modification
     * date. An exception leaves the cursor null, but the post still happens. The cursor is not
     * closed here; PhotoLoadTask receives it open.
     */
    public static final class CursorQuery implements Runnable {
        public final ImagePickerActivity outer;

        public CursorQuery(ImagePickerActivity outer) {
            this.outer = outer;
        }

        @Override
        public void run() {
            String[] columns = {MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA,
                    MediaStore.Images.Media.BUCKET_DISPLAY_NAME, MediaStore.Images.Media.BUCKET_ID,
                    MediaStore.Images.Media.MIME_TYPE, MediaStore.Images.Media.DATE_MODIFIED,
                    MediaStore.Images.Media.WIDTH, MediaStore.Images.Media.HEIGHT,
                    MediaStore.Images.Media.ORIENTATION};
            Cursor cursor = null;
            try {
                cursor = outer.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        columns, null, null, MediaStore.Images.Media.DATE_MODIFIED + " DESC");
            } catch (Exception e) {
                e.printStackTrace();
            }
            outer.mainHandler.post(new PhotoLoadTask(1, this, cursor));
        }
    }
}

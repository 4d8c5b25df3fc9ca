/*
 * Base screen for the photo editor. The main photo, stickers and picked pictures are added as
 * draggable ImageViews to one RelativeLayout, and the result is saved on a background executor.
 * onCreate wires up views, adapters and the shared ImageHolder, then waits until the panel has
 * been laid out before measuring it and calling handleIncomingIntent, so later placement code can
 * rely on containerWidth, containerHeight and defaultSize. Tool taps go through onToolClick, which
 * chooses by item type. Drags mark the work unsaved, and back asks before leaving unsaved work.
 */
package editor;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ViewFlipper;

import androidx.lifecycle.e0_2;

import com.atsdev.babyphotomontage.R;
import com.bean.BorderItem;
import com.bean.Note_Photo;
import com.bean.ToolItem;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.google.android.cameraview.CameraView;
import com.google.android.gms.internal.ads.vc0;
import com.main.AppActivity;
import com.view.LoadingIMG;
import com.view.ScaleImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

import app.ads.AdGate;
import app.ads.ResultHelper;
import app.config.AppFlags;
import app.helper.ActivityLauncher;
import app.painting.LayerAdapter;
import app.painting.ToolAdapter;
import app.toast.ToastUtils;
import app.ui.BackgroundTask;
import app.ui.CallbackDispatcher;
import app.ui.ConfirmDialog;
import app.ui.DispatchingListener;
import app.ui.FramePickerDialog;
import app.ui.LoadingDialog;
import app.ui.PaidDialog;
import app.ui.PaintDialog;
import app.ui.RewardDialog;
import app.ui.StickerDialog;
import app.ui.StickerDialog2;
import app.ui.TextEditDialog;
import app.ui.UiTaskRunnable;
import app.ui2.ConfirmListener;
import app.ui2.BitmapDecodeTask;
import app.ui2.BitmapResultCallback;
import app.ui2.DrawableTarget2;
import app.ui2.ImageLoadTarget;
import app.ui2.ImageTarget;
import app.ui2.ImageLoadTask;
import app.ui2.RefreshListener;
import app.ui2.StickerRevealTask;
import app.ui2.UpdateListener;
import app.util.ActivityUtils;
import app.util.AppKeyProvider;
import app.util.ColorUtils;
import app.util.ImageHolder;
import drag.DragController;
import helpers.BottomBarHelper;
import helpers.MenuController;
import it.sephiroth.android.library.widget.HListView;

public class BaseEditorActivity extends Activity {
    public final ArrayList<ToolItem> toolItems = new ArrayList<>();
    /**
     * frameItems is the same list object as toolItems, not a copy, so a change made through either
     * name is seen through both.
     */
    public final ArrayList<ToolItem> frameItems = toolItems;
    public BottomBarHelper prefs;
    public StickerDialog myPhotosDialog;
    public StickerDialog progressA;
    public StickerDialog2 stickerDialog;
    public StickerDialog2 progressB;
    public RewardDialog rewardDialog;
    public TextEditDialog textEditDialog;
    public PaintDialog paintDialog;
    public LoadingDialog loadingDialog;
    public LoadingDialog loader;
    public AdGate adGate;
    public MenuController sizeConfig;
    public String saveTo;
    public String folderName;
    public String fileName;
    public boolean useActivityForResult;
    public boolean advancedMode;
    public boolean isEditing;
    /**
     * Starts true, so leaving an untouched editor needs no confirmation; setSaved keeps it in step
     * with the unsaved banner.
     */
    public boolean saved = true;
    public Uri photoUri;
    public String imagePath;
    /**
     * Once onCreate runs, activity, hostActivity, context and widget all point to this same
     * instance.
     */
    public BaseEditorActivity activity;
    public BaseEditorActivity hostActivity;
    public BaseEditorActivity context;
    public BaseEditorActivity widget;
    public HListView toolList;
    public HListView toolGrid;
    public HListView frameList;
    public HListView layerList;
    public LayerAdapter layerAdapter;
    public LayerAdapter adapter;
    public ImageHolder imageHolder;
    public ImageHolder holder;
    public LayoutHelper layoutHelper;
    public DragController dragController;
    public DragController.DragCallback dragCallback;
    public FrameLayout mainPanel1;
    public View mainView;
    public RelativeLayout container;
    public RelativeLayout photoLayout;
    public RelativeLayout stickerContainer;
    public ScaleImageView scaleView;
    public ImageView photoView;
    public CameraView cameraView;
    public View defaultView;
    public ImageView overlayView;
    public View frameView;
    public View backgroundView;
    public LoadingIMG loadingView;
    public LoadingIMG progressView;
    public LoadingIMG placeholder;
    public View topBar;
    public View bottomBar;
    public ViewGroup leftPanel;
    public ViewGroup frameGroup;
    public Controls controls;
    public View anchorView;
    public View fallbackView;
    public View selectionPanel;
    public EmptyView emptyView;
    public Binding binding;
    public Binding panelSwitcher;
    public ScrollHelper scrollHelper;
    public int containerWidth;
    public int containerHeight;
    public int defaultSize;
    public int selectedIndex = -1;
    public int itemState;
    /**
     * Overwritten with itemState each time applySelectedItem runs with an item selected.
     */
    public int rotation = 1;
    public BorderItem selectedItem;
    public BorderItem urlSource;
    /**
     * A Handler on the main looper, which any thread can use to run code on the UI thread; save
     * and the camera callback pass it to their background tasks.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photoframes);
        activity = hostActivity = context = widget = this;
        prefs = new BottomBarHelper(this);
        sizeConfig = new MenuController(this, new RefreshListener(this));
        mainPanel1 = findViewById(R.id.mainpanelc);
        mainView = mainPanel1;
        container = findViewById(R.id.panel);
        // photoLayout and stickerContainer are the same view as container, so the photos and
        // stickers all share one parent.
        photoLayout = stickerContainer = container;
        scaleView = findViewById(R.id.frame);
        overlayView = findViewById(R.id.overlay);
        frameView = backgroundView = findViewById(R.id.viewBorder);
        // The three loading names all refer to the single progressBar view.
        loadingView = progressView = placeholder = findViewById(R.id.progressBar);
        topBar = findViewById(R.id.topBar);
        bottomBar = findViewById(R.id.tvwIsSave);
        // binding and panelSwitcher are one Binding around the flipper; the flipper's displayed
        // child decides what the back key does.
        binding = panelSwitcher = new Binding((ViewFlipper) findViewById(R.id.flipper));
        leftPanel = frameGroup = binding.flipper;
        controls = new Controls((ViewGroup) findViewById(R.id.bottomPanel));
        anchorView = mainPanel1;
        fallbackView = container;
        selectionPanel = overlayView;
        emptyView = new EmptyView(findViewById(R.id.tvwEmpty));
        cameraView = findViewById(R.id.camera);
        cameraView.addCallback(new CameraCallback(this));
        scrollHelper = new ScrollHelper();
        dragController = new DragController();
        dragController.enabled = true;
        imageHolder = holder = new ImageHolder();
        // ImageHolder is set up and bound before LayoutHelper is built from its items list.
        imageHolder.init(this, new CallbackDispatcher(6, this));
        imageHolder.bind(this);
        // LayoutHelper keeps the same list object as imageHolder.items, so removing a view from
        // photoViews also removes it from imageHolder.items.
        layoutHelper = new LayoutHelper(imageHolder.items);
        // Every draggable view shares this callback. A drag start focuses that view in the
        // ImageHolder and shows its controls; a drag end marks the work unsaved and refreshes the
        // holder.
        dragCallback = new DragController.DragCallback() {
            @Override
            public void onDragStart(ImageView view) {
                imageHolder.focus(view);
                imageHolder.showControls();
            }

            @Override
            public void onDragEnd(ImageView view) {
                setSaved(false);
                imageHolder.refresh();
            }
        };
        layerList = findViewById(R.id.listLayer);
        // The toggle sets every view in imageHolder.items to GONE when hide is true and to VISIBLE
        // when it is false; the raw cast passes the layers list without a type check.
        layerAdapter = adapter = new LayerAdapter(this, (ArrayList) imageHolder.layers, hide -> {
            for (View view : imageHolder.items) {
                e0_2.setVisibility(view, hide ? View.GONE : View.VISIBLE);
            }
        });
        layerList.setAdapter(layerAdapter);
        layerList.setOnItemClickListener(new DispatchingListener(1, this));
        // Runs before the ToolAdapter is created, so an override can fill toolItems before the
        // adapter is given the list.
        buildFrameMenu();
        // The three list names refer to one HListView.
        toolList = toolGrid = frameList = findViewById(R.id.listFuntion);
        toolList.setAdapter(new ToolAdapter(this, toolItems));
        toolList.setOnItemClickListener((view, position) -> onToolClick(view, toolItems.get(position)));
        // A long press skips onToolClick and its type checks and goes straight to the item's own
        // listener, if it has one.
        toolList.setOnItemLongClickListener((view, position, id) -> {
            ToolItem item = toolItems.get(position);
            if (item.listener != null) {
                item.listener.onItemClick(view, item);
            }
        });
        findViewById(R.id.btnSave).setOnClickListener(v -> save());
        // Posted so it runs after the first layout pass, when the parent's size is known; a zero
        // side falls back to the screen width. Example: a parent of 1080x0 gives containerWidth
        // 1080, containerHeight 1080 and defaultSize 1080. This is why handleIncomingIntent is
        // called from here and not directly from onCreate.
        mainPanel1.post(() -> {
            View area = (View) mainPanel1.getParent();
            int screenWidth = getResources().getDisplayMetrics().widthPixels;
            containerWidth = area.getWidth() > 0 ? area.getWidth() : screenWidth;
            containerHeight = area.getHeight() > 0 ? area.getHeight() : screenWidth;
            defaultSize = Math.min(containerWidth, containerHeight);
            handleIncomingIntent();
        });
    }

    public void buildFrameMenu() {
    }

    public void handleIncomingIntent() {
    }

    public void onToolClick(View view, ToolItem item) {
        // Types 9 and -2 do nothing. After that, 3 rates the app, 4 opens AppActivity and 5
        // launches the picker. Any other locked item that is not type 6 opens a paid or reward
        // dialog, and an unlocked one with borders opens the sticker dialog. Everything else,
        // including every type 6 item, goes to the item's listener if it has one.
        if (item.type == 9 || item.type == -2) {
            return;
        }
        if (item.type == 3) {
            ResultHelper.rateApp(this);
        } else if (item.type == 4) {
            startActivity(new Intent(this, AppActivity.class));
        } else if (item.type == 5) {
            // photoPickMode is static state set before the picker is launched; the result comes
            // back under request code 1011 and is handled in onActivityResult.
            vc0.photoPickMode = 2;
            ActivityLauncher.startForResult(this, 1011);
        } else if (item.type != 6 && !item.unlocked) {
            // Paid items get a new PaidDialog with a trial button for the item key; other locked
            // items reuse a single RewardDialog.
            if (AppFlags.isPaidItem(item.key)) {
                PaidDialog paidDialog = new PaidDialog(this, item.borders, new ConfirmListener(this, item));
                paidDialog.show();
                paidDialog.setupTrialButton(item.key);
            } else {
                if (rewardDialog == null) {
                    rewardDialog = new RewardDialog(this);
                }
                // The listener is replaced on every use, so the reused dialog reports to this item
                // and not to an earlier one.
                rewardDialog.listener = new UpdateListener(this, item);
                rewardDialog.show();
                rewardDialog.setItems(item.borders);
            }
        } else if (item.type != 6 && item.borders != null) {
            toggleItem(item);
        } else if (item.listener != null) {
            item.listener.onItemLongClick(view, item);
        }
    }

    public void toggleItem(ToolItem item) {
        // The dialog is created once; it is shown only when it is not already showing, so a
        // repeated tap does not reset what it displays.
        if (stickerDialog == null) {
            stickerDialog = progressB = new StickerDialog2(this, this::onStickerSelected);
        }
        if (!stickerDialog.isShowing()) {
            stickerDialog.show();
            stickerDialog.showStickers(item.title, item);
        }
    }

    public void onStickerSelected(BorderItem border, int position, ToolItem tool) {
        if (border == null || tool == null) {
            return;
        }
        // Tool type 2 opens the text editor styled with the picked border, and type 12 adds the
        // border as a sticker; any other type passes only the position to the tool's listener.
        if (tool.type == 2) {
            if (textEditDialog == null) {
                textEditDialog = new TextEditDialog(this, new BitmapResultCallback(this));
            }
            textEditDialog.show();
            textEditDialog.setStyle(border);
        } else if (tool.type == 12) {
            loadImage(border);
        } else if (tool.listener != null) {
            tool.listener.onIndexChanged(position);
        }
    }

    public void loadPhoto(Uri uri) {
        photoUri = uri;
        imagePath = uri.getPath();
        // Only a URI whose path names an existing file gets through; anything else shows the
        // failure toast and adds no view, although photoUri and imagePath have already been set.
        if (imagePath == null || !new File(imagePath).exists()) {
            ToastUtils.show(0, 3, getBaseContext(), getString(R.string.getphotofail));
            return;
        }
        loadImage(imagePath);
        e0_2.setVisibility(loadingView, View.GONE);
    }

    public void loadImage(String path) {
        if (path == null) {
            return;
        }
        // Removes the previous main photo from the container and, through the shared list, from
        // imageHolder.items, so at most one main photo is present at a time.
        if (photoView != null) {
            container.removeView(photoView);
            layoutHelper.photoViews.remove(photoView);
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        // A bounds-only decode reads the image size without allocating pixels; if the file cannot
        // be decoded, outWidth is not positive and the photo becomes a square.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        // The width is the container width, capped at 1440 px, and the height keeps the file's
        // aspect ratio. Example: a 1080 container and a 3000x2000 image give 1080 by
        // (int)(1080f/3000*2000) = 720.
        int width = Math.min(containerWidth, 1440);
        int height = options.outWidth > 0 ? (int) ((float) width / options.outWidth * options.outHeight) : width;
        photoView = new ImageView(getBaseContext());
        defaultView = photoView;
        ColorUtils.setTag(photoView, "mainimg");
        photoView.setScaleType(ImageView.ScaleType.MATRIX);
        dragController.register(photoView, dragCallback);
        imageHolder.attach(photoView);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, height);
        // Because width is at most containerWidth, this is 0 for containers up to 1440 wide; a
        // 2000 wide container gives width 1440 and leftMargin -(1440-2000)/2 = 280.
        params.leftMargin = -(width - containerWidth) / 2;
        // Centred against the frame, as PhotoTask does: the container is not laid out to the fitted frame yet.
        params.topMargin = ((scaleView.getDrawable() != null ? scaleView.getHeight() : container.getHeight()) - height) / 2;
        photoView.setLayoutParams(params);
        // Inserted at the frame's index, so the photo sits below the frame view. If scaleView is
        // not in the container, indexOfChild returns -1 and max turns that into index 0, the
        // bottom.
        container.addView(photoView, Math.max(0, container.indexOfChild(scaleView)));
        // Glide resizes the image to exactly the layout size and is given the application context,
        // so the request is tied to the application lifecycle rather than this activity;
        // DrawableTarget2 receives the load result.
        Glide.with(getApplicationContext()).load(new File(path)).override(width, height)
                .listener(new DrawableTarget2(this)).into(photoView);
    }

    public void loadImage(BorderItem item) {
        // A sticker starts as a square half the size of defaultSize, centred in the container.
        // Example: defaultSize 1080 and a 1080x1400 container give size 540 and margins of 270 and
        // 430.
        int size = defaultSize / 2;
        ImageView imageView = new ImageView(getBaseContext());
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(size, size);
        params.setMargins((container.getWidth() - size) / 2, (container.getHeight() - size) / 2, 0, 0);
        imageView.setLayoutParams(params);
        container.addView(imageView);
        dragController.register(imageView, dragCallback);
        e0_2.setVisibility(loadingView, View.VISIBLE);
        // Types 1 and 4 load item.value directly through ImageTarget; every other type loads
        // item.getPath() through ImageLoadTarget, which also receives the item.
        if (item.type == 1 || item.type == 4) {
            Glide.with(getApplicationContext()).load(item.value).priority(Priority.HIGH)
                    .listener(new ImageTarget(this, imageView)).into(imageView);
            return;
        }
        Glide.with(getApplicationContext()).load(item.getPath()).priority(Priority.HIGH)
                .listener(new ImageLoadTarget(this, item, imageView)).into(imageView);
    }

    public void applyBorder(BorderItem item) {
        loadImage(item);
    }

    public void addPhotoView(Bitmap bitmap, int width, int height, int top, int left, boolean animate) {
        // A null bitmap, such as a picked file that could not be decoded, shows the failure toast
        // and adds nothing.
        if (bitmap == null) {
            ToastUtils.show(1, 3, getBaseContext(), getString(R.string.getphotofail));
            return;
        }
        ImageView imageView = new ImageView(getBaseContext());
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, height);
        params.setMargins(left, top, 0, 0);
        imageView.setLayoutParams(params);
        imageView.setImageBitmap(bitmap);
        container.addView(imageView);
        dragController.register(imageView, dragCallback);
        // Posted, so the reveal task runs only after the view has been added and can be laid out;
        // animate is passed through to that task.
        imageView.post(new StickerRevealTask(this, imageView, animate));
    }

    public void applyBitmap(Bitmap bitmap, int width, int height, int top, int left, boolean animate) {
        addPhotoView(bitmap, width, height, top, left, animate);
    }

    public void openFrame(Note_Photo photo) {
        showPhoto(photo);
    }

    public void showPhoto(Note_Photo photo) {
        e0_2.setVisibility(loadingView, View.VISIBLE);
        // runOnUiThread runs the task straight away when called on the UI thread and posts it
        // otherwise.
        runOnUiThread(new UiTaskRunnable(1, new ImageCallback(this), photo));
    }

    public void applySelectedItem() {
        // With nothing selected, the overlay is cleared and no load is started.
        if (selectedItem == null) {
            overlayView.setImageDrawable(null);
            return;
        }
        // urlSource and rotation are updated before the load task is posted with the main panel's
        // current size.
        urlSource = selectedItem;
        rotation = itemState;
        e0_2.setVisibility(loadingView, View.VISIBLE);
        mainHandler.post(new ImageLoadTask(new LoadCallback(this), mainPanel1.getWidth(), mainPanel1.getHeight()));
    }

    public void finishLayout() {
        setSaved(false);
    }

    public void updateViews() {
        updateViews(false);
    }

    public void updateViews(boolean changed) {
        if (layerAdapter != null) {
            layerAdapter.notifyDataSetChanged();
        }
        if (changed) {
            imageHolder.refresh();
        }
    }

    public void resetPhoto() {
        imageHolder.clear();
    }

    public void resetImage() {
        resetPhoto();
    }

    public void refreshStickers() {
        imageHolder.refresh();
    }

    public void setSaved(boolean saved) {
        this.saved = saved;
        // When saved is true the tvwIsSave view is hidden, and when it is false the view is shown;
        // onBackClick reads the same flag to decide whether to ask before leaving.
        e0_2.setVisibility(bottomBar, saved ? View.GONE : View.VISIBLE);
    }

    public void setSaving(boolean saved) {
        // Dismisses the loading dialog before the flag is updated.
        ActivityUtils.dismiss(loadingDialog);
        setSaved(saved);
    }

    public void setLoading(boolean saved) {
        setSaved(saved);
    }

    public void updateList(boolean saved) {
        setSaved(saved);
    }

    public void save() {
        imageHolder.clear();
        advancedMode = useActivityForResult;
        folderName = saveTo;
        fileName = AppKeyProvider.getKey();
        if (loadingDialog == null) {
            loadingDialog = loader = new LoadingDialog(this, false);
        }
        // The dialog is created once and reused, and its durationMs is set to 500 again on every
        // save.
        loadingDialog.durationMs = 500;
        loadingDialog.show();
        // Each save creates a new single-thread executor; BackgroundTask receives this activity, a
        // one-element Uri array, mainHandler and 1.
        Executors.newSingleThreadExecutor().execute(new BackgroundTask(this, new Uri[1], mainHandler, 1));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // For users without pro, an AdGate is created once and asked to load on every resume.
        if (!AppFlags.isPro) {
            if (adGate == null) {
                adGate = new AdGate(this);
            }
            adGate.load();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and results without data are ignored silently; a result without a
        // usable "all_path" entry shows the failure toast.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        String[] paths = data.getStringArrayExtra("all_path");
        String path = paths != null && paths.length > 0 ? paths[0] : null;
        if (path == null || path.equals("")) {
            ToastUtils.show(0, 3, getBaseContext(), getString(R.string.getphotofail));
        } else if (requestCode == 567) {
            // Request code 567 adds the picked path as a sticker in the photos dialog.
            myPhotosDialog.addSticker(path);
        } else if (requestCode == 1011) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // An inSampleSize of 2 decodes at half the width and half the height, which is a
            // quarter of the pixels.
            options.inSampleSize = 2;
            Bitmap bitmap = BitmapFactory.decodeFile(path, options);
            // The picked photo is 4/6 of the container width, keeps its aspect ratio, and is
            // placed containerWidth/6 from the top and from the left. Example: a 1080 container
            // gives size 720 and an offset of 180, and a 1000x1500 decode gives a height of 1080.
            int size = containerWidth * 4 / 6;
            int height = bitmap == null ? size : (int) ((float) size / bitmap.getWidth() * bitmap.getHeight());
            addPhotoView(bitmap, size, height, containerWidth / 6, containerWidth / 6, true);
        }
    }

    public void onBackClick(View view) {
        // Saved work closes the screen at once. Otherwise a confirm dialog appears, and only its
        // onConfirm callback finishes the activity; every other outcome keeps the editor open.
        if (saved) {
            finish();
            return;
        }
        ConfirmDialog confirmDialog = new ConfirmDialog(this, new ConfirmDialog.ConfirmListener() {
            @Override
            public void onNeutral() {
            }

            @Override
            public void onClose() {
            }

            @Override
            public void onConfirm() {
                finish();
            }

            @Override
            public void onDecline() {
            }

            @Override
            public void onCancel() {
            }
        });
        confirmDialog.show();
        confirmDialog.setIcon(R.drawable.dialogalert_info);
        confirmDialog.setTitle(getString(R.string.Photonotsaved));
        confirmDialog.setMessage(getString(R.string.keepEditingQuestion));
        confirmDialog.setNegativeButton(getString(R.string.Keepediting));
        confirmDialog.setPositiveButton(getString(R.string.Leave));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back first returns the flipper to child 0 and only from child 0 goes on to
            // onBackClick; the key is consumed in both cases, so the default back handling does
            // not run.
            if (binding.flipper.getDisplayedChild() != 0) {
                binding.setMode(0);
            } else {
                onBackClick(null);
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public interface FramePickListener extends FramePickerDialog.PickerListener {
    }

    public static final class FrameSelectCallback implements FramePickListener {
        public final BaseEditorActivity outer;

        public FrameSelectCallback(BaseEditorActivity outer) {
            this.outer = outer;
        }
    }

    public static final class ImageCallback {
        public final BaseEditorActivity activity;

        public ImageCallback(BaseEditorActivity activity) {
            this.activity = activity;
        }
    }

    public static final class LoadCallback {
        public final BaseEditorActivity activity;

        public LoadCallback(BaseEditorActivity activity) {
            this.activity = activity;
        }
    }

    public static final class ResizeCallback {
        public final BaseEditorActivity activity;

        public ResizeCallback(BaseEditorActivity activity) {
            this.activity = activity;
        }
    }

    public static final class CameraCallback extends CameraView.Callback {
        public final BaseEditorActivity activity;

        public CameraCallback(BaseEditorActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onPictureTaken(CameraView cameraView, byte[] data) {
            // Each picture is decoded on a new single-thread executor. BitmapDecodeTask receives
            // this callback, a one-element Bitmap array, the picture bytes and the activity's main
            // handler.
            Executors.newSingleThreadExecutor().execute(new BitmapDecodeTask(this, new Bitmap[1], data, activity.mainHandler));
        }
    }

    public static final class LayoutHelper {
        public final List<View> photoViews;

        public LayoutHelper(List<View> photoViews) {
            this.photoViews = photoViews;
        }
    }

    public static final class Controls {
        public final ViewGroup panel;

        public Controls(ViewGroup panel) {
            this.panel = panel;
        }
    }

    public static final class Binding {
        public final ViewFlipper flipper;

        public Binding(ViewFlipper flipper) {
            this.flipper = flipper;
        }

        /**
         * The mode is the flipper's child index; 0 is the child that back returns to before it
         * asks about leaving.
         */
        public void setMode(int mode) {
            flipper.setDisplayedChild(mode);
        }
    }

    public static final class EmptyView {
        public final View view;

        public EmptyView(View view) {
            this.view = view;
        }

        public void attach(ViewGroup group) {
            // Adds the view only when it has no parent, because adding a view that already has a
            // parent throws IllegalStateException.
            if (view.getParent() == null) {
                group.addView(view);
            }
        }

        public void detach(ViewGroup group) {
            group.removeView(view);
        }

        public void setVisibility(int visibility) {
            view.setVisibility(visibility);
        }
    }

    public static final class ScrollHelper {
        public void scrollTo(View view) {
            // Asks the parent views to scroll so that the whole view, in its own coordinates,
            // comes on screen.
            view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()));
        }
    }
}

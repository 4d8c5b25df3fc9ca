package app.collage;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.activity.MoreTextBackgrounds;
import androidx.activity.TextEffectItems;
import androidx.emoji2.text.CollageUiTask;
import androidx.emoji2.text.UiRestoreTask;
import androidx.lifecycle.e0_2;

import com.atsdev.babyphotomontage.R;
import com.bean.BlurItem;
import com.bean.BorderItem;
import com.bean.PanelSlot;
import com.bean.ToolItem;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.github.nikartm.button.FitButton;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.internal.ads.o1_2;
import com.google.android.gms.internal.ads.vc0;
import com.rubberpicker.RubberSeekBar;
import com.view.LoadingIMG;
import com.view.MemeTextView;

import app.painting.LayerAdapter;
import app.painting.ToolAdapter;
import assets.AssetRepository;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import app.ads.AdGate;
import common.Screen;
import app.config.AppFlags;
import data.AppDataHolder;
import app.ui.CallbackDispatcher;
import app.ui.ConfirmDialog;
import app.ui.DispatchingListener;
import dialogs.EffectDialog;
import app.ui.FramePickerDialog2;
import app.ui.UiUpdateTask;
import dialogs.LayoutTask;
import app.ui.LoadingDialog;
import dialogs.PreviewDialog;
import app.ui.QualityDialog;
import app.ui.SaveClickListener;
import app.ui.StickerDialog;
import app.ui.StickerDialog2;
import app.ui.TaskRunnable;
import app.ui.ClickDispatcher2;
import dialogs.ToolDialog;
import app.ui.TextEditDialog;
import app.ui.PaintDialog;
import app.ui.RewardDialog;
import drag.DragController;
import helpers.ActivityResultHelper;
import app.util.ActivityUtils;
import app.util.AppKeyProvider;
import helpers.BottomBarHelper;
import app.util.Defaults;
import app.util.FileUtils;
import helpers.FlipperController;
import app.util.ImageHolder;
import app.common.MemeTextEditor;
import helpers.MenuController;
import helper.StatusBarHelper;
import it.sephiroth.android.library.widget.HListView;
import layerlist.LayerClickListener;
import popup.PopupMenu;
import popup.PopupMenuItem;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import app.ui2.BitmapCallbacks;
import app.ui2.ImageLoadCallback3;
import app.ui2.PhotoTask;
import app.toast.ToastUtils;
import toollist.ToolLongClickListener;
import transform.BlurTransformation;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Editor screen for the blur collage. It loads the first photo passed in LIST_PHOTO and lets the
 * user add photos, stickers, text, overlays and frames on editPanel. For saving, it draws
 * mainPanel into a bitmap.
 */
public class BlurCollageActivity extends Activity {

    public static final int DEFAULT_FLAG = 0;
    public DragController dragController;
    public ToolDialog toolDialog;
    public ArrayList<BlurItem> blurItems;
    public ArrayList<BorderItem> borderItems;
    public ArrayList<BorderItem> photoBorderItems;
    public Bitmap sourceBitmap;
    public Uri photoUri;
    public BlurCollageActivity hostActivity;
    public String saveTo;
    public MemeTextEditor textEditor;
    public ImageHolder layerSelector;
    public HListView layerList;
    public LayerAdapter layerAdapter;
    public AdGate adGate;
    public LinearLayout includePanel;
    public ImageView saveIndicator;
    public LoadingDialog loadingDialog;
    public FlipperController flipperController;
    public HListView functionList;
    public EffectDialog effectDialog;
    public StickerDialog2 overlayDialog;
    public PreviewDialog previewDialog;
    public FramePickerDialog2 framePickerDialog;
    public MenuController qualityMenu;
    public StickerDialog stickerDialog;
    public FitButton saveButton;
    public BorderItem currentOverlay;
    public FrameLayout mainPanel;
    public FrameLayout secondaryPanel;
    public RelativeLayout editPanel;
    public LoadingIMG loadingView;
    public ImageView overlayView;
    public ImageView frameView;
    public MemeTextView captionView;
    public BottomBarHelper bottomBarHelper;
    public int panelMode = 0;
    public int panelHeight = 0;
    public int extraHeight = 0;
    /**
     * Starts true, so leaving without any edit skips the confirmation dialog.
     */
    public boolean isSaved = true;
    public boolean layoutReady = false;
    public String fileName = "";
    public int overlayIndex = -1;
    public int frameIndex = -1;
    public int defaultBorderRes = R.drawable.border12;
    public int photoBorderRes = -1;
    public int canvasSize = 500;
    public int blurRadius = 15;
    public int overlayBlurLevel = 1;
    public boolean loadFromUri = true;
    public boolean useActivityResult = false;
    public BlurItem currentLayout = null;
    public final int textGravity = -1;
    public final DragController.DragListener dragListener = new DragController.DragListener() {
        @Override
        public final void onSelected(ImageView imageView) {
            for (View view : dragController.views) {
                if (view != imageView) {
                    // Selecting a view halves the alpha of every other view, and onReleased
                    // doubles it back. For example, 1.0 becomes 0.5 and then returns to 1.0.
                    view.setAlpha(view.getAlpha() / 2.0f);
                }
            }
            // The menu is re-bound only when the selection actually changes, so touching the
            // already selected view does not refresh it again.
            if (layerSelector.selected != imageView) {
                layerSelector.select(imageView);
                layerSelector.refresh();
            }
        }

        @Override
        public final void onReleased(ImageView imageView) {
            for (View view : dragController.views) {
                if (view != imageView) {
                    // The cap at 1.0 stops repeated releases from pushing alpha above fully
                    // opaque.
                    view.setAlpha(Math.min(view.getAlpha() * 2.0f, 1.0f));
                }
            }
            // Any drag release counts as an edit, so the unsaved indicator appears and leaving
            // asks for confirmation.
            setSaved(false);
        }
    };
    public final ArrayList<ToolItem> toolItems = new ArrayList<>();
    public TextEditDialog textureLoader;
    public PaintDialog fontManager;
    public RewardDialog optionsDialog;
    public boolean autoSave = false;
    public FrameLayout pickerRoot;

    public final void hideProgress() {
        e0_2.setVisibility(this.loadingView, View.GONE);
    }

    public static void selectLayout(BlurCollageActivity activity, int layoutId) {
        if (layoutId != -1) {
            Iterator<BlurItem> it = activity.blurItems.iterator();
            while (it.hasNext()) {
                BlurItem blurItem = it.next();
                // If no layout has the requested id, currentLayout keeps its previous value, and
                // that layout is put back into includePanel.
                if (blurItem.id == layoutId) {
                    activity.currentLayout = blurItem;
                    break;
                }
            }
        } else {
            // A random layout is taken from the first seven entries only, so blurItems must hold
            // at least seven items; fewer throws IndexOutOfBoundsException.
            activity.currentLayout = activity.blurItems.get(new Random().nextInt(7));
        }
        activity.includePanel.removeAllViews();
        BlurItem layout = activity.currentLayout;
        if (layout != null) {
            activity.includePanel.addView(layout.view);
        }
    }

    public void onSetupTools() {
    }

    /**
     * A null photo only shows a toast. If attaching or showing the view fails, the half-added view
     * is removed again so no empty view stays in editPanel.
     */
    public final void addPhotoView(Bitmap photo, int width, int height, int top, int left, boolean animate) {
        if (photo == null) {
            ToastUtils.show(Toast.LENGTH_LONG, 3, getBaseContext(), getString(R.string.getphotofail));
            return;
        }
        ImageView imageView = new ImageView(getBaseContext());
        try {
            RelativeLayout.LayoutParams p = new RelativeLayout.LayoutParams(width, height);
            p.setMargins(left, top, 0, 0);
            imageView.setLayoutParams(p);
            this.editPanel.addView(imageView);
            this.dragController.attach(imageView, this.dragListener);
            imageView.setImageBitmap(photo);
            imageView.post(new ImageFadeInTask(this, imageView, animate));
        } catch (OutOfMemoryError ex) {
            ToastUtils.show(Toast.LENGTH_LONG, 3, getBaseContext(), ex.getMessage());
            try {
                this.editPanel.removeView(imageView);
            } catch (Exception ex2) {
            }
        } catch (Exception ex3) {
            ToastUtils.show(Toast.LENGTH_LONG, 3, getBaseContext(), ex3.getMessage());
            try {
                this.editPanel.removeView(imageView);
            } catch (Exception ex4) {
            }
        }
    }

    public final void loadPhotoItem(BorderItem borderItem) {
        // Items of type 5 add no view here.
        if (borderItem.type == 5) {
            return;
        }
        // The photo starts centered at half the canvas size. For example, canvas 1080 gives a
        // 540x540 view with 270 margins on top and left.
        int targetSize = this.canvasSize / 2;
        ImageView imageView = new ImageView(getBaseContext());
        try {
            RelativeLayout.LayoutParams p = new RelativeLayout.LayoutParams(targetSize, targetSize);
            int offset = (this.canvasSize - targetSize) / 2;
            p.setMargins(offset, offset, 0, 0);
            imageView.setLayoutParams(p);
            this.editPanel.addView(imageView);
            this.dragController.attach(imageView, this.dragListener);
            // Types 1 and 4 load from the item's source; every other type loads from its path.
            if (borderItem.type == 1 || borderItem.type == 4) {
                e0_2.setVisibility(this.loadingView, View.VISIBLE);
                Glide.with(getApplicationContext()).load(borderItem.value).priority(Priority.HIGH).listener(new ImageViewTarget(this, imageView)).into(imageView);
                return;
            }
            e0_2.setVisibility(this.loadingView, View.VISIBLE);
            Glide.with(getApplicationContext()).load(borderItem.getPath()).priority(Priority.HIGH).listener(new GlidePhotoTarget2(this, borderItem, imageView)).into(imageView);
        } catch (OutOfMemoryError ex) {
            ToastUtils.show(Toast.LENGTH_LONG, 3, getBaseContext(), ex.getMessage());
            try {
                this.editPanel.removeView(imageView);
            } catch (Exception ex2) {
            }
        } catch (Exception ex3) {
            ToastUtils.show(Toast.LENGTH_LONG, 3, getBaseContext(), ex3.getMessage());
            try {
                this.editPanel.removeView(imageView);
            } catch (Exception ex4) {
            }
        }
    }

    public final void showOverlayOptions(ToolItem toolItem) {
        // The dialog is created once and reused. It is shown and filled only when it is not
        // already showing.
        if (this.overlayDialog == null) {
            this.overlayDialog = new StickerDialog2(this, new EditorClickListener(this));
        }
        final StickerDialog2 overlayDialog = this.overlayDialog;
        if (overlayDialog != null && !overlayDialog.isShowing()) {
            this.overlayDialog.show();
            this.overlayDialog.showStickers(toolItem.title, toolItem);
            if (toolItem.type == 8) {
                // Type 8 items get an alpha slider. Its 0..255 range maps to view alpha, so 128
                // gives about 0.5, and the slider starts from the overlay's current alpha.
                this.overlayDialog.setupAlphaSlider((int) (this.overlayView.getAlpha() * 255.0f), new RubberSeekBar.a_2() {
                    @Override
                    public final void a() {
                    }

                    @Override
                    public final void b(RubberSeekBar rubberSeekBar, int progress) {
                        BlurCollageActivity.this.overlayView.setAlpha(((float) progress) / 255.0f);
                    }

                    @Override
                    public final void c(RubberSeekBar rubberSeekBar) {
                    }
                });
            }
        }
    }

    public final void loadMainImage() {
        if (this.currentOverlay == null) {
            return;
        }
        e0_2.setVisibility(this.loadingView, View.VISIBLE);
        // The blur is sized from mainPanel's current width and height, so this has to run after
        // mainPanel has been laid out.
        Glide.with(getApplicationContext()).load(this.currentOverlay.getPath()).override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).priority(Priority.HIGH).listener(new DialogImageTarget(this)).apply(RequestOptions.bitmapTransform(new BlurTransformation(this.mainPanel.getWidth(), this.mainPanel.getHeight(), this.overlayBlurLevel))).into(this.overlayView);
    }

    public final void showFramePicker(BorderItem borderItem) {
        // The dialog and its listener are created once. The color filter and tint are reset on
        // every show so a previous tint does not carry over.
        if (this.framePickerDialog == null) {
            this.framePickerDialog = new FramePickerDialog2(this, new FramePickerDialog2.Listener() {
                @Override
                public final void onDismiss() {
                }

                @Override
                public final void onResult(Bitmap bitmap) {
                    if (bitmap != null) {
                        BlurCollageActivity activity = BlurCollageActivity.this;
                        int half = activity.canvasSize / 2;
                        // The new view is half the canvas square, centred: a quarter of the canvas
                        // from the top and from the left. For example, with canvas 1080 the view
                        // is 540x540 at top 270 and left 270, whatever the bitmap's size.
                        BlurCollageActivity.this.addPhotoView(bitmap, half, half, activity.canvasSize / 4, (activity.canvasSize - half) / 2, true);
                    }
                    ActivityUtils.dismiss(BlurCollageActivity.this.overlayDialog);
                }
            });
        }
        this.framePickerDialog.show();
        this.framePickerDialog.findViewById(R.id.panel).setBackgroundResource(R.color.grey);
        final FramePickerDialog2 framePickerDialog = this.framePickerDialog;
        if (framePickerDialog.preview != null) {
            framePickerDialog.preview.clearColorFilter();
        }
        framePickerDialog.color = -1;
        if (borderItem != null) {
            this.framePickerDialog.setBorder(borderItem);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        StatusBarHelper.setFullScreen(this);
        StatusBarHelper.setStatusBarColor(this, "#2f363f");
        vc0.captionTheme = 4;
        setContentView(R.layout.activity_blurcollage);
        this.hostActivity = this;
        StatusBarHelper.applyPadding(this);
        FileUtils.init(this.getBaseContext());
        this.bottomBarHelper = new BottomBarHelper(this);
        this.dragController = new DragController();
        this.dragController.enabled = true;
        this.includePanel = findViewById(R.id.include);
        this.mainPanel = findViewById(R.id.mainpanel);
        this.blurItems = e0_2.blurLayoutItems(this);
        this.borderItems = new ArrayList<>();
        borderItems.add(new BorderItem(R.drawable.pborderno, R.drawable.border12, R.drawable.border14));
        borderItems.add(new BorderItem(R.drawable.pborder13, R.drawable.border13, R.drawable.border14));
        borderItems.add(new BorderItem(R.drawable.pborder11, R.drawable.border11, R.drawable.border17));
        borderItems.add(new BorderItem(R.drawable.pborder5, R.drawable.border5, Color.BLACK));
        borderItems.add(new BorderItem(R.drawable.pborder8, R.drawable.border8, Color.BLACK));
        borderItems.add(new BorderItem(R.drawable.pborder1, R.drawable.border1, Color.BLACK));
        borderItems.add(new BorderItem(R.drawable.pborder2, R.drawable.border2, Color.BLACK));
        borderItems.add(new BorderItem(R.drawable.pborder6, R.drawable.border6, Color.BLACK));
        borderItems.add(new BorderItem(R.drawable.pborder7, R.drawable.border7, Color.BLACK));
        borderItems.add(new BorderItem(R.drawable.pborder9, R.drawable.border9, Color.BLACK));
        borderItems.add(new BorderItem(R.drawable.pborder10, R.drawable.border10, Color.BLACK));
        this.photoBorderItems = e0_2.smallBorderItems();
        // The canvas is as wide as the screen; panelMode 0 makes it a square of that size.
        this.canvasSize = Screen.width;
        Intent intent = getIntent();
        // Without at least one photo path, the activity finishes before any view or tool is set
        // up.
        String[] photoPaths = intent.getExtras() != null ? intent.getExtras().getStringArray("LIST_PHOTO") : new String[0];
        if (photoPaths == null || photoPaths.length == 0) {
            this.finish();
            return;
        }
        this.saveTo = intent.getStringExtra("SAVETO");
        this.useActivityResult = intent.getBooleanExtra("USE_ActivityForResult", false);
        this.photoUri = Uri.parse("file://" + photoPaths[0]);
        // The margin is a fifth of the canvas. For example, 1080 gives 216.
        int extra = this.canvasSize / 5;
        int w = this.canvasSize;
        int h = this.canvasSize;
        try {
            // Read only the bounds so the photo can be scaled to cover the canvas plus a margin
            InputStream input = getContentResolver().openInputStream(this.photoUri);
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            BitmapFactory.decodeStream(input, null, bounds);
            input.close();
            // The shorter side is scaled to canvasSize + extra and the other side keeps the
            // photo's aspect ratio, so the decoded photo covers the canvas with a margin. For
            // example, canvasSize 1080 gives extra 216; a 3000x4000 portrait photo then becomes w
            // = 1296 and h = 1296 / 3000 * 4000 = 1728.
            if (bounds.outWidth < bounds.outHeight) {
                w = this.canvasSize + extra;
                h = (int) ((((float) w) / ((float) bounds.outWidth)) * ((float) bounds.outHeight));
            } else {
                h = this.canvasSize + extra;
                w = (int) ((((float) h) / ((float) bounds.outHeight)) * ((float) bounds.outWidth));
            }
            // If the first pass gives a non-positive width or height, the size is recomputed from
            // the other axis. A bad width falls back to basing the size on width; a bad height
            // falls back to basing it on height.
            if (w <= 0) {
                w = this.canvasSize + extra;
                h = (int) ((((float) w) / ((float) bounds.outWidth)) * ((float) bounds.outHeight));
            }
            if (h <= 0) {
                h = this.canvasSize + extra;
                w = (int) ((((float) h) / ((float) bounds.outHeight)) * ((float) bounds.outWidth));
            }
            Log.e("", "----------------------------------------------------");
            Log.e("", w + " --- " + h);
        } catch (IOException e) {
            e.printStackTrace();
        }
        e0_2.setVisibility(this.loadingView, View.VISIBLE);
        Glide.with(this.getApplicationContext()).asBitmap().load(this.photoUri).diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(true).override(w, h).centerCrop().into(new BitmapLoadTarget(this));
        this.initViews();
        this.layerSelector = new ImageHolder();
        this.layerSelector.init(this, new CallbackDispatcher(7, this));
        this.layerSelector.bind(this);
        this.layerList = this.findViewById(R.id.listLayer);
        this.layerAdapter = new LayerAdapter(this, this.layerSelector.layers, new BitmapCallbacks(this));
        this.layerList.setAdapter(this.layerAdapter);
        this.layerList.setOnItemClickListener(new LayerClickListener(this));
        // Only builds that are not pro get the extra leading item with id -2.
        if (!AppFlags.isPro)
            this.toolItems.add(new ToolItem(-2));
        this.toolItems.add(new ToolItem(R.drawable.hls_tools));
        this.toolItems.add(new ToolItem(this.getString(R.string.Layer), R.drawable.hl_layer, new ClearItemListener(this)));
        this.toolItems.add(new ToolItem(this.getString(R.string.Color), R.drawable.hl_color, new BackgroundColorItemListener(this)));
        this.toolItems.add(new ToolItem(this.getString(R.string.Blur), R.drawable.hl_blur, new BlurRadiusItemListener(this)));

        ArrayList<BorderItem> shapes = new ArrayList<>();
        shapes.add(new BorderItem(R.drawable.stype_grid_squarer, 0, 0));
        shapes.add(new BorderItem(R.drawable.stype_grid_vertical, 1, 0));
        shapes.add(new BorderItem(R.drawable.stype_grid_horizontal, 3, 0));
        this.toolItems.add(new ToolItem(this.getString(R.string.Form), R.drawable.stype_grid_horizontal, new RandomPickListener(this, shapes)));

        ArrayList<BorderItem> layouts = new ArrayList<>();
        for (BlurItem blurItem :
                (ArrayList<BlurItem>) e0_2.blurLayoutItems(this)) {
            layouts.add(new BorderItem(blurItem.icon, 0, blurItem.id));
        }
        this.toolItems.add(new ToolItem("Layout", this.getString(R.string.layout), R.drawable.hl_layout, layouts, 7, new RandomColorListener(this, layouts)));
        ArrayList<BorderItem> overlays = AppDataHolder.getOverlays();
        this.toolItems.add(new ToolItem(this.getString(R.string.Overlay), R.drawable.hl_ovelay, overlays, 8, new ColorSwatchListener(this, overlays)));
        ArrayList<BorderItem> frames = AssetRepository.getFrames();
        this.toolItems.add(new ToolItem(this.getString(R.string.Frames), R.drawable.hl_gridframes, frames, 11, new PhotoPickListener(this, frames)));
        ArrayList<BorderItem> borders = e0_2.smallBorderItems();
        this.toolItems.add(new ToolItem("BorderSmall", this.getString(R.string.Border), R.drawable.hl_bordersmall, borders, 7, new PatternPickListener(this, borders)));

        this.toolItems.add(new ToolItem(this.getString(R.string.Caption), R.drawable.hl_caption, new TextClickListener(this)));
        this.toolItems.add(new ToolItem(R.drawable.hl_addphoto, 5, this.getString(R.string.AddPhoto)));
        if (this.toolItems != null) {
            this.toolItems.add(new ToolItem(this.getString(R.string.paint), R.drawable.hl_paint, new PreviewItemListener(this)));
        }
        ArrayList<BorderItem> textStyles = TextEffectItems.textBackgroundItems();
        textStyles.addAll(MoreTextBackgrounds.items());
        textStyles.addAll(AppDataHolder.getTextStyles());
        this.toolItems.add(new ToolItem(R.drawable.hls_text));
        this.toolItems.add(new ToolItem(this.getString(R.string.Text), R.drawable.hl_sms, textStyles, 2, new FrameItemListener(this)));
        ArrayList<BorderItem> textStickers = AssetRepository.getTextStickers();
        toolItems.add(new ToolItem("Text Sticker", R.drawable.hl_text, textStickers, 12, new BorderBigPickListener(this)));
        ArrayList<BorderItem> feelItems = AssetRepository.getFeelStickers();
        toolItems.add(new ToolItem("Feel", R.drawable.hl_feel, feelItems, 12, new BorderPickListener(this)));
        ArrayList<BorderItem> fire = TextEffectItems.fireItems();
        toolItems.add(new ToolItem("Fire", "Fire", R.drawable.fca_firetext, fire, 12, this, false, new FontPickListener(this)));
        ArrayList<BorderItem> neon = TextEffectItems.neonItems();
        toolItems.add(new ToolItem("Neon", "Neon", R.drawable.fca_neon, neon, 12, this, false, new FramePickListener(this)));
        ArrayList<BorderItem> light = TextEffectItems.lightItems();
        toolItems.add(new ToolItem("Light", "Light", R.drawable.fca_light, light, 12, this, false, new ZoomPickListener(this)));
        this.onSetupTools();

        this.toolItems.add(new ToolItem(R.drawable.hls_other));
        this.toolItems.add(new ToolItem(this.getString(R.string.Tutorial), R.drawable.hl_tutorial, new TutorialClickListener(this)));
        o1_2.addReviewAndMoreApps(this, this.toolItems);
        this.flipperController = new FlipperController(this);
        this.functionList = findViewById(R.id.listFuntion);
        this.functionList.setAdapter(new ToolAdapter(this, this.toolItems));
        this.functionList.setOnItemLongClickListener(new ToolLongClickListener(this));
        this.functionList.setOnItemClickListener(new DispatchingListener(3, this));
        this.textEditor = new MemeTextEditor();
        this.textEditor.setup(this, 1, 9, 150);
        // Height used for panelMode 3, three quarters of the canvas. For example, 1080 gives 810.
        this.panelHeight = this.canvasSize * 3 / 4;
        RelativeLayout editorPanel = findViewById(R.id.editorPanel);
        // Posted so the task runs after editorPanel has been attached and measured.
        editorPanel.post(new TaskRunnable(4, this, editorPanel));
    }

    public final void setSaved(boolean saved) {
        this.isSaved = saved;
        if (!saved) {
            e0_2.setVisibility(this.saveIndicator, View.VISIBLE);
        } else {
            e0_2.setVisibility(this.saveIndicator, View.GONE);
        }
    }

    public final void showEditMenu(View view, PanelSlot panelSlot) {
        PopupMenu popupMenu = new PopupMenu(this, 1);
        PopupMenuItem verticalItem = new PopupMenuItem(4, R.drawable.ico_flip_vertical, getString(R.string.Vertical));
        PopupMenuItem horizontalItem = new PopupMenuItem(3, R.drawable.ico_flip_horizontal, getString(R.string.Horizontal));
        PopupMenuItem borderItem = new PopupMenuItem(1, R.drawable.pborder1, getString(R.string.Border));
        PopupMenuItem removeBorderItem = new PopupMenuItem(2, R.drawable.dialogalert_error, getString(R.string.RemoveBorder));
        popupMenu.setTitle(R.string.Edit);
        popupMenu.addItem(borderItem);
        popupMenu.addItem(removeBorderItem);
        popupMenu.addItem(verticalItem);
        popupMenu.addItem(horizontalItem);
        borderItem.enabled = true;
        removeBorderItem.enabled = true;
        verticalItem.enabled = true;
        horizontalItem.enabled = true;
        popupMenu.listener = new ImageLoadCallback3(this, panelSlot);
        popupMenu.show(view);
    }

    @Override
    public final void onDestroy() {
        if (this.functionList != null && this.functionList.getAdapter() != null) {
            NativeAd nativeAd = ((ToolAdapter) this.functionList.getAdapter()).nativeAd;
            if (nativeAd != null){
                nativeAd.a();
            }
        }
        super.onDestroy();
    }

    public void initViews() {
        this.qualityMenu = new MenuController(this, new QualityDialog.QualityListener() {
            @Override
            public final void onQualitySelected(int height) {
            }

            @Override
            public final void onReset() {
                Iterator<ToolItem> it = toolItems.iterator();
                while (it.hasNext()) {
                    it.next().refresh(getBaseContext());
                }
                ((ToolAdapter) BlurCollageActivity.this.functionList.getAdapter()).notifyDataSetChanged();
            }

            @Override
            public final void onCancel() {
            }
        });
        this.saveButton = findViewById(R.id.btnSave);
        this.saveIndicator = findViewById(R.id.tvwIsSave);
        this.editPanel = findViewById(R.id.panel);
        this.overlayView = findViewById(R.id.overlay);
        this.frameView = findViewById(R.id.frame);
        this.loadingView = findViewById(R.id.progressBar);
        this.saveButton.setOnClickListener(new SaveClickListener(7, this));
        this.fileName = AppKeyProvider.getKey();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // RESULT_CANCELED is ignored. Every RESULT_OK also goes to ActivityResultHelper, including
        // request 567 after its photo has been added.
        switch (resultCode) {
            case RESULT_CANCELED:
                return;
            case RESULT_OK:
                if (requestCode == 567) {
                    if (data != null) {
                        String photoSrc = data.getStringArrayExtra("all_path")[0];
                        // A null or empty first path counts as a failed pick and only shows a
                        // toast.
                        if (photoSrc == null || photoSrc.equals("")) {
                            ToastUtils.show(Toast.LENGTH_SHORT, 3, getBaseContext(), getString(R.string.getphotofail));
                        } else {
                            this.stickerDialog.addSticker(photoSrc);
                        }
                    } else {
                        ToastUtils.show(Toast.LENGTH_SHORT, 3, getBaseContext(), getString(R.string.getphotofail));
                    }
                }
                ActivityResultHelper.handle(this, requestCode, data, new EditorClickListener(this));
                break;
            default:
                break;
        }
    }

    @Override
    public final void onResume() {
        // Only non-pro builds create the ad gate, once, and load it again whenever it is not
        // loaded.
        if (!AppFlags.isPro) {
            if (this.adGate == null) {
                this.adGate = new AdGate(this);
            }
            if (!this.adGate.isReady()) {
                this.adGate.load();
            }
        }
        // Closes a processing dialog that may still be showing from before the activity left the
        // foreground.
        ActivityUtils.dismissSafely(this.loadingDialog);
        super.onResume();
    }

    public final void saveCollage() {
        // Slot control views are hidden so they do not appear in the captured image. Slots whose
        // control view throws NullPointerException are skipped.
        for (PanelSlot slot : this.currentLayout.getSlots()) {
            try {
                slot.getControlView(this.hostActivity).setVisibility(View.GONE);
            } catch (NullPointerException ex2) {
            }
        }
        // A caption that still shows the default hint is hidden so the placeholder is not saved.
        if (this.captionView != null && this.captionView.getText().toString().trim().equals(Defaults.captionHint())) {
            e0_2.setVisibility(this.captionView, View.GONE);
        }
        // The selected layer's controls are hidden too; UiTaskRunnable brings them back.
        this.layerSelector.pause();
        this.showProcessing();
        // Each save gets its own single-thread executor. The main-looper handler lets the task
        // post its results back to the UI thread.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        Handler handler = new Handler(Looper.getMainLooper());
        executor.execute(new PhotoTask(2, this, handler));
        executor.shutdown();
    }

    public final void showProcessing() {
        try {
            if (this.loadingDialog == null) {
                this.loadingDialog = new LoadingDialog(this.hostActivity, false);
            }
            if (this.loadingDialog.messageView != null) {
                this.loadingDialog.messageView.setText(R.string.Processing);
            }
            this.loadingDialog.durationMs = 500;
            this.loadingDialog.show();
        } catch (NullPointerException ex) {
        } catch (WindowManager.BadTokenException ex2) {
        }
    }

    public final Bitmap captureCollage() {
        Bitmap bitmap = null;
        try {
            runOnUiThread(new CollageUiTask(2, this));
            if (mainPanel == null) {
                mainPanel = this.findViewById(R.id.mainpanel);
            }
            // A zero measured size makes createBitmap throw IllegalArgumentException. That is
            // caught, and null is returned.
            bitmap = Bitmap.createBitmap(mainPanel.getMeasuredWidth(), mainPanel.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            mainPanel.layout(0, 0, mainPanel.getMeasuredWidth(), mainPanel.getMeasuredHeight());
            mainPanel.draw(canvas);
            if (bitmap != null) {
                int height = this.qualityMenu.outputHeight;
                // The capture is scaled to outputHeight and keeps its aspect ratio. For example, a
                // 1080x1350 capture with outputHeight 2000 becomes 1600x2000.
                int width = (int) (((float) height) / ((float) bitmap.getHeight()) * ((float) bitmap.getWidth()));
                // If scaling fails, the unscaled capture is still returned, because bitmap already
                // holds it.
                bitmap = Bitmap.createScaledBitmap(bitmap, width, height, false);
            }
            runOnUiThread(new UiRestoreTask(3, this));
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        return bitmap;
    }

    public final void applyLayoutItem(int currentItem, boolean startVisible) {
        // currentItem must be a valid slot index of the current layout.
        PanelSlot panelSlot = this.currentLayout.getSlots().get(currentItem);
        // Only the img1 view is stretched to fill its slot, and only when startVisible is true.
        if (startVisible && panelSlot.getImageView(this.hostActivity).getId() == R.id.img1) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            panelSlot.getImageView(this.hostActivity).setLayoutParams(params);
        }
        // Only the first slot posts the layout task, so it runs once per layout after that view
        // has been laid out.
        if (currentItem == 0) {
            panelSlot.getImageView(this.hostActivity).post(new LayoutTask(2, this, panelSlot));
        }
    }

    public final void applyPanelLayout() {
        try {
            ViewGroup.MarginLayoutParams params;
            // Mode 0 is a square canvas, mode 1 adds extraHeight, mode 3 uses panelHeight, and any
            // other mode takes the remaining space by weight.
            if (this.panelMode == 0) {
                params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, this.canvasSize, 0.0f);
            } else if (this.panelMode == 1) {
                params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, this.canvasSize + this.extraHeight, 0.0f);
            } else if (this.panelMode == 3) {
                params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, this.panelHeight, 0.0f);
            } else {
                params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 1.0f);
            }
            params.setMargins(0, 0, 0, 0);
            this.mainPanel.setLayoutParams(params);
            this.mainPanel.post(new UiUpdateTask(3, this));
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        // Set even when a missing view throws NullPointerException above, so the caption setup
        // below always runs.
        this.layoutReady = true;
        this.captionView = findViewById(R.id.tvwText);
        this.captionView.setOnClickListener(new ClickDispatcher2(5, this));
        if (this.textGravity != -1) {
            if (this.captionView.getParent() instanceof FrameLayout) {
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) this.captionView.getLayoutParams();
                layoutParams.gravity = this.textGravity;
                this.captionView.setLayoutParams(layoutParams);
            }
            if (this.captionView.getParent() instanceof LinearLayout) {
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) this.captionView.getLayoutParams();
                layoutParams.gravity = this.textGravity;
                this.captionView.setLayoutParams(layoutParams);
            }
        }
    }

    public void onBackClick(View view) {
        // With unsaved edits, only confirming the dialog closes the screen; every other choice
        // keeps editing.
        if (!this.isSaved) {
            final ConfirmDialog confirmDialog = new ConfirmDialog(this, new ConfirmDialog.ConfirmListener() {
                @Override
                public final void onNeutral() {
                }

                @Override
                public final void onClose() {
                }

                @Override
                public final void onConfirm() {
                    finish();
                }

                @Override
                public final void onDecline() {
                }

                @Override
                public final void onCancel() {
                }
            });
            confirmDialog.show();
            confirmDialog.setIcon(R.drawable.dialogalert_info);
            confirmDialog.setAccentColor("#FFFFCA28");
            confirmDialog.setTitle(getString(R.string.Photonotsaved));
            confirmDialog.setMessage(getString(R.string.keepEditingQuestion));
            confirmDialog.setNegativeButton(getString(R.string.Keepediting));
            confirmDialog.setPositiveButton(getString(R.string.Leave));
            return;
        }
        finish();
    }

    public void onTextClick(View view) {
        this.textEditor.show(view);
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // A sub-panel in the flipper is closed first, and the text target is cleared, before
        // back asks to leave. The event is always consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (this.flipperController.flipper.getDisplayedChild() != 0) {
                this.flipperController.showMain();
                // Clearing the target stops later text edits from going to the element that was
                // being edited before.
                this.textEditor.target = null;
            } else {
                this.onBackClick(null);
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}

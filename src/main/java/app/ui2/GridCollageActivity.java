/*
 * Shows a set of picked photos in one of several grid layouts, lets the user style and decorate
 * the collage, and saves it as an image. onCreate reads the photo paths, builds the candidate
 * layouts, binds views through initViews, builds the toolbar list and ends with applyLayout(-1),
 * which picks a random layout and loads photo i into slot i. Fields such as accentColor,
 * slotPadding, borderMargin, canvasSize and layoutMode hold the shared styling state; applyLayout
 * and refreshLayout read them to restyle every slot. Loose layers added by addPhotoView and
 * loadPhotoItem go into the free panel and are registered with dragController. Edits call
 * setSavedState(false), and saveImage hides slot controls before a background ScreenshotTask
 * captures the result.
 */
package app.ui2;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.MoreTextBackgrounds;
import androidx.activity.TextEffectItems;
import androidx.lifecycle.e0_2;
import androidx.lifecycle.g0_2;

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
import com.view.ScaleImageView;

import app.painting.LayerAdapter;
import app.painting.ToolAdapter;
import assets.AssetRepository;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import app.ads.AdGate;
import common.Dimens;
import app.config.AppFlags;
import data.AppDataHolder;
import drag.DragController;
import listeners.CollageTextListener;
import gesture.SlotMatrixListener;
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
import helpers.ThemeHelper;
import helpers.ToolItemClickListener;
import it.sephiroth.android.library.widget.HListView;
import app.toast.ToastUtils;
import popup.PopupMenu;
import popup.PopupMenuItem;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import strings.PathFormatter;
import transform.OverlayTransformation;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import app.ui.ActionClickListener5;
import app.ui.ActionClickListener7;
import app.ui.ClickDispatcher2;
import app.ui.CallbackDispatcher;
import app.ui.ClickDispatcher3;
import app.ui.ColorCallbackAdapter;
import app.ui.ConfirmDialog;
import app.ui.FramePickerDialog2;
import ui.ImageHolderListener;
import app.ui.LoadingDialog;
import app.ui.ModeRunnable;
import app.ui.MultiClickListener;
import app.ui.PaintDialog;
import app.ui.QualityDialog;
import app.ui.RewardDialog;
import app.ui.StickerDialog;
import app.ui.StickerDialog2;
import app.ui.TextEditDialog;
import app.ui.ToolPickerDialog;
import app.ui.ViewClickListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The activity is its own click listener, so the save button bound in initViews reaches onClick,
 * which only acts on that button's id.
 */
public class GridCollageActivity extends Activity implements View.OnClickListener {
    public static final int DEFAULT_MODE = 0;

    /**
     * Slot that receives the photo returned with request code 170 in onActivityResult; it must be
     * set before that result arrives, since the load dereferences it without a check.
     */
    public PanelSlot selectedSlot;
    /**
     * Every ImageView that addPhotoView or loadPhotoItem adds is registered here with
     * dragCallback; dragCallback walks its views list to dim or restore the other layers.
     */
    public DragController dragController;
    public TextEditDialog textEditDialog;
    public AdGate adGate;
    /**
     * Candidate grid layouts, built once in onCreate from numSlot or else from the photo count;
     * applyLayout picks from this list by random index or by id.
     */
    public ArrayList<BlurItem> blurItems;
    /**
     * Self reference set in onCreate and passed to the PanelSlot getters that resolve each slot's
     * views.
     */
    public GridCollageActivity activity;
    public MemeTextEditor memeTextEditor;
    /**
     * Holds the selected layer; dragCallback selects the touched view through it, and saveImage
     * pauses it before capture.
     */
    public ImageHolder imageHolder;
    public HListView listLayer;
    public LayerAdapter layerAdapter;
    /**
     * Container that holds the current layout's view; applyLayout swaps its child and sets its
     * height and outer margin.
     */
    public LinearLayout includePanel;
    public ImageView saveStatusView;
    public LoadingDialog loadingDialog;
    public ToolPickerDialog toolPickerDialog;
    public FlipperController flipperController;
    public HListView listFunction;
    public PaintDialog paintDialog;
    public StickerDialog2 stickerDialog2;
    public RewardDialog optionsDialog;
    public FramePickerDialog2 framePickerDialog;
    public MenuController menuController;
    public StickerDialog stickerDialog;
    public FitButton btnSave;
    public BorderItem overlayItem;
    public FrameLayout mainPanel;
    public FrameLayout mainPanelSub;
    public RelativeLayout panel;
    public LoadingIMG progressBar;
    public ImageView overlay;
    public ImageView frame;
    public MemeTextView caption;
    public BottomBarHelper bottomBarHelper;
    public BlurItem currentBlur;
    /**
     * Picks includePanel's height in applyLayout: 0 uses canvasSize, 1 uses canvasSize plus
     * extraHeight, 3 uses thirdHeight, and any other value gives zero height with weight 1 so the
     * panel fills the space left.
     */
    public int layoutMode = 0;
    /**
     * Set in onCreate to three quarters of canvasSize, only after the first applyLayout(-1); with
     * a canvas of 500 it becomes 375.
     */
    public int thirdHeight = 0;
    public int extraHeight = 0;
    /**
     * Starts true; setSavedState(false) runs after each drag, layout change or photo pick, and
     * onBackClick asks for confirmation while it is false.
     */
    public boolean saved = true;
    /**
     * File name checked against the save folder in onClick; a fresh key replaces it when the user
     * chooses to save as a new photo.
     */
    public String savedFileName = "";
    /**
     * The menuType value that makes showPhotoMenu build the Edit menu with rotate and flip entries
     * instead of the file picker menu.
     */
    public final int editMenuIndex = 1;
    /**
     * Paths from the LIST_PHOTO extra; applyLayout loads entry i into slot i, so the list needs at
     * least as many entries as the chosen layout has slots, or get(i) throws.
     */
    public final ArrayList<String> selectedPaths = new ArrayList<>();
    public int frameIndex = -1;
    public int overlayIndex = -1;
    /**
     * Background drawable set on each slot frame and then tinted with accentColor by applyLayout
     * and refreshLayout.
     */
    public int defaultBorderRes = R.drawable.border11;
    /**
     * Stays -1 unless the NUM_SLOT extra supplies a slot count, in which case onCreate builds
     * blurItems from it instead of from the photo count.
     */
    public int numSlot = -1;
    /**
     * Margin applied on all four sides of each slot's frame, label and scroll container.
     */
    public int slotPadding = 0;
    /**
     * Margin applied on all four sides of includePanel, around the whole grid.
     */
    public int borderMargin = 0;
    /**
     * Starts at 500 and is replaced by Dimens.canvasSize in onCreate; slot widths, new layer sizes
     * and the includePanel height are all derived from it.
     */
    public int canvasSize = 500;
    public final ImageView.ScaleType defaultScaleType = ImageView.ScaleType.FIT_CENTER;
    /**
     * Height given to the free layer panel in initViews; onCreate sets it equal to canvasSize
     * before initViews runs.
     */
    public int panelHeight = 500;
    /**
     * Passed to OverlayTransformation when loadOverlay renders the overlay image.
     */
    public int effectStrength = 1;
    /**
     * Halves the alpha of every other registered layer when a drag starts and doubles it back when
     * it ends, so the touched layer stands out; a layer at 1.0 goes to 0.5 and back to 1.0.
     */
    public final DragController.Callback dragCallback = new DragController.Callback() {
        @Override
        public final void onDragStart(ImageView view) {
            // Fade out every other layer while one is being touched
            for (View other : dragController.views) {
                if (other != view) {
                    other.setAlpha(other.getAlpha() / 2.0F);
                }
            }
            // Touching the layer that is already selected changes nothing, so select and refresh
            // are skipped.
            ImageHolder holder = imageHolder;
            if (holder.selected == view) {
                return;
            }
            // Selecting then refreshing moves the holder's selection to the touched layer.
            holder.select(view);
            imageHolder.refresh();
        }

        @Override
        public final void onDragEnd(ImageView view) {
            // Every layer except the dragged one gets its alpha doubled to undo the halving done
            // at drag start.
            for (View other : dragController.views) {
                if (other != view) {
                    float alpha = other.getAlpha() * 2.0F;
                    // The clamp keeps alpha within 1 when a layer's alpha changed during the drag,
                    // for example 0.3 set to 0.7 would double to 1.4 and is held at 1.0.
                    if (alpha > 1.0F) {
                        alpha = 1.0F;
                    }
                    other.setAlpha(alpha);
                }
            }
            // Any finished drag counts as an edit, so the unsaved indicator is shown.
            setSavedState(false);
        }
    };
    /**
     * Records which ordering the background picker holds: -1 before any picker opens, then 0, 1 or
     * 2 for the three orderings; the list is only replaced when this changes.
     */
    public int backgroundMode = -1;
    /**
     * Toolbar entries in display order, filled in onCreate and shown by the ToolAdapter on
     * listFunction; onReset in initViews refreshes each one.
     */
    public final ArrayList<ToolItem> toolItems = new ArrayList<>();
    /**
     * Opaque white leaves MULTIPLY tints unchanged.
     */
    public int accentColor = Color.WHITE;

    /**
     * Builds a fresh list on every call, which matters because each background picker appends more
     * items to it: 37 fixed assets followed by 26 formatted names, 63 entries in all.
     */
    public static ArrayList<BorderItem> defaultPhotoItems() {
        ArrayList<BorderItem> photoItems = new ArrayList<>();
        photoItems.add(new BorderItem("pic/s1.png"));
        photoItems.add(new BorderItem("pic/s2.png"));
        photoItems.add(new BorderItem("pic/s3.png"));
        photoItems.add(new BorderItem("pic/s5.png"));
        photoItems.add(new BorderItem("pic/s7.png"));
        photoItems.add(new BorderItem("pic/s9.png"));
        photoItems.add(new BorderItem("pic/s11.png"));
        photoItems.add(new BorderItem("pic/s12.png"));
        photoItems.add(new BorderItem("pic/s13.png"));
        photoItems.add(new BorderItem("pic/s14.png"));
        photoItems.add(new BorderItem("pic/s15.png"));
        photoItems.add(new BorderItem("pic/s16.png"));
        photoItems.add(new BorderItem("pic/s17.png"));
        photoItems.add(new BorderItem("pic/s18.png"));
        photoItems.add(new BorderItem("pic/s19.png"));
        photoItems.add(new BorderItem("pic/s20.png"));
        photoItems.add(new BorderItem("pic/s23.png"));
        photoItems.add(new BorderItem("pic/s24.png"));
        photoItems.add(new BorderItem("pic/s25.png"));
        photoItems.add(new BorderItem("pic/s26.png"));
        photoItems.add(new BorderItem("pic/s27.png"));
        photoItems.add(new BorderItem("pic/s28.png"));
        photoItems.add(new BorderItem("pic/s29.png"));
        photoItems.add(new BorderItem("pic/s30.png"));
        photoItems.add(new BorderItem("pic/s31.png"));
        photoItems.add(new BorderItem("pic/s32.png"));
        photoItems.add(new BorderItem("pic/s33.png"));
        photoItems.add(new BorderItem("pic/s34.png"));
        photoItems.add(new BorderItem("pic/s35.png"));
        photoItems.add(new BorderItem("pic/s36.png"));
        photoItems.add(new BorderItem("pic/s37.png"));
        photoItems.add(new BorderItem("pic/s38.png"));
        photoItems.add(new BorderItem("pic/s39.png"));
        photoItems.add(new BorderItem("pic/s40.png"));
        photoItems.add(new BorderItem("pic/s41.png"));
        photoItems.add(new BorderItem("pic/s42.png"));
        photoItems.add(new BorderItem("pic/s43.png"));
        // Runs for i from 1 to 26 inclusive, adding one item per value built by PathFormatter from
        // the pic/x prefix and the png suffix.
        for (int i = 1; i <= 26; i++) {
            photoItems.add(new BorderItem(PathFormatter.format("pic/x", i, ".png")));
        }
        // The caller owns the returned list and may append to it.
        return photoItems;
    }

    /**
     * Applies a layout: -1 picks a random one, -2 re-applies the current one, any other value selects by id.
     */
    public final void applyLayout(int layoutId) {
        // A value of -2 skips selection entirely, keeping currentBlur and its view already inside
        // includePanel, so only the slot wiring and styling below run again.
        if (layoutId != -2) {
            // The previous layout's view is removed and the reference cleared before a new one is
            // chosen, so includePanel never holds two layouts.
            if (currentBlur != null) {
                includePanel.removeAllViews();
                currentBlur = null;
            }
            // With -1 the bound is the number of layouts, but with exactly two photos and more
            // than ten layouts the last ten are left out; 14 layouts and 2 photos give nextInt(4),
            // so only indices 0 to 3 can be drawn.
            if (layoutId == -1) {
                int pickIndex = blurItems.size();
                if (selectedPaths.size() == 2 && pickIndex > 10) {
                    pickIndex -= 10;
                }
                try {
                    // Random.nextInt needs a positive bound, so an empty or fully trimmed count is
                    // raised to 1.
                    if (pickIndex <= 0) pickIndex = 1;
                    currentBlur = blurItems.get(new Random().nextInt(pickIndex));
                } catch (ArrayIndexOutOfBoundsException e) {
                } catch (IndexOutOfBoundsException e) {
                    // An index miss falls back to the first layout in the list.
                    currentBlur = blurItems.get(0);
                }
            } else {
                // For a specific id the first layout with a matching id wins; with no match
                // currentBlur stays null and the slot wiring below is skipped.
                for (BlurItem blurItem : blurItems) {
                    if (blurItem.id == layoutId) {
                        currentBlur = blurItem;
                        break;
                    }
                }
            }
        }

        // Wires the chosen layout only when it has a view, attaching that view unless this is the
        // -2 re-apply, where it is already in place.
        if (currentBlur != null && currentBlur.view != null) {
            if (layoutId != -2) {
                includePanel.addView(currentBlur.view);
            }
            // Slot i takes photo i, and null entries in the slot list are skipped without shifting
            // the photo index.
            for (int i = 0; i < currentBlur.getSlots().size(); i++) {
                final PanelSlot panelSlot = currentBlur.getSlots().get(i);
                if (panelSlot == null) {
                    continue;
                }
                // Loads the photo with a cross fade, skipping Glide's memory cache while caching
                // all variants on disk.
                Glide.with(getApplicationContext())
                        .load(selectedPaths.get(i)).skipMemoryCache(true).transition(DrawableTransitionOptions.withCrossFade()).diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(panelSlot.getImage(activity));
                // Resets the scale type and clears the label so a slot that showed a placeholder
                // now shows only the photo.
                panelSlot.getImage(activity).setScaleType(defaultScaleType);
                panelSlot.getLabel(activity).setOnClickListener(null);
                panelSlot.getLabel(activity).setText("");
                panelSlot.getLabel(activity).setBackgroundColor(accentColor);
                // Passing true sizes the slot's image column to the width derived from its kind.
                applyPanelSlot(panelSlot, true);
                // The button, label, long press and drag listeners all capture this slot, and the
                // drag listener also gets index i.
                panelSlot.getButton(activity).setOnClickListener(new ViewClickListener(3, this, panelSlot));
                panelSlot.getLabel(activity).setOnClickListener(new ClickDispatcher3(2, this, panelSlot));
                // A long press on the slot image starts a drag, and the drag listener handles
                // drops on this slot.
                panelSlot.getImage(activity).setOnLongClickListener(new DragStarter());
                panelSlot.getImage(activity).setOnDragListener(new DragListener(this, i, panelSlot));
                panelSlot.getButton(activity).setVisibility(View.VISIBLE);
            }
            // These toolbar views exist only in some layouts; findViewById returns null where an
            // id is absent, so each listener is set only when its view is found.
            ScaleImageView imgVuong = findViewById(R.id.imgVuong);
            if (imgVuong != null) {
                imgVuong.setOnClickListener(new ActionClickListener5(5, this));
            }
            ScaleImageView imgVuong2 = findViewById(R.id.imgVuong2);
            if (imgVuong2 != null) {
                imgVuong2.setOnClickListener(new ToolbarClickListener(this, 1));
            }
            ScaleImageView imgDoc = findViewById(R.id.imgDoc);
            if (imgDoc != null) {
                imgDoc.setOnClickListener(new ClickDispatcher2(3, this));
            }
            ScaleImageView imgNgang = findViewById(R.id.imgNgang);
            if (imgNgang != null) {
                imgNgang.setOnClickListener(new MultiClickListener(9, this));
            }
            ScaleImageView imgNgang2 = findViewById(R.id.imgNgang2);
            if (imgNgang2 != null) {
                imgNgang2.setOnClickListener(new MultiClickListener(9, this));
            }
        }

        // The container is looked up again if it is still null before its layout params are set.
        if (includePanel == null) {
            includePanel = findViewById(R.id.include);
        }
        LinearLayout.LayoutParams includeParam;
        // Height by mode with a canvas of 500: mode 0 gives 500, mode 1 gives 500 plus
        // extraHeight, mode 3 gives thirdHeight (375 once set), and any other mode gives 0 with
        // weight 1.
        if (layoutMode == 0) {
            includeParam = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, canvasSize, 0.0F);
        } else if (layoutMode == 1) {
            includeParam = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, canvasSize + extraHeight, 0.0F);
        } else if (layoutMode == 3) {
            includeParam = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, thirdHeight, 0.0F);
        } else includeParam = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1.0F);

        // The same borderMargin is applied on all four sides of the grid.
        includeParam.setMargins(borderMargin, borderMargin, borderMargin, borderMargin);
        includePanel.setLayoutParams(includeParam);

        ((LinearLayout) includePanel.getParent()).getBackground().setColorFilter(accentColor, PorterDuff.Mode.MULTIPLY);
        // Layout ids 1000 to 1100 are treated as a two slot form: only slot 0 gets the border
        // drawable and width limit, slot 1 keeps its own frame background but is tinted and shown
        // unscaled at the centre; these layouts must have at least two slots.
        if (currentBlur.id >= 1000 && currentBlur.id <= 1100) {
            currentBlur.getSlots().get(0).getFrame(activity).setBackgroundResource(defaultBorderRes);
            currentBlur.getSlots().get(0).getFrame(activity).getBackground().setColorFilter(accentColor, PorterDuff.Mode.MULTIPLY);
            currentBlur.getSlots().get(1).getFrame(activity).getBackground().setColorFilter(accentColor, PorterDuff.Mode.MULTIPLY);

            currentBlur.getSlots().get(0).getLabel(activity).setBackgroundColor(accentColor);
            currentBlur.getSlots().get(1).getLabel(activity).setBackgroundColor(accentColor);

            // One params object with slotPadding on all sides is reused for the frame, the label
            // and the scroll container two levels above the image.
            FrameLayout.LayoutParams slotParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            slotParams.setMargins(slotPadding, slotPadding, slotPadding, slotPadding);
            currentBlur.getSlots().get(0).getFrame(activity).setLayoutParams(slotParams);
            currentBlur.getSlots().get(0).getLabel(activity).setLayoutParams(slotParams);
            ((HorizontalScrollView) currentBlur.getSlots().get(0).getImage(activity).getParent().getParent()).setLayoutParams(slotParams);
            // Slot 0 is sized again with limitWidth true after its margins change.
            applyPanelSlot(currentBlur.getSlots().get(0), true);
            currentBlur.getSlots().get(1).getImage(activity).setScaleType(ImageView.ScaleType.CENTER);
        } else {
            // Every other layout gives each slot the border drawable, the tint, the padding and
            // centre crop scaling, and keeps slot widths as set because limitWidth is false.
            for (PanelSlot panelSlot : currentBlur.getSlots()) {
                panelSlot.getFrame(activity).setBackgroundResource(defaultBorderRes);
                panelSlot.getFrame(activity).getBackground().setColorFilter(accentColor, PorterDuff.Mode.MULTIPLY);
                panelSlot.getLabel(activity).setBackgroundColor(accentColor);
                FrameLayout.LayoutParams slotParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                slotParams.setMargins(slotPadding, slotPadding, slotPadding, slotPadding);
                panelSlot.getFrame(activity).setLayoutParams(slotParams);
                panelSlot.getLabel(activity).setLayoutParams(slotParams);
                ((HorizontalScrollView) panelSlot.getImage(activity).getParent().getParent()).setLayoutParams(slotParams);
                panelSlot.getImage(activity).setScaleType(ImageView.ScaleType.CENTER_CROP);
                applyPanelSlot(panelSlot, false);
            }
        }

        // The sub panel is looked up again and its background multiplied by accentColor, so a
        // white accent leaves it unchanged.
        mainPanelSub = findViewById(R.id.mainpanelsub);
        mainPanelSub.getBackground().setColorFilter(accentColor, PorterDuff.Mode.MULTIPLY);
        // Not every layout holds framegg; when it is missing, the null pointer from getBackground
        // is caught and its tint is skipped.
        try {
            findViewById(R.id.framegg).getBackground().setColorFilter(accentColor, PorterDuff.Mode.MULTIPLY);
        } catch (NullPointerException ignored) {
        }
        // Applying a layout is an edit, and it also closes any loading dialog still open.
        setSavedState(false);
        ActivityUtils.dismiss(loadingDialog);
    }

    /**
     * Display a photo view into the content container after processing.
     */
    public final void addPhotoView(Bitmap bitmap, int width, int height, int top, int left, boolean animate) {
        // A null bitmap shows the failure toast and adds no view.
        if (bitmap == null) {
            ToastUtils.show(1, 3, getBaseContext(), getString(R.string.getphotofail));
            return;
        }

        // Each call creates a new layer view, so repeated calls stack several layers in the panel.
        ImageView imageView = new ImageView(getBaseContext());
        try {
            // Width and height size the layer, and the left and top margins place it inside the
            // RelativeLayout panel.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, height);
            params.setMargins(left, top, 0, 0);
            imageView.setLayoutParams(params);
            panel.addView(imageView);
            // Registration lets the layer be dragged and makes dragCallback dim the other layers
            // while it is touched.
            dragController.register(imageView, dragCallback);
            imageView.setImageBitmap(bitmap);
            // The reveal task is posted so it runs after the view has been attached to the panel,
            // and it receives the animate flag.
            imageView.post(new PhotoRevealTask(this, imageView, animate));
        } catch (OutOfMemoryError | Exception e) {
            // Any exception or out of memory error shows its message as a toast and removes the
            // half added view, so no empty layer stays behind.
            ToastUtils.show(1, 3, getBaseContext(), e.getMessage());
            try {
                panel.removeView(imageView);
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Loads a photo item into the content panel.
     */
    public final void loadPhotoItem(BorderItem item) {
        // The new layer is half the canvas: a canvas of 500 gives a 250 px square.
        int size = canvasSize / 2;
        // Items of type 5 return before any view is created.
        if (item.type == 5) return;

        ImageView imageView = new ImageView(getBaseContext());
        try {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(size, size);
            // The offset centres the square: (500 - 250) / 2 = 125 for both left and top.
            int offset = (canvasSize - size) / 2;
            params.setMargins(offset, offset, 0, 0);
            imageView.setLayoutParams(params);
            panel.addView(imageView);
            dragController.register(imageView, dragCallback);

            // Types 1 and 4 load from item.value and every other type loads from item.getPath();
            // both show the progress bar first and use a different Glide listener.
            if (item.type == 1 || item.type == 4) {
                e0_2.setVisibility(progressBar, View.VISIBLE);
                Glide.with(getApplicationContext()).load(item.value)
                        .priority(Priority.HIGH).listener(new ImageViewTarget(this, imageView)).into(imageView);
            } else {
                e0_2.setVisibility(progressBar, View.VISIBLE);
                Glide.with(getApplicationContext()).load(item.getPath())
                        .priority(Priority.HIGH).listener(new ImageLoadTarget3(this, item, imageView)).into(imageView);
            }
        } catch (OutOfMemoryError | Exception e) {
            // On failure the error message is shown and the layer removed, the same recovery as in
            // addPhotoView.
            ToastUtils.show(1, 3, getBaseContext(), e.getMessage());
            try {
                panel.removeView(imageView);
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Refresh entire layout and associated panels
     */
    public final void refreshLayout() {
        ((LinearLayout) includePanel.getParent()).getBackground().setColorFilter(accentColor, PorterDuff.Mode.MULTIPLY);
        // Repeats the styling half of applyLayout without changing the layout or includePanel's
        // size, so colour, border and padding changes can be redrawn; it expects currentBlur to be
        // set, and ids 1000 to 1100 again use the two slot form.
        if (currentBlur.id >= 1000 && currentBlur.id <= 1100) {
            currentBlur.getSlots().get(0).getFrame(activity).setBackgroundResource(defaultBorderRes);
            currentBlur.getSlots().get(0).getFrame(activity).getBackground().setColorFilter(accentColor, PorterDuff.Mode.MULTIPLY);
            currentBlur.getSlots().get(1).getFrame(activity).getBackground().setColorFilter(accentColor, PorterDuff.Mode.MULTIPLY);

            currentBlur.getSlots().get(0).getLabel(activity).setBackgroundColor(accentColor);
            currentBlur.getSlots().get(1).getLabel(activity).setBackgroundColor(accentColor);

            FrameLayout.LayoutParams slotParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            slotParams.setMargins(slotPadding, slotPadding, slotPadding, slotPadding);
            currentBlur.getSlots().get(0).getFrame(activity).setLayoutParams(slotParams);
            currentBlur.getSlots().get(0).getLabel(activity).setLayoutParams(slotParams);
            ((HorizontalScrollView) currentBlur.getSlots().get(0).getImage(activity).getParent().getParent()).setLayoutParams(slotParams);
            applyPanelSlot(currentBlur.getSlots().get(0), true);

            currentBlur.getSlots().get(1).getImage(activity).setScaleType(ImageView.ScaleType.CENTER);
        } else {
            for (PanelSlot panelSlot : currentBlur.getSlots()) {
                panelSlot.getFrame(activity).setBackgroundResource(defaultBorderRes);
                panelSlot.getFrame(activity).getBackground().setColorFilter(accentColor, PorterDuff.Mode.MULTIPLY);
                panelSlot.getLabel(activity).setBackgroundColor(accentColor);
                FrameLayout.LayoutParams frameParam = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                frameParam.setMargins(slotPadding, slotPadding, slotPadding, slotPadding);
                panelSlot.getFrame(activity).setLayoutParams(frameParam);
                panelSlot.getLabel(activity).setLayoutParams(frameParam);
                ((HorizontalScrollView) panelSlot.getImage(activity).getParent().getParent()).setLayoutParams(frameParam);
                panelSlot.getImage(activity).setScaleType(ImageView.ScaleType.CENTER_CROP);
                applyPanelSlot(panelSlot, false);
            }
        }

        // The sub panel and framegg get the same accent tint as in applyLayout, here with the
        // unsaved flag set before the framegg step.
        mainPanelSub = findViewById(R.id.mainpanelsub);
        mainPanelSub.getBackground().setColorFilter(accentColor, PorterDuff.Mode.MULTIPLY);
        // Restyling counts as an edit, so the save indicator is shown.
        setSavedState(false);
        try {
            findViewById(R.id.framegg).getBackground().setColorFilter(accentColor, PorterDuff.Mode.MULTIPLY);
        } catch (NullPointerException ignored) {
        }
    }

    /**
     * Sizes a single content slot by its kind and attaches its matrix listener.
     */
    public final void applyPanelSlot(final PanelSlot panelSlot, boolean limitWidth) {
        // Width by kind with a canvas of 500: kind 3 gives 250, kind 2 gives 500 * 2 / 3 = 333
        // with integer division, and any other kind keeps the full 500.
        int itemWidth = canvasSize;

        if (panelSlot.kind == 3) {
            itemWidth = itemWidth / 2;
        } else if (panelSlot.kind == 2) {
            itemWidth = itemWidth * 2 / 3;
        }

        // When limited, the image, its parent and the scroll container above that all get the
        // computed width at full height.
        if (limitWidth) {
            LinearLayout.LayoutParams sizeParam = new LinearLayout.LayoutParams(itemWidth, ViewGroup.LayoutParams.MATCH_PARENT);
            FrameLayout.LayoutParams scrollParam = new FrameLayout.LayoutParams(itemWidth, ViewGroup.LayoutParams.MATCH_PARENT);
            FrameLayout.LayoutParams parentParam = new FrameLayout.LayoutParams(itemWidth, ViewGroup.LayoutParams.MATCH_PARENT);
            ((View) panelSlot.getImage(activity).getParent()).setLayoutParams(parentParam);
            panelSlot.getImage(activity).setLayoutParams(sizeParam);
            ((View) panelSlot.getImage(activity).getParent().getParent()).setLayoutParams(scrollParam);
        }

        // The matrix listener is attached whether or not the width was limited, so each slot
        // reports changes to its image matrix.
        panelSlot.getImage(activity).setOnMatrixChangeListener(new SlotMatrixListener(this, panelSlot));
    }

    /**
     * Binds the views, the menu controller and the caption; onCreate calls it after
     * bottomBarHelper exists and after vc0.captionTheme is set, because the caption reads both.
     */
    public void initViews() {
        // Only the reset callback acts: it refreshes every tool item and redraws the tool list;
        // the cancel and selection callbacks do nothing.
        menuController = new MenuController(this, new QualityDialog.QualityListener() {
            @Override
            public final void onReset() {
                for (ToolItem toolItem : toolItems) {
                    toolItem.refresh(getBaseContext());
                }
                ((ToolAdapter) listFunction.getAdapter()).notifyDataSetChanged();
            }

            @Override
            public final void onCancel() {
            }

            @Override
            public final void onQualitySelected(int which) {
            }
        });
        // These views must be found here before btnSave and caption get their listeners below.
        includePanel = findViewById(R.id.include);
        btnSave = findViewById(R.id.btnSave);
        caption = findViewById(R.id.tvwCaption);
        saveStatusView = findViewById(R.id.tvwIsSave);
        mainPanel = findViewById(R.id.mainpanel);
        panel = findViewById(R.id.panel);
        overlay = findViewById(R.id.overlay);
        frame = findViewById(R.id.frame);
        progressBar = findViewById(R.id.progressBar);
        btnSave.setOnClickListener(this);
        // A new key is taken as the file name each time the views are bound.
        savedFileName = AppKeyProvider.getKey();
        // Caption text comes from the preference keyed by KEY_CAPTIONTEXT plus vc0.captionTheme,
        // falling back to the default caption, trimmed and then padded with three spaces on each
        // side.
        caption.setText("   " + bottomBarHelper.prefs.getString("KEY_CAPTIONTEXT" + vc0.captionTheme, Defaults.getDefaultCaption()).trim() + "   ");

        caption.setOnClickListener(new ToolbarClickListener(this, 0));

        // The layer panel gets full width and panelHeight; the call is skipped when the layout has
        // no panel.
        FrameLayout.LayoutParams panelParam = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, panelHeight);
        if (panel != null)
            panel.setLayoutParams(panelParam);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK results are handled; cancelled results do nothing beyond the superclass
        // call.
        super.onActivityResult(requestCode, resultCode, data);
        // Every OK result also reaches ActivityResultHelper at the end, including codes 170 and
        // 567.
        if (resultCode == RESULT_OK) {
            // Code 170 puts the picked photo into selectedSlot.
            if (requestCode == 170 && data != null) {
                String[] paths = data.getStringArrayExtra("all_path");
                // A result without all_path throws here instead of failing later.
                Objects.requireNonNull(paths);
                String selectedImagePath = paths[0];
                // An empty first path falls back to the path of the intent's data Uri.
                if (selectedImagePath != null && selectedImagePath.equals("")) {
                    selectedImagePath = data.getData().getPath();
                }

                // The progress bar is shown before the load, and the Glide listener gets the
                // chosen path.
                e0_2.setVisibility(progressBar, View.VISIBLE);
                Glide.with(getApplicationContext()).load(selectedImagePath)
                        .transition(DrawableTransitionOptions.withCrossFade()).diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(true)
                        .listener(new ImageLoadCallback2(this, selectedImagePath))
                        .into(selectedSlot.getImage(activity));
                selectedSlot.getImage(activity).setScaleType(defaultScaleType);
                selectedSlot.getLabel(activity).setOnClickListener(null);
                selectedSlot.getImage(activity).startAnimation(AnimationUtils.loadAnimation(activity, R.anim.alphachangeeffect));
                selectedSlot.getLabel(activity).setText("");
                selectedSlot.getButton(activity).setVisibility(View.VISIBLE);
                selectedSlot.getLabel(activity).setBackgroundColor(accentColor);
                selectedSlot.getButton(activity).setOnClickListener(new ViewClickListener(3, this, selectedSlot));

                // ModeRunnable runs one second later on the Handler of the calling thread, which
                // is the main thread for activity results.
                new Handler().postDelayed(new ModeRunnable(1, this), 1000L);
                setSavedState(false);

                // The temporary file is deleted and then scanned, so the media index sees that it
                // is gone.
                FileUtils.deleteFile(vc0.storageRoot() + "temp.jpg");
                FileUtils.scanFile(activity, vc0.storageRoot() + "temp.jpg");
            }
            // Code 567 adds the picked image as a sticker, and a missing or empty path shows the
            // failure toast.
            if (requestCode == 567) {
                if (data != null) {
                    String[] paths = data.getStringArrayExtra("all_path");
                    Objects.requireNonNull(paths);
                    String stickerPath = paths[0];
                    // Only a non-empty path is passed to the sticker dialog.
                    if (stickerPath != null && !stickerPath.equals("")) {
                        stickerDialog.addSticker(stickerPath);
                    } else
                        ToastUtils.show(0, 3, getBaseContext(), getString(R.string.getphotofail));
                } else
                    ToastUtils.show(0, 3, getBaseContext(), getString(R.string.getphotofail));
            }
            // Passes the request code and data on with BitmapCallbacks, whatever the request code.
            ActivityResultHelper.handleResult(this, requestCode, data, new BitmapCallbacks(this));
        }
    }

    // The three background pickers list the backgrounds of the matching orientation first.
    public void onChangeDocClick(View view) {
        // Each call builds a fresh list: the 63 default items, then vertical, horizontal and
        // square backgrounds.
        ArrayList<BorderItem> backgrounds = defaultPhotoItems();
        backgrounds.addAll(AssetRepository.verticalBackgrounds());
        backgrounds.addAll(AssetRepository.horizontalBackgrounds());
        backgrounds.addAll(AssetRepository.squareBackgrounds());
        // One picker dialog is created lazily and shared by all three background pickers.
        if (toolPickerDialog == null) {
            toolPickerDialog = new ToolPickerDialog(this, backgrounds);
        }
        // The list is replaced and the adapter notified only when the ordering changes, so opening
        // the same picker twice keeps its current list.
        if (backgroundMode != 0) {
            backgroundMode = 0;
            ToolPickerDialog dialog = toolPickerDialog;
            dialog.items = backgrounds;
            BaseAdapter adapter = dialog.adapter;
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
        ToolPickerDialog dialog = toolPickerDialog;
        // The listener is replaced on every open, so the result goes to a handler bound to the
        // view that was tapped.
        dialog.listener = new ActivityResultHandler(this, view);
        dialog.show();
    }

    /**
     * Same flow with ordering 1: horizontal first, then vertical and square, with results going to
     * ScaledImageLoader.
     */
    public void onChangeNgangClick(View view) {
        ArrayList<BorderItem> backgrounds = defaultPhotoItems();
        backgrounds.addAll(AssetRepository.horizontalBackgrounds());
        backgrounds.addAll(AssetRepository.verticalBackgrounds());
        backgrounds.addAll(AssetRepository.squareBackgrounds());
        if (toolPickerDialog == null) {
            toolPickerDialog = new ToolPickerDialog(this, backgrounds);
        }
        if (backgroundMode != 1) {
            backgroundMode = 1;
            ToolPickerDialog dialog = toolPickerDialog;
            dialog.items = backgrounds;
            BaseAdapter adapter = dialog.adapter;
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
        ToolPickerDialog dialog = toolPickerDialog;
        dialog.listener = new ScaledImageLoader(this, view);
        dialog.show();
    }

    /**
     * Same flow with ordering 2: square first, then horizontal and vertical, with results going to
     * ImageLoadCallback3.
     */
    public void onChangeVuongClick(View view) {
        ArrayList<BorderItem> backgrounds = defaultPhotoItems();
        backgrounds.addAll(AssetRepository.squareBackgrounds());
        backgrounds.addAll(AssetRepository.horizontalBackgrounds());
        backgrounds.addAll(AssetRepository.verticalBackgrounds());
        if (toolPickerDialog == null) {
            toolPickerDialog = new ToolPickerDialog(this, backgrounds);
        }
        if (backgroundMode != 2) {
            backgroundMode = 2;
            ToolPickerDialog dialog = toolPickerDialog;
            dialog.items = backgrounds;
            BaseAdapter adapter = dialog.adapter;
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
        ToolPickerDialog dialog = toolPickerDialog;
        dialog.listener = new ImageLoadCallback3(this, view);
        dialog.show();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The window and status bar are prepared before setContentView.
        super.onCreate(savedInstanceState);
        ThemeHelper.prepareWindow(this);
        ThemeHelper.setStatusBarColor(this, "#2f363f");
        // vc0.captionTheme is set before initViews, which appends it to the caption preference key.
        vc0.captionTheme = 3;
        // The layout must be set before any findViewById below.
        setContentView(R.layout.activity_gridcollage);
        // activity is assigned early because the PanelSlot getters and gridLayoutItems receive it.
        activity = this;
        ThemeHelper.setup(this);
        FileUtils.init(getBaseContext());
        bottomBarHelper = new BottomBarHelper(this);
        // Dragging is enabled on the controller before any layer is registered.
        dragController = new DragController();
        dragController.enabled = true;
        // Both sizes come from Dimens, so the free panel height matches the canvas width.
        panelHeight = canvasSize = Dimens.canvasSize;
        Bundle extras = getIntent().getExtras();
        // With no extras selectedPaths stays empty and setup continues; with extras the photo list
        // must be non-empty.
        if (extras != null) {
            numSlot = extras.getInt("NUM_SLOT", -1);
            // Clearing first keeps the list an exact copy of the extra.
            selectedPaths.clear();
            String[] photos = extras.getStringArray("LIST_PHOTO");
            // A missing or empty photo list ends the screen before any view is set up.
            if (photos == null || photos.length == 0) {
                finish();
                return;
            } else {
                selectedPaths.addAll(Arrays.asList(photos));
            }
        }
        // Built once; a NUM_SLOT extra overrides the photo count as the layout size.
        if (blurItems == null) {
            blurItems = numSlot != -1 ? g0_2.gridLayoutItems(activity, numSlot) : g0_2.gridLayoutItems(activity, selectedPaths.size());
        }
        // initViews runs after bottomBarHelper exists, because it reads the caption preference
        // through it.
        initViews();
        // The image holder is set up before the layer adapter, which shows its items list.
        imageHolder = new ImageHolder();
        imageHolder.init(this, new ImageHolderListener(this));
        imageHolder.attach(this);
        listLayer = findViewById(R.id.listLayer);
        // The layer list adapter is given imageHolder.items directly.
        layerAdapter = new LayerAdapter(this, imageHolder.items, new MenuActionListener(this));
        listLayer.setAdapter(layerAdapter);
        listLayer.setOnItemClickListener(new ItemListener(this));
        // Non-premium users get an extra ToolItem(-2) at the head of the tool list.
        boolean premium = AppFlags.premium;
        if (!premium) {
            toolItems.add(new ToolItem(-2));
        }
        toolItems.add(new ToolItem(R.drawable.hls_tools));
        toolItems.add(new ToolItem(getString(R.string.Layer), R.drawable.hl_layer, new ListItemListener(this)));
        toolItems.add(new ToolItem(getString(R.string.Color), R.drawable.hl_color, new ColorRandomListener(this)));
        ArrayList<BorderItem> formItems = new ArrayList<>();
        formItems.add(new BorderItem(R.drawable.stype_grid_squarer, 0, 0));
        formItems.add(new BorderItem(R.drawable.stype_grid_vertical, 1, 0));
        formItems.add(new BorderItem(R.drawable.stype_grid_max, 2, 0));
        formItems.add(new BorderItem(R.drawable.stype_grid_horizontal, 3, 0));
        toolItems.add(new ToolItem(getString(R.string.Form), R.drawable.stype_grid_horizontal, new LayoutChangeListener(this, formItems)));
        // Layout choices come from a fresh call sized by photo count, even when NUM_SLOT was
        // given, and each entry carries the layout's thumbnail and id.
        ArrayList<BorderItem> layoutItems = new ArrayList<>();
        for (BlurItem layout : (ArrayList<BlurItem>) g0_2.gridLayoutItems(this, selectedPaths.size())) {
            layoutItems.add(new BorderItem(layout.thumbRes, 0, layout.id));
        }
        toolItems.add(new ToolItem("Layout", getString(R.string.layout), R.drawable.hl_layout, layoutItems, 7,
                new RandomPicker(this, layoutItems)));
        // The overlay tool uses type 8, which showOverlayDialog checks to add the alpha slider.
        ArrayList overlayItems = AppDataHolder.getOverlays();
        toolItems.add(new ToolItem(getString(R.string.Overlay), R.drawable.hl_ovelay, overlayItems, 8,
                new ToolSelectCallback(this, overlayItems)));
        ArrayList frameItems = AssetRepository.frames();
        toolItems.add(new ToolItem(getString(R.string.Frames), R.drawable.hl_gridframes, frameItems, 11,
                new ImageSelectListener(this, frameItems)));
        // Eleven border choices, each pairing a preview drawable with the border drawable.
        ArrayList<BorderItem> borderItems = new ArrayList<>();
        borderItems.add(new BorderItem(R.drawable.pborderno, R.drawable.border12, -16777216));
        borderItems.add(new BorderItem(R.drawable.pborder13, R.drawable.border13, -16777216));
        borderItems.add(new BorderItem(R.drawable.pborder11, R.drawable.border11, -16777216));
        borderItems.add(new BorderItem(R.drawable.pborder8, R.drawable.border8, -16777216));
        borderItems.add(new BorderItem(R.drawable.pborder5, R.drawable.border5, -16777216));
        borderItems.add(new BorderItem(R.drawable.pborder2, R.drawable.border2, -16777216));
        borderItems.add(new BorderItem(R.drawable.pborder1, R.drawable.border1, -16777216));
        borderItems.add(new BorderItem(R.drawable.pborder7, R.drawable.border7, -16777216));
        borderItems.add(new BorderItem(R.drawable.pborder6, R.drawable.border6, -16777216));
        borderItems.add(new BorderItem(R.drawable.pborder9, R.drawable.border9, -16777216));
        borderItems.add(new BorderItem(R.drawable.pborder10, R.drawable.border10, -16777216));
        toolItems.add(new ToolItem("Border", getString(R.string.Border), R.drawable.hl_border, borderItems, 7,
                new BorderColorListener(this, borderItems)));
        toolItems.add(new ToolItem(getString(R.string.Caption), R.drawable.hl_caption, new EditorVisibilityListener(this)));
        toolItems.add(new ToolItem(getString(R.string.BorderSize), R.drawable.hl_size, new SeekBarController(this)));
        toolItems.add(new ToolItem(R.drawable.hl_addphoto, 5, getString(R.string.AddPhoto)));
        if (toolItems != null) {
            toolItems.add(new ToolItem(getString(R.string.paint), R.drawable.hl_paint, new PreviewPopupListener(this)));
        }
        // Text backgrounds combine three sources in order: base items, more backgrounds, then
        // stored text styles.
        ArrayList textItems = TextEffectItems.textBackgroundItems();
        textItems.addAll(MoreTextBackgrounds.items());
        textItems.addAll(AppDataHolder.getTextStyles());
        toolItems.add(new ToolItem(R.drawable.hls_text));
        toolItems.add(new ToolItem(getString(R.string.Text), R.drawable.hl_sms, textItems, 2, new PhotoItemListener(this)));
        toolItems.add(new ToolItem("Text Sticker", R.drawable.hl_text, AssetRepository.textStickers(), 12,
                new ItemSelectionCallback(this)));
        toolItems.add(new ToolItem("Feel", R.drawable.hl_feel, AssetRepository.feelStickers(), 12, new ViewClickCallback(this)));
        toolItems.add(new ToolItem("Fire", "Fire", R.drawable.fca_firetext, TextEffectItems.fireItems(), 12, this, false,
                new PageClickCallback(this)));
        toolItems.add(new ToolItem("Neon", "Neon", R.drawable.fca_neon, TextEffectItems.neonItems(), 12, this, false,
                new PhotoItemClickListener(this)));
        toolItems.add(new ToolItem("Light", "Light", R.drawable.fca_light, TextEffectItems.lightItems(), 12, this, false,
                new ToolbarTapListener(this)));
        // The hook runs between the text tools and the closing tools, so entries added by it land
        // in that position.
        onToolsReady();
        toolItems.add(new ToolItem(R.drawable.hls_other));
        toolItems.add(new ToolItem(getString(R.string.Tutorial), R.drawable.hl_tutorial, new TutorialOpenListener(this)));
        o1_2.addReviewAndMoreApps(this, toolItems);
        // The flipper controller must exist before onKeyDown is used.
        flipperController = new FlipperController(this);
        listFunction = findViewById(R.id.listFuntion);
        // The adapter shows toolItems in the order built above.
        listFunction.setAdapter(new ToolAdapter(this, toolItems));
        listFunction.setOnItemLongClickListener(new ColorCallbackAdapter(this));
        listFunction.setOnItemClickListener(new ToolItemClickListener(this));
        memeTextEditor = new MemeTextEditor();
        memeTextEditor.setup(this, 3, 20, 400);
        memeTextEditor.listener = new CollageTextListener(this);
        // The first layout is random; layoutMode is still 0 here, so the grid gets canvasSize
        // height and thirdHeight is not yet needed.
        applyLayout(-1);
        // With a canvas of 500 this gives 375, used when layoutMode is 3.
        thirdHeight = canvasSize * 3 / 4;
        RelativeLayout editorPanel = findViewById(R.id.editorPanel);
        // Posting defers PhotoTask until editorPanel has been laid out.
        editorPanel.post(new PhotoTask(0, this, editorPanel));
    }

    @Override
    public final void onDestroy() {
        // The native ad held by the tool adapter is destroyed when one was loaded.
        if (listFunction != null && listFunction.getAdapter() != null) {
            NativeAd nativeAd = ((ToolAdapter) listFunction.getAdapter()).nativeAd;
            if (nativeAd != null) {
                nativeAd.destroy();
            }
        }
        // The layout reference is cleared before the superclass tears the activity down.
        currentBlur = null;
        System.gc();
        super.onDestroy();
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back steps the flipper one level when it is not on its first child and clears the text
        // being edited; on the first child it goes to onBackClick; either way the key is consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (flipperController.flipper.getDisplayedChild() != 0) {
                flipperController.back();
                memeTextEditor.editingView = null;
            } else this.onBackClick(null);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public final void onResume() {
        // Non-premium users get the ad gate created once and loaded whenever it is not ready.
        if (!AppFlags.premium) {
            if (adGate == null) {
                adGate = new AdGate(this);
            }
            if (!adGate.isReady()) {
                adGate.load();
            }
        }
        // A loading dialog left open, for example during a save, is closed on return.
        ActivityUtils.dismiss(loadingDialog);
        super.onResume();
    }

    /**
     * Opens the sticker style dialog for a tool entry, adding an overlay opacity slider for type 8
     * tools.
     */
    public final void showOverlayDialog(ToolItem toolItem) {
        // The dialog is created once and reused.
        if (stickerDialog2 == null) {
            stickerDialog2 = new StickerDialog2(this, new ItemListener(this));
        }
        // A second call while the dialog is showing does nothing.
        if (stickerDialog2 != null && !stickerDialog2.isShowing()) {
            stickerDialog2.show();
            stickerDialog2.showStickers(toolItem.title, toolItem);
            // The slider works in 0 to 255: an overlay alpha of 0.5 starts it at 127.
            if (toolItem.type == 8) {
                stickerDialog2.setupAlphaSlider((int) (overlay.getAlpha() * 255.0F), new RubberSeekBar.a_2() {
                    @Override
                    public final void a() {
                    }

                    @Override
                    public final void b(RubberSeekBar rubberSeekBar, int progress) {
                        // Moving the slider to 200 sets the overlay alpha to 200 / 255, about
                        // 0.78.
                        overlay.setAlpha(progress / 255.0F);
                    }

                    @Override
                    public final void c(RubberSeekBar rubberSeekBar) {
                    }
                });
            }
        }
    }

    public final void loadOverlay() {
        // Without a chosen overlay item nothing loads.
        if (overlayItem == null) return;
        e0_2.setVisibility(progressBar, View.VISIBLE);
        // The overlay loads at original size and is then transformed to mainPanel's current width
        // and height, so mainPanel must already be laid out for those sizes to be non-zero.
        Glide.with(getApplicationContext()).load(overlayItem.getPath())
                .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).priority(Priority.HIGH).listener(new ErrorImageLoader(this))
                .apply(RequestOptions.bitmapTransform(new OverlayTransformation(mainPanel.getWidth(), mainPanel.getHeight(), effectStrength)))
                .into(overlay);
    }

    /**
     * Opens the frame picker, reset to grey with no tint, and adds the returned bitmap as a new
     * layer.
     */
    public final void showFramePicker(BorderItem item) {
        if (framePickerDialog == null) {
            framePickerDialog = new FramePickerDialog2(this, new FramePickerDialog2.Listener() {
                @Override
                public final void onResult(Bitmap bitmap) {
                    if (bitmap != null) {
                        int size = canvasSize;
                        int thumbSize = size / 2;
                        // The thumb is half the canvas, centred: a quarter down and a quarter in.
                        // Canvas 500 gives a 250 px thumb at left 125, whatever the bitmap's size.
                        addPhotoView(bitmap, thumbSize, thumbSize, size / 4, (size - thumbSize) / 2, true);
                    }
                    // The sticker dialog is closed even when no bitmap came back.
                    ActivityUtils.dismiss(stickerDialog2);
                }

                @Override
                public final void onDismiss() {
                }
            });
        }
        // Each opening resets the panel background, clears the preview tint and sets color to -1,
        // so no earlier choice carries over.
        framePickerDialog.show();
        framePickerDialog.findViewById(R.id.panel).setBackgroundResource(R.color.grey);
        FramePickerDialog2 dialog = framePickerDialog;
        ImageView preview = dialog.preview;
        if (preview != null) {
            preview.clearColorFilter();
        }
        // The reset runs whether or not an item is passed.
        dialog.color = -1;
        // An item is loaded into the picker only when one is given.
        if (item != null) {
            framePickerDialog.load(item);
        }
    }

    /**
     * Shows the Processing dialog, creating it once; a missing view or an invalid window token is
     * ignored so the call cannot crash the screen.
     */
    public final void showLoading() {
        try {
            // The dialog is reused across saves.
            if (loadingDialog == null) {
                loadingDialog = new LoadingDialog(activity, false);
            }
            TextView messageView = loadingDialog.messageView;
            if (messageView != null) {
                messageView.setText(R.string.Processing);
            }
            LoadingDialog dialog = loadingDialog;
            // durationMs is set to 500 before each show.
            dialog.durationMs = 500;
            dialog.show();
        } catch (NullPointerException | WindowManager.BadTokenException ignored) {
        }
    }

    public final void showPhotoMenu(View view, int menuType) {
        // Builds the menu fresh on every call and hands choices to MenuActionListener.
        PopupMenu popupMenu = new PopupMenu(this, 1);
        // The file item defaults to an empty label, kept in the Edit menu and replaced by a
        // labelled one otherwise.
        PopupMenuItem fileItem = new PopupMenuItem(7, R.drawable.ico_file, "");
        PopupMenuItem flipVerticalItem = new PopupMenuItem(4, R.drawable.ico_flip_vertical, "");
        PopupMenuItem flipHorizontalItem = new PopupMenuItem(3, R.drawable.ico_flip_horizontal, "");
        PopupMenuItem rotateItem = new PopupMenuItem(5, R.drawable.ico_rotate, "");
        int editIndex = editMenuIndex;
        // The Edit title and divider are shown only when the menu has a title view.
        if (menuType == editIndex) {
            TextView titleView = popupMenu.titleView;
            if (titleView != null) {
                titleView.setText("Edit");
                popupMenu.contentView.findViewById(R.id.view1).setVisibility(View.VISIBLE);
                popupMenu.titleView.setVisibility(View.VISIBLE);
            }
        } else {
            // The photo selection menu gets a title and a labelled pick from file item.
            popupMenu.setTitle(R.string.SelectyourPhoto);
            fileItem = new PopupMenuItem(7, R.drawable.ico_file, getString(R.string.PickFromFile));
        }
        popupMenu.addItem(fileItem);
        // Rotate and both flips are added only in the Edit menu, after the file item.
        if (menuType == editIndex) {
            popupMenu.addItem(rotateItem);
            popupMenu.addItem(flipVerticalItem);
            popupMenu.addItem(flipHorizontalItem);
        }
        // The keepOpen flags are set whether or not these items were added.
        rotateItem.keepOpen = true;
        flipVerticalItem.keepOpen = true;
        flipHorizontalItem.keepOpen = true;
        // Choices go to a new MenuActionListener on each call.
        popupMenu.listener = new MenuActionListener(this);
        popupMenu.show(view);
    }

    /**
     * No-op hook called while the tool list is being built.
     */
    public void onToolsReady() {
    }

    /**
     * Leaves directly when saved; otherwise asks first.
     */
    public void onBackClick(View view) {
        // While unsaved, the dialog's negative button, labelled Leave, finishes the activity, and
        // the other buttons leave the user editing.
        if (!saved) {
            ConfirmDialog confirmDialog = new ConfirmDialog(this, new ConfirmDialog.Listener() {
                @Override
                public final void onNegativeClick() {
                    // Only the negative button finishes; the positive one, labelled Keep editing,
                    // does nothing.
                    finish();
                }

                @Override
                public final void onNeutralClick() {
                }

                @Override
                public final void onExtraClick() {
                }

                @Override
                public final void onPositiveClick() {
                }

                @Override
                public final void onCancel() {
                }
            });
            confirmDialog.show();
            confirmDialog.setIcon(R.drawable.dialogalert_info);
            confirmDialog.setIconColor("#FFFFCA28");
            confirmDialog.setHeader(getString(R.string.Photonotsaved));
            confirmDialog.setMessage(getString(R.string.keepEditingQuestion));
            confirmDialog.setPositiveLabel(getString(R.string.Keepediting));
            confirmDialog.setNegativeLabel(getString(R.string.Leave));
        } else {
            // With nothing unsaved the activity closes without asking.
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        // Only the save button is handled here.
        if (v.getId() == R.id.btnSave) {
            // If a file with the current name already exists in the save folder, the user chooses
            // to replace it or save under a new name; otherwise the image is saved at once.
            if (FileUtils.exists(vc0.saveFolder(getBaseContext()) + savedFileName)) {
                ConfirmDialog confirmDialog = new ConfirmDialog(this, new ConfirmDialog.Listener() {
                    @Override
                    public final void onNegativeClick() {
                        // Saving as a new photo takes a fresh key before saving, so the existing
                        // file is kept.
                        savedFileName = AppKeyProvider.getKey();
                        saveImage();
                    }

                    @Override
                    public final void onNeutralClick() {
                    }

                    @Override
                    public final void onExtraClick() {
                    }

                    @Override
                    public final void onPositiveClick() {
                        // Replacing saves with the same name over the existing file.
                        saveImage();
                    }

                    @Override
                    public final void onCancel() {
                    }
                });
                confirmDialog.show();
                confirmDialog.setIcon(R.drawable.ico_download_white_btn);
                confirmDialog.setMessage(getString(R.string.ReplacePhotoQuestion));
                // The extra line shows the clashing file name and is wired to CallbackDispatcher
                // through ActionClickListener7.
                confirmDialog.setExtraText(savedFileName + " \n" + getString(R.string.alreadyexisted), new ActionClickListener7(0, new CallbackDispatcher(5, this)));
                confirmDialog.setPositiveLabel(getString(R.string.Replace));
                confirmDialog.setNegativeLabel(getString(R.string.Savetonewphoto));
            } else {
                // With no clash the save runs at once.
                saveImage();
            }
        }
    }

    /**
     * Opens the text editor for the tapped view.
     */
    public void onTextClick(View view) {
        memeTextEditor.open(view);
    }

    public final void saveImage() {
        // Hides each slot's button so it is not captured in the saved image; a slot without a
        // button is skipped.
        for (PanelSlot panelSlot : currentBlur.getSlots()) {
            try {
                panelSlot.getButton(activity).setVisibility(View.GONE);
            } catch (NullPointerException ignored) {
            }
        }
        // The selected layer's controls are hidden too; TaskRunnable brings them back.
        imageHolder.pause();
        // The loading dialog is shown before the background task starts.
        showLoading();
        ExecutorService executor = Executors.newSingleThreadExecutor();
        // ScreenshotTask runs off the main thread and gets a main-looper Handler to post UI work back;
        // the executor ends its thread once that one task has run.
        Handler handler = new Handler(Looper.getMainLooper());
        executor.execute(new ScreenshotTask(this, handler));
        executor.shutdown();
    }

    /**
     * Keeps the flag and the indicator in step: the indicator is hidden when saved and shown when
     * not.
     */
    public final void setSavedState(boolean saved) {
        this.saved = saved;
        // e0_2.setVisibility receives GONE for saved and VISIBLE for unsaved.
        e0_2.setVisibility(saveStatusView, saved ? View.GONE : View.VISIBLE);
    }
}

/*
 * A bottom-anchored sheet that shows the border items of one ToolItem in a grid and tracks which
 * cell is selected. showStickers loads a ToolItem's borders into stickers and resets the selection
 * and progress state. It also sizes the grid to a height that depends on screen size and applies
 * the saved column count. StickerAdapter then draws each cell, marking the selected one with an
 * overlay plus either a progress view or a success icon, depending on progressVisible. Keys passed
 * to showStickers are kept in recentItems, and a popup menu offers column counts from 3 to 6.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.emoji2.text.ServerImageLoadTask;
import androidx.lifecycle.e0_2;

import com.atsdev.babyphotomontage.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.github.nikartm.button.FitButton;
import com.rubberpicker.RubberSeekBar;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import com.bean.BorderItem;
import com.bean.ToolItem;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import app.util.ActivityUtils;
import helpers.BottomBarHelper;
import app.util.ColorUtils;
import popup.PopupMenu;
import popup.PopupMenuItem;
import app.painting.ToolClickListener;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.load.engine.GlideException;

public final class StickerDialog2 extends Dialog {
    public PopupMenu popupMenu;
    public RubberSeekBar alphaSeekBar;

    /**
     * A grid adapter that reads the outer dialog's stickers list directly, so that list must be
     * refilled before notifyDataSetChanged or setAdapter.
     */
    public final class StickerAdapter extends BaseAdapter {

        public StickerAdapter() {
            new Random();
        }

        @Override
        public final int getCount() {
            // Reports no items until a ToolItem has been selected, even when stickers is
            // non-empty.
            return StickerDialog2.this.selectedSticker == null ? 0 : StickerDialog2.this.stickers.size();
        }

        @Override
        public final Object getItem(int position) {
            return (BorderItem) StickerDialog2.this.stickers.get(position);
        }

        @Override
        public final long getItemId(int position) {
            return (long) position;
        }

        @Override
        public final View getView(int position, View convertView, ViewGroup parent) {
            View itemView;
            StickerViewHolder holder;
            // Recycled views carry their holder as a tag, so findViewById runs only when a cell is
            // first inflated.
            if(convertView == null) {
                itemView = StickerDialog2.this.activity.getLayoutInflater().inflate(R.layout.item_dialog_sticker, parent, false);
                holder = new StickerViewHolder();
                holder.imageView = itemView.findViewById(R.id.img);
                itemView.setTag(holder);
            }
            else {
                itemView = convertView;
                holder = (StickerViewHolder)convertView.getTag();
            }
            // A freshly inflated cell has one child. The selected cell gains an overlay at index 1
            // and either a progress view or a success icon at index 2, and the count checks keep
            // at most one of each.
            if(this.selectedIndex == position) {
                FrameLayout frame = (FrameLayout)itemView;
                try {
                    // Half the cell width sizes the progress view and the success icon; 80 is used
                    // if reading the width throws.
                    this.halfWidth = frame.getWidth() / 2;
                }
                catch(Exception ex) {
                    this.halfWidth = 80;
                }
                if(frame.getChildCount() == 1) {
                    ImageView overlay = new ImageView(StickerDialog2.this.activity);
                    overlay.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
                    overlay.setBackgroundResource(R.drawable.smssimple1);
                    frame.addView(overlay);
                }

                if(StickerDialog2.this.progressVisible) {
                    // A success icon left at index 2 by an earlier load is removed first so the
                    // progress view takes its place.
                    if(frame.getChildCount() > 2 && frame.getChildAt(2) instanceof ImageView) {
                        frame.removeViewAt(2);
                    }
                    // The view is added only when just the content and the overlay are present, so
                    // repeated getView calls do not stack progress views.
                    if(frame.getChildCount() == 2) {
                        View progress = ((LayoutInflater)StickerDialog2.this.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.layer_progress_cicular, frame, false);
                        progress.setLayoutParams(new FrameLayout.LayoutParams(this.halfWidth, this.halfWidth, Gravity.CENTER));
                        frame.addView(progress);
                    }
                }
                else {
                    // Whatever sits at index 2, the progress view included, is removed first, so
                    // the success icon takes its place once loading ends.
                    if(frame.getChildCount() > 2) {
                        frame.removeViewAt(2);
                    }
                    if(frame.getChildCount() == 2) {
                        ImageView successIcon = new ImageView(StickerDialog2.this.activity);
                        successIcon.setLayoutParams(new FrameLayout.LayoutParams(this.halfWidth, this.halfWidth, Gravity.CENTER));
                        successIcon.setBackgroundResource(R.drawable.success2);
                        frame.addView(successIcon);
                        // The press animation plays only when the icon is newly added.
                        successIcon.startAnimation(AnimationUtils.loadAnimation(StickerDialog2.this.activity, R.anim.scale_press));
                    }
                }
            }
            else {
                // Unselected cells are stripped back to their first child. Index 2 is removed
                // before index 1 so the indices stay valid.
                FrameLayout frame = (FrameLayout)itemView;
                if(frame.getChildCount() > 2) {
                    frame.removeViewAt(2);
                }

                if(frame.getChildCount() > 1) {
                    frame.removeViewAt(1);
                }

                itemView.setBackgroundColor(Color.TRANSPARENT);
                this.placeholderColor = R.color.placeholderSialogFramesMain;
            }
            // type picks the image source: 1 loads resId, 4 loads altResId, 5 loads nothing, and
            // any other value loads getSource() with a failure listener.
            if(StickerDialog2.this.stickers != null && StickerDialog2.this.stickers.size() != 0) {
                final BorderItem item = (BorderItem)StickerDialog2.this.stickers.get(position);
                int type = item.type;
                Priority priority = Priority.NORMAL;
                RequestBuilder<Drawable> builder;
                if(type == 1) {
                    // This branch and the type 4 branch both load item.value with the same
                    // cross-fade, placeholder, priority and centerInside options.
                    builder = Glide.with(StickerDialog2.this.activity.getApplicationContext()).load(item.value).transition(DrawableTransitionOptions.withCrossFade(this.transform)).placeholder(this.placeholderColor).priority(priority).centerInside();
                }
                else if(type == 4) {
                    builder = Glide.with(StickerDialog2.this.activity.getApplicationContext()).load(item.value).transition(DrawableTransitionOptions.withCrossFade(this.transform)).placeholder(this.placeholderColor).priority(priority).centerInside();
                }
                else if(type == 5) {
                    // Type 5 returns before any Glide request is made, leaving the image view
                    // untouched.
                    return itemView;
                }
                else {
                    final StickerViewHolder viewHolder = holder;
                    builder = Glide.with(StickerDialog2.this.activity.getApplicationContext()).load(item.getSource()).transition(DrawableTransitionOptions.withCrossFade(this.transform)).placeholder(this.placeholderColor).priority(priority).centerInside().listener(new RequestListener<Drawable>() {
                        @Override
                        public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            // nothing to do once the image is shown
                            return false;
                        }

                        @Override
                        public final boolean onLoadFailed(GlideException error, Object model, Target<Drawable> target, boolean isFirstResource) {
                            // The failure is handed to a ServerImageLoadTask on the main looper,
                            // together with the item and this cell's holder. Returning false lets
                            // Glide go on with its own error handling for the target.
                            new Handler(Looper.getMainLooper()).post(new ServerImageLoadTask(this, item, viewHolder, 2));
                            return false;
                        }
                    });
                }
                // Loading into the holder's view lets Glide replace any earlier request on a
                // recycled cell.
                builder.into(holder.imageView);
            }

            return itemView;
        }

        @Override
        public final void notifyDataSetChanged() {
            super.notifyDataSetChanged();
        }
        public int halfWidth;
        /**
         * A 300 ms cross-fade with cross-fading enabled, so the placeholder fades out while the
         * image fades in.
         */
        public final DrawableCrossFadeFactory transform = new DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(true).build();
        public int placeholderColor = R.color.placeholderSialogFramesMain;
        /**
         * The cell index drawn as selected, where -1 means none. It is separate from the dialog's
         * selectedPosition, although showStickers resets both.
         */
        public int selectedIndex = -1;

        public final class StickerViewHolder {
            public ImageView imageView;
        }
    }


    public final static int DEFAULT_INDEX = 0;
    public interface OnStickerSelectedListener{
        public void onStickerSelected(BorderItem item,int position,ToolItem sticker);
    }
    public final OnStickerSelectedListener listener;

    /**
     * The ToolItem whose borders are shown. Until it is set, getCount reports zero.
     */
    public ToolItem selectedSticker;
    public StickerAdapter adapter;
    public ArrayList<BorderItem> stickers = new ArrayList<BorderItem>();
    public GridView gridView;
    public BottomBarHelper prefs;

    public final Activity activity;

    public int itemHeight = 0;

    /**
     * Keys seen by showStickers, each stored once in the order first seen.
     */
    public final ArrayList<RecentSticker> recentItems = new ArrayList<RecentSticker>();
    public final static class RecentSticker {
        public int position = 0;
        public final String key;
        public RecentSticker(String key)
        {
            this.key  = key;
        }

    }
    public int selectedPosition = -1;
    /**
     * When true, the selected cell shows a progress view; when false, it shows a success icon.
     * Change it through setProgressVisible so the grid redraws.
     */
    public boolean progressVisible = false;

    public String currentKey = "";

    public StickerDialog2(Activity activity, OnStickerSelectedListener listener) {
        super(activity, R.style.DialogTheme3);
        this.activity = activity;
        this.listener = listener;
    }



    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.dialog_sticker);
        Window window = this.getWindow();
        if(window != null) {
            // Full width, height wraps content, anchored to the bottom. Clearing FLAG_DIM_BEHIND
            // together with a dim amount of 0 leaves the activity behind undimmed.
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.BOTTOM;
            params.flags &= ~WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            window.setAttributes(params);
        }

        ActivityUtils.setDimAmount(this, 0f);
        this.prefs = new BottomBarHelper(this.activity);
        View outside = this.findViewById(R.id.view1);
        if(outside != null) {
            outside.setOnClickListener(new ClickDispatcher(6,this));
        }


        this.gridView = this.findViewById(R.id.lvItem);


        // Grid height by screen size: large screens get 280, extra-large 380, and all others 220,
        // each passed to ColorUtils.toPixels.
        int screenSize = this.activity.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        if(screenSize == Configuration.SCREENLAYOUT_SIZE_LARGE) {
            itemHeight = ColorUtils.toPixels(activity,280.0f);
        } else if(screenSize == Configuration.SCREENLAYOUT_SIZE_XLARGE) {
            itemHeight =  ColorUtils.toPixels(activity,380.0f);
        } else {
            itemHeight = ColorUtils.toPixels(activity,220.0f);
        }

        // Created here so the grid has an adapter before showStickers runs; showStickers reuses
        // it.
        this.adapter = new StickerAdapter();
        this.gridView.setAdapter(this.adapter);
        this.gridView.setOnItemClickListener(new ItemClickDispatcher(this, 1));
        this.gridView.setOnScrollListener(new ListScrollListener(this));


        FitButton btnMenu = this.findViewById(R.id.btnMenu);
        if(btnMenu != null) {
            btnMenu.setOnClickListener(new DialogPositiveListener(this,5));
        }

        FitButton btnRandom = this.findViewById(R.id.btnRandom);
        if(btnRandom != null) {
            btnRandom.setOnClickListener(new ActionClickListener3(8,this));
        }


        LinearLayout menuBar = this.findViewById(R.id.menuBar);
        if(menuBar != null) {
            menuBar.setOnClickListener(new ToolClickListener(7,this));
        }

        this.setCanceledOnTouchOutside(true);
    }

    /**
     * Shows the alpha panel and sets the slider to value on a 0 to 255 range with the given
     * listener. The slider is looked up once and then cached. Because show hides the panel again,
     * call this after show.
     */
    public final void setupAlphaSlider(int value, RubberSeekBar.a_2 listener) {
        if(alphaSeekBar == null) {
            alphaSeekBar = this.findViewById(R.id.sbAlPha);
        }

        ViewGroup panel = this.findViewById(R.id.panelAlpha);
        if(panel != null) {
            e0_2.setVisibility(panel, View.VISIBLE);
            panel.setOnClickListener(new ModeClickListener(2));
        }

        this.alphaSeekBar.setMax(255);
        this.alphaSeekBar.setCurrentValue(value);
        this.alphaSeekBar.setOnRubberSeekBarChangeListener(listener);
    }


    @Override
    public final void show() {
        super.show();
        // Each show hides the alpha panel, and setupAlphaSlider makes it visible again.
        e0_2.setVisibilityById(this, R.id.panelAlpha, View.INVISIBLE);
    }

    /**
     * Posts a grid task and records the key before checking for the same ToolItem. A repeat call
     * for the same sticker key therefore still updates currentKey and recentItems, but keeps the
     * current list and selection. A null sticker changes nothing.
     */
    public final void showStickers(String key, ToolItem sticker) {
        if(sticker == null) {
            return;
        }

        this.gridView.post(new ListSelectRunnable(0, this));
        this.currentKey = key;

        boolean found = false;
        // The linear scan keeps recentItems free of duplicate keys.
        for (RecentSticker recentSticker : recentItems)
        {
            if (recentSticker.key.equals(key))
            {
                found = true;
                break;
            }
        }
        if (!found)
            recentItems.add(new RecentSticker(key));

        if(this.selectedSticker != null && this.selectedSticker.key.equals(sticker.key)) {
            return;
        }

        this.selectedSticker = sticker;
        if(this.stickers == null) {
            this.stickers = new ArrayList<BorderItem>();
        }

        // The list is cleared before it is filled, so a ToolItem with null or empty borders leaves
        // an empty grid.
        this.stickers.clear();
        List<BorderItem> borders = sticker.borders;
        if(borders != null && borders.size() > 0) {
            this.stickers.addAll(borders);
        }

        if(this.adapter == null) {
            this.adapter = new StickerAdapter();
        }

        // Selection and progress are reset on both the dialog and the adapter, so no cell from the
        // previous ToolItem stays highlighted.
        this.progressVisible = false;
        this.selectedPosition = -1;
        this.adapter.selectedIndex = -1;
        // Setting the adapter again makes the grid rebuild from the refilled list.
        this.gridView.setAdapter(this.adapter);
        // Uses the itemHeight computed in onCreate, so onCreate must have run before this is
        // called.
        this.gridView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, this.itemHeight));

        // AUTO_FIT applies when no column count has been saved.
        gridView.setNumColumns(prefs.getInt("ColumnSticker", GridView.AUTO_FIT));
        gridView.post(new DeferredActionRunnable(0, this));

    }

    /**
     * The popup and its four column entries, 3 to 6, are built on first use and then reused. Each
     * entry has its own icon and the same label, and choices go to CallbackDispatcher kind 1.
     */
    public void showMenu2(View view) {
        if(this.popupMenu == null) {
            this.popupMenu = new PopupMenu(this.activity, 1);
            PopupMenuItem item3 = new PopupMenuItem(3, R.drawable.ico_column3, this.activity.getString(R.string.Columns));
            PopupMenuItem item4 = new PopupMenuItem(4, R.drawable.ico_column4, this.activity.getString(R.string.Columns));
            PopupMenuItem item5 = new PopupMenuItem(5, R.drawable.ico_column5, this.activity.getString(R.string.Columns));
            PopupMenuItem item6 = new PopupMenuItem(6, R.drawable.ico_column6, this.activity.getString(R.string.Columns));
            this.popupMenu.addItem(item3);
            this.popupMenu.addItem(item4);
            this.popupMenu.addItem(item5);
            this.popupMenu.addItem(item6);
            this.popupMenu.columnListener = new CallbackDispatcher(1, this);
        }

        this.popupMenu.show(view);
    }


    /**
     * Redraws the visible cells so the selected one switches between the progress view and the
     * success icon. It needs the adapter that onCreate creates.
     */
    public final void setProgressVisible(boolean progressVisible) {
        this.progressVisible = progressVisible;
        this.adapter.notifyDataSetChanged();
    }

}

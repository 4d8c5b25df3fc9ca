/*
 * Tracks the image views placed on an editing canvas, the selected one, and a floating strip of
 * Flip, Rotate, Opacity and Delete buttons that follows the selection. attach(Activity) must run
 * before the strip exists; until then refresh, showControls and hideControls do nothing. focus
 * selects a view and brings it forward, and refresh moves the strip into the selected view's
 * parent at that view's position. pause hides the strip, and resume shows it again if a selection
 * remains.
 */
package app.util;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import app.ui.ActionClickListener2;
import app.ui.ActionClickListener4;
import app.ui.ClickHandler2;
import app.ui.DeleteClickListener;

public final class ImageHolder {
    public final ArrayList<View> items = new ArrayList<>();
    /**
     * views, images and layers are the same list object as items, so a view added under one name
     * appears under all of them.
     */
    public final ArrayList<View> views = items;
    public final ArrayList<View> images = items;
    public final ArrayList<View> layers = items;
    public ImageView selected;
    /**
     * select sets all four selection fields to the same view.
     */
    public ImageView selectedView;
    public ImageView image;
    public ImageView imageView;
    public Activity activity;
    public Listener listener;
    public LinearLayout controls;
    public Animation animation;

    /**
     * Stores the activity and the removal listener without building the strip.
     */
    public final void init(Activity activity, Listener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public final void attach(Activity activity) {
        this.activity = activity;
        float density = activity.getResources().getDisplayMetrics().density;
        controls = new LinearLayout(activity);
        controls.setOrientation(LinearLayout.HORIZONTAL);
        controls.setBackgroundColor(0xCC2F363F);
        controls.addView(button(activity, "Flip", density, new ActionClickListener4(2, this, activity)));
        controls.addView(button(activity, "Rotate", density, new DeleteClickListener(2, this, activity)));
        controls.addView(button(activity, "Opacity", density, new ClickHandler2(1, this, activity)));
        // The Delete button gets an ImageTag wrapping this holder, alongside the holder itself.
        controls.addView(button(activity, "Delete", density, new ActionClickListener2(1, this, new ImageTag(this))));
        // A pulse from full to 60 percent opacity over 800 ms, reversing endlessly while the strip
        // is shown.
        animation = new AlphaAnimation(1.0f, 0.6f);
        animation.setDuration(800);
        animation.setRepeatMode(Animation.REVERSE);
        animation.setRepeatCount(Animation.INFINITE);
    }

    public final void bind(Activity activity) {
        attach(activity);
    }

    public final void attach(ImageView view) {
        // Adding the same view twice keeps a single entry.
        if (!items.contains(view)) {
            items.add(view);
        }
    }

    public final void add(ImageView view) {
        attach(view);
    }

    public final void select(ImageView view) {
        selected = selectedView = image = imageView = view;
    }

    public final void setSelected(ImageView view) {
        select(view);
    }

    public final void focus(ImageView view) {
        select(view);
        // The main photo stays beneath the frame; stickers and texts come to the front.
        if (!"mainimg".equals(view.getTag())) {
            view.bringToFront();
        }
    }

    public final void refresh() {
        if (controls == null) {
            return;
        }
        // With no selection, or one not attached to a ViewGroup, the strip is hidden instead of
        // placed.
        if (selected == null || !(selected.getParent() instanceof ViewGroup)) {
            hideControls();
            return;
        }
        ViewGroup parent = (ViewGroup) selected.getParent();
        // The strip moves only when its parent differs, and it is detached from the old parent
        // first because a view can have only one parent.
        if (controls.getParent() != parent) {
            if (controls.getParent() != null) {
                ((ViewGroup) controls.getParent()).removeView(controls);
            }
            parent.addView(controls, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        // Raised on every refresh so that stickers brought forward later do not cover it.
        controls.bringToFront();
        controls.setX(selected.getX());
        // The strip is top-left aligned with the selection, with y clamped at 0 so it stays on
        // screen when the view is dragged above its parent.
        controls.setY(Math.max(0, selected.getY()));
    }

    public final void update() {
        refresh();
    }

    public final void showControls() {
        if (controls != null) {
            controls.setVisibility(View.VISIBLE);
            refresh();
            // Visibility is set before refresh, and refresh may hide the strip again when the
            // selection has no parent.
            controls.startAnimation(animation);
        }
    }

    public final void hideControls() {
        if (controls != null) {
            // Clearing the animation stops the endless pulse along with hiding the strip.
            controls.clearAnimation();
            controls.setVisibility(View.GONE);
        }
    }

    public final void clear() {
        hideControls();
    }

    public final void setVisible(int visibility) {
        // Any value other than VISIBLE, INVISIBLE included, hides the strip as GONE.
        if (visibility == View.VISIBLE) {
            showControls();
        } else {
            hideControls();
        }
    }

    public final void releaseImage() {
        hideControls();
        // Clears selected, selectedView and image, so a later resume keeps the strip hidden.
        selected = selectedView = image = null;
    }

    public final void pause() {
        hideControls();
    }

    public final void resume() {
        // The strip comes back only when a selection remains.
        if (selected != null) {
            showControls();
        }
    }

    private static TextView button(Activity activity, String label, float density, View.OnClickListener listener) {
        TextView button = new TextView(activity);
        button.setText(label);
        button.setTextColor(Color.WHITE);
        button.setGravity(Gravity.CENTER);
        // The padding is 6 dp vertically and 12 dp horizontally, which at density 2 is 12 and 24
        // pixels.
        int pad = (int) (6 * density);
        button.setPadding(pad * 2, pad, pad * 2, pad);
        button.setOnClickListener(listener);
        return button;
    }

    /**
     * Holds the holder for the Delete button's listener.
     */
    public static final class ImageTag {
        public final ImageHolder holder;

        public ImageTag(ImageHolder holder) {
            this.holder = holder;
        }
    }

    /**
     * Implemented by the owner passed to init, for removing an image view from the canvas.
     */
    public interface Listener {
        void removeImageView(ImageView imageView);
    }
}

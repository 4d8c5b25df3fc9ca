/*
 * Keeps one collage cell's position, kind and four view ids, and looks each view up in the given
 * activity on every call instead of caching it. Several getters are aliases: getImageView and
 * findView return the photo, getControlView and getView the button, and getBackgroundView the
 * frame.
 */
package com.bean;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.github.chrisbanes.photoview.PhotoView;

/**
 * One photo cell of a collage layout, found in the shown layout by its view ids: the photo, the
 * frame around it, its edit button and its caption.
 */
public class PanelSlot {
    public final int index;
    public final int kind;
    public final int imageId;
    public final int frameId;
    public final int buttonId;
    public final int labelId;

    public PanelSlot(int index, int kind, int imageId, int frameId, int buttonId, int labelId) {
        this.index = index;
        this.kind = kind;
        this.imageId = imageId;
        this.frameId = frameId;
        this.buttonId = buttonId;
        this.labelId = labelId;
    }

    /**
     * findViewById searches the activity's whole content view, so the layout holding these ids
     * must be attached there, or the result is null. The return type is inferred, so another view
     * class under this id throws ClassCastException.
     */
    public PhotoView getImage(Activity activity) {
        return activity.findViewById(imageId);
    }

    public PhotoView getImageView(Activity activity) {
        return getImage(activity);
    }

    public View getControlView(Activity activity) {
        return getButton(activity);
    }

    public View getBackgroundView(Activity activity) {
        return getFrame(activity);
    }

    public View getView(Activity activity) {
        return getButton(activity);
    }

    public PhotoView findView(Activity activity) {
        return getImage(activity);
    }

    public View getFrame(Activity activity) {
        return activity.findViewById(frameId);
    }

    public View getButton(Activity activity) {
        return activity.findViewById(buttonId);
    }

    /**
     * The label must be a TextView, or the inferred cast fails when it is used.
     */
    public TextView getLabel(Activity activity) {
        return activity.findViewById(labelId);
    }
}

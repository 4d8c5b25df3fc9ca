/*
 * Builds a collage layout from an inflated layout resource and one PanelSlot per cell. Cell i
 * takes its view ids from position i of four parallel id tables.
 */
package com.bean;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.atsdev.babyphotomontage.R;

import java.util.ArrayList;

/**
 * A collage layout: its inflated view, its list thumbnail and one PanelSlot per photo cell. Cell
 * n uses the views imgN, frameN, btnN and labelN of the layout.
 */
public class BlurItem {
    /**
     * All four tables are read at the same index and hold nine entries, so a layout can have at
     * most nine cells.
     */
    private static final int[] IMAGE_IDS = {R.id.img1, R.id.img2, R.id.img3, R.id.img4, R.id.img5, R.id.img6,
            R.id.img7, R.id.img8, R.id.img9};
    private static final int[] FRAME_IDS = {R.id.frame1, R.id.frame2, R.id.frame3, R.id.frame4, R.id.frame5,
            R.id.frame6, R.id.frame7, R.id.frame8, R.id.frame9};
    private static final int[] BUTTON_IDS = {R.id.btn1, R.id.btn2, R.id.btn3, R.id.btn4, R.id.btn5, R.id.btn6,
            R.id.btn7, R.id.btn8, R.id.btn9};
    private static final int[] LABEL_IDS = {R.id.label1, R.id.label2, R.id.label3, R.id.label4, R.id.label5,
            R.id.label6, R.id.label7, R.id.label8, R.id.label9};

    public final int id;
    public final int thumbRes;
    public final int icon;
    public final int index;
    public final View view;
    private final ArrayList<PanelSlot> slots = new ArrayList<>();

    public BlurItem(int id, Activity activity, int layoutRes, int thumbRes, int slotCount, int[] kinds) {
        this.id = id;
        this.thumbRes = thumbRes;
        // icon copies thumbRes and index copies id.
        this.icon = thumbRes;
        this.index = id;
        // Inflates against a throwaway FrameLayout with attachToRoot false, so the root's layout
        // params are resolved without attaching the view anywhere.
        this.view = activity.getLayoutInflater().inflate(layoutRes, new FrameLayout(activity), false);
        // slotCount may not exceed nine or the length of kinds, or the lookups throw
        // ArrayIndexOutOfBoundsException; slotCount 0 leaves no cells.
        for (int i = 0; i < slotCount; i++) {
            slots.add(new PanelSlot(i, kinds[i], IMAGE_IDS[i], FRAME_IDS[i], BUTTON_IDS[i], LABEL_IDS[i]));
        }
    }

    /**
     * Both getters return the same live list, so changes made through one show in the other.
     */
    public ArrayList<PanelSlot> getSlots() {
        return slots;
    }

    public ArrayList<PanelSlot> getItems() {
        return slots;
    }
}

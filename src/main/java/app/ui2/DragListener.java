/*
 * Handles drag events for one collage slot. The drag's local state is the dragged PhotoView, which
 * DragStarter supplies. When a drag enters another PhotoView, the slot's frame gets a highlight
 * border. When it exits, the default border comes back, tinted with the accent colour. A drop
 * swaps the image paths of the dragged slot and this slot, then calls applyLayout. Frame changes
 * are skipped for layouts with ids from 1000 to 1100, except at position 0.
 */
package app.ui2;

import android.graphics.PorterDuff;
import android.view.DragEvent;
import android.view.View;

import com.atsdev.babyphotomontage.R;
import com.bean.PanelSlot;
import com.github.chrisbanes.photoview.PhotoView;

import java.util.ArrayList;

public final class DragListener implements View.OnDragListener {
    /**
     * The slot this listener belongs to; its index selects a path in selectedPaths.
     */
    public final PanelSlot item;
    public final int position;
    public final GridCollageActivity activity;

    @Override
    public final boolean onDrag(View view, DragEvent dragEvent) {
        PanelSlot slot = this.item;
        GridCollageActivity editor = this.activity;
        int action = dragEvent.getAction();
        if (action != DragEvent.ACTION_DROP) {
            int position = this.position;
            PhotoView dragged;
            if (action != DragEvent.ACTION_DRAG_ENTERED) {
                if (action == DragEvent.ACTION_DRAG_EXITED) {
                    dragged = (PhotoView) dragEvent.getLocalState();
                    // The view must be a PhotoView other than the dragged one, so hovering over
                    // the source view changes nothing.
                    if ((view instanceof PhotoView) && !view.equals(dragged)) {
                        int layoutId = editor.currentBlur.id;
                        // For example, layout id 1050 at position 2 is left alone, 1050 at
                        // position 0 is restyled, and id 5 is restyled at any position.
                        if (layoutId < 1000 || layoutId > 1100 || position == 0) {
                            slot.getFrame(editor.activity).setBackgroundResource(editor.defaultBorderRes);
                            // The restored border is tinted by multiplying it with the accent
                            // colour.
                            slot.getFrame(editor.activity).getBackground().setColorFilter(editor.accentColor, PorterDuff.Mode.MULTIPLY);
                        }
                    }
                }
            } else {
                dragged = (PhotoView) dragEvent.getLocalState();
                if ((view instanceof PhotoView) && !view.equals(dragged)) {
                    int layoutId = editor.currentBlur.id;
                    if (layoutId < 1000 || layoutId > 1100 || position == 0) {
                        slot.getFrame(editor.activity).setBackgroundResource(R.drawable.border8_border);
                    }
                }
            }
        } else {
            PhotoView photoView = (PhotoView) dragEvent.getLocalState();
            if ((view instanceof PhotoView) && !view.equals(photoView)) {
                // swap the images of the dragged slot and the drop target
                for (int i = 0; i < editor.currentBlur.getSlots().size(); i++) {
                    PanelSlot draggedSlot = editor.currentBlur.getSlots().get(i);
                    if (draggedSlot.getImage(editor.activity).equals(photoView)) {
                        ArrayList<String> paths = editor.selectedPaths;
                        // Swaps the two entries by slot index: if this slot's index holds "a" and
                        // the dragged slot's index holds "c", they end up holding "c" and "a".
                        String targetPath = paths.get(slot.index);
                        String draggedPath = paths.get(draggedSlot.index);
                        paths.set(slot.index, draggedPath);
                        paths.set(draggedSlot.index, targetPath);
                        editor.applyLayout(-2);
                        // Stops at the first slot that matches, so only one swap happens.
                        break;
                    }
                }
            }
        }
        // Returning true for every action, including ACTION_DRAG_STARTED, keeps this view
        // receiving the rest of the drag's events.
        return true;
    }

    public DragListener(GridCollageActivity activity, int position, PanelSlot item) {
        this.activity = activity;
        this.position = position;
        this.item = item;
    }
}

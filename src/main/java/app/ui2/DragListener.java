package app.ui2;

import android.graphics.PorterDuff;
import android.view.DragEvent;
import android.view.View;

import com.atsdev.babyphotomontage.R;
import com.bean.PanelSlot;
import com.github.chrisbanes.photoview.PhotoView;

import java.util.ArrayList;

/**
 * Drag handler for one panel slot: item is the slot and position is its place.
 */
public final class DragListener implements View.OnDragListener {
    public final PanelSlot item;
    public final int position;
    public final GridCollageActivity activity;

    @Override
    public final boolean onDrag(View view, DragEvent dragEvent) {
        PanelSlot nextItem = this.item;
        GridCollageActivity photoEditorActivity = this.activity;
        // 3 = drop, 5 = drag entered, 6 = drag exited
        int action = dragEvent.getAction();
        // Only a PhotoView that is not the dragged view reacts, so dropping a view on itself
        // changes nothing.
        if (action != 3) {
            int i = this.position;
            PhotoView photoView2;
            if (action != 5) {
                if (action == 6) {
                    photoView2 = (PhotoView) dragEvent.getLocalState();
                    if ((view instanceof PhotoView) && !view.equals(photoView2)) {
                        int i2 = photoEditorActivity.currentBlur.id;
                        // A panel index from 1000 to 1100 limits this to position 0. Any other
                        // index applies it to every slot.
                        if (i2 < 1000 || i2 > 1100 || i == 0) {
                            // On exit, the slot gets the highlight background, tinted with the
                            // highlight colour by MULTIPLY.
                            nextItem.getFrame(photoEditorActivity.activity).setBackgroundResource(photoEditorActivity.defaultBorderRes);
                            nextItem.getFrame(photoEditorActivity.activity).getBackground().setColorFilter(photoEditorActivity.accentColor, PorterDuff.Mode.MULTIPLY);
                        }
                    }
                }
            } else {
                photoView2 = (PhotoView) dragEvent.getLocalState();
                if ((view instanceof PhotoView) && !view.equals(photoView2)) {
                    int i3 = photoEditorActivity.currentBlur.id;
                    if (i3 < 1000 || i3 > 1100 || i == 0) {
                        // On enter, the target slot shows the border8_border drawable.
                        nextItem.getFrame(photoEditorActivity.activity).setBackgroundResource(R.drawable.border8_border);
                    }
                }
            }
        } else {
            PhotoView photoView = (PhotoView) dragEvent.getLocalState();
            // The target's order entry is swapped with that of the slot whose view is being
            // dragged. If no slot matches, the order stays the same.
            if ((view instanceof PhotoView) && !view.equals(photoView)) {
                // swap the images of the dragged slot and the drop target
                for (int i4 = 0; i4 < photoEditorActivity.currentBlur.getSlots().size(); i4++) {
                    PanelSlot newItem = photoEditorActivity.currentBlur.getSlots().get(i4);
                    if (newItem.getImage(photoEditorActivity.activity).equals(photoView)) {
                        ArrayList<String> orderList = photoEditorActivity.selectedPaths;
                        String oldStr = orderList.get(nextItem.index);
                        String newStr = orderList.get(newItem.index);
                        orderList.set(nextItem.index, newStr);
                        orderList.set(newItem.index, oldStr);
                        // This runs only after a swap, and the loop stops at the first match.
                        photoEditorActivity.applyLayout(-2);
                        break;
                    }
                }
            }
        }
        // Returning true for every action keeps this view receiving the rest of the drag,
        // including the drop.
        return true;
    }

    public DragListener(GridCollageActivity photoEditorActivity, int i, PanelSlot panelSlot) {
        this.activity = photoEditorActivity;
        this.position = i;
        this.item = panelSlot;
    }
}

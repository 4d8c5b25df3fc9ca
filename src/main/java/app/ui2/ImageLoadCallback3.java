/*
 * One object serves two pickers on a collage screen: a border picked from the tool picker is
 * loaded into a ScaleImageView with Glide, and a photo edit menu option either transforms a slot's
 * photo or sets a slot's frame background. The target field is cast on each path, so an instance
 * must be built with a ScaleImageView for the first path and a PanelSlot for the second, and the
 * menu path also needs the activity to be a BlurCollageActivity.
 */
package app.ui2;

import android.app.Activity;

import app.collage.BlurCollageActivity;
import app.menu.PhotoEditMenu;
import app.ui.ToolPickerDialog;
import app.util.ColorUtils;

import com.bean.BorderItem;
import com.bean.PanelSlot;
import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;
import com.view.ScaleImageView;

import java.util.Random;

public final class ImageLoadCallback3 implements ToolPickerDialog.Listener, PhotoEditMenu.OnOptionClickListener
{
    public final Activity activity;
    /**
     * Held as Object and cast at use; its actual type decides which of the two callbacks can run
     * without a ClassCastException.
     */
    public final Object target;

    public ImageLoadCallback3(final Activity activity, final Object target) {
        this.activity = activity;
        this.target = target;
    }

    @Override
    public final void onItemPicked(final BorderItem borderItem) {
        // Loads from the item's path using the application context, and centerInside scales the
        // image to fit inside the view without cropping.
        Glide.with(this.activity.getApplicationContext()).load(borderItem.getPath()).centerInside().into((ScaleImageView)this.target);
    }

    /**
     * Options 3, 4 and 5 flip the slot photo horizontally or vertically or rotate it; 1 picks a random frame
     * and 2 resets to the first entry. Any other option returns before the activity is marked
     * unsaved; slots other than 0 and 1 are still marked.
     */
    @Override
    public final void onOptionClick(final int option) {
        final Activity activity = this.activity;
        final Object target = this.target;
        if (option == 3) {
            // Each transform fetches the slot's PhotoView through the activity's hostActivity and
            // passes the base context along.
            final PhotoView photoView = ((PanelSlot)target).getImage(((BlurCollageActivity)activity).hostActivity);
            ColorUtils.flipHorizontal(activity.getBaseContext(), photoView);
        }
        else if (option == 4) {
            final PhotoView photoView = ((PanelSlot)target).getImage(((BlurCollageActivity)activity).hostActivity);
            ColorUtils.flipVertical(activity.getBaseContext(), photoView);
        }
        else if (option == 5) {
            final PhotoView photoView = ((PanelSlot)target).getImage(((BlurCollageActivity)activity).hostActivity);
            ColorUtils.rotate90(activity.getBaseContext(), photoView);
        }
        else {
            final BlurCollageActivity blurCollageActivity = (BlurCollageActivity)activity;
            if (option == 1) {
                final PanelSlot panelSlot = (PanelSlot)target;
                final int position = panelSlot.index;
                if (position == 0) {
                    // random entry, never the first one
                    int randomIndex = new Random().nextInt(blurCollageActivity.borderItems.size());
                    // Example: with 4 items, draws 0 and 1 both give index 1, so index 1 is picked
                    // half the time and indices 2 and 3 a quarter each.
                    if (randomIndex == 0) {
                        randomIndex = 1;
                    }
                    // The chosen resource is stored on the activity before being applied to slot
                    // 0's frame, so the activity keeps the current frame choice.
                    blurCollageActivity.defaultBorderRes = blurCollageActivity.borderItems.get(randomIndex).value;
                    blurCollageActivity.currentLayout.getSlots().get(0).getFrame(blurCollageActivity.hostActivity).setBackgroundResource(blurCollageActivity.defaultBorderRes);
                }
                else if (position == 1) {
                    int randomIndex = new Random().nextInt(blurCollageActivity.photoBorderItems.size());
                    if (randomIndex == 0) {
                        randomIndex = 1;
                    }
                    blurCollageActivity.photoBorderRes = blurCollageActivity.photoBorderItems.get(randomIndex).value;
                    // A value of -1 is still stored in photoBorderRes but not applied, leaving
                    // slot 1's frame background as it was.
                    if (blurCollageActivity.photoBorderRes != -1) {
                        blurCollageActivity.currentLayout.getSlots().get(1).getFrame(blurCollageActivity.hostActivity).setBackgroundResource(blurCollageActivity.photoBorderRes);
                    }
                }
            }
            else {
                if (option != 2) {
                    return;
                }
                final PanelSlot panelSlot = (PanelSlot)target;
                final int position = panelSlot.index;
                if (position == 0) {
                    blurCollageActivity.defaultBorderRes = blurCollageActivity.borderItems.get(0).value;
                    blurCollageActivity.currentLayout.getSlots().get(0).getFrame(blurCollageActivity.hostActivity).setBackgroundResource(blurCollageActivity.defaultBorderRes);
                }
                else if (position == 1) {
                    // Unlike the random path there is no -1 check here, so whatever value index 0
                    // holds is applied directly.
                    blurCollageActivity.photoBorderRes = blurCollageActivity.photoBorderItems.get(0).value;
                    blurCollageActivity.currentLayout.getSlots().get(1).getFrame(blurCollageActivity.hostActivity).setBackgroundResource(blurCollageActivity.photoBorderRes);
                }
            }
        }
        ((BlurCollageActivity)activity).setSaved(false);
    }
}

package app.ui2;

import android.app.Activity;

import app.collage.BlurCollageActivity;
import app.menu.PhotoEditMenu;
import app.ui.ToolPickerDialog;
import app.util.ColorUtils;

import com.bean.BorderItem;
import com.bean.PanelSlot;
import com.github.chrisbanes.photoview.PhotoView;
import com.view.ScaleImageView;

import java.util.ArrayList;
import java.util.Random;

/**
 * One object serves two listeners with different expectations: for border picks, activity is a
 * GridCollageActivity and target a ScaleImageView; for menu options, activity is a
 * BlurCollageActivity and target a PanelSlot. A mismatch fails at the cast.
 */
public final class ImageLoadCallback3 implements ToolPickerDialog.Listener, PhotoEditMenu.OnOptionClickListener
{
    public final Activity activity;
    public final Object target;

    public ImageLoadCallback3(final Activity activity, final Object target) {
        this.activity = activity;
        this.target = target;
    }

    /**
     * Loads the border source with Glide into the target view, through the application context.
     */
    @Override
    public final void onItemPicked(final BorderItem borderItem) {
        ((com.bumptech.glide.RequestBuilder)com.bumptech.glide.Glide.with(((GridCollageActivity)this.activity).getApplicationContext()).load(borderItem.getPath()).centerInside()).into((ScaleImageView)this.target);
    }

    /**
     * Options 3, 4 and 5 flip the slot photo horizontally or vertically or rotate it; 1 picks a random frame
     * and 2 resets to the first entry. Any other option returns before the activity is marked
     * unsaved; slots other than 0 and 1 are still marked.
     */
    @Override
    public final void onOptionClick(final int n) {
        final Activity activity = this.activity;
        final Object target = this.target;
        if (n == 3) {
            final PhotoView photoView = ((PanelSlot)target).getImage(((BlurCollageActivity)activity).hostActivity);
            ColorUtils.flipHorizontal(((BlurCollageActivity)activity).getBaseContext(), photoView);
        }
        else if (n == 4) {
            final PhotoView photoView2 = ((PanelSlot)target).getImage(((BlurCollageActivity)activity).hostActivity);
            ColorUtils.flipVertical(((BlurCollageActivity)activity).getBaseContext(), photoView2);
        }
        else if (n == 5) {
            final PhotoView photoView3 = ((PanelSlot)target).getImage(((BlurCollageActivity)activity).hostActivity);
            ColorUtils.rotate90(((BlurCollageActivity)activity).getBaseContext(), photoView3);
        }
        else {
            final int defaultFlag = BlurCollageActivity.DEFAULT_FLAG;
            final BlurCollageActivity blurCollageActivity = (BlurCollageActivity)activity;
            if (n == 1) {
                final PanelSlot panelSlot = (PanelSlot)target;
                final int position = panelSlot.index;
                if (position == 0) {
                    // random entry, never the first one
                    int defaultBorderRes = new Random().nextInt(blurCollageActivity.borderItems.size());
                    // Index 0 is bumped to 1, so the list needs at least two entries and 1 is
                    // twice as likely: with 5 entries, 1 has a 2 in 5 chance.
                    if (defaultBorderRes == 0) {
                        defaultBorderRes = 1;
                    }
                    blurCollageActivity.defaultBorderRes = ((BorderItem)blurCollageActivity.borderItems.get(defaultBorderRes)).value;
                    ((PanelSlot)((ArrayList)blurCollageActivity.currentLayout.getSlots()).get(0)).getFrame(blurCollageActivity.hostActivity).setBackgroundResource(((BlurCollageActivity)activity).defaultBorderRes);
                }
                else if (position == 1) {
                    int selectedPhotoIndex = new Random().nextInt(blurCollageActivity.photoBorderItems.size());
                    if (selectedPhotoIndex == 0) {
                        selectedPhotoIndex = 1;
                    }
                    blurCollageActivity.photoBorderRes = ((BorderItem)((BlurCollageActivity)activity).photoBorderItems.get(selectedPhotoIndex)).value;
                    // A value of -1 leaves the slot 1 background untouched.
                    if (((BlurCollageActivity)activity).photoBorderRes != -1) {
                        ((PanelSlot)((ArrayList)((BlurCollageActivity)activity).currentLayout.getSlots()).get(1)).getFrame(((BlurCollageActivity)activity).hostActivity).setBackgroundResource(((BlurCollageActivity)activity).photoBorderRes);
                    }
                }
            }
            else {
                if (n != 2) {
                    return;
                }
                final PanelSlot panelSlot2 = (PanelSlot)target;
                final int position2 = panelSlot2.index;
                if (position2 == 0) {
                    blurCollageActivity.defaultBorderRes = ((BorderItem)((BlurCollageActivity)activity).borderItems.get(0)).value;
                    ((PanelSlot)((ArrayList)blurCollageActivity.currentLayout.getSlots()).get(0)).getFrame(blurCollageActivity.hostActivity).setBackgroundResource(((BlurCollageActivity)activity).defaultBorderRes);
                }
                else if (position2 == 1) {
                    blurCollageActivity.photoBorderRes = ((BorderItem)((BlurCollageActivity)activity).photoBorderItems.get(0)).value;
                    ((PanelSlot)((ArrayList)((BlurCollageActivity)activity).currentLayout.getSlots()).get(1)).getFrame(((BlurCollageActivity)activity).hostActivity).setBackgroundResource(((BlurCollageActivity)activity).photoBorderRes);
                }
            }
        }
        ((BlurCollageActivity)activity).setSaved(false);
    }
}

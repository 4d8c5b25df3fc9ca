/*
 * Serves the grid collage both as a layer listener and as a popup menu handler. Layer toggling
 * hides or shows every image view in the image holder and pauses or resumes its animation. Menu
 * actions 3, 4 and 5 flip or rotate the selected slot's photo, and action 7 opens the multi-photo
 * picker.
 */
package app.ui2;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.e0_2;
import popup.PopupMenu;
import app.painting.LayerAdapter;
import app.util.ColorUtils;
import app.util.ImageHolder;
import com.github.chrisbanes.photoview.PhotoView;
import com.main.MultiPhotoActivity;

import java.util.Iterator;

public final class MenuActionListener implements LayerAdapter.Listener, PopupMenu.MenuListener {
    public final GridCollageActivity owner;

    @Override
    public final void onAnimationToggle(boolean hide) {
        GridCollageActivity gridCollageActivity = this.owner;
        // Null entries are skipped, and each view's animation is cleared before its visibility
        // changes.
        Iterator<?> iterator = gridCollageActivity.imageHolder.items.iterator();
        while (iterator.hasNext()) {
            View view = (ImageView) iterator.next();
            if (view == null) {
                continue;
            }
            view.clearAnimation();
            if (hide) {
                e0_2.setVisibility(view, View.GONE);
                ImageHolder imageHolder = gridCollageActivity.imageHolder;
                if (imageHolder != null) {
                    imageHolder.pause();
                }
                continue;
            }
            e0_2.setVisibility(view, View.VISIBLE);
            ImageHolder imageHolder = gridCollageActivity.imageHolder;
            // Resuming needs an animation to be set, whereas hiding pauses regardless.
            if (imageHolder != null && imageHolder.animation != null) {
                imageHolder.resume();
            }
        }
    }

    @Override
    public final void onMenuAction(int action) {
        PhotoView photoView;
        GridCollageActivity gridCollageActivity = this.owner;
        // Each transform fetches the selected slot's PhotoView through getImage and passes it to
        // ColorUtils together with the base context.
        if (action == 3) {
            photoView = gridCollageActivity.selectedSlot.getImage(gridCollageActivity.activity);
            ColorUtils.flipHorizontal(gridCollageActivity.getBaseContext(), photoView);
        } else if (action == 4) {
            photoView = gridCollageActivity.selectedSlot.getImage(gridCollageActivity.activity);
            ColorUtils.flipVertical(gridCollageActivity.getBaseContext(), photoView);
        } else if (action == 5) {
            photoView = gridCollageActivity.selectedSlot.getImage(gridCollageActivity.activity);
            ColorUtils.rotate90(gridCollageActivity.getBaseContext(), photoView);
        } else {
            // Any action other than 3, 4 or 5 returns early, so only the transforms reach
            // setSavedState. Action 7 launches the picker, and every other value does nothing.
            if (action == 7) {
                Intent intent = new Intent(gridCollageActivity, MultiPhotoActivity.class);
                intent.setAction("at.ACTION_MULTIPLE_PICK");
                intent.putExtra("KEY_NUMBER_PHOTO", 1);
                // Request code 170 marks this pick when the result returns. The intent carries 1
                // under KEY_NUMBER_PHOTO and the action at.ACTION_MULTIPLE_PICK.
                gridCollageActivity.startActivityForResult(intent, 170);
            }
            return;
        }
        // Marks the collage as changed after a flip or a rotation.
        gridCollageActivity.setSavedState(false);
    }

    public MenuActionListener(GridCollageActivity owner) {
        this.owner = owner;
    }
}

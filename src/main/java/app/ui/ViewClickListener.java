/*
 * A click listener class shared by several screens, where the `kind` value picks a branch that
 * casts `payload` and `extra` to the types that branch needs. The branches cover clearing the
 * frame tint, opening a sticker menu anchored at a button, opening an ad entry's link, choosing a
 * collage slot before showing its photo menu, and playing the press animation on a main-screen
 * image. All data comes from the two objects captured at construction, and each branch returns
 * right after its action.
 */
package app.ui;

import android.app.Activity;
import android.content.ContextWrapper;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import ads.AdLinkOpener;
import app.ads.AppAdEntry;

import app.ui2.GridCollageActivity;

import com.atsdev.babyphotomontage.R;
import com.bean.PanelSlot;
import com.github.nikartm.button.FitButton;
import com.main.MainActivity;
import com.view.ScaleImageView;

public final class ViewClickListener implements View.OnClickListener {
    public final int kind;
    public final Object payload;
    /**
     * A second object whose type depends on `kind`: an `ImageView`, `FitButton`, `AppAdEntry`,
     * `PanelSlot` or `ScaleImageView`.
     */
    public final Object extra;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                FramePickerDialog2 frameDialog = (FramePickerDialog2) this.payload;
                ImageView imageView = (ImageView) this.extra;
                view.startAnimation(AnimationUtils.loadAnimation(frameDialog.context, R.anim.scale_press));
                imageView.setColorFilter(null);
                // -1 is the no-tint marker. `ActionClickListener3` kind 0 checks for it and
                // returns the frame bitmap without a color filter.
                frameDialog.color = -1;
                return;
            }
            case 1: {
                StickerDialog stickerDialog = (StickerDialog) this.payload;
                FitButton button = (FitButton) this.extra;
                stickerDialog.showMenu2(button);
                return;
            }
            case 2: {
                Activity activity = (Activity) this.payload;
                AppAdEntry entry = (AppAdEntry) this.extra;
                // The entry supplies both the package name and the URL, and `AdLinkOpener` decides
                // which one to use.
                new AdLinkOpener(activity).open(entry.packageName, entry.url);
                return;
            }
            case 3: {
                GridCollageActivity collageActivity = (GridCollageActivity) this.payload;
                // The slot is stored before the menu opens, so menu actions apply to the slot that
                // was tapped.
                collageActivity.selectedSlot = (PanelSlot) this.extra;
                collageActivity.showPhotoMenu(view, collageActivity.editMenuIndex);
                return;
            }
            default: {
                ContextWrapper wrapper = (MainActivity) this.payload;
                View scaleImageView = (ScaleImageView) this.extra;
                // The animation plays on the image passed as `extra`, not on the clicked view.
                scaleImageView.startAnimation(AnimationUtils.loadAnimation(wrapper.getBaseContext(), R.anim.scale_press));
                return;
            }
        }
    }

    public ViewClickListener(int kind, Object payload, Object extra) {
        this.kind = kind;
        this.payload = payload;
        this.extra = extra;
    }

}

/*
 * Handles clicks for three screens by kind code, holding an owner and a payload object. Kind 0
 * picks a swatch in a colour dialog, 1 toggles a sticker dialog's edit mode, and any other kind
 * selects a collage slot and opens its photo menu.
 */
package app.ui;

import android.graphics.Color;
import android.view.View;
import android.view.animation.AnimationUtils;

import app.graphics.ColorMath;
import app.ui2.GridCollageActivity;

import com.atsdev.babyphotomontage.R;
import com.bean.PanelSlot;
import com.github.nikartm.button.FitButton;

public final class ClickDispatcher3 implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object payload;

    public ClickDispatcher3(int kind, Object owner, Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int buttonColor;
        switch (this.kind) {
            case 0:
                ColorDialog colorDialog = (ColorDialog) this.owner;
                FitButton fitButton = (FitButton) this.payload;
                view.startAnimation(AnimationUtils.loadAnimation(colorDialog.activity, R.anim.scale_press));
                // The picked colour is stored on the dialog even when no listener is set.
                colorDialog.selectedColor = fitButton.getButtonColor();
                if (colorDialog.listener != null) {
                    if (colorDialog.showAlpha) {
                        // When the alpha bar is shown, ColorMath.withAlpha combines the swatch
                        // colour with the bar's progress before the colour is reported.
                        buttonColor = ColorMath.withAlpha(colorDialog.selectedColor, colorDialog.alphaBar.getProgress());
                        colorDialog.alphaBar.getProgress();
                    } else {
                        buttonColor = colorDialog.selectedColor;
                    }
                    colorDialog.listener.onColorPicked(buttonColor);
                    return;
                }
                return;
            case 1:
                StickerDialog stickerDialog = (StickerDialog) this.owner;
                FitButton editButton = (FitButton) this.payload;
                stickerDialog.editing = !stickerDialog.editing;
                stickerDialog.adapter.notifyDataSetChanged();
                // In edit mode the button turns #1FB5FD; otherwise it is set to 0, which is fully
                // transparent.
                editButton.setButtonColor(stickerDialog.editing ? Color.parseColor("#1FB5FD") : 0);
                return;
            default:
                GridCollageActivity gridCollageActivity = (GridCollageActivity) this.owner;
                // The slot is stored on the activity before its photo menu is shown with 0.
                gridCollageActivity.selectedSlot = (PanelSlot) this.payload;
                gridCollageActivity.showPhotoMenu(view, 0);
                return;
        }
    }
}

package app.painting;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.View;
import android.view.animation.AnimationUtils;

import com.atsdev.babyphotomontage.R;

import app.ads.ResultHelper;
import app.ui.ColorChangeListener;
import app.ui.ColorDialog;
import app.ui.ColorPickAdapter;
import app.ui.ConfirmDialogListener;
import app.ui.BillingDialog;
import app.ui.FramePickerDialog2;
import app.ui.PaintDialog;
import app.ui.RandomDialog;
import app.ui.RewardDialog;
import app.ui.SettingsDialog;
import app.ui.StickerDialog2;
import app.ui.TextEditDialog;

import app.toast.ToastUtils;

import app.util.ActivityUtils;
import app.common.MemeTextEditor;

/**
 * One listener class serves several unrelated buttons. The mode picks the branch, and the target
 * must be that branch's type, otherwise the cast throws ClassCastException.
 */
public final class ToolClickListener implements View.OnClickListener {

    public final int mode;
    public final Object target;

    public ToolClickListener(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        Object target = this.target;
        switch (mode) {
            case 0:
                ToolAdapter toolAdapter = (ToolAdapter) target;
                Activity activity = toolAdapter.activity;
                // The press animation starts on the clicked view before the item is opened.
                view.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.scale_press));
                ResultHelper.openItem(activity, toolAdapter.payload);
                return;
            case 1:
                FramePickerDialog2 framePickerDialog = (FramePickerDialog2) target;
                // Calling getClass() on the target throws NullPointerException if it is null,
                // before any dialog is built.
                framePickerDialog.getClass();
                ColorChangeListener colorChangeListener = new ColorChangeListener(framePickerDialog);
                new ColorDialog(framePickerDialog.activity, false, colorChangeListener).show();
                return;
            case 2:
                TextEditDialog textEditDialog = (TextEditDialog) target;
                textEditDialog.getClass();
                ColorPickAdapter colorPickAdapter = new ColorPickAdapter(textEditDialog);
                new ColorDialog(textEditDialog.activity, false, colorPickAdapter).show();
                return;
            case 3:
                // Select the large brush
                PaintDialog paintDialog = (PaintDialog) target;
                // All three buttons are written on every click, so the previous choice is reset to
                // 0.0f and only the large one gets 1.0f.
                paintDialog.smallBrushButton.a(0.0f);
                paintDialog.normalBrushButton.a(0.0f);
                paintDialog.largeBrushButton.a(1.0f);
                paintDialog.drawView.setPaintWidthDp(paintDialog.largeSize);
                return;
            case 4:
                RandomDialog randomDialog = (RandomDialog) target;
                RandomDialog.ItemPickListener listener = randomDialog.listener;
                // With no listener, the dialog is still dismissed. currentIndex must lie within
                // items, or get throws IndexOutOfBoundsException.
                if (listener != null) {
                    int index = randomDialog.currentIndex;
                    listener.onItemPicked(index, randomDialog.items.get(index));
                }
                ActivityUtils.dismiss(randomDialog);
                return;
            case 5:
                ResultHelper.rateApp(((SettingsDialog) target).activity);
                // The toast shows right after the rating flow is started, whatever the user then
                // does.
                ToastUtils.show(1, 1, ((SettingsDialog) target).activity, "Thank you so much");
                return;
            case 6:
                RewardDialog rewardDialog = (RewardDialog) target;
                rewardDialog.getClass();
                ConfirmDialogListener confirmDialogListener = new ConfirmDialogListener(rewardDialog);
                new BillingDialog(rewardDialog.activity, confirmDialogListener).show();
                return;
            case 7:
                StickerDialog2 stickerDialog = (StickerDialog2) target;
                stickerDialog.getClass();
                ActivityUtils.dismiss(stickerDialog);
                return;
            default:
                // Step back to the previous font, stopping at the first one
                MemeTextEditor memeTextEditor = (MemeTextEditor) target;
                // Clamped at 0, so a press on the first font reloads it: 0 becomes -1, then 0. An
                // empty font list makes get(0) throw.
                memeTextEditor.fontIndex -= 1;
                if (memeTextEditor.fontIndex < 0) {
                    memeTextEditor.fontIndex = 0;
                }
                // replace removes every "fonts/" in the entry, and the prefix is added back once.
                // So "fonts/a.ttf" and "a.ttf" both load the asset "fonts/a.ttf".
                String fontFile = memeTextEditor.fonts.get(memeTextEditor.fontIndex).replace("fonts/", "");
                memeTextEditor.typeface = Typeface.createFromAsset(memeTextEditor.context.getAssets(), "fonts/" + fontFile);
                memeTextEditor.fontPreview.setFontName(fontFile);
                memeTextEditor.fontPreview.setTypeface(memeTextEditor.typeface);
                // The preview and the title always end up with the same typeface object.
                memeTextEditor.titleView.setTypeface(memeTextEditor.typeface);
                return;
        }
    }
}

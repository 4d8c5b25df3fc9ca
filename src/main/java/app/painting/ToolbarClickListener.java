/*
 * Dispatches clicks by mode to one of eight branches, casting target to the type that branch
 * needs, so mode and target must match. Branches open an item, dismiss billing, color, text or
 * random dialogs, launch an ad entry, share the app's store link, or step the meme editor forward
 * one font. Unlisted modes fall to the default font branch.
 */
package app.painting;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;
import android.view.animation.AnimationUtils;

import com.atsdev.babyphotomontage.R;

import app.ads.AdLauncher;
import app.ads.ResultHelper;
import app.ui.BillingDialog;
import app.ui.ColorDialog;
import app.ui.PhotoEditorAdDialog;
import app.ui.RandomDialog;
import app.ui.SettingsDialog;
import app.ui.TextEditDialog;

import app.util.ActivityUtils;
import app.common.MemeTextEditor;

public final class ToolbarClickListener implements View.OnClickListener {

    public final int mode;
    public final Object target;

    public ToolbarClickListener(int mode, Object target) {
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
                // Same as ToolClickListener's mode 0: the animation starts, then the item is
                // opened with the adapter's payload.
                view.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.scale_press));
                ResultHelper.openItem(activity, toolAdapter.payload);
                return;
            case 1:
                BillingDialog billingDialog = (BillingDialog) target;
                billingDialog.getClass();
                ActivityUtils.dismiss(billingDialog);
                return;
            case 2:
                ColorDialog colorDialog = (ColorDialog) target;
                colorDialog.getClass();
                ActivityUtils.dismiss(colorDialog);
                return;
            case 3:
                TextEditDialog textEditDialog = (TextEditDialog) target;
                textEditDialog.getClass();
                ActivityUtils.dismiss(textEditDialog);
                return;
            case 4:
                PhotoEditorAdDialog photoEditorAdDialog = (PhotoEditorAdDialog) target;
                // The item's packageName is passed as both launch arguments.
                new AdLauncher(photoEditorAdDialog.activity).launch(photoEditorAdDialog.item.packageName, photoEditorAdDialog.item.packageName);
                return;
            case 5:
                RandomDialog randomDialog = (RandomDialog) target;
                randomDialog.getClass();
                ActivityUtils.dismiss(randomDialog);
                return;
            case 6:
                // Share a store link to this app
                SettingsDialog settingsDialog = (SettingsDialog) target;
                settingsDialog.getClass();
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                Activity owner = settingsDialog.activity;
                // The subject quotes the app's display name.
                intent.putExtra(Intent.EXTRA_SUBJECT, "Application \"" + owner.getString(R.string.app_name) + "\" ");
                // The link uses the running package name, so it follows whatever application id
                // the build has.
                intent.putExtra(Intent.EXTRA_TEXT, "Let me recommend you this application\n\nhttps://play.google.com/store/apps/details?id=" + owner.getPackageName());
                // Wrapping the intent in a chooser lets the user pick the target app each time.
                owner.startActivity(Intent.createChooser(intent, "Share with"));
                return;
            default:
                // Step forward to the next font, stopping at the last one
                MemeTextEditor memeTextEditor = (MemeTextEditor) target;
                // Clamped at the last index: with 5 fonts, index 4 steps to 5 and is reset to 4;
                // an empty list gives -1 and get throws.
                memeTextEditor.fontIndex += 1;
                if (memeTextEditor.fontIndex >= memeTextEditor.fonts.size()) {
                    memeTextEditor.fontIndex = memeTextEditor.fonts.size() - 1;
                }
                // Stripping and then re-adding "fonts/" loads the same asset whether or not the
                // stored entry has the prefix.
                String fontFile = memeTextEditor.fonts.get(memeTextEditor.fontIndex).replace("fonts/", "");
                memeTextEditor.typeface = Typeface.createFromAsset(memeTextEditor.context.getAssets(), "fonts/" + fontFile);
                memeTextEditor.fontPreview.setFontName(fontFile);
                memeTextEditor.fontPreview.setTypeface(memeTextEditor.typeface);
                // Both the preview and the title view take the new typeface, so they stay in step.
                memeTextEditor.titleView.setTypeface(memeTextEditor.typeface);
                return;
        }
    }
}

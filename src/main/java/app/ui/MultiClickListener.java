/*
 * Single click listener shared by several dialogs and activities. The id fixed at construction
 * picks a branch, and target is cast to the type that branch needs. Besides plain dismissing, the
 * branches do several things: open the folder of a detail dialog's file, step a text dialog's font
 * back, pick a quality, open the update dialog's app link, finish the crop screen, or forward the
 * click to the grid collage activity.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.animation.AnimationUtils;

import com.atsdev.babyphotomontage.R;
import com.main.Crop_Activity;
import com.main.MainActivity;

import java.io.File;

import app.ads.AppAdEntry;
import app.promo.AppLinks;
import app.ui2.GridCollageActivity;
import app.ui2.ScaledImageLoader;
import app.util.ActivityUtils;

/**
 * id selects both the action and the type target must have, and a mismatch throws ClassCastException.
 * Ids 0, 2, 4 and 6 only dismiss their dialog.
 */
public final class MultiClickListener implements View.OnClickListener {
    public final int id;
    public final Object target;

    public MultiClickListener(int id, Object target) {
        this.id = id;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        switch (id) {
            case 0: {
                ColorPickerDialog dialog = (ColorPickerDialog) target;
                ActivityUtils.dismiss(dialog);
                break;
            }
            case 1: {
                DetailDialog dialog = (DetailDialog) target;
                File file = dialog.file;
                // A dialog with no file ignores the click.
                if (file != null) {
                    // Opens the folder as the gallery's "open folder" does: a plain path with type
                    // "resource/folder", since a file:// URI may not leave the app.
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.addCategory("android.intent.category.DEFAULT");
                    // getParent returns null for a path with no parent, and Uri.parse(null) then
                    // throws NullPointerException.
                    intent.setDataAndType(Uri.parse(file.getParent()), "resource/folder");
                    dialog.owner.startActivity(Intent.createChooser(intent, "Open folder"));
                }

                break;
            }
            case 2: {
                ChangeFolderDialog dialog = (ChangeFolderDialog) target;
                ActivityUtils.dismiss(dialog);
                break;
            }
            case 3: {
                TextEditDialog dialog = (TextEditDialog) target;
                v.startAnimation(AnimationUtils.loadAnimation(dialog.getContext(), R.anim.scale_bounce));
                // Decrements and clamps at 0: position 2 becomes 1, and 0 stays 0. It never wraps
                // to the last font.
                if (--dialog.fontPosition < 0)
                    dialog.fontPosition = 0;
                dialog.applyFont();
                break;
            }
            case 4: {
                PaintDialog dialog = (PaintDialog) target;
                ActivityUtils.dismiss(dialog);
                break;
            }
            case 5: {
                QualityDialog dialog = (QualityDialog) target;
                // Always selects 1440, passing false and true as given.
                dialog.selectQuality(1440,false, true);
                break;
            }
            case 6: {
                SeekBarDialog dialog = (SeekBarDialog) target;
                ActivityUtils.dismiss(dialog);
                break;
            }
            case 7: {
                UpdateDialog dialog = (UpdateDialog) target;
                // A null listener makes the click do nothing. Otherwise the casts require a
                // ScaledImageLoader whose activity is a MainActivity and whose target is an
                // AppAdEntry.
                if (dialog.listener != null) {
                    ScaledImageLoader loader = (ScaledImageLoader) dialog.listener;
                    MainActivity mainActivity = ((MainActivity) loader.activity);
                    AppAdEntry adEntry = (AppAdEntry) loader.target;

                    AppLinks.open(mainActivity, adEntry.packageName);
                }
                break;
            }
            case 8: {
                Activity activity = (Crop_Activity) target;
                activity.finish();
                break;
            }
            // Every id above 8, and every negative id, lands here.
            default: {
                GridCollageActivity gridActivity = (GridCollageActivity) target;
                gridActivity.onChangeNgangClick(v);
                break;
            }
        }
    }
}

/*
 * One click listener that several screens share. The kind given at construction picks the branch
 * of onClick, and source is cast to the type that branch expects. Kind 0 passes trimmed text from
 * an InputDialog to its listener. Kind 1 starts the scale_press animation on the clicked view and
 * centres a TextEditDialog's input. Kinds 2 and 4 close a dialog, and kind 3 reports the chosen
 * photo from a CollageActivity and then closes it. Any other kind forwards the click to a
 * GridCollageActivity.
 */
package app.ui;

import android.view.Gravity;
import android.view.View;
import android.view.animation.AnimationUtils;

import com.atsdev.babyphotomontage.R;

import app.util.ActivityUtils;
import app.ui2.GridCollageActivity;

public final class ActionClickListener5 implements View.OnClickListener {
    /**
     * Selects the branch. The source passed with it must match the type that branch casts to, or
     * the click throws a ClassCastException.
     */
    public final int kind;
    public final Object source;

    public ActionClickListener5(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0: {
                InputDialog inputDialog = (InputDialog) source;
                // Leading and trailing whitespace is trimmed, so input made only of spaces reaches
                // the listener as an empty string.
                final String text = inputDialog.inputField.getText().toString().trim();
                inputDialog.listener.onTextEntered(inputDialog, text);

                break;
            }
            case 1: {
                TextEditDialog textEditDialog = (TextEditDialog) source;
                view.startAnimation(AnimationUtils.loadAnimation(textEditDialog.activity, R.anim.scale_press));
                textEditDialog.textInput.setGravity(Gravity.CENTER);
                break;
            }
            case 2: {
                PicBorderDialog borderDialog = (PicBorderDialog) this.source;
                ActivityUtils.close(borderDialog);
                break;
            }
            case 3: {
                CollageActivity previewDialog = (CollageActivity) source;
                if(previewDialog.listener != null) {

                    // A photo is looked up only when an index is selected and the list is
                    // non-empty. Every other case reports -1 with a null photo.
                    if(previewDialog.selectedIndex != -1) {
                        if (previewDialog.photos != null && previewDialog.photos.size() > 0) {
                            previewDialog.listener.onPhotoSelected(previewDialog.selectedIndex, previewDialog.photos.get(previewDialog.selectedIndex));
                        } else {
                            previewDialog.listener.onPhotoSelected(-1, null);
                        }
                    } else {
                        previewDialog.listener.onPhotoSelected(-1, null);
                    }
                }

                // The activity closes whether or not a listener was set and whatever was reported.
                ActivityUtils.close(previewDialog);
                break;
            }
            case 4: {
                SettingsDialog settingsDialog = (SettingsDialog) source;
                ActivityUtils.close(settingsDialog);

                break;
            }
            // Every kind from 5 upward lands here, so the source for those kinds must be a
            // GridCollageActivity.
            default: {
                GridCollageActivity gridActivity = (GridCollageActivity) source;
                gridActivity.onChangeVuongClick(view);

                break;
            }
        }
    }



}

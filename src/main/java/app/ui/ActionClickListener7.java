/*
 * A click listener that uses its int kind to pick one of several actions and runs it against an
 * untyped target. Each case casts the target to the type it needs, so a kind paired with the wrong
 * target throws ClassCastException on click. Kind 0 runs a tool action. Kind 1 closes an exit
 * dialog and its activity. Kind 2 right-aligns a text dialog's input, and kind 3 undoes the last
 * stroke of a drawing view. Kind 4 dismisses a collage, and any other kind returns the picker's
 * selected image paths as its result.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AnimationUtils;

import com.atsdev.babyphotomontage.R;
import com.bean.ImageEntry;
import com.rm.freedrawview.FreeDrawView;

import java.util.ArrayList;

import app.picker.ImagePickerActivity;
import app.util.ActivityUtils;

public final class ActionClickListener7 implements View.OnClickListener {
    /**
     * Chooses the branch in onClick. 0 to 4 have their own cases, and every other value takes the
     * image-picker branch.
     */
    public final int kind;
    /**
     * Cast in onClick to the type the kind expects, so it must be created together with a matching
     * kind.
     */
    public final Object target;

    public ActionClickListener7(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                ((ConfirmDialog.ToolAction) target).execute();
                return;
            case 1: {
                ExitDialog exitDialog = (ExitDialog) target;
                // The dialog is dismissed before its activity is finished, so it is closed while
                // its host is still running.
                ActivityUtils.dismissSafely(exitDialog);
                exitDialog.activity.finish();
                return;
            }
            case 2: {
                TextEditDialog textEditDialog = (TextEditDialog) target;
                // The pressed button plays the scale animation. The alignment change below does
                // not wait for it to finish.
                view.startAnimation(AnimationUtils.loadAnimation(textEditDialog.activity, R.anim.scale_press));
                // END with CENTER_VERTICAL puts the text at the trailing edge and keeps it
                // vertically centred. In a left-to-right layout this means right-aligned.
                textEditDialog.textInput.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
                return;
            }
            case 3: {
                FreeDrawView freeDrawView = ((PaintDialog) target).drawView;
                // undo: move the last drawn path to the removed paths
                if (freeDrawView.paths.size() > 0) {
                    freeDrawView.finishPath = true;
                    freeDrawView.invalidate();
                    // The last index, size() - 1, is the most recent stroke. It is added to
                    // canceledPaths before it is removed from paths, so the stroke is kept rather
                    // than lost.
                    freeDrawView.canceledPaths.add(freeDrawView.paths.get(freeDrawView.paths.size() - 1));
                    freeDrawView.paths.remove(freeDrawView.paths.size() - 1);
                    // The second invalidate redraws the view without the stroke that was just
                    // removed.
                    freeDrawView.invalidate();
                }

                return;
            }
            case 4: {
                CollageActivity collageActivity = (CollageActivity) target;
                ActivityUtils.dismissSafely(collageActivity);
                return;
            }
            default: {
                ImagePickerActivity imagePickerActivity = (ImagePickerActivity) target;
                ArrayList<ImageEntry> selected = imagePickerActivity.selectedImages;
                // With no selection nothing happens and the picker stays open. Otherwise RESULT_OK
                // returns the paths in selection order under "all_path".
                if (selected != null && selected.size() != 0) {
                    // If the list changes while it is being copied and an
                    // IndexOutOfBoundsException follows, the exception is swallowed. No result is
                    // set and the picker stays open.
                    try {
                        int size = selected.size();
                        String[] paths = new String[size];

                        for (int i = 0; i < size; ++i) {
                            paths[i] = selected.get(i).path;
                        }

                        // The extra holds a String array. For two selected images it has length 2,
                        // with the first selection at index 0.
                        imagePickerActivity.setResult(Activity.RESULT_OK, new Intent().putExtra("all_path", paths));
                        imagePickerActivity.finish();
                    } catch (IndexOutOfBoundsException ignored) {
                    }
                }

                return;
            }
        }
    }
}

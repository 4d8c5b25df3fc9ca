package app.ui;

import android.graphics.Typeface;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;

import androidx.lifecycle.e0_2;

import com.atsdev.babyphotomontage.R;
import com.main.GalleryActivity;

import java.util.ArrayList;

/**
 * One class for two targets. Mode 0 casts target to TextEditDialog and any other mode to
 * GalleryActivity, so a mode and target that don't match throw ClassCastException.
 */
public final class ToggleDispatcher implements CompoundButton.OnCheckedChangeListener {
    public final int mode;
    public final Object target;

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean checked) {
        int style = Typeface.NORMAL;
        switch (mode) {
            case 0: {
                final TextEditDialog dialog = (TextEditDialog) target;
                button.startAnimation(AnimationUtils.loadAnimation(dialog.activity, R.anim.scale_press));
                // The bold box is read here and combined with this button's state: checked with
                // bold gives BOLD_ITALIC, checked alone ITALIC, bold alone BOLD, neither stays
                // NORMAL.
                boolean bold = dialog.boldCheck.isChecked();
                if (checked) {
                    if (bold) {
                        style = Typeface.BOLD_ITALIC;
                    } else {
                        style = Typeface.ITALIC;
                    }
                } else if (bold) {
                    style = Typeface.BOLD;
                }
                dialog.textInput.setTypeface(dialog.typeface, style);
                break;
            }

            default: {
                final GalleryActivity activity = (GalleryActivity) target;
                final ArrayList selectedNames = activity.selectedNames;
                View deleteButton = activity.deleteButton;
                if (checked) {
                    deleteButton.clearAnimation();

                    e0_2.setVisibility(activity.deleteButton, View.VISIBLE);
                } else {
                    deleteButton.startAnimation(activity.scaleHideAnim);
                    // Leaving selection mode drops every selected name, so the label below then
                    // reads a count of 0.
                    selectedNames.clear();
                }

                activity.selectionMode = checked;
                BaseAdapter adapter = activity.adapter;
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }

                // Built after any clear, so switching off shows "(0)". Switching on keeps the
                // current selection count, e.g. 3 selected gives "(3)".
                String label = activity.getString(R.string.Delete) + "\n(" + selectedNames.size() + ")";
                activity.deleteButton.f(label);
                break;
            }
        }
    }

    public ToggleDispatcher(int mode, Object target) {
        super();
        this.mode = mode;
        this.target = target;
    }
}

/*
 * Keeps the gallery's selectedNames in step with one photo's checkbox and rewrites the delete
 * button's count label after each change.
 */
package app.ui2;

import android.widget.CompoundButton;

import com.atsdev.babyphotomontage.R;
import com.main.GalleryActivity;

public final class GalleryCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final GalleryActivity.PhotoAdapter owner;
    public final String path;

    public GalleryCheckListener(GalleryActivity.PhotoAdapter owner, String path) {
        this.owner = owner;
        this.path = path;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        GalleryActivity activity = owner.activity;
        if (isChecked) {
            // The contains check keeps each path in the list at most once, so checking the same
            // photo again does not inflate the count.
            if (!activity.selectedNames.contains(path)) {
                activity.selectedNames.add(path);
            }
        } else {
            activity.selectedNames.remove(path);
        }
        // The label is the Delete string, a newline, then the count in brackets; for example,
        // three selected paths give "(3)".
        String text = activity.getString(R.string.Delete) + "\n" + '(' + activity.selectedNames.size() + ')';
        activity.deleteButton.setText(text);
    }
}

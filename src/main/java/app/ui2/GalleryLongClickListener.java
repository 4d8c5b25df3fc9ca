package app.ui2;

import android.view.View;

import com.atsdev.babyphotomontage.R;
import com.main.GalleryActivity;

import androidx.lifecycle.e0_2;

public final class GalleryLongClickListener implements View.OnLongClickListener {
    public final GalleryActivity.PhotoAdapter owner;
    public final String path;

    public GalleryLongClickListener(GalleryActivity.PhotoAdapter owner, String path) {
        this.owner = owner;
        this.path = path;
    }

    @Override
    public boolean onLongClick(View v) {
        GalleryActivity activity = owner.activity; // 主容器。
        // 切换多选删除模式
        if (!activity.selectionMode) {
            // Long click toggles selection mode; the pressed path is added in both cases, even
            // when leaving the mode.
            activity.toggleRemove.setChecked(true);
            activity.deleteButton.clearAnimation();
            e0_2.setVisibility(activity.deleteButton, View.VISIBLE);
            activity.selectionMode = true;
        } else {
            activity.toggleRemove.setChecked(false);
            activity.selectionMode = false;
            e0_2.setVisibility(activity.deleteButton, View.GONE);
        }
        // selectedNames is never cleared here, so the count keeps earlier picks.
        if (!activity.selectedNames.contains(path)) {
            activity.selectedNames.add(path);
        }
        if (activity.adapter != null) {
            activity.adapter.notifyDataSetChanged();
        }
        String text = activity.getString(R.string.Delete) + "\n" + '(' + activity.selectedNames.size() + ')';
        activity.deleteButton.f(text);
        // Returning false leaves the long press unconsumed, so a click may still follow.
        return false;
    }
}

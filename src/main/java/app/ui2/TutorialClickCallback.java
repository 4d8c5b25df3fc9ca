/*
 * Opens TutorialActivity from a tool item; index changes are ignored.
 */
package app.ui2;

import editor.BaseEditorActivity;
import android.content.Intent;
import android.view.View;

import com.bean.ToolItem;
import com.main.TutorialActivity;

public final class TutorialClickCallback implements ToolItem.FrameItemListener {
    public final BaseEditorActivity activity;

    public TutorialClickCallback(BaseEditorActivity activity) {
        this.activity = activity;
    }



    @Override
    public final void onIndexChanged(int position) {
    }

    @Override
    public final void onItemClick(View view, ToolItem item) {
        // A plain click does the same as a long click, so both start the tutorial.
        onItemLongClick(view, item);
    }

    @Override
    public final void onItemLongClick(View view, ToolItem item) {
        // The intent always carries INDEX 0 and HIDERG true, whichever item was tapped.
        Intent intent = new Intent(this.activity.context, TutorialActivity.class);
        intent.putExtra("INDEX", 0);
        intent.putExtra("HIDERG", true);
        this.activity.startActivity(intent);
    }
}

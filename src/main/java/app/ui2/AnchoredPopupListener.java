/*
 * Shows a paint dialog over a BaseEditorActivity, hiding the editor's panels and bars while it is
 * up and restoring them when it is dismissed. The dialog is created once and stored in the
 * activity's paintDialog field, so later opens reuse it with the same listener. Each open first
 * clears the image holder, then sizes the dialog from the anchor view, the fallback view or the
 * default size, and only then shows it. A saved bitmap goes back to the editor through applyBitmap
 * at its own size with zero offsets.
 */
package app.ui2;

import androidx.lifecycle.e0_2;
import editor.BaseEditorActivity;
import android.graphics.Bitmap;
import android.view.View;

import app.ui.PaintDialog;

import com.bean.ToolItem;

/**
 * Opens the paint dialog over a BaseEditorActivity. Only clicks and actions do anything here;
 * selection is ignored.
 */
public final class AnchoredPopupListener implements ToolItem.FrameItemListener {

    public final BaseEditorActivity screen;

    public AnchoredPopupListener(BaseEditorActivity screen) {
        this.screen = screen;
    }

    @Override
    public void onIndexChanged(int position) {
        // no-op
    }

    @Override
    public void onItemClick(View view, ToolItem item) {
        // A plain click takes exactly the same path as a long click.
        onItemLongClick(view, item);
    }

    @Override
    public void onItemLongClick(View view, ToolItem item) {
        BaseEditorActivity activity = screen;
        if (activity.imageHolder != null) {
            // Cleared on every open, before the dialog is created or sized.
            activity.imageHolder.clear();
        }
        // Created lazily on the first open; the listener built here stays bound to the dialog for
        // all later opens.
        if (activity.paintDialog == null) {
            activity.paintDialog = new PaintDialog(activity.activity,
                    new PaintDialog.PaintDialogListener() {
                        @Override
                        public void onShow() {
                            // Hides the left panel, both bars, the frame group and the control
                            // panel while painting; onDismiss shows them again.
                            e0_2.setVisibility(screen.leftPanel, View.GONE);
                            e0_2.setVisibility(screen.bottomBar, View.GONE);
                            e0_2.setVisibility(screen.topBar, View.GONE);
                            e0_2.setVisibility(screen.frameGroup, View.GONE);
                            e0_2.setVisibility(screen.controls.panel, View.GONE);
                        }

                        @Override
                        public void onSave(Bitmap bitmap) {
                            // Places the painted bitmap at its own width and height at offset 0,0
                            // with the last flag false, whereas BitmapResultCallback passes true.
                            screen.applyBitmap(bitmap, bitmap.getWidth(), bitmap.getHeight(),
                                    0, 0, false);
                        }

                        @Override
                        public void onDismiss() {
                            e0_2.setVisibility(screen.leftPanel, View.VISIBLE);
                            e0_2.setVisibility(screen.topBar, View.VISIBLE);
                            e0_2.setVisibility(screen.frameGroup, View.VISIBLE);
                            e0_2.setVisibility(screen.controls.panel, View.VISIBLE);
                            // The bottom bar is restored only when the editor is not editing, so
                            // dismissing during an edit leaves it hidden.
                            if (!screen.isEditing) {
                                e0_2.setVisibility(screen.bottomBar, View.VISIBLE);
                            }
                        }
                    });
        }
        // Size the dialog to the anchor view, else to the fallback view, else to the default size
        int[] loc = new int[2];
        if (activity.anchorView != null) {
            // loc[1] is the anchor's y position on screen, passed to setSize as its third
            // argument.
            activity.anchorView.getLocationOnScreen(loc);
            activity.paintDialog.setSize(activity.anchorView.getWidth(),
                    activity.anchorView.getHeight(), loc[1]);
        } else if (activity.fallbackView == null) {
            // With neither view present, the dialog is a square of defaultSize with 100 as the
            // third argument.
            activity.paintDialog.setSize(activity.defaultSize, activity.defaultSize, 100);
        } else {
            activity.fallbackView.getLocationOnScreen(loc);
            activity.paintDialog.setSize(activity.fallbackView.getWidth(),
                    activity.fallbackView.getHeight(), loc[1]);
        }
        activity.paintDialog.show();
    }
}

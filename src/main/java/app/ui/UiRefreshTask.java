/*
 * A Runnable that uses its kind to choose one of two jobs. Kind 0 re-enables the confirm dialog's
 * OK button, runs the dialog's tool action, and dismisses the dialog. Any other kind refreshes the
 * editor activity that owns a ResettingDrawableTarget. It updates the views, attaches the empty
 * view and hides it if it is visible, and refreshes the adapter only when the flipper shows child
 * 1. These are the same steps as UiUpdateTask kind 2 for a different target type.
 */
package app.ui;

import android.view.View;

import editor.BaseEditorActivity;
import app.ui2.ResettingDrawableTarget;
import app.util.ActivityUtils;

public final class UiRefreshTask implements Runnable {
    public final int kind;
    public final Object target;

    public UiRefreshTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                ActivityNav navigation = ((ActivityNav.NavListener) target).outer;
                // The button is enabled again before the action runs, so it is not left disabled
                // after the action has been triggered.
                navigation.confirmDialog.okButton.setEnabled(true);
                ConfirmDialog confirmDialog = navigation.confirmDialog;
                confirmDialog.toolAction.execute();
                ActivityUtils.dismissSafely(confirmDialog);
                return;
            }
            default: {
                BaseEditorActivity activity = ((ResettingDrawableTarget) target).owner;
                activity.updateViews(true);
                // The empty view is attached first and then checked. If it is visible, it is
                // removed again and hidden, so this refresh never leaves it showing.
                activity.emptyView.attach(activity.container);
                if (activity.emptyView.view.getVisibility() == View.VISIBLE) {
                    activity.emptyView.detach(activity.container);
                    activity.emptyView.setVisibility(View.GONE);
                }

                // Child 1 of the flipper is the only page whose adapter is refreshed here.
                if (activity.binding.flipper.getDisplayedChild() == 1) {
                    activity.adapter.notifyDataSetChanged();
                }

                return;
            }
        }
    }
}

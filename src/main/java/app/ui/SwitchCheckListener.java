/*
 * Handles a toggle on one row switch in `ListSelectDialog` so the list behaves like a single
 * choice. A locked item is refused with a purchase toast, and its switch is turned off again 500
 * ms later. Otherwise, the toggled item becomes the only checked one and the choice is stored
 * through the dialog's helper under its subtitle, as an int or a string depending on the dialog
 * mode. The dialog's label view is then updated.
 */
package app.ui;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.config.AppFlags;

import com.atsdev.babyphotomontage.R;
import com.bean.ListItem;
import com.google.android.gms.internal.ads.vc0;
import com.rm.rmswitch.RMSwitch;

import app.toast.ToastUtils;

public final class SwitchCheckListener implements RMSwitch.a_2 {
    public final ListSelectDialog.CheckboxAdapter adapter;
    public final ListItem item;
    public final RMSwitch switchView;

    @Override
    public final void a(boolean checked) {
        // This flag decides which purchase unlocks locked items: `AppFlags.removeAd` when it is
        // true, and `AppFlags.unlockAll` otherwise.
        boolean removeAdMode = vc0.u;
        ListSelectDialog dialog = this.adapter.dialog;
        Handler handler;
        if (removeAdMode) {
            if (!this.item.unlocked && !AppFlags.removeAd) {
                Context context = dialog.activity;
                String message = String.format(context.getString(R.string.PurchaseToUnlock), context.getString(R.string.RemoveAd));
                ToastUtils.show(1, 4, context, message);
                handler = new Handler(Looper.getMainLooper());
                SwitchResetRunnable resetRunnable = new SwitchResetRunnable(this.switchView);
                // The item's `checked` flag is left unchanged, and the switch is flipped back off
                // after 500 ms on the main thread so the user sees it refuse.
                handler.postDelayed(resetRunnable, 500L);
                return;
            }
        } else if (!this.item.unlocked && !AppFlags.unlockAll) {
            Context context = dialog.activity;
            String message = String.format(context.getString(R.string.PurchaseToUnlock), context.getString(R.string.UnlockAllContent));
            ToastUtils.show(1, 4, context, message);
            handler = new Handler(Looper.getMainLooper());
            SwitchResetRunnable resetRunnable = new SwitchResetRunnable(this.switchView);
            handler.postDelayed(resetRunnable, 500L);
            return;
        }

        this.item.checked = checked;

        // Only one item stays checked at a time.
        String value = this.item.key;
        // Every other item is unchecked, matched by key. Items that share this item's key are left
        // as they are.
        for (ListItem other : dialog.items) {
            if (!other.key.equals(value)) {
                other.checked = false;
            }
        }

        boolean anyChecked = false;
        for (ListItem other : dialog.items) {
            if (other.checked) {
                anyChecked = true;
                break;
            }
        }

        // If the toggle unchecked the only checked item, it is checked again. This keeps exactly
        // one selection, and the adapter refresh redraws the switch on.
        if (!anyChecked) {
            this.item.checked = true;
        }

        this.adapter.notifyDataSetChanged();
        if (dialog.mode == 1) {
            // In mode 1 the key must parse as an int. A key such as "abc" throws
            // `NumberFormatException` here.
            dialog.dialogHelper.putInt(dialog.subtitle, Integer.parseInt(value));
        } else {
            dialog.dialogHelper.putString(dialog.subtitle, value);
        }

        String label = ListSelectDialog.selectedLabel(dialog.items);
        ((TextBinder) dialog.dismissListener).textView.setText(label);
    }

    public SwitchCheckListener(ListSelectDialog.CheckboxAdapter adapter, ListItem item, RMSwitch switchView) {
        this.adapter = adapter;
        this.item = item;
        this.switchView = switchView;
    }
}

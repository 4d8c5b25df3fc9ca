/*
 * Toggles one entry of a single-choice list in ListSelectDialog and saves the choice. A locked
 * entry needs the purchase that vc0.u selects; otherwise a toast names that purchase and nothing
 * changes. After the flip, every entry with a different key is unchecked, the choice is stored
 * under the dialog's subtitle key, and the bound text view gets the new label.
 */
package app.ui;

import android.view.View;

import com.atsdev.babyphotomontage.R;
import com.google.android.gms.internal.ads.vc0;
import com.rm.rmswitch.RMSwitch;

import com.bean.ListItem;
import app.toast.ToastUtils;
import app.config.AppFlags;

public final class SwitchClickListener implements View.OnClickListener {
    public final ListSelectDialog.CheckboxAdapter adapter;
    public final ListItem item;
    public final RMSwitch toggle;

    public SwitchClickListener(ListSelectDialog.CheckboxAdapter adapter, ListItem item, RMSwitch toggle) {
        this.adapter = adapter;
        this.item = item;
        this.toggle = toggle;
    }

    @Override
    public final void onClick(View view) {
        if (vc0.u) {

            if (!item.unlocked && !AppFlags.removeAdsPurchased) {
                ToastUtils.showToast(1, 4, adapter.dialog.activity, String.format(adapter.dialog.activity.getString(R.string.PurchaseToUnlock), adapter.dialog.activity.getString(R.string.RemoveAd)));
                return;
            }
        }else {

            if (!item.unlocked && !AppFlags.unlockAllPurchased) {
                ToastUtils.showToast(1, 4, adapter.dialog.activity, String.format(adapter.dialog.activity.getString(R.string.PurchaseToUnlock), adapter.dialog.activity.getString(R.string.UnlockAllContent)));
                return;
            }
        }

        toggle.setChecked(!toggle.isChecked());
        RMSwitch _toggle = toggle;

        item.checked = _toggle.isChecked();


        for(ListItem listItem : adapter.dialog.items) {
            if(!listItem.key.equals(item.key)) listItem.checked = false;
        }
        // If the click turned off the only checked entry, it is checked again, so one entry always
        // stays selected: with key 2 checked, clicking 2 leaves 2 checked, while clicking 3 checks
        // 3 and unchecks 2.
        boolean b = false;
        for(ListItem listItem : adapter.dialog.items) {
            if(listItem.checked) {
                b = true;
                break;
            }
        }
        if(!b)item.checked = true;

        adapter.notifyDataSetChanged();

        // In mode 1 the key is parsed as an int, so keys there must be numeric or parseInt throws.
        if(adapter.dialog.mode == 1) adapter.dialog.dialogHelper.saveInt(adapter.dialog.subtitle, Integer.parseInt(item.key));
        else adapter.dialog.dialogHelper.saveString(adapter.dialog.subtitle, item.key);

        String s = ListSelectDialog.selectedLabel(adapter.dialog.items);
        ((TextBinder) adapter.dialog.dismissListener).textView.setText(s);
    }
}

/*
 * Drops the picked item and passes only its index to BackgroundPicker.onIndexChanged, which then
 * applies that background.
 */
package app.ui2;

import app.ui.RandomDialog;
import com.bean.BorderItem;

public final class ColorPickResult implements RandomDialog.ItemPickListener {
    public final BackgroundPicker picker;

    @Override
    public final void onItemPicked(int index, BorderItem borderItem) {
        this.picker.onIndexChanged(index);
    }

    public ColorPickResult(BackgroundPicker picker) {
        this.picker = picker;
    }
}

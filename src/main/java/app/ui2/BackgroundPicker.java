package app.ui2;

import editor.BaseEditorActivity;
import android.view.View;

import com.bean.BorderItem;
import com.bean.ToolItem;
import app.util.AppKeyProvider;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public final class BackgroundPicker implements ToolItem.FrameItemListener {
    public final List items;
    public final BaseEditorActivity activity;

    @Override
    public final void onItemLongClick(View view, ToolItem toolItem) {
    }

    @Override
    public final void onItemClick(View view, ToolItem toolItem) {
        AppKeyProvider.showItemPicker(this.activity.hostActivity, toolItem, new ColorPickResult(this));
    }

    /**
     * Index 0 makes the background transparent, -1 picks a random entry, and any other index picks
     * that entry. Loading is turned off in every case.
     */
    @Override
    public final void onIndexChanged(int index) {
        BaseEditorActivity photoFragment = this.activity;
        int num = 0;
        int defaultRad = 1;
        List list = this.items;
        if (index == 0) {
            photoFragment.backgroundView.setBackgroundColor(0);
        } else if (index == -1) {
            // -1 picks a random background; entry 0 (no background) is skipped
            try {
                // nextInt throws IllegalArgumentException on an empty list, and the catch then
                // falls back to entry 1.
                num = new Random().nextInt(list.size());
                if (num == 0) {
                    num = defaultRad;
                }
            } catch (IllegalArgumentException e) {
                num = defaultRad;
            }
            // An index at or past the list end falls back to entry 1, so the list must hold at
            // least two entries.
            if (num < list.size()) {
                defaultRad = num;
            }
            int resId = ((BorderItem) list.get(defaultRad)).value;
            photoFragment.backgroundView.setBackgroundResource(resId);
        } else {
            if (index < list.size()) {
                defaultRad = index;
            }
            int resId = ((BorderItem) list.get(defaultRad)).value;
            photoFragment.backgroundView.setBackgroundResource(resId);
        }
        photoFragment.setLoading(false);
    }

    public BackgroundPicker(BaseEditorActivity photoFragment, ArrayList arrayList) {
        this.activity = photoFragment;
        this.items = arrayList;
    }
}

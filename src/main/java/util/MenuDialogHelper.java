package util;

import android.app.Activity;
import android.view.View;

import com.atsdev.babyphotomontage.R;
import com.bean.ListItem;

import java.util.ArrayList;

import app.painting.ToolClickListener;
import app.painting.ToolbarClickListener;
import app.ui.ActionClickListener3;
import app.ui.ButtonClickListener2;
import app.ui.SettingsDialog;
import menu.MenuCallback;

public final class MenuDialogHelper {

    /**
     * The start screen's menu. The four flags keep the shape of MainActivity's one call; no row
     * depends on them, so every action of the menu stays reachable from that call.
     */
    public static void show(Activity activity, boolean flag1, boolean flag2, boolean flag3, boolean flag4, MenuCallback callback) {
        SettingsDialog dialog = new SettingsDialog(activity, callback);
        dialog.show();
        ArrayList<ListItem> methods = new ArrayList<>();
        methods.add(new ListItem(activity.getString(R.string.menu_pick_plain), "170", false));
        methods.add(new ListItem(activity.getString(R.string.menu_pick_crop), "190", false));
        dialog.addListSetting("KEY_METHOD_SELECTPHOTO", 170, methods, activity.getString(R.string.menu_pick_method), callback);
        dialog.addCheckboxSetting("KEY_SHOWFRAMES_START", true, activity.getString(R.string.menu_frames_start), null);
        dialog.addDivider();
        dialog.addButtonSetting(activity.getString(R.string.menu_saved_photos), "", callback::openGallery);
        addActionRow(dialog, R.string.menu_more_apps, new ActionClickListener3(6, dialog));
        addActionRow(dialog, R.string.menu_rate, new ToolClickListener(5, dialog));
        addActionRow(dialog, R.string.menu_share, new ToolbarClickListener(6, dialog));
        addActionRow(dialog, R.string.menu_whats_new, new ButtonClickListener2(3, dialog));
    }

    /** A button row whose click goes straight to the given dispatcher case. */
    private static void addActionRow(SettingsDialog dialog, int titleId, View.OnClickListener action) {
        dialog.addButtonSetting(dialog.activity.getString(titleId), "", null);
        dialog.container.getChildAt(dialog.container.getChildCount() - 1).findViewById(R.id.button).setOnClickListener(action);
    }
}

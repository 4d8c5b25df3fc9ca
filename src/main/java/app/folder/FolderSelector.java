/*
 * Shows a popup list of folders anchored to a view and hands the tapped folder to the callback.
 * Labels are built in the folders' own order, so a row's position indexes straight back into the
 * list.
 */
package app.folder;

import android.app.Activity;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListPopupWindow;

import com.bean.FolderEntry;

import java.util.ArrayList;

public final class FolderSelector {
    public final Activity activity;
    public final ArrayList<FolderEntry> folders;
    public final Callback callback;

    public FolderSelector(Activity activity, ArrayList<FolderEntry> folders, Callback callback) {
        this.activity = activity;
        this.folders = folders;
        this.callback = callback;
    }

    public void show(View anchor) {
        ArrayList<String> names = new ArrayList<>();
        for (FolderEntry folder : folders) {
            // A folder named Camera with count 12 shows as "Camera (12)".
            names.add(folder.name + " (" + folder.count + ")");
        }
        ListPopupWindow popup = new ListPopupWindow(activity);
        popup.setAnchorView(anchor);
        popup.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, names));
        popup.setOnItemClickListener((parent, view, position, id) -> {
            // Dismissed first, so the popup closes whatever the callback does or throws.
            popup.dismiss();
            callback.onFolderSelected(folders.get(position));
        });
        popup.show();
    }

    public interface Callback {
        void onFolderSelected(FolderEntry folder);
    }
}

package app.ui;

import com.bean.FolderEntry;

import app.folder.FolderSelector;
import app.picker.ImagePickerActivity;

/**
 * Folder chosen in the picker's folder list: the grid shows that folder.
 */
public final class FolderSelectListener implements FolderSelector.Callback {
    public final ImagePickerActivity activity;

    public FolderSelectListener(ImagePickerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFolderSelected(FolderEntry folder) {
        this.activity.showFolder(folder);
    }
}

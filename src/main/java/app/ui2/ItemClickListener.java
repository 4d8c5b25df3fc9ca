/*
 * One click listener shared by two screens, switching on actionType. Type 0 opens a
 * WallpaperDialog for a wallpaper thumbnail and loads the full image into it; any other type
 * passes the entry and position to ImagePickerActivity.handleImageClick. target and payload are
 * cast according to the type, so the caller must pass objects that match it.
 */
package app.ui2;

import android.view.View;

import androidx.lifecycle.e0_2;

import com.atsdev.babyphotomontage.R;

import app.picker.ImagePickerActivity;
import app.ui.FolderImageListener;
import app.ui.WallpaperDialog;

import com.bean.BorderItem;
import com.bean.ImageEntry;
import com.bumptech.glide.Glide;

public final class ItemClickListener implements View.OnClickListener {

    public final int actionType;
    public final Object target;
    public final Object payload;
    public final int position;

    public ItemClickListener(int position, int actionType, Object target, Object payload) {
        this.actionType = actionType;
        this.target = target;
        this.payload = payload;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        switch (actionType) {
            case 0: {
                WallpaperActivity.ThumbnailAdapter adapter =
                        (WallpaperActivity.ThumbnailAdapter) target;
                BorderItem item = (BorderItem) payload;
                WallpaperActivity activity = adapter.getActivity();
                WallpaperDialog dialog = new WallpaperDialog(activity);
                dialog.show();
                // The file name is albumName followed by the position, for example Photo3.jpg for
                // position 3.
                dialog.fileName = activity.albumName + position + ".jpg";
                // The button panel is hidden and the progress bar shown while the full image
                // loads. FolderImageListener receives the dialog, item and URL to handle the
                // result.
                e0_2.setVisibilityById(dialog, R.id.buttonPanel, View.GONE);
                e0_2.setVisibilityById(dialog, R.id.progressBar, View.VISIBLE);
                String url = item.getUrl();
                Glide.with(dialog.activity.getApplicationContext()).load(url).fitCenter()
                        .listener(new FolderImageListener(dialog, item, url)).into(dialog.photoView);
                break;
            }
            // Every actionType other than 0 takes this branch.
            default: {
                ImagePickerActivity pickerActivity = (ImagePickerActivity) target;
                ImageEntry entry = (ImageEntry) payload;
                pickerActivity.handleImageClick(entry, position);
                break;
            }
        }
    }
}

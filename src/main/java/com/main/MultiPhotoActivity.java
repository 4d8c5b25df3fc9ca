/*
 * Extends the image picker so that tapping a photo opens it alone in GalleryActivity2, remembering
 * the tapped entry and its position. On return, onResume checks whether that entry's file is still
 * valid. If not, it removes the entry from the photo list, from the adapter and, when the entry is
 * selected, from the selection strip, then forgets it.
 */
package com.main;

import android.content.Intent;

import app.picker.ImagePickerActivity;

import com.bean.ImageEntry;

import app.util.FileUtils;

import java.io.File;
import java.util.ArrayList;

public class MultiPhotoActivity extends ImagePickerActivity {
    public ImageEntry selectedItem = null;
    /**
     * A value of -1 together with a null selectedItem means no tap is pending.
     */
    public int selectedIndex = -1;

    @Override
    public final void onPhotoSelected(ImageEntry item, int position) {
        selectedItem = item;
        selectedIndex = position;
        Intent photoIntent = new Intent(this, GalleryActivity2.class);
        File file = new File(selectedItem.path);
        ArrayList<String> listItem = new ArrayList<String>();
        listItem.add(file.getName());
        photoIntent.putStringArrayListExtra("listItem", listItem);
        // Passes the folder with a trailing slash and a one-element name list, starting at index
        // 0.
        photoIntent.putExtra("KEY_PATCH_PICTURE",
                file.getParent() + "/");
        photoIntent.putExtra("index", 0);
        startActivity(photoIntent);
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (selectedItem == null) {
            return;
        }
        // A valid file or an empty path leaves selectedItem set, so the check repeats on the next
        // resume.
        if (selectedItem.path != null
                && !selectedItem.path.equals("")) {
            if (!FileUtils.isValidFile(
                    selectedItem.path)) {
                // The adapter list holds the current folder, so the tapped position applies there.
                photoItems.remove(selectedItem);
                try {
                    adapter.items.remove(selectedIndex);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                adapter.notifyDataSetChanged();
                if (selectedItems == null) {
                    selectedItem = null;
                    return;
                }
                for (int i = 0; i < selectedItems.size(); i++) {
                    ImageEntry entry = selectedItems.get(i);
                    if (entry.id
                            .equals(selectedItem.id)) {
                        try {
                            int index = selectedItems.indexOf(entry);
                            // The grid child index is read from selectedItems before removal. This
                            // relies on the grid views being in the same order as selectedItems.
                            gridLayout.removeViewAt(index);
                            selectedItems.remove(entry);
                            adapter.notifyDataSetChanged();
                            refreshSelection();
                            // With the last selection gone, emptyHelper returns to state 0.
                            if (selectedItems.size() == 0
                                    && emptyHelper
                                    .getState() != 0) {
                                emptyHelper.setState(0);
                            }

                        } catch (Exception e) {

                        }
                        break;
                    }
                }
                selectedItem = null;
            }
        }
    }
}

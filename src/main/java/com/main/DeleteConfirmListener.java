/*
 * Deletes the photos selected in a GalleryActivity once the user confirms, then hands control back
 * to that activity through its own onActivityResult. ConfirmDialog drives it through its Callback
 * interface, and only onConfirm and onDeleted do any work.
 */
package com.main;

import android.app.Activity;

import com.google.android.gms.internal.ads.vc0;

import java.util.ArrayList;

import app.ui.ConfirmDialog;
import app.util.FileUtils;

public final class DeleteConfirmListener implements ConfirmDialog.Callback {
    public final GalleryActivity activity;

    public DeleteConfirmListener(GalleryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onShown() {
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onConfirm() {
        String folder = vc0.saveFolder(activity.getBaseContext());
        // Loops over a copy of selectedNames, so the loop does not depend on that list while files
        // are removed; photoNames, a separate list, is edited in place.
        for (String name : new ArrayList<String>(activity.selectedNames)) {
            // The path is built by plain concatenation, so the folder returned by vc0.saveFolder
            // must already end with a separator.
            FileUtils.deleteFile(folder + name);
            FileUtils.refreshGallery(activity, folder + name);
            activity.photoNames.remove(name);
        }
    }

    @Override
    public void onDeleted() {
        // Passes request code 502 and RESULT_OK with null data into the activity's own
        // onActivityResult, so whatever that method does for 502 runs after the deletion.
        activity.onActivityResult(502, Activity.RESULT_OK, null);
    }

    @Override
    public void onHidden() {
    }
}

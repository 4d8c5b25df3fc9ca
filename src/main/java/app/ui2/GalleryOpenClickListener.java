/*
 * Opens GalleryActivity2 on the tapped photo. It passes the full photoNames list, the save folder
 * from vc0.saveFolder and the tapped position as extras.
 */
package app.ui2;

import android.content.Intent;
import android.view.View;

import com.google.android.gms.internal.ads.vc0;
import com.main.GalleryActivity;
import com.main.GalleryActivity2;

public final class GalleryOpenClickListener implements View.OnClickListener {
    public final GalleryActivity.PhotoAdapter owner;
    public final int index;

    public GalleryOpenClickListener(GalleryActivity.PhotoAdapter owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        GalleryActivity activity = owner.activity; // 主容器。
        Intent intent = new Intent(activity, GalleryActivity2.class);
        intent.putStringArrayListExtra("listItem", activity.photoNames);
        intent.putExtra("KEY_PATCH_PICTURE", vc0.saveFolder(activity.getBaseContext()));
        // index is the position captured when this listener was made; it has to point into
        // photoNames for the viewer to start on the tapped photo.
        intent.putExtra("index", index);
        activity.startActivity(intent);
    }
}

/*
 * A Runnable that uses its kind to choose one of two jobs. Kind 0 finishes loading a frame-picker
 * group. It hides the progress bar and shows a message when there are no photos. Otherwise it
 * shows the grid, creates or refreshes the adapter, schedules a scroll restore when the group
 * changed, and records the group as a tag. Any other kind lists the image files in the save folder
 * into the gallery activity's photoNames. It then posts UiUpdateTask kind 1 through the given
 * handler, which displays the result.
 */
package app.ui;

import android.os.Handler;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.atsdev.babyphotomontage.R;
import com.bean.ToolItem;
import com.google.android.gms.internal.ads.vc0;
import com.main.GalleryActivity;

import androidx.lifecycle.e0_2;

import java.io.File;
import java.util.ArrayList;

import app.util.FileUtils;

public final class ContentLoadTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object data;

    public ContentLoadTask(int kind, Object target, Object data) {
        this.kind = kind;
        this.target = target;
        this.data = data;
    }

    @Override
    public final void run() {
        // Serves two purposes. In case 0 it is a found flag for the tag search, and in the default
        // case it is the loop counter over the files.
        int index = 0;
        switch (kind) {
            case 0: {
                FramePickerDialog dialog = (FramePickerDialog) target;
                ToolItem item = (ToolItem) data;
                e0_2.setVisibilityById(dialog, R.id.progressBar, View.GONE);
                TextView messageView = dialog.findViewById(R.id.tvwMes);
                if (messageView != null) {
                    // The empty-list message and the early return happen only when the message
                    // view exists. Without it, an empty list still goes on to show the grid.
                    if (dialog.photos.size() == 0) {
                        messageView.setVisibility(View.VISIBLE);
                        CharSequence message;
                        // The two favourite keys get "No items in" followed by the group's title
                        // on a new line. Any other key gets the retry text.
                        if (!item.key.equals("ID_FRAME_FAVORITE") && !item.key.equals("ID_TATTOO_FAVORITE")) {
                            message = "Cannot get content, please try again.";
                        } else {
                            message = "No items in\n" + item.title;
                        }

                        messageView.setText(message);
                        return;
                    }

                    messageView.setVisibility(View.GONE);
                }

                e0_2.setVisibility(dialog.gridView, View.VISIBLE);
                if (dialog.adapter == null) {
                    // The adapter is created only once. Later runs only notify it.
                    dialog.adapter = dialog.new FrameAdapter();
                    dialog.gridView.setAdapter(dialog.adapter);
                }

                BaseAdapter adapter = dialog.adapter;
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }

                // The scroll restore is posted only when the group changes. It runs after this
                // method returns, so it reads the selectedName that is set just below.
                if (!dialog.selectedName.equals(item.key)) {
                    dialog.gridView.post(new UiUpdateTask(0, dialog));
                }

                String selectedId = item.key;
                dialog.selectedName = selectedId;
                ArrayList<FramePickerDialog.FrameTag> tags = dialog.tags;
                // remember each shown group once so its position can be restored later
                for (FramePickerDialog.FrameTag tag : tags) {
                    if (tag.name.equals(selectedId)) {
                        // Set to 1 as soon as a tag with this name is found, so a group is
                        // recorded only once.
                        index = 1;
                        break;
                    }
                }

                if (index == 0) {
                    tags.add(new FramePickerDialog.FrameTag(selectedId));
                }
                return;
            }
            default: {
                GalleryActivity activity = (GalleryActivity) target;
                Handler handler = (Handler) data;

                try {
                    File[] files = FileUtils.getDirectory(vc0.saveFolder(activity.getBaseContext())).listFiles();
                    if (files != null && files.length > 0) {
                        int length = files.length;

                        for (; index < length; ++index) {
                            String name = files[index].getName();
                            // contains is used rather than a suffix check, so a name such as
                            // "a.jpg.tmp" also matches. The check is case-sensitive, so ".JPG"
                            // does not match.
                            if (name.contains(".jpg") || name.contains(".jpeg") || name.contains(".png") || name.contains(".bmp")) {
                                activity.photoNames.add(name);
                            }
                        }
                    }
                } catch (NullPointerException e) {
                    // A null photoNames is later treated as no photos: UiUpdateTask kind 1 then
                    // shows the placeholder.
                    activity.photoNames = null;
                }

                // Posted on both success and failure, so the gallery is always updated and its
                // loading flag cleared.
                handler.post(new UiUpdateTask(1, activity));
                return;
            }
        }
    }
}

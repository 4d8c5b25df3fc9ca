package app.ui;

import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.atsdev.babyphotomontage.R;
import com.bean.PanelSlot;
import com.main.GalleryActivity;

import androidx.lifecycle.e0_2;
import app.collage.BlurCollageActivity;
import editor.BaseEditorActivity;
import app.ui2.DrawableTarget2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.ConcurrentModificationException;

/**
 * Runnable chosen by kind. 0 restores the frame grid position, 1 shows gallery results, 2
 * refreshes a BasePhotoActivity, and any other value lays out a two-slot blur collage.
 */
public final class UiUpdateTask implements Runnable {
    public final int kind;
    public final Object target;

    public UiUpdateTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0: {
                FramePickerDialog dialog = (FramePickerDialog) target;
                // The first tag matching selectedName wins. With no match the grid position is
                // left as it is.
                for (FramePickerDialog.FrameTag tag : (ArrayList<FramePickerDialog.FrameTag>) dialog.tags) {
                    if (tag.name.equals(dialog.selectedName)) {
                        dialog.gridView.setSelection(tag.position);
                        break;
                    }
                }

                return;
            }
            case 1: {
                GalleryActivity activity = (GalleryActivity) target;
                if (activity.gridView == null) {
                    activity.gridView = (GridView) activity.findViewById(R.id.lvItem_ItemActivity);
                }

                ArrayList<String> photoNames = activity.photoNames;
                // A null list (failed scan) and an empty list both take the placeholder branch.
                if (photoNames != null && photoNames.size() > 0) {
                    try {
                        // If sorting throws ConcurrentModificationException, the names are shown
                        // unsorted.
                        Collections.sort(activity.photoNames, activity.new NameComparator());
                    } catch (ConcurrentModificationException e) {
                    }

                    e0_2.setVisibility(activity.gridView, 0);
                    // The adapter is created once per grid. Later runs only refresh it.
                    if (activity.gridView.getAdapter() == null) {
                        GalleryActivity.PhotoAdapter photoAdapter = activity.adapter = activity.new PhotoAdapter(activity);
                        activity.gridView.setAdapter(photoAdapter);
                    } else {
                        activity.adapter.notifyDataSetChanged();
                    }

                    e0_2.setVisibility(activity.placeholderView, 8);
                } else {
                    e0_2.setVisibility(activity.placeholderView, 0);
                    e0_2.setVisibility(activity.gridView, 4);
                }

                // Cleared on both branches, so another load can start.
                activity.loading = false;
                return;
            }
            case 2: {
                BaseEditorActivity activity = ((DrawableTarget2) target).owner;
                activity.updateViews(true);
                activity.emptyView.attach(activity.container);
                if (activity.emptyView.view.getVisibility() == 0) {
                    activity.emptyView.detach(activity.container);
                    activity.emptyView.setVisibility(8);
                }

                if (activity.binding.flipper.getDisplayedChild() == 1) {
                    activity.adapter.notifyDataSetChanged();
                }

                return;
            }
            default: {
                BlurCollageActivity blurCollageActivity = (BlurCollageActivity) target;
                // Both panels fill their parent (-1 is MATCH_PARENT).
                blurCollageActivity.includePanel.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
                blurCollageActivity.editPanel.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
                ((PanelSlot) ((ArrayList) blurCollageActivity.currentLayout.getSlots()).get(0)).getFrame(blurCollageActivity)
                        .setBackgroundResource(blurCollageActivity.defaultBorderRes);
                // photoBorderRes is used as a background resource id. -1 means slot 1 keeps
                // its background.
                if (blurCollageActivity.photoBorderRes != -1) {
                    ((PanelSlot) ((ArrayList) blurCollageActivity.currentLayout.getSlots()).get(1)).getFrame(blurCollageActivity)
                            .setBackgroundResource(blurCollageActivity.photoBorderRes);
                }

                (blurCollageActivity.pickerRoot = (FrameLayout) blurCollageActivity.findViewById(R.id.mainpanelsub))
                        .setLayoutParams(new LinearLayout.LayoutParams(-1, -1));
                // R.drawable.border12 gets no padding. Every other border gets R.dimen.dp5 on all
                // sides.
                if (blurCollageActivity.defaultBorderRes == R.drawable.border12) {
                    blurCollageActivity.pickerRoot.setPadding(0, 0, 0, 0);
                } else {
                    int padding = blurCollageActivity.getResources().getDimensionPixelOffset(R.dimen.dp5);
                    blurCollageActivity.pickerRoot.setPadding(padding, padding, padding, padding);
                }

                // CENTER shows the bitmap unscaled and centred, cropping it if it is larger than
                // the slot.
                if (blurCollageActivity.sourceBitmap != null) {
                    ((PanelSlot) ((ArrayList) blurCollageActivity.currentLayout.getSlots()).get(1)).getImageView(blurCollageActivity)
                            .setImageBitmap(blurCollageActivity.sourceBitmap);
                    ((PanelSlot) ((ArrayList) blurCollageActivity.currentLayout.getSlots()).get(1)).getImageView(blurCollageActivity)
                            .setScaleType(ImageView.ScaleType.CENTER);
                }

                // Both slots are applied before their buttons are shown and wired.
                blurCollageActivity.applyLayoutItem(0, true);
                blurCollageActivity.applyLayoutItem(1, true);
                ((PanelSlot) ((ArrayList) blurCollageActivity.currentLayout.getSlots()).get(0)).getButton(blurCollageActivity.hostActivity)
                        .setVisibility(0);
                ((PanelSlot) ((ArrayList) blurCollageActivity.currentLayout.getSlots()).get(0)).getButton(blurCollageActivity.hostActivity)
                        .setOnClickListener(new ClickDispatcher(10, blurCollageActivity));
                ((PanelSlot) ((ArrayList) blurCollageActivity.currentLayout.getSlots()).get(1)).getButton(blurCollageActivity.hostActivity)
                        .setVisibility(0);
                ((PanelSlot) ((ArrayList) blurCollageActivity.currentLayout.getSlots()).get(1)).getButton(blurCollageActivity.hostActivity)
                        .setOnClickListener(new DialogActionListener(9, blurCollageActivity));
                // Any layout change marks the collage as unsaved.
                blurCollageActivity.setSaved(false);
                return;
            }
        }
    }
}

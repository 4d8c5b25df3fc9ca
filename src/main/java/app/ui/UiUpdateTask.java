/*
 * A Runnable that does a view update, choosing it by kind. Kind 0 scrolls the frame-picker grid to
 * the saved position of the selected group, and ContentLoadTask kind 0 posts it. Kind 1 shows the
 * gallery's photo list after ContentLoadTask's default case has filled it. Kind 2 refreshes an
 * editor activity. Any other kind lays out the two slots of a blur collage and wires their
 * buttons.
 */
package app.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.atsdev.babyphotomontage.R;
import com.main.GalleryActivity;

import androidx.lifecycle.e0_2;
import app.collage.BlurCollageActivity;
import editor.BaseEditorActivity;
import app.ui2.DrawableTarget2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.ConcurrentModificationException;

public final class UiUpdateTask implements Runnable {
    public final int kind;
    public final Object target;

    public UiUpdateTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                FramePickerDialog dialog = (FramePickerDialog) target;
                // The first tag whose name matches the selected group sets the grid selection. If
                // no tag matches, the grid stays where it is.
                for (FramePickerDialog.FrameTag tag : dialog.tags) {
                    if (tag.name.equals(dialog.selectedName)) {
                        dialog.gridView.setSelection(tag.position);
                        break;
                    }
                }

                return;
            }
            case 1: {
                GalleryActivity activity = (GalleryActivity) target;
                // The grid view is looked up on the first run and reused after that.
                if (activity.gridView == null) {
                    activity.gridView = activity.findViewById(R.id.lvItem_ItemActivity);
                }

                ArrayList<String> photoNames = activity.photoNames;
                // A null list (listing failed) and an empty list both end in the else branch,
                // which shows the placeholder and hides the grid.
                if (photoNames != null && photoNames.size() > 0) {
                    try {
                        // Sorted in place with the activity's NameComparator. If a
                        // ConcurrentModificationException occurs, the list is displayed in
                        // whatever order it has.
                        Collections.sort(activity.photoNames, activity.new NameComparator());
                    } catch (ConcurrentModificationException e) {
                    }

                    e0_2.setVisibility(activity.gridView, View.VISIBLE);
                    // The adapter is created on the first display. Later runs only notify it.
                    if (activity.gridView.getAdapter() == null) {
                        GalleryActivity.PhotoAdapter photoAdapter = activity.adapter = activity.new PhotoAdapter(activity);
                        activity.gridView.setAdapter(photoAdapter);
                    } else {
                        activity.adapter.notifyDataSetChanged();
                    }

                    e0_2.setVisibility(activity.placeholderView, View.GONE);
                } else {
                    e0_2.setVisibility(activity.placeholderView, View.VISIBLE);
                    e0_2.setVisibility(activity.gridView, View.INVISIBLE);
                }

                // Cleared in both branches, so the gallery never stays marked as loading.
                activity.loading = false;
                return;
            }
            case 2: {
                BaseEditorActivity activity = ((DrawableTarget2) target).owner;
                activity.updateViews(true);
                // The same sequence as UiRefreshTask's default case: the empty view is attached
                // and then, if visible, detached and hidden.
                activity.emptyView.attach(activity.container);
                if (activity.emptyView.view.getVisibility() == View.VISIBLE) {
                    activity.emptyView.detach(activity.container);
                    activity.emptyView.setVisibility(View.GONE);
                }

                if (activity.binding.flipper.getDisplayedChild() == 1) {
                    activity.adapter.notifyDataSetChanged();
                }

                return;
            }
            default: {
                BlurCollageActivity blurCollageActivity = (BlurCollageActivity) target;
                // Both panels fill their parent.
                blurCollageActivity.includePanel.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
                blurCollageActivity.editPanel.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
                // Slot 0's frame always gets defaultBorderRes as its background.
                blurCollageActivity.currentLayout.getSlots().get(0).getFrame(blurCollageActivity)
                        .setBackgroundResource(blurCollageActivity.defaultBorderRes);
                // photoBorderRes is used as a background resource id. -1 means slot 1 keeps
                // its background.
                if (blurCollageActivity.photoBorderRes != -1) {
                    blurCollageActivity.currentLayout.getSlots().get(1).getFrame(blurCollageActivity)
                            .setBackgroundResource(blurCollageActivity.photoBorderRes);
                }

                (blurCollageActivity.pickerRoot = blurCollageActivity.findViewById(R.id.mainpanelsub))
                        .setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
                // Only border12 leaves pickerRoot without padding. Any other border gives it dp5
                // padding on all four sides.
                if (blurCollageActivity.defaultBorderRes == R.drawable.border12) {
                    blurCollageActivity.pickerRoot.setPadding(0, 0, 0, 0);
                } else {
                    int padding = blurCollageActivity.getResources().getDimensionPixelOffset(R.dimen.dp5);
                    blurCollageActivity.pickerRoot.setPadding(padding, padding, padding, padding);
                }

                // Slot 1 shows the source bitmap with CENTER, which centres it without scaling. If
                // there is no bitmap, slot 1's image is left as it is.
                if (blurCollageActivity.sourceBitmap != null) {
                    blurCollageActivity.currentLayout.getSlots().get(1).getImageView(blurCollageActivity)
                            .setImageBitmap(blurCollageActivity.sourceBitmap);
                    blurCollageActivity.currentLayout.getSlots().get(1).getImageView(blurCollageActivity)
                            .setScaleType(ImageView.ScaleType.CENTER);
                }

                // Both slots are applied, slot 0 then slot 1, before their buttons are made
                // visible below.
                blurCollageActivity.applyLayoutItem(0, true);
                blurCollageActivity.applyLayoutItem(1, true);
                // The slot buttons are fetched through hostActivity, while frames and image views
                // above are fetched through the collage itself. Slot 0 gets ClickDispatcher kind
                // 10 and slot 1 gets DialogActionListener kind 9.
                blurCollageActivity.currentLayout.getSlots().get(0).getButton(blurCollageActivity.hostActivity)
                        .setVisibility(View.VISIBLE);
                blurCollageActivity.currentLayout.getSlots().get(0).getButton(blurCollageActivity.hostActivity)
                        .setOnClickListener(new ClickDispatcher(10, blurCollageActivity));
                blurCollageActivity.currentLayout.getSlots().get(1).getButton(blurCollageActivity.hostActivity)
                        .setVisibility(View.VISIBLE);
                blurCollageActivity.currentLayout.getSlots().get(1).getButton(blurCollageActivity.hostActivity)
                        .setOnClickListener(new DialogActionListener(9, blurCollageActivity));
                // The collage is marked unsaved after its layout has been rebuilt.
                blurCollageActivity.setSaved(false);
                return;
            }
        }
    }
}

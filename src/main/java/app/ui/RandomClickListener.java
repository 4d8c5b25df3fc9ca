/*
 * Runs one of three actions on click, chosen by mode, with target and payload cast to the types
 * that mode expects. Mode 0 gives two color wheels random opaque colors. Mode 1 flips a note's
 * favorite flag and saves it. Any other mode replaces the picker activity's selection with a
 * random set of images from the payload list.
 */
package app.ui;

import android.graphics.Color;
import android.view.KeyEvent;
import android.view.View;

import com.bean.ImageEntry;
import com.bean.Note_Photo;
import com.github.antonpopoff.colorwheel.ColorWheel;

import app.picker.ImagePickerActivity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Random;

public final class RandomClickListener implements View.OnClickListener {

    public final KeyEvent.Callback target;
    public final Object payload;
    public final int mode;

    public RandomClickListener(KeyEvent.Callback target, Object payload, int mode) {
        this.mode = mode;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0 -> {
                final ColorWheel colorWheel1 = (ColorWheel) target;
                final ColorWheel colorWheel2 = (ColorWheel) payload;

                Random random = new Random();
                // Alpha is fixed at 255 and each channel draws from 0 to 255, so the wheels always
                // get fully opaque colors.
                colorWheel1.setRgb(Color.argb(255,
                        random.nextInt(256), random.nextInt(256), random.nextInt(256)));

                random = new Random();
                colorWheel2.setRgb(Color.argb(255,
                        random.nextInt(256), random.nextInt(256), random.nextInt(256)));
            }
            case 1 -> {
                final CollageActivity activity = (CollageActivity) target;
                final Note_Photo currentNote = (Note_Photo) payload;

                currentNote.setFavorite(!currentNote.isFavorite());
                // The date is restamped on each toggle, and the note is stored before the activity
                // redraws it and notifies its listener.
                currentNote.setDate(new Date());

                activity.box.put(currentNote);
                activity.showNote(currentNote);

                activity.listener.onChanged();
            }
            default -> {
                final ImagePickerActivity activity = (ImagePickerActivity) target;
                final List<ImageEntry> toShow = (List<ImageEntry>) payload;

                try {
                    // The previous selection is removed from the selected panel and its entries
                    // are reset before new ones are drawn.
                    if (activity.selectedEntries != null
                            && activity.selectedEntries.size() > 0) {
                        for (ImageEntry entry : activity.selectedEntries) {
                            activity.selectedPanel.removeView(entry.view);
                            entry.selected = false;
                            entry.view = null;
                        }
                        activity.selectedEntries.clear();
                    }

                    int randomItemCount = activity.maxSelection;
                    if (toShow.size() < randomItemCount)
                        randomItemCount = toShow.size();

                    // Unless the picker uses a fixed count, the count is drawn from 0 up to the
                    // cap and a 0 is raised to 1. With a cap of 3, draws of 0 and 1 both give 1.
                    if (!ImagePickerActivity.fixedCount) {
                        randomItemCount =
                                new Random()
                                        .nextInt(randomItemCount + 1);
                        if (randomItemCount == 0) randomItemCount = 1;
                    }
                    int maxItem = toShow.size();

                    final ArrayList<Integer> usedIndexes = new ArrayList<>();
                    try {
                        final Random random = new Random();
                        for (int x = 0; x < randomItemCount; x++) {
                            // Redraws until an unused index turns up, so the picked indexes are
                            // distinct; the count is capped at the list size, so enough unused
                            // indexes exist.
                            Integer candidate = random.nextInt(maxItem);
                            while (usedIndexes.contains(candidate)) {
                                candidate = random.nextInt(maxItem);
                            }
                            usedIndexes.add(candidate);
                        }
                    } catch (IllegalArgumentException e) {
                        usedIndexes.clear();
                        usedIndexes.add(0);
                    }

                    for (int index : usedIndexes) {
                        activity.gridAdapter.updateItem(index, null, true);

                        ImageEntry entry = toShow.get(index);
                        activity.selectedEntries.add(entry);

                        activity.addSelected(index, null, entry);

                        // After the add, the list is non-empty, so the switcher ends in mode 1;
                        // the selection state is refreshed once per added entry.
                        if (activity.selectedEntries.size() == 0) {
                            if (activity.modeSwitcher.getMode() != 0)
                                activity.modeSwitcher.setMode(0);
                        } else {
                            if (activity.modeSwitcher.getMode() != 1)
                                activity.modeSwitcher.setMode(1);
                        }
                        activity.updateSelectionState();
                    }
                } catch (IndexOutOfBoundsException ignored) {
                }
            }
        }
    }
}

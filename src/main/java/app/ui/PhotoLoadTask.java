/*
 * A Runnable that uses its kind to choose one of two jobs. Kind 0 loads a Note_Photo's URL into
 * the collage's image view with Glide and attaches a PhotoLoadListener. Any other kind reads an
 * image query cursor for the picker. It adds an "all" folder with the total row count, one
 * FolderEntry per parent id with a running count, and one ImageEntry per row. It then binds the
 * grid adapter using the column count from preferences, closes the cursor, and makes sure a folder
 * selector exists.
 */
package app.ui;

import android.content.Context;
import android.database.Cursor;
import android.util.Log;

import com.atsdev.babyphotomontage.R;
import com.bean.FolderEntry;
import com.bean.ImageEntry;
import com.bean.Note_Photo;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

import app.folder.FolderSelector;
import app.picker.ImageGridAdapter;
import app.picker.ImagePickerActivity;
import app.prefs.PrefsHelper;

public final class PhotoLoadTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object data;

    public PhotoLoadTask(int kind, Object target, Object data) {
        this.kind = kind;
        this.target = target;
        this.data = data;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                PhotoLoader photoLoader = (PhotoLoader) target;
                Note_Photo notePhoto = (Note_Photo) data;
                Log.e("AAA", "Load sever 2 : " + notePhoto.getUrl());
                CollageActivity collage = photoLoader.collage;
                // Integer.MIN_VALUE in override is Glide's value for the original size, so the
                // image is not downsampled before centerInside fits it into the view.
                Glide.with(collage.activity.getApplicationContext())
                        .load(notePhoto.getUrl()).override(Integer.MIN_VALUE, Integer.MIN_VALUE).priority(Priority.HIGH).centerInside()
                        .listener(new PhotoLoadListener(photoLoader)).into(collage.imageView);
                return;
            }
            default: {
                ImagePickerActivity.CursorQuery cursorQuery = (ImagePickerActivity.CursorQuery) target;
                Cursor c = (Cursor) data;
                ImagePickerActivity pickerActivity = cursorQuery.outer;
                // A null or empty cursor skips list building and adapter setup (an empty one is
                // closed), but the folder selector below is still created.
                if (c != null && c.getCount() > 0) {
                    ArrayList<FolderEntry> folders = pickerActivity.folders;
                    String allName = pickerActivity.getString(R.string.folder_all);
                    int count = c.getCount();
                    // The "all" entry is added first, with a null path and the cursor's full row
                    // count. For a 40-row cursor its count is 40.
                    folders.add(new FolderEntry("all", allName, null, count));
                    ArrayList<ImageEntry> images = pickerActivity.images;

                    // moveToNext walks the rows from the cursor's current position. Columns are
                    // read by index: 0 is the image id, 1 the file path, 2 the folder's display
                    // name, 3 the parent id, and column 4 is read but not used.
                    while (c.moveToNext()) {
                        String imageId = c.getString(0);
                        String path = c.getString(1);
                        String columnString = c.getString(2);
                        String parentId = c.getString(3);
                        c.getString(4);
                        String dateStr = c.getString(5);
                        String widthStr = c.getString(6);
                        String heightStr = c.getString(7);
                        String orientationStr = c.getString(8);
                        ArrayList<FolderEntry> folderList = pickerActivity.folders;
                        Iterator<FolderEntry> iterator = folderList.iterator();
                        FolderEntry folder;
                        // A linear search through every folder, the "all" entry included, for one
                        // whose id equals this row's parent id. If none matches, folder is left
                        // null.
                        do {
                            if (!iterator.hasNext()) {
                                folder = null;
                                break;
                            }
                            folder = iterator.next();
                        } while (!folder.id.equals(parentId));

                        if (folder == null) {
                            new File(path).getParent();
                            // The first image of a new folder creates its entry with count 1 and
                            // stores that image's path. Each later image of the folder only
                            // increments the count.
                            folderList.add(new FolderEntry(parentId, columnString, path, 1));
                        } else {
                            folder.count++;
                        }

                        // The parsed values are discarded. A value that is not numeric throws
                        // NumberFormatException, which leaves run before the adapter is bound.
                        if (dateStr != null) {
                            Long.parseLong(dateStr);
                        }

                        if (widthStr != null) {
                            Integer.parseInt(widthStr);
                        }

                        if (heightStr != null) {
                            Integer.parseInt(heightStr);
                        }

                        if (orientationStr != null) {
                            Integer.parseInt(orientationStr);
                        }

                        images.add(new ImageEntry(imageId, path, parentId));
                        // The listener is replaced on every row. Each one receives the same images
                        // list, so the one left in place sees every entry.
                        pickerActivity.actionButton.setOnClickListener(new RandomClickListener(pickerActivity, images, 2));
                    }

                    // The adapter is created on the application context only once. Later runs
                    // reuse it with the new items.
                    if (pickerActivity.gridAdapter == null) {
                        Context applicationContext = pickerActivity.getApplicationContext();
                        pickerActivity.gridAdapter = new ImageGridAdapter(applicationContext);
                    }

                    pickerActivity.gridAdapter.setItems(images);
                    // The column count comes from the "ColumnPhoto" preference and is 3 when that
                    // preference is not set.
                    int columnCount = PrefsHelper.getPreferences(pickerActivity.getBaseContext()).getInt("ColumnPhoto", 3);
                    pickerActivity.gridView.setNumColumns(columnCount);
                    pickerActivity.gridAdapter.notifyDataSetChanged();
                    pickerActivity.updateHeader();
                    pickerActivity.gridView.setAdapter(pickerActivity.gridAdapter);
                    // The cursor is closed only after every row has been copied into the entry
                    // lists.
                    c.close();
                    pickerActivity.onLoadFinished();
                } else if (c != null) {
                    c.close();
                }

                // Reached even when the cursor is null or empty, in which case the selector is
                // built over whatever folders the list holds. It is created only once.
                if (pickerActivity.folderSelector == null) {
                    ArrayList<FolderEntry> folders = pickerActivity.folders;
                    FolderSelectListener selectListener = new FolderSelectListener(pickerActivity);
                    pickerActivity.folderSelector = new FolderSelector(pickerActivity, folders, selectListener);
                }

                return;
            }
        }
    }
}

package com.main;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.bean.FolderEntry;
import com.bean.ImageEntry;
import com.google.android.gms.internal.ads.vc0;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.IOException;

import com.atsdev.babyphotomontage.R;

@RunWith(RobolectricTestRunner.class)
public class PhotoPickerTest {
    private File first;
    private File second;
    private File baby;

    @Before
    public void putPhotosOnTheDevice() throws IOException {
        DevicePhotos.register();
        first = DevicePhotos.add("Camera", "first.jpg");
        second = DevicePhotos.add("Camera", "second.jpg");
        baby = DevicePhotos.add("Baby", "baby.jpg");
    }

    private ActivityController<MultiPhotoActivity> open(String action, int max) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MultiPhotoActivity.class)
                .setAction(action).putExtra("KEY_NUMBER_PHOTO", max);
        ActivityController<MultiPhotoActivity> controller = Robolectric.buildActivity(MultiPhotoActivity.class, intent).setup();
        MultiPhotoActivity picker = controller.get();
        DevicePhotos.waitFor(() -> picker.gridAdapter.getCount() == 3);
        assertEquals("the picker did not list the device photos", 3, picker.gridAdapter.getCount());
        return controller;
    }

    private static void tap(MultiPhotoActivity picker, int position) {
        picker.gridAdapter.getView(position, null, picker.gridView).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void singlePickReturnsTheTappedPhoto() throws Exception {
        MultiPhotoActivity picker = open("at.ACTION_PICK", 1).get();
        tap(picker, 1);
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        assertArrayEquals(new String[]{second.getAbsolutePath()},
                shadowOf(picker).getResultIntent().getStringArrayExtra("all_path"));
    }

    @Test
    public void multiPickReturnsTheSelectionInOrderAndRefusesOnePastTheLimit() throws Exception {
        MultiPhotoActivity picker = open("at.ACTION_MULTIPLE_PICK", 2).get();
        tap(picker, 2);
        tap(picker, 0);
        tap(picker, 1);
        assertEquals(2, picker.selectedItems.size());
        assertEquals(2, picker.gridLayout.getChildCount());
        assertEquals(picker.getString(R.string.maxphoto, 2), DevicePhotos.lastToast());
        picker.findViewById(R.id.btnDone).performClick();
        assertArrayEquals(new String[]{baby.getAbsolutePath(), first.getAbsolutePath()},
                shadowOf(picker).getResultIntent().getStringArrayExtra("all_path"));
    }

    @Test
    public void confirmingAfterRemovingTheOnlyPhotoKeepsThePickerOpen() throws Exception {
        MultiPhotoActivity picker = open("at.ACTION_MULTIPLE_PICK", 9).get();
        tap(picker, 0);
        tap(picker, 0);
        picker.findViewById(R.id.btnDone).performClick();
        assertFalse(picker.isFinishing());
        assertEquals(0, picker.gridLayout.getChildCount());
        assertEquals(0, picker.emptyHelper.getState());
    }

    @Test
    public void photoOfAnAlbumDeletedWhileViewedLeavesTheOtherPhotos() throws Exception {
        ActivityController<MultiPhotoActivity> controller = open("at.ACTION_MULTIPLE_PICK", 9);
        MultiPhotoActivity picker = controller.get();
        tap(picker, 0);
        FolderEntry babyFolder = null;
        for (FolderEntry folder : picker.folders) {
            if ("Baby".equals(folder.name)) {
                babyFolder = folder;
            }
        }
        assertNotNull(babyFolder);
        assertEquals(3, picker.folders.get(0).count);
        picker.folderSelector.callback.onFolderSelected(babyFolder);
        assertEquals(1, picker.gridAdapter.getCount());
        tap(picker, 0);
        picker.gridAdapter.getView(0, null, picker.gridView).performLongClick();
        Intent viewer = shadowOf(picker).getNextStartedActivity();
        assertEquals(GalleryActivity2.class.getName(), viewer.getComponent().getClassName());
        assertEquals(baby.getParent() + "/", viewer.getStringExtra("KEY_PATCH_PICTURE"));
        assertEquals("baby.jpg", viewer.getStringArrayListExtra("listItem").get(0));

        assertTrue(baby.delete());
        controller.pause().resume();

        assertEquals(2, picker.photoItems.size());
        for (ImageEntry entry : picker.photoItems) {
            assertFalse(entry.path.equals(baby.getAbsolutePath()));
        }
        assertEquals(0, picker.gridAdapter.getCount());
        assertEquals(1, picker.selectedItems.size());
        assertEquals(first.getAbsolutePath(), picker.selectedItems.get(0).path);
        assertEquals(1, picker.gridLayout.getChildCount());
    }

    @Test
    public void cropSavesTheFramedPartAndReturnsItsPath() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Crop_Activity.class)
                .setAction(Intent.ACTION_SEND).setData(Uri.fromFile(first))
                .putExtra("KEY_NAMEFILE_OUPUT_CROP", "temp");
        Crop_Activity crop = Robolectric.buildActivity(Crop_Activity.class, intent).setup().get();
        DevicePhotos.waitFor(() -> crop.cropImageView.getDrawable() != null);
        crop.findViewById(R.id.btnSave).performClick();
        DevicePhotos.waitFor(crop::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(crop).getResultCode());
        String path = shadowOf(crop).getResultIntent().getStringExtra("newpath");
        assertEquals(vc0.c() + "temp.jpg", path);
        assertTrue(new File(path).length() > 0);
    }
}

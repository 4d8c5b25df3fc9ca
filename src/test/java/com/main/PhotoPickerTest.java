/*
 * Robolectric tests that drive the multi-photo picker, alone or from the main screen's start, grid
 * and blur buttons, and follow the chosen paths into the crop screen and the editors. Before each
 * test the fake media store is reset and given three photos: first and second in Camera and baby
 * in Baby, which the picker lists at positions 0, 1 and 2. Results are handed back by hand:
 * returnResult copies a finished screen's result into the main screen, which then starts the next
 * screen that the test inspects.
 */
package com.main;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.RelativeLayout;
import android.widget.ToggleButton;

import com.bean.FolderEntry;
import com.bean.ImageEntry;
import com.google.android.gms.internal.ads.vc0;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.IOException;

import com.atsdev.babyphotomontage.R;

import app.ads.AppAdEntry;
import app.ui2.CropErrorCallback;
import app.ui2.CropSaveCallback;
import app.prefs.PrefsHelper;
import contentserver.ContentServer;
import data.AppDataHolder;

@RunWith(RobolectricTestRunner.class)
public class PhotoPickerTest {
    private File first;
    private File second;
    private File baby;

    @Before
    public void putPhotosOnTheDevice() throws IOException {
        // register clears the fake rows, so it must run before the photos are added.
        DevicePhotos.register();
        first = DevicePhotos.add("Camera", "first.jpg");
        second = DevicePhotos.add("Camera", "second.jpg");
        baby = DevicePhotos.add("Baby", "baby.jpg");
    }

    private ActivityController<MultiPhotoActivity> open(String action, int max) throws InterruptedException {
        return open(new Intent(RuntimeEnvironment.getApplication(), MultiPhotoActivity.class)
                .setAction(action).putExtra("KEY_NUMBER_PHOTO", max));
    }

    private static void tap(MultiPhotoActivity picker, int position) {
        // Builds a fresh cell view for the position and clicks it, then runs what the click posted
        // to the main looper.
        picker.gridAdapter.getView(position, null, picker.gridView).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private ActivityController<MultiPhotoActivity> open(Intent intent) throws InterruptedException {
        ActivityController<MultiPhotoActivity> controller = Robolectric.buildActivity(MultiPhotoActivity.class, intent).setup();
        MultiPhotoActivity picker = controller.get();
        // Loading is polled; all three fake photos must be listed before a test goes on.
        DevicePhotos.waitFor(() -> picker.gridAdapter.getCount() == 3);
        assertEquals("the picker did not list the device photos", 3, picker.gridAdapter.getCount());
        return controller;
    }

    private MultiPhotoActivity pickerFor(ShadowActivity.IntentForResult pick) throws InterruptedException {
        return open(pick.intent).get();
    }

    private static void returnResult(MainActivity main, ShadowActivity.IntentForResult request, Activity screen) {
        // The screen must already be finishing; its result code and intent then reach the main
        // screen as the answer to the original request.
        assertTrue(screen.isFinishing());
        shadowOf(main).receiveResult(request.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
    }

    private MainActivity startScreen() throws Exception {
        // One local server address serves both the ad entry and app data, set before the main
        // screen is built, with image reading permission granted.
        AppAdEntry.serverUrl = AppDataHolder.serverUrl = ContentServer.start();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void startPicksOnePhotoWithOneTapAndOpensTheFrameEditorWithIt() throws Exception {
        MainActivity main = startScreen();
        main.onStartClick(null);
        ShadowActivity.IntentForResult pick = shadowOf(main).getNextStartedActivityForResult();
        // With the default selection method the start button asks for request code 170, and a
        // single tap returns the photo, here second at position 1.
        assertEquals(170, pick.requestCode);
        MultiPhotoActivity picker = pickerFor(pick);
        tap(picker, 1);
        returnResult(main, pick, picker);
        Intent editor = shadowOf(main).getNextStartedActivity();
        assertEquals(PhotoFramesItem_Activity.class.getName(), editor.getComponent().getClassName());
        assertEquals("file://" + second.getAbsolutePath(), editor.getDataString());
    }

    @Test
    public void pickThenCropSavesTheRotatedFramedPartAndOpensTheFrameEditorWithIt() throws Exception {
        MainActivity main = startScreen();
        // Storing 190 under KEY_METHOD_SELECTPHOTO switches start to request code 2000, followed
        // by a crop request with code 7788.
        PrefsHelper.get(main).edit().putInt("KEY_METHOD_SELECTPHOTO", 190).apply();
        main.onStartClick(null);
        ShadowActivity.IntentForResult pick = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(2000, pick.requestCode);
        MultiPhotoActivity picker = pickerFor(pick);
        tap(picker, 0);
        returnResult(main, pick, picker);

        ShadowActivity.IntentForResult cropRequest = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(7788, cropRequest.requestCode);
        Crop_Activity crop = Robolectric.buildActivity(Crop_Activity.class, cropRequest.intent).setup().get();
        DevicePhotos.waitFor(() -> crop.cropView.getDrawable() != null);
        RelativeLayout threeFour = crop.findViewById(R.id.layout34);
        RelativeLayout sixteenNine = crop.findViewById(R.id.layout169);
        // Clicking the 3:4 toggle and then the 16:9 one leaves the 3:4 toggle unchecked but still
        // enabled.
        threeFour.getChildAt(0).performClick();
        sixteenNine.getChildAt(0).performClick();
        assertFalse(((ToggleButton) threeFour.getChildAt(0)).isChecked());
        assertTrue(threeFour.getChildAt(0).isEnabled());
        // The 40 by 30 photo becomes portrait after one rotation, so its width ends below its
        // height.
        crop.findViewById(R.id.btnRotate).performClick();
        Bitmap rotated = ((BitmapDrawable) crop.cropView.getDrawable()).getBitmap();
        assertTrue("the photo was not turned upright", rotated.getWidth() < rotated.getHeight());
        crop.findViewById(R.id.btnSave).performClick();
        // The crop screen finishes only after saving completes, so finishing is polled before
        // reading the result.
        DevicePhotos.waitFor(crop::isFinishing);
        String path = shadowOf(crop).getResultIntent().getStringExtra("newpath");
        assertEquals(vc0.storageRoot() + "temp.jpg", path);
        BitmapFactory.Options saved = new BitmapFactory.Options();
        saved.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, saved);
        assertEquals(rotated.getWidth(), saved.outWidth);
        // The saved file keeps the rotated width and a 16:9 height: if the width is 30, that
        // height is 16.875, so 16 or 17 pixels pass the one-pixel tolerance.
        assertEquals(rotated.getWidth() * 9 / 16f, saved.outHeight, 1f);
        Bitmap part = BitmapFactory.decodeFile(path);
        TestSupport.assertColor(Color.RED, part.getPixel(part.getWidth() / 2, part.getHeight() / 2));

        returnResult(main, cropRequest, crop);
        Intent editor = shadowOf(main).getNextStartedActivity();
        assertEquals(PhotoFramesItem_Activity.class.getName(), editor.getComponent().getClassName());
        assertEquals("file://" + path, editor.getDataString());
    }

    @Test
    public void gridPickShowsTheSelectionDropsARemovedPhotoAndOpensTheGridEditor() throws Exception {
        MainActivity main = startScreen();
        main.onGridClick(null);
        ShadowActivity.IntentForResult pick = shadowOf(main).getNextStartedActivityForResult();
        MultiPhotoActivity picker = pickerFor(pick);
        // Taps in order baby, first, second; the strip shows them in that order, so removing strip
        // child 1 drops first and leaves baby and second.
        tap(picker, 2);
        tap(picker, 0);
        tap(picker, 1);
        assertEquals(3, picker.gridLayout.getChildCount());
        // emptyHelper reports state 1 while photos are selected and 0 when none are, as a later
        // test shows.
        assertEquals(1, picker.emptyHelper.getState());
        picker.gridLayout.getChildAt(1).performClick();
        assertEquals(2, picker.gridLayout.getChildCount());
        // The header joins the choicephotomes text for "1 to 9" with the count, 2 of 9 after the
        // removal.
        assertEquals(main.getString(R.string.choicephotomes, "1 to 9") + " 2/9", picker.headerView.getText().toString());
        picker.findViewById(R.id.btnDone).performClick();
        returnResult(main, pick, picker);
        Intent grid = shadowOf(main).getNextStartedActivity();
        assertEquals(GridPhoto_Activity.class.getName(), grid.getComponent().getClassName());
        assertArrayEquals(new String[]{baby.getAbsolutePath(), second.getAbsolutePath()}, grid.getStringArrayExtra("LIST_PHOTO"));
    }

    @Test
    public void blurPickRefusesASecondPhotoAndOpensTheBlurEditorWithTheFirst() throws Exception {
        MainActivity main = startScreen();
        main.onBlurClick(null);
        ShadowActivity.IntentForResult pick = shadowOf(main).getNextStartedActivityForResult();
        MultiPhotoActivity picker = pickerFor(pick);
        tap(picker, 0);
        // The blur flow accepts one photo, so the second tap is refused with the maxphoto toast
        // and the strip keeps only first.
        tap(picker, 1);
        assertEquals(picker.getString(R.string.maxphoto, 1), DevicePhotos.lastToast());
        assertEquals(1, picker.gridLayout.getChildCount());
        picker.findViewById(R.id.btnDone).performClick();
        returnResult(main, pick, picker);
        Intent blur = shadowOf(main).getNextStartedActivity();
        assertEquals(BlurPhoto_Activity.class.getName(), blur.getComponent().getClassName());
        assertArrayEquals(new String[]{first.getAbsolutePath()}, blur.getStringArrayExtra("LIST_PHOTO"));
    }

    @Test
    public void confirmingAfterRemovingTheOnlyPhotoKeepsThePickerOpen() throws Exception {
        MultiPhotoActivity picker = open("at.ACTION_MULTIPLE_PICK", 9).get();
        tap(picker, 0);
        // A second tap on the same photo deselects it, so Done has nothing to return and the
        // picker stays open.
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
        // Keeps the last folder named Baby; the first entry in folders counts all three photos.
        for (FolderEntry folder : picker.folders) {
            if ("Baby".equals(folder.name)) {
                babyFolder = folder;
            }
        }
        assertNotNull(babyFolder);
        assertEquals(3, picker.folders.get(0).count);
        // Choosing the Baby folder narrows the grid to baby.jpg, which the next tap adds to the
        // selection after first.
        picker.folderSelector.callback.onFolderSelected(babyFolder);
        assertEquals(1, picker.gridAdapter.getCount());
        tap(picker, 0);
        // A long click opens the gallery viewer with the folder path ending in a slash and the
        // file name listed.
        picker.gridAdapter.getView(0, null, picker.gridView).performLongClick();
        Intent viewer = shadowOf(picker).getNextStartedActivity();
        assertEquals(GalleryActivity2.class.getName(), viewer.getComponent().getClassName());
        assertEquals(baby.getParent() + "/", viewer.getStringExtra("KEY_PATCH_PICTURE"));
        assertEquals("baby.jpg", viewer.getStringArrayListExtra("listItem").get(0));

        assertTrue(baby.delete());
        // The fake store still returns baby.jpg's row, so only the file's absence can make the
        // picker drop it on resume: from the photo list, from the Baby grid and from the
        // selection, which keeps first.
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

    /** A media scanner that cannot index the file: it reports the path with a null Uri, later, as a device does. */
    @Implements(MediaScannerConnection.class)
    public static class ScannerThatCannotIndex {
        @Implementation
        protected static void scanFile(Context context, String[] paths, String[] mimeTypes,
                MediaScannerConnection.OnScanCompletedListener callback) {
            // Only the first path is reported, posted to the main looper so the callback runs on a
            // later idle.
            new Handler(Looper.getMainLooper()).post(() -> callback.onScanCompleted(paths[0], null));
        }
    }

    @Test
    @Config(shadows = ScannerThatCannotIndex.class)
    public void aCropSavedThatTheScannerCannotIndexStillReturnsItsPath() throws Exception {
        // The crop screen is opened on first's file, then the save callback is called directly
        // with the temp.jpg path as a file Uri.
        Crop_Activity crop = Robolectric.buildActivity(Crop_Activity.class, new Intent().setData(Uri.fromFile(first))).setup().get();
        File saved = new File(vc0.storageRoot() + "temp.jpg");
        new CropSaveCallback(new CropErrorCallback(crop)).onSaved(Uri.fromFile(saved));
        // Running the main looper delivers the posted scan callback with its null Uri; the result
        // must still carry the saved path.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(crop.isFinishing());
        assertEquals(saved.getPath(), shadowOf(crop).getResultIntent().getStringExtra("newpath"));
    }
}

package com.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.GridView;

import com.atsdev.babyphotomontage.R;
import com.google.android.gms.internal.ads.vc0;

import contentserver.ContentServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import androidx.core.content.FileProvider;

import java.io.File;
import java.lang.reflect.Field;
import java.util.Map;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;

import app.ads.AppAdEntry;
import app.ads.ResultHelper;

@RunWith(RobolectricTestRunner.class)
public class SavedPhotosTest {
    private String folder;

    @Before
    public void setUp() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // As on a device, the public picture folders lie inside the external storage.
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        folder = vc0.d(RuntimeEnvironment.getApplication());
        new File(folder).mkdirs();
        // FileProvider keeps the storage roots of the first test; each test has its own storage.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }

    private File saved(String name, long modified) throws Exception {
        File file = DevicePhotos.add("Pictures/HD Photo", name);
        File target = new File(folder, name);
        if (!file.equals(target)) {
            assertTrue(file.renameTo(target));
        }
        target.setLastModified(modified);
        return target;
    }

    @Test
    public void galleryListsSavedPhotosNewestFirst() throws Exception {
        saved("old.jpg", 1_000_000L);
        saved("new.jpg", 2_000_000L);
        GalleryActivity gallery = Robolectric.buildActivity(GalleryActivity.class).setup().get();
        DevicePhotos.waitFor(() -> gallery.adapter != null && gallery.photoNames.size() == 2);
        assertEquals(Arrays.asList("new.jpg", "old.jpg"), gallery.photoNames);
        assertEquals(2, ((GridView) gallery.findViewById(R.id.lvItem_ItemActivity)).getAdapter().getCount());
    }

    @Test
    public void deleteWithNothingSelectedOnlyWarns() throws Exception {
        File photo = saved("keep.jpg", 1_000_000L);
        GalleryActivity gallery = Robolectric.buildActivity(GalleryActivity.class).setup().get();
        DevicePhotos.waitFor(() -> gallery.photoNames.size() == 1);
        gallery.findViewById(R.id.btn_del).performClick();
        assertEquals(gallery.getString(R.string.selecttodelete), DevicePhotos.lastToast());
        assertTrue(photo.exists());
        assertEquals(1, gallery.photoNames.size());
    }

    @Test
    public void viewerShowsDetailsSharesAndDropsADeletedPhoto() throws Exception {
        saved("one.jpg", 1_000_000L);
        saved("two.jpg", 2_000_000L);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GalleryActivity2.class)
                .putStringArrayListExtra("listItem", new ArrayList<>(Arrays.asList("one.jpg", "two.jpg")))
                .putExtra("KEY_PATCH_PICTURE", folder).putExtra("index", 0);
        GalleryActivity2 viewer = Robolectric.buildActivity(GalleryActivity2.class, intent).setup().get();
        assertTrue(viewer.infoText.getText().toString().endsWith(" | 40 x 30 pixels"));

        viewer.onShareClick(null);
        Intent chooser = shadowOf(viewer).getNextStartedActivity();
        Uri shared = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class).getParcelableExtra(Intent.EXTRA_STREAM, Uri.class);
        assertEquals("com.atsdev.babyphotomontage.provider", shared.getAuthority());

        viewer.onActivityResult(502, Activity.RESULT_OK, null);
        assertEquals(Arrays.asList("two.jpg"), viewer.photoNames);
        assertEquals(viewer.getString(R.string.delsucc), DevicePhotos.lastToast());
    }

    @Test
    public void resultScreenShowsTheSavedPhotoAndSharesIt() throws Exception {
        File photo = saved("result.jpg", 1_000_000L);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ResuitData_Activty.class)
                .setAction(Intent.ACTION_SEND).putExtra("frame", new String[]{photo.getAbsolutePath()});
        ResuitData_Activty result = Robolectric.buildActivity(ResuitData_Activty.class, intent).setup().get();
        assertEquals(View.GONE, result.findViewById(R.id.img_deleted).getVisibility());
        result.onShareClick(null);
        Intent chooser = shadowOf(result).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("com.atsdev.babyphotomontage.provider",
                send.getParcelableExtra(Intent.EXTRA_STREAM, Uri.class).getAuthority());
        result.onGalleryClick(null);
        assertEquals(GalleryActivity.class.getName(), shadowOf(result).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void resultScreenForAMissingFileShowsItDeleted() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ResuitData_Activty.class)
                .setAction(Intent.ACTION_SEND).putExtra("frame", new String[]{folder + "gone.jpg"});
        ResuitData_Activty result = Robolectric.buildActivity(ResuitData_Activty.class, intent).setup().get();
        assertEquals(View.VISIBLE, result.findViewById(R.id.img_deleted).getVisibility());
    }

    @Test
    public void moreAppsListsThePromotedAppsFromTheConfig() throws Exception {
        AppAdEntry.serverUrl = ContentServer.start();
        ResultHelper.appAds = null;
        AppActivity apps = Robolectric.buildActivity(AppActivity.class).setup().get();
        DevicePhotos.waitFor(() -> apps.loadingView.getVisibility() == View.GONE);
        assertNotNull(apps.adapter);
        assertEquals(3, apps.adapter.getCount());
        assertEquals(AppAdEntry.serverUrl + "base/icons/photo_editor.png", ((AppAdEntry) apps.apps.get(0)).url);
    }
}

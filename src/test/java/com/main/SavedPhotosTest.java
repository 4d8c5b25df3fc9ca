/*
 * Exercises the saved-photo screens under Robolectric: the grid gallery, the single-photo viewer,
 * the result screen shown after a save, and the promoted-apps list. Before each test, setUp grants
 * the storage permissions, moves the public picture folders into external storage, creates the
 * save folder, clears FileProvider's root cache and registers MediaStand as the media store.
 * Photos are placed with saved(), which records each absolute path in mediaFiles. MediaStand
 * answers id queries with a file's 1-based position in that list. It collects every URI the
 * screens ask the system to delete into deleteRequest, where the tests check them. The ads tests
 * reset static caches and load the app list from a local content server.
 */
package com.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.PendingIntent;
import android.content.ClipData;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.e0_2;
import com.atsdev.babyphotomontage.R;
import com.google.android.gms.internal.ads.vc0;

import contentserver.ContentServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import app.ads.AdsCache;
import app.ads.AppAdEntry;
import app.ads.AppAdsList;
import app.ads.ResultHelper;
import app.prefs.PrefsHelper;
import app.ui.ChangeFolderDialog;
import app.ui.DetailDialog;

@RunWith(RobolectricTestRunner.class)
public class SavedPhotosTest {
    /**
     * FileProvider authority that share and set-as intents must carry; share URIs are this
     * authority plus the path relative to external storage.
     */
    private static final String AUTHORITY = "com.atsdev.babyphotomontage.provider";
    /**
     * Several tests join file names straight onto this path, as in folder + "one.jpg", so their
     * expected paths depend on it ending with a separator.
     */
    private String folder;
    /**
     * Absolute paths in the order saved() placed them. MediaStand reports a file's id as its index
     * here plus one, so the first saved photo is media id 1.
     */
    private final List<String> mediaFiles = new ArrayList<>();
    /**
     * URIs of every delete request sent through MediaStand.call, in the order of that request's
     * clip items.
     */
    private final List<Uri> deleteRequest = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        // Both permissions are granted up front, so no screen stops at a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // As on a device, the public picture folders lie inside the external storage.
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        // Resolved only after the public directory is redirected above, so a path derived from
        // that directory lies inside this test's storage.
        folder = vc0.saveFolder(RuntimeEnvironment.getApplication());
        new File(folder).mkdirs();
        // FileProvider keeps the storage roots of the first test; each test has its own storage.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        // Once registered under MediaStore.AUTHORITY, MediaStand receives every media-store query
        // and call the screens make. attachInfo runs first so the provider has its context and
        // authority.
        MediaStand media = new MediaStand();
        ProviderInfo info = new ProviderInfo();
        info.authority = MediaStore.AUTHORITY;
        media.attachInfo(RuntimeEnvironment.getApplication(), info);
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, media);
    }

    /** The device's media store as far as these screens ask it: ids of files, and the system delete request. */
    private final class MediaStand extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        /**
         * Answers the screens' id lookup by file path. args[0] is taken as the absolute path, and
         * the cursor holds one _ID row with the file's 1-based position in mediaFiles. uri,
         * projection, selection and sort are ignored. Example: with a.jpg, b.jpg and c.jpg saved
         * in that order, a lookup of c.jpg's path returns id 3.
         */
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.MediaColumns._ID});
            // The value -1 covers both a null args array and an unknown path, and both give an
            // empty cursor.
            int index = args == null ? -1 : mediaFiles.indexOf(args[0]);
            if (index >= 0) {
                cursor.addRow(new Object[]{index + 1});
            }
            return cursor;
        }

        /**
         * Stands in for the system delete request whatever the method name. It records the URI of
         * each item in the clip_data extra and returns a PendingIntent under "result" for the
         * screen to launch. The tests check the request code that intent was launched with, then
         * answer through onActivityResult.
         */
        @Override
        public Bundle call(String method, String arg, Bundle extras) {
            ClipData clip = extras.getParcelable("clip_data", ClipData.class);
            for (int i = 0; i < clip.getItemCount(); i++) {
                deleteRequest.add(clip.getItemAt(i).getUri());
            }
            Bundle result = new Bundle();
            // FLAG_IMMUTABLE is set because recent platform versions reject a PendingIntent that
            // carries no mutability flag.
            result.putParcelable("result", PendingIntent.getActivity(RuntimeEnvironment.getApplication(), 0, new Intent("delete"), PendingIntent.FLAG_IMMUTABLE));
            return result;
        }

        /**
         * The remaining operations return null or zero; the tests rely only on query and call.
         */
        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /**
     * Places a photo in the save folder and makes it known to MediaStand. DevicePhotos.add writes
     * it under Pictures/HD Photo. If that location differs from folder, the file is moved there,
     * and the move must succeed. The file's position in mediaFiles becomes its media id.
     */
    private File saved(String name, long modified) throws Exception {
        File file = DevicePhotos.add("Pictures/HD Photo", name);
        File target = new File(folder, name);
        if (!file.equals(target)) {
            assertTrue(file.renameTo(target));
        }
        // Times are in milliseconds and set the newest-first order; 2_000_000 sorts before
        // 1_000_000.
        target.setLastModified(modified);
        mediaFiles.add(target.getAbsolutePath());
        return target;
    }

    /**
     * Content URI the screens must put into a delete request for a given id; for example media(3)
     * is the third saved file.
     */
    private static Uri media(int id) {
        return ContentUris.withAppendedId(MediaStore.Images.Media.getContentUri("external"), id);
    }

    /**
     * Starts the gallery and waits until its adapter exists and it has listed exactly the given
     * number of photos. The listing completes only after setup returns.
     */
    private GalleryActivity gallery(int photos) throws Exception {
        GalleryActivity gallery = Robolectric.buildActivity(GalleryActivity.class).setup().get();
        DevicePhotos.waitFor(() -> gallery.adapter != null && gallery.photoNames.size() == photos);
        return gallery;
    }

    /**
     * Starts the viewer with the same extras the gallery test sees the gallery send: the name
     * list, the folder and start index 0.
     */
    private GalleryActivity2 viewer(String... names) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GalleryActivity2.class)
                .putStringArrayListExtra("listItem", new ArrayList<>(Arrays.asList(names)))
                .putExtra("KEY_PATCH_PICTURE", folder).putExtra("index", 0);
        return Robolectric.buildActivity(GalleryActivity2.class, intent).setup().get();
    }

    /**
     * The editor activity goes through e0_2.openResultScreen, and the intent that call starts is
     * replayed. The screen therefore receives exactly the extras that call sets.
     */
    private ResuitData_Activty resultScreen(String path) {
        // Started as the editors start it after a save.
        Activity editor = Robolectric.buildActivity(Activity.class).setup().get();
        e0_2.openResultScreen(editor, path);
        Intent intent = shadowOf(editor).getNextStartedActivity();
        return Robolectric.buildActivity(ResuitData_Activty.class, intent).setup().get();
    }

    /**
     * Asserts that the next started activity is a chooser and unwraps the intent inside it. The
     * call removes that entry from the queue, so repeated calls return each chooser in turn.
     */
    private static Intent chosen(Activity activity) {
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
    }

    @Test
    public void galleryListsSavedPhotosNewestFirstAndOpensTheTappedOne() throws Exception {
        // old.jpg gets the earlier time, so newest-first puts new.jpg at position 0.
        saved("old.jpg", 1_000_000L);
        saved("new.jpg", 2_000_000L);
        GalleryActivity gallery = gallery(2);
        assertEquals(Arrays.asList("new.jpg", "old.jpg"), gallery.photoNames);
        GridView grid = gallery.findViewById(R.id.lvItem_ItemActivity);
        assertEquals(2, grid.getAdapter().getCount());

        // Tapping position 1 (old.jpg) must pass the whole ordered list and index 1, so the viewer
        // opens on the tapped photo and can page across all of them.
        grid.getAdapter().getView(1, null, grid).findViewById(R.id.imageView1).performClick();
        Intent opened = shadowOf(gallery).getNextStartedActivity();
        assertEquals(GalleryActivity2.class.getName(), opened.getComponent().getClassName());
        assertEquals(Arrays.asList("new.jpg", "old.jpg"), opened.getStringArrayListExtra("listItem"));
        assertEquals(folder, opened.getStringExtra("KEY_PATCH_PICTURE"));
        assertEquals(1, opened.getIntExtra("index", -1));
    }

    @Test
    public void multiSelectDeleteAsksTheSystemToDeleteTheCheckedPhotos() throws Exception {
        saved("a.jpg", 1_000_000L);
        saved("b.jpg", 2_000_000L);
        saved("c.jpg", 3_000_000L);
        GalleryActivity gallery = gallery(3);
        GridView grid = gallery.findViewById(R.id.lvItem_ItemActivity);
        // Newest first, position 0 is c.jpg. The long press starts selection mode and also selects
        // that photo, which is why the label below counts 2 after only one box is checked.
        grid.getAdapter().getView(0, null, grid).findViewById(R.id.imageView1).performLongClick();
        assertTrue(gallery.selectionMode);
        View last = grid.getAdapter().getView(2, null, grid);
        assertEquals(View.VISIBLE, last.findViewById(R.id.ckb).getVisibility());
        ((CheckBox) last.findViewById(R.id.ckb)).setChecked(true);
        // Idling the main looper runs any work the check posted before the label is read.
        shadowOf(Looper.getMainLooper()).idle();
        // The button and its bar are high enough for the two-line label.
        ViewGroup delete = gallery.findViewById(R.id.btn_del);
        TextView label = (TextView) delete.getChildAt(1);
        assertEquals(gallery.getString(R.string.Delete) + "\n(2)", label.getText().toString());
        int shown = label.getHeight();
        // measure(0, 0) passes UNSPECIFIED specs, giving the height the two-line text needs with
        // no limit. That height must fit within the height the layout actually gave the label.
        label.measure(0, 0);
        assertTrue(label.getMeasuredHeight() + " > " + shown, label.getMeasuredHeight() <= shown);

        delete.performClick();
        // 502 is the code the delete request is launched with. URIs follow grid order: c.jpg first
        // (saved third, id 3), then a.jpg (id 1).
        assertEquals(502, shadowOf(gallery).getLastIntentSenderRequest().requestCode);
        assertEquals(Arrays.asList(media(3), media(1)), deleteRequest);

        // The system deletes the files and answers OK.
        gallery.onActivityResult(502, Activity.RESULT_OK, null);
        // After the OK result, selection ends and only b.jpg remains, in both the name list and
        // the adapter.
        assertFalse(gallery.selectionMode);
        assertEquals(Arrays.asList("b.jpg"), gallery.photoNames);
        assertEquals(1, grid.getAdapter().getCount());
    }

    @Test
    public void deleteWithNothingSelectedOnlyWarns() throws Exception {
        File photo = saved("keep.jpg", 1_000_000L);
        GalleryActivity gallery = gallery(1);
        gallery.findViewById(R.id.btn_del).performClick();
        assertEquals(gallery.getString(R.string.selecttodelete), DevicePhotos.lastToast());
        // No system delete request may be launched when nothing is checked.
        assertNull(shadowOf(gallery).getLastIntentSenderRequest());
        assertTrue(photo.exists());
        assertEquals(1, gallery.photoNames.size());
    }

    @Test
    public void renamingTheSaveFolderStoresACleanNameAndListsTheNewFolder() throws Exception {
        saved("old.jpg", 1_000_000L);
        // A photo is placed in a second folder before the gallery starts; it should be listed once
        // the save folder is renamed to MyPics.
        DevicePhotos.add("Pictures/MyPics", "moved.jpg");
        GalleryActivity gallery = gallery(1);
        gallery.findViewById(R.id.tvwPath).performClick();
        ChangeFolderDialog dialog = gallery.renameDialog;
        assertTrue(dialog.isShowing());
        // The dialog opens showing the current folder's last path segment.
        assertEquals("HD Photo", dialog.nameText.getText().toString());

        // Whitespace-only input counts as empty: the length error shows and the dialog stays open.
        dialog.nameText.setText("  ");
        dialog.findViewById(R.id.dialog_positive).performClick();
        assertEquals(gallery.getString(R.string.length1), ((TextView) dialog.findViewById(R.id.tvwError)).getText().toString());
        assertTrue(dialog.isShowing());

        // The characters : and ? are removed before storing, giving MyPics, the folder filled
        // above. The path label then shows the full absolute path under external storage.
        dialog.nameText.setText("My:Pics?");
        dialog.findViewById(R.id.dialog_positive).performClick();
        assertEquals("MyPics", PrefsHelper.getPrefs(gallery).getString("KEY_FOLDERNAME", null));
        assertFalse(dialog.isShowing());
        assertEquals(new File(Environment.getExternalStorageDirectory(), "Pictures/MyPics").getAbsolutePath(),
                ((TextView) gallery.findViewById(R.id.tvwPath)).getText().toString());
        // The new folder is listed asynchronously, so the test waits for its photo before checking
        // that the list holds only that photo.
        DevicePhotos.waitFor(() -> gallery.photoNames.contains("moved.jpg"));
        assertEquals(Arrays.asList("moved.jpg"), gallery.photoNames);
    }

    @Test
    public void viewerShowsThePhotoInfoAndSharesItThroughTheProvider() throws Exception {
        saved("one.jpg", 1_000_000L);
        saved("two.jpg", 2_000_000L);
        GalleryActivity2 viewer = viewer("one.jpg", "two.jpg");
        // The expected text is the file's weekday, date and time with AM or PM, a newline, then
        // some text, a pipe and the 40 x 30 pixel size of the image DevicePhotos.add produced.
        assertTrue(viewer.infoText.getText().toString(), viewer.infoText.getText().toString()
                .matches("\\w+day, \\w+ \\d\\d, \\d{4}, \\d\\d:\\d\\d [AP]M\n.+ \\| 40 x 30 pixels"));
        // The pager's first child holds the page for index 0, one.jpg. Its image arrives later, so
        // the test waits before sampling the middle pixel.
        View page = ((ViewGroup) viewer.pager.getChildAt(0)).getChildAt(0);
        DevicePhotos.waitFor(() -> ((ImageView) page.findViewById(R.id.img)).getDrawable() != null);
        TestSupport.assertColor(Color.RED, TestSupport.middlePixel(page));

        viewer.onShareClick(null);
        Intent send = chosen(viewer);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The URI path is "external" plus the path below external storage, with the space in HD
        // Photo encoded as %20.
        assertEquals(Uri.parse("content://" + AUTHORITY + "/external/Pictures/HD%20Photo/one.jpg"),
                send.getParcelableExtra(Intent.EXTRA_STREAM, Uri.class));
    }

    @Test
    public void viewerMenuSetsAsWallpaperShowsDetailsAndOpensTheFolder() throws Exception {
        saved("one.jpg", 1_000_000L);
        GalleryActivity2 viewer = viewer("one.jpg");
        // Any view serves as the menu anchor. Items are then pressed by position: 0 set-as, 1
        // details, 2 open folder.
        viewer.onMenuClick(viewer.infoText);
        ViewGroup items = viewer.popupMenu.itemsView;

        items.getChildAt(0).performClick();
        Intent setAs = chosen(viewer);
        assertEquals(Intent.ACTION_ATTACH_DATA, setAs.getAction());
        assertEquals(AUTHORITY, setAs.getData().getAuthority());
        assertEquals("image/jpeg", setAs.getType());

        items.getChildAt(1).performClick();
        DetailDialog details = (DetailDialog) ShadowDialog.getLatestDialog();
        assertTrue(details.isShowing());
        assertEquals("one.jpg", ((TextView) details.findViewById(R.id.textView2)).getText().toString());

        items.getChildAt(2).performClick();
        Intent open = chosen(viewer);
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        // The folder is sent as its raw path parsed into a Uri, with type resource/folder, inside
        // a chooser.
        assertEquals(Uri.parse(folder), open.getData());
        assertEquals("resource/folder", open.getType());
    }

    @Test
    public void viewerDeletesTheShownPhotoThroughTheSystemRequest() throws Exception {
        saved("one.jpg", 1_000_000L);
        saved("two.jpg", 2_000_000L);
        GalleryActivity2 viewer = viewer("one.jpg", "two.jpg");
        // Only the shown photo, one.jpg at index 0, is requested; it is id 1 because it was saved
        // first.
        viewer.onDeleteClick(null);
        assertEquals(502, shadowOf(viewer).getLastIntentSenderRequest().requestCode);
        assertEquals(Arrays.asList(media(1)), deleteRequest);

        viewer.onActivityResult(502, Activity.RESULT_OK, null);
        // After OK, the viewer drops the photo from its list and reports success with a toast.
        assertEquals(Arrays.asList("two.jpg"), viewer.photoNames);
        assertEquals(viewer.getString(R.string.delsucc), DevicePhotos.lastToast());
    }

    @Test
    public void viewerOpensThePhotoInTheEditor() throws Exception {
        saved("one.jpg", 1_000_000L);
        GalleryActivity2 viewer = viewer("one.jpg");
        viewer.onEditorClick(null);
        Intent editor = shadowOf(viewer).getNextStartedActivity();
        assertEquals(PhotoFramesItem_Activity.class.getName(), editor.getComponent().getClassName());
        assertEquals(Intent.ACTION_SEND, editor.getAction());
        // The editor gets a file URI built from the folder string and the name, with no separator
        // added between them.
        assertEquals(Uri.parse("file://" + folder + "one.jpg"), editor.getData());
    }

    @Test
    public void resultScreenShowsTheSavedPhotoAndSharesIt() throws Exception {
        File photo = saved("result.jpg", 1_000_000L);
        ResuitData_Activty result = resultScreen(photo.getAbsolutePath());
        ImageView img = result.findViewById(R.id.img);
        // The drawable appears later, so the test waits for it before sampling the pixel.
        DevicePhotos.waitFor(() -> img.getDrawable() != null);
        TestSupport.assertColor(Color.RED, TestSupport.middlePixel(img));
        // The deleted-file marker stays hidden while the file exists; the missing-file test
        // expects it visible.
        assertEquals(View.GONE, result.findViewById(R.id.img_deleted).getVisibility());

        result.onShareClick(null);
        Intent send = chosen(result);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(Uri.parse("content://" + AUTHORITY + "/external/Pictures/HD%20Photo/result.jpg"),
                send.getParcelableExtra(Intent.EXTRA_STREAM, Uri.class));
    }

    @Test
    public void resultScreenSetsWallpaperOpensTheGalleryAndGoesHome() throws Exception {
        File photo = saved("result.jpg", 1_000_000L);
        ResuitData_Activty result = resultScreen(photo.getAbsolutePath());
        result.onWallpaperClick(null);
        Intent setAs = chosen(result);
        assertEquals(Intent.ACTION_ATTACH_DATA, setAs.getAction());
        assertEquals(AUTHORITY, setAs.getData().getAuthority());

        result.onGalleryClick(null);
        assertEquals(GalleryActivity.class.getName(), shadowOf(result).getNextStartedActivity().getComponent().getClassName());

        result.onHomeClick(null);
        Intent home = shadowOf(result).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        // Home restarts MainActivity with CLEAR_TOP and finishes the result screen.
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertTrue(result.isFinishing());
    }

    @Test
    public void resultScreenForADeletedFileShowsItAndSharesNothing() throws Exception {
        // No file is created for gone.jpg, so the screen starts on a path that does not exist.
        ResuitData_Activty result = resultScreen(folder + "gone.jpg");
        assertEquals(View.VISIBLE, result.findViewById(R.id.img_deleted).getVisibility());
        result.onShareClick(null);
        // Sharing a missing file starts no chooser and shows only a toast.
        assertNull(shadowOf(result).getNextStartedActivity());
        assertEquals(result.getString(R.string.FileDeleted), DevicePhotos.lastToast());
    }

    /**
     * Clears both static ad caches, so the screen must load again from the disk cache or the
     * server. It then waits until the loading view is hidden.
     */
    private AppActivity moreApps() throws Exception {
        ResultHelper.appAds = null;
        AdsCache.cachedAds = null;
        AppActivity apps = Robolectric.buildActivity(AppActivity.class).setup().get();
        DevicePhotos.waitFor(() -> apps.loadingView.getVisibility() == View.GONE);
        return apps;
    }

    /**
     * Disk cache of the app list in the public Documents folder. The redirect in setUp places it
     * in this test's external storage.
     */
    private static File adsCache() {
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), "setting_atxhd.obj");
    }

    @Test
    public void moreAppsListsThePromotedAppsFromTheConfigAndOpensTheStorePage() throws Exception {
        // The local server's list has three entries whose icon URLs are relative to the server
        // base.
        AppAdEntry.serverUrl = ContentServer.start();
        AppActivity apps = moreApps();
        assertEquals(3, apps.adapter.getCount());
        assertEquals(AppAdEntry.serverUrl + "base/icons/photo_editor.png", ((AppAdEntry) apps.apps.get(0)).url);
        assertTrue(adsCache().exists());

        GridView grid = apps.findViewById(R.id.lvItem);
        grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, 0);
        Intent store = shadowOf(apps).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(Uri.parse("market://details?id=com.example.photoeditor"), store.getData());
    }

    @Test
    public void moreAppsReusesTodaysCachedConfigAndReloadsAnOlderOne() throws Exception {
        AppAdEntry.serverUrl = ContentServer.start();
        ArrayList<AppAdEntry> cached = new ArrayList<>();
        // A cached list with one entry is written first; if the screen took the server's list
        // instead, the count would be 3.
        cached.add(new AppAdEntry(true, "base/icons/cached.png", "com.example.cached", "com.example.cached", "Cached", 1, ""));
        AppAdsList today = new AppAdsList(cached);
        adsCache().getParentFile().mkdirs();
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(adsCache()))) {
            out.writeObject(today);
        }
        AppActivity apps = moreApps();
        // The cache was written today, so it is used as it stands.
        assertEquals(1, apps.adapter.getCount());
        assertEquals("Cached", ((AppAdEntry) apps.apps.get(0)).title);

        Field day = AppAdsList.class.getDeclaredField("dayOfMonth");
        day.setAccessible(true);
        // (d % 28) + 1 never equals d for a day d from 1 to 31: 28 becomes 1, 31 becomes 4 and 5
        // becomes 6. The cache is therefore always dated another day.
        day.setInt(today, today.dayOfMonth % 28 + 1);
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(adsCache()))) {
            out.writeObject(today);
        }
        apps = moreApps();
        // A cache from another day is reloaded from the server, giving its three entries.
        assertEquals(3, apps.adapter.getCount());
    }
}

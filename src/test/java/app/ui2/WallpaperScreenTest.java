/*
 * Checks the wallpaper screen: its grid of catalogue thumbnails, the fallback when a thumbnail
 * fails, and the preview dialog's download and set-as-wallpaper actions. setUp grants storage,
 * points the public external directory at external storage, clears FileProvider's cached roots,
 * starts the content server and gives its address to both static holders, then builds the screen.
 * Tests open a preview through open, which waits for the full picture and its buttons, and find
 * saved files by position through saved. Some tests stop the server, so the after hook starts it
 * again.
 */
package app.ui2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Environment;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.core.content.FileProvider;

import com.atsdev.babyphotomontage.R;
import com.google.android.gms.internal.ads.vc0;
import com.main.DevicePhotos;

import contentserver.ContentServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.lang.reflect.Field;
import java.util.Map;

import app.ui.WallpaperDialog;
import app.util.AppUtils;
import data.AppDataHolder;

@RunWith(RobolectricTestRunner.class)
public class WallpaperScreenTest {
    private WallpaperActivity activity;
    private GridView grid;

    @Before
    public void setUp() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        // FileProvider keeps its path roots in the static sCache map; clearing it makes the
        // provider read them again under this test's storage setup.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        // ContentServer.start returns the address that every request in these tests is matched
        // against.
        app.ads.AppAdEntry.serverUrl = AppDataHolder.serverUrl = ContentServer.start();
        activity = Robolectric.buildActivity(WallpaperActivity.class).setup().get();
        grid = activity.findViewById(R.id.lvItem_ItemActivity);
    }

    @After
    public void restartServer() throws Exception {
        // A test that stopped the server leaves it down, so it is started again after each test.
        ContentServer.start();
    }

    private ImageView thumbnail(int position) {
        // A fresh cell straight from the adapter, so its Glide request tag can be read without the
        // grid laying out.
        return grid.getAdapter().getView(position, null, grid).findViewById(R.id.imageView1);
    }

    private static String request(ImageView view) {
        return String.valueOf(view.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag));
    }

    /** Taps the thumbnail and waits until the dialog shows the full picture and its buttons. */
    private WallpaperDialog open(int position) throws Exception {
        thumbnail(position).performClick();
        WallpaperDialog dialog = (WallpaperDialog) ShadowDialog.getLatestDialog();
        // Waits for the button panel, then checks that the preview loads the full picture from
        // Update3 and not from its Thumb folder.
        DevicePhotos.waitFor(() -> dialog.findViewById(R.id.buttonPanel).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.buttonPanel).getVisibility());
        assertTrue(request(dialog.photoView).contains(AppDataHolder.serverUrl + "Simple%20Wallpaper/Update3/"));
        assertFalse(request(dialog.photoView).contains("/Thumb/"));
        return dialog;
    }

    private File saved(int position) {
        // Downloads are named PhotoN.jpg after the grid position, with the save folder string used
        // as the prefix as it is.
        return new File(vc0.saveFolder(activity) + "Photo" + position + ".jpg");
    }

    @Test
    public void listsTheWallpaperCatalogueWithThumbnailsFromTheServer() throws Exception {
        assertEquals(AppUtils.getWallpaperItems().size(), grid.getAdapter().getCount());
        ImageView thumb = thumbnail(0);
        assertTrue(request(thumb).contains(AppDataHolder.serverUrl + "Simple%20Wallpaper/Update3/Thumb/1_zpswcep8ubl.jpg~original"));
        DevicePhotos.waitFor(() -> thumb.getDrawable() != null && !(thumb.getDrawable() instanceof ColorDrawable));
        assertFalse(thumb.getDrawable() instanceof ColorDrawable);
    }

    @Test
    public void aThumbnailThatFailsIsRetriedWithTheFullPicture() throws Exception {
        ContentServer.stop();
        ImageView thumb = thumbnail(500);
        // With the server down the thumbnail load fails, and the request for that position must
        // switch to the full picture.
        DevicePhotos.waitFor(() -> !request(thumb).contains("/Thumb/"));
        assertTrue(request(thumb).contains(AppDataHolder.serverUrl + "Simple%20Wallpaper/Update3/b%20499_zpss5dkxbzx.jpg~original"));
    }

    @Test
    public void downloadSavesTheWallpaperIntoTheSaveFolder() throws Exception {
        WallpaperDialog dialog = open(2);
        assertTrue(dialog.downloadButton.isEnabled());
        dialog.downloadButton.performClick();
        // The button being disabled marks the download as done; the loader must be gone by then.
        DevicePhotos.waitFor(() -> !dialog.downloadButton.isEnabled());
        assertTrue(saved(2).length() > 0);
        assertFalse(dialog.downloadButton.isEnabled());
        assertEquals(View.GONE, dialog.loader.getVisibility());
    }

    @Test
    public void setAsWallpaperDownloadsFirstThenOffersTheSystemChooser() throws Exception {
        WallpaperDialog dialog = open(3);
        dialog.wallpaperButton.performClick();
        // The chooser starting marks the end of the download, so the file must already exist.
        DevicePhotos.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertTrue(saved(3).exists());
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        // The wrapped intent must be ACTION_ATTACH_DATA on a content uri from the app's file
        // provider, typed image/jpeg.
        Intent setAs = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_ATTACH_DATA, setAs.getAction());
        assertEquals("com.atsdev.babyphotomontage.provider", setAs.getData().getAuthority());
        assertEquals("image/jpeg", setAs.getType());
    }

    @Test
    public void aDownloadThatFailsSavesNothingAndSaysSo() throws Exception {
        WallpaperDialog dialog = open(4);
        // The server is stopped after the preview has loaded, so only the download fails. No file
        // and no .part file may remain, a toast reports the failure, and the button is enabled
        // again.
        ContentServer.stop();
        dialog.downloadButton.performClick();
        DevicePhotos.waitFor(() -> dialog.loader.getVisibility() == View.GONE);
        assertEquals("Download failed, please try again.", DevicePhotos.lastToast());
        assertFalse(saved(4).exists());
        assertFalse(new File(saved(4).getPath() + ".part").exists());
        assertTrue(dialog.downloadButton.isEnabled());
    }
}

package com.main;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;

import com.atsdev.babyphotomontage.R;
import com.google.android.gms.internal.ads.vc0;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import app.ads.AppAdEntry;
import app.billing.BillingConnection;
import app.ui.BillingDialog;
import app.ui.ExitDialog;
import app.prefs.PrefsHelper;
import contentserver.ContentServer;
import data.AppDataHolder;

@RunWith(RobolectricTestRunner.class)
public class StartScreenTest {
    private ActivityController<MainActivity> controller;
    private MainActivity main;

    @Before
    public void start() throws Exception {
        AppAdEntry.serverUrl = AppDataHolder.serverUrl = ContentServer.start();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
    }

    private ShadowActivity.IntentForResult nextForResult() {
        return shadowOf(main).getNextStartedActivityForResult();
    }

    @Test
    public void startScreenComesUpWithItsButtons() {
        Button removeAds = main.findViewById(R.id.btnRemoveAd);
        assertEquals(View.VISIBLE, removeAds.getVisibility());
        assertEquals(main.getString(R.string.RemoveAd), removeAds.getText().toString());
    }

    @Test
    public void gridButtonAsksForUpToNinePhotosAndOpensTheGridEditor() {
        main.onGridClick(null);
        ShadowActivity.IntentForResult pick = nextForResult();
        assertEquals(300, pick.requestCode);
        assertEquals("at.ACTION_MULTIPLE_PICK", pick.intent.getAction());
        assertEquals(9, pick.intent.getIntExtra("KEY_NUMBER_PHOTO", 0));

        String[] paths = {"/a.jpg", "/b.jpg"};
        main.onActivityResult(300, Activity.RESULT_OK, new Intent().putExtra("all_path", paths));
        Intent grid = shadowOf(main).getNextStartedActivity();
        assertEquals(GridPhoto_Activity.class.getName(), grid.getComponent().getClassName());
        assertArrayEquals(paths, grid.getStringArrayExtra("LIST_PHOTO"));
    }

    @Test
    public void blurButtonAsksForOnePhotoAndOpensTheBlurEditor() {
        main.onBlurClick(null);
        ShadowActivity.IntentForResult pick = nextForResult();
        assertEquals(400, pick.requestCode);
        assertEquals(1, pick.intent.getIntExtra("KEY_NUMBER_PHOTO", 0));
        main.onActivityResult(400, Activity.RESULT_OK, new Intent().putExtra("all_path", new String[]{"/a.jpg"}));
        assertEquals(BlurPhoto_Activity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void startPicksOnePhotoAndOpensTheFrameEditor() {
        main.onStartClick(null);
        ShadowActivity.IntentForResult pick = nextForResult();
        assertEquals(170, pick.requestCode);
        assertEquals("at.ACTION_PICK", pick.intent.getAction());
        main.onActivityResult(170, Activity.RESULT_OK, new Intent().putExtra("all_path", new String[]{"/a.jpg"}));
        Intent editor = shadowOf(main).getNextStartedActivity();
        assertEquals(PhotoFramesItem_Activity.class.getName(), editor.getComponent().getClassName());
        assertEquals(Intent.ACTION_SEND, editor.getAction());
        assertEquals("file:///a.jpg", editor.getDataString());
    }

    @Test
    public void pickAndCropRoutesThroughTheCropScreen() {
        PrefsHelper.get(main).edit().putInt("KEY_METHOD_SELECTPHOTO", 190).apply();
        main.onStartClick(null);
        assertEquals(2000, nextForResult().requestCode);
        main.onActivityResult(2000, Activity.RESULT_OK, new Intent().putExtra("all_path", new String[]{"/a.jpg"}));
        ShadowActivity.IntentForResult crop = nextForResult();
        assertEquals(7788, crop.requestCode);
        assertEquals(Crop_Activity.class.getName(), crop.intent.getComponent().getClassName());
        assertEquals("temp", crop.intent.getStringExtra("KEY_NAMEFILE_OUPUT_CROP"));
        main.onActivityResult(7788, Activity.RESULT_OK, new Intent().putExtra("newpath", "/c.jpg"));
        assertEquals("file:///c.jpg", shadowOf(main).getNextStartedActivity().getDataString());
    }

    @Test
    public void cancelledPickChangesNothing() {
        main.onActivityResult(170, Activity.RESULT_CANCELED, null);
        assertNull(shadowOf(main).getNextStartedActivity());
        assertFalse(main.isFinishing());
    }

    @Test
    public void wallpaperOpensAtOnceOnceTheKeyIsSet() {
        PrefsHelper.get(main).edit().putBoolean("WallpaperKey", true).apply();
        main.onWallpaperClick(null);
        assertEquals(app.ui2.WallpaperActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void externalEditorResultSendsThePathOn() {
        main.photoUri = android.net.Uri.fromFile(new File("/x/y.jpg"));
        main.onActivityResult(305, Activity.RESULT_OK, null);
        Intent external = shadowOf(main).getNextStartedActivity();
        assertEquals("go.com.atsdev.hdphotoeditor", external.getAction());
        assertEquals("/x/y.jpg", external.getStringExtra("patch"));
    }

    @Test
    public void tempFileIsRemovedWhenTheScreenCloses() throws Exception {
        File temp = new File(vc0.c() + "temp.jpg");
        temp.getParentFile().mkdirs();
        temp.createNewFile();
        controller.pause().stop().destroy();
        assertFalse(temp.exists());
    }
    @Test
    public void removeAdsOpensTheShopAndABoughtProductChangesTheButtons() {
        Button removeAds = main.findViewById(R.id.btnRemoveAd);
        removeAds.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowDialog.getLatestDialog() instanceof BillingDialog);
        assertEquals(main.getString(R.string.RemoveAd), removeAds.getText().toString());

        assertTrue(BillingConnection.recordPurchase("removead", false));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(main.getString(R.string.AllContentUnlocked), removeAds.getText().toString());
        assertEquals(View.GONE, main.findViewById(R.id.bannerPanel).getVisibility());
    }

    @Test
    public void backShowsTheExitDialogWhoseOkClosesTheApp() {
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(ShadowDialog.getLatestDialog() instanceof ExitDialog);
        assertFalse(main.isFinishing());
        ShadowDialog.getLatestDialog().findViewById(R.id.btnOk).performClick();
        assertTrue(main.isFinishing());
    }
}

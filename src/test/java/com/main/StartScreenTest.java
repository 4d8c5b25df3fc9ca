/*
 * Drives the start screen under Robolectric. The tests cover language and splash on launch, the ad
 * banner and promo panels, purchases, the settings menu, the photo-permission gate, activity
 * results, wallpaper unlocking and the exit dialog. Before each test, start() points the ad-list
 * and app-data URLs at a fresh local content server, grants the photo permission, builds and
 * resumes MainActivity and drains the main looper. Tests then click views found by their text,
 * read dialogs through ShadowDialog, and take started activities from the shadow's queue. AppFlags
 * and ResultHelper.appAds are static, so the first test sets or clears them before starting a
 * second activity.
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
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.ads.AdsBanner;
import com.atsdev.babyphotomontage.R;
import com.github.nikartm.button.FitButton;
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
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Locale;

import adinit.ScreenInfo;
import app.ads.AdsCache;
import app.ads.AppAdEntry;
import app.ads.ResultHelper;
import app.billing.BillingConnection;
import app.config.AppFlags;
import app.prefs.PrefsHelper;
import app.ui.BillingDialog;
import app.ui.ExitDialog;
import app.ui.ListSelectDialog;
import app.ui.LoadingDialog;
import app.ui.RewardDialog;
import app.ui.SettingsDialog;
import app.ui.WhatsNewDialog;
import app.ui2.AdsStatusCallback;
import app.ui2.WallpaperActivity;
import consent.ConsentInfo;
import consent.ConsentManager;
import contentserver.ContentServer;
import data.AppDataHolder;

@RunWith(RobolectricTestRunner.class)
public class StartScreenTest {
    /**
     * Kept so a test can run the later lifecycle steps, as the temp-file test does.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity main;

    @Before
    public void start() throws Exception {
        // Both URLs use the same server, so the ad list and the app data load locally.
        AppAdEntry.serverUrl = AppDataHolder.serverUrl = ContentServer.start();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        // Draining the looper runs work posted during start-up before any test looks at the
        // screen.
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Returns the first view under root whose text contains the given string, ignoring case. If
     * none matches, get(0) throws and the test fails at once.
     */
    private static View find(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found.get(0);
    }

    /**
     * Clicks a view by its localized label, then drains the looper so dialogs and started
     * activities are in place for the next check.
     */
    private void press(int textId) {
        find(main.getWindow().getDecorView(), main.getString(textId)).performClick();
        idle();
    }

    /**
     * Removes the next started activity from the queue and returns its class name, or null when
     * nothing was started.
     */
    private String nextStarted() {
        Intent next = shadowOf(main).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void startAppliesTheSavedLanguageAndSetsUpSplashFlagsAdsFilesAndTheAppList() throws Exception {
        // The saved language, both purchase flags and the cleared ad caches are set before a
        // second MainActivity starts, so that activity's start-up reads and resets them.
        PrefsHelper.get(main).edit().putString("KEY_LANGUAGE", "pt").apply();
        AppFlags.adsRemoved = AppFlags.allUnlocked = true;
        AdsCache.cachedAds = ResultHelper.appAds = null;
        // The default locale is global to the JVM; restoring it in finally keeps later tests on
        // their own locale.
        Locale before = Locale.getDefault();
        try {
            MainActivity second = Robolectric.buildActivity(MainActivity.class).setup().get();
            // A saved "pt" becomes pt_BR, both as the default locale and in the activity's
            // configuration.
            assertEquals(new Locale("pt", "BR"), Locale.getDefault());
            assertEquals(new Locale("pt", "BR"), second.getResources().getConfiguration().locale);

            LoadingDialog splash = null;
            // More than one splash may have been shown, one of them from start(); the loop keeps
            // the one tied to the second activity.
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                if (dialog instanceof LoadingDialog && ((LoadingDialog) dialog).activity == second) {
                    splash = (LoadingDialog) dialog;
                }
            }
            assertTrue(splash.isShowing());
            assertEquals(2000, splash.durationMs);

            // Start-up leaves both flags false even though they were set true, and the button
            // keeps its unbought label.
            assertFalse(AppFlags.adsRemoved || AppFlags.allUnlocked);
            assertEquals(second.getString(R.string.RemoveAd), ((Button) second.findViewById(R.id.btnRemoveAd)).getText().toString());
            assertEquals(second.getResources().getDisplayMetrics().widthPixels, ScreenInfo.width);
            assertTrue(new File(vc0.saveFolder(second)).isDirectory());

            // After idling, consent has been requested and allows ads, so the banner gets its
            // status listener and the banner panel stays visible.
            idle();
            ConsentInfo consent = ConsentManager.of(second).consentInfo();
            assertTrue(consent.requested && consent.canRequestAds());
            AdsBanner banner = second.findViewById(R.id.bannerView);
            assertTrue(banner.adsListener instanceof AdsStatusCallback);
            assertEquals(second.getString(R.string.Advertisements),
                    ((TextView) second.findViewById(R.id.tvwRecomandforyou)).getText().toString());
            assertEquals(View.VISIBLE, second.findViewById(R.id.bannerPanel).getVisibility());

            // The app list loads from the local server later and holds three entries.
            DevicePhotos.waitFor(() -> ResultHelper.appAds != null);
            assertEquals(3, ResultHelper.appAds.entries.size());
        } finally {
            Locale.setDefault(before);
        }
    }

    @Test
    public void aFilledBannerShowsTheThreePromoPanelsWithTheirTitles() throws Exception {
        DevicePhotos.waitFor(() -> ResultHelper.appAds != null);
        ((AdsBanner) main.findViewById(R.id.bannerView)).adsListener.onAdsReady();
        idle();

        assertEquals(View.GONE, main.findViewById(R.id.bannerPanel).getVisibility());
        ArrayList<String> titles = new ArrayList<>();
        for (int[] panel : new int[][]{{R.id.adspanel1, R.id.adstitle1}, {R.id.adspanel2, R.id.adstitle2}, {R.id.adspanel3, R.id.adstitle3}}) {
            // getGlobalVisibleRect returns true only for a panel that is at least partly on
            // screen.
            assertTrue(main.findViewById(panel[0]).getGlobalVisibleRect(new Rect()));
            titles.add(((TextView) main.findViewById(panel[1])).getText().toString());
        }
        // Titles are sorted, so the check does not depend on which panel shows which app.
        Collections.sort(titles);
        assertEquals(Arrays.asList("Collage Maker", "Photo Editor", "Wallpapers"), titles);
    }

    @Test
    public void removeAdsListsTheProductsStaysUnpaidAndABoughtProductChangesTheButtons() {
        Button removeAds = main.findViewById(R.id.btnRemoveAd);
        // The shop lists the removead product at BillingConnection.PRICE. Pressing buy leaves the
        // app unpaid, so the button and the banner stay unchanged.
        removeAds.performClick();
        idle();
        BillingDialog shop = (BillingDialog) ShadowDialog.getLatestDialog();
        assertEquals("removead", ((TextView) shop.findViewById(R.id.tvw11)).getText().toString().trim());
        FitButton buy = shop.findViewById(R.id.btn1);
        assertEquals(BillingConnection.PRICE, buy.getText().toString());

        buy.performClick();
        idle();
        assertFalse(AppFlags.adsRemoved);
        assertEquals(main.getString(R.string.RemoveAd), removeAds.getText().toString());
        assertEquals(View.VISIBLE, main.findViewById(R.id.bannerPanel).getVisibility());

        // recordPurchase("removead", false) records the product as bought and returns true. After
        // idling, the button shows the unlocked label on a new background, and both the banner
        // panel and the recommendation title are hidden.
        assertTrue(BillingConnection.recordPurchase("removead", false));
        idle();
        assertEquals(main.getString(R.string.AllContentUnlocked), removeAds.getText().toString());
        assertEquals(0x7f070411, shadowOf(removeAds.getBackground()).getCreatedFromResId());
        assertEquals(View.GONE, main.findViewById(R.id.bannerPanel).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.tvwRecomandforyou).getVisibility());
    }

    /**
     * Finds the first menu row containing the given title, or returns null when no row has it.
     * found keeps its matches across rows, so the row that first adds a match is the one returned.
     */
    private static View row(SettingsDialog menu, int titleId) {
        ArrayList<View> found = new ArrayList<>();
        for (int i = 0; i < menu.container.getChildCount(); i++) {
            View row = menu.container.getChildAt(i);
            row.findViewsWithText(found, menu.getContext().getString(titleId), View.FIND_VIEWS_WITH_TEXT);
            if (!found.isEmpty()) {
                return row;
            }
        }
        return null;
    }

    private SettingsDialog openMenu() {
        press(R.string.Menu);
        return (SettingsDialog) ShadowDialog.getLatestDialog();
    }

    private static void click(SettingsDialog menu, int titleId) {
        row(menu, titleId).findViewById(R.id.button).performClick();
        idle();
    }

    /**
     * Switches the photo-selection method in the menu's list dialog and returns the request code
     * Frames then launches. Option 0 is the plain method and any other value the crop method, as
     * the row text check shows. The list is measured and laid out at 480 by 800 so its rows exist
     * as children before one is tapped.
     */
    private int pickWith(int option) {
        SettingsDialog menu = openMenu();
        click(menu, R.string.menu_pick_method);
        ListSelectDialog list = (ListSelectDialog) ShadowDialog.getLatestDialog();
        ListView options = list.findViewById(R.id.lv);
        options.measure(0, 0);
        options.layout(0, 0, 480, 800);
        options.getChildAt(option).findViewById(R.id.button).performClick();
        list.findViewById(R.id.dialog_positive).performClick();
        assertEquals(main.getString(option == 0 ? R.string.menu_pick_plain : R.string.menu_pick_crop) + ".",
                ((TextView) row(menu, R.string.menu_pick_method).findViewById(R.id.tvwContent)).getText().toString());
        menu.findViewById(R.id.btnClose).performClick();
        assertFalse(menu.isShowing());
        press(R.string.Frames);
        return shadowOf(main).getNextStartedActivityForResult().requestCode;
    }

    @Test
    public void menuShowsItsRowsSwitchesThePhotoSelectionMethodAndOpensEachEntry() {
        SettingsDialog menu = openMenu();
        assertEquals(main.getString(R.string.menu_pick_plain) + ".", ((TextView) row(menu, R.string.menu_pick_method)
                .findViewById(R.id.tvwContent)).getText().toString());
        // The row's click layer lies over the whole row: its title area still shows the row's white.
        Bitmap shown = Bitmap.createBitmap(480, 100, Bitmap.Config.ARGB_8888);
        TextView title = (TextView) row(menu, R.string.menu_saved_photos).findViewById(R.id.tvwTitle);
        ((View) title.getParent().getParent()).draw(new Canvas(shown));
        assertEquals(0xFFFFFFFF, shown.getPixel(title.getRight() - 2, title.getTop() + 2));

        click(menu, R.string.menu_saved_photos);
        assertEquals(GalleryActivity.class.getName(), nextStarted());
        click(menu, R.string.menu_more_apps);
        assertEquals(AppActivity.class.getName(), nextStarted());
        click(menu, R.string.menu_rate);
        // Rating opens the store page for this package and shows a thank-you toast.
        assertEquals("market://details?id=" + main.getPackageName(), shadowOf(main).getNextStartedActivity().getDataString());
        assertEquals("Thank you so much", DevicePhotos.lastToast());
        click(menu, R.string.menu_share);
        // Share is wrapped in a chooser, and its text ends with the store link for this package.
        Intent share = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("https://play.google.com/store/apps/details?id=" + main.getPackageName()));
        click(menu, R.string.menu_whats_new);
        WhatsNewDialog news = (WhatsNewDialog) ShadowDialog.getLatestDialog();
        assertTrue(((TextView) news.findViewById(R.id.dialog_content)).getText().toString().startsWith("What's new in this version"));
        news.dismiss();
        menu.findViewById(R.id.btnClose).performClick();
        assertFalse(menu.isShowing());

        // Crop gives request code 2000 and stores 190; plain gives 170 and stores 170. Each getInt
        // default differs from the expected value, so both checks fail if nothing was stored.
        assertEquals(2000, pickWith(1));
        assertEquals(190, PrefsHelper.get(main).getInt("KEY_METHOD_SELECTPHOTO", 170));
        assertEquals(170, pickWith(0));
        assertEquals(170, PrefsHelper.get(main).getInt("KEY_METHOD_SELECTPHOTO", 0));
    }

    @Test
    public void menuStopsTheFrameListOpeningByItselfInTheEditor() throws Exception {
        // The menu option is switched, then a picked photo is returned to the Frames request, and
        // the editor is built from the intent MainActivity starts.
        click(openMenu(), R.string.menu_frames_start);
        File photo = DevicePhotos.add("Camera", "me.jpg");
        press(R.string.Frames);
        shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("all_path", new String[]{photo.getAbsolutePath()}));
        PhotoFramesItem_Activity editor = Robolectric.buildActivity(PhotoFramesItem_Activity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        DevicePhotos.waitFor(() -> editor.photoView != null);
        DevicePhotos.waitFor(() -> editor.frameLoadDialog != null && editor.frameLoadDialog.isShowing());
        assertNotNull(editor.photoView);
        // After the wait on the frame-list dialog, the check requires that no such dialog exists,
        // which shows the frame list did not open by itself.
        assertNull(editor.frameLoadDialog);
    }

    @Test
    public void startAsksForThePhotoPermissionFirstAndPicksOnlyOnceGranted() {
        // With the permission denied, Frames requests it with code 78. The for-result queue then
        // holds exactly one entry with code 78 and nothing after it.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        press(R.string.Frames);
        ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        assertEquals(78, asked.requestCode);
        assertEquals(78, shadowOf(main).getNextStartedActivityForResult().requestCode);
        assertNull(shadowOf(main).getNextStartedActivityForResult());

        // A denied answer (-1, PERMISSION_DENIED) starts nothing. A granted answer (0,
        // PERMISSION_GRANTED) opens MultiPhotoActivity with pick code 170.
        main.onRequestPermissionsResult(78, asked.requestedPermissions, new int[]{-1});
        assertNull(shadowOf(main).getNextStartedActivityForResult());
        main.onRequestPermissionsResult(78, asked.requestedPermissions, new int[]{0});
        ShadowActivity.IntentForResult pick = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(170, pick.requestCode);
        assertEquals(MultiPhotoActivity.class.getName(), pick.intent.getComponent().getClassName());
    }

    @Test
    public void cancelledPickChangesNothing() {
        // A cancelled pick with null data neither starts an activity nor closes the screen.
        main.onActivityResult(170, Activity.RESULT_CANCELED, null);
        assertNull(shadowOf(main).getNextStartedActivity());
        assertFalse(main.isFinishing());
    }

    @Test
    public void wallpaperOpensAtOnceOnceTheKeyIsSet() {
        // Once WallpaperKey is true, the button opens the wallpaper screen without the reward
        // dialog.
        PrefsHelper.get(main).edit().putBoolean("WallpaperKey", true).apply();
        press(R.string.Wallpaper);
        assertEquals(WallpaperActivity.class.getName(), nextStarted());
    }

    @Test
    public void wallpaperAsksForARewardWhoseCloseOpensNothingAndWhosePurchaseOpensItAtOnce() {
        // Without the key, a locked reward dialog appears; cancelling it starts nothing and leaves
        // the key unset.
        press(R.string.Wallpaper);
        RewardDialog reward = (RewardDialog) ShadowDialog.getLatestDialog();
        assertTrue(reward.isShowing());
        assertEquals(View.VISIBLE, reward.findViewById(R.id.lockicon).getVisibility());
        reward.cancel();
        assertNull(nextStarted());
        assertFalse(PrefsHelper.get(main).getBoolean("WallpaperKey", false));

        // The next press shows the same dialog instance again.
        press(R.string.Wallpaper);
        assertTrue(reward.isShowing());
        reward.findViewById(R.id.dialog_bill).performClick();
        idle();
        assertTrue(ShadowDialog.getLatestDialog() instanceof BillingDialog);
        // Buying the full product closes the reward dialog without opening the wallpaper screen;
        // only the next press opens it.
        assertTrue(BillingConnection.recordPurchase("full", false));
        idle();
        assertFalse(reward.isShowing());
        assertNull(nextStarted());
        press(R.string.Wallpaper);
        assertEquals(WallpaperActivity.class.getName(), nextStarted());
    }

    @Test
    public void logoPlaysThePressAnimationOnly() {
        View logo = main.findViewById(R.id.logo1);
        logo.performClick();
        assertTrue(logo.getAnimation() != null);
        assertNull(shadowOf(main).getNextStartedActivity());
        assertFalse(main.isFinishing());
    }

    @Test
    public void backShowsTheExitDialogWhoseOkClosesTheApp() {
        // onKeyDown consumes back and shows the exit dialog. Cancelling keeps the app open, and a
        // second back shows the same dialog instance again.
        assertTrue(main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        ExitDialog exit = (ExitDialog) ShadowDialog.getLatestDialog();
        exit.cancel();
        assertFalse(main.isFinishing());
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(exit.isShowing());
        exit.findViewById(R.id.btnOk).performClick();
        assertTrue(main.isFinishing());
    }

    @Test
    public void otherResultsOpenTheFrameEditorOrTheExternalEditor() {
        // Code 180 with a data URI opens the frame editor on that URI.
        Uri shared = Uri.parse("content://media/external/images/media/7");
        main.onActivityResult(180, Activity.RESULT_OK, new Intent().setData(shared));
        Intent editor = shadowOf(main).getNextStartedActivity();
        assertEquals(PhotoFramesItem_Activity.class.getName(), editor.getComponent().getClassName());
        assertEquals(shared, editor.getData());

        // Code 190 starts nothing until external storage reports mounted; it then opens temp.jpg
        // in the external root.
        main.onActivityResult(190, Activity.RESULT_OK, null);
        assertNull(shadowOf(main).getNextStartedActivity());
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        main.onActivityResult(190, Activity.RESULT_OK, null);
        assertEquals(Uri.fromFile(new File(Environment.getExternalStorageDirectory(), "temp.jpg")),
                shadowOf(main).getNextStartedActivity().getData());

        // Code 7788 with an empty newpath extra starts an activity on the intent's data.
        main.onActivityResult(7788, Activity.RESULT_OK, new Intent().putExtra("newpath", "").setData(shared));
        assertEquals(shared, shadowOf(main).getNextStartedActivity().getData());

        // Code 305 reads photoUri, set beforehand, and passes its path as the patch extra on an
        // intent with a custom action.
        main.photoUri = Uri.fromFile(new File("/x/y.jpg"));
        main.onActivityResult(305, Activity.RESULT_OK, null);
        Intent external = shadowOf(main).getNextStartedActivity();
        assertEquals("go.com.atsdev.hdphotoeditor", external.getAction());
        assertEquals("/x/y.jpg", external.getStringExtra("patch"));
    }

    @Test
    public void tempFileIsRemovedWhenTheScreenCloses() throws Exception {
        // The file is created at the path the screen cleans up; pausing, stopping and destroying
        // the activity must delete it.
        File temp = new File(vc0.storageRoot() + "temp.jpg");
        temp.getParentFile().mkdirs();
        temp.createNewFile();
        controller.pause().stop().destroy();
        assertFalse(temp.exists());
    }
}

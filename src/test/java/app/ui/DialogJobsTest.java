/*
 * Robolectric tests that drive the app's dialogs through the screens that open them and check what
 * each one reports back: callbacks, stored preferences, toasts, started intents and layers added
 * to the photo editor. Each test gets a fresh dialog host and a running content server from setUp,
 * and resetFlags clears shared app flags afterwards so purchases or unlocks made in one test do
 * not leak into the next. Tests record callback results as strings in calls and compare the list's
 * toString against the expected order. The openEditor, tap, layout and waitFor helpers let editor
 * tests launch the photo editor on a stored device photo, click grid cells and wait for work that
 * finishes on other threads.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static com.main.TestSupport.dialogHost;
import static com.main.TestSupport.idle;
import static com.main.TestSupport.startContentServer;
import static com.main.TestSupport.tool;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Looper;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.atsdev.babyphotomontage.R;
import com.bean.ToolItem;
import com.github.nikartm.button.FitButton;
import com.google.android.gms.internal.ads.vc0;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import app.billing.BillingConnection;
import app.config.AppFlags;
import app.ui2.WallpaperActivity;
import com.main.DevicePhotos;
import com.main.PhotoFramesItem_Activity;
import com.main.TestSupport;

@RunWith(RobolectricTestRunner.class)
public class DialogJobsTest {
    private Activity activity;
    /**
     * Callback log shared by a test's listeners; asserting on its toString checks both the values
     * and the order they arrived in, e.g. "[Happy birthday]".
     */
    private final ArrayList<String> calls = new ArrayList<>();
    /**
     * Set by openEditor to the device photo the editor was opened with, so later steps can return
     * the same path as a picker result.
     */
    private File photo;

    @Before
    public void setUp() throws java.io.IOException {
        startContentServer();
        activity = dialogHost();
    }

    @After
    public void resetFlags() {
        TestSupport.resetFlags(activity);
    }

    /**
     * Polls up to 200 times, sleeping 25 ms of real time and advancing the paused main looper by
     * 25 ms each round, so background work and main-thread posts both get to run for about five
     * seconds in total. The final assert fails the test if the condition never became true.
     */
    private void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idleFor(25, TimeUnit.MILLISECONDS);
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Measures with spec 0 (unspecified) and lays the view out at 480 x 800. List and grid views
     * only create child rows after layout, so getChildAt would return null without this.
     */
    private static void layout(android.view.View view) {
        view.measure(0, 0);
        view.layout(0, 0, 480, 800);
    }

    @Test
    public void recentTextIsSavedListedAndChosen() throws InterruptedException {
        // A text saved before the dialog is built should be the single row the list shows.
        RecentTextDialog.saveRecentText(activity, "Happy birthday");
        RecentTextDialog dialog = new RecentTextDialog(activity, text -> calls.add(text));
        dialog.show();
        idle();
        ListView list = dialog.findViewById(R.id.lv);
        assertEquals(1, list.getAdapter().getCount());
        layout(list);
        list.getChildAt(0).performClick();
        // The click result is delivered through a posted callback, so the test waits for it
        // instead of asserting right away.
        waitFor(() -> !calls.isEmpty());
        assertEquals("[Happy birthday]", calls.toString());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void fontListDeliversTheTappedFont() throws InterruptedException {
        FontPickerDialog dialog = new FontPickerDialog(activity, new FontPickerDialog.FontSelectionListener() {
            @Override public void onDismiss() { calls.add("dismiss"); }
            @Override public void onFontSelected(android.graphics.Typeface typeface, int index, String fontPath) { calls.add(index + ":" + fontPath); }
        });
        dialog.show();
        GridView grid = dialog.findViewById(R.id.lv);
        // The grid stays hidden until the fonts have loaded, so the test waits for it to become
        // visible before laying it out.
        waitFor(() -> grid.getVisibility() == android.view.View.VISIBLE);
        layout(grid);
        grid.getChildAt(1).performClick();
        // Picking a font must give two callbacks in order: the selection as "index:path", then the
        // dismissal.
        waitFor(() -> calls.size() == 2);
        assertEquals("1:" + dialog.fontPaths.get(1), calls.get(0));
        assertEquals("dismiss", calls.get(1));
    }

    @Test
    public void inputDialogHandsOnTheTrimmedText() {
        // The listener receives the entered text; the test checks that surrounding spaces are
        // trimmed off, "  hello  " becoming "hello".
        InputDialog dialog = new InputDialog(activity, "", "Enter your message here", (input, text) -> calls.add(text));
        dialog.show();
        dialog.inputField.setText("  hello  ");
        dialog.findViewById(R.id.btnOk).performClick();
        assertEquals("[hello]", calls.toString());
    }

    @Test
    public void adDialogClosesOnlyAfterItsCountdownAndContinuesTheSave() {
        AdDialog dialog = new AdDialog(activity, () -> calls.add("closed"));
        dialog.show();
        FitButton close = dialog.findViewById(R.id.btnClose);
        // The close button starts disabled while the countdown runs.
        assertFalse(close.isEnabled());
        // Moving the paused main looper on by four seconds runs the countdown ticks, after which
        // the button must be enabled and read Close.
        shadowOf(Looper.getMainLooper()).idleFor(4, TimeUnit.SECONDS);
        assertTrue(close.isEnabled());
        assertEquals(activity.getString(R.string.Close), close.getText().toString());
        close.performClick();
        assertEquals("[closed]", calls.toString());
        assertFalse(dialog.isShowing());
    }

    /**
     * Writes a real 40 x 30 JPEG to the cache directory so that DetailDialog can read its size and
     * type from the file.
     */
    private File jpeg(String name) throws java.io.IOException {
        File file = new File(activity.getCacheDir(), name);
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    @Test
    public void detailDialogShowsTheFileFacts() throws Exception {
        File file = jpeg("photo.jpg");
        DetailDialog dialog = new DetailDialog(activity, file);
        dialog.show();
        assertEquals("photo.jpg", ((TextView) dialog.findViewById(R.id.textView2)).getText().toString());
        assertEquals("JPG", ((TextView) dialog.findViewById(R.id.tvwv1)).getText().toString());
        assertEquals("40 x 30 pixels", ((TextView) dialog.findViewById(R.id.tvwsize)).getText().toString());
        // With no EXIF time in the file, the creation-date label is expected to keep the
        // Datecreated resource string.
        assertEquals(activity.getString(R.string.Datecreated), ((TextView) dialog.findViewById(R.id.tvwt4)).getText().toString());
        dialog.findViewById(R.id.btnClose).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void detailDialogShowsANoonPhotoTimeAsPm() throws Exception {
        File file = jpeg("noon.jpg");
        android.media.ExifInterface exif = new android.media.ExifInterface(file.getPath());
        // A time of 12:30 sits on the noon boundary; it must be shown as "12:30:00 PM" with the
        // date as day/month/year, "01/05/2024".
        exif.setAttribute("DateTime", "2024:05:01 12:30:00");
        exif.saveAttributes();
        DetailDialog dialog = new DetailDialog(activity, file);
        dialog.show();
        assertEquals("01/05/2024 12:30:00 PM", ((TextView) dialog.findViewById(R.id.tvwtaken)).getText().toString());
    }

    @Test
    public void detailDialogOpensThePhotosFolderInAFolderViewer() throws Exception {
        File file = jpeg("photo.jpg");
        DetailDialog dialog = new DetailDialog(activity, file);
        dialog.show();
        dialog.findViewById(R.id.tvwv2).performClick();
        // Tapping the folder row is expected to start a chooser that wraps the real ACTION_VIEW
        // intent in EXTRA_INTENT.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent open = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("resource/folder", open.getType());
        assertEquals(file.getParent(), open.getData().getPath());
        // The folder path must match the photo's parent directory, and its URI must not use the
        // file scheme.
        assertFalse("file".equals(open.getData().getScheme()));
    }

    @Test
    public void gradientPickerSecondWheelKeepsTheFirstColour() {
        // Only the start colour is logged, since this test is about whether touching the second
        // wheel changes it.
        ColorPickerDialog dialog = new ColorPickerDialog(activity, 0, true, (start, end, vertical) -> calls.add(Integer.toHexString(start)));
        dialog.show();
        idle();
        View wheel = dialog.findViewById(R.id.color_seek_bar2);
        // Touches the second wheel at 30%, 50% and 70% of its width, halfway down its height; each
        // touch must give a callback whose start colour stays ffffff00.
        for (int i = 0; i < 3; i++) {
            long t = android.os.SystemClock.uptimeMillis();
            wheel.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, wheel.getWidth() * (0.3f + 0.2f * i), wheel.getHeight() / 2f, 0));
        }
        assertEquals("[ffffff00, ffffff00, ffffff00]", calls.toString());
    }

    @Test
    public void randomPickerShowsTheOneItemLeftWhenTheOthersAreExcluded() {
        ArrayList<com.bean.BorderItem> items = new ArrayList<>();
        // 4999 excluded values, 1 to 4999, out of items 0 to 4999 leave only index 0, so the
        // picker must show item 0 and report "0" when saved.
        int[] excluded = new int[4999];
        for (int i = 0; i < 5000; i++) {
            items.add(new com.bean.BorderItem(R.drawable.loading_rectange, R.drawable.loading_rectange, i));
            if (i < excluded.length) {
                excluded[i] = i + 1;
            }
        }
        RandomDialog dialog = new RandomDialog(activity, items, null, excluded, (index, item) -> calls.add("" + index));
        dialog.show();
        assertEquals(0, dialog.currentIndex);
        dialog.findViewById(R.id.btnSave).performClick();
        assertEquals("[0]", calls.toString());
    }

    @Test
    public void myPhotosDialogWithoutTheStoreSaysSoAndCloses() {
        // The shared store is removed to force the dialog's failure path and is put back in
        // finally so later tests still have it.
        io.objectbox.BoxStore store = data.AppDataHolder.boxStore;
        data.AppDataHolder.boxStore = null;
        try {
            StickerDialog dialog = new StickerDialog(activity, null);
            dialog.show();
            // With no store the dialog is expected to show this toast and close itself during
            // show.
            assertEquals("ObjectBox fail, please try again.", DevicePhotos.lastToast());
            assertFalse(dialog.isShowing());
        } finally {
            data.AppDataHolder.boxStore = store;
        }
    }

    @Test
    public void gradientPickerClearsTheGradient() {
        ColorPickerDialog dialog = new ColorPickerDialog(activity, 0, true, (start, end, vertical) -> calls.add(start + "," + end + "," + vertical));
        dialog.show();
        dialog.findViewById(R.id.btnTemplate).performClick();
        dialog.findViewById(R.id.btnCleae).performClick();
        // The template button reports yellow-to-red, not vertical; clearing then reports -10, -10,
        // false and closes the dialog.
        assertEquals("[" + android.graphics.Color.YELLOW + "," + android.graphics.Color.RED + ",false, -10,-10,false]", calls.toString());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void settingsCheckboxRowStoresItsValue() {
        SettingsDialog dialog = new SettingsDialog(activity, new app.helper.SettingsMenu.Callbacks() {
            @Override public void onConfirm() { calls.add("confirm"); }
            @Override public void onCancel() { calls.add("cancel"); }
        });
        dialog.show();
        dialog.addCheckboxSetting("KEY_SOUND", false, "Sound", value -> calls.add("sound " + value));
        android.view.ViewGroup container = dialog.findViewById(R.id.container);
        // The first row in the container is the checkbox just added; clicking it must both write
        // true under KEY_SOUND and call the row's listener with true.
        container.getChildAt(0).findViewById(R.id.button).performClick();
        assertTrue(app.prefs.PrefsHelper.get(activity).getBoolean("KEY_SOUND", false));
        assertTrue(calls.contains("sound true"));
    }

    private PhotoFramesItem_Activity openEditor() throws Exception {
        // Written before the editor is built so the value is already stored when the activity's
        // setup runs.
        app.prefs.PrefsHelper.get(activity).edit().putBoolean("KEY_SHOWFRAMES_START", false).apply();
        photo = DevicePhotos.add("Camera", "me.jpg");
        // Opens the editor the way a share into the app would, with ACTION_SEND and a file URI of
        // the stored photo.
        Intent intent = new Intent(activity, PhotoFramesItem_Activity.class).setAction(Intent.ACTION_SEND).setData(Uri.fromFile(photo));
        PhotoFramesItem_Activity editor = Robolectric.buildActivity(PhotoFramesItem_Activity.class, intent).setup().get();
        // The photo view is filled in asynchronously, so the editor is only returned once it
        // exists.
        waitFor(() -> editor.photoView != null);
        return editor;
    }

    private static void tap(GridView grid, int position) {
        layout(grid);
        // Goes through performItemClick with the laid-out child, using the position as the id, so
        // the grid's item-click listener runs as for a real tap.
        grid.performItemClick(grid.getChildAt(position), position, position);
    }

    @Test
    public void randomStickerIsShownAndPutOnThePhotoWhenUsed() throws Exception {
        PhotoFramesItem_Activity editor = openEditor();
        editor.onToolClick(null, tool(editor.toolItems, "Feel"));
        int layers = editor.container.getChildCount();
        editor.stickerDialog.findViewById(R.id.btnRandom).performClick();
        // The random button opens a new dialog, which the test reaches through Robolectric's
        // latest-dialog record.
        RandomDialog random = (RandomDialog) ShadowDialog.getLatestDialog();
        int shown = random.currentIndex;
        random.findViewById(R.id.btnSave).performClick();
        assertFalse(random.isShowing());
        // Saving the random choice must select the same index in the sticker list and add one
        // layer to the editor's container.
        assertEquals(shown, editor.stickerDialog.adapter.selectedIndex);
        assertEquals(layers + 1, editor.container.getChildCount());
    }

    @Test
    public void myPhotoIsAddedThenFramedWithABorderOntoThePhoto() throws Exception {
        PhotoFramesItem_Activity editor = openEditor();
        editor.onToolClick(null, tool(editor.toolItems, "MY"));
        StickerDialog mine = editor.myPhotosDialog;
        mine.findViewById(R.id.btnAdd).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(editor).getNextStartedActivityForResult();
        // The add button must start the photo picker for a result with request code 567.
        assertEquals(567, pick.requestCode);
        // Returns the stored photo path in the "all_path" string-array extra, as the picker would,
        // so the photo appears as the first cell of the list.
        shadowOf(editor).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putExtra("all_path", new String[]{photo.getAbsolutePath()}));
        tap(mine.findViewById(R.id.lvItem), 0);
        // Tapping a photo opens the border dialog after background work, so the test waits until
        // it is the latest dialog; the list itself must have closed by then.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof PicBorderDialog);
        assertFalse(mine.isShowing());
        PicBorderDialog border = (PicBorderDialog) ShadowDialog.getLatestDialog();
        ((SeekBar) border.findViewById(R.id.seekBar1)).setProgress(10);
        int width = border.bitmap.getWidth();
        int layers = editor.container.getChildCount();
        border.findViewById(R.id.dialog_positive).performClick();
        assertEquals(layers + 1, editor.container.getChildCount());
        ImageView added = (ImageView) editor.container.getChildAt(layers);
        // With the seek bar at 10, the bitmap laid on the photo is expected to be 20 pixels wider
        // than the dialog's source bitmap.
        assertEquals(width + 20, ((BitmapDrawable) added.getDrawable()).getBitmap().getWidth());
    }

    @Test
    public void frameFromTheListIsPreviewedMarkedFavouriteAndUsed() throws Exception {
        PhotoFramesItem_Activity editor = openEditor();
        editor.loadItemInDialog(tool(editor.toolItems, "ID_FRAME_FACE_BABY"));
        FramePickerDialog list = editor.frameLoadDialog;
        // Frames load in the background and the grid is only shown when they are ready.
        waitFor(() -> list.gridView.getVisibility() == View.VISIBLE);
        tap(list.gridView, 0);
        // Tapping a frame opens a preview dialog; favourite must be stored in noteBox under the
        // frame's id before it is used.
        CollageActivity preview = (CollageActivity) ShadowDialog.getLatestDialog();
        com.bean.Note_Photo frame = list.photos.get(0);
        preview.findViewById(R.id.btnFavorite).performClick();
        assertTrue(editor.noteBox.get(frame.id).isFavorite());
        preview.findViewById(R.id.btnUse).performClick();
        assertFalse(preview.isShowing());
        assertFalse(list.isShowing());
        // Using the frame closes both the preview and the list, and the frame then reaches the
        // scale view asynchronously.
        waitFor(() -> editor.scaleView.getDrawable() != null);
    }

    @Test
    public void resultPhotoOpensFullScreenUnlessDeleted() throws Exception {
        File file = DevicePhotos.add("Saved", "result.jpg");
        Intent intent = new Intent(activity, com.main.ResuitData_Activty.class).setAction(Intent.ACTION_SEND).putExtra("frame", new String[]{file.getAbsolutePath()});
        com.main.ResuitData_Activty result = Robolectric.buildActivity(com.main.ResuitData_Activty.class, intent).setup().get();
        result.findViewById(R.id.img).performClick();
        // Tapping the result image opens a full-screen viewer whose progress bar is hidden once
        // the image has loaded.
        PhotoViewDialog viewer = (PhotoViewDialog) ShadowDialog.getLatestDialog();
        assertTrue(viewer.isShowing());
        waitFor(() -> viewer.findViewById(R.id.progressBar).getVisibility() == View.GONE);
        assertNotNull(((ImageView) viewer.findViewById(R.id.img)).getDrawable());
        viewer.findViewById(R.id.dialog_close).performClick();
        assertFalse(viewer.isShowing());
        // Once the deleted marker is visible, the same tap must show the FileDeleted toast instead
        // of opening the viewer.
        result.findViewById(R.id.img_deleted).setVisibility(View.VISIBLE);
        result.findViewById(R.id.img).performClick();
        assertEquals(result.getString(R.string.FileDeleted), DevicePhotos.lastToast());
    }

    @Test
    public void paidItemGivesFiveTrialUsesThenAsksForAReward() throws Exception {
        PhotoFramesItem_Activity editor = openEditor();
        ToolItem fire = tool(editor.toolItems, "Fire");
        // The trial count runs down from 5 to 1, and the negative button reads "Trial (n)" with
        // the uses left before each click. Each trial must open the sticker dialog on the paid
        // item, which is dismissed before the next round.
        for (int use = 5; use >= 1; use--) {
            editor.onToolClick(null, fire);
            PaidDialog paid = (PaidDialog) ShadowDialog.getLatestDialog();
            FitButton trial = paid.findViewById(R.id.dialog_negative);
            assertEquals(editor.getString(R.string.Trial) + " (" + use + ")", trial.getText().toString());
            trial.performClick();
            assertFalse(paid.isShowing());
            assertTrue(editor.stickerDialog.isShowing());
            assertSame(fire, editor.stickerDialog.selectedSticker);
            editor.stickerDialog.dismiss();
        }
        // After the five trials the item is still locked, so the next tap must open the reward
        // dialog instead of another paid dialog.
        assertFalse(fire.unlocked);
        editor.onToolClick(null, fire);
        assertSame(editor.rewardDialog, ShadowDialog.getLatestDialog());
    }

    @Test
    public void rewardUnlocksTheItemAndLocksTheWatchButtonForAWhile() throws Exception {
        PhotoFramesItem_Activity editor = openEditor();
        SharedPreferences prefs = app.prefs.PrefsHelper.get(editor);
        // A trial count of 0 skips the paid dialog and goes straight to the reward dialog; commit
        // writes synchronously so the editor sees it at once.
        prefs.edit().putInt("TrialFire", 0).commit();
        ToolItem fire = tool(editor.toolItems, "Fire");
        editor.onToolClick(null, fire);
        RewardDialog reward = editor.rewardDialog;
        assertTrue(reward.isShowing());
        assertEquals(editor.getString(R.string.Loading), reward.watchAdButton.getText().toString());
        // Calls the reward callback directly, as the ad would after being watched, with the reward
        // dialog as its target.
        new CallbackDispatcher(0, reward).onUserEarnedReward(null);
        assertTrue(fire.unlocked);
        assertEquals(40000, prefs.getInt("timeCountRewand", 0));
        // The stored countdown is an absolute time in ms; subtracting now must leave a wait of
        // more than 20 and at most 30 seconds.
        long wait = prefs.getLong("CountdownRewand", -1L) - System.currentTimeMillis();
        assertTrue(wait > 20000 && wait <= 30000);
        assertTrue(((TextView) reward.findViewById(R.id.tvwMess)).getText().toString().startsWith(editor.getString(R.string.Thefeatureisunlocked)));
        // Cancelling the reward dialog must leave the unlocked item selected in the open sticker
        // dialog.
        reward.cancel();
        assertTrue(editor.stickerDialog.isShowing());
        assertSame(fire, editor.stickerDialog.selectedSticker);
    }

    @Test
    public void removeAdsBoughtFromThePaidDialogUnlocksTheItems() throws Exception {
        PhotoFramesItem_Activity editor = openEditor();
        ToolItem fire = tool(editor.toolItems, "Fire");
        editor.onToolClick(null, fire);
        PaidDialog paid = (PaidDialog) ShadowDialog.getLatestDialog();
        paid.findViewById(R.id.dialog_bill).performClick();
        // Idling after each step lets the posted billing and dialog work run before the next
        // check.
        idle();
        BillingDialog shop = (BillingDialog) ShadowDialog.getLatestDialog();
        FitButton buy = shop.findViewById(R.id.btn1);
        assertEquals(BillingConnection.PRICE, buy.getText().toString());
        buy.performClick();
        idle();
        // Records the remove-ads purchase directly; it must return true and, once idle, set the
        // ads-removed flag, relabel the buy button and unlock the item.
        assertTrue(BillingConnection.recordPurchase("removead", false));
        idle();
        assertTrue(AppFlags.adsRemoved);
        assertEquals(editor.getString(R.string.Purchased), buy.getText().toString());
        assertFalse(paid.isShowing());
        assertTrue(fire.unlocked);
    }

    @Test
    public void textEditorStepsThroughTheFontsAndPutsTheCaptionOnThePhoto() throws Exception {
        PhotoFramesItem_Activity editor = openEditor();
        editor.onToolClick(null, tool(editor.toolItems, editor.getString(R.string.Text)));
        tap(editor.stickerDialog.findViewById(R.id.lvItem), 0);
        idle();
        TextEditDialog dialog = editor.textEditDialog;
        assertTrue(dialog.isShowing());
        // The font checks below need at least two fonts so back and next can move.
        assertTrue(dialog.fontList.fontPaths.size() >= 2);
        int first = dialog.fontPosition;
        dialog.findViewById(R.id.btnFBack).performClick();
        // Back stops at the first font: from position 0 it stays 0, otherwise it moves down one.
        assertEquals(Math.max(first - 1, 0), dialog.fontPosition);
        dialog.findViewById(R.id.btnFNext).performClick();
        // Next moves up one but stops at the last font, e.g. first 0 gives back 0 and then next 1.
        assertEquals(Math.min(Math.max(first - 1, 0) + 1, dialog.fontList.fontPaths.size() - 1), dialog.fontPosition);
        dialog.textInput.setText("Happy birthday");
        int layers = editor.container.getChildCount();
        dialog.findViewById(R.id.dialog_positive).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(layers + 1, editor.container.getChildCount());
        // Confirming stores the caption under KEY_CAPTIONTEXT followed by vc0.captionTheme,
        // alongside adding one text layer.
        assertEquals("Happy birthday", app.prefs.PrefsHelper.get(editor).getString("KEY_CAPTIONTEXT" + vc0.captionTheme, ""));

        // Reopened with empty text, confirming must close the dialog without adding a layer.
        dialog.show();
        dialog.textInput.setText("");
        dialog.findViewById(R.id.dialog_positive).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(layers + 1, editor.container.getChildCount());
    }

    @Test
    public void paintDrawingIsLaidOnThePhoto() throws Exception {
        PhotoFramesItem_Activity editor = openEditor();
        ToolItem paint = tool(editor.toolItems, editor.getString(R.string.paint));
        // Paint is opened through the tool item's own listener rather than onToolClick.
        paint.listener.onItemClick(null, paint);
        PaintDialog dialog = editor.paintDialog;
        assertTrue(dialog.isShowing());
        // The editor's bottom bar is hidden while painting and must be visible again after saving.
        assertEquals(View.GONE, editor.bottomBar.getVisibility());
        // Lays the dialog's whole window out so its drawing views have a size before save is
        // clicked.
        layout(dialog.getWindow().getDecorView());
        int layers = editor.container.getChildCount();
        dialog.findViewById(R.id.save_btn).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(layers + 1, editor.container.getChildCount());
        assertEquals(View.VISIBLE, editor.bottomBar.getVisibility());
    }
}

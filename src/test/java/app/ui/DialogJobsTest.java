package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Looper;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.atsdev.babyphotomontage.R;
import com.bean.BorderItem;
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

import app.billing.BillingConnection;
import app.config.AppFlags;
import app.ui2.WallpaperActivity;
import contentserver.ContentServer;
import data.AppDataHolder;

@RunWith(RobolectricTestRunner.class)
public class DialogJobsTest {
    private Activity activity;
    private final ArrayList<String> calls = new ArrayList<>();

    @Before
    public void setUp() throws java.io.IOException {
        app.ads.AppAdEntry.serverUrl = AppDataHolder.serverUrl = ContentServer.start();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        AppFlags.load(activity);
        vc0.u = true;
    }

    @After
    public void resetFlags() {
        app.prefs.PrefsHelper.get(activity).edit().clear().commit();
        AppFlags.load(activity);
    }

    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idleFor(25, TimeUnit.MILLISECONDS);
        }
        assertTrue(done.getAsBoolean());
    }

    private static void layout(android.view.View view) {
        view.measure(0, 0);
        view.layout(0, 0, 480, 800);
    }

    @Test
    public void billingDialogSellsRemoveAdsAndMarksItPurchased() {
        BillingDialog dialog = new BillingDialog(activity, new BillingDialog.BillingListener() {
            @Override public void onRemoveAdsPurchased() { calls.add("removead"); }
            @Override public void onFullPurchased() { calls.add("full"); }
        });
        dialog.show();
        idle();
        FitButton buy = dialog.findViewById(R.id.btn1);
        assertEquals(BillingConnection.PRICE, buy.getText().toString());
        buy.performClick();
        idle();
        assertTrue(BillingConnection.recordPurchase("removead", false));
        idle();
        assertEquals("[removead]", calls.toString());
        assertTrue(AppFlags.adsRemoved);
        assertEquals(activity.getString(R.string.Purchased), buy.getText().toString());
    }

    @Test
    public void recentTextIsSavedListedAndChosen() throws InterruptedException {
        RecentTextDialog.saveRecentText(activity, "Happy birthday");
        RecentTextDialog dialog = new RecentTextDialog(activity, text -> calls.add(text));
        dialog.show();
        idle();
        ListView list = dialog.findViewById(R.id.lv);
        assertEquals(1, list.getAdapter().getCount());
        layout(list);
        list.getChildAt(0).performClick();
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
        waitFor(() -> grid.getVisibility() == android.view.View.VISIBLE);
        layout(grid);
        grid.getChildAt(1).performClick();
        waitFor(() -> calls.size() == 2);
        assertEquals("1:" + dialog.fontPaths.get(1), calls.get(0));
        assertEquals("dismiss", calls.get(1));
    }

    @Test
    public void inputDialogHandsOnTheTrimmedText() {
        InputDialog dialog = new InputDialog(activity, "", "Enter your message here", (input, text) -> calls.add(text));
        dialog.show();
        dialog.inputField.setText("  hello  ");
        dialog.findViewById(R.id.btnOk).performClick();
        assertEquals("[hello]", calls.toString());
    }

    @Test
    public void randomDialogUsesTheShownItem() {
        ArrayList<BorderItem> items = new ArrayList<>();
        items.add(new BorderItem(R.drawable.load1, R.drawable.load1, 1));
        items.add(new BorderItem(R.drawable.load2, R.drawable.load2, 2));
        RandomDialog dialog = new RandomDialog(activity, items, "Stickers", null, (index, item) -> calls.add(index + ":" + item.id));
        dialog.show();
        int shown = dialog.currentIndex;
        dialog.findViewById(R.id.btnSave).performClick();
        assertEquals("[" + shown + ":" + items.get(shown).id + "]", calls.toString());
    }

    @Test
    public void picBorderAddsTheChosenBorderAroundThePhoto() {
        Bitmap photo = Bitmap.createBitmap(100, 60, Bitmap.Config.ARGB_8888);
        final Bitmap[] result = new Bitmap[1];
        PicBorderDialog dialog = new PicBorderDialog(activity, photo, bitmap -> result[0] = bitmap);
        dialog.show();
        SeekBar seekBar = dialog.findViewById(R.id.seekBar1);
        seekBar.setProgress(10);
        dialog.findViewById(R.id.dialog_positive).performClick();
        assertNotNull(result[0]);
        assertEquals(120, result[0].getWidth());
        assertEquals(80, result[0].getHeight());
    }

    @Test
    public void paintDialogHandsBackTheDrawing() {
        final Bitmap[] drawing = new Bitmap[1];
        PaintDialog dialog = new PaintDialog(activity, new PaintDialog.PaintDialogListener() {
            @Override public void onSave(Bitmap bitmap) { drawing[0] = bitmap; }
            @Override public void onDismiss() { calls.add("dismiss"); }
            @Override public void onShow() { calls.add("show"); }
        });
        dialog.setSize(200, 100, 0);
        dialog.show();
        layout(dialog.getWindow().getDecorView());
        dialog.findViewById(R.id.save_btn).performClick();
        assertNotNull(drawing[0]);
        assertEquals("[show, dismiss]", calls.toString());
    }

    @Test
    public void wallpaperIsDownloadedWithProgress() throws Exception {
        WallpaperActivity host = Robolectric.buildActivity(WallpaperActivity.class).create().get();
        WallpaperDialog dialog = new WallpaperDialog(host);
        dialog.show();
        dialog.fileName = "Photo0.jpg";
        dialog.showButtons(host.photos.get(0).getUrl());
        File saved = new File(vc0.d(host) + "Photo0.jpg");
        saved.delete();
        assertTrue(dialog.downloadButton.isEnabled());
        dialog.findViewById(R.id.btnDownload).performClick();
        assertEquals(android.view.View.VISIBLE, dialog.findViewById(R.id.viewLoader).getVisibility());
        waitFor(() -> dialog.findViewById(R.id.viewLoader).getVisibility() == android.view.View.GONE);
        assertTrue(saved.length() > 0);
        assertFalse(dialog.downloadButton.isEnabled());
    }

    @Test
    public void adDialogClosesOnlyAfterItsCountdownAndContinuesTheSave() {
        AdDialog dialog = new AdDialog(activity, () -> calls.add("closed"));
        dialog.show();
        FitButton close = dialog.findViewById(R.id.btnClose);
        assertFalse(close.isEnabled());
        shadowOf(Looper.getMainLooper()).idleFor(4, TimeUnit.SECONDS);
        assertTrue(close.isEnabled());
        assertEquals(activity.getString(R.string.Close), close.getText().toString());
        close.performClick();
        assertEquals("[closed]", calls.toString());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void detailDialogShowsTheFileFacts() throws Exception {
        File file = new File(activity.getCacheDir(), "photo.jpg");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        DetailDialog dialog = new DetailDialog(activity, file);
        dialog.show();
        assertEquals("photo.jpg", ((TextView) dialog.findViewById(R.id.textView2)).getText().toString());
        assertEquals("JPG", ((TextView) dialog.findViewById(R.id.tvwv1)).getText().toString());
        assertEquals("40 x 30 pixels", ((TextView) dialog.findViewById(R.id.tvwsize)).getText().toString());
        assertEquals(activity.getString(R.string.Datecreated), ((TextView) dialog.findViewById(R.id.tvwt4)).getText().toString());
        dialog.findViewById(R.id.btnClose).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void gradientPickerClearsTheGradient() {
        ColorPickerDialog dialog = new ColorPickerDialog(activity, 0, true, (start, end, vertical) -> calls.add(start + "," + end + "," + vertical));
        dialog.show();
        dialog.findViewById(R.id.btnTemplate).performClick();
        dialog.findViewById(R.id.btnCleae).performClick();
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
        container.getChildAt(0).findViewById(R.id.button).performClick();
        assertTrue(app.prefs.PrefsHelper.get(activity).getBoolean("KEY_SOUND", false));
        assertTrue(calls.contains("sound true"));
    }

    @Test
    public void saveFolderIsRenamedWithoutForbiddenCharacters() {
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES);
        com.main.GalleryActivity gallery = Robolectric.buildActivity(com.main.GalleryActivity.class).setup().get();
        gallery.onChangeNameClick(null);
        ChangeFolderDialog dialog = gallery.renameDialog;
        assertEquals("HD Photo", dialog.nameText.getText().toString());
        dialog.nameText.setText("");
        dialog.findViewById(R.id.dialog_positive).performClick();
        assertEquals(gallery.getString(R.string.length1), ((TextView) dialog.findViewById(R.id.tvwError)).getText().toString());
        dialog.nameText.setText("Baby/Pics?");
        dialog.findViewById(R.id.dialog_positive).performClick();
        idle();
        assertEquals("BabyPics", app.prefs.PrefsHelper.get(gallery).getString("KEY_FOLDERNAME", ""));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void randomFramePreviewLoadsTheAskedFramesAndHandsOneOn() throws InterruptedException {
        store.EntityBox<com.bean.Note_Photo> box = AppDataHolder.boxStore.b(com.bean.Note_Photo.class);
        com.bean.Note_Photo frame = new com.bean.Note_Photo("frame-42", "/t42.png", "/f42.png", "Baby/", 1);
        box.put(frame);
        CollageActivity preview = new CollageActivity(activity, box, new CollageActivity.PhotoListener() {
            @Override public void onPhotoSelected(int index, com.bean.Note_Photo photo) { calls.add(index + ":" + photo.group); }
            @Override public void load(java.util.List ids, store.EntityBox<com.bean.Note_Photo> entityBox) { calls.add("load " + ids); }
            @Override public void onDismiss() { calls.add("dismiss"); }
        });
        preview.show();
        ArrayList<String> ids = new ArrayList<>();
        ids.add("frame-42");
        new Thread(new QueryTask(preview, ids, new android.os.Handler(Looper.getMainLooper()))).start();
        waitFor(() -> preview.current != null);
        assertEquals("frame-42", preview.current.group);
        preview.findViewById(R.id.btnFavorite).performClick();
        assertTrue(box.get(frame.id).isFavorite());
        preview.findViewById(R.id.btnUse).performClick();
        assertEquals("[load [frame-42], 0:frame-42, dismiss]", calls.toString());
        assertFalse(preview.isShowing());
    }
}

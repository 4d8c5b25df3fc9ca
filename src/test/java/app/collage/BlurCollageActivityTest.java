/*
 * Drives BlurPhoto_Activity under Robolectric through its tool cells, dialogs, layer list and save
 * flow, checking layout state, drawn pixels, started intents and written files. Each test starts
 * the content server and builds the activity, mostly through open or openReady. It then acts
 * through the tap, hold and pick helpers or the dialogs' own views, and lets idle or waitFor run
 * pending work before asserting. tearDown finishes the activity's lifecycle afterwards.
 */
package app.collage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static com.main.TestSupport.assertColor;
import static com.main.TestSupport.idle;
import static com.main.TestSupport.photo;
import static com.main.TestSupport.startContentServer;
import static com.main.TestSupport.tool;
import static com.main.TestSupport.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.atsdev.babyphotomontage.R;
import com.bean.PanelSlot;
import com.bean.ToolItem;
import com.google.android.gms.internal.ads.vc0;
import com.main.BlurPhoto_Activity;
import com.main.ResuitData_Activty;
import com.main.TutorialActivity;
import com.rm.freedrawview.FreeDrawView;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import app.ads.AppAdEntry;
import app.painting.MenuClickListener;
import app.painting.ToolAdapter;
import app.ui.AdDialog;
import app.ui.ColorDialog;
import app.ui.ConfirmDialog;
import app.ui.PaidDialog;
import app.ui.SeekBarDialog;
import app.ui.TapHoldTutorialDialog;

@RunWith(RobolectricTestRunner.class)
public class BlurCollageActivityTest {

    /**
     * Kept so tearDown can destroy the activity; a test that destroys it itself sets this to null.
     */
    private ActivityController<BlurPhoto_Activity> controller;

    @Before
    public void setUp() throws IOException {
        // Started before every test, since overlays and frames load from it.
        startContentServer();
    }

    @After
    public void tearDown() {
        // Runs pause, stop and destroy so no activity outlives its test; the null check covers
        // tests that already did this.
        if (controller != null) {
            controller.pause().stop().destroy();
        }
    }

    private BlurPhoto_Activity open(String... paths) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BlurPhoto_Activity.class);
        // With no paths the extra is left out entirely, which the test for a missing photo needs.
        if (paths.length > 0) {
            intent.putExtra("LIST_PHOTO", paths);
        }
        // setup drives the activity to resumed; idle then lets the work it posted run.
        controller = Robolectric.buildActivity(BlurPhoto_Activity.class, intent).setup();
        idle();
        return controller.get();
    }

    private BlurPhoto_Activity openReady() throws IOException {
        BlurPhoto_Activity activity = open(photo("a.png", Color.RED, Color.BLUE));
        // The first layout finishes after setup, so tests wait on layoutReady before reading slots
        // or pixels.
        waitFor("the first layout", () -> activity.layoutReady);
        idle();
        return activity;
    }

    private static View cell(BlurCollageActivity activity, String key) {
        // Cells sit in the first child of functionList in toolItems order, so the index from
        // indexOf picks the cell. An unknown key gives index -1, a null child and an exception on
        // use.
        return ((ViewGroup) activity.functionList.getChildAt(0)).getChildAt(activity.toolItems.indexOf(tool(activity.toolItems, key)));
    }

    private static void tap(BlurCollageActivity activity, String key) {
        cell(activity, key).performClick();
        idle();
    }

    private static void hold(BlurCollageActivity activity, String key) {
        cell(activity, key).performLongClick();
        idle();
    }

    private static void pick(BlurCollageActivity activity, String key, int index) {
        ToolItem item = tool(activity.toolItems, key);
        // Calls overlayDialog's listener directly with the tool's entry at index instead of
        // clicking a list view; tests tap the same tool first so that the dialog exists.
        activity.overlayDialog.listener.onStickerSelected(item.borders.get(index), index, item);
        idle();
    }

    private static void stroke(View view) {
        // One gesture sharing downTime t: down at (10,10), move to (40,30), up at (60,50), 10 ms
        // apart, which FreeDrawView records as one path.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 40, 30, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 60, 50, 0));
    }

    private static void layOut(Dialog dialog) {
        // Measures and lays out the dialog's decor at the full display size, so its views have
        // sizes and positions before the test clicks or draws on them.
        View decor = dialog.getWindow().getDecorView();
        android.util.DisplayMetrics metrics = dialog.getContext().getResources().getDisplayMetrics();
        decor.measure(View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(metrics.heightPixels, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, metrics.widthPixels, metrics.heightPixels);
    }

    private static Dialog shown(Class<?> type) {
        Dialog found = null;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // Keeps the last match that still shows, so a dismissed earlier dialog of the same
            // type is never returned; returns null when none shows.
            if (type.isInstance(dialog) && dialog.isShowing()) {
                found = dialog;
            }
        }
        return found;
    }

    private static Intent saveAndCloseTheAd(BlurPhoto_Activity activity) {
        activity.findViewById(R.id.btnSave).performClick();
        waitFor("the ad dialog", () -> shown(AdDialog.class) != null);
        // No screen may start before the ad dialog is closed.
        assertEquals(null, shadowOf(activity).peekNextStartedActivity());
        shown(AdDialog.class).findViewById(R.id.btnClose).performClick();
        idle();
        // The screen started by closing the ad, or null when none started, as in the for-result
        // case.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static PanelSlot slot(BlurCollageActivity activity, int i) {
        // Tests treat slot 0 as the blurred background and slot 1 as the sharp photo.
        return activity.currentLayout.getSlots().get(i);
    }

    /** Picks the first or the second layout, whichever is not shown; both leave the bottom left corner to the background. */
    private static int pickAnotherLayout(BlurCollageActivity activity) {
        // If the first entry is the current layout take index 1, else index 0, so the pick changes
        // the layout.
        int other = tool(activity.toolItems, "Layout").borders.get(0).id == activity.currentLayout.id ? 1 : 0;
        tap(activity, "Layout");
        pick(activity, "Layout", other);
        return other;
    }

    /** The bottom left pixel of the collage as it shows. */
    private static int shownCorner(BlurCollageActivity activity) {
        Bitmap shown = Bitmap.createBitmap(activity.mainPanel.getWidth(), activity.mainPanel.getHeight(), Bitmap.Config.ARGB_8888);
        activity.mainPanel.draw(new Canvas(shown));
        // Reads the pixel two in from the left and three up from the bottom of a full redraw of
        // mainPanel.
        return shown.getPixel(2, shown.getHeight() - 3);
    }

    /** The photo's red with the given colour over it. */
    private static int redUnder(int colour) {
        Bitmap pixel = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        pixel.eraseColor(Color.RED);
        // drawColor blends over the red, so for alpha 80 each channel is about colour × 80/255
        // plus red × 175/255.
        new Canvas(pixel).drawColor(colour);
        return pixel.getPixel(0, 0);
    }

    @Test
    public void opensThePhotoBlurredBehindAndSharpInItsSlot() throws Exception {
        BlurPhoto_Activity activity = openReady();

        assertSame(activity.currentLayout.view, activity.includePanel.getChildAt(0));
        Bitmap sharp = ((BitmapDrawable) slot(activity, 1).getImage(activity).getDrawable()).getBitmap();
        Bitmap blurred = ((BitmapDrawable) slot(activity, 0).getImage(activity).getDrawable()).getBitmap();
        // The sharp slot shows sourceBitmap itself, while the background slot holds a separate
        // blurred bitmap.
        assertSame(activity.sourceBitmap, sharp);
        assertNotSame(activity.sourceBitmap, blurred);
        assertEquals(View.VISIBLE, slot(activity, 0).getButton(activity).getVisibility());
    }

    @Test
    public void withoutAPhotoTheScreenEndsAndClosesCleanly() {
        BlurPhoto_Activity activity = open();

        assertTrue(activity.isFinishing());
        // Destroyed here and cleared so tearDown does not destroy it twice.
        controller.pause().stop().destroy();
        controller = null;
    }

    @Test
    public void theFormToolStepsThroughTheShapes() throws Exception {
        BlurPhoto_Activity activity = openReady();

        // From the opening mode, taps step panelMode to 1, 3, then back to 0; mode 3 sets
        // mainPanel's height to panelHeight and mode 0 sets it to canvasSize.
        tap(activity, "Form");
        assertEquals(1, activity.panelMode);
        tap(activity, "Form");
        assertEquals(3, activity.panelMode);
        assertEquals(activity.panelHeight, activity.mainPanel.getLayoutParams().height);
        tap(activity, "Form");
        assertEquals(0, activity.panelMode);
        assertEquals(activity.canvasSize, activity.mainPanel.getLayoutParams().height);
    }

    @Test
    public void theLayoutToolSwitchesToThePickedLayout() throws Exception {
        BlurPhoto_Activity activity = openReady();

        int other = pickAnotherLayout(activity);

        assertEquals(tool(activity.toolItems, "Layout").borders.get(other).id, activity.currentLayout.id);
        assertSame(activity.currentLayout.view, activity.includePanel.getChildAt(0));
        // Picking a layout leaves the picker open and marks the collage unsaved.
        assertTrue(activity.overlayDialog.isShowing());
        assertFalse(activity.isSaved);
        // The new layout keeps the blurred photo as its background.
        assertColor(Color.RED, shownCorner(activity));
    }

    @Test
    public void blurColourAndBorderToolsChangeTheCollage() throws Exception {
        BlurPhoto_Activity activity = openReady();
        // Set to zero first, so a value from 10 to 24 after the long press can only come from it.
        activity.blurRadius = 0;
        Bitmap blurred = ((BitmapDrawable) slot(activity, 0).getImage(activity).getDrawable()).getBitmap();

        // A tap opens a SeekBarDialog, while a long press sets a radius itself.
        tap(activity, "Blur");
        assertTrue(ShadowDialog.getLatestDialog() instanceof SeekBarDialog);
        ShadowDialog.getLatestDialog().dismiss();
        hold(activity, "Blur");
        assertTrue(activity.blurRadius >= 10 && activity.blurRadius <= 24);
        // The background slot gets a new bitmap once the blur with the new radius has run.
        waitFor("the new blur", () -> ((BitmapDrawable) slot(activity, 0).getImage(activity).getDrawable()).getBitmap() != blurred);

        tap(activity, "Color");
        assertTrue(ShadowDialog.getLatestDialog() instanceof ColorDialog);
        ShadowDialog.getLatestDialog().dismiss();
        // A new layout first, so the bottom left corner shows the background that the colour
        // tints.
        pickAnotherLayout(activity);
        activity.overlayDialog.dismiss();
        hold(activity, "Color");
        int colour = ((ColorDrawable) activity.includePanel.getBackground()).getColor();
        // The long-pressed colour has alpha 80, so the red photo still shows through in the
        // corner.
        assertEquals(80, Color.alpha(colour));
        assertColor(redUnder(colour), shownCorner(activity));

        tap(activity, "BorderSmall");
        pick(activity, "BorderSmall", 1);
        // The picked border's value becomes photoBorderRes and the sharp slot's frame gets a
        // background.
        assertEquals(tool(activity.toolItems, "BorderSmall").borders.get(1).value, activity.photoBorderRes);
        assertNotNull(slot(activity, 1).getFrame(activity).getBackground());
    }

    @Test
    public void overlayAndFrameComeFromTheContentServerAndTheSameOverlayCyclesItsBlur() throws Exception {
        BlurPhoto_Activity activity = openReady();

        tap(activity, "Overlay");
        pick(activity, "Overlay", 1);
        // The overlay loads from the content server, so the test waits for its drawable.
        waitFor("the overlay", () -> activity.overlayView.getDrawable() != null);
        assertEquals(View.VISIBLE, activity.overlayView.getVisibility());
        assertEquals(2, activity.overlayBlurLevel);
        // A first pick sets level 2, and picking the same overlay again steps it to 3, then 1.
        pick(activity, "Overlay", 1);
        assertEquals(3, activity.overlayBlurLevel);
        pick(activity, "Overlay", 1);
        assertEquals(1, activity.overlayBlurLevel);
        // Entry 0 hides the overlay view and clears currentOverlay.
        pick(activity, "Overlay", 0);
        assertEquals(View.GONE, activity.overlayView.getVisibility());
        assertEquals(null, activity.currentOverlay);
        activity.overlayDialog.dismiss();

        tap(activity, "Frames");
        pick(activity, "Frames", 1);
        waitFor("the frame", () -> activity.frameView.getDrawable() != null);
        assertEquals(View.VISIBLE, activity.frameView.getVisibility());
    }

    @Test
    public void theSlotEditMenuFlipsThePhotoAsItsItemsSay() throws Exception {
        BlurPhoto_Activity activity = openReady();
        PanelSlot slot = slot(activity, 1);
        // Marked saved first, so the assertion at the end shows the flip made the collage unsaved.
        activity.setSaved(true);

        activity.showEditMenu(slot.getButton(activity), slot);
        idle();
        // The edit menu is not among ShadowDialog's dialogs; it is the latest view added to the
        // activity's window manager. The test searches it for the Vertical label, whose parent row
        // takes the click.
        java.util.List<View> windows = ((ShadowWindowManagerImpl) Shadow.extract(activity.getWindowManager())).getViews();
        ArrayList<View> found = new ArrayList<>();
        windows.get(windows.size() - 1).findViewsWithText(found, activity.getString(R.string.Vertical), View.FIND_VIEWS_WITH_TEXT);
        ((View) found.get(0).getParent()).performClick();

        Bitmap flipped = ((BitmapDrawable) slot.getImage(activity).getDrawable()).getBitmap();
        assertEquals(activity.sourceBitmap.getWidth(), flipped.getWidth());
        assertEquals(Color.RED, flipped.getPixel(0, 0));
        assertEquals(Color.BLUE, flipped.getPixel(0, flipped.getHeight() - 1));
        assertFalse(activity.isSaved);
    }

    @Test
    public void captionTextAndStickersGoOnTheCollageAsLayers() throws Exception {
        BlurPhoto_Activity activity = openReady();

        tap(activity, "Caption");
        assertSame(activity.captionView, activity.textEditor.target);

        tap(activity, "Text");
        pick(activity, "Text", 0);
        assertTrue(activity.textureLoader.isShowing());
        activity.textureLoader.textInput.setText("Happy day");
        // Confirming the typed text adds one text layer and closes the text picker.
        activity.textureLoader.findViewById(R.id.dialog_positive).performClick();
        idle();
        assertEquals(1, activity.layerSelector.items.size());
        assertFalse(activity.overlayDialog.isShowing());

        tap(activity, "Text Sticker");
        pick(activity, "Text Sticker", 0);
        // The sticker loads asynchronously, hence the wait for a second layer.
        waitFor("the sticker layer", () -> activity.layerSelector.items.size() == 2);
        assertNotNull(((ImageView) activity.layerSelector.items.get(1)).getDrawable());

        tap(activity, "Layer");
        // The Layer tool switches the flipper to its third child, index 2.
        assertEquals(2, activity.flipperController.flipper.getDisplayedChild());
    }

    @Test
    public void paintDrawsWithTheChosenColourAndBrushUndoesClearsAndAddsItsDrawing() throws Exception {
        BlurPhoto_Activity activity = openReady();

        tap(activity, "Paint");
        Dialog paint = activity.fontManager;
        assertTrue(paint.isShowing());
        // The paint dialog is as wide as mainPanel, so strokes line up with the collage.
        assertEquals(activity.mainPanel.getWidth(), activity.fontManager.width);
        // Laid out first so the draw view has a size before touch events reach it.
        layOut(paint);
        FreeDrawView canvas = activity.fontManager.drawView;
        // Swatches sit in the first child of hlColor; the seventh, index 6, is the one the
        // assertion below expects to paint opaque blue.
        View swatches = ((ViewGroup) paint.findViewById(R.id.hlColor)).getChildAt(0);
        ((ViewGroup) swatches).getChildAt(6).findViewById(R.id.colorBtn).performClick();
        paint.findViewById(R.id.brush_large).performClick();
        stroke(canvas);
        assertEquals(Color.parseColor("#FF0000FF"), canvas.paths.get(0).paint.getColor());
        // The large brush size is in dp, so the stroke width is largeSize times density; at
        // density 2 a size of 10 gives 20.
        assertEquals(activity.fontManager.largeSize * activity.getResources().getDisplayMetrics().density,
                canvas.paths.get(0).paint.getStrokeWidth(), 0.01f);

        // Undo removes the only path.
        paint.findViewById(R.id.undobtn).performClick();
        assertEquals(0, canvas.paths.size());
        stroke(canvas);
        // Clearing asks in a ConfirmDialog first; answering yes empties the paths.
        paint.findViewById(R.id.btnCleae).performClick();
        idle();
        ((ConfirmDialog) ShadowDialog.getLatestDialog()).answer(true);
        assertEquals(0, canvas.paths.size());

        // Draws over the middle and returns a point the stroke covers, used below to read the
        // layer.
        android.graphics.Point drawn = com.main.TestSupport.strokeOverTheMiddle(paint, activity.mainPanel);
        paint.findViewById(R.id.save_btn).performClick();
        idle();
        assertFalse(paint.isShowing());
        // Saving closes the paint dialog and adds the drawing as one layer as wide as the draw
        // view.
        assertEquals(1, activity.layerSelector.items.size());
        Bitmap layer = ((BitmapDrawable) ((ImageView) activity.layerSelector.items.get(0)).getDrawable()).getBitmap();
        assertEquals(canvas.getWidth(), layer.getWidth());
        // The stroke lies in the layer where it was drawn over the collage.
        assertColor(Color.BLUE, layer.getPixel(drawn.x, drawn.y));
    }

    @Test
    public void addPhotoAndTutorialOpenTheirScreens() throws Exception {
        BlurPhoto_Activity activity = openReady();
        // Opening shows the tap-and-hold tutorial dialog.
        assertNotNull(shown(TapHoldTutorialDialog.class));

        tap(activity, "Add Photo");
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        // Add Photo starts a picker for a result with request code 1011, which is answered here
        // with one path under all_path.
        assertEquals(1011, request.requestCode);
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK,
                new Intent().putExtra("all_path", new String[]{photo("b.png", Color.BLUE)}));
        idle();
        assertEquals(1, activity.layerSelector.items.size());
        Bitmap added = ((BitmapDrawable) ((ImageView) activity.layerSelector.items.get(0)).getDrawable()).getBitmap();
        // The added layer shows the picked photo, so its centre is blue.
        assertEquals(Color.BLUE, added.getPixel(added.getWidth() / 2, added.getHeight() / 2));

        tap(activity, "Tutorial");
        Intent tutorial = shadowOf(activity).getNextStartedActivity();
        assertEquals(TutorialActivity.class.getName(), tutorial.getComponent().getClassName());
        assertEquals(1, tutorial.getIntExtra("INDEX", 0));
    }

    @Test
    public void aPromoCellOpensTheStorePageOfTheClickedApp() throws Exception {
        // No wait for the layout; this test needs only the tool adapter.
        BlurPhoto_Activity activity = open(photo("a.png", Color.RED));
        ToolAdapter adapter = (ToolAdapter) activity.functionList.getAdapter();
        AppAdEntry entry = new AppAdEntry(true, "1", "com.other.app", "com.other.app", "Other", 1, "");

        // Clicks through the adapter's ItemListener for a made-up promo entry, as a promo cell
        // would.
        new MenuClickListener(0, adapter.new ItemListener(entry)).onClick(null);

        // The started intent's data is a store page address for the entry's package.
        assertEquals("market://details?id=com.other.app", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void aLockedToolGoesThroughThePaidOrRewardDialogAndStaysLocked() throws Exception {
        BlurPhoto_Activity activity = openReady();
        ToolItem fire = tool(activity.toolItems, "Fire");
        assertFalse(fire.unlocked);

        tap(activity, "Fire");

        Dialog dialog = ShadowDialog.getLatestDialog();
        // If the dialog is not a PaidDialog, the failure message names the dialog that did show.
        assertTrue(String.valueOf(dialog), dialog instanceof PaidDialog);
        dialog.dismiss();
        idle();
        assertFalse(fire.unlocked);
        // Dismissing leaves the tool locked and shows no overlay picker.
        assertTrue(activity.overlayDialog == null || !activity.overlayDialog.isShowing());
    }

    @Test
    public void saveWritesTheCollageWithItsColourButNotTheUntouchedCaptionAndOpensTheResultAfterTheAd() throws Exception {
        BlurPhoto_Activity activity = openReady();
        // The expected file is fileName inside the folder that vc0.saveFolder gives.
        File saved = new File(vc0.saveFolder(activity), activity.fileName);
        // The caption still holds its default text, so it counts as untouched.
        assertEquals("Tap to add text", activity.captionView.getText().toString());
        // A new layout and a long-pressed colour make the bottom left corner a tinted background.
        pickAnotherLayout(activity);
        activity.overlayDialog.dismiss();
        hold(activity, "Color");
        tap(activity, "Add Photo");
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK,
                new Intent().putExtra("all_path", new String[]{photo("b.png", Color.BLUE)}));
        shadowOf(activity).getNextStartedActivity(); // the picker, answered above
        idle();
        // The layer controls show over the added photo and must stay out of the saved picture.
        View bar = activity.layerSelector.controls;
        assertEquals(View.VISIBLE, bar.getVisibility());

        Intent result = saveAndCloseTheAd(activity);

        assertEquals(ResuitData_Activty.class.getName(), result.getComponent().getClassName());
        // The result screen receives the saved path as the first entry of the frame extra.
        assertEquals(saved.getAbsolutePath(), result.getStringArrayExtra("frame")[0]);
        Bitmap file = BitmapFactory.decodeFile(saved.getPath());
        // The saved file's corner matches the on-screen colour over red.
        assertColor(redUnder(((ColorDrawable) activity.includePanel.getBackground()).getColor()), file.getPixel(2, file.getHeight() - 3));
        // None of the caption's white letters is in the lower quarter, where it shows.
        int[] lower = new int[file.getWidth() * (file.getHeight() / 4)];
        // Reads the bottom height/4 rows; for a 1000-pixel-high file that is rows 750 to 999.
        file.getPixels(lower, 0, file.getWidth(), 0, file.getHeight() - file.getHeight() / 4, file.getWidth(), file.getHeight() / 4);
        for (int pixel : lower) {
            assertFalse(Color.green(pixel) > 200 && Color.blue(pixel) > 200);
        }
        assertTrue(activity.isSaved);
        // The caption is left out of the file but stays visible on screen.
        assertEquals(View.VISIBLE, activity.captionView.getVisibility());
        // The controls that showed over the added photo's top are not in the picture: the red photo shows there.
        float scale = file.getWidth() / (float) activity.mainPanel.getWidth();
        // The checked point is the bar's horizontal middle, two pixels above its bottom.
        assertColor(Color.RED, file.getPixel(Math.round((bar.getX() + bar.getWidth() / 2f) * scale), Math.round((bar.getY() + bar.getHeight() - 2) * scale)));
        assertEquals(View.VISIBLE, bar.getVisibility());
    }

    @Test
    public void aFailedSaveOpensNothingAndKeepsTheCollageUnsaved() throws Exception {
        BlurPhoto_Activity activity = openReady();
        // A folder that does not exist under the save folder makes writing the file fail.
        activity.fileName = "missing-folder/" + activity.fileName;

        activity.findViewById(R.id.btnSave).performClick();
        // The failure shows as a toast, possibly after background work, hence the wait.
        waitFor("the failure toast", () -> ShadowToast.getLatestToast() != null);

        assertEquals(activity.getString(R.string.savefail),
                ((android.widget.TextView) ShadowToast.getLatestToast().getView()).getText().toString());
        assertEquals(null, shown(AdDialog.class));
        assertEquals(null, shadowOf(activity).peekNextStartedActivity());
        assertFalse(activity.isSaved);
    }

    @Test
    public void whenAskedForAResultTheSavedPathIsReturned() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BlurPhoto_Activity.class);
        intent.putExtra("LIST_PHOTO", new String[]{photo("a.png", Color.RED)});
        // Asked for a result, the screen returns the path instead of opening the result screen.
        intent.putExtra("USE_ActivityForResult", true);
        controller = Robolectric.buildActivity(BlurPhoto_Activity.class, intent).setup();
        BlurPhoto_Activity activity = controller.get();
        // No idle here; waitFor alone waits for the first layout.
        waitFor("the first layout", () -> activity.layoutReady);

        assertEquals(null, saveAndCloseTheAd(activity));

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The returned newpath names a written, non-empty file.
        assertTrue(new File(shadowOf(activity).getResultIntent().getStringExtra("newpath")).length() > 0);
    }

    @Test
    public void aSecondSaveUnderTheSameNameAsksThenSavesAsNewOrReplaces() throws Exception {
        BlurPhoto_Activity activity = openReady();
        // The first save runs through the ad and gives the path that a second save clashes with.
        File first = new File(saveAndCloseTheAd(activity).getStringArrayExtra("frame")[0]);

        activity.findViewById(R.id.btnSave).performClick();
        idle();
        ConfirmDialog dialog = (ConfirmDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(null, shown(AdDialog.class));
        // A clash asks before any ad, and the OK button saves to a new photo.
        assertEquals(activity.getString(R.string.Savetonewphoto), dialog.okButton.getText().toString());
        dialog.okButton.performClick();
        waitFor("the ad dialog", () -> shown(AdDialog.class) != null);
        shown(AdDialog.class).findViewById(R.id.btnClose).performClick();
        idle();
        File second = new File(shadowOf(activity).getNextStartedActivity().getStringArrayExtra("frame")[0]);
        assertFalse(first.equals(second));
        assertTrue(first.length() > 0 && second.length() > 0);

        activity.findViewById(R.id.btnSave).performClick();
        idle();
        dialog = (ConfirmDialog) ShadowDialog.getLatestDialog();
        // Deleted before replacing, so a non-empty file afterwards proves the replace wrote it
        // again.
        second.delete();
        assertEquals(activity.getString(R.string.Replace), dialog.cancelButton.getText().toString());
        // The cancel button is the one labelled Replace, and it writes over the second path.
        dialog.cancelButton.performClick();
        waitFor("the ad dialog", () -> shown(AdDialog.class) != null);
        shown(AdDialog.class).findViewById(R.id.btnClose).performClick();
        idle();
        assertEquals(second.getAbsolutePath(), shadowOf(activity).getNextStartedActivity().getStringArrayExtra("frame")[0]);
        assertTrue(second.length() > 0);
    }

    @Test
    public void backWithUnsavedChangesAsksBeforeLeaving() throws Exception {
        BlurPhoto_Activity activity = openReady();
        // The long-pressed colour leaves an unsaved change.
        hold(activity, "Color");

        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        idle();

        ConfirmDialog dialog = (ConfirmDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(activity.isFinishing());
        // Answering yes finishes the activity.
        dialog.answer(true);
        assertTrue(activity.isFinishing());
    }
}

package app.collage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.View;

import com.bean.PanelSlot;
import com.bean.ToolItem;
import com.google.android.gms.internal.ads.vc0;
import com.main.BlurPhoto_Activity;
import com.main.ResuitData_Activty;
import com.main.TutorialActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import app.ads.AppAdEntry;
import app.config.AppFlags;
import contentserver.ContentServer;
import data.AppDataHolder;
import app.ui.ConfirmDialog;
import app.ui.DispatchingListener;
import app.ui.PaidDialog;
import app.ui.SeekBarDialog;

@RunWith(RobolectricTestRunner.class)
public class BlurCollageActivityTest {

    private ActivityController<BlurPhoto_Activity> controller;

    @Before
    public void setUp() throws IOException {
        AppAdEntry.serverUrl = AppDataHolder.serverUrl = ContentServer.start();
    }

    @After
    public void tearDown() {
        AppFlags.premium = false;
        if (controller != null) {
            controller.pause().stop().destroy();
        }
    }

    private static String photo(String name, int color) throws IOException {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Bitmap bitmap = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getAbsolutePath();
    }

    private BlurPhoto_Activity open(String... paths) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BlurPhoto_Activity.class);
        if (paths.length > 0) {
            intent.putExtra("LIST_PHOTO", paths);
        }
        controller = Robolectric.buildActivity(BlurPhoto_Activity.class, intent).setup();
        idle();
        return controller.get();
    }

    private BlurPhoto_Activity openReady() throws IOException {
        BlurPhoto_Activity activity = open(photo("a.png", Color.RED));
        waitFor("the first layout", () -> activity.layoutReady);
        idle();
        return activity;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void waitFor(String what, BooleanSupplier condition) {
        long end = SystemClock.uptimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (SystemClock.uptimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            idle();
        }
    }

    private static ToolItem tool(BlurCollageActivity activity, String key) {
        for (ToolItem item : activity.toolItems) {
            if (key.equals(item.key)) {
                return item;
            }
        }
        throw new AssertionError("no tool " + key);
    }

    private static PanelSlot slot(BlurCollageActivity activity, int i) {
        return activity.currentLayout.getSlots().get(i);
    }

    @Test
    public void opensThePhotoBlurredBehindAndSharpInItsSlot() throws Exception {
        BlurPhoto_Activity activity = openReady();

        assertSame(activity.currentLayout.view, activity.includePanel.getChildAt(0));
        Bitmap sharp = ((BitmapDrawable) slot(activity, 1).getImage(activity).getDrawable()).getBitmap();
        Bitmap blurred = ((BitmapDrawable) slot(activity, 0).getImage(activity).getDrawable()).getBitmap();
        assertSame(activity.sourceBitmap, sharp);
        assertNotSame(activity.sourceBitmap, blurred);
        assertEquals(View.VISIBLE, slot(activity, 0).getButton(activity).getVisibility());
    }

    @Test
    public void withoutAPhotoTheScreenEndsAndClosesCleanly() {
        BlurPhoto_Activity activity = open();

        assertTrue(activity.isFinishing());
        controller.pause().stop().destroy();
        controller = null;
    }

    @Test
    public void theFormToolStepsThroughTheShapes() throws Exception {
        BlurPhoto_Activity activity = openReady();
        ToolItem form = tool(activity, "Form");

        form.listener.onItemLongClick(null, form);
        assertEquals(1, activity.panelMode);
        form.listener.onItemLongClick(null, form);
        assertEquals(3, activity.panelMode);
        assertEquals(activity.panelHeight, activity.mainPanel.getLayoutParams().height);
        form.listener.onItemLongClick(null, form);
        assertEquals(0, activity.panelMode);
        assertEquals(activity.canvasSize, activity.mainPanel.getLayoutParams().height);
    }

    @Test
    public void theLayoutToolSwitchesToThePickedLayout() throws Exception {
        BlurPhoto_Activity activity = openReady();
        ToolItem layout = tool(activity, "Layout");
        int other = layout.borders.get(0).id == activity.currentLayout.id ? 1 : 0;

        layout.listener.onIndexChanged(other);

        assertEquals(layout.borders.get(other).id, activity.currentLayout.id);
        assertSame(activity.currentLayout.view, activity.includePanel.getChildAt(0));
        assertFalse(activity.isSaved);
    }

    @Test
    public void blurColourAndBorderToolsChangeTheCollage() throws Exception {
        BlurPhoto_Activity activity = openReady();
        activity.cornerRadius = 0;

        tool(activity, "Blur").listener.onItemClick(null, tool(activity, "Blur"));
        assertTrue(activity.cornerRadius >= 10 && activity.cornerRadius <= 24);

        tool(activity, "Color").listener.onItemClick(null, tool(activity, "Color"));
        assertEquals(80, Color.alpha(((ColorDrawable) activity.includePanel.getBackground()).getColor()));

        ToolItem border = tool(activity, "BorderSmall");
        border.listener.onIndexChanged(1);
        assertEquals(border.borders.get(1).value, activity.selectedPhotoIndex);
        assertNotNull(slot(activity, 1).getFrame(activity).getBackground());

        tool(activity, "Blur").listener.onItemLongClick(null, tool(activity, "Blur"));
        idle();
        assertTrue(ShadowDialog.getLatestDialog() instanceof SeekBarDialog);
    }

    @Test
    public void overlayAndFrameComeFromTheContentServer() throws Exception {
        BlurPhoto_Activity activity = openReady();

        tool(activity, "Overlay").listener.onIndexChanged(1);
        tool(activity, "Frames").listener.onIndexChanged(1);

        waitFor("the overlay", () -> activity.overlayView.getDrawable() != null);
        waitFor("the frame", () -> activity.frameView.getDrawable() != null);
        assertEquals(View.VISIBLE, activity.overlayView.getVisibility());
        assertEquals(View.VISIBLE, activity.frameView.getVisibility());
        assertEquals(2, activity.blurLevel);
    }

    @Test
    public void captionTextStickersAndPaintGoOnTheCollage() throws Exception {
        BlurPhoto_Activity activity = openReady();

        tool(activity, "Caption").listener.onItemLongClick(null, tool(activity, "Caption"));
        assertSame(activity.captionView, activity.textEditor.target);

        ToolItem text = tool(activity, "Text");
        new EditorClickListener(activity).onStickerSelected(text.borders.get(0), 0, text);
        assertTrue(activity.textureLoader.isShowing());
        activity.textureLoader.dismiss();

        ToolItem stickers = tool(activity, "Text Sticker");
        new EditorClickListener(activity).onStickerSelected(stickers.borders.get(0), 0, stickers);
        waitFor("the sticker layer", () -> activity.layerSelector.items.size() == 1);
        assertNotNull(((android.widget.ImageView) activity.layerSelector.items.get(0)).getDrawable());

        tool(activity, "Paint").listener.onItemLongClick(null, tool(activity, "Paint"));
        idle();
        assertTrue(activity.fontManager.isShowing());
        assertEquals(activity.mainPanel.getWidth(), activity.fontManager.width);
        assertTrue(activity.fontManager.width > 0);
    }

    @Test
    public void addPhotoAndTutorialOpenTheirScreens() throws Exception {
        BlurPhoto_Activity activity = openReady();

        new DispatchingListener(3, activity).a(null, activity.toolItems.indexOf(tool(activity, "Add Photo")));
        assertEquals(1011, shadowOf(activity).getNextStartedActivityForResult().requestCode);
        new EditorClickListener(activity).onBitmapReady(Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888));
        idle();
        assertEquals(1, activity.layerSelector.items.size());

        tool(activity, "Tutorial").listener.onItemLongClick(null, tool(activity, "Tutorial"));
        Intent tutorial = shadowOf(activity).getNextStartedActivity();
        assertEquals(TutorialActivity.class.getName(), tutorial.getComponent().getClassName());
        assertEquals(1, tutorial.getIntExtra("INDEX", 0));
    }

    @Test
    public void aLockedToolGoesThroughThePaidOrRewardDialogAndStaysLocked() throws Exception {
        BlurPhoto_Activity activity = openReady();
        ToolItem fire = tool(activity, "Fire");
        assertFalse(fire.unlocked);

        new DispatchingListener(3, activity).a(null, activity.toolItems.indexOf(fire));

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(String.valueOf(dialog), dialog instanceof PaidDialog);
        dialog.dismiss();
        idle();
        assertFalse(fire.unlocked);
        assertTrue(activity.overlayDialog == null || !activity.overlayDialog.isShowing());
    }

    @Test
    public void saveWritesTheCollageIntoTheSaveFolderAndOpensTheResult() throws Exception {
        AppFlags.premium = true;
        BlurPhoto_Activity activity = openReady();
        File saved = new File(vc0.d(activity), activity.appTag);

        activity.findViewById(com.atsdev.babyphotomontage.R.id.btnSave).performClick();
        waitFor("the result screen", () -> shadowOf(activity).peekNextStartedActivity() != null);

        Intent result = shadowOf(activity).getNextStartedActivity();
        assertEquals(ResuitData_Activty.class.getName(), result.getComponent().getClassName());
        assertEquals(saved.getAbsolutePath(), result.getStringArrayExtra("frame")[0]);
        assertTrue(saved.length() > 0);
        assertTrue(activity.isSaved);
    }

    @Test
    public void aFailedSaveOpensNothingAndKeepsTheCollageUnsaved() throws Exception {
        AppFlags.premium = true;
        BlurPhoto_Activity activity = openReady();
        activity.appTag = "missing-folder/" + activity.appTag;

        activity.findViewById(com.atsdev.babyphotomontage.R.id.btnSave).performClick();
        waitFor("the failure toast", () -> org.robolectric.shadows.ShadowToast.getLatestToast() != null);

        assertEquals(activity.getString(com.atsdev.babyphotomontage.R.string.savefail),
                ((android.widget.TextView) org.robolectric.shadows.ShadowToast.getLatestToast().getView()).getText().toString());
        assertEquals(null, shadowOf(activity).peekNextStartedActivity());
        assertFalse(activity.isSaved);
    }

    @Test
    public void whenAskedForAResultTheSavedPathIsReturned() throws Exception {
        AppFlags.premium = true;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BlurPhoto_Activity.class);
        intent.putExtra("LIST_PHOTO", new String[]{photo("a.png", Color.RED)});
        intent.putExtra("USE_ActivityForResult", true);
        controller = Robolectric.buildActivity(BlurPhoto_Activity.class, intent).setup();
        BlurPhoto_Activity activity = controller.get();
        waitFor("the first layout", () -> activity.layoutReady);

        activity.findViewById(com.atsdev.babyphotomontage.R.id.btnSave).performClick();
        waitFor("the screen to finish", activity::isFinishing);

        assertEquals(android.app.Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(new File(shadowOf(activity).getResultIntent().getStringExtra("newpath")).length() > 0);
    }

    @Test
    public void pickingTheSameOverlayAgainCyclesItsBlurAndTheFirstEntryRemovesIt() throws Exception {
        BlurPhoto_Activity activity = openReady();
        ToolItem overlay = tool(activity, "Overlay");

        overlay.listener.onIndexChanged(2);
        overlay.listener.onIndexChanged(2);
        assertEquals(3, activity.blurLevel);
        overlay.listener.onIndexChanged(2);
        assertEquals(1, activity.blurLevel);
        overlay.listener.onIndexChanged(0);

        assertEquals(View.GONE, activity.overlayView.getVisibility());
        assertEquals(null, activity.currentBorder);
        assertEquals(-1, activity.selectedIndex);
    }

    @Test
    public void backWithUnsavedChangesAsksBeforeLeaving() throws Exception {
        BlurPhoto_Activity activity = openReady();
        activity.setSaved(false);

        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        idle();

        ConfirmDialog dialog = (ConfirmDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(activity.isFinishing());
        dialog.answer(true);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theSlotEditMenuFlipsThePhotoAsItsItemsSay() throws Exception {
        BlurPhoto_Activity activity = openReady();
        PanelSlot slot = slot(activity, 1);
        activity.setSaved(true);

        activity.showEditMenu(slot.getButton(activity), slot);
        idle();
        java.util.List<View> windows = ((ShadowWindowManagerImpl) Shadow.extract(activity.getWindowManager())).getViews();
        ArrayList<View> found = new ArrayList<>();
        windows.get(windows.size() - 1).findViewsWithText(found,
                activity.getString(com.atsdev.babyphotomontage.R.string.Vertical), View.FIND_VIEWS_WITH_TEXT);
        ((View) found.get(0).getParent()).performClick();

        Bitmap flipped = ((BitmapDrawable) slot.getImage(activity).getDrawable()).getBitmap();
        assertSame(activity.sourceBitmap, shadowOf(flipped).getCreatedFromBitmap());
        float[] values = new float[9];
        shadowOf(flipped).getCreatedFromMatrix().getValues(values);
        assertEquals(1f, values[Matrix.MSCALE_X], 0f);
        assertEquals(-1f, values[Matrix.MSCALE_Y], 0f);
        assertFalse(activity.isSaved);
    }

    private static ConfirmDialog saveTwice(BlurPhoto_Activity activity) {
        activity.findViewById(com.atsdev.babyphotomontage.R.id.btnSave).performClick();
        waitFor("the first save", () -> shadowOf(activity).peekNextStartedActivity() != null);
        shadowOf(activity).getNextStartedActivity();
        activity.findViewById(com.atsdev.babyphotomontage.R.id.btnSave).performClick();
        idle();
        return (ConfirmDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void aSecondSaveUnderTheSameNameAsksAndSaveAsNewKeepsTheFirstPhoto() throws Exception {
        AppFlags.premium = true;
        BlurPhoto_Activity activity = openReady();
        File first = new File(vc0.d(activity), activity.appTag);

        ConfirmDialog dialog = saveTwice(activity);
        assertTrue(dialog.isShowing());
        assertEquals(null, shadowOf(activity).peekNextStartedActivity());
        assertEquals(activity.getString(com.atsdev.babyphotomontage.R.string.Savetonewphoto), dialog.okButton.getText().toString());
        dialog.okButton.performClick();
        waitFor("the second save", () -> shadowOf(activity).peekNextStartedActivity() != null);

        File second = new File(shadowOf(activity).getNextStartedActivity().getStringArrayExtra("frame")[0]);
        assertFalse(first.equals(second));
        assertTrue(first.length() > 0);
        assertTrue(second.length() > 0);
    }

    @Test
    public void replaceSavesOverThePhotoOfTheSameName() throws Exception {
        AppFlags.premium = true;
        BlurPhoto_Activity activity = openReady();
        File first = new File(vc0.d(activity), activity.appTag);

        ConfirmDialog dialog = saveTwice(activity);
        first.delete();
        assertEquals(activity.getString(com.atsdev.babyphotomontage.R.string.Replace), dialog.cancelButton.getText().toString());
        dialog.cancelButton.performClick();
        waitFor("the second save", () -> shadowOf(activity).peekNextStartedActivity() != null);

        assertEquals(first.getAbsolutePath(), shadowOf(activity).getNextStartedActivity().getStringArrayExtra("frame")[0]);
        assertTrue(first.length() > 0);
    }
}

package app.ui2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static com.main.TestSupport.assertColor;
import static com.main.TestSupport.idle;
import static com.main.TestSupport.photo;
import static com.main.TestSupport.startContentServer;
import static com.main.TestSupport.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipDescription;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.view.DragEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.bean.BlurItem;
import com.bean.PanelSlot;
import com.bean.ToolItem;
import com.google.android.gms.internal.ads.vc0;
import com.main.GridPhoto_Activity;
import com.main.ResuitData_Activty;
import com.rubberpicker.RubberSeekBar;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import app.ads.AppAdEntry;
import app.config.AppFlags;
import app.ui.ConfirmDialog;
import app.ui.PaidDialog;

@RunWith(RobolectricTestRunner.class)
public class GridCollageActivityTest {

    private ActivityController<GridPhoto_Activity> controller;

    @Before
    public void setUp() throws IOException {
        startContentServer();
    }

    @After
    public void tearDown() {
        AppFlags.adsRemoved = false;
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        com.bumptech.glide.Glide.tearDown();
    }

    private GridPhoto_Activity open(String... paths) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GridPhoto_Activity.class);
        intent.putExtra("LIST_PHOTO", paths);
        controller = Robolectric.buildActivity(GridPhoto_Activity.class, intent).setup();
        idle();
        return controller.get();
    }

    private static ToolItem tool(GridCollageActivity activity, String key) {
        for (ToolItem item : activity.toolItems) {
            if (key.equals(item.key) || key.equals(item.title)) {
                return item;
            }
        }
        throw new AssertionError("no tool " + key);
    }

    private static int toolIndex(GridCollageActivity activity, String key) {
        return activity.toolItems.indexOf(tool(activity, key));
    }

    private static DragEvent dropEvent(Object localState) throws Exception {
        Method obtain = null;
        for (Method method : DragEvent.class.getDeclaredMethods()) {
            if (method.getName().equals("obtain") && (obtain == null || method.getParameterCount() > obtain.getParameterCount())) {
                obtain = method;
            }
        }
        obtain.setAccessible(true);
        Class<?>[] types = obtain.getParameterTypes();
        Object[] args = new Object[types.length];
        boolean actionSet = false;
        for (int i = 0; i < types.length; i++) {
            if (types[i] == int.class) {
                args[i] = actionSet ? 0 : DragEvent.ACTION_DROP;
                actionSet = true;
            } else if (types[i] == float.class) {
                args[i] = 0f;
            } else if (types[i] == boolean.class) {
                args[i] = false;
            } else if (types[i] == Object.class) {
                args[i] = localState;
            } else if (types[i] == ClipDescription.class) {
                args[i] = new ClipDescription("", new String[]{ClipDescription.MIMETYPE_TEXT_PLAIN});
            }
        }
        return (DragEvent) obtain.invoke(null, args);
    }

    @Test
    public void opensTheLayoutForThePhotoCountWithEachPhotoInItsCell() throws Exception {
        String[] paths = {photo("a.png", Color.RED), photo("b.png", Color.GREEN), photo("c.png", Color.BLUE)};
        GridPhoto_Activity activity = open(paths);

        BlurItem layout = activity.currentBlur;
        assertTrue("layout id " + layout.id, layout.id == 31 || layout.id == 32);
        assertSame(layout.view, activity.includePanel.getChildAt(0));
        assertEquals(3, layout.getSlots().size());
        for (PanelSlot slot : layout.getSlots()) {
            waitFor("photo of slot " + slot.index, () -> slot.getImage(activity).getDrawable() != null);
            assertEquals(View.VISIBLE, slot.getButton(activity).getVisibility());
        }
    }

    @Test
    public void anEmptyPhotoListEndsTheScreenBeforeAnyLayout() {
        GridPhoto_Activity activity = open();

        assertTrue(activity.isFinishing());
        assertNull(activity.currentBlur);
    }

    @Test
    public void theLayoutToolSwitchesToThePickedLayout() throws Exception {
        GridPhoto_Activity activity = open(photo("a.png", Color.RED), photo("b.png", Color.GREEN));
        ToolItem layoutTool = tool(activity, "Layout");
        int other = layoutTool.borders.get(0).id == activity.currentBlur.id ? 1 : 0;

        layoutTool.listener.onIndexChanged(other);

        assertEquals(layoutTool.borders.get(other).id, activity.currentBlur.id);
        assertSame(activity.currentBlur.view, activity.includePanel.getChildAt(0));
        assertEquals(1, activity.includePanel.getChildCount());
    }

    @Test
    public void droppingOnePhotoOnAnotherSwapsThem() throws Exception {
        String first = photo("a.png", Color.RED);
        String second = photo("b.png", Color.GREEN);
        GridPhoto_Activity activity = open(first, second);
        PanelSlot slot0 = activity.currentBlur.getSlots().get(0);
        PanelSlot slot1 = activity.currentBlur.getSlots().get(1);

        slot1.getImage(activity).dispatchDragEvent(dropEvent(slot0.getImage(activity)));

        assertEquals(second, activity.selectedPaths.get(0));
        assertEquals(first, activity.selectedPaths.get(1));
    }

    private static ViewGroup openMenuItems(GridCollageActivity activity) {
        idle();
        java.util.List<View> windows = ((ShadowWindowManagerImpl) Shadow.extract(activity.getWindowManager())).getViews();
        View content = windows.get(windows.size() - 1);
        return (ViewGroup) ((ViewGroup) content.findViewById(com.atsdev.babyphotomontage.R.id.view1).getParent()).getChildAt(2);
    }

    private static Bitmap bitmapOf(android.widget.ImageView view) {
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    /** Taps the tool in the tool strip. */
    private static void tap(GridCollageActivity activity, String key) {
        ViewGroup strip = (ViewGroup) ((ViewGroup) activity.findViewById(com.atsdev.babyphotomontage.R.id.listFuntion)).getChildAt(0);
        strip.getChildAt(toolIndex(activity, key)).performClick();
        idle();
    }

    /** Waits until the middle of the collage shows the photo of that colour, as Glide fades it in. */
    private static void waitForPhotoOnScreen(GridCollageActivity activity, int color) {
        View panel = activity.mainPanel;
        waitFor("the photo on screen", () -> {
            Bitmap drawn = Bitmap.createBitmap(panel.getWidth(), panel.getHeight(), Bitmap.Config.ARGB_8888);
            panel.draw(new android.graphics.Canvas(drawn));
            return drawn.getPixel(drawn.getWidth() / 2, drawn.getHeight() / 2) == color;
        });
    }

    /** The colours match within what scaling and compressing the saved picture change. */
    private static boolean near(int expected, int actual) {
        return Math.abs(Color.red(expected) - Color.red(actual)) < 8
                && Math.abs(Color.green(expected) - Color.green(actual)) < 8 && Math.abs(Color.blue(expected) - Color.blue(actual)) < 8;
    }

    /** Saves the collage and returns the saved picture. */
    private static Bitmap save(GridPhoto_Activity activity) {
        AppFlags.adsRemoved = true;
        activity.findViewById(com.atsdev.babyphotomontage.R.id.btnSave).performClick();
        waitFor("the result screen", () -> shadowOf(activity).peekNextStartedActivity() != null);
        return android.graphics.BitmapFactory.decodeFile(shadowOf(activity).getNextStartedActivity().getStringArrayExtra("frame")[0]);
    }

    /** The address Glide loads into the view. */
    private static String request(View view) {
        return String.valueOf(view.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag));
    }

    /** A cell of the open item list, as the list shows it. */
    private static View listCell(GridCollageActivity activity, int position) {
        android.widget.GridView list = activity.stickerDialog2.gridView;
        return list.getAdapter().getView(position, null, list);
    }

    @Test
    public void theEditMenuOfASlotFlipsAndRotatesItsPhoto() throws Exception {
        GridPhoto_Activity activity = open(photo("a.png", Color.RED, Color.BLUE));
        PanelSlot slot = activity.currentBlur.getSlots().get(0);
        waitFor("slot photo", () -> slot.getImage(activity).getDrawable() != null);
        activity.setSavedState(true);

        slot.getButton(activity).performClick();
        ViewGroup items = openMenuItems(activity);
        assertEquals(4, items.getChildCount());
        items.getChildAt(3).performClick();
        Bitmap flipped = bitmapOf(slot.getImage(activity));
        assertEquals(Color.RED, flipped.getPixel(0, 0));
        assertEquals(Color.BLUE, flipped.getPixel(flipped.getWidth() - 1, 0));
        assertFalse(activity.saved);

        items.getChildAt(1).performClick();
        Bitmap rotated = bitmapOf(slot.getImage(activity));
        assertEquals(flipped.getHeight(), rotated.getWidth());
        assertEquals(Color.RED, rotated.getPixel(rotated.getWidth() - 1, 0));
        assertEquals(Color.BLUE, rotated.getPixel(rotated.getWidth() - 1, rotated.getHeight() - 1));
    }

    @Test
    public void pickFromFileInTheSelectYourPhotoMenuReplacesThatSlotsPhotoAndItsEditActsOnIt() throws Exception {
        GridPhoto_Activity activity = open(photo("a.png", Color.RED, Color.BLUE), photo("b.png", Color.GREEN));
        String picked = photo("c.png", Color.BLUE, Color.YELLOW);
        PanelSlot first = activity.currentBlur.getSlots().get(0);
        PanelSlot slot = activity.currentBlur.getSlots().get(1);

        slot.getLabel(activity).performClick();
        ViewGroup items = openMenuItems(activity);
        assertEquals(1, items.getChildCount());
        items.getChildAt(0).performClick();
        org.robolectric.shadows.ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(170, pick.requestCode);
        assertEquals(com.main.MultiPhotoActivity.class.getName(), pick.intent.getComponent().getClassName());
        shadowOf(activity).receiveResult(pick.intent, android.app.Activity.RESULT_OK,
                new Intent().putExtra("all_path", new String[]{picked}));

        waitFor("the picked photo", () -> picked.equals(activity.selectedPaths.get(1)));
        assertNotNull(slot.getImage(activity).getDrawable());
        assertEquals(View.VISIBLE, slot.getButton(activity).getVisibility());
        assertFalse(activity.saved);

        waitFor("the first photo", () -> first.getImage(activity).getDrawable() != null);
        first.getButton(activity).performClick();
        openMenuItems(activity).getChildAt(3).performClick();
        slot.getButton(activity).performClick();
        openMenuItems(activity).getChildAt(3).performClick();
        Bitmap flipped = bitmapOf(slot.getImage(activity));
        assertEquals(Color.BLUE, flipped.getPixel(0, 0));
        assertEquals(Color.YELLOW, flipped.getPixel(flipped.getWidth() - 1, 0));
        assertEquals(Color.RED, bitmapOf(first.getImage(activity)).getPixel(0, 0));
    }

    @Test
    public void theBorderSizeBarInsetsEverySlotAndIsKept() throws Exception {
        GridPhoto_Activity activity = open(photo("a.png", Color.RED), photo("b.png", Color.GREEN));
        ToolItem size = tool(activity, activity.getString(com.atsdev.babyphotomontage.R.string.BorderSize));
        size.listener.onItemLongClick(null, size);
        idle();
        RubberSeekBar bar = activity.findViewById(com.atsdev.babyphotomontage.R.id.seekBar1);
        long now = SystemClock.uptimeMillis();
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, bar.getWidth() / 2f, 5, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, bar.getWidth() / 2f, 5, 0));
        idle();

        assertEquals(1, activity.flipperController.flipper.getDisplayedChild());
        assertTrue(activity.slotPadding > 0);
        assertEquals(activity.slotPadding, activity.bottomBarHelper.getInt("KEY_BORDER_SIZE", -1));
        for (PanelSlot slot : activity.currentBlur.getSlots()) {
            android.view.ViewGroup.MarginLayoutParams params =
                    (android.view.ViewGroup.MarginLayoutParams) slot.getFrame(activity).getLayoutParams();
            assertEquals(activity.slotPadding, params.leftMargin);
        }
    }

    @Test
    public void aRandomColourTintsTheBorders() throws Exception {
        GridPhoto_Activity activity = open(photo("a.png", Color.RED));
        activity.setSavedState(true);

        ToolItem color = tool(activity, activity.getString(com.atsdev.babyphotomontage.R.string.Color));
        color.listener.onItemClick(null, color);

        assertNotEquals(-1, activity.accentColor);
        assertNotNull(activity.currentBlur.getSlots().get(0).getFrame(activity).getBackground().getColorFilter());
        assertFalse(activity.saved);
    }

    @Test
    public void theBorderFormOverlayAndBackgroundToolsRestyleTheCollage() throws Exception {
        GridPhoto_Activity activity = open(photo("a.png", Color.RED));
        PanelSlot slot = activity.currentBlur.getSlots().get(0);
        ItemListener picks = new ItemListener(activity);

        ToolItem border = tool(activity, "Border");
        picks.onStickerSelected((com.bean.BorderItem) border.borders.get(3), 3, border);
        assertEquals(((com.bean.BorderItem) border.borders.get(3)).value, activity.defaultBorderRes);
        assertEquals(activity.defaultBorderRes, shadowOf(slot.getFrame(activity).getBackground()).getCreatedFromResId());

        new helpers.ToolItemClickListener(activity).a(null, toolIndex(activity, activity.getString(com.atsdev.babyphotomontage.R.string.Form)));
        assertEquals(1, activity.layoutMode);
        assertEquals(activity.canvasSize + activity.extraHeight, activity.includePanel.getLayoutParams().height);

        ToolItem overlay = tool(activity, activity.getString(com.atsdev.babyphotomontage.R.string.Overlay));
        picks.onStickerSelected((com.bean.BorderItem) overlay.borders.get(2), 2, overlay);
        assertEquals(View.VISIBLE, activity.overlay.getVisibility());
        waitFor("the overlay picture", () -> activity.overlay.getDrawable() != null);

        com.view.ScaleImageView background = activity.findViewById(com.atsdev.babyphotomontage.R.id.imgVuong);
        background.performClick();
        idle();
        assertTrue(activity.toolPickerDialog.isShowing());
        android.widget.GridView list = activity.toolPickerDialog.findViewById(com.atsdev.babyphotomontage.R.id.lvItem);
        list.performItemClick(null, 0, 0);
        waitFor("the background picture", () -> background.getDrawable() != null);
        assertFalse(activity.saved);
    }

    @Test
    public void theCaptionAndTextToolsOpenTheirEditors() throws Exception {
        GridPhoto_Activity activity = open(photo("a.png", Color.RED));
        ToolItem caption = tool(activity, activity.getString(com.atsdev.babyphotomontage.R.string.Caption));

        caption.listener.onItemLongClick(null, caption);

        assertEquals(View.VISIBLE, activity.caption.getVisibility());
        assertSame(activity.caption, activity.memeTextEditor.editingView);
        assertEquals(3, activity.flipperController.flipper.getDisplayedChild());

        ToolItem text = tool(activity, activity.getString(com.atsdev.babyphotomontage.R.string.Text));
        new ItemListener(activity).onStickerSelected(text.borders.get(0), 0, text);
        idle();
        assertTrue(activity.textEditDialog.isShowing());
    }

    @Test
    public void aStickerPickedFromItsThumbnailsBecomesALayerOfItsFullPicture() throws Exception {
        GridPhoto_Activity activity = open(photo("a.png", Color.RED));
        activity.setSavedState(true);

        tap(activity, "Feel");
        View cell = listCell(activity, 0);
        assertTrue(request(cell.findViewById(com.atsdev.babyphotomontage.R.id.img)).contains("Sticker/Feel/thumb/1.png"));
        activity.stickerDialog2.gridView.performItemClick(cell, 0, 0);
        waitFor("the sticker layer", () -> activity.imageHolder.items.size() == 1);

        View layer = activity.imageHolder.items.get(0);
        assertSame(activity.panel, layer.getParent());
        assertNotNull(((android.widget.ImageView) layer).getDrawable());
        assertTrue(request(layer).contains(data.AppDataHolder.serverUrl + "Sticker/Feel/1.png"));
        assertFalse(activity.saved);
    }

    @Test
    public void theMyPaintTutorialReviewAndMoreAppsToolsOpenTheirScreens() throws Exception {
        GridPhoto_Activity activity = open(photo("a.png", Color.RED));
        assertTrue(ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof app.ui.TapHoldTutorialDialog));

        new helpers.ToolItemClickListener(activity).a(null, toolIndex(activity, "MY"));
        idle();
        assertTrue(activity.stickerDialog.isShowing());
        activity.stickerDialog.listener.onImageSelected(Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888));
        idle();
        ShadowDialog.getLatestDialog().findViewById(com.atsdev.babyphotomontage.R.id.dialog_positive).performClick();
        waitFor("my photo on the collage", () -> activity.imageHolder.items.size() == 1);
        assertSame(activity.panel, activity.imageHolder.items.get(0).getParent());

        ToolItem my = tool(activity, "MY");
        my.listener.onItemClick(null, my);
        idle();
        assertFalse(ShadowDialog.getLatestDialog() instanceof app.ui.RandomDialog);

        ToolItem paint = tool(activity, activity.getString(com.atsdev.babyphotomontage.R.string.paint));
        paint.listener.onItemLongClick(null, paint);
        idle();
        assertTrue(activity.paintDialog.isShowing());

        ToolItem tutorial = tool(activity, activity.getString(com.atsdev.babyphotomontage.R.string.Tutorial));
        tutorial.listener.onItemLongClick(null, tutorial);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(com.main.TutorialActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(1, started.getIntExtra("INDEX", -1));

        tap(activity, activity.getString(com.atsdev.babyphotomontage.R.string.Review));
        Intent review = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, review.getAction());
        assertEquals("market://details?id=" + activity.getPackageName(), review.getDataString());
        tap(activity, activity.getString(com.atsdev.babyphotomontage.R.string.MoreApp));
        assertEquals(com.main.AppActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aPaintedStrokeIsKeptInTheSavedCollage() throws Exception {
        GridPhoto_Activity activity = open(photo("a.png", Color.GREEN));
        waitForPhotoOnScreen(activity, Color.GREEN);
        tap(activity, activity.getString(com.atsdev.babyphotomontage.R.string.paint));
        activity.paintDialog.findViewById(com.atsdev.babyphotomontage.R.id.brush_large).performClick();
        android.graphics.Point drawn = com.main.TestSupport.strokeOverTheMiddle(activity.paintDialog, activity.mainPanel);
        activity.paintDialog.findViewById(com.atsdev.babyphotomontage.R.id.save_btn).performClick();
        idle();
        assertEquals(1, activity.imageHolder.items.size());
        // The stroke lies in the layer where it was drawn over the collage.
        assertColor(Color.RED, bitmapOf((android.widget.ImageView) activity.imageHolder.items.get(0)).getPixel(drawn.x, drawn.y));

        Bitmap saved = save(activity);
        float scale = saved.getWidth() / (float) activity.mainPanel.getWidth();
        assertColor(Color.RED, saved.getPixel(Math.round(drawn.x * scale), Math.round(drawn.y * scale)));
        assertColor(Color.GREEN, saved.getPixel(saved.getWidth() / 2, saved.getHeight() / 4));
    }

    @Test
    public void anOverlayIsItsFullPictureOverThePhotosInTheSavedCollage() throws Exception {
        GridPhoto_Activity activity = open(photo("a.png", Color.RED));
        waitForPhotoOnScreen(activity, Color.RED);
        tap(activity, activity.getString(com.atsdev.babyphotomontage.R.string.Overlay));
        View cell = listCell(activity, 2);
        assertTrue(request(cell.findViewById(com.atsdev.babyphotomontage.R.id.img)).contains("Overlay/Thumb/overlay3.jpg"));
        activity.stickerDialog2.gridView.performItemClick(cell, 2, 2);
        waitFor("the overlay picture", () -> activity.overlay.getDrawable() != null);
        assertTrue(request(activity.overlay).contains(data.AppDataHolder.serverUrl + "Overlay/overlay3.png"));
        activity.stickerDialog2.dismiss();

        Bitmap saved = save(activity);
        assertColor(Color.RED, saved.getPixel(saved.getWidth() / 5, saved.getHeight() / 2));
        assertFalse(near(Color.RED, saved.getPixel(saved.getWidth() / 2, saved.getHeight() / 2)));
    }

    @Test
    public void aLockedToolGoesThroughThePaidOrRewardDialogAndStaysLocked() throws Exception {
        GridPhoto_Activity activity = open(photo("a.png", Color.RED));
        ToolItem fire = tool(activity, "Fire");
        assertFalse(fire.unlocked);

        new helpers.ToolItemClickListener(activity).a(null, toolIndex(activity, "Fire"));
        idle();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(String.valueOf(dialog), dialog instanceof PaidDialog);
        dialog.dismiss();
        idle();
        assertFalse(fire.unlocked);
        assertTrue(activity.stickerDialog2 == null || !activity.stickerDialog2.isShowing());
    }

    @Test
    public void saveDrawsTheCollageIntoTheSaveFolderAndOpensTheResult() throws Exception {
        AppFlags.adsRemoved = true;
        GridPhoto_Activity activity = open(photo("a.png", Color.RED), photo("b.png", Color.GREEN));
        File saved = new File(vc0.saveFolder(activity), activity.savedFileName);
        new helpers.ToolItemClickListener(activity).a(null, toolIndex(activity, "MY"));
        idle();
        Bitmap blue = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        blue.eraseColor(Color.BLUE);
        activity.stickerDialog.listener.onImageSelected(blue);
        idle();
        ShadowDialog.getLatestDialog().findViewById(com.atsdev.babyphotomontage.R.id.dialog_positive).performClick();
        waitFor("the selected layer's controls", () -> activity.imageHolder.controls.getParent() != null);
        View bar = activity.imageHolder.controls;
        assertEquals(View.VISIBLE, bar.getVisibility());

        activity.findViewById(com.atsdev.babyphotomontage.R.id.btnSave).performClick();
        waitFor("the result screen", () -> shadowOf(activity).peekNextStartedActivity() != null);

        Intent result = shadowOf(activity).getNextStartedActivity();
        assertEquals(ResuitData_Activty.class.getName(), result.getComponent().getClassName());
        assertEquals(saved.getAbsolutePath(), result.getStringArrayExtra("frame")[0]);
        assertTrue(saved.length() > 0);
        assertTrue(activity.saved);
        // The blue layer is in the picture, and not its controls, which showed over its top.
        Bitmap file = android.graphics.BitmapFactory.decodeFile(saved.getPath());
        float scale = file.getWidth() / (float) activity.mainPanel.getWidth();
        assertColor(Color.BLUE, file.getPixel(Math.round((bar.getX() + bar.getWidth() / 2f) * scale), Math.round((bar.getY() + bar.getHeight() - 2) * scale)));
        assertEquals(View.VISIBLE, bar.getVisibility());
    }

    @Test
    public void saveOverAnExistingFileAsksAndSavesAsNewPhoto() throws Exception {
        AppFlags.adsRemoved = true;
        GridPhoto_Activity activity = open(photo("a.png", Color.RED));
        String oldName = activity.savedFileName;
        File existing = new File(vc0.createSaveFolder(activity), oldName);
        assertTrue(existing.createNewFile());

        activity.findViewById(com.atsdev.babyphotomontage.R.id.btnSave).performClick();
        idle();
        ConfirmDialog dialog = (ConfirmDialog) ShadowDialog.getLatestDialog();
        dialog.answer(false);
        waitFor("the result screen", () -> shadowOf(activity).peekNextStartedActivity() != null);

        assertNotEquals(oldName, activity.savedFileName);
        assertEquals(0, existing.length());
        assertTrue(new File(vc0.saveFolder(activity), activity.savedFileName).length() > 0);
    }

    @Test
    public void aFailedSaveOpensNoResultAndKeepsTheCollageUnsaved() throws Exception {
        AppFlags.adsRemoved = true;
        GridPhoto_Activity activity = open(photo("a.png", Color.RED));
        activity.savedFileName = "missing-folder/" + activity.savedFileName;

        activity.findViewById(com.atsdev.babyphotomontage.R.id.btnSave).performClick();
        waitFor("the slot buttons to come back", () ->
                activity.currentBlur.getSlots().get(0).getButton(activity).getVisibility() == View.VISIBLE);

        assertNull(shadowOf(activity).peekNextStartedActivity());
        assertFalse(activity.saved);
    }
}

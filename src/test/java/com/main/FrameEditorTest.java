package com.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static com.main.TestSupport.tool;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;

import com.atsdev.babyphotomontage.R;
import com.bean.Note_Photo;
import com.bean.ToolItem;
import com.google.android.gms.internal.ads.vc0;

import contentserver.ContentServer;
import data.AppDataHolder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import app.prefs.PrefsHelper;
import app.ui.AdDialog;
import app.ui.CollageActivity;
import app.ui.PaidDialog;
import store.EntityBox;

@RunWith(RobolectricTestRunner.class)
public class FrameEditorTest {
    private File photo;

    @Before
    public void setUp() throws Exception {
        AppDataHolder.serverUrl = ContentServer.start();
        PrefsHelper.get(RuntimeEnvironment.getApplication()).edit().putBoolean("KEY_SHOWFRAMES_START", false).apply();
        photo = DevicePhotos.add("Camera", "me.jpg");
    }

    private PhotoFramesItem_Activity openEditor() throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PhotoFramesItem_Activity.class)
                .setAction(Intent.ACTION_SEND).setData(Uri.fromFile(photo));
        PhotoFramesItem_Activity editor = Robolectric.buildActivity(PhotoFramesItem_Activity.class, intent).setup().get();
        DevicePhotos.waitFor(() -> editor.photoView != null);
        return editor;
    }

    @Test
    public void sharedPhotoOpensInTheEditor() throws Exception {
        PhotoFramesItem_Activity editor = openEditor();
        assertEquals(photo.getAbsolutePath(), editor.imagePath);
        assertSame(editor.container, editor.photoView.getParent());
    }

    @Test
    public void babyFramesAreSeededOnlyOnce() {
        EntityBox<Note_Photo> box = AppDataHolder.boxStore.b(Note_Photo.class);
        PhotoFramesItem_Activity.seedBabyFrames(box);
        PhotoFramesItem_Activity.seedBabyFrames(box);
        assertEquals(100L, box.count());
    }

    private static boolean thumbnailShown(GridView grid) {
        grid.measure(0, 0);
        grid.layout(0, 0, 480, 800);
        Drawable thumb = grid.getChildCount() == 0 ? null : ((ImageView) grid.getChildAt(0).findViewById(R.id.img)).getDrawable();
        if (thumb instanceof TransitionDrawable) {
            thumb = ((TransitionDrawable) thumb).getDrawable(1);
        }
        return thumb instanceof BitmapDrawable;
    }

    @Test
    public void frameFromTheBabyListIsLaidOverThePhoto() throws Exception {
        PhotoFramesItem_Activity editor = openEditor();
        editor.loadItemInDialog(tool(editor.toolItems, "ID_FRAME_FACE_BABY"));
        DevicePhotos.waitFor(() -> editor.frameLoadDialog.photos != null && editor.frameLoadDialog.photos.size() == 100);
        assertEquals(100, editor.frameLoadDialog.photos.size());
        GridView grid = editor.frameLoadDialog.gridView;
        DevicePhotos.waitFor(() -> thumbnailShown(grid));
        assertTrue(thumbnailShown(grid));
        layFrame(editor, editor.frameLoadDialog.photos.get(0));
        assertEquals((editor.scaleView.getHeight() - editor.photoView.getHeight()) / 2, editor.photoView.getTop());
        drag(editor.photoView);
        assertTrue(editor.container.indexOfChild(editor.photoView) < editor.container.indexOfChild(editor.scaleView));
    }

    private static void layFrame(PhotoFramesItem_Activity editor, Note_Photo frame) throws InterruptedException {
        editor.openFrame(frame);
        DevicePhotos.waitFor(() -> editor.scaleView.getDrawable() != null && editor.photoView.getParent() == editor.container
                && editor.photoView.getHeight() > 0 && editor.photoView.getHeight() < editor.scaleView.getHeight());
        assertTrue(editor.container.indexOfChild(editor.photoView) < editor.container.indexOfChild(editor.scaleView));
    }

    private static void drag(View view) {
        long t = android.os.SystemClock.uptimeMillis();
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 5, 5, 0));
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 10, android.view.MotionEvent.ACTION_UP, 5, 5, 0));
        TestSupport.idle();
    }

    @Test
    public void frameThatFailsToDownloadShowsAnError() throws Exception {
        PhotoFramesItem_Activity editor = openEditor();
        AppDataHolder.serverUrl = "http://127.0.0.1:1/";
        editor.showPhoto(new Note_Photo("ID_FRAME_FACE_BABY", "/Thumb/x.jpg", "/x.png", "AFaceChange", 2));
        DevicePhotos.waitFor(() -> editor.loadingView.getVisibility() == View.GONE);
        assertEquals(editor.getString(R.string.getphotofail), DevicePhotos.lastToast());
        assertEquals(null, editor.scaleView.getDrawable());
    }

    @Test
    public void lockedTextEffectAsksForPaymentAndStaysLocked() throws Exception {
        PhotoFramesItem_Activity editor = openEditor();
        ToolItem fire = tool(editor.toolItems, "Fire");
        assertFalse(fire.unlocked);
        editor.onToolClick(null, fire);
        assertTrue(ShadowDialog.getLatestDialog() instanceof PaidDialog);
        assertFalse(fire.unlocked);

        PrefsHelper.get(editor).edit().putInt("TrialNeon", 0).apply();
        ToolItem neon = tool(editor.toolItems, "Neon");
        editor.onToolClick(null, neon);
        assertSame(editor.rewardDialog, ShadowDialog.getLatestDialog());
        assertTrue(editor.rewardDialog.isShowing());
        GridView previews = editor.rewardDialog.gridView;
        DevicePhotos.waitFor(() -> previews.getChildCount() > 0
                && ((ImageView) previews.getChildAt(0).findViewById(R.id.img)).getDrawable() instanceof TransitionDrawable);
        Drawable preview = ((TransitionDrawable) ((ImageView) previews.getChildAt(0).findViewById(R.id.img)).getDrawable()).getDrawable(1);
        assertEquals(0xFF00E5FF, ((BitmapDrawable) preview).getBitmap().getPixel(0, 0));
        editor.rewardDialog.listener.onCancelled();
        assertFalse(neon.unlocked);
        assertFalse(editor.stickerDialog != null && editor.stickerDialog.isShowing());
    }

    private static void pick(PhotoFramesItem_Activity editor, int position) {
        GridView grid = editor.stickerDialog.findViewById(R.id.lvItem);
        grid.measure(0, 0);
        grid.layout(0, 0, 480, 800);
        grid.performItemClick(grid.getChildAt(position), position, position);
    }

    private ImageView addedSticker(PhotoFramesItem_Activity editor, int before) throws InterruptedException {
        DevicePhotos.waitFor(() -> editor.imageHolder.items.size() > before);
        assertEquals(before + 1, editor.imageHolder.items.size());
        ImageView sticker = (ImageView) editor.imageHolder.items.get(before);
        assertSame(editor.container, sticker.getParent());
        assertNotNull(sticker.getDrawable());
        return sticker;
    }

    @Test
    public void textEffectTrialLaysTheChosenEffectOverThePhoto() throws Exception {
        PhotoFramesItem_Activity editor = openEditor();
        int before = editor.imageHolder.items.size();
        ToolItem fire = tool(editor.toolItems, "Fire");
        editor.onToolClick(null, fire);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_negative).performClick();
        assertTrue(editor.stickerDialog.isShowing());
        pick(editor, 2);
        addedSticker(editor, before);
        assertFalse(fire.unlocked);
    }

    @Test
    public void textStickerFromTheServerIsLaidOverThePhoto() throws Exception {
        PhotoFramesItem_Activity editor = openEditor();
        int before = editor.imageHolder.items.size();
        ToolItem stickers = tool(editor.toolItems, "Text Sticker");
        editor.onToolClick(null, stickers);
        assertTrue(editor.stickerDialog.isShowing());
        pick(editor, 0);
        addedSticker(editor, before);
    }

    @Test
    public void textToolPutsTheTypedCaptionOnThePhoto() throws Exception {
        PhotoFramesItem_Activity editor = openEditor();
        int before = editor.imageHolder.items.size();
        ToolItem text = tool(editor.toolItems, editor.getString(R.string.Text));
        editor.onToolClick(null, text);
        pick(editor, 1);
        assertTrue(editor.textEditDialog.isShowing());
        editor.textEditDialog.textInput.setText("Hello baby");
        DevicePhotos.waitFor(() -> editor.textEditDialog.textInput.getWidth() > 0);
        editor.textEditDialog.findViewById(R.id.dialog_positive).performClick();
        addedSticker(editor, before);
    }

    @Test
    public void overlayChosenIsDrawnOverThePhoto() throws Exception {
        PhotoFramesItem_Activity editor = openEditor();
        ToolItem overlay = tool(editor.toolItems, editor.getString(R.string.Overlay));
        editor.onToolClick(null, overlay);
        pick(editor, 3);
        DevicePhotos.waitFor(() -> editor.overlayView.getDrawable() != null);
        assertNotNull(editor.overlayView.getDrawable());
        assertEquals(View.VISIBLE, editor.overlayView.getVisibility());
        pick(editor, 0);
        assertEquals(View.GONE, editor.overlayView.getVisibility());
    }

    @Test
    public void paintingIsAddedToThePhoto() throws Exception {
        PhotoFramesItem_Activity editor = openEditor();
        int before = editor.imageHolder.items.size();
        ViewGroup strip = (ViewGroup) editor.toolList.getChildAt(0);
        strip.getChildAt(editor.toolItems.indexOf(tool(editor.toolItems, editor.getString(R.string.paint)))).performClick();
        assertTrue(editor.paintDialog.isShowing());
        android.graphics.Point drawn = TestSupport.strokeOverTheMiddle(editor.paintDialog, editor.mainPanel1);
        editor.paintDialog.findViewById(R.id.save_btn).performClick();
        ImageView painting = addedSticker(editor, before);
        assertFalse(editor.paintDialog.isShowing());
        // The stroke lies in the layer where it was drawn over the photo.
        TestSupport.assertColor(android.graphics.Color.RED, ((android.graphics.drawable.BitmapDrawable) painting.getDrawable()).getBitmap().getPixel(drawn.x, drawn.y));
    }

    @Test
    public void favouriteFrameIsListedUnderFavourites() throws Exception {
        PhotoFramesItem_Activity editor = openEditor();
        PhotoFramesItem_Activity.seedBabyFrames(editor.noteBox);
        Note_Photo liked = editor.noteBox.getAll().get(5);
        liked.setFavorite(true);
        editor.noteBox.put(liked);
        editor.onToolClick(null, tool(editor.toolItems, editor.getString(R.string.Favorite)));
        DevicePhotos.waitFor(() -> editor.frameLoadDialog.adapter != null);
        assertTrue(editor.frameLoadDialog.isShowing());
        assertEquals(1, editor.frameLoadDialog.photos.size());
        assertEquals(liked.id, editor.frameLoadDialog.photos.get(0).id);
    }

    @Test
    public void savingWritesTheMontageAndOpensTheResult() throws Exception {
        PhotoFramesItem_Activity editor = openEditor();
        PhotoFramesItem_Activity.seedBabyFrames(editor.noteBox);
        layFrame(editor, editor.noteBox.getAll().get(0));
        drag(editor.photoView);
        editor.findViewById(R.id.btnSave).performClick();
        DevicePhotos.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AdDialog);
        assertNull(shadowOf(editor).peekNextStartedActivity());
        ShadowDialog.getLatestDialog().findViewById(R.id.btnClose).performClick();
        Intent[] started = new Intent[1];
        DevicePhotos.waitFor(() -> (started[0] = shadowOf(editor).getNextStartedActivity()) != null);
        assertNotNull(started[0]);
        assertEquals(ResuitData_Activty.class.getName(), started[0].getComponent().getClassName());
        File saved = new File(started[0].getStringArrayExtra("frame")[0]);
        assertEquals(new File(vc0.saveFolder(editor)).getAbsolutePath(), saved.getParent());
        Bitmap montage = BitmapFactory.decodeFile(saved.getPath());
        // The 4:3 photo is centred in the square frame, which stays over it.
        TestSupport.assertColor(Color.RED, montage.getPixel(montage.getWidth() / 2, montage.getHeight() / 2));
        TestSupport.assertColor(Color.RED, montage.getPixel(montage.getWidth() / 2, montage.getHeight() / 6));
        TestSupport.assertColor(Color.RED, montage.getPixel(montage.getWidth() / 2, montage.getHeight() * 5 / 6));
        assertTrue("the photo covers the frame", Color.red(montage.getPixel(2, montage.getHeight() / 2)) < 200);
    }
    @Test
    public void randomFrameIsShownThenLaidOverThePhotoWhenChosen() throws Exception {
        PhotoFramesItem_Activity editor = openEditor();
        editor.pickRandomFrame(editor.randomFrameIds);
        CollageActivity dialog = (CollageActivity) ShadowDialog.getLatestDialog();
        DevicePhotos.waitFor(() -> dialog.current != null);
        Note_Photo chosen = dialog.current;
        assertEquals("ID_FRAME_FACE_BABY", chosen.group);
        dialog.onDoneClicked();
        DevicePhotos.waitFor(() -> editor.scaleView.getDrawable() != null);
        assertNotNull(editor.scaleView.getDrawable());
        assertNotNull(editor.noteBox.get(chosen.id).date);
    }

    @Test
    public void photoTakenFromMyPhotosJoinsTheStickers() throws Exception {
        PhotoFramesItem_Activity editor = openEditor();
        editor.onToolClick(null, tool(editor.toolItems, "MY"));
        assertNotNull(editor.myPhotosDialog);
        long before = editor.myPhotosDialog.stickerBox.count();
        editor.myPhotosDialog.listener.onDelete();
        ShadowActivity.IntentForResult pick = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(567, pick.requestCode);
        shadowOf(editor).receiveResult(pick.intent, Activity.RESULT_OK,
                new Intent().putExtra("all_path", new String[]{photo.getAbsolutePath()}));
        assertEquals(before + 1, editor.myPhotosDialog.stickerBox.count());
    }

    @Test
    public void borderChosenFromTheBorderToolFramesThePhoto() throws Exception {
        PhotoFramesItem_Activity editor = openEditor();
        ToolItem border = tool(editor.toolItems, "Border");
        editor.onToolClick(null, border);
        assertSame(editor.stickerDialog, ShadowDialog.getLatestDialog());
        pick(editor, 1);
        assertNotNull(editor.backgroundView.getBackground());
    }
    @Test
    public void tutorialReviewAndMoreAppsToolsOpenTheirScreens() throws Exception {
        PhotoFramesItem_Activity editor = openEditor();
        editor.onToolClick(null, tool(editor.toolItems, editor.getString(R.string.Tutorial)));
        Intent tutorial = shadowOf(editor).getNextStartedActivity();
        assertEquals(TutorialActivity.class.getName(), tutorial.getComponent().getClassName());
        TutorialActivity screen = Robolectric.buildActivity(TutorialActivity.class, tutorial).setup().get();
        assertEquals(View.GONE, screen.findViewById(R.id.radioGroup).getVisibility());

        editor.onToolClick(null, tool(editor.toolItems, editor.getString(R.string.Review)));
        Intent review = shadowOf(editor).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, review.getAction());
        assertEquals("market://details?id=" + editor.getPackageName(), review.getDataString());

        editor.onToolClick(null, tool(editor.toolItems, editor.getString(R.string.MoreApp)));
        assertEquals(AppActivity.class.getName(), shadowOf(editor).getNextStartedActivity().getComponent().getClassName());
    }
    @Test
    public void frameListOpensByItselfShortlyAfterTheEditorStarts() throws Exception {
        PrefsHelper.get(RuntimeEnvironment.getApplication()).edit().remove("KEY_SHOWFRAMES_START").apply();
        PhotoFramesItem_Activity editor = openEditor();
        DevicePhotos.waitFor(() -> editor.frameLoadDialog != null && editor.frameLoadDialog.isShowing());
        assertTrue(editor.frameLoadDialog.isShowing());
        assertEquals(editor.getString(R.string.SelectAFrames), DevicePhotos.lastToast());
    }
}

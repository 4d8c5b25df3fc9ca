/*
 * Robolectric tests for smaller dialogs, each shown on a plain dialog host and checked through its
 * callbacks, the app's shared preferences, toasts and the state of the activity that opened it.
 * setUp starts the content server, builds the host and fetches the preferences that tests assert
 * against; resetFlags clears shared flags after each test. The click helper idles the main looper
 * after every click so posted work has run before the next assert. The quality and tutorial tests
 * build a grid editor on a small PNG and open dialogs from its menu.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.main.TestSupport.dialogHost;
import static com.main.TestSupport.idle;
import static com.main.TestSupport.startContentServer;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Looper;
import android.widget.TextView;

import com.atsdev.babyphotomontage.R;
import com.bean.ListItem;
import com.github.nikartm.button.FitButton;
import com.google.android.gms.internal.ads.vc0;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.billing.BillingConnection;
import app.config.AppFlags;
import app.prefs.PrefsHelper;
import com.main.GridPhoto_Activity;
import com.main.TestSupport;

@RunWith(RobolectricTestRunner.class)
public class DialogsTest {
    private Activity activity;
    private SharedPreferences prefs;
    private final ArrayList<String> calls = new ArrayList<>();

    @Before
    public void setUp() throws java.io.IOException {
        startContentServer();
        activity = dialogHost();
        prefs = PrefsHelper.get(activity);
    }

    @After
    public void resetFlags() {
        TestSupport.resetFlags(activity);
    }

    private String toastText() {
        // Reads the text from the latest toast's view, which these tests expect to be a TextView.
        return ((TextView) ShadowToast.getLatestToast().getView()).getText().toString();
    }

    private void click(android.app.Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        idle();
    }

    @Test
    public void textEditorCancelSavesTheTextAndTellsTheCaller() {
        TextEditDialog dialog = new TextEditDialog(activity, new TextEditDialog.Listener() {
            @Override public void onImageReady(Bitmap bitmap) { }
            @Override public void onCancel() { calls.add("cancel"); }
        });
        dialog.show();
        idle();
        // Text typed before cancelling must be kept under the caption key and the listener's
        // onCancel called once.
        dialog.textInput.setText("draft");
        dialog.cancel();
        assertEquals("[cancel]", calls.toString());
        assertFalse(dialog.isShowing());
        assertEquals("draft", prefs.getString("KEY_CAPTIONTEXT" + vc0.captionTheme, ""));
    }

    @Test
    public void whatsNewShowsTheUpdateNotesAndRemembersTheVersion() {
        WhatsNewDialog dialog = new WhatsNewDialog(activity);
        dialog.show();
        assertTrue(((TextView) dialog.findViewById(R.id.dialog_content)).getText().toString().contains("What's new"));
        click(dialog, R.id.dialog_positive);
        assertFalse(dialog.isShowing());
        // Only the presence of the WN key is checked after confirming, not its stored value.
        assertTrue(prefs.contains("WN"));
    }

    @Test
    public void colorDialogSwatchGivesItsColour() {
        ColorDialog dialog = new ColorDialog(activity, false, color -> calls.add(Integer.toHexString(color)));
        dialog.show();
        click(dialog, R.id.btnC2);
        // The second swatch must report the colour fff44336 as hex.
        assertEquals("[fff44336]", calls.toString());
    }

    @Test
    public void listSettingRefusesALockedChoiceAndSavesAnOpenOne() {
        ArrayList<ListItem> items = new ArrayList<>();
        items.add(new ListItem("Small", "720", true));
        items.add(new ListItem("Big", "2160", false));
        // The second item is marked locked so the first click on it must be refused with a
        // RemoveAd toast and leave it unchecked.
        items.get(1).unlocked = false;
        TextView label = new TextView(activity);
        ListSelectDialog dialog = new ListSelectDialog(activity, "KEY_SIZE", "Size", items, new TextBinder(label, null));
        dialog.show();
        idle();
        android.widget.ListView list = dialog.findViewById(R.id.lv);
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        list.getChildAt(1).findViewById(R.id.button).performClick();
        assertFalse(items.get(1).checked);
        assertTrue(toastText().contains(activity.getString(R.string.RemoveAd)));
        // Once unlocked, the same click checks it and unchecks the other, stores its value "2160"
        // as the int 2160 and sets the bound label to "Big.".
        items.get(1).unlocked = true;
        list.getChildAt(1).findViewById(R.id.button).performClick();
        assertTrue(items.get(1).checked);
        assertFalse(items.get(0).checked);
        assertEquals(2160, prefs.getInt("KEY_SIZE", 0));
        assertEquals("Big.", label.getText().toString());
    }

    @Test
    public void loadingDialogCountsToAHundredAndCloses() throws Exception {
        LoadingDialog dialog = new LoadingDialog(activity, true);
        // Shortening the duration to 100 ms lets the loop below, at most 50 rounds of 20 ms, see
        // the count reach 100% and the dialog close.
        dialog.durationMs = 100;
        dialog.show();
        for (int i = 0; i < 50 && dialog.isShowing(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(20, TimeUnit.MILLISECONDS);
        }
        assertEquals("100%", dialog.percentView.getText().toString());
        assertFalse(dialog.isShowing());
    }

    /**
     * Writes a 60 x 40 PNG and opens the grid editor with its path in the LIST_PHOTO extra.
     */
    private GridPhoto_Activity openGrid() throws java.io.IOException {
        java.io.File file = new java.io.File(activity.getCacheDir(), "a.png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
            Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        android.content.Intent intent = new android.content.Intent(activity, GridPhoto_Activity.class).putExtra("LIST_PHOTO", new String[]{file.getAbsolutePath()});
        GridPhoto_Activity grid = Robolectric.buildActivity(GridPhoto_Activity.class, intent).setup().get();
        idle();
        return grid;
    }

    private static QualityDialog openQuality(GridPhoto_Activity grid) {
        // The last child of the menu root is expected to open the quality dialog.
        grid.menuController.root.getChildAt(grid.menuController.root.getChildCount() - 1).performClick();
        return (QualityDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void qualityDialogSavesTheFreeQualityAndRefusesTheLockedOne() throws Exception {
        GridPhoto_Activity grid = openGrid();
        QualityDialog dialog = openQuality(grid);
        // btnC3 is the locked quality: the click must leave the dialog open and show a RemoveAd
        // toast, while btnC2 saves 1440 and closes it.
        click(dialog, R.id.btnC3);
        assertTrue(dialog.isShowing());
        assertTrue(toastText().contains(activity.getString(R.string.RemoveAd)));
        click(dialog, R.id.btnC2);
        assertEquals(1440, grid.menuController.outputHeight);
        assertEquals(1440, prefs.getInt("KEY_METHOD_SAVE", 0));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void qualityDialogUnlocksTheLockedQualityAfterTheRemoveAdsPurchase() throws Exception {
        GridPhoto_Activity grid = openGrid();
        // Takes the first locked tool item so the test can check that the purchase unlocks it.
        com.bean.ToolItem locked = grid.toolItems.stream().filter(item -> !item.unlocked).findFirst().get();
        QualityDialog dialog = openQuality(grid);
        click(dialog, R.id.dialog_bill);
        assertTrue(BillingConnection.recordPurchase("removead", false));
        idle();
        assertTrue(AppFlags.adsRemoved);
        assertTrue(locked.unlocked);
        click(dialog, R.id.btnC3);
        // After the purchase btnC3 is accepted and sets the output height to 2160.
        assertEquals(2160, grid.menuController.outputHeight);
    }

    @Test
    public void tapHoldTutorialShowsWhenTheGridEditorOpensAndCloses() throws Exception {
        GridPhoto_Activity grid = openGrid();
        android.app.Dialog tutorial = null;
        // Scans every dialog shown so far and keeps the last tutorial one, since other dialogs may
        // have opened after it.
        for (android.app.Dialog shown : ShadowDialog.getShownDialogs()) {
            if (shown instanceof TapHoldTutorialDialog) {
                tutorial = shown;
            }
        }
        assertTrue(tutorial.isShowing());
        click(tutorial, R.id.btnClose);
        assertFalse(tutorial.isShowing());
    }
}

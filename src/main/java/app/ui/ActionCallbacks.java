/*
 * Adapts one object to many callback interfaces. The constructor stores a single untyped target,
 * and each method casts that target to the one type it needs before passing the event on. The
 * methods serve unrelated parts of the app: a collage canvas, a metrics database, the main
 * screen's banner, a text dialog, an item loader, an editor preview, the gallery's photo menu and
 * an image picker's folder list. The cast happens only when a method runs, so calling a method on
 * an instance built around a different target type throws a ClassCastException at that point.
 */
package app.ui;

import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.e0_2;

import app.ads.BannerSetup;
import app.collage.BlurCollageActivity;
import app.collage.PhotoPickerCallback;
import app.toast.ToastUtils;
import app.config.AppFlags;
import app.files.FileUris;
import app.menu.ActionMenu;
import app.folder.FolderSelector;
import app.picker.ImagePickerActivity;
import com.bean.FolderEntry;
import app.model.Item;
import app.painting.ColorSwatchAdapter;
import app.store.MetricsStore;
import app.sync.EventCallback;
import app.ui2.AdsStatusCallback;
import editor.BaseEditorActivity;
import app.work.ItemLoader;

import com.ads.AdsBanner;
import com.atsdev.babyphotomontage.R;
import com.google.android.gms.internal.ads.vc0;
import com.main.GalleryActivity2;
import com.main.MainActivity;

import java.io.File;
import java.util.Iterator;

public final class ActionCallbacks implements RecentTextDialog.TextSelectListener, ColorSwatchAdapter.SwatchSelectListener, EventCallback.Listener, MetricsStore.Listener, ActionMenu.OnItemSelected, ConfirmDialog.ToolAction, BannerSetup.Listener, FolderSelector.Callback, PicBorderDialog.OnBorderChosenListener {
    /**
     * Each method casts this field to a different concrete type, so an instance only works for the
     * callback that matches the object it was built with.
     */
    public final Object target;

    public ActionCallbacks(Object target) {
        this.target = target;
    }

    @Override
    public final void onBitmapReady(Bitmap bitmap) {
        BlurCollageActivity blurCollageActivity = ((PhotoPickerCallback) this.target).activity;
        // Integer math, e.g. canvasSize 600 gives size = 2400 / 6 = 400 and offset = 100, i.e.
        // two thirds and one sixth of the canvas.
        int size = blurCollageActivity.canvasSize * 4 / 6;
        int offset = blurCollageActivity.canvasSize / 6;
        // Width and height are both size and both offsets are equal, so the photo is a centred
        // square: 1/6 + 4/6 + 1/6 fills the canvas.
        blurCollageActivity.addPhotoView(bitmap, size, size, offset, offset, true);
    }

    /**
     * Runs on the metrics database. It deletes every dropped-event row, then writes the store
     * clock's current time as the last upload time, and always returns null.
     */
    @Override
    public final Object apply(Object db) {
        MetricsStore metricsStore = (MetricsStore) this.target;
        SQLiteDatabase database = (SQLiteDatabase) db;
        // Calling getClass() here has one effect: it throws a NullPointerException when the store
        // is null, before any SQL runs.
        metricsStore.getClass();
        database.compileStatement("DELETE FROM log_event_dropped").execute();
        // The clock value is concatenated into the SQL text, so this statement is compiled fresh
        // on each call with the current time.
        database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + metricsStore.clock.now()).execute();
        return null;
    }

    /**
     * Either hides the banner panel, or starts an ad load into the banner view and shows a loading
     * message in the label until the ad reports back.
     */
    public final void setupBanner() {
        MainActivity mainActivity = (MainActivity) this.target;
        // With ads removed, the banner panel is set to GONE and no ad is requested.
        if (AppFlags.adsRemoved) {
            mainActivity.getClass();
            e0_2.setVisibilityById(mainActivity, R.id.bannerPanel, View.GONE);
            return;
        }
        AdsBanner adsBanner = mainActivity.findViewById(R.id.bannerView);
        TextView textView = mainActivity.findViewById(R.id.tvwRecomandforyou);
        // Nothing is loaded when the layout has no banner view; the label is optional and is only
        // updated when present.
        if (adsBanner != null) {
            if (textView != null) {
                textView.setText(R.string.AdvertisementsLoading);
            }
            // The ready listener is registered before loadAd is called. It receives the label and
            // the activity.
            adsBanner.setReadyListener(new AdsStatusCallback(mainActivity, textView, mainActivity));
            adsBanner.loadAd();
        }
    }

    @Override
    public final void onTextSelected(String text) {
        ((TextEditDialog) this.target).textInput.setText(text);
    }

    /**
     * Copies every item returned by the loader's source into its sink, passing 1 with each item,
     * and returns null.
     */
    @Override
    public final Object refreshItems() {
        ItemLoader itemLoader = (ItemLoader) this.target;
        Iterator it = itemLoader.source.loadAll().iterator();
        while (it.hasNext()) {
            itemLoader.sink.add((Item) it.next(), 1);
        }
        return null;
    }

    @Override
    public final void execute() {
        // Opens a preview of the saved image, whose path is the vc0.saveFolder string plus the
        // editor's fileName. Any exception is reported as a toast showing its message.
        BaseEditorActivity basePhotoActivity = (BaseEditorActivity) this.target;
        try {
            new PhotoViewDialog(basePhotoActivity.activity, Uri.fromFile(new File(vc0.saveFolder(basePhotoActivity.getBaseContext()) + basePhotoActivity.fileName))).show();
        } catch (Exception e) {
            ToastUtils.showToast(0, 3, basePhotoActivity.getBaseContext(), e.getMessage());
        }
    }

    /**
     * The menu id chooses what happens to the photo currently shown in the pager: 1 offers it to a
     * "Set as" chooser, 2 shows its details, 4 opens the save folder, and any other id does
     * nothing.
     */
    @Override
    public final void onItemSelected(int itemId) {
        GalleryActivity2 galleryActivity2 = (GalleryActivity2) this.target;
        galleryActivity2.getClass();
        if (itemId != 1) {
            if (itemId != 2) {
                if (itemId == 4) {
                    // The photo's name is looked up in photoNames at the pager's current index, so
                    // the list and the pager must stay aligned.
                    File file = new File(galleryActivity2.folderPath + ((String) galleryActivity2.photoNames.get(galleryActivity2.pager.getCurrentItem())));
                    Intent intent = new Intent("android.intent.action.VIEW");
                    Uri folderUri = Uri.parse(vc0.saveFolder(galleryActivity2.getBaseContext()));
                    // The toast shows the file's parent directory, while the intent targets the
                    // vc0.saveFolder path with type "resource/folder".
                    ToastUtils.showToast(0, 4, galleryActivity2.getBaseContext(), file.getParent());
                    intent.setDataAndType(folderUri, "resource/folder");
                    galleryActivity2.startActivity(Intent.createChooser(intent, "Open folder"));
                    return;
                }
                return;
            }
            new DetailDialog(galleryActivity2, new File(galleryActivity2.folderPath + ((String) galleryActivity2.photoNames.get(galleryActivity2.pager.getCurrentItem())))).show();
            return;
        }
        try {
            Intent attachIntent = new Intent("android.intent.action.ATTACH_DATA");
            attachIntent.addCategory("android.intent.category.DEFAULT");
            // The read grant lets the chosen app read the provider URI.
            attachIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            File photoFile = new File(galleryActivity2.folderPath + ((String) galleryActivity2.photoNames.get(galleryActivity2.pager.getCurrentItem())));
            // The file is exposed through a content URI whose authority is the package name plus
            // ".provider", which the read grant above applies to.
            Uri photoUri = FileUris.getUri(galleryActivity2.getBaseContext(), photoFile, galleryActivity2.getPackageName() + ".provider");
            attachIntent.setDataAndType(photoUri, "image/jpeg");
            // The MIME type is also passed as a "mimeType" extra, in addition to the intent's data
            // type.
            attachIntent.putExtra("mimeType", "image/jpeg");
            galleryActivity2.startActivity(Intent.createChooser(attachIntent, "Set as:"));
        } catch (Exception e) {
            ToastUtils.showToast(0, 3, galleryActivity2.getBaseContext(), e.getMessage());
        }
    }

    @Override
    public final void onFolderSelected(FolderEntry folder) {
        ((ImagePickerActivity) this.target).showFolder(folder);
    }
}

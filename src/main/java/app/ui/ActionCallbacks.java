package app.ui;

import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.TextView;

import androidx.lifecycle.e0_2;
import app.ads.BannerSetup;
import app.collage.BlurCollageActivity;
import app.collage.PhotoPickerCallback;
import app.toast.ToastUtils;
import app.config.AppFlags;
import app.files.FileUris;
import app.logging.StoreLogger;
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

/**
 * Each method casts the single `target` to its own type. The caller must pass the object that
 * matches the callback used.
 */
public final class ActionCallbacks implements RecentTextDialog.TextSelectListener, ColorSwatchAdapter.SwatchSelectListener, EventCallback.Listener, MetricsStore.Listener, ActionMenu.OnItemSelected, ConfirmDialog.ToolAction, BannerSetup.Listener, FolderSelector.Callback, PicBorderDialog.OnBorderChosenListener {
    public final Object target;

    public ActionCallbacks(Object obj) {
        this.target = obj;
    }

    @Override
    public final void onBitmapReady(Bitmap bitmap) {
        BlurCollageActivity blurCollageActivity = ((PhotoPickerCallback) this.target).activity;
        // Integer math, e.g. canvasSize 600 gives i2 = 2400 / 6 = 400 and i3 = 100, i.e. two
        // thirds and one sixth of the canvas.
        int i = blurCollageActivity.canvasSize * 4;
        int i2 = i / 6;
        int i3 = blurCollageActivity.canvasSize / 6;
        blurCollageActivity.addPhotoView(bitmap, i2, i2, i3, i3, true);
    }

    @Override
    public final Object apply(Object obj) {
        MetricsStore metricsStore = (MetricsStore) this.target;
        SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) obj;
        StoreLogger logger = MetricsStore.logger;
        metricsStore.getClass();
        // Deletes all dropped-event rows, then stores the current clock time as the last upload
        // time. The time is a long concatenated into the SQL.
        sQLiteDatabase.compileStatement("DELETE FROM log_event_dropped").execute();
        sQLiteDatabase.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + metricsStore.clock.now()).execute();
        return null;
    }

    public final void setupBanner() {
        MainActivity mainActivity = (MainActivity) this.target;
        // With ads removed, the banner panel is set to 8 (GONE) and no ad is requested.
        if (AppFlags.adsRemoved) {
            mainActivity.getClass();
            e0_2.setVisibilityById(mainActivity, R.id.bannerPanel, 8);
            return;
        }
        AdsBanner adsBanner = (AdsBanner) mainActivity.findViewById(R.id.bannerView);
        TextView textView = (TextView) mainActivity.findViewById(R.id.tvwRecomandforyou);
        // Either view may be missing from the layout. The loading text is set only when both
        // exist.
        if (adsBanner != null) {
            if (textView != null) {
                textView.setText(R.string.AdvertisementsLoading);
            }
            adsBanner.setReadyListener(new AdsStatusCallback(mainActivity, textView, mainActivity));
            adsBanner.loadAd();
        }
    }

    @Override
    public final void onTextSelected(String str) {
        ((TextEditDialog) this.target).textInput.setText(str);
    }

    @Override
    public final Object refreshItems() {
        ItemLoader itemLoader = (ItemLoader) this.target;
        Iterator it = itemLoader.source.loadAll().iterator();
        while (it.hasNext()) {
            // Every loaded item is added to the sink with 1.
            itemLoader.sink.add((Item) it.next(), 1);
        }
        return null;
    }

    @Override
    public final void execute() {
        BaseEditorActivity basePhotoActivity = (BaseEditorActivity) this.target;
        try {
            new PhotoViewDialog(basePhotoActivity.activity, Uri.fromFile(new File(vc0.saveFolder(basePhotoActivity.getBaseContext()) + basePhotoActivity.fileName))).show();
        } catch (Exception e) {
            ToastUtils.showToast(0, 3, basePhotoActivity.getBaseContext(), e.getMessage());
        }
    }

    @Override
    public final void onItemSelected(int i) {
        GalleryActivity2 galleryActivity2 = (GalleryActivity2) this.target;
        galleryActivity2.getClass();
        // Menu ids: 1 is "Set as", 2 shows details, 4 opens the folder. Any other id does nothing.
        if (i != 1) {
            if (i != 2) {
                if (i == 4) {
                    File file = new File(galleryActivity2.folderPath + ((String) galleryActivity2.photoNames.get(galleryActivity2.pager.getCurrentItem())));
                    Intent intent = new Intent("android.intent.action.VIEW");
                    Uri parse = Uri.parse(vc0.saveFolder(galleryActivity2.getBaseContext()));
                    // The toast shows the file's parent directory, while the intent targets the
                    // vc0.saveFolder path with type "resource/folder".
                    ToastUtils.showToast(0, 4, galleryActivity2.getBaseContext(), file.getParent());
                    intent.setDataAndType(parse, "resource/folder");
                    galleryActivity2.startActivity(Intent.createChooser(intent, "Open folder"));
                    return;
                }
                return;
            }
            new DetailDialog(galleryActivity2, new File(galleryActivity2.folderPath + ((String) galleryActivity2.photoNames.get(galleryActivity2.pager.getCurrentItem())))).show();
            return;
        }
        try {
            Intent intent2 = new Intent("android.intent.action.ATTACH_DATA");
            intent2.addCategory("android.intent.category.DEFAULT");
            // Flag 1 is FLAG_GRANT_READ_URI_PERMISSION, which lets the chosen app read the
            // provider URI.
            intent2.addFlags(1);
            File file2 = new File(galleryActivity2.folderPath + ((String) galleryActivity2.photoNames.get(galleryActivity2.pager.getCurrentItem())));
            // The authority is the package name plus ".provider"; it must equal the authority the
            // provider is declared with.
            Uri b = FileUris.getUri(galleryActivity2.getBaseContext(), file2, galleryActivity2.getPackageName() + ".provider");
            intent2.setDataAndType(b, "image/jpeg");
            intent2.putExtra("mimeType", "image/jpeg");
            galleryActivity2.startActivity(Intent.createChooser(intent2, "Set as:"));
        } catch (Exception e) {
            // Any failure, including a missing handler, is reported as a toast with the exception
            // message.
            ToastUtils.showToast(0, 3, galleryActivity2.getBaseContext(), e.getMessage());
        }
    }

    @Override
    public final void onFolderSelected(FolderEntry folder) {
        ((ImagePickerActivity) this.target).showFolder(folder);
    }
}

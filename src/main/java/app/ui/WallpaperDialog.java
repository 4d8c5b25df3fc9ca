/*
 * Presents a full-screen wallpaper preview with download, set-wallpaper, editor and share buttons,
 * each acting on the local copy of the image. onCreate only finds the views. showButtons later
 * swaps the progress bar for the button panel and binds each button to a listener class with the
 * image URL. download runs a DownloadTask off the UI thread while the loader shows, and
 * updateDownloadButton disables downloading once the file exists. setAs and share hand the file to
 * other apps through a FileProvider URI, and onFileReady opens it in PhotoFramesItem_Activity.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.core.content.FileProvider;
import androidx.lifecycle.e0_2;

import com.atsdev.babyphotomontage.R;
import com.main.PhotoFramesItem_Activity;
import com.github.chrisbanes.photoview.PhotoView;
import com.github.nikartm.button.FitButton;
import com.google.android.gms.internal.ads.vc0;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.toast.ToastUtils;
import app.util.ActivityUtils;
import app.util.FileUtils;
import j4.WallpaperSetter;
import app.ui2.WallpaperActivity;
import app.painting.DialogClickListener;

/**
 * Full-screen wallpaper preview. The local file path is vc0.saveFolder(activity) followed by fileName, so
 * fileName must be set before any file action.
 */
public final class WallpaperDialog extends Dialog{
    public static final int INITIAL_VALUE;

    static {
        INITIAL_VALUE = 0;
    }

    public final Activity activity;
    public String fileName;
    public FitButton downloadButton;
    public FitButton wallpaperButton;
    public FitButton editorButton;
    public FitButton shareButton;
    public PhotoView photoView;
    public View loader;

    public WallpaperDialog(WallpaperActivity activity){
        super(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        this.activity = activity;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_wallpaper);

        loader = findViewById(R.id.viewLoader);


        wallpaperButton = findViewById(R.id.btnSetWallpaper);
        downloadButton = findViewById(R.id.btnDownload);
        shareButton = findViewById(R.id.btnShare);
        editorButton = findViewById(R.id.btnEditor);


        photoView = findViewById(R.id.img);

        this.setCanceledOnTouchOutside(true);



        ActivityUtils.setupDialog(this);
        // This runs after setupDialog, so the full-screen size set here is the one the window
        // keeps.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    public final void setWallpaper(){
        WallpaperSetter.setWallpaper(activity, null, vc0.saveFolder(activity) + fileName);
    }

    /**
     * Each call makes a new single-thread executor, shut down once its one task is queued; the
     * main-looper handler lets DownloadTask post its results back to the UI thread.
     */
    public final void download(final String url, int type){

        final ExecutorService executor = Executors.newSingleThreadExecutor();
        final Handler handler = new Handler(Looper.getMainLooper());

        // The loader is shown and animated before the task is queued, so it is already visible
        // when the background work starts.
        e0_2.setVisibility(loader, View.VISIBLE);
        Animation anim = AnimationUtils.loadAnimation(activity, R.anim.loadsound);
        loader.startAnimation(anim);

        // shutdown only stops new tasks; the queued DownloadTask still runs to its end, and then
        // the executor's thread ends.
        executor.execute(new DownloadTask(this, url, handler, type));
        executor.shutdown();
    }

    public final void setAs(){
        try {
            // ACTION_ATTACH_DATA with a chooser lets the user pick which app takes the image, for
            // example as a wallpaper or contact photo.
            Intent intent = new Intent(Intent.ACTION_ATTACH_DATA);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            File file = new File(vc0.saveFolder(activity) + fileName);
            // The authority is the package name plus .provider, which must match the FileProvider
            // declared for this app; getUriForFile throws if the file lies outside its configured
            // paths, and the catch turns that into a toast.
            Uri photoURI = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", file);

            intent.setDataAndType(photoURI, "image/jpeg");
            intent.putExtra("mimeType", "image/jpeg");
            activity.startActivity(Intent.createChooser(intent, "Set as:"));
        }catch (Exception ex){
            ToastUtils.showToast(0, 3, activity, ex.getMessage());
        }
    }
    public final void share(){
        Intent share = new Intent(Intent.ACTION_SEND);

        share.putExtra(Intent.EXTRA_SUBJECT, "Share from \"" + activity.getString(R.string.app_name) + "\"");
        share.putExtra(Intent.EXTRA_TEXT, "");

        share.setType("image/jpeg");

        // Unlike setAs, this builds the URI with no catch, so an exception from getUriForFile or
        // startActivity reaches the caller.
        File file = new File(vc0.saveFolder(activity) + fileName);
        Uri photoURI = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", file);

        share.putExtra(Intent.EXTRA_STREAM, photoURI);

        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        activity.startActivity(Intent.createChooser(share, activity.getString(R.string.Share)));
    }

    public final void onFileReady() {
        Intent intent = new Intent(activity, PhotoFramesItem_Activity.class);
        // The file travels as the intent's data with ACTION_SEND, and the dialog closes once the
        // activity is started.
        intent.setAction(Intent.ACTION_SEND);
        intent.setData(Uri.fromFile(new File(vc0.saveFolder(activity) + fileName)));
        activity.startActivity(intent);
        dismiss();
    }

    public final void showButtons(final String url){
        e0_2.setVisibilityById(this, R.id.progressBar, View.GONE);
        e0_2.setVisibilityById(this, R.id.buttonPanel, View.VISIBLE);

        Animation animation = AnimationUtils.loadAnimation(activity, R.anim.bottobar_in_animation);
        findViewById(R.id.buttonPanel).startAnimation(animation);

        // Refreshing here reflects a file already saved on an earlier visit before any button is
        // bound.
        updateDownloadButton();

        downloadButton.setOnClickListener(new DialogClickListener(2, this, url));
        wallpaperButton.setOnClickListener(new ClickHandler2(0, this, url));
        editorButton.setOnClickListener(new DeleteClickListener(1, this, url));
        shareButton.setOnClickListener(new ActionClickListener4(1, this, url));
    }

    public final void updateDownloadButton() {
        // A missing file enables downloading with the white icon; an existing one disables the
        // button and shows the downloaded icon, so this button doesn't fetch the same file twice.
        if(!FileUtils.fileExists(vc0.saveFolder(activity) + fileName)){
            downloadButton.setEnabled(true);
            e0_2.setButtonIcon(activity, downloadButton, R.drawable.ico_download_white);
        }else {
            downloadButton.setEnabled(false);
            e0_2.setButtonIcon(activity, downloadButton, R.drawable.ico_download_ed);
        }
    }
}

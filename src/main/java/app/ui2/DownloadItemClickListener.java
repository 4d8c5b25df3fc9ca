/*
 * Handles taps in the activity's list of app entries. An entry whose key contains ".apk" is
 * downloaded into the public Downloads folder by DownloadService. Any other entry is opened
 * through AppOpener with its package name and key. Before a download starts, it checks whether the
 * service is already running, whether external storage is mounted and whether the file exists,
 * then reports the outcome in a toast.
 */
package app.ui2;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.AdapterView;

import app.ads.AppAdEntry;
import app.promo.AppOpener;

import com.main.AppActivity;

import download.DownloadService;
import app.toast.ToastUtils;
import app.util.FileUtils;

import java.io.File;
import java.util.Iterator;

public final class DownloadItemClickListener implements AdapterView.OnItemClickListener {
    public final AppActivity activity;


    public DownloadItemClickListener(AppActivity activity) {
        this.activity = activity;
    }


    @Override
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        // position indexes activity.apps directly, so the adapter must show that list in the same
        // order.
        AppAdEntry appAdEntry = (AppAdEntry) this.activity.apps.get(position);
        String url = appAdEntry.key;
        if (url.contains(".apk")) {
            String absolutePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
            String canonicalName = AppActivity.class.getCanonicalName();
            new File(absolutePath).mkdirs();
            // Takes the text after the last slash, so "a/b/game.apk" gives "game.apk". With no
            // slash, lastIndexOf returns -1 and the whole key is used.
            String fileName = url.substring(url.lastIndexOf("/") + 1);
            String name = DownloadService.class.getName();
            Iterator<ActivityManager.RunningServiceInfo> iterator = ((ActivityManager) this.activity.getSystemService(Context.ACTIVITY_SERVICE)).getRunningServices(Integer.MAX_VALUE).iterator();
            // Set if any running service has DownloadService's class name. While it runs, no new
            // download starts and the toast only asks the user to wait.
            boolean running = false;
            while (iterator.hasNext()) {
                if (name.equals(iterator.next().service.getClassName())) {
                    running = true;
                }
            }
            String message = "Downloading! Please wait a moment...";
            // Toast type 3 is used only when storage is not mounted; every other outcome keeps 4.
            int toastType = 4;
            if (!running) {
                if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                    message = "not enough space to store the downloaded file";
                    toastType = 3;
                } else if (!FileUtils.fileExists(absolutePath + "/" + fileName)) {
                    Intent intent = new Intent();
                    intent.putExtra("fileName", fileName);
                    intent.putExtra("folderpath", absolutePath);
                    intent.putExtra("url", url);
                    intent.putExtra("title", fileName);
                    intent.putExtra("class_name", canonicalName);
                    intent.setClass(this.activity, DownloadService.class);
                    this.activity.startService(intent);
                    message = "Connecting! please wait a moment.";
                } else {
                    message = "File aready";
                }
            }
            ToastUtils.show(0, toastType, this.activity, message);
            return;
        }
        new AppOpener(this.activity).open(appAdEntry.packageName, url);
    }
}

/*
 * Downloads a URL to a file in the save folder, then resets the dialog's loader and download
 * button and runs the follow-up action on the handler's thread. It does blocking network I/O, so
 * it must run off the main thread.
 */
package app.ui;

import android.os.Handler;
import android.view.View;

import com.google.android.gms.internal.ads.vc0;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import app.toast.ToastUtils;

/**
 * Downloads a wallpaper into the save folder, then on the UI thread refreshes the download button
 * and does the action the user asked for: 1 set as, 2 share, 3 open in the editor.
 */
public final class DownloadTask implements Runnable {
    public final WallpaperDialog dialog;
    public final String url;
    public final Handler handler;
    public final int type;

    public DownloadTask(WallpaperDialog dialog, String url, Handler handler, int type) {
        this.dialog = dialog;
        this.url = url;
        this.handler = handler;
        this.type = type;
    }

    @Override
    public final void run() {
        boolean saved = false;
        vc0.createSaveFolder(this.dialog.activity);
        File file = new File(vc0.saveFolder(this.dialog.activity) + this.dialog.fileName);
        // Bytes go to a .part file first and are renamed only after the copy completes, so a
        // broken download never sits under the real file name.
        File part = new File(file.getPath() + ".part");
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(this.url).openConnection();
            // Both streams close before disconnect() in finally. An HTTP error status makes
            // getInputStream() throw, which lands in the catch.
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(part)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
            } finally {
                connection.disconnect();
            }
            // If the rename fails, saved stays false and the .part file stays on disk.
            saved = part.renameTo(file);
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception removes the partial file, so a retry starts from nothing.
            part.delete();
        }
        final boolean done = saved;
        this.handler.post(new Runnable() {
            @Override
            public void run() {
                // The loader and button are reset whatever the outcome. After a success, a type
                // other than 1 to 3 does nothing more.
                dialog.loader.clearAnimation();
                dialog.loader.setVisibility(View.GONE);
                dialog.updateDownloadButton();
                if (!done) {
                    ToastUtils.show(0, 3, dialog.activity, "Download failed, please try again.");
                } else if (type == 1) {
                    dialog.setAs();
                } else if (type == 2) {
                    dialog.share();
                } else if (type == 3) {
                    dialog.onFileReady();
                }
            }
        });
    }
}

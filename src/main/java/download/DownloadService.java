/*
 * Started service that downloads one URL to a file on a background thread and then stops itself
 * for that start request. The caller supplies the url, folderpath and fileName extras. Data is
 * written to a ".part" file first, renamed to the final name only after the copy has finished, and
 * then passed to FileUtils.scanFile.
 */
package download;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import app.util.FileUtils;

public final class DownloadService extends Service {

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        // There is nothing to download without an intent, so this start request is ended at once.
        if (intent == null) {
            stopSelf(startId);
            return START_NOT_STICKY;
        }
        String url = intent.getStringExtra("url");
        String folder = intent.getStringExtra("folderpath");
        String fileName = intent.getStringExtra("fileName");
        // Network I/O runs on a new thread because onStartCommand is called on the main thread.
        new Thread(() -> {
            File target = new File(FileUtils.getDirectory(folder), fileName);
            // Writing to name.part means a half-finished download never appears under the final
            // name; on any exception the part file is deleted.
            File part = new File(target.getPath() + ".part");
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                // Sets a 10 second limit on connecting and on each read, so a stalled server ends
                // in an exception and the cleanup below.
                connection.setConnectTimeout(10000);
                connection.setReadTimeout(10000);
                InputStream in = connection.getInputStream();
                FileOutputStream out = new FileOutputStream(part);
                byte[] buffer = new byte[8192];
                int n;
                // read returns -1 at the end of the stream; a blocking stream returns 0 only for a
                // zero-length buffer.
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                }
                out.close();
                in.close();
                connection.disconnect();
                if (part.renameTo(target)) {
                    FileUtils.scanFile(this, target.getPath());
                }
            } catch (Exception e) {
                e.printStackTrace();
                part.delete();
            }
            // stopSelf(startId) stops the service only when this is the most recent start request,
            // so overlapping downloads keep it running until the newest one has finished.
            stopSelf(startId);
        }).start();
        return START_NOT_STICKY;
    }

    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }
}

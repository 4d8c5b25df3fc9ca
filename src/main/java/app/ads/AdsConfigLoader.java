/*
 * Makes sure AdsCache.cachedAds holds an ads list, then tells an optional callback through a
 * Handler. It first reads a serialized AppAdsList from a file in the public Documents directory.
 * It downloads the server config only when that file is missing, unreadable or stamped with
 * another day of the month, and only if AppDataHolder allows ads. The download goes through the
 * static fields of ConfigResponse (stream, then text, then JSON). The parsed list is written back
 * to the same file and then published in AdsCache.
 */
package app.ads;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;

import data.AppDataHolder;
import app.net.ConfigResponse;
import app.prefs.PrefsHelper;
import app.util.FileUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.zip.GZIPInputStream;

import org.json.JSONException;
import org.json.JSONObject;

public final class AdsConfigLoader implements Runnable {
    public final Activity activity;
    public final AdsCache.AdsCallback callback;
    public final Handler handler;

    @Override
    public final void run() {
        // Once a list is cached, every later run skips all file and network work and only posts
        // the callback.
        if (AdsCache.cachedAds == null) {
            File dir = FileUtils.getDirectory(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS) + "/");
            File file = new File(dir, "setting_atxhd.obj");
            AppAdsList cache = null;
            // Starts as true so that a missing or unreadable file leads to a fetch.
            boolean needReload = true;
            if (file.exists()) {
                try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file)) {
                        // Only AppAdsList, AppAdEntry and ArrayList may be deserialized. Any other
                        // class aborts the read with InvalidClassException, which the catch below
                        // swallows, so cache stays null and a reload follows.
                        @Override
                        protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
                            String name = desc.getName();
                            if (!name.equals(AppAdsList.class.getName())
                                    && !name.equals(AppAdEntry.class.getName())
                                    && !name.equals(ArrayList.class.getName())) {
                                throw new InvalidClassException(name, "Unexpected class in ads cache");
                            }
                            return super.resolveClass(desc);
                        }
                }) {
                    cache = (AppAdsList) in.readObject();
                    // The saved list is reused only on the day of the month it was written.
                    needReload = Calendar.getInstance().get(Calendar.DAY_OF_MONTH) != cache.dayOfMonth;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Starting from the file's list means that when ads may not be loaded, even a list
            // from another day is published. For example, a file written on the 3rd and read on
            // the 4th is still used if canLoadAds returns false.
            AppAdsList result = cache;
            if (needReload && AppDataHolder.canLoadAds(this.activity)) {
                SharedPreferences settings = PrefsHelper.getPrefs(this.activity);
                SharedPreferences.Editor editor = settings.edit();
                // This value is rewritten on every reload attempt, before the network is
                // contacted.
                editor.putInt("timeCountRewand", 30000);
                editor.apply();
                HttpURLConnection connection = null;
                try {
                    // The config path is appended to the shared AppAdEntry.serverUrl. Connecting
                    // and reading each wait at most 5000 ms.
                    connection = (HttpURLConnection) new URL(AppAdEntry.serverUrl + "base/config.txt").openConnection();
                    connection.setRequestProperty("Accept-Encoding", "gzip");
                    connection.setConnectTimeout(5000);
                    connection.setReadTimeout(5000);
                    connection.setAllowUserInteraction(false);
                    connection.connect();
                    // The response is unzipped only when the server states gzip in
                    // Content-Encoding. Otherwise the raw stream is read.
                    if (connection.getContentEncoding() != null && connection.getContentEncoding().contains("gzip")) {
                        ConfigResponse.inputStream = new GZIPInputStream(connection.getInputStream());
                    } else {
                        ConfigResponse.inputStream = connection.getInputStream();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // Lines are joined back together with "\n", so the text always ends in a newline
                // after its last line. Read errors are only logged, and ConfigResponse.text then
                // keeps its earlier value.
                try (BufferedReader reader = new BufferedReader(new InputStreamReader(ConfigResponse.inputStream, StandardCharsets.UTF_8), 8)) {
                    StringBuilder sb = new StringBuilder();
                    while (true) {
                        String line = reader.readLine();
                        if (line == null) {
                            break;
                        }
                        sb.append(line);
                        sb.append("\n");
                    }
                    ConfigResponse.inputStream.close();
                    ConfigResponse.text = sb.toString();
                } catch (Exception e) {
                    Log.e("Buffer Error", "Error converting result " + e.toString());
                } finally {
                    // The connection is closed in the finally block, so it is released whether or
                    // not reading succeeded.
                    if (connection != null) {
                        connection.disconnect();
                    }
                }
                try {
                    // When parsing fails, ConfigResponse.json is not reassigned, so the null check
                    // below sees whatever it held before.
                    ConfigResponse.json = new JSONObject(ConfigResponse.text);
                } catch (JSONException e) {
                    Log.e("JSON Parser", "Error parsing data " + e.toString());
                }
                JSONObject json = ConfigResponse.json;
                if (json == null) {
                    Log.e("", "json null");
                    // A null result is published below, which also replaces any list read from the
                    // file.
                    result = null;
                } else {
                    try {
                        // The new AppAdsList is stamped with today's day of the month. That stamp
                        // is what a later run compares.
                        result = new AppAdsList(AdsCache.parseAds(json.getJSONArray("appsads")));
                        try {
                            try {
                                // Failures while writing the file are only logged. The fresh list
                                // is still published in memory.
                                file.createNewFile();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))) {
                                out.writeObject(result);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
            AdsCache.cachedAds = result;
        }
        if (this.callback != null) {
            // Posted whenever a callback is given, including when the cache was already filled.
            this.handler.post(new ActionRunnable(0, this.callback));
        }
    }

    public AdsConfigLoader(Activity activity, AdsCache.AdsCallback callback, Handler handler) {
        this.activity = activity;
        this.callback = callback;
        this.handler = handler;
    }
}

/*
 * Static holders for a response's stream, raw text and parsed JSON.
 */
package app.net;

import org.json.JSONObject;

import java.io.InputStream;

public final class ConfigResponse {
    public static InputStream inputStream;
    public static String text = "";
    public static JSONObject json;
}

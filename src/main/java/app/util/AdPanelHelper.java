/*
 * Shows one promoted app in an activity panel. It reveals the panel, loads the icon with Glide,
 * sets the title and wires both the panel and a separate button to launch the app.
 */
package app.util;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import app.ads.AdLauncher;
import app.ads.AppAdEntry;

public final class AdPanelHelper {

    public static void bind(Activity activity, int panelId, int iconId, int titleId, int buttonId, AppAdEntry entry) {
        View panel = activity.findViewById(panelId);
        panel.setVisibility(View.VISIBLE);
        Glide.with(activity).load(entry.url).into((ImageView) activity.findViewById(iconId));
        ((TextView) activity.findViewById(titleId)).setText(entry.title);
        // Every occurrence of the substring focus is removed before use, and the same trimmed name
        // is passed as both launch arguments.
        String packageName = entry.packageName.replace("focus", "");
        // One listener is shared by both views and captures the trimmed name.
        View.OnClickListener open = view -> new AdLauncher(activity).launch(packageName, packageName);
        panel.setOnClickListener(open);
        activity.findViewById(buttonId).setOnClickListener(open);
    }
}

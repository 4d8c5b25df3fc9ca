/*
 * Shows the assets file update.txt as the dialog text, with a ClickDispatcher in mode 7 on the
 * positive button. If that text cannot be set, the dialog saves the app's version name under "WN"
 * in the app preferences and dismisses itself at once. Touching outside does not cancel it.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.TextView;

import com.atsdev.babyphotomontage.R;
import com.github.nikartm.button.FitButton;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

import app.prefs.PrefsHelper;
import app.util.ActivityUtils;

public final class WhatsNewDialog extends Dialog{
    public static final int NO_VALUE = 0;
    public final Activity activity;

    public WhatsNewDialog(Activity activity) {
        super(activity, R.style.DialogTheme);

        this.activity = activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_whatnew);
        ActivityUtils.setupWindow(this);

        FitButton btnOk = findViewById(R.id.dialog_positive);
        if (btnOk != null) {
            btnOk.setOnClickListener(new ClickDispatcher(7,this));
        }

        boolean loaded = false;
        TextView content = findViewById(R.id.dialog_content);
        if (content != null) {
            try {
                StringBuilder sb = new StringBuilder();
                String line;
                // Each line gets a "\n" appended. An IOException while opening or reading is
                // swallowed and keeps whatever was read so far, which may be nothing.
                try (BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(activity.getAssets().open("update.txt")))) {

                    while ((line = bufferedReader.readLine()) != null) {
                        sb.append(line).append("\n");
                    }
                }
                catch (IOException ignored) {}

                content.setText(sb.toString());

                // Set even after a swallowed IOException, so a missing update.txt shows an empty
                // dialog rather than saving the version name.
                loaded = true;
            }
            catch (Exception ignored) {}
        }

        // Reached only when dialog_content is not found, or when building or setting the text
        // throws anything other than the IOException caught inside.
        if (!loaded)
            saveVersionName();

        setCanceledOnTouchOutside(false);
    }

    /**
     * If the package lookup throws NameNotFoundException, nothing is saved, but the dialog is
     * still dismissed.
     */
    public void saveVersionName() {
        String versionName;
        try {
            PackageInfo pInfo = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0);
            versionName = pInfo.versionName;

            SharedPreferences.Editor editor = PrefsHelper.getPrefs(activity).edit();
            editor.putString("WN", versionName);
            editor.apply();
        } catch (PackageManager.NameNotFoundException ignored) {
        }

        ActivityUtils.dismiss(this);
    }
}

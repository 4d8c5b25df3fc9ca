/*
 * Reports whether a package is installed by asking the package manager for its info; the not-found
 * exception becomes false.
 */
package ads;

import android.content.Context;
import android.content.pm.PackageManager;

public final class InstallChecker {
    private InstallChecker() {
    }

    /**
     * Flags 0 ask for basic info only; any exception other than NameNotFoundException reaches the
     * caller.
     */
    public static boolean isInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}

package base;

import android.app.Application;

public final class ApplicationSupport {

    /**
     * The runtime loads every dex file of the app itself, so there is nothing to install.
     */
    public static void install(Application application) {
    }
}

/*
 * Application subclass that adds nothing beyond the platform's own startup.
 */
package base;

import android.app.Application;

public class BaseApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
    }
}

// Stand-in for the UMP SDK's UserMessagingPlatform: one consent state per process.
package consent;

import android.content.Context;

public final class ConsentManager {
    private static ConsentManager instance;

    private final ConsentInfo consentInfo = new ConsentInfo();

    private ConsentManager() {
    }

    public static synchronized ConsentManager of(Context context) {
        if (instance == null) {
            instance = new ConsentManager();
        }
        return instance;
    }

    public ConsentInfo consentInfo() {
        return consentInfo;
    }
}

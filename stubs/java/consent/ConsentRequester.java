// Stand-in for the UMP SDK's consent request worker: runs each request later on the main looper.
package consent;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class ConsentRequester {
    public final Executor executor;
    final ConsentInfo consentInfo;

    ConsentRequester(ConsentInfo consentInfo) {
        this.consentInfo = consentInfo;
        Handler main = new Handler(Looper.getMainLooper());
        this.executor = main::post;
    }
}

// Stand-in for the UMP SDK's consent info update: no consent is required, so it always succeeds.
package consent;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import adconsent.ConsentParams;

public final class ConsentRequest implements Runnable {
    private final ConsentRequester requester;
    private final Activity activity;
    private final ConsentParams params;
    private final SuccessListener successListener;
    private final FailureListener failureListener;

    public ConsentRequest(ConsentRequester requester, Activity activity, ConsentParams params,
            SuccessListener successListener, FailureListener failureListener) {
        this.requester = requester;
        this.activity = activity;
        this.params = params;
        this.successListener = successListener;
        this.failureListener = failureListener;
    }

    @Override
    public void run() {
        Handler main = new Handler(Looper.getMainLooper());
        if (activity == null || params == null) {
            main.post(() -> failureListener.onConsentInfoUpdateFailure("Missing activity or request parameters."));
            return;
        }
        // UMP may find consent required from its server reply; here any call with an activity and
        // parameters marks it not required.
        requester.consentInfo.setConsentStatus(ConsentInfo.STATUS_NOT_REQUIRED);
        main.post(successListener::onConsentInfoUpdateSuccess);
    }

    public interface SuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface FailureListener {
        void onConsentInfoUpdateFailure(String message);
    }
}

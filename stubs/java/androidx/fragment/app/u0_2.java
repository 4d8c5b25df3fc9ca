// Stand-in for the merged no-op listener the code passes to the consent update and to billing's consume.
package androidx.fragment.app;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeResponseListener;

import consent.ConsentRequest;

public final class u0_2 implements ConsentRequest.FailureListener, ConsumeResponseListener {
    @Override
    public void onConsentInfoUpdateFailure(String message) {
    }

    @Override
    public void onConsumeResponse(BillingResult result, String purchaseToken) {
    }
}

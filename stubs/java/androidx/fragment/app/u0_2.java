// Stand-in for the merged no-op listener the code passes to the consent update and to billing's consume.
package androidx.fragment.app;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeResponseListener;

import consent.ConsentRequest;
import g8.b_2;
import g8.e_2;

public final class u0_2 implements ConsentRequest.FailureListener, ConsumeResponseListener, b_2.a_2 {
    @Override
    public void onConsentInfoUpdateFailure(String message) {
    }

    @Override
    public void onConsumeResponse(BillingResult result, String purchaseToken) {
    }

    @Override
    public void d(e_2 formError) {
    }
}

// Stand-in for Play Billing's testing client (used when the manifest enables billing overrides testing).
package app.billing;

import android.content.Context;

import com.android.billingclient.api.PurchasesUpdatedListener;

public final class TestingBillingConnection extends BillingConnection {
    public TestingBillingConnection(Object pendingPurchasesParams, Context context, PurchasesUpdatedListener listener) {
        super(pendingPurchasesParams, context, listener);
    }
}

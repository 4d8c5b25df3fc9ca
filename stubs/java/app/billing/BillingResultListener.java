// Stand-in for Play Billing's BillingClientStateListener.
package app.billing;

import com.android.billingclient.api.BillingResult;

public interface BillingResultListener {
    void onBillingResult(BillingResult billingResult);
}

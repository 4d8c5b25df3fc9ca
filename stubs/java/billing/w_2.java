// Compile-only stand-in for Play Billing internals used by billing/*.java
package billing;

import com.android.billingclient.api.BillingResult;

public class w_2 {
    public e_2 b;

    public void a(BillingResult result) {
    }
}

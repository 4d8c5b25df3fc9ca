// Compile-only stand-in for Play Billing internals used by billing/*.java
package billing;

import com.android.billingclient.api.a_2;

public class w_2 {
    public e_2 b;

    public void a(a_2 result) {
    }
}

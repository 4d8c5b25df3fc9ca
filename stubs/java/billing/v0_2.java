// Compile-only stand-in for Play Billing internals used by billing/*.java
package billing;

import com.android.billingclient.api.a_2;

public class v0_2 {
    public v0_2 b;

    public void a(boolean supported) {
    }

    public void b(a_2 result, Object purchases) {
    }
}

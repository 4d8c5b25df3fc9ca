// Compile-only stand-in for AndroidX Activity internals used by billing/ProxyActivityCallback.java
package androidx.activity.result;

import android.content.Intent;

public final class a_2 {
    public final int k;
    public final Intent l;

    public a_2(int resultCode, Intent data) {
        this.k = resultCode;
        this.l = data;
    }
}

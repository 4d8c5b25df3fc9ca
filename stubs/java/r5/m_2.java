// Compile-only stand-in for Google Mobile Ads internals used by billing/DelayedTask.java
package r5;

import android.util.Log;

public final class m_2 {
    private m_2() {
    }

    public static void d(String message) {
        Log.d("Ads", message);
    }

    public static void e(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}

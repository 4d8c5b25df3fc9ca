// Compile-only stand-in for Google Play services base internals used by billing/ProxyActivityCallback.java
package s6;

import android.os.Binder;

import b7.h_2;

public class i_2 extends Binder {
    public final h_2 taskSource;

    public i_2(h_2 taskSource) {
        this.taskSource = taskSource;
    }
}

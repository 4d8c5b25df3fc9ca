// Compile-only stand-in for Google Play services base internals used by billing/ProxyActivityCallback.java
package s6;

import android.os.IBinder;
import android.os.IInterface;

public class e_2 implements IInterface {
    public final IBinder k;
    public final String l;

    public e_2(IBinder binder, String descriptor) {
        this.k = binder;
        this.l = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return this.k;
    }
}

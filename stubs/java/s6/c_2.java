// Compile-only stand-in for Google Play services base internals used by billing/ProxyActivityCallback.java
package s6;

import android.os.IInterface;

import h6.a_2;

public abstract class c_2 implements a_2.e_2 {
    public abstract IInterface x();
}

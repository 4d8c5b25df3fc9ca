// Compile-only stand-in for Google Mobile Ads internals used by billing/DelayedTask.java
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public interface rs {
    void T1(n5.l0_2 adapter, p6.b_2 wrapper) throws RemoteException;
}

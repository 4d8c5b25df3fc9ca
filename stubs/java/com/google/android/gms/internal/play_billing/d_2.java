// Compile-only stand-in for Play Billing internals used by billing/*.java
package com.google.android.gms.internal.play_billing;

import android.os.Bundle;
import android.os.RemoteException;

public interface d_2 {
    int d1(int apiVersion, String packageName, String type) throws RemoteException;

    int V3(int apiVersion, String packageName, String type, Bundle extraParams) throws RemoteException;
}

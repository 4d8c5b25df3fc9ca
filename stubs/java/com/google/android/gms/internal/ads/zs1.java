// Compile-only stand-in for Google Mobile Ads internals used by billing/DelayedTask.java
package com.google.android.gms.internal.ads;

import android.content.ServiceConnection;

public abstract class zs1 implements ServiceConnection {
}

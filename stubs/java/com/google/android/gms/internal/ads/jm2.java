// Compile-only stand-in for Google Mobile Ads internals used by billing/DelayedTask.java
package com.google.android.gms.internal.ads;

public abstract class jm2 {
    public Tracker p;

    public abstract Object e();

    public abstract void K(Object eventTime, int eventType, u3.d_2 event);

    public interface Tracker {
        void c();
    }
}

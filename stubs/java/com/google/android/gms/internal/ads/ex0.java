// Compile-only stand-in for Google Mobile Ads internals used by billing/DelayedTask.java
package com.google.android.gms.internal.ads;

public class ex0 {
    public jw0 l;
    public Tracker o;
    public boolean b;

    public static class Tracker {
        public void b() {
        }
    }
}

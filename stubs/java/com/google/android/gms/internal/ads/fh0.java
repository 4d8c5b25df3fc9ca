// Compile-only stand-in for Google Mobile Ads internals used by billing/DelayedTask.java
package com.google.android.gms.internal.ads;

public class fh0 {
    public Holder o;
    public Source q;
    public Object j;

    public static class Holder {
        public rs d;
    }

    public interface Source {
        Object c();
    }
}

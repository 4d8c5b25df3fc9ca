// Compile-only stand-in for Google Mobile Ads internals used by billing/DelayedTask.java
package com.google.android.gms.internal.ads;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collection;

public class at1 {
    public Object j;
    public Logger c;
    public Context b;
    public zs1 i;
    public boolean f;
    public final Collection e = new ArrayList();

    public interface Logger {
        void c(String message);
    }
}

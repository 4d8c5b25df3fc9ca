// Compile-only stand-in for Google Mobile Ads internals used by billing/DelayedTask.java
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class jw0 {
    public boolean d;
    public final ArrayList<Map> b = new ArrayList<>();
    public Sink f;

    public HashMap e() {
        return new HashMap();
    }

    public interface Sink {
        void a(Map event, boolean immediate);
    }
}

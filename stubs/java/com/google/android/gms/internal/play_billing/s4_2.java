// Compile-only stand-in for Play Billing internals used by billing/*.java
package com.google.android.gms.internal.play_billing;

public class s4_2 {
    public Object l;

    public void g() {
    }

    public Object c() {
        return this.l;
    }
}

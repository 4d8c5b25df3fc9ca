// Compile-only stand-in for Play Billing internals used by billing/*.java
package billing;

import android.content.Context;

import com.android.billingclient.api.a_2;
import com.google.android.gms.internal.play_billing.d_2;

public class e_2 {
    public final Object a = new Object();
    public int b;
    public String c;
    public v0_2 e;
    public Context f;
    public n0_2 g;
    public d_2 h;
    public boolean j;
    public int k;
    public boolean l;
    public boolean m;
    public boolean n;
    public boolean o;
    public boolean p;
    public boolean q;
    public boolean r;
    public boolean s;
    public boolean t;
    public long y;

    public void p(int state) {
        this.b = state;
    }

    public void v(int reason, int type, a_2 result) {
    }

    public void w(int reason, int type, a_2 result, String details) {
    }

    public void o(Object event) {
    }
}

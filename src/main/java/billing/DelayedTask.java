/*
 * Runs one deferred action picked by kind against target, which is cast to the type that kind
 * expects, so a kind paired with the wrong target fails with ClassCastException. The branches
 * reset a billing client and report a result, notify an ad-load listener, time out a show call,
 * flush initialization events, unbind a service, count down a counter, and make single calls on
 * the target. Each branch works only through side effects on target and the objects it reaches.
 */
package billing;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.at1;
import com.google.android.gms.internal.ads.b91;
import com.google.android.gms.internal.ads.ex0;
import com.google.android.gms.internal.ads.fh0;
import com.google.android.gms.internal.ads.fo;
import com.google.android.gms.internal.ads.hz0;
import com.google.android.gms.internal.ads.jm2;
import com.google.android.gms.internal.ads.jw0;
import com.google.android.gms.internal.ads.kp0;
import com.google.android.gms.internal.ads.pl0;
import com.google.android.gms.internal.ads.ro;
import com.google.android.gms.internal.ads.rs;
import com.google.android.gms.internal.ads.sw;
import com.google.android.gms.internal.ads.zs1;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class DelayedTask implements Runnable {
    /**
     * Picks the branch in run; each kind from 0 to 9 expects its own target type, and any other
     * value treats target as the g_2 counter.
     */
    public final int kind;
    public final Object target;

    public DelayedTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Under eventBatch's lock, and only when the value read for ro.T1 is true and d is still
     * false, it appends an init_finished event to list b, passes every entry in b to f.a(entry,
     * false), then sets d so later calls skip the flush; o.b() and b = true run after the lock
     * whatever the flag says.
     */
    private final void finishInit() {
        ex0 initializer = (ex0) this.target;
        jw0 eventBatch = initializer.l;
        synchronized (eventBatch) {
            fo flag = ro.T1;
            if ((Boolean) n5.s_2.d.c.a(flag) && !eventBatch.d) {
                HashMap event = eventBatch.e();
                event.put("action", "init_finished");
                eventBatch.b.add(event);
                for (Map entry : (ArrayList<Map>) eventBatch.b) {
                    eventBatch.f.a(entry, false);
                }
                eventBatch.d = true;
            }
        }
        initializer.o.b();
        initializer.b = true;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                // Resets the client to state 0, records result b_2.i with codes 24 and 6, and
                // hands that result to the connection, as SupportCheckTask does when the service
                // is missing.
                w_2 connection = (w_2) this.target;
                e_2 client = connection.b;
                client.p(0);
                com.android.billingclient.api.a_2 result = com.android.billingclient.api.b_2.i;
                client.v(24, 6, result);
                connection.a(result);
                return;
            case 1:
                q5.p_2 owner = (q5.p_2) this.target;
                owner.getClass();
                m5.r_2.A.m.a(owner.a);
                return;
            case 2:
                ((sw) this.target).r();
                return;
            case 3:
                fh0 adSource = (fh0) this.target;
                rs listener = adSource.o.d;
                if (listener != null) {
                    try {
                        if (false) {
                            throw (RemoteException) null;
                        }
                        // Passes the object from q.c() and a wrapper around j to T1; a
                        // RemoteException from the call is logged instead of propagated.
                        listener.T1((n5.l0_2) adSource.q.c(), new p6.b_2<>(adSource.j));
                        return;
                    } catch (RemoteException e) {
                        r5.m_2.e("RemoteException when notifyAdLoad is called", e);
                        return;
                    }
                }
                return;
            case 4:
                pl0 showTracker = (pl0) this.target;
                // Logging the timeout, passing the kp0 error to a0 and setting n all happen while
                // the tracker's monitor is held.
                synchronized (showTracker) {
                    r5.m_2.d("Timeout waiting for show call succeed to be called.");
                    showTracker.a0(new kp0("Timeout for show call succeed."));
                    showTracker.n = true;
                }
                return;
            case 5:
                finishInit();
                return;
            case 6:
                ((hz0) this.target).a();
                return;
            case 7:
                ((b91) this.target).w();
                return;
            case 8:
                at1 serviceClient = (at1) this.target;
                // Does nothing when j is null, which is what this branch leaves behind, so running
                // it twice unbinds only once.
                if (serviceClient.j != null) {
                    serviceClient.c.c("Unbind from service.");
                    Context context = serviceClient.b;
                    zs1 serviceConnection = serviceClient.i;
                    // getClass() throws NullPointerException if i is null, before unbindService is
                    // tried.
                    serviceConnection.getClass();
                    context.unbindService(serviceConnection);
                    serviceClient.f = false;
                    serviceClient.j = null;
                    serviceClient.i = null;
                    synchronized (serviceClient.e) {
                        serviceClient.e.clear();
                    }
                    return;
                }
                return;
            case 9:
                jm2 collector = (jm2) this.target;
                collector.K(collector.e(), 1028, new u3.d_2());
                collector.p.c();
                return;
            default:
                com.google.android.gms.internal.ads.g_2 counter = (com.google.android.gms.internal.ads.g_2) this.target;
                // Acts only when l reaches zero: l of 1 becomes 0 and calls d.a(); l of 0 becomes
                // -1 and throws IllegalStateException("-1"); l of 3 becomes 2 and returns.
                counter.l--;
                if (counter.l <= 0) {
                    if (counter.l >= 0) {
                        counter.d.a();
                        return;
                    }
                    throw new IllegalStateException(String.valueOf(counter.l));
                }
                return;
        }
    }
}

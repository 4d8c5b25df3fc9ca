/*
 * Checks which billing API levels the connected service supports, then completes the client's
 * connection attempt. It reads the client state under the client lock a, stops silently if the
 * state is 3, probes subscription and in-app support from level 23 downward, and sets the client's
 * feature flags from the in-app level. The state becomes 2 on success or 0 on failure, a log event
 * is written either way, and the outcome goes to connection.a unless state 3 forces an early
 * return. call always returns null.
 */
package billing;

import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.RemoteException;
import android.text.TextUtils;

import com.google.android.gms.internal.play_billing.e2_2;
import com.google.android.gms.internal.play_billing.g7_2;
import com.google.android.gms.internal.play_billing.h8_2;
import com.google.android.gms.internal.play_billing.i7_2;
import com.google.android.gms.internal.play_billing.s4_2;

import java.util.concurrent.Callable;

public final class SupportCheckTask implements Callable {
    /**
     * Its b is the shared client; b.a is the lock guarding the client state b and the service h.
     */
    public final w_2 connection;

    public SupportCheckTask(w_2 connection) {
        this.connection = connection;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        w_2 connection = this.connection;
        int previousState;
        synchronized (connection.b.a) {
            if (connection.b.b == 3) {
                return null;
            }
            // previousState later chooses the logging path: 1 gives reconnectFlag 0, any other
            // value gives 1.
            previousState = connection.b.b;
        }
        int responseCode;
        int reason;
        int reconnectFlag;
        String details;
        Bundle bundle = null;
        if (!TextUtils.isEmpty(null)) {
            bundle = new Bundle();
            bundle.putString("accountName", null);
            e_2 client = connection.b;
            String version = client.c;
            long sessionId = client.y;
            int ignored = e2_2.a;
            bundle.putString("playBillingLibraryVersion", version);
            bundle.putLong("billingClientSessionId", sessionId);
        }
        try {
            com.google.android.gms.internal.play_billing.d_2 service;
            synchronized (connection.b.a) {
                service = connection.b.h;
            }
            // A missing service ends the check: state 0, a result logged with codes 119 and 6, and
            // that result sent to the connection.
            if (service == null) {
                connection.b.p(0);
                e_2 client = connection.b;
                com.android.billingclient.api.a_2 result = com.android.billingclient.api.b_2.h;
                client.v(119, 6, result);
                connection.a(result);
                return null;
            }
            String packageName = connection.b.f.getPackageName();
            // Probe the highest API version that supports subscriptions.
            int subsLevel = 23;
            responseCode = 3;
            while (true) {
                // Stops at the first level that answers 0; if every level from 23 down to 3 fails,
                // the loop leaves at 2 and the level is set to 0. For example, a service accepting
                // 17 gives subsLevel 17 and j true.
                if (subsLevel < 3) {
                    subsLevel = 0;
                    break;
                }
                if (bundle == null) {
                    responseCode = service.d1(subsLevel, packageName, "subs");
                } else {
                    responseCode = service.V3(subsLevel, packageName, "subs", bundle);
                }
                if (responseCode == 0) {
                    e2_2.d("BillingClient", "highestLevelSupportedForSubs: " + subsLevel);
                    break;
                }
                subsLevel--;
            }
            connection.b.getClass();
            connection.b.j = subsLevel >= 3;
            int inAppLevel;
            // reason is used only on the failure path: 9 marks missing subscription support, 1
            // otherwise, and it is replaced by 36 below when the in-app level is under 3.
            if (subsLevel < 3) {
                e2_2.d("BillingClient", "In-app billing API does not support subscription on this device.");
                inAppLevel = 23;
                reason = 9;
            } else {
                inAppLevel = 23;
                reason = 1;
            }
            // Probe the highest API version that supports in-app products.
            for (; inAppLevel >= 3; inAppLevel--) {
                if (bundle == null) {
                    responseCode = service.d1(inAppLevel, packageName, "inapp");
                } else {
                    responseCode = service.V3(inAppLevel, packageName, "inapp", bundle);
                }
                if (responseCode == 0) {
                    connection.b.k = inAppLevel;
                    e2_2.d("BillingClient", "mHighestLevelSupportedForInApp: " + inAppLevel);
                    break;
                }
            }
            // responseCode now holds the last in-app probe's answer, so overall success rests on
            // in-app support; k is written only when a level answers 0, otherwise the flags below
            // use the value k already held.
            e_2 client = connection.b;
            int supportedLevel = client.k;
            // Each flag is true when k reaches its threshold: k of 17 sets q, p, o, n, m and l
            // true and leaves r, s and t false.
            client.t = supportedLevel >= 21;
            client.s = supportedLevel >= 20;
            client.r = supportedLevel >= 19;
            client.q = supportedLevel >= 17;
            client.p = supportedLevel >= 16;
            client.o = supportedLevel >= 15;
            client.n = supportedLevel >= 14;
            client.m = supportedLevel >= 9;
            client.l = supportedLevel >= 6;
            if (supportedLevel < 3) {
                e2_2.e("BillingClient", "In-app billing API version 3 is not supported on this device.");
                reason = 36;
            }
            if (responseCode == 0) {
                v0_2 listener;
                synchronized (connection.b.a) {
                    // The lock was released during the binder calls, so state 3 is checked again
                    // before the state moves to 2.
                    if (connection.b.b == 3) {
                        return null;
                    }
                    if (previousState == 1) {
                        reconnectFlag = 0;
                    } else {
                        reconnectFlag = 1;
                    }
                    connection.b.p(2);
                    if (connection.b.e != null) {
                        listener = connection.b.e;
                    } else {
                        listener = null;
                    }
                }
                // The listener is captured under the lock but called after the lock is released,
                // with the freshly set flag t.
                if (listener != null) {
                    listener.a(connection.b.t);
                }
            } else {
                if (previousState == 1) {
                    reconnectFlag = 0;
                } else {
                    reconnectFlag = 1;
                }
                connection.b.p(0);
            }
            details = null;
        } catch (Exception e) {
            reconnectFlag = previousState == 1 ? 0 : 1;
            e2_2.f("BillingClient", "Exception while checking if billing is supported; try to reconnect", e);
            // DeadObjectException is a subclass of RemoteException, so it is tested first to get
            // code 101.
            if (e instanceof DeadObjectException) {
                reason = 101;
            } else if (e instanceof RemoteException) {
                reason = 100;
            } else if (e instanceof SecurityException) {
                reason = 102;
            } else {
                reason = 42;
            }
            // Only the generic code 42 carries details taken from the exception.
            details = reason == 42 ? m0_2.a(e) : null;
            connection.b.p(0);
            responseCode = 6;
        }
        com.android.billingclient.api.a_2 result;
        if (responseCode == 0) {
            try {
                // reconnectFlag 0 (previous state 1) logs through client.o; otherwise an event
                // with status code 0 is built and given to logger g. Any logging failure is
                // caught, so the result still reaches the connection.
                if (1 != reconnectFlag) {
                    e_2 client = connection.b;
                    client.getClass();
                    try {
                        client.o(m0_2.d(6));
                    } catch (Throwable t) {
                        e2_2.f("BillingClient", "Unable to log.", t);
                    }
                } else {
                    n0_2 logger = connection.b.g;
                    s4_2 eventBuilder = h8_2.u();
                    s4_2 statusBuilder = i7_2.x();
                    statusBuilder.g();
                    i7_2.v((i7_2) statusBuilder.l, 0);
                    eventBuilder.g();
                    h8_2.t((h8_2) eventBuilder.l, (i7_2) statusBuilder.c());
                    h8_2 event = (h8_2) eventBuilder.c();
                    ((p0_2) logger).h(event);
                }
            } catch (Throwable t) {
                e2_2.f("BillingClient", "Unable to log.", t);
            }
            result = com.android.billingclient.api.b_2.g;
        } else {
            com.android.billingclient.api.a_2 error = com.android.billingclient.api.b_2.a;
            try {
                // The failure event carries the error's code and message, the reason and the
                // details when present; as on success, reconnectFlag chooses between w and a
                // hand-built event.
                if (1 != reconnectFlag) {
                    connection.b.w(reason, 6, error, details);
                } else {
                    g7_2 statusBuilder = i7_2.x();
                    int code = error.a;
                    statusBuilder.g();
                    i7_2.v((i7_2) statusBuilder.l, code);
                    String message = error.b;
                    statusBuilder.g();
                    i7_2.u((i7_2) statusBuilder.l, message);
                    statusBuilder.h(reason);
                    if (details != null) {
                        statusBuilder.g();
                        i7_2.t((i7_2) statusBuilder.l, details);
                    }
                    n0_2 logger = connection.b.g;
                    s4_2 eventBuilder = h8_2.u();
                    i7_2 status = (i7_2) statusBuilder.c();
                    eventBuilder.g();
                    h8_2.t((h8_2) eventBuilder.l, status);
                    h8_2 event = (h8_2) eventBuilder.c();
                    ((p0_2) logger).h(event);
                }
            } catch (Throwable t) {
                e2_2.f("BillingClient", "Unable to log.", t);
            }
            result = com.android.billingclient.api.b_2.a;
        }
        // Reached on every path that does not return early, delivering b_2.g on success and b_2.a
        // on failure.
        connection.a(result);
        return null;
    }
}

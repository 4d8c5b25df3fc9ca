/*
 * Delivers a result on whatever thread runs it: kind 0 passes a billing result to the client's
 * broadcast listener, logging instead when none is set, and any other kind passes the state read
 * from argument to the callback's d.
 */
package billing;

import com.google.android.gms.internal.play_billing.e2_2;

import v6.e1_2;

public final class ListenerNotifier implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public ListenerNotifier(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                e_2 client = (e_2) this.target;
                com.android.billingclient.api.a_2 result = (com.android.billingclient.api.a_2) this.argument;
                // Only the result is forwarded; the second argument to b is always null here.
                if (client.e.b != null) {
                    client.e.b.b(result, null);
                    return;
                } else {
                    e2_2.e("BillingClient", "No valid listener is set in BroadcastManager");
                    return;
                }
            default:
                g8.b_2.a_2 callback = (g8.b_2.a_2) this.target;
                g8.e_2 state = ((e1_2) this.argument).a();
                ((androidx.fragment.app.u0_2) callback).d(state);
                return;
        }
    }
}

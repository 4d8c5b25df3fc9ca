/*
 * Implements several unrelated callback interfaces in one object: forwarding a billing proxy
 * activity's result, making a binder call to a remote service, passing a notification to an
 * optional handler, and starting work on a string.
 */
package billing;

import android.content.Intent;
import android.os.Parcel;
import android.os.ResultReceiver;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.android.billingclient.api.ProxyBillingActivityV2;
import com.google.android.gms.internal.ads.oa0;
import com.google.android.gms.internal.ads.sb0;
import com.google.android.gms.internal.play_billing.e2_2;

/**
 * The type of target depends on the interface method called: onActivityResult() expects
 * ProxyBillingActivityV2, n() expects p5.q_2. A mismatched target throws ClassCastException.
 */
public final class ProxyActivityCallback implements ActivityResultCallback<ActivityResult>, l5.b_2, sb0, r5.e_2, i6.j_2 {
    /**
     * Public and mutable, and read again on each call, so reassigning it redirects later
     * callbacks.
     */
    public Object target;

    public ProxyActivityCallback(Object target) {
        this.target = target;
    }

    @Override
    public final void onActivityResult(ActivityResult activityResult) {
        ProxyBillingActivityV2 proxyBillingActivityV2 = (ProxyBillingActivityV2) this.target;
        proxyBillingActivityV2.getClass();
        Intent intent = activityResult.getData();
        // The response code is parsed from the returned intent and sent on with the intent's
        // extras, or with null extras when no intent came back; the receiver A is optional.
        int responseCode = e2_2.b(intent, "ProxyBillingActivityV2").a;
        ResultReceiver resultReceiver = proxyBillingActivityV2.A;
        if (resultReceiver != null) {
            resultReceiver.send(responseCode, intent == null ? null : intent.getExtras());
        }
        int resultCode = activityResult.getResultCode();
        // -1 is Activity.RESULT_OK; any outcome other than OK with response 0 is logged, but the
        // activity finishes in every case.
        if (resultCode != -1 || responseCode != 0) {
            e2_2.e("ProxyBillingActivityV2", "Alternative billing only dialog finished with resultCode " + resultCode + " and billing's responseCode: " + responseCode);
        }
        proxyBillingActivityV2.finish();
    }

    @Override
    public final void b(h6.a_2.e_2 client, b7.h_2 taskSource) {
        try {
            s6.e_2 service = (s6.e_2) ((s6.c_2) client).x();
            d6.c_2 request = new d6.c_2(null, null);
            s6.i_2 callback = new s6.i_2(taskSource);
            Parcel data = Parcel.obtain();
            data.writeInterfaceToken(service.l);
            int ignored = s6.b_2.a;
            // Writes the usual 1 marker that precedes a non-null parcelable, then the request,
            // then the callback binder.
            data.writeInt(1);
            request.writeToParcel(data, 0);
            data.writeStrongBinder(callback);
            Parcel reply = Parcel.obtain();
            try {
                service.k.transact(1, data, reply, 0);
                // readException rethrows any exception the remote side reported; the finally
                // recycles both parcels whether transact succeeds or throws.
                reply.readException();
            } finally {
                data.recycle();
                reply.recycle();
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public final void n(String message, int code, String detail, boolean flag) {
        oa0 handler = ((p5.q_2) this.target).n;
        if (handler != null) {
            handler.o0();
        }
    }

    @Override
    public final boolean c(String argument) {
        // Returns true as soon as the object is started, whatever that object then does.
        new r5.d_2(argument).start();
        return true;
    }

    // Rethrows checked exceptions from the binder call without declaring them.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

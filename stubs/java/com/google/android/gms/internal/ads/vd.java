// Stand-in for the merged no-op listener the code passes to billing's consume.
package com.google.android.gms.internal.ads;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeResponseListener;

public final class vd implements ConsumeResponseListener {
    public final int kind;

    public vd(int kind) {
        this.kind = kind;
    }

    @Override
    public void onConsumeResponse(BillingResult result, String purchaseToken) {
    }
}

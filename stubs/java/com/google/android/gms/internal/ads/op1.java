// Compile-only stand-in for Google Mobile Ads internals used by app/util/AppUtils.java
package com.google.android.gms.internal.ads;

import android.content.Context;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

public final class op1 {
    public final BlockingQueue<rq1> d = new LinkedBlockingQueue<>();
    public final long g = System.currentTimeMillis();

    public op1(Context context, int code, String name, String value, jp1 logger) {
    }

    public void b(int event, long startTime, Exception error) {
    }
}

// Stand-in for Google Mobile Ads' internal NativeAd implementation (the type loaded ads arrive as).
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.nativead.NativeAd;

public abstract class z00 extends NativeAd {
}

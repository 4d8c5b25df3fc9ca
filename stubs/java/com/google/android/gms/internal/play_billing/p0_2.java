// Stand-in for Play Billing's internal immutable copy of a list.
package com.google.android.gms.internal.play_billing;

import java.util.List;

import app.collect.ReadOnlyList;

public final class p0_2 {
    private p0_2() {
    }

    public static List u(List items) {
        return new ReadOnlyList(items);
    }
}

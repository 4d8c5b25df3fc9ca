package com.google.android.gms.internal.ads;

public class i31 {

    public static String c(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }
}

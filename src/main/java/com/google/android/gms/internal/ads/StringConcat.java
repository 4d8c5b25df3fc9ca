/*
 * Appends two strings to the given builder and returns its whole contents, including any text it
 * already held.
 */
package com.google.android.gms.internal.ads;

public class StringConcat {

    public static String concat(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }
}

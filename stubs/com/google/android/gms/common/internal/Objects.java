// Stand-in for the library's null-safe equality helper.
package com.google.android.gms.common.internal;

public class Objects {
    public static boolean equal(Object first, Object second) {
        return java.util.Objects.equals(first, second);
    }
}

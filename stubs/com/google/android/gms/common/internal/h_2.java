// Stand-in for the library's precondition helper.
package com.google.android.gms.common.internal;

import java.util.Objects;

public class h_2 {
    public static <T> T h(T reference) {
        return Objects.requireNonNull(reference);
    }
}

// Stand-in for the store's in-app review factory.
package com.google.android.play.core.review;

import android.content.Context;

public class a_2 {
    public static x2.b_2 a(Context context) {
        return new x2.b_2();
    }
}

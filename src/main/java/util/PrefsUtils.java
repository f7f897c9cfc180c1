/*
 * Holds one deprecated method that throws IllegalStateException on every call, ignoring its
 * context, editor and name.
 */
package util;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.RecentlyNonNull;

public class PrefsUtils {
    @Deprecated
    public static void throwWorldReadable(@RecentlyNonNull Context context, @RecentlyNonNull SharedPreferences.Editor editor, @RecentlyNonNull String name) {
        throw new IllegalStateException("world-readable shared preferences should only be used by apk");
    }
}

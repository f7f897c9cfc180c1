/*
 * Performs linear membership checks over an int array and an object array, treating a null array
 * as containing nothing.
 */
package util;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.internal.Objects;

public final class ArrayUtils {
    public static boolean contains(@RecentlyNonNull int[] array, int intToFind) {
        if (array == null) {
            return false;
        }
        for (int i : array) {
            if (i == intToFind) {
                return true;
            }
        }
        return false;
    }

    public static <T> boolean contains(@RecentlyNonNull T[] array, @RecentlyNonNull T value) {
        // A null array is scanned as length 0, so the loop ends at once with -1.
        int length = array != null ? array.length : 0;
        int i = 0;
        while (true) {
            if (i >= length) {
                i = -1;
                break;
            } else if (Objects.equal(array[i], value)) {
                break;
            } else {
                i++;
            }
        }
        return i >= 0;
    }
}

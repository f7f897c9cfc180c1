/*
 * Defines a single-method test on one value, usable as a lambda target.
 */
package util;

import androidx.annotation.RecentlyNonNull;

public interface Predicate<T> {
    boolean test(@RecentlyNonNull T t);
}

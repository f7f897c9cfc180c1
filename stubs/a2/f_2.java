// Stand-in for the library's null-safe equality helper.
package a2;

import java.util.Objects;

public class f_2 {
    public static boolean a(Object first, Object second) {
        return Objects.equals(first, second);
    }
}

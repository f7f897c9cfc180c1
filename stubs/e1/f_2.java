// Stand-in for the ad SDK's ad size: an adaptive banner, 50 dp high.
package e1;

import android.content.Context;

public class f_2 {
    public static f_2 a(Context context, int widthDp) {
        return new f_2();
    }
}

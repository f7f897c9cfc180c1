// Stand-in for the ad SDK's entry point; no network: initialisation completes at once.
package e1;

import android.content.Context;

public class m_2 {
    public static void a(Context context, j1.c_2 listener) {
        listener.a(new j1.b_2());
    }
}

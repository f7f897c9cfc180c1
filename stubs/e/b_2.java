// Stand-in for the app-compat activity base class: a plain framework Activity.
package e;

import android.app.Activity;

public class b_2 extends Activity {

    /**
     * The window's action bar, or null where the theme has none.
     */
    public a_2 z() {
        android.app.ActionBar actionBar = getActionBar();
        return actionBar == null ? null : new a_2(actionBar);
    }
}

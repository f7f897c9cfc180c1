// Stand-in for the app-compat action bar: wraps the framework ActionBar.
package e;

import android.app.ActionBar;

public class a_2 {
    private final ActionBar actionBar;

    a_2(ActionBar actionBar) {
        this.actionBar = actionBar;
    }

    public void k() {
        actionBar.hide();
    }
}

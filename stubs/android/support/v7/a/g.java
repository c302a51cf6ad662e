// Stand-in for the support library's compat delegate, under its shrunk name: reaches the activity's action bar.
package android.support.v7.a;

import android.app.ActionBar;
import android.app.Activity;

public class g {
    private final Activity activity;

    g(Activity activity) {
        this.activity = activity;
    }

    /** The action bar, or null where the activity has none. */
    public a a() {
        ActionBar bar = activity.getActionBar();
        return bar == null ? null : new a(bar);
    }
}

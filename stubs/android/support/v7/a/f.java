// Stand-in for the support library's compat activity, under its shrunk name: a framework Activity.
package android.support.v7.a;

import android.app.Activity;
import android.support.v4.b.n;
import android.support.v7.widget.Toolbar;

public class f extends Activity {
    private final g delegate = new g(this);

    /** Makes the toolbar this activity's action bar. */
    public void a(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    public g d() {
        return delegate;
    }

    public n b_() {
        return new n(getFragmentManager());
    }
}

// Stand-in for the support library's action bar, under its shrunk name: hands on to the framework ActionBar.
package android.support.v7.a;

import android.app.ActionBar;

public class a {
    private final ActionBar bar;

    a(ActionBar bar) {
        this.bar = bar;
    }

    /** Shows or hides Up on the home button. */
    public void a(boolean showUp) {
        bar.setDisplayHomeAsUpEnabled(showUp);
    }

    /** Turns the home button on. */
    public void a() {
        bar.setHomeButtonEnabled(true);
    }

    public void c() {
        bar.hide();
    }

    public void a(CharSequence title) {
        bar.setTitle(title);
    }
}

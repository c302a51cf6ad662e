// Stand-in for the support library's FragmentManager, under its shrunk name: hands on to the
// activity's framework FragmentManager.
package android.support.v4.b;

import android.app.FragmentManager;

public class n {
    private final FragmentManager manager;

    public n(FragmentManager manager) {
        this.manager = manager;
    }

    /** Shows the fragment in the container, in place of the one there. */
    void replace(int containerId, i fragment) {
        manager.beginTransaction().replace(containerId, fragment).commitNow();
    }
}

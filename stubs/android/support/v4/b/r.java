// Stand-in for the support library's fragment pager adapter, under its shrunk name.
package android.support.v4.b;

import android.view.ViewGroup;

public abstract class r {
    private final n manager;

    public r(n manager) {
        this.manager = manager;
    }

    /** The fragment of a page. */
    public abstract i a(int position);

    /** The page count. */
    public abstract int b();

    /** The page title. */
    public abstract CharSequence b(int position);

    /** Shows the page's fragment in the pager. */
    public void instantiateItem(ViewGroup container, int position) {
        manager.replace(container.getId(), a(position));
    }
}

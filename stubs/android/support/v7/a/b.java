// Stand-in for the support library's drawer toggle, under its shrunk name: the toolbar's navigation
// button opens and closes the drawer and shows an arrow that follows it.
package android.support.v7.a;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;

public class b implements DrawerLayout.DrawerListener {
    /** The toolbar side of the toggle. */
    public final ToolbarSide a;
    public final DrawerLayout b;
    public final android.support.v7.e.a.b c_3;
    /** The indicator is shown. */
    public boolean d = true;
    /** Description string ids for the closed and the open drawer; 0 is none. */
    public int e;
    public int f;
    /** Set once a missing navigation button has been noticed. */
    public boolean h;

    public b(Activity activity, DrawerLayout drawer, Toolbar toolbar) {
        a = new ToolbarSide(toolbar);
        b = drawer;
        c_3 = new android.support.v7.e.a.b(activity);
        // Toggles even when the indicator d is off; the library then passes the click on instead.
        toolbar.setNavigationOnClickListener(v -> {
            if (drawer.b()) {
                drawer.a();
            } else {
                drawer.open();
            }
        });
    }

    /** Sets the arrow's position, 0 for closed to 1 for open. */
    public void b(float position) {
        c_3.setProgress(position);
    }

    @Override
    public void onDrawerSlide(View drawer, float offset) {
        b(offset);
        if (d) {
            a.a(c_3, offset >= 1f ? f : e);
        }
    }

    public static final class ToolbarSide {
        private final Toolbar toolbar;

        ToolbarSide(Toolbar toolbar) {
            this.toolbar = toolbar;
        }

        /** Whether the navigation button is shown. */
        public boolean c() {
            return toolbar.getNavigationIcon() != null;
        }

        public void a(Drawable icon, int descriptionRes) {
            toolbar.setNavigationIcon(icon);
            toolbar.setNavigationContentDescription(descriptionRes);
        }
    }
}

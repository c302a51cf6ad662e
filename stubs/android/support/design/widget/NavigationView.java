// Stand-in for the design library's NavigationView: one row per item of the menu resource named by
// the layout's plain "menu" attribute; a tap on a row performs that item.
package android.support.design.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

public class NavigationView extends LinearLayout {
    private final PopupMenu popup;

    public NavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setClickable(true);
        popup = new PopupMenu(context, this);
        popup.inflate(attrs.getAttributeResourceValue(null, "menu", 0));
        float density = getResources().getDisplayMetrics().density;
        for (int index = 0; index < getMenu().size(); index++) {
            MenuItem item = getMenu().getItem(index);
            TextView row = new TextView(context);
            row.setText(item.getTitle());
            row.setTextSize(16);
            row.setTextColor(0xFF212121);
            int padding = Math.round(16 * density);
            row.setPadding(padding, padding, padding, padding);
            StateListDrawable background = new StateListDrawable();
            background.addState(new int[] {android.R.attr.state_pressed}, new ColorDrawable(0xFFE0E0E0));
            background.addState(new int[] {android.R.attr.state_activated}, new ColorDrawable(0xFFC5CAE9));
            row.setBackground(background);
            // A tap only performs the item, and checking it is left to the listener. In the design
            // library, a tap on a checkable item also marks it checked when the listener returns
            // true.
            row.setOnClickListener(v -> getMenu().performIdentifierAction(item.getItemId(), 0));
            addView(row);
        }
    }

    /** Listener of item selections. */
    public interface a {
        boolean a(MenuItem item);
    }

    public void setNavigationItemSelectedListener(a listener) {
        popup.setOnMenuItemClickListener(listener::a);
    }

    public Menu getMenu() {
        return popup.getMenu();
    }

    /** Marks the checked item's row each time the drawer is shown. */
    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        for (int index = 0; index < getChildCount() && index < getMenu().size(); index++) {
            getChildAt(index).setActivated(getMenu().getItem(index).isChecked());
        }
    }
}

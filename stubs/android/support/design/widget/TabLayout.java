// Stand-in for the design library's TabLayout: a row of tabs, one per pager page, titled by the
// pager's adapter; a tap selects that page.
package android.support.design.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.StateListDrawable;
import android.support.v4.b.r;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TabLayout extends LinearLayout {
    private static final int[] SELECTED = {android.R.attr.state_selected};

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setupWithViewPager(ViewPager pager) {
        removeAllViews();
        r adapter = pager.getAdapter();
        for (int page = 0; page < adapter.b(); page++) {
            TextView tab = new TextView(getContext());
            tab.setText(adapter.b(page));
            tab.setGravity(Gravity.CENTER);
            tab.setTextColor(new ColorStateList(new int[][] {SELECTED, {}}, new int[] {0xFFFFFFFF, 0xB3FFFFFF}));
            StateListDrawable background = new StateListDrawable();
            background.addState(SELECTED, new ColorDrawable(0x40FFFFFF));
            tab.setBackground(background);
            int selected = page;
            // Only a tap moves the selection here, unlike the library, which also follows the
            // pager's page changes so a swipe selects the tab.
            tab.setOnClickListener(v -> {
                pager.setCurrentItem(selected);
                select(selected);
            });
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        select(pager.getCurrentItem());
    }

    private void select(int page) {
        for (int index = 0; index < getChildCount(); index++) {
            getChildAt(index).setSelected(index == page);
        }
    }
}

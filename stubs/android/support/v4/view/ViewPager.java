// Stand-in for the support library's ViewPager: shows the selected page's fragment view.
package android.support.v4.view;

import android.content.Context;
import android.support.v4.b.r;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ViewPager extends FrameLayout {
    private r adapter;
    private int currentItem;

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(r adapter) {
        this.adapter = adapter;
        setCurrentItem(0);
    }

    public r getAdapter() {
        return adapter;
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int item) {
        // Unlike the library, there is no adapter check or clamping to the page range.
        currentItem = item;
        adapter.instantiateItem(this, item);
    }
}

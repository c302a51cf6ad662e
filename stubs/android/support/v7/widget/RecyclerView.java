// Stand-in for the support library's RecyclerView: a framework ListView that shows one scrolling row
// per adapter item and reuses the rows' holders.
package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

public class RecyclerView extends ListView {
    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLayoutManager(LinearLayoutManager layoutManager) {
    }

    public void setHasFixedSize(boolean hasFixedSize) {
    }

    /**
     * A null adapter fails on the first count; the library accepts null and clears the list.
     */
    public void setAdapter(final a adapter) {
        super.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return adapter.a();
            }

            @Override
            public Object getItem(int position) {
                return null;
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                u holder = convertView == null ? adapter.a(parent, 0) : (u) convertView.getTag();
                holder.position = position;
                adapter.a(holder, position);
                return holder.itemView;
            }
        });
    }

    /** Adapter: item count, holder creation and binding. */
    public abstract static class a {
        public abstract int a();

        public abstract u a(ViewGroup parent, int viewType);

        public abstract void a(u holder, int position);
    }

    /** Holder of one row's view. */
    public abstract static class u {
        final View itemView;
        int position = -1;

        public u(View itemView) {
            this.itemView = itemView;
            itemView.setTag(this);
        }

        /** The position of the item bound to this holder. */
        public final int d() {
            return position;
        }
    }
}

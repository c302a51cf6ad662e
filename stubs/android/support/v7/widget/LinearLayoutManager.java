// Stand-in for the support library's LinearLayoutManager: the RecyclerView stand-in always lays out
// its rows in one vertical list, which is what this manager asks for.
package android.support.v7.widget;

import android.content.Context;

public class LinearLayoutManager {
    public LinearLayoutManager(Context context) {
    }
}

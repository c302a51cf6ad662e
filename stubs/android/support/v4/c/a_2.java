// Stand-in for the support library's ContextCompat, under its shrunk name.
package android.support.v4.c;

import android.content.Context;

public class a_2 {
    /** A colour resource's value. */
    public static int c(Context context, int colorRes) {
        // Needs API 23; the library falls back for older ones.
        return context.getColor(colorRes);
    }
}

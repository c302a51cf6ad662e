// Stand-in for the support library's alert dialog parameters, under its shrunk name.
package android.support.v7.a;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

public class d {
    public final Context a;
    /** Custom title view. */
    public View f;
    /** Message. */
    public CharSequence h;
    /** Positive button text and listener. */
    public CharSequence m;
    public DialogInterface.OnClickListener n;
    /** Cancelable. */
    public boolean o = true;
    /** Content layout id, 0 for none; used when no content view w is given. */
    public int v;
    /** Content view. */
    public View w;
    /** Spacing around the content view given; this stand-in keeps the dialog's own spacing. */
    public boolean B;

    d(Context context) {
        a = context;
    }
}

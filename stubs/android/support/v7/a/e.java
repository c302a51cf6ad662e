// Stand-in for the support library's alert dialog, under its shrunk name: a framework AlertDialog
// built from the parameters in d.
package android.support.v7.a;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;

public class e extends AlertDialog {
    e(Context context) {
        super(context);
    }

    public static class a {
        public final d a;

        public a(Context context) {
            a = new d(context);
        }

        /** Sets a custom title view. */
        public a a(View title) {
            a.f = title;
            return this;
        }

        public e a() {
            e dialog = new e(a.a);
            if (a.f != null) {
                dialog.setCustomTitle(a.f);
            }
            if (a.h != null) {
                dialog.setMessage(a.h);
            }
            if (a.m != null) {
                dialog.setButton(DialogInterface.BUTTON_POSITIVE, a.m, a.n);
            }
            View content = a.w;
            if (content == null && a.v != 0) {
                content = LayoutInflater.from(a.a).inflate(a.v, null);
            }
            if (content != null) {
                dialog.setView(content);
            }
            // Only cancelability is set, unlike the library, which also makes a cancelable dialog
            // close on an outside touch.
            dialog.setCancelable(a.o);
            return dialog;
        }

        public e b() {
            e dialog = a();
            dialog.show();
            return dialog;
        }
    }
}

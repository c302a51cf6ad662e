// Stand-in for the design library's Snackbar: a bar with a message and an action at the bottom of the
// screen, shown and dismissed through the manager m.
package android.support.design.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public class Snackbar {
    public static final int LENGTH_SHORT = -1;

    private final ViewGroup parent;
    public final SnackbarLayout c_3;
    public int d = LENGTH_SHORT;
    public final m.a e_3 = new Callback();

    private Snackbar(ViewGroup parent, CharSequence text) {
        this.parent = parent;
        c_3 = new SnackbarLayout(parent.getContext());
        c_3.message.setText(text);
    }

    /** A bar for the screen that holds the view. */
    public static Snackbar a(View view, CharSequence text) {
        View screen = view;
        // Climbs to the content view or the topmost view, unlike the library, which stops at the
        // first CoordinatorLayout.
        while (screen.getId() != android.R.id.content && screen.getParent() instanceof View) {
            screen = (View) screen.getParent();
        }
        return new Snackbar((ViewGroup) screen, text);
    }

    void dismiss(int event) {
        m.a().dismiss(e_3, event);
    }

    private final class Callback implements m.a {
        @Override
        public void show() {
            // The bar is added at once with no slide-in, unlike the library, which animates it in.
            parent.addView(c_3, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        }

        @Override
        public void dismiss(int event) {
            parent.removeView(c_3);
        }
    }

    /** The bar's view: the message and the action. */
    public static final class SnackbarLayout extends LinearLayout {
        final TextView message;
        private final TextView action;

        SnackbarLayout(Context context) {
            super(context);
            setBackgroundColor(0xFF323232);
            int padding = Math.round(14 * getResources().getDisplayMetrics().density);
            setPadding(padding, padding, padding, padding);
            message = new TextView(context);
            message.setTextColor(0xFFFFFFFF);
            addView(message, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            action = new TextView(context);
            action.setTextColor(0xFFFFC107);
            action.setVisibility(GONE);
            addView(action);
        }

        public TextView getActionView() {
            return action;
        }
    }
}

// Stand-in for the design library's snackbar manager, under its shrunk name: one process-wide queue of
// a current and a next snackbar, with the current one's timeout on a main-thread Handler.
package android.support.design.widget;

import android.os.Handler;
import android.os.Looper;

public class m {
    /** Events passed to a dismissed callback. */
    static final int EVENT_ACTION = 1;
    static final int EVENT_TIMEOUT = 2;

    private static m instance;

    public final Object a = new Object();
    /** Its messages carry a record as their object and token. */
    public final Handler b = new Handler(Looper.getMainLooper(), message -> {
        timedOut((b) message.obj);
        return true;
    });
    /** The shown record. */
    public b c;
    /** The record shown next. */
    public b d;

    public static synchronized m a() {
        if (instance == null) {
            instance = new m();
        }
        return instance;
    }

    /** The callback side of a snackbar. */
    public interface a {
        void show();

        void dismiss(int event);
    }

    /** A snackbar's place in the queue. */
    public static final class b {
        final a callback;
        /** Duration: LENGTH_SHORT, LENGTH_LONG or milliseconds. */
        public int b;

        public b(int duration, a callback) {
            this.callback = callback;
            this.b = duration;
        }
    }

    /** Whether the callback's snackbar is the shown one. */
    public boolean d(a callback) {
        return c != null && c.callback == callback;
    }

    /** Whether the callback's snackbar is the next one. */
    public boolean e(a callback) {
        return d != null && d.callback == callback;
    }

    /** Schedules the record's timeout. */
    public void a(b record) {
        // Any duration that is neither positive nor LENGTH_SHORT waits 2750 ms, so an indefinite
        // one also times out; the library never times those out.
        int millis = record.b > 0 ? record.b : record.b == Snackbar.LENGTH_SHORT ? 1500 : 2750;
        b.sendMessageDelayed(b.obtainMessage(0, record), millis);
    }

    /** Dismisses the record's snackbar with the event; false when it has no callback. */
    public boolean a(b record, int event) {
        if (record.callback == null) {
            return false;
        }
        synchronized (a) {
            b.removeCallbacksAndMessages(record);
            if (record == c) {
                c = null;
            } else if (record == d) {
                d = null;
            }
            record.callback.dismiss(event);
            if (c == null) {
                b();
            }
        }
        return true;
    }

    /** Shows the next record, if any, and clears it from d. */
    public void b() {
        synchronized (a) {
            if (d == null) {
                return;
            }
            c = d;
            d = null;
            c.callback.show();
            a(c);
        }
    }

    /** Dismisses the callback's snackbar, shown or next, with the event. */
    void dismiss(a callback, int event) {
        synchronized (a) {
            if (d(callback)) {
                a(c, event);
            } else if (e(callback)) {
                a(d, event);
            }
        }
    }

    private void timedOut(b record) {
        synchronized (a) {
            if (record == c || record == d) {
                a(record, EVENT_TIMEOUT);
            }
        }
    }
}

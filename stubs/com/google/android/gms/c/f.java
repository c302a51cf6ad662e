// Stand-in for the Play services listener queue, under its shrunk name: each queued listener runs
// once, outside the lock.
package com.google.android.gms.c;

import java.util.Queue;

final class f<TResult> {
    final Object a = new Object();
    /** The queued listeners, made on first use. */
    Queue<d<TResult>> b;

    /** Runs and removes each queued listener with the completed task. */
    void a(b<TResult> task) {
        while (true) {
            d<TResult> next;
            synchronized (a) {
                next = b == null ? null : b.poll();
            }
            if (next == null) {
                return;
            }
            next.a(task);
        }
    }
}

// Stand-in for the Play services queued completion listener, under its shrunk name: a listener with
// the executor it runs on.
package com.google.android.gms.c;

import java.util.concurrent.Executor;

final class d<TResult> {
    private final Executor executor;
    private final a<TResult> listener;

    d(Executor executor, a<TResult> listener) {
        this.executor = executor;
        this.listener = listener;
    }

    /** Runs the listener with the completed task on its executor. */
    void a(b<TResult> task) {
        executor.execute(() -> listener.a(task));
    }
}

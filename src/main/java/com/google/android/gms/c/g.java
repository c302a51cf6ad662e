/*
 * Holds the outcome of one asynchronous operation: a completion flag, a result slot and a failure,
 * all guarded by lock a, plus queue b of executor/listener entries. Adding a listener queues it
 * under the queue's own lock before the flag is checked. A listener added just before completion
 * is therefore still queued when the completing call passes this task to b.a. One added after
 * completion triggers that call itself.
 */
package com.google.android.gms.c;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

final class g<TResult> extends b<TResult> {
    public boolean c_3;
    TResult d;
    public Exception e;
    public final Object a = new Object();
    public final f<TResult> b = new f<>();

    g() {
    }

    @Override
    public final b<TResult> a(Executor executor, a<TResult> listener) {
        f<TResult> queue = this.b;
        d entry = new d<>(executor, listener);
        synchronized (queue.a) {
            if (queue.b == null) {
                queue.b = new ArrayDeque<>();
            }
            queue.b.add(entry);
        }
        synchronized (this.a) {
            if (!this.c_3) {
                return this;
            }
        }
        // Already complete: deliver to the queued listeners right away.
        this.b.a(this);
        return this;
    }

    @Override
    public final boolean a() {
        synchronized (this.a) {
            return this.c_3 && this.e == null;
        }
    }

    /**
     * Completes the task as failed only once. If it is already complete, it returns false and
     * leaves state alone, so a later failure never replaces the first. The queue is handed this
     * task after the lock is released.
     */
    public final boolean a(Exception exc) {
        com.google.android.gms.common.internal.c.a(exc, "Exception must not be null");
        synchronized (this.a) {
            if (this.c_3) {
                return false;
            }
            this.c_3 = true;
            this.e = exc;
        }
        this.b.a(this);
        return true;
    }

    @Override
    public final Exception b() {
        synchronized (this.a) {
            return this.e;
        }
    }

    public final void c() {
        com.google.android.gms.common.internal.c.a(!this.c_3, "Task is already complete");
    }
}

// Stand-in for the Play services Task, under its shrunk name: a task's completion state and its
// completion listeners.
package com.google.android.gms.c;

import java.util.concurrent.Executor;

public abstract class b<TResult> {
    /** Adds a listener, run on the executor once the task completes. */
    public abstract b<TResult> a(Executor executor, a<TResult> listener);

    /** Whether the task completed successfully. */
    public abstract boolean a();

    /** The exception the task failed with, or null. */
    public abstract Exception b();
}

// Stand-in for the Play services completion listener, under its shrunk name.
package com.google.android.gms.c;

public interface a<TResult> {
    /** Called with the completed task. */
    void a(b<TResult> task);
}

// Stand-in for the ad library's ad listener, under its shrunk name: every event does nothing unless
// overridden.
package com.google.android.gms.ads;

public abstract class a_2 {
    /** The ad failed to load, with an error code. */
    public void a(int errorCode) {
    }

    public void a() {
    }

    public void b() {
    }

    public void c() {
    }

    public void d() {
    }
}

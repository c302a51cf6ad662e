// Stand-in for the ad library's ad request, under its shrunk name.
package com.google.android.gms.ads;

public class c_2 {
    private c_2() {
    }

    /** Builder of a request. */
    public static class a {
        public c_2 a() {
            return new c_2();
        }
    }
}

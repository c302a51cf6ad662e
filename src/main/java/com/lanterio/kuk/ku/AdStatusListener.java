/*
 * Turns the error code given to a(int) into a short text kept in message. Codes 0 to 3 map to
 * fixed texts, and any other code leaves the text empty; the other overrides do nothing.
 */
package com.lanterio.kuk.ku;

import android.content.Context;

import com.google.android.gms.ads.a_2;

public final class AdStatusListener extends a_2 {

    private Context context;
    private String message;

    public AdStatusListener(Context ctxt) {
        context = ctxt;
    }

    @Override
    public final void a(int errorCode) {
        // Cleared first so that a code outside 0 to 3 does not keep the text from the previous
        // call.
        message = "";
        switch(errorCode) {
            case 0:
                message = "Internal Error";
                break;
            case 1:
                message = "Invalid Request";
                break;
            case 2:
                message = "Network Error";
                break;
            case 3:
                message = "No Fill";
                break;
        }
    }

    @Override
    public final void a() {
    }

    @Override
    public final void c() {
    }

    @Override
    public final void b() {
    }

    @Override
    public final void d() {
    }


}

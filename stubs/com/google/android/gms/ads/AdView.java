// Stand-in for the ad library's AdView (an ad service is not rebuilt here): a plain view that has no
// ad server to ask, so each load reports a network error to its listener.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
    /** The failure code reported for every load. */
    public static final int ERROR_CODE_NETWORK_ERROR = 2;

    private a_2 listener;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdListener(a_2 listener) {
        this.listener = listener;
    }

    /** Loads an ad for the request: with no ad server, the listener hears of a failure. */
    public void a(c_2 request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.a(ERROR_CODE_NETWORK_ERROR);
            }
        });
    }
}

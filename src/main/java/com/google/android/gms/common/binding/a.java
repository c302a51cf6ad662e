/*
 * Provides a lazily created singleton and static helpers that bind to and unbind from Android
 * services. Both binding paths end in the four-argument form. That form refuses the bind and
 * returns false when the intent names an explicit component and b.a returns true for that
 * component's package. Otherwise it returns Context.bindService's own result.
 */
package com.google.android.gms.common.binding;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;

import com.google.android.gms.common.util.b;

import java.util.Collections;
import java.util.List;

public final class a {
    private static final Object a = new Object();
    private static a b_3;
    private final List<String> c = Collections.EMPTY_LIST;
    private final List<String> d = Collections.EMPTY_LIST;
    private final List<String> e = Collections.EMPTY_LIST;
    private final List<String> f = Collections.EMPTY_LIST;

    private a() {
    }

    /**
     * Creation is synchronized on lock a, so concurrent first calls build only one instance.
     */
    public static a a() {
        synchronized (a) {
            if (b_3 == null) {
                b_3 = new a();
            }
        }
        return b_3;
    }

    public static void b() {
    }

    @SuppressLint({"UntrackedBindService"})
    public static void a(Context context, ServiceConnection serviceConnection) {
        context.unbindService(serviceConnection);
    }

    /**
     * Binds with BIND_AUTO_CREATE, which asks the system to create the service if it is not
     * already running.
     */
    public static boolean a(Context context, Intent intent, ServiceConnection serviceConnection) {
        context.getClass().getName();
        return a(context, intent, serviceConnection, Context.BIND_AUTO_CREATE);
    }

    @SuppressLint({"UntrackedBindService"})
    public static boolean a(Context context, Intent intent, ServiceConnection serviceConnection, int i) {
        ComponentName component = intent.getComponent();
        return (component == null ? false : b.a(context, component.getPackageName())) ? false : context.bindService(intent, serviceConnection, i);
    }

    public static void c() {
    }
}

/*
 * Checks the binding helper a against Robolectric's shadow application, which records bound and
 * unbound connections instead of starting services. The helper's getter yields one shared object,
 * and an explicit intent to an installed package binds and can be unbound. A package flagged as
 * stopped is refused only when the intent names its component; an implicit intent limited to that
 * package still binds.
 */
package com.google.android.gms.common.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.IBinder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ServiceBindingTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Empty callbacks are enough, because the tests only compare this object with the connections
     * the shadow recorded.
     */
    private final ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    };

    /**
     * Registers the package so lookups by name find it; the flags land on its ApplicationInfo,
     * which is where the stopped state is set.
     */
    private void install(String packageName, int flags) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.flags = flags;
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    @Test
    public void bindsAndUnbindsThroughTheSharedInstance() {
        assertSame(a.a(), a.a());
        install("org.running", 0);
        Intent intent = new Intent().setComponent(new ComponentName("org.running", "org.running.Service"));
        assertTrue(a.a(app, intent, connection));
        assertEquals(connection, shadowOf(app).getBoundServiceConnections().get(0));
        a.a(app, connection);
        assertEquals(connection, shadowOf(app).getUnboundServiceConnections().get(0));
    }

    @Test
    public void stoppedPackageIsNotBoundButImplicitIntentIs() {
        install("org.stopped", ApplicationInfo.FLAG_STOPPED);
        Intent stopped = new Intent().setComponent(new ComponentName("org.stopped", "org.stopped.Service"));
        assertFalse(a.a(app, stopped, connection));
        assertTrue(shadowOf(app).getBoundServiceConnections().isEmpty());
        assertTrue(a.a(app, new Intent("org.action.BIND").setPackage("org.stopped"), connection));
        assertEquals(1, shadowOf(app).getBoundServiceConnections().size());
    }
}

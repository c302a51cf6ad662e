/*
 * Builds one centered text view in code, with no layout resource, and fills it with this package's
 * version name from the package manager; if the package lookup throws, a fixed fallback text is
 * shown instead.
 */
package com.lanterio.kuk.ku;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Shows the app's version.
 */
public class VersionActivity extends android.support.v7.a.f {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView version = new TextView(this);
        version.setGravity(Gravity.CENTER);
        version.setTextSize(20);
        try {
            version.setText("Version " + getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            version.setText("Version unknown");
        }
        setContentView(version);
    }
}

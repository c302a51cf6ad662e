/*
 * Shows a menu of four buttons, each opening the year screen for one branch: cse opens
 * ComputerYearActivity, ee opens ElectronicsYearActivity, me opens MechanicalYearActivity and ce
 * opens CivilYearActivity.
 */
package com.lanterio.kuk.ku;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

public class BranchesActivity extends android.support.v7.a.f {
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The four button ids below must exist in activity_branch. Otherwise findViewById returns
        // null and setOnClickListener throws.
        setContentView(R.layout.activity_branch);
        Button computerButton = findViewById(R.id.cse);
        // Each listener passes BranchesActivity.this as the Intent's context, because inside the
        // anonymous class a plain this refers to the listener, not the Activity.
        computerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                BranchesActivity.this.startActivity(new Intent(BranchesActivity.this, ComputerYearActivity.class));
            }
        });
        Button electronicsButton = findViewById(R.id.ee);
        electronicsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                BranchesActivity.this.startActivity(new Intent(BranchesActivity.this, ElectronicsYearActivity.class));
            }
        });
        Button mechanicalButton = findViewById(R.id.me);
        mechanicalButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                BranchesActivity.this.startActivity(new Intent(BranchesActivity.this, MechanicalYearActivity.class));
            }
        });
        Button civilButton = findViewById(R.id.ce);
        civilButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                BranchesActivity.this.startActivity(new Intent(BranchesActivity.this, CivilYearActivity.class));
            }
        });
    }
}

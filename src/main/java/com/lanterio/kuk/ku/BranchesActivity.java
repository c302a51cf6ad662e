package com.lanterio.kuk.ku;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

/**
 * Entry screen that opens the year tabs for the chosen engineering branch. There is one button per
 * branch.
 */
public class BranchesActivity extends android.support.v7.a.f {
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_branch);
        // Each button id must match an activity: cse is Computer, ee is Electronics, me is
        // Mechanical, and ce is Civil.
        Button button = findViewById(R.id.cse);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                BranchesActivity.this.startActivity(new Intent(BranchesActivity.this, ComputerYearActivity.class));
            }
        });
        Button button2 = findViewById(R.id.ee);
        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                BranchesActivity.this.startActivity(new Intent(BranchesActivity.this, ElectronicsYearActivity.class));
            }
        });
        Button button3 = findViewById(R.id.me);
        button3.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                BranchesActivity.this.startActivity(new Intent(BranchesActivity.this, MechanicalYearActivity.class));
            }
        });
        Button button4 = findViewById(R.id.ce);
        button4.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                BranchesActivity.this.startActivity(new Intent(BranchesActivity.this, CivilYearActivity.class));
            }
        });
    }
}

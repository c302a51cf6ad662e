/*
 * Shows the same three-tab year screen as the BCA one, but each year lists four subjects with an
 * empty code string. onCreate links the toolbar, pager and tabs. The adapter turns page index 0..2
 * into section number 1..3 and stores it in each SectionFragment's arguments. The fragment's view
 * builder picks that year's list from the number.
 */
package com.lanterio.kuk.ku;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.b.i;
import android.support.v4.b.n;
import android.support.v4.b.r;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;

public class BscYearActivity extends android.support.v7.a.f {
    private SectionsPagerAdapter sectionsAdapter;
    private ViewPager viewPager;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.pager_forall_years);
        Toolbar toolbar = findViewById(R.id.toolbar);
        a(toolbar);
        if (d().a() != null) {
            d().a().a(true);
            d().a().a();
        }
        // The adapter is built before the pager is looked up, but it is only attached to the pager
        // once the pager is found on the next lines.
        this.sectionsAdapter = new SectionsPagerAdapter(b_());
        this.viewPager = findViewById(R.id.container);
        this.viewPager.setAdapter(this.sectionsAdapter);
        ((TabLayout) findViewById(R.id.tabs)).setupWithViewPager(this.viewPager);
    }

    /**
     * Three fixed pages labelled "1 Yr", "2 Yr" and "3 Yr". b(position) returns null for any index
     * outside 0..2.
     */
    public final class SectionsPagerAdapter extends r {
        public SectionsPagerAdapter(n fm) {
            super(fm);
        }

        @Override
        public final i a(int position) {
            // Page index plus one gives the section number. For example, position 2 yields section
            // 3, the third-year list.
            return SectionFragment.newInstance(position + 1);
        }

        @Override
        public final int b() {
            return 3;
        }

        @Override
        public final CharSequence b(int position) {
            switch (position) {
                case 0:
                    return "1 Yr";
                case 1:
                    return "2 Yr";
                case 2:
                    return "3 Yr";
                default:
                    return null;
            }
        }
    }

    public static final class SectionFragment extends i {
        View rootView;

        /**
         * Saves the section number under "section_number", the key the view builder below reads
         * from super.r.
         */
        public static SectionFragment newInstance(int sectionNumber) {
            SectionFragment sectionFragment = new SectionFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("section_number", sectionNumber);
            sectionFragment.e(bundle);
            return sectionFragment;
        }

        /**
         * Chooses the content by section number. Sections 1 to 3 inflate the shared list layout
         * and show four subjects through a SubjectAdapter in a vertical list. Anything else gets
         * the idle layout.
         */
        @Override
        public final View a(LayoutInflater layoutInflater, ViewGroup viewGroup) {
            if (super.r.getInt("section_number") == 1) {
                this.rootView = layoutInflater.inflate(R.layout.recyclerview_forall_pager, viewGroup, false);
                // The two entries with icon a use pages bsc11 and bsc21, and the two with icon b
                // use bsc12 and bsc22. The second argument is an empty string for every subject on
                // this screen.
                ArrayList<SubjectItem> arrayList = new ArrayList<>();
                arrayList.add(new SubjectItem("CFP in C++", "", "file:///android_asset/bsc11.html", R.mipmap.a));
                arrayList.add(new SubjectItem("LOC-I", "", "file:///android_asset/bsc21.html", R.mipmap.a));
                arrayList.add(new SubjectItem("PC-Software", "", "file:///android_asset/bsc12.html", R.mipmap.b));
                arrayList.add(new SubjectItem("LOC-II", "", "file:///android_asset/bsc22.html", R.mipmap.b));
                SubjectAdapter subjectAdapter = new SubjectAdapter(f(), arrayList);
                RecyclerView recyclerView = this.rootView.findViewById(R.id.list);
                recyclerView.setLayoutManager(new LinearLayoutManager(f()));
                recyclerView.setHasFixedSize(true);
                recyclerView.setAdapter(subjectAdapter);
                return this.rootView;
            } else if (super.r.getInt("section_number") == 2) {
                this.rootView = layoutInflater.inflate(R.layout.recyclerview_forall_pager, viewGroup, false);
                ArrayList<SubjectItem> arrayList = new ArrayList<>();
                arrayList.add(new SubjectItem("DS using C", "", "file:///android_asset/bsc13.html", R.mipmap.c));
                arrayList.add(new SubjectItem("SSAD", "", "file:///android_asset/bsc23.html", R.mipmap.c));
                arrayList.add(new SubjectItem("OS", "", "file:///android_asset/bsc14.html", R.mipmap.d));
                arrayList.add(new SubjectItem("PVB", "", "file:///android_asset/bsc24.html", R.mipmap.d));
                SubjectAdapter subjectAdapter = new SubjectAdapter(f(), arrayList);
                RecyclerView recyclerView = this.rootView.findViewById(R.id.list);
                recyclerView.setLayoutManager(new LinearLayoutManager(f()));
                recyclerView.setHasFixedSize(true);
                recyclerView.setAdapter(subjectAdapter);
                return this.rootView;
            } else if (super.r.getInt("section_number") == 3) {
                this.rootView = layoutInflater.inflate(R.layout.recyclerview_forall_pager, viewGroup, false);
                ArrayList<SubjectItem> arrayList = new ArrayList<>();
                arrayList.add(new SubjectItem("Prgmg in C++", "", "file:///android_asset/bsc15.html", R.mipmap.e));
                arrayList.add(new SubjectItem("IDS", "", "file:///android_asset/bsc25.html", R.mipmap.e));
                arrayList.add(new SubjectItem("CN", "", "file:///android_asset/bsc16.html", R.mipmap.f));
                arrayList.add(new SubjectItem("RDBMS", "", "file:///android_asset/bsc26.html", R.mipmap.f));
                SubjectAdapter subjectAdapter = new SubjectAdapter(f(), arrayList);
                RecyclerView recyclerView = this.rootView.findViewById(R.id.list);
                recyclerView.setLayoutManager(new LinearLayoutManager(f()));
                recyclerView.setHasFixedSize(true);
                recyclerView.setAdapter(subjectAdapter);
                return this.rootView;
            } else {
                // Unlike the list branches, the idle view is kept in a local variable and rootView
                // is left unchanged. This path is taken for any number outside 1 to 3.
                View idleView = layoutInflater.inflate(R.layout.fragment_idle_for_pager, viewGroup, false);
                ((TextView) idleView.findViewById(R.id.section_label)).setText(a(new Object[]{super.r.getInt("section_number")}));
                return idleView;
            }
        }
    }
}

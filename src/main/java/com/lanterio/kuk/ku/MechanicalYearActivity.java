/*
 * Builds a four-tab screen in which each tab shows a scrolling list of SubjectItem entries for one
 * year. onCreate inflates pager_forall_years and sets up the toolbar. It then connects a
 * YearPagerAdapter to the ViewPager and links the TabLayout to it, so tab labels come from the
 * adapter's titles. The adapter gives page position p a YearFragment made by newInstance(p + 1),
 * which stores the number under "section_number". When the fragment builds its view, it reads that
 * number back and chooses one of four hard-coded lists for a SubjectAdapter. The page count of 4,
 * the four titles and the four fragment branches must stay in step.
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

public class MechanicalYearActivity extends android.support.v7.a.f {

    private ViewPager viewPager;
    private YearPagerAdapter pagerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every later findViewById call searches this layout, so it must be set before them or
        // those lookups would come back empty.
        setContentView(R.layout.pager_forall_years);


        Toolbar toolbar = findViewById(R.id.toolbar);
        a(toolbar);

        // enable the up button when an action bar is present
        if (d().a() != null) {
            d().a().a(true);
            d().a().a();
        }
        // The adapter is made before setAdapter and the TabLayout is linked last, so the tabs are
        // built from an adapter that is already in place.
        pagerAdapter = new YearPagerAdapter(b_());
        viewPager = findViewById(R.id.container);
        viewPager.setAdapter(pagerAdapter);

        TabLayout tabLayout = findViewById(R.id.tabs);
        // Each tab's text is the adapter's title for that position. For example, the fourth tab
        // reads "4 Yr" and shows section 4.
        tabLayout.setupWithViewPager(viewPager);
    }

    /**
     * Converts page positions 0–3 into fragments and tab labels. It is an inner class, but it
     * reads no activity fields.
     */
    public final  class YearPagerAdapter extends r {

        public YearPagerAdapter(n fm) {
            super(fm);
        }

        @Override
        public i a(int position) {
            // Adds 1 because positions start at 0 while the fragment's branches test 1–4. For
            // example, position 3 becomes section 4 and selects the 26-entry list.
            return YearFragment.newInstance(position + 1);
        }


        @Override
        public int b() {
            // The pager only asks for positions below this count, so the title switch and the
            // fragment branches see positions 0–3 and sections 1–4.
            return 4;
        }

        @Override
        public CharSequence b(int position) {
            switch (position) {
                case 0:
                    return "1 Yr";
                case 1:
                    return "2 Yr";
                case 2:
                    return "3 Yr";
                case 3:
                    return "4 Yr";
            }
            // Reached only if the count above exceeds the cases listed; with a count of 4, every
            // position has a label.
            return null;
        }


    }

    /**
     * Static, with an empty no-argument constructor, because the framework re-creates fragments
     * through that constructor. The section number therefore has to live in the arguments bundle
     * that newInstance fills.
     */
    public static final class YearFragment extends i {

        View rootView;

        public YearFragment() {
        }

        public static YearFragment newInstance(int sectionNumber) {
            YearFragment fragment = new YearFragment();
            Bundle args = new Bundle();
            // The string key must equal the one read when the view is built; any mismatch sends
            // every page to the final else branch.
            args.putInt("section_number", sectionNumber);
            fragment.e(args);
            return fragment;
        }

        // r is the fragment's arguments bundle
        @Override
        public View a(LayoutInflater inflater, ViewGroup container) {
            RecyclerView recyclerView;

            // Each numbered branch inflates the same list layout and builds its own list, so
            // section n shows the nth group of subjects.
            if (r.getInt("section_number") == 1) {
                rootView = inflater.inflate(R.layout.recyclerview_forall_pager, container, false);

                ArrayList<SubjectItem> sublist1 = new ArrayList<>();
                sublist1.add(new SubjectItem("Math-I", "MATH-101E", "file:///android_asset/sub11.html", R.mipmap.a));
                sublist1.add(new SubjectItem("Physics-I", "PHY-101E", "file:///android_asset/sub12.html", R.mipmap.a));
                sublist1.add(new SubjectItem("BT", "BT-101E", "file:///android_asset/sub113.html", R.mipmap.a));
                sublist1.add(new SubjectItem("English ", "HUM-101E", "file:///android_asset/sub114.html", R.mipmap.a));
                sublist1.add(new SubjectItem("EME", "ME-101E", "file:///android_asset/sub115.html", R.mipmap.a));
                sublist1.add(new SubjectItem("ECE", "CE-101E", "file:///android_asset/sub16.html", R.mipmap.a));
                sublist1.add(new SubjectItem("EEE", "EL-101E", "file:///android_asset/sub117.html", R.mipmap.a));
                sublist1.add(new SubjectItem("ED", "ME-105E", "file:///android_asset/sub118.html", R.mipmap.a));
                sublist1.add(new SubjectItem("MP", "ME-103E", "file:///android_asset/sub19.html", R.mipmap.a));
                // From this entry the icon switches to b, so the icons group the list in two.
                sublist1.add(new SubjectItem("Chemistry", "CH-101E", "file:///android_asset/sub21.html", R.mipmap.b));
                sublist1.add(new SubjectItem("FOCP", "CSE-101E", "file:///android_asset/sub22.html", R.mipmap.b));
                sublist1.add(new SubjectItem("ET", "EE-101E", "file:///android_asset/sub223.html", R.mipmap.b));
                sublist1.add(new SubjectItem("ES", "ES-101E", "file:///android_asset/es74.html", R.mipmap.b));
                sublist1.add(new SubjectItem("Math-II", "MATH-102E", "file:///android_asset/sub224.html", R.mipmap.b));
                sublist1.add(new SubjectItem("Physics-II", "PHY-102E", "file:///android_asset/sub225.html", R.mipmap.b));


                // The adapter receives the finished list, so entries must be added above this line
                // to show on the first display.
                SubjectAdapter recyclerViewAdapter = new SubjectAdapter(f(), sublist1);
                recyclerView = rootView.findViewById(R.id.list);
                recyclerView.setLayoutManager(new LinearLayoutManager(f()));
                // The RecyclerView's own size does not follow its contents, so item changes can
                // skip resizing it.
                recyclerView.setHasFixedSize(true);
                recyclerView.setAdapter(recyclerViewAdapter);

            } else if (r.getInt("section_number") == 2) {
                rootView = inflater.inflate(R.layout.recyclerview_forall_pager, container, false);

                ArrayList<SubjectItem> sublist2 = new ArrayList<>();

                // Eleven entries. The last argument changes from R.mipmap.c to R.mipmap.d at the
                // PT-II entry; keep new items next to the ones with the same resource.
                sublist2.add(new SubjectItem("BISEM", "HUM-201E", "file:///android_asset/mech13.html", R.mipmap.c));
                sublist2.add(new SubjectItem("SM-I", "ME-203E", "file:///android_asset/mech23.html", R.mipmap.c));
                sublist2.add(new SubjectItem("MD", "ME-205E", "file:///android_asset/mech33.html", R.mipmap.c));
                sublist2.add(new SubjectItem("KM", "ME-207E", "file:///android_asset/mech43.html", R.mipmap.c));
                sublist2.add(new SubjectItem("PT-I", "ME-209E", "file:///android_asset/mech53.html", R.mipmap.c));
                sublist2.add(new SubjectItem("Thermodynamics", "ME-201E", "file:///android_asset/mech63.html", R.mipmap.c));
                sublist2.add(new SubjectItem("PT-II", "ME-202E", "file:///android_asset/mech14.html", R.mipmap.d));
                sublist2.add(new SubjectItem("MS", "ME-204E", "file:///android_asset/mech24.html", R.mipmap.d));
                sublist2.add(new SubjectItem("SM-II", "ME-206E", "file:///android_asset/mech34.html", R.mipmap.d));
                // This "FM" title also appears in section 3 with a different code and asset, so
                // titles repeat across lists.
                sublist2.add(new SubjectItem("FM", "ME-208E", "file:///android_asset/mech44.html", R.mipmap.d));
                sublist2.add(new SubjectItem("DM", "ME-210E", "file:///android_asset/mech54.html", R.mipmap.d));


                SubjectAdapter recyclerViewAdapter2 = new SubjectAdapter(f(), sublist2);
                recyclerView = rootView.findViewById(R.id.list);
                recyclerView.setLayoutManager(new LinearLayoutManager(f()));
                recyclerView.setHasFixedSize(true);
                recyclerView.setAdapter(recyclerViewAdapter2);

            } else if (r.getInt("section_number") == 3) {
                rootView = inflater.inflate(R.layout.recyclerview_forall_pager, container, false);

                ArrayList<SubjectItem> sublist3 = new ArrayList<>();

                // Twelve entries. The last argument moves from R.mipmap.e to R.mipmap.f at the RAC
                // entry.
                sublist3.add(new SubjectItem("IC EGT", "ME-301E", "file:///android_asset/mech15.html", R.mipmap.e));
                sublist3.add(new SubjectItem("FM", "ME-303E", "file:///android_asset/mech25.html", R.mipmap.e));
                sublist3.add(new SubjectItem("HT", "ME-305E", "file:///android_asset/mech35.html", R.mipmap.e));
                sublist3.add(new SubjectItem("IE", "ME-307E", "file:///android_asset/mech45.html", R.mipmap.e));
                sublist3.add(new SubjectItem("MD-I", "ME-309E", "file:///android_asset/mech55.html", R.mipmap.e));
                sublist3.add(new SubjectItem("SGP", "ME-311E", "file:///android_asset/mech65.html", R.mipmap.e));
                sublist3.add(new SubjectItem("RAC", "ME-302E", "file:///android_asset/mech16.html", R.mipmap.f));
                sublist3.add(new SubjectItem("Tribology", "ME-304E", "file:///android_asset/mech26.html", R.mipmap.f));
                sublist3.add(new SubjectItem("MV", "ME-306E", "file:///android_asset/mech36.html", R.mipmap.f));
                sublist3.add(new SubjectItem("CADM", "ME-308E", "file:///android_asset/mech46.html", R.mipmap.f));
                sublist3.add(new SubjectItem("MD-II", "ME-310E", "file:///android_asset/mech56.html", R.mipmap.f));
                sublist3.add(new SubjectItem("FOM", "HUT-302E", "file:///android_asset/mech66.html", R.mipmap.f));


                SubjectAdapter recyclerViewAdapter3 = new SubjectAdapter(f(), sublist3);
                recyclerView = rootView.findViewById(R.id.list);
                recyclerView.setLayoutManager(new LinearLayoutManager(f()));
                recyclerView.setHasFixedSize(true);
                recyclerView.setAdapter(recyclerViewAdapter3);

            } else if (r.getInt("section_number") == 4) {
                rootView = inflater.inflate(R.layout.recyclerview_forall_pager, container, false);

                ArrayList<SubjectItem> sublist4 = new ArrayList<>();

                // Twenty-six entries. The first thirteen use R.mipmap.g and the rest use
                // R.mipmap.h, starting at the EnterPrenurship entry.
                sublist4.add(new SubjectItem("AE", "ME-401E", "file:///android_asset/mech17.html", R.mipmap.g));
                sublist4.add(new SubjectItem("MC", "ME-403E", "file:///android_asset/mech27.html", R.mipmap.g));
                sublist4.add(new SubjectItem("SQCR", "ME-405E", "file:///android_asset/mech37.html", R.mipmap.g));
                sublist4.add(new SubjectItem("AMT", "ME-419E", "file:///android_asset/mech47.html", R.mipmap.g));
                sublist4.add(new SubjectItem("FEM", "ME-421E", "file:///android_asset/mech57.html", R.mipmap.g));
                sublist4.add(new SubjectItem("ANTCR", "ME-423E", "file:///android_asset/mech67.html", R.mipmap.g));
                sublist4.add(new SubjectItem("MTD", "ME-427E", "file:///android_asset/mech77.html", R.mipmap.g));
                sublist4.add(new SubjectItem("RER", "ME-435E", "file:///android_asset/mech87.html", R.mipmap.g));
                sublist4.add(new SubjectItem("MEGD", "ME-425E", "file:///android_asset/mech97.html", R.mipmap.g));
                // Two entries in this list share the title "ME" but have different codes and asset
                // URLs, so a title alone does not identify an entry here.
                sublist4.add(new SubjectItem("ME", "ME-437E", "file:///android_asset/mech974.html", R.mipmap.g));
                sublist4.add(new SubjectItem("CE", "ME-439E", "file:///android_asset/mech971.html", R.mipmap.g));
                sublist4.add(new SubjectItem("CFD", "ME-441E", "file:///android_asset/mech972.html", R.mipmap.g));
                sublist4.add(new SubjectItem("ME", "ME-443E", "file:///android_asset/mech973.html", R.mipmap.g));
                sublist4.add(new SubjectItem("EnterPrenurship", "ME-402E", "file:///android_asset/mech18.html", R.mipmap.h));
                sublist4.add(new SubjectItem("PPE", "ME-404E", "file:///android_asset/mech28.html", R.mipmap.h));
                sublist4.add(new SubjectItem("OR", "ME-406E", "file:///android_asset/mech38.html", R.mipmap.h));
                sublist4.add(new SubjectItem("NCM", "ME-420E", "file:///android_asset/mech48.html", R.mipmap.h));
                sublist4.add(new SubjectItem("IR", "ME-422E", "file:///android_asset/mech58.html", R.mipmap.h));
                sublist4.add(new SubjectItem("MM", "ME-424E", "file:///android_asset/mech68.html", R.mipmap.h));
                sublist4.add(new SubjectItem("TQM", "ME-462E", "file:///android_asset/mech78.html", R.mipmap.h));
                sublist4.add(new SubjectItem("PE", "ME-428E", "file:///android_asset/mech88.html", R.mipmap.h));
                sublist4.add(new SubjectItem("EM", "ME-430E", "file:///android_asset/mech98.html", R.mipmap.h));
                sublist4.add(new SubjectItem("MIS", "ME-432E", "file:///android_asset/mech981.html", R.mipmap.h));
                sublist4.add(new SubjectItem("PHC", "ME-434E", "file:///android_asset/mech982.html", R.mipmap.h));
                sublist4.add(new SubjectItem("DACS", "ME-436E", "file:///android_asset/mech983.html", R.mipmap.h));
                sublist4.add(new SubjectItem("AC", "ME-438E", "file:///android_asset/mech984.html", R.mipmap.h));


                // Same setup as the other branches; only the list and the adapter variable differ.
                SubjectAdapter recyclerViewAdapter4 = new SubjectAdapter(f(), sublist4);
                recyclerView = rootView.findViewById(R.id.list);
                recyclerView.setLayoutManager(new LinearLayoutManager(f()));
                recyclerView.setHasFixedSize(true);
                recyclerView.setAdapter(recyclerViewAdapter4);


            } else {
                // Runs only for section numbers outside 1–4, which this pager adapter never
                // creates. Unlike the numbered branches, it inflates fragment_idle_for_pager and
                // shows the number in section_label rather than a list.
                rootView = inflater.inflate(R.layout.fragment_idle_for_pager, container, false);
                TextView textView = rootView.findViewById(R.id.section_label);
                textView.setText(a(new Object[]{r.getInt("section_number")}));
            }
            // rootView is overwritten on each call and holds only the most recently built view.
            return rootView;
        }
    }


}

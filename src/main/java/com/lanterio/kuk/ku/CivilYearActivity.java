/*
 * Shows a tabbed screen of four pages, which the adapter titles "1 Yr" to "4 Yr", each holding a
 * scrolling list of subjects. onCreate inflates the layout, passes the toolbar to a, sets a
 * SectionsPagerAdapter on the ViewPager and then links the TabLayout to that pager. The adapter
 * turns each zero-based page position into a one-based section number and builds a SectionFragment
 * that carries the number in a Bundle. When the fragment's view is built, it reads the number
 * back, picks a hard-coded subject list for sections 1 to 4 and shows that list in a RecyclerView
 * through SubjectAdapter.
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

/**
 * Both fields are assigned once in onCreate and are not reassigned anywhere in the shown code.
 */
public class CivilYearActivity extends android.support.v7.a.f {

    /**
     * The pager adapter that provides a fragment for each of the sections.
     */
    private SectionsPagerAdapter mSectionsPagerAdapter;

    /**
     * The {@link ViewPager} that will host the section contents.
     */
    private ViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs first, as Android requires. setContentView must come before the
        // findViewById calls below, or those calls find no views and return null.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pager_forall_years);
        Toolbar toolbar = findViewById(R.id.toolbar);
        a(toolbar);

        // The three calls below run only when d().a() returns non-null, because that result is
        // dereferenced twice more inside the block.
        if (d().a() != null) {
            d().a().a(true);
            d().a().a();
        }

        // Create the adapter that will return a fragment for each of the four
        // primary sections of the activity.
        mSectionsPagerAdapter = new SectionsPagerAdapter(b_());

        // Set up the ViewPager with the sections adapter.
        viewPager = findViewById(R.id.container);
        // The adapter is set before the TabLayout is linked just below, so the tabs are built from
        // a pager that already has its pages.
        viewPager.setAdapter(mSectionsPagerAdapter);

        TabLayout tabLayout = findViewById(R.id.tabs);
        // setupWithViewPager creates one tab per pager page and keeps tab selection and swipes in
        // step.
        tabLayout.setupWithViewPager(viewPager);



    }



    /**
     * A pager adapter that returns a fragment corresponding to
     * one of the sections/tabs/pages.
     */
    public final class SectionsPagerAdapter extends r {

        /**
         * The manager is passed to the superclass unchanged, and the adapter keeps no state of its
         * own.
         */
        public SectionsPagerAdapter(n fm) {
            super(fm);
        }

        /**
         * Positions start at 0, but section numbers start at 1. Position 0 becomes section 1, the
         * first subject list, and position 3 becomes section 4, the last.
         */
        @Override
        public final i a(int position) {
            // Called to instantiate the fragment for the given page.
            // Return a SectionFragment (defined as a static inner class below).
            return SectionFragment.newInstance(position + 1);
        }

        /**
         * This count has to match the four titles below and the four list branches in
         * SectionFragment. If it is raised without adding those, the extra pages get null titles
         * and the fallback idle view.
         */
        @Override
        public final int b() {
            // Show 4 total pages.
            return 4;
        }

        /**
         * The titles follow position directly: position 2 gives "3 Yr", and any position outside 0
         * to 3 falls through to null.
         */
        @Override
        public final CharSequence b(int position) {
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
            return null;
        }
    }

    /**
     * A fragment containing a simple view.
     */
    public static final class SectionFragment extends i {
        /**
         * The fragment argument representing the section number for a
         * fragment.
         */
        private static final String ARG_SECTION_NUMBER = "section_number";
        /**
         * Holds the view built by the most recent call to a(inflater, container). Each call
         * overwrites it.
         */
        View rootView;
        /**
         * newInstance creates every instance through this no-argument constructor and passes data
         * only through the Bundle.
         */
        public SectionFragment() {
        }

        /**
         * Returns a new instance of this fragment for the given section
         * number.
         */
        public static SectionFragment newInstance(int sectionNumber) {
            // The section number is stored under ARG_SECTION_NUMBER, the same key the
            // view-building method reads back.
            SectionFragment fragment = new SectionFragment();
            Bundle args = new Bundle();
            args.putInt(ARG_SECTION_NUMBER, sectionNumber);
            fragment.e(args);
            return fragment;
        }

        /**
         * Every call inflates a new view and builds a new item list. Nothing is cached between
         * calls, so the lists are rebuilt each time this runs. Sections 1 to 4 each get their own
         * branch, and any other number reaches the idle layout at the end.
         */
        @Override
        public final View a(LayoutInflater inflater, ViewGroup container) {
            // Section 1 builds 15 items. Each item takes a short name, a course code, an
            // android_asset file URL and a mipmap icon, in that order.
            if (r.getInt(ARG_SECTION_NUMBER) == 1) {
                rootView = inflater.inflate(R.layout.recyclerview_forall_pager, container, false);
                ArrayList<SubjectItem> items = new ArrayList<SubjectItem>();

                items.add(new SubjectItem("Math-I","MATH-101E","file:///android_asset/sub11.html",R.mipmap.a));
                items.add(new SubjectItem("Physics-I","PHY-101E","file:///android_asset/sub12.html",R.mipmap.a));
                items.add(new SubjectItem("BT","BT-101E","file:///android_asset/sub113.html",R.mipmap.a));
                items.add(new SubjectItem("English ","HUM-101E","file:///android_asset/sub114.html",R.mipmap.a));
                items.add(new SubjectItem("EME","ME-101E","file:///android_asset/sub115.html",R.mipmap.a));
                items.add(new SubjectItem("ECE","CE-101E","file:///android_asset/sub16.html",R.mipmap.a));
                items.add(new SubjectItem("EEE","EL-101E","file:///android_asset/sub117.html",R.mipmap.a));
                items.add(new SubjectItem("ED","ME-105E","file:///android_asset/sub118.html",R.mipmap.a));
                items.add(new SubjectItem("MP","ME-103E","file:///android_asset/sub19.html",R.mipmap.a));

                // From here the items use a second icon, so the first page shows two groups of
                // subjects, nine with the first icon and then six with the second.
                items.add(new SubjectItem("Chemistry","CH-101E","file:///android_asset/sub21.html",R.mipmap.b));
                items.add(new SubjectItem("FOCP","CSE-101E","file:///android_asset/sub22.html",R.mipmap.b));
               items.add(new SubjectItem("ET","EE-101E","file:///android_asset/sub223.html",R.mipmap.b));
               items.add(new SubjectItem("ES","ES-101E","file:///android_asset/es74.html",R.mipmap.b));
               items.add(new SubjectItem("Math-II","MATH-102E","file:///android_asset/sub224.html",R.mipmap.b));
                items.add(new SubjectItem("Physics-II","PHY-102E","file:///android_asset/sub225.html",R.mipmap.b));


                // All four branches end with the same four steps. A LinearLayoutManager with its
                // default orientation lays the items out as one vertical column.
                // setHasFixedSize(true) tells the RecyclerView that changes to the adapter's
                // contents do not change the list's own size.
                SubjectAdapter adapter = new SubjectAdapter(f(), items);
                RecyclerView recyclerView = rootView.findViewById(R.id.list);
                recyclerView.setLayoutManager(new LinearLayoutManager(f()));
                recyclerView.setHasFixedSize(true);
                recyclerView.setAdapter(adapter);
                return rootView;



            } else if (r.getInt(ARG_SECTION_NUMBER) == 2) {
                rootView = inflater.inflate(R.layout.recyclerview_forall_pager, container, false);
                ArrayList<SubjectItem> items = new ArrayList<SubjectItem>();

                // These items use asset URLs beginning "civil", while section 1 uses "sub" and
                // "es" names. Each URL is passed as it stands.
                items.add(new SubjectItem("SA-I","CE-201E","file:///android_asset/civil13.html",R.mipmap.c));
                items.add(new SubjectItem("BCMD","CE-203E","file:///android_asset/civil23.html",R.mipmap.c));
                items.add(new SubjectItem("FM-I","CE-205E","file:///android_asset/civil33.html",R.mipmap.c));
                items.add(new SubjectItem("Surveying-I","CE-207E","file:///android_asset/civil43.html",R.mipmap.c));
                items.add(new SubjectItem("EG","CE-209E","file:///android_asset/civil53.html",R.mipmap.c));
                items.add(new SubjectItem("Math-III","MATH-201E","file:///android_asset/civil63.html",R.mipmap.c));

                items.add(new SubjectItem("BEM","HUM-201E","file:///android_asset/civil14.html",R.mipmap.d));
                items.add(new SubjectItem("SA-II","CE-202E","file:///android_asset/civil24.html",R.mipmap.d));
                items.add(new SubjectItem("DSS-I","CE-204E","file:///android_asset/civil34.html",R.mipmap.d));
                items.add(new SubjectItem("FM-II","CE-206E","file:///android_asset/civil44.html",R.mipmap.d));
                items.add(new SubjectItem("SM","CE-208E","file:///android_asset/civil54.html",R.mipmap.d));
                items.add(new SubjectItem("Surveying-II","CE-210E","file:///android_asset/civil64.html",R.mipmap.d));


                SubjectAdapter adapter = new SubjectAdapter(f(), items);
                RecyclerView recyclerView = rootView.findViewById(R.id.list);
                recyclerView.setLayoutManager(new LinearLayoutManager(f()));
                recyclerView.setHasFixedSize(true);
                recyclerView.setAdapter(adapter);
                return rootView;

            } else if (r.getInt(ARG_SECTION_NUMBER) == 3) {
                rootView = inflater.inflate(R.layout.recyclerview_forall_pager, container, false);
                ArrayList<SubjectItem> items = new ArrayList<SubjectItem>();

                items.add(new SubjectItem("SA-III","CE-301E","file:///android_asset/civil15.html",R.mipmap.e));
                items.add(new SubjectItem("DCS-I","CE-303E","file:///android_asset/civil25.html",R.mipmap.e));
                items.add(new SubjectItem("Hydrology","CE-305E","file:///android_asset/civil35.html",R.mipmap.e));
                items.add(new SubjectItem("GT-I","CE-307E","file:///android_asset/civil45.html",R.mipmap.e));
                items.add(new SubjectItem("PPM","CE-309E","file:///android_asset/civil55.html",R.mipmap.e));
                items.add(new SubjectItem("FOM","HUT-302E","file:///android_asset/civil65.html",R.mipmap.e));

                items.add(new SubjectItem("DSS-II","CE-302E","file:///android_asset/civil16.html",R.mipmap.f));
                items.add(new SubjectItem("IE-I","CE-304E","file:///android_asset/civil26.html",R.mipmap.f));
                items.add(new SubjectItem("WRSE","CE-306E","file:///android_asset/civil36.html",R.mipmap.f));
                items.add(new SubjectItem("GT-II","CE-308E","file:///android_asset/civil46.html",R.mipmap.f));
                items.add(new SubjectItem("TE-I","CE-310E","file:///android_asset/civil56.html",R.mipmap.f));
                items.add(new SubjectItem("WST","CSE-312E","file:///android_asset/civil66.html",R.mipmap.f));


                SubjectAdapter adapter = new SubjectAdapter(f(), items);
                RecyclerView recyclerView = rootView.findViewById(R.id.list);
                recyclerView.setLayoutManager(new LinearLayoutManager(f()));
                recyclerView.setHasFixedSize(true);
                recyclerView.setAdapter(adapter);
                return rootView;

            } else if(r.getInt(ARG_SECTION_NUMBER) == 4){
                rootView = inflater.inflate(R.layout.recyclerview_forall_pager, container, false);
                ArrayList<SubjectItem> items = new ArrayList<SubjectItem>();

                items.add(new SubjectItem("DCS-II","CE-401E","file:///android_asset/civil17.html",R.mipmap.g));
                items.add(new SubjectItem("IE-II","CE-403E","file:///android_asset/civil27.html",R.mipmap.g));
                items.add(new SubjectItem("TE-II","CE-405E","file:///android_asset/civil37.html",R.mipmap.g));
                items.add(new SubjectItem("SET","CSE-407E","file:///android_asset/civil47.html",R.mipmap.g));

                items.add(new SubjectItem("BE","CE-402E","file:///android_asset/civil18.html",R.mipmap.h));
                items.add(new SubjectItem("RAE","CE-404E","file:///android_asset/civil28.html",R.mipmap.h));
                items.add(new SubjectItem("IWWT","CE-406E","file:///android_asset/civil38.html",R.mipmap.h));
                items.add(new SubjectItem("EA","CE-408E","file:///android_asset/civil48.html",R.mipmap.h));


                SubjectAdapter adapter = new SubjectAdapter(f(), items);
                RecyclerView recyclerView = rootView.findViewById(R.id.list);
                recyclerView.setLayoutManager(new LinearLayoutManager(f()));
                recyclerView.setHasFixedSize(true);
                recyclerView.setAdapter(adapter);
                return rootView;

            }
            // This path runs only for a section number outside 1 to 4, or when no number was
            // stored, since getInt then returns 0. It shows a single label instead of a list.
            rootView = inflater.inflate(R.layout.fragment_idle_for_pager, container, false);
            TextView textView = rootView.findViewById(R.id.section_label);
            // The section number is wrapped in a one-element Object array and passed to a, and a's
            // result becomes the label text. For example, section 5 passes {5}.
            textView.setText(a(new Object[]{r.getInt(ARG_SECTION_NUMBER)}));
            return rootView;
        }
    }




}

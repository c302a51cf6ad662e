/*
 * Shows a swipeable, tabbed screen with one page per study year, each listing that year's
 * subjects. onCreate inflates the pager layout, creates a SectionsPagerAdapter for four pages,
 * binds it to the ViewPager and then links the TabLayout to that pager. For each page the adapter
 * creates a SectionFragment through newInstance, which stores the 1-based year in a Bundle under
 * ARG_SECTION_NUMBER. When the fragment builds its view it reads that key back and fills a
 * RecyclerView with a fixed list of SubjectItem rows, each with a name, course code, asset HTML
 * URL and icon; other numbers get a plain label layout.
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

public class ElectronicsYearActivity extends android.support.v7.a.f {

    /**
     * Built once in each onCreate, so a recreated activity gets a fresh adapter rather than
     * reusing an old one.
     */
    private SectionsPagerAdapter sectionsPagerAdapter;
    private ViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must provide views with the ids toolbar, container and tabs, since the
        // lookups below use each of them without a null check.
        setContentView(R.layout.pager_forall_years);
        Toolbar toolbar = findViewById(R.id.toolbar);
        a(toolbar);

        // The guard skips both calls on d().a() when it yields null, so the screen still opens
        // without them.
        if (d().a() != null) {
            d().a().a(true);
            d().a().a();
        }

        // Create the adapter that will return a fragment for each of the four
        // years.
        sectionsPagerAdapter = new SectionsPagerAdapter(b_());

        // Set up the ViewPager with the sections adapter.
        viewPager = findViewById(R.id.container);
        // The adapter is set before the TabLayout is linked, so the pager already has its four
        // pages when the tabs are set up.
        viewPager.setAdapter(sectionsPagerAdapter);

        TabLayout tabLayout = findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(viewPager);

    }

    /**
     * A fragment listing the subjects of one year.
     */
    public static final class SectionFragment extends i {
        /**
         * The fragment argument representing the section number for a
         * fragment.
         */
        private static final String ARG_SECTION_NUMBER = "section_number";

        /**
         * Reassigned on every call to a(...) and returned from it, so the field always holds the
         * view from the latest call.
         */
        View rootView;

        /**
         * Returns a new instance of this fragment for the given section
         * number.
         */
        public static SectionFragment newInstance(int sectionNumber) {
            SectionFragment fragment = new SectionFragment();

            Bundle args = new Bundle();
            // The stored number is 1-based: SectionsPagerAdapter passes position + 1, so the first
            // page (position 0) stores 1 and gets the first-year list.
            args.putInt(ARG_SECTION_NUMBER, sectionNumber);

            fragment.e( args );
            return fragment;
        }

        /**
         * Kept empty; every per-page value travels in the Bundle passed to e in newInstance rather
         * than through constructor parameters.
         */
        public SectionFragment() {
        }

        /**
         * Builds the page view by testing the stored section number in each branch condition in
         * turn; branches 1 to 4 inflate the same list layout and attach their own rows, any other
         * number inflates the idle layout, and the view from the chosen branch is returned.
         */
        @Override
        public View a(LayoutInflater inflater,ViewGroup container) {

            if (r.getInt(ARG_SECTION_NUMBER) == 1) {
                rootView = inflater.inflate( R.layout.recyclerview_forall_pager, container, false );
                // Fifteen first-year rows; the icon switches from R.mipmap.a to R.mipmap.b after
                // the ninth row, at Chemistry, and rows appear top to bottom in this insertion
                // order.
                ArrayList<SubjectItem> data = new ArrayList<>();
                data.add( new SubjectItem( "Math-I", "MATH-101E","file:///android_asset/sub11.html" ,R.mipmap.a ) );
                data.add( new SubjectItem( "Physics-I", "PHY-101E","file:///android_asset/sub12.html",R.mipmap.a ) );
                data.add( new SubjectItem( "BT", "BT-101E","file:///android_asset/sub113.html" ,R.mipmap.a) );
                data.add( new SubjectItem( "English ", "HUM-101E","file:///android_asset/sub114.html",R.mipmap.a ) );
                data.add( new SubjectItem( "EME", "ME-101E","file:///android_asset/sub115.html" ,R.mipmap.a) );
                data.add( new SubjectItem( "ECE", "CE-101E","file:///android_asset/sub16.html",R.mipmap.a ) );
                data.add( new SubjectItem( "EEE", "EL-101E","file:///android_asset/sub117.html" ,R.mipmap.a) );
                data.add( new SubjectItem( "ED", "ME-105E","file:///android_asset/sub118.html" ,R.mipmap.a) );
                data.add( new SubjectItem( "MP", "ME-103E","file:///android_asset/sub19.html" ,R.mipmap.a) );
                data.add( new SubjectItem( "Chemistry", "CH-101E","file:///android_asset/sub21.html" ,R.mipmap.b) );
                data.add( new SubjectItem( "FOCP", "CSE-101E","file:///android_asset/sub22.html" ,R.mipmap.b) );
                data.add( new SubjectItem( "ET", "EE-101E","file:///android_asset/sub223.html" ,R.mipmap.b) );
                data.add( new SubjectItem( "ES", "ES-101E","file:///android_asset/es74.html",R.mipmap.b ) );
                data.add( new SubjectItem( "Math-II", "MATH-102E","file:///android_asset/sub224.html" ,R.mipmap.b) );
                data.add( new SubjectItem( "Physics-II", "PHY-102E","file:///android_asset/sub225.html",R.mipmap.b ) );
                // The same f() value goes both to the adapter and to the LinearLayoutManager,
                // which lays the rows out vertically in list order.
                SubjectAdapter sa = new SubjectAdapter(f(), data );
                RecyclerView recyclerView = rootView.findViewById(R.id.list);
                recyclerView.setLayoutManager( new LinearLayoutManager(f()) );
                // The row list is fixed once built, so the RecyclerView is told its own size does
                // not depend on adapter content changes and can skip relayout of itself for them.
                recyclerView.setHasFixedSize( true );
                recyclerView.setAdapter(sa);
            }
            else if (r.getInt(ARG_SECTION_NUMBER) == 2) {
                rootView = inflater.inflate( R.layout.recyclerview_forall_pager , container, false );
                ArrayList<SubjectItem> data = new ArrayList<>();
                // Twelve second-year rows; the icon changes from R.mipmap.c to R.mipmap.d after
                // the sixth row, at FOM.
                data.add( new SubjectItem( "Maths-III", "AS-201N","file:///android_asset/elec13.html",R.mipmap.c ));
                data.add( new SubjectItem( "EDC", "EE-201N","file:///android_asset/elec23.html" ,R.mipmap.c));
                data.add( new SubjectItem( "NAS", "EE-203N","file:///android_asset/elec33.html",R.mipmap.c ) );
                data.add( new SubjectItem( "EM-I", "EE-205N","file:///android_asset/elec43.html",R.mipmap.c ));
                data.add( new SubjectItem( "EPG", "EE-207N","file:///android_asset/elec53.html" ,R.mipmap.c));
                data.add( new SubjectItem( "CS", "EE-209N","file:///android_asset/elec63.html" ,R.mipmap.c));
                data.add( new SubjectItem( "FOM", "HS-201N","file:///android_asset/elec14.html" ,R.mipmap.d));
                data.add( new SubjectItem( "DE", "EE-202N","file:///android_asset/elec24.html",R.mipmap.d ));
                data.add( new SubjectItem( "EMMI", "EE-204N","file:///android_asset/elec34.html",R.mipmap.d ) );
                data.add( new SubjectItem("SS", "EE-206N","file:///android_asset/elec44.html" ,R.mipmap.d) );
                data.add( new SubjectItem( "EM-II", "EE-208N","file:///android_asset/elec54.html",R.mipmap.d ));
                data.add( new SubjectItem( "EEMP", "EE-210N","file:///android_asset/elec64.html",R.mipmap.d ));
                SubjectAdapter sa = new SubjectAdapter(f(), data );
                RecyclerView recyclerView = rootView.findViewById(R.id.list);
                recyclerView.setLayoutManager( new LinearLayoutManager(f()) );
                recyclerView.setHasFixedSize( true );
                recyclerView.setAdapter(sa);
            }
            else if(r.getInt(ARG_SECTION_NUMBER) == 3) {
                rootView = inflater.inflate( R.layout.recyclerview_forall_pager , container, false );
                ArrayList<SubjectItem> data = new ArrayList<>();
                // Twelve third-year rows, six with R.mipmap.e and six with R.mipmap.f; EE-312E is
                // added before EE-308E, so the display follows this order, not the course-code
                // order.
                data.add( new SubjectItem( "FW", "EE-301E","file:///android_asset/elec15.html",R.mipmap.e ) );
                data.add( new SubjectItem( "CS", "EE-303E","file:///android_asset/elec25.html",R.mipmap.e));
                data.add( new SubjectItem( "PE-I", "EE-305E","file:///android_asset/elec35.html",R.mipmap.e ));
                data.add( new SubjectItem( "AEC", "EE-307E","file:///android_asset/elec45.html",R.mipmap.e ) );
                data.add( new SubjectItem( "EMI", "EE-309E","file:///android_asset/elec55.html",R.mipmap.e ));
                data.add( new SubjectItem( "MI", "EE-311E","file:///android_asset/elec65.html",R.mipmap.e ));
                data.add( new SubjectItem( "PSAP", "EE-302E","file:///android_asset/elec16.html",R.mipmap.f ));
                data.add( new SubjectItem( "MA", "EE-304E","file:///android_asset/elec26.html",R.mipmap.f ) );
                data.add( new SubjectItem( "DSP", "EE-306E","file:///android_asset/elec36.html",R.mipmap.f ) );
                data.add( new SubjectItem("AP", "EE-312E","file:///android_asset/elec46.html" ,R.mipmap.f) );
                data.add( new SubjectItem( "PE-II", "EE-308E","file:///android_asset/elec56.html",R.mipmap.f ));
                data.add( new SubjectItem( "EDT", "EE-310E","file:///android_asset/elec66.html",R.mipmap.f ) );
                SubjectAdapter sa = new SubjectAdapter(f(), data );
                RecyclerView recyclerView = rootView.findViewById(R.id.list);
                recyclerView.setLayoutManager( new LinearLayoutManager(f()) );
                recyclerView.setHasFixedSize( true );
                recyclerView.setAdapter(sa);
            }
            else if(r.getInt(ARG_SECTION_NUMBER) == 4) {
                rootView = inflater.inflate( R.layout.recyclerview_forall_pager , container, false );
                ArrayList<SubjectItem> data = new ArrayList<>();
                // Fourteen fourth-year rows: nine with R.mipmap.g, then five with R.mipmap.h
                // starting at UEE.
                data.add( new SubjectItem( "EMD", "EE-401E","file:///android_asset/elec17.html",R.mipmap.g ));
                data.add( new SubjectItem( "HVE", "EE-403E","file:///android_asset/elec27.html",R.mipmap.g) );
                data.add( new SubjectItem( "DDNCS", "EE-405E","file:///android_asset/elec37.html",R.mipmap.g));
                data.add( new SubjectItem( "NSEM", "EE-407E","file:///android_asset/elec47.html",R.mipmap.g ));
                data.add( new SubjectItem( "FLNN", "EE-409E","file:///android_asset/elec57.html",R.mipmap.g ));
                data.add( new SubjectItem( "ITCMEE", "EE-411E","file:///android_asset/elec67.html",R.mipmap.g));
                data.add( new SubjectItem( "RELIABILITY", "EE-413E","file:///android_asset/elec77.html",R.mipmap.g ));
                data.add( new SubjectItem( "VHDLDD", "EE-415E","file:///android_asset/elec87.html",R.mipmap.g ));
                data.add( new SubjectItem( "TTA", "EE-419E","file:///android_asset/elec97.html",R.mipmap.g ));
                data.add( new SubjectItem( "UEE", "EE-414E","file:///android_asset/elec18.html",R.mipmap.h ));
                data.add( new SubjectItem( "CMPS", "EE-402E","file:///android_asset/elec28.html",R.mipmap.h ));
                data.add( new SubjectItem( "EEMP", "EE-404E","file:///android_asset/elec38.html",R.mipmap.h ));
                data.add( new SubjectItem( "OR", "EE-406E","file:///android_asset/elec48.html" ,R.mipmap.h));
                data.add( new SubjectItem( "IF", "EE-416E","file:///android_asset/elec58.html",R.mipmap.h));
                SubjectAdapter sa = new SubjectAdapter(f(), data );
                RecyclerView recyclerView = rootView.findViewById(R.id.list);
                recyclerView.setLayoutManager( new LinearLayoutManager(f()) );
                recyclerView.setHasFixedSize( true );
                recyclerView.setAdapter(sa);
            }
            else {
                // Reached only for numbers other than 1 to 4; the adapter in this file maps
                // positions 0 to 3 to 1 to 4, so it never produces such a number.
                rootView = inflater.inflate(R.layout.fragment_idle_for_pager, container, false);
                TextView textView = rootView.findViewById(R.id.section_label);
                // The raw section number is wrapped in an Object array for a(...), and whatever it
                // returns becomes the label text.
                textView.setText(a(new Object[]{r.getInt(ARG_SECTION_NUMBER)}));
            }
            return rootView;
        }
    }

    /**
     * Supplies exactly four pages, each a SectionFragment for year position + 1, titled "1 Yr" to
     * "4 Yr"; as a non-static inner class, each instance keeps a reference to its enclosing
     * activity.
     */
    public final class SectionsPagerAdapter extends r {

        public SectionsPagerAdapter(n fm) {
            super(fm);
        }

        /**
         * Example: position 2 gives SectionFragment.newInstance(3), which shows the third-year
         * list.
         */
        @Override
        public final i a(int position) {
            // Called to instantiate the fragment for the given page.
            return SectionFragment.newInstance(position + 1);
        }

        /**
         * Must stay in step with the title switch and the four fragment branches; raising this
         * count alone would give pages with a null title and the idle layout.
         */
        @Override
        public final int b() {
            // Show 4 total pages.
            return 4;
        }

        @Override
        public final CharSequence b(int position) {
            String title = null;
            // Positions outside 0 to 3 match no case and return null; the page count of 4 keeps
            // positions inside that range.
            switch (position) {
                case 0:
                    title = "1 Yr";
                    break;
                case 1:
                    title = "2 Yr";
                    break;
                case 2:
                    title = "3 Yr";
                    break;
                case 3:
                    title = "4 Yr";
                    break;
            }
            return title;
        }
    }
}

/*
 * Builds a swipeable screen with four tabs, one per year, each holding a scrolling list of subject
 * entries. onCreate loads the layout, sets up the toolbar, attaches a SectionsPagerAdapter to the
 * ViewPager and links the TabLayout to that pager. The adapter turns a 0-based page position into
 * a YearFragment carrying a 1-based section number in a Bundle. The fragment reads that number
 * back, builds a fixed list of SubjectItem objects for that year and shows it through a
 * SubjectAdapter in a RecyclerView. Any other number gets a layout with a single text label
 * instead.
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
 * Both fields are assigned once in onCreate and are not reassigned anywhere else in the class.
 */
public class ComputerYearActivity extends android.support.v7.a.f {

    /**
     * Holds the same instance that is set on viewPager, so the pager and this field always refer
     * to one adapter.
     */
    private SectionsPagerAdapter sectionsPagerAdapter;

    /**
     * The {@link ViewPager} that will host the section contents.
     */
    public ViewPager viewPager;

    /**
     * The order matters: setContentView must run before the findViewById calls, or they find no
     * views, and the adapter must be on the pager before setupWithViewPager, because the tabs are
     * built from the adapter the pager has at that moment.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pager_forall_years);
        Toolbar toolbar = findViewById(R.id.toolbar);
        a(toolbar);
        // The three chained calls on d().a() run only when it returns non-null, so none of them is
        // made on a null result.
        if (d().a() != null) {
            d().a().a(true);
            d().a().a();
        }

        sectionsPagerAdapter = new SectionsPagerAdapter(b_());
        viewPager = findViewById(R.id.container);
        viewPager.setAdapter(sectionsPagerAdapter);
        TabLayout tabLayout = findViewById(R.id.tabs);
        // The tabs take their number and titles from the pager's adapter and follow the pager as
        // it is swiped.
        tabLayout.setupWithViewPager(viewPager);
    }

    /**
     * Maps page positions 0 to 3 onto YearFragment instances and tab titles; the fixed count and
     * the title switch below must stay in step with the four section branches in YearFragment.
     */
    public final class SectionsPagerAdapter extends r {

        public SectionsPagerAdapter(n fm) {
            super(fm);
        }

        @Override
        public final i a(int position) {
            // Positions are 0-based but section numbers are 1-based: position 2 gives
            // newInstance(3), which shows the 14-entry list.
            return YearFragment.newInstance(position + 1);
        }

        @Override
        public final int b() {
            // A fixed count of 4, matching the four titled cases below and the four list branches
            // in YearFragment.
            return 4;
        }

        @Override
        public final CharSequence b(int position) {
            // Position 0 gives "1 Yr" up to position 3 giving "4 Yr"; any other position falls
            // through to null.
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
     * Static, so it keeps no reference to the enclosing activity, and it is built through its
     * default constructor, which lets it be created again without outside arguments.
     */
    public static final class YearFragment extends i {

        /**
         * Overwritten with a fresh inflated view on every call to a(LayoutInflater, ViewGroup).
         */
        View rootView;
        /**
         * Stores sectionNumber under "section_number", the same key a(LayoutInflater, ViewGroup)
         * reads back to choose which list to build.
         */
        public static YearFragment newInstance(int sectionNumber) {
            YearFragment fragment = new YearFragment();
            Bundle args = new Bundle();
            args.putInt("section_number", sectionNumber);
            fragment.e(args);
            return fragment;
        }
        @Override
        public final View a(LayoutInflater inflater, ViewGroup container) {

            // Each branch below inflates the same list layout, fills a new ArrayList in a fixed
            // order, and wires it to a RecyclerView; year 1 has 15 entries.
            if ( r.getInt("section_number") == 1) {
                // Passing false leaves the inflated view unattached, so it can be returned to the
                // caller and not added to container here.
                rootView = inflater.inflate(R.layout.recyclerview_forall_pager, container, false);
                final ArrayList < SubjectItem > subjectItems = new ArrayList <>();
                // Each entry holds a short title, a course code, a page path under the app's
                // packaged assets, and a mipmap resource.
                subjectItems.add(new SubjectItem("Math-I", "MATH-101E", "file:///android_asset/sub11.html", R.mipmap.a));
                subjectItems.add(new SubjectItem("Physics-I", "PHY-101E", "file:///android_asset/sub12.html", R.mipmap.a));
                subjectItems.add(new SubjectItem("BT", "BT-101E", "file:///android_asset/sub113.html", R.mipmap.a));
                subjectItems.add(new SubjectItem("English ", "HUM-101E", "file:///android_asset/sub114.html", R.mipmap.a));
                subjectItems.add(new SubjectItem("EME", "ME-101E", "file:///android_asset/sub115.html", R.mipmap.a));
                subjectItems.add(new SubjectItem("ECE", "CE-101E", "file:///android_asset/sub16.html", R.mipmap.a));
                subjectItems.add(new SubjectItem("EEE", "EL-101E", "file:///android_asset/sub117.html", R.mipmap.a));
                subjectItems.add(new SubjectItem("ED", "ME-105E", "file:///android_asset/sub118.html", R.mipmap.a));
                subjectItems.add(new SubjectItem("MP", "ME-103E", "file:///android_asset/sub19.html", R.mipmap.a));
                subjectItems.add(new SubjectItem("FOCP", "CSE-101E", "file:///android_asset/sub22.html", R.mipmap.a));
                // From this entry onward the list uses a different mipmap resource from the first
                // ten.
                subjectItems.add(new SubjectItem("Chemistry", "CH-101E", "file:///android_asset/sub21.html", R.mipmap.b));
                subjectItems.add(new SubjectItem("ET", "EE-101E", "file:///android_asset/sub223.html", R.mipmap.b));
                subjectItems.add(new SubjectItem("ES", "ES-101E", "file:///android_asset/es74.html", R.mipmap.b));
                subjectItems.add(new SubjectItem("Math-II", "MATH-102E", "file:///android_asset/sub224.html", R.mipmap.b));
                subjectItems.add(new SubjectItem("Physics-II", "PHY-102E", "file:///android_asset/sub225.html", R.mipmap.b));

                // Receives the finished list; entries appear in the order they were added above.
                final SubjectAdapter subjectAdapter = new SubjectAdapter(f(), subjectItems);
                RecyclerView recyclerView = rootView.findViewById(R.id.list);
                // LinearLayoutManager with no other arguments lays out the rows in one vertical
                // scrolling column.
                recyclerView.setLayoutManager(new LinearLayoutManager(f()));
                // Tells the RecyclerView that changes to the adapter's contents do not change the
                // view's own size, so it can skip relayout of its parent.
                recyclerView.setHasFixedSize(true);
                recyclerView.setAdapter(subjectAdapter);
                return rootView;
            }
            else if ( r.getInt("section_number") == 2 ) {
                rootView = inflater.inflate(R.layout.recyclerview_forall_pager, container, false);
                final ArrayList < SubjectItem > subjectItems = new ArrayList <>();
                subjectItems.add(new SubjectItem("Math-III", "MATH-201E", "file:///android_asset/sub13.html", R.mipmap.c));
                subjectItems.add(new SubjectItem("DBMS", "CSE-201E", "file:///android_asset/sub23.html", R.mipmap.c));
                subjectItems.add(new SubjectItem("DS", "CSE-203E", "file:///android_asset/sub33.html", R.mipmap.c));
                subjectItems.add(new SubjectItem("DIS", "CSE-205E", "file:///android_asset/sub43.html", R.mipmap.c));
                subjectItems.add(new SubjectItem("IF", "CSE-207E", "file:///android_asset/sub53.html", R.mipmap.c));
                subjectItems.add(new SubjectItem("AC", "ECE-203E", "file:///android_asset/sub63.html", R.mipmap.c));
                subjectItems.add(new SubjectItem("BISEM", "HUM-201E", "file:///android_asset/sub14.html", R.mipmap.d));
                subjectItems.add(new SubjectItem("COA", "CSE-202E", "file:///android_asset/sub24.html", R.mipmap.d));
                subjectItems.add(new SubjectItem("PL", "CSE-204E", "file:///android_asset/btech34.html", R.mipmap.d));
                subjectItems.add(new SubjectItem("OOP using C++", "IT-252E", "file:///android_asset/sub44.html", R.mipmap.d));
                subjectItems.add(new SubjectItem("DE", "ECE-204E", "file:///android_asset/sub64.html", R.mipmap.d));
                subjectItems.add(new SubjectItem("MP", "ECE-216E", "file:///android_asset/sub54.html", R.mipmap.d));

                final SubjectAdapter subjectAdapter = new SubjectAdapter(f(), subjectItems);
                RecyclerView recyclerView = rootView.findViewById(R.id.list);
                recyclerView.setLayoutManager(new LinearLayoutManager(f()));
                recyclerView.setHasFixedSize(true);
                recyclerView.setAdapter(subjectAdapter);

                return rootView;
            }
            else if ( r.getInt("section_number") == 3 ) {
                rootView = inflater.inflate(R.layout.recyclerview_forall_pager, container, false);
                final ArrayList < SubjectItem > subjectItems = new ArrayList <>();
                subjectItems.add(new SubjectItem("FOM", "HUT-302E", "file:///android_asset/sub15.html", R.mipmap.e));
                subjectItems.add(new SubjectItem("DAA", "CSE-301", "file:///android_asset/sub25.html", R.mipmap.e));
                subjectItems.add(new SubjectItem("CN", "CSE-303", "file:///android_asset/sub35.html", R.mipmap.e));
                subjectItems.add(new SubjectItem("AT", "CSE-305", "file:///android_asset/sub45.html", R.mipmap.e));
                subjectItems.add(new SubjectItem("OS", "CSE-307", "file:///android_asset/sub55.html", R.mipmap.e));
                subjectItems.add(new SubjectItem("MC", "CSE-302", "file:///android_asset/sub26.html", R.mipmap.f));
                subjectItems.add(new SubjectItem("CHT", "CSE-304", "file:///android_asset/sub36.html", R.mipmap.f));
                subjectItems.add(new SubjectItem("NMS", "CSE-306", "file:///android_asset/sub46.html", R.mipmap.f));
                subjectItems.add(new SubjectItem("SE", "CSE-308", "file:///android_asset/sub56.html", R.mipmap.f));
                subjectItems.add(new SubjectItem("MT", "CSE-321", "file:///android_asset/sub161.html", R.mipmap.f));
                subjectItems.add(new SubjectItem("GTC", "CSE-322", "file:///android_asset/sub162.html", R.mipmap.f));
                subjectItems.add(new SubjectItem("LP", "CSE-323", "file:///android_asset/sub163.html", R.mipmap.f));
                subjectItems.add(new SubjectItem("ADBMS", "CSE-324", "file:///android_asset/sub164.html", R.mipmap.f));
                subjectItems.add(new SubjectItem("PC", "CSE-325", "file:///android_asset/sub165.html", R.mipmap.f));

                final SubjectAdapter subjectAdapter = new SubjectAdapter(f(), subjectItems);
                RecyclerView recyclerView = rootView.findViewById(R.id.list);
                recyclerView.setLayoutManager(new LinearLayoutManager(f()));
                recyclerView.setHasFixedSize(true);
                recyclerView.setAdapter(subjectAdapter);

                return rootView;
            }
            else if ( r.getInt("section_number") == 4 ) {
                rootView = inflater.inflate(R.layout.recyclerview_forall_pager, container, false);
                final ArrayList < SubjectItem > subjectItems = new ArrayList <>();
                subjectItems.add(new SubjectItem("CD", "CSE-401", "file:///android_asset/sub17.html", R.mipmap.g));
                subjectItems.add(new SubjectItem("WE", "CSE-403", "file:///android_asset/sub27.html", R.mipmap.g));
                subjectItems.add(new SubjectItem("SMCS", "CSE-405", "file:///android_asset/sub37.html", R.mipmap.g));
                subjectItems.add(new SubjectItem("SPM", "CSE-441", "file:///android_asset/sub47.html", R.mipmap.g));
                subjectItems.add(new SubjectItem("ESD", "CSE-443", "file:///android_asset/sub57.html", R.mipmap.g));
                subjectItems.add(new SubjectItem("AI", "CSE-445", "file:///android_asset/sub67.html", R.mipmap.g));
                subjectItems.add(new SubjectItem("IP", "CSE-447", "file:///android_asset/sub77.html", R.mipmap.g));
                subjectItems.add(new SubjectItem("ULP", "CSE-471", "file:///android_asset/sub87.html", R.mipmap.g));
                subjectItems.add(new SubjectItem("SC", "CSE-443", "file:///android_asset/sub97.html", R.mipmap.g));
                subjectItems.add(new SubjectItem("NNF", "CSE-402", "file:///android_asset/sub18.html", R.mipmap.h));
                subjectItems.add(new SubjectItem("ICG", "CSE-404", "file:///android_asset/sub28.html", R.mipmap.h));
                subjectItems.add(new SubjectItem("DOS", "CSE-440", "file:///android_asset/sub38.html", R.mipmap.h));
                subjectItems.add(new SubjectItem("ES", "CSE-446", "file:///android_asset/sub48.html", R.mipmap.h));
                subjectItems.add(new SubjectItem("SVVT", "CSE-450", "file:///android_asset/sub58.html", R.mipmap.h));
                subjectItems.add(new SubjectItem("OOSE", "CSE-472", "file:///android_asset/sub68.html", R.mipmap.h));
                subjectItems.add(new SubjectItem("SM", "CSE-474", "file:///android_asset/sub78.html", R.mipmap.h));
                subjectItems.add(new SubjectItem("DWDM", "CSE-476", "file:///android_asset/sub88.html", R.mipmap.h));

                final SubjectAdapter subjectAdapter = new SubjectAdapter(f(), subjectItems);
                RecyclerView recyclerView = rootView.findViewById(R.id.list);
                recyclerView.setLayoutManager(new LinearLayoutManager(f()));
                recyclerView.setHasFixedSize(true);
                recyclerView.setAdapter(subjectAdapter);
                return rootView;
            }
            // Any other section number shows a placeholder label.
            rootView = inflater.inflate(R.layout.fragment_idle_for_pager, container, false);
            // The placeholder layout has no list, only the label with id section_label.
            TextView textView = rootView.findViewById(R.id.section_label);
            // The section number is wrapped in a one-element array and passed to a(Object[]); its
            // result becomes the label text.
            textView.setText(a(new Object[]{r.getInt("section_number")}));
            return rootView;
        }
    }
}

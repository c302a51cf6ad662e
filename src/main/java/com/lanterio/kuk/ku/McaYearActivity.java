/*
 * Builds a three-tab screen in which each tab shows a scrolling list of SubjectItem entries for
 * one year. onCreate inflates pager_forall_years and sets up the toolbar. It then attaches a
 * YearPagerAdapter to the ViewPager and links the TabLayout, so the tab labels come from that
 * adapter. The adapter turns page position p into YearFragment.newInstance(p + 1), which stores
 * that number under "section_number". The fragment reads the number back when it builds its view
 * and uses it to pick which hard-coded list to give to a SubjectAdapter. The page count, the
 * titles and the fragment's branches must change together.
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

public class McaYearActivity extends android.support.v7.a.f {

    private ViewPager viewPager;
    private YearPagerAdapter pagerAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The findViewById calls below look in this layout, so this call has to come first; a
        // lookup made before it would find nothing.
        setContentView(R.layout.pager_forall_years);


        Toolbar toolbar = findViewById(R.id.toolbar);
        a(toolbar);

        // enable the up button when an action bar is present
        if (d().a() != null) {
            d().a().a(true);
            d().a().a();
        }
        // The adapter exists before it is passed to the ViewPager, and the TabLayout link runs
        // after setAdapter, so the tabs can be built from an adapter that is already attached.
        pagerAdapter = new YearPagerAdapter(b_());
        viewPager = findViewById(R.id.container);
        viewPager.setAdapter(pagerAdapter);

        TabLayout tabLayout = findViewById(R.id.tabs);
        // Tab labels come from the adapter's page titles: the tab for position 1 reads "2 Yr" and
        // opens section 2.
        tabLayout.setupWithViewPager(viewPager);
    }

    /**
     * Maps page positions 0–2 to fragments and labels. It is an inner class, but it reads no
     * activity state.
     */
    public final  class YearPagerAdapter extends r {

        public YearPagerAdapter(n fm) {
            super(fm);
        }

        @Override
        public i a(int position) {
            // Positions are zero-based and section numbers start at 1. For example, position 2
            // gives section 3, which selects the third list in YearFragment.
            return YearFragment.newInstance(position + 1);
        }


        @Override
        public int b() {
            // This count limits the positions the pager asks for, so the switch below and the
            // fragment branches only ever see sections 1–3.
            return 3;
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
            }
            // This null is reachable only if the count above grows past the cases in the switch.
            return null;
        }

    }

    /**
     * The class is static and keeps its only constructor empty with no arguments, because the
     * framework recreates fragments through that constructor. The section number therefore travels
     * in the arguments bundle, not in a constructor parameter.
     */
    public static final class YearFragment extends i {

        View rootView;

        public YearFragment() {

        }

        public static YearFragment newInstance(int sectionNumber) {
            YearFragment fragment = new YearFragment();
            Bundle args = new Bundle();
            // This key must match the string read when the view is built; a mismatch would send
            // every page to the final else branch.
            args.putInt("section_number", sectionNumber);
            fragment.e(args);
            return fragment;
        }

        // r is the fragment's arguments bundle
        @Override
        public View a(LayoutInflater inflater, ViewGroup container) {
            RecyclerView recyclerView;

            // Each branch inflates the same layout and differs only in the list it builds, so the
            // page for section n shows the nth group of subjects.
            if (r.getInt("section_number") == 1) {
                rootView = inflater.inflate(R.layout.recyclerview_forall_pager, container, false);

                ArrayList<SubjectItem> sublist1 = new ArrayList<>();
                sublist1.add(new SubjectItem("Prgmg in C", "MCA-14-11", "file:///android_asset/mca11.html", R.mipmap.a));
                sublist1.add(new SubjectItem("CO", "MCA-14-12", "file:///android_asset/mca21.html", R.mipmap.a));
                sublist1.add(new SubjectItem("SE", "MCA-14-13", "file:///android_asset/mca31.html", R.mipmap.a));
                sublist1.add(new SubjectItem("Discrete Maths", "MCA-14-14", "file:///android_asset/mca41.html", R.mipmap.a));
                sublist1.add(new SubjectItem("CONS", "MCA-14-15", "file:///android_asset/mca51.html", R.mipmap.a));
                // From here the last argument changes from R.mipmap.a to R.mipmap.b; keep new
                // entries next to the ones with the same resource.
                sublist1.add(new SubjectItem("SP", "MCA-14-21", "file:///android_asset/mca12.html", R.mipmap.b));
                sublist1.add(new SubjectItem("OOPS", "MCA-14-22", "file:///android_asset/mca22.html", R.mipmap.b));
                sublist1.add(new SubjectItem("PPL", "MCA-14-23", "file:///android_asset/mca32.html", R.mipmap.b));
                sublist1.add(new SubjectItem("DS", "MCA-14-24", "file:///android_asset/mca42.html", R.mipmap.b));
                sublist1.add(new SubjectItem("WT", "MCA-14-25", "file:///android_asset/mca52.html", R.mipmap.b));

                // The adapter is built on the list it receives, so entries must be added before
                // this line to appear when the page first shows.
                SubjectAdapter recyclerViewAdapter = new SubjectAdapter(f(), sublist1);
                recyclerView = rootView.findViewById(R.id.list);
                recyclerView.setLayoutManager(new LinearLayoutManager(f()));
                // Tells RecyclerView that its own size does not depend on the adapter's contents,
                // so item changes need not resize it.
                recyclerView.setHasFixedSize(true);
                recyclerView.setAdapter(recyclerViewAdapter);


            } else if (r.getInt("section_number") == 2) {
                rootView = inflater.inflate(R.layout.recyclerview_forall_pager, container, false);

                ArrayList<SubjectItem> sublist2 = new ArrayList<>();

                sublist2.add(new SubjectItem("ADS", "MCA-14-31", "file:///android_asset/mca13.html", R.mipmap.c));
                sublist2.add(new SubjectItem("VLP", "MCA-14-32", "file:///android_asset/mca23.html", R.mipmap.c));
                sublist2.add(new SubjectItem("DAA", "MCA-14-33", "file:///android_asset/mca33.html", R.mipmap.c));
                sublist2.add(new SubjectItem("OS", "MCA-14-34", "file:///android_asset/mca43.html", R.mipmap.c));
                // The last argument switches from R.mipmap.c to R.mipmap.d at this entry. The
                // codes with a roman-numeral suffix that follow share one base code, so the code
                // alone does not pick out one entry.
                sublist2.add(new SubjectItem("WE", "MCA-14-41", "file:///android_asset/mca14.html", R.mipmap.d));
                sublist2.add(new SubjectItem("DWDM", "MCA-14-42", "file:///android_asset/mca24.html", R.mipmap.d));
                sublist2.add(new SubjectItem("Prgmg in JAVA", "MCA-14-43", "file:///android_asset/mca334.html", R.mipmap.d));
                sublist2.add(new SubjectItem("OOM", "MCA-14-44", "file:///android_asset/mca44.html", R.mipmap.d));
                sublist2.add(new SubjectItem("MP", "MCA-14-45(I)", "file:///android_asset/mca541.html", R.mipmap.d));
                sublist2.add(new SubjectItem("MIS", "MCA-14-45(II)", "file:///android_asset/mca542.html", R.mipmap.d));
                sublist2.add(new SubjectItem("AI", "MCA-14-45(III)", "file:///android_asset/mca543.html", R.mipmap.d));
                sublist2.add(new SubjectItem("AT", "MCA-14-45(IV)", "file:///android_asset/mca544.html", R.mipmap.d));
                sublist2.add(new SubjectItem("SQM", "MCA-14-45(V)", "file:///android_asset/mca545.html", R.mipmap.d));


                SubjectAdapter recyclerViewAdapter2 = new SubjectAdapter(f(), sublist2);
                recyclerView = rootView.findViewById(R.id.list);
                recyclerView.setLayoutManager(new LinearLayoutManager(f()));
                recyclerView.setHasFixedSize(true);
                recyclerView.setAdapter(recyclerViewAdapter2);

            } else if (r.getInt("section_number") == 3) {
                rootView = inflater.inflate(R.layout.recyclerview_forall_pager, container, false);

                ArrayList<SubjectItem> sublist3 = new ArrayList<>();

                sublist3.add(new SubjectItem("CD", "MCA-14-51", "file:///android_asset/mca15.html", R.mipmap.e));
                sublist3.add(new SubjectItem("AWT", "MCA-14-52", "file:///android_asset/mca25.html", R.mipmap.e));
                sublist3.add(new SubjectItem("LSP", "MCA-14-53", "file:///android_asset/mca35.html", R.mipmap.e));
                sublist3.add(new SubjectItem("MAD", "MCA-14-54", "file:///android_asset/mca45.html", R.mipmap.e));
                sublist3.add(new SubjectItem("TC", "MCA-14-55(I)", "file:///android_asset/mca55.html", R.mipmap.e));
                sublist3.add(new SubjectItem("DIP", "MCA-14-55(II)", "file:///android_asset/mca65.html", R.mipmap.e));
                sublist3.add(new SubjectItem("SC", "MCA-14-55(III)", "file:///android_asset/mca75.html", R.mipmap.e));
                sublist3.add(new SubjectItem("SS", "MCA-14-55(IV)", "file:///android_asset/mca85.html", R.mipmap.e));
                sublist3.add(new SubjectItem("CC", "MCA-14-55(V)", "file:///android_asset/mca95.html", R.mipmap.e));
                sublist3.add(new SubjectItem("HPN", "MCA-14-55(VI)", "file:///android_asset/mca995.html", R.mipmap.e));


                SubjectAdapter recyclerViewAdapter3 = new SubjectAdapter(f(), sublist3);
                recyclerView = rootView.findViewById(R.id.list);
                recyclerView.setLayoutManager(new LinearLayoutManager(f()));
                recyclerView.setHasFixedSize(true);
                recyclerView.setAdapter(recyclerViewAdapter3);

            } else {
                // Runs only for numbers outside 1–3, which the pager adapter never produces.
                // Instead of a list, it writes the section number into section_label.
                rootView = inflater.inflate(R.layout.recyclerview_forall_pager, container, false);
                TextView textView = rootView.findViewById(R.id.section_label);
                textView.setText(a(new Object[]{r.getInt("section_number")}));
            }
            // rootView is reassigned on every call, so it always holds the view from the latest
            // build.
            return rootView;
        }
    }


}

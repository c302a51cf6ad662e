/*
 * Shows a tabbed screen with three year tabs, each listing twelve subjects in a scrolling list.
 * onCreate wires the toolbar, a pager adapter and a TabLayout to the pager. The adapter creates
 * one SectionFragment per page and passes the 1-based page number through the fragment's arguments
 * bundle. The fragment reads that number back when building its view and picks the matching
 * hard-coded subject list, which it wraps in a SubjectAdapter. Any other number falls back to an
 * idle layout.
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

public class BcaYearActivity extends android.support.v7.a.f {
    private SectionsPagerAdapter sectionsAdapter;
    private ViewPager viewPager;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // This is the same pager layout BscYearActivity uses, so it must contain the toolbar,
        // container and tabs ids looked up below.
        setContentView(R.layout.pager_forall_years);
        Toolbar toolbar = findViewById(R.id.toolbar);
        a(toolbar);
        // d().a() is checked for null first and only then configured, so a screen where it is
        // absent skips the two calls instead of throwing.
        if (d().a() != null) {
            d().a().a(true);
            d().a().a();
        }
        this.sectionsAdapter = new SectionsPagerAdapter(b_());
        this.viewPager = findViewById(R.id.container);
        this.viewPager.setAdapter(this.sectionsAdapter);
        ((TabLayout) findViewById(R.id.tabs)).setupWithViewPager(this.viewPager);
    }

    /**
     * Fixed three-page adapter. a(position) maps page index 0..2 to section numbers 1..3, b()
     * reports 3 pages, and b(position) gives the tab labels "1 Yr" to "3 Yr", or null for any
     * other index.
     */
    public final class SectionsPagerAdapter extends r {
        public SectionsPagerAdapter(n fm) {
            super(fm);
        }

        @Override
        public final i a(int position) {
            // Adds one because sections are numbered from 1. For example, page 0 becomes section
            // 1, the first-year list.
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

    /**
     * One pager page. Its content depends only on the section_number argument that newInstance
     * stores.
     */
    public static final class SectionFragment extends i {
        View rootView;

        /**
         * Puts the 1-based section number into a fresh Bundle under "section_number", the same key
         * a(...) reads back from super.r.
         */
        public static SectionFragment newInstance(int sectionNumber) {
            SectionFragment sectionFragment = new SectionFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("section_number", sectionNumber);
            sectionFragment.e(bundle);
            return sectionFragment;
        }

        /**
         * Builds the page view by section number. Sections 1, 2 and 3 each inflate the shared list
         * layout, fill a SubjectAdapter with that year's twelve subjects and show them in a
         * vertical LinearLayoutManager list. Any other value inflates the idle layout instead.
         * Every branch stores the inflated view in rootView and returns it, passing false so the
         * inflater does not attach it to the container itself.
         */
        @Override
        public final View a(LayoutInflater layoutInflater, ViewGroup viewGroup) {
            if (super.r.getInt("section_number") == 1) {
                this.rootView = layoutInflater.inflate(R.layout.recyclerview_forall_pager, viewGroup, false);
                // Each entry takes a short name, a code string, a page bundled under the app's
                // assets and a mipmap icon. The first six are BCA-11x with icon a and the last six
                // are BCA-12x with icon b, so the icon splits the year into two halves of six.
                ArrayList<SubjectItem> arrayList = new ArrayList<>();
                arrayList.add(new SubjectItem("CPF", "BCA-111", "file:///android_asset/bca11.html", R.mipmap.a));
                arrayList.add(new SubjectItem("PCS", "BCA-112", "file:///android_asset/bca21.html", R.mipmap.a));
                arrayList.add(new SubjectItem("CONM", "BCA-113", "file:///android_asset/bca31.html", R.mipmap.a));
                arrayList.add(new SubjectItem("LOC-I", "BCA-114", "file:///android_asset/bca41.html", R.mipmap.a));
                arrayList.add(new SubjectItem("MATHS-I", "BCA-115", "file:///android_asset/bca51.html", R.mipmap.a));
                arrayList.add(new SubjectItem("CS", "BCA-116", "file:///android_asset/bca61.html", R.mipmap.a));
                arrayList.add(new SubjectItem("C Progmg-I", "BCA-121", "file:///android_asset/bca12.html", R.mipmap.b));
                arrayList.add(new SubjectItem("LOC-II", "BCA-122", "file:///android_asset/bca22.html", R.mipmap.b));
                arrayList.add(new SubjectItem("COSM", "BCA-123", "file:///android_asset/bca32.html", R.mipmap.b));
                arrayList.add(new SubjectItem("MF-II", "BCA-124", "file:///android_asset/bca42.html", R.mipmap.b));
                arrayList.add(new SubjectItem("AFM", "BCA-125", "file:///android_asset/bca52.html", R.mipmap.b));
                arrayList.add(new SubjectItem("PD", "BCA-126", "file:///android_asset/bca62.html", R.mipmap.b));
                SubjectAdapter subjectAdapter = new SubjectAdapter(f(), arrayList);
                RecyclerView recyclerView = this.rootView.findViewById(R.id.list);
                recyclerView.setLayoutManager(new LinearLayoutManager(f()));
                // setHasFixedSize(true) tells RecyclerView that changes to the adapter's contents
                // do not change its own size, so it can skip re-measuring. The list here is built
                // once before being attached.
                recyclerView.setHasFixedSize(true);
                recyclerView.setAdapter(subjectAdapter);
                return this.rootView;
            } else if (super.r.getInt("section_number") == 2) {
                this.rootView = layoutInflater.inflate(R.layout.recyclerview_forall_pager, viewGroup, false);
                ArrayList<SubjectItem> arrayList = new ArrayList<>();
                arrayList.add(new SubjectItem("C Prgrm-II", "BCA-231", "file:///android_asset/bca13.html", R.mipmap.c));
                arrayList.add(new SubjectItem("DS- I", "BCA-232", "file:///android_asset/bca23.html", R.mipmap.c));
                arrayList.add(new SubjectItem("CA -I", "BCA-233", "file:///android_asset/bca33.html", R.mipmap.c));
                arrayList.add(new SubjectItem("DBS", "BCA-234", "file:///android_asset/bca43.html", R.mipmap.c));
                arrayList.add(new SubjectItem("SSAD", "BCA-235", "file:///android_asset/bca53.html", R.mipmap.c));
                arrayList.add(new SubjectItem("Maths-III", "BCA-236", "file:///android_asset/bca63.html", R.mipmap.c));
                arrayList.add(new SubjectItem("WD-I", "BCA-241", "file:///android_asset/bca14.html", R.mipmap.d));
                arrayList.add(new SubjectItem("DS-II", "BCA-242", "file:///android_asset/bca24.html", R.mipmap.d));
                arrayList.add(new SubjectItem("CA-II", "BCA-243", "file:///android_asset/bca34.html", R.mipmap.d));
                arrayList.add(new SubjectItem("RDBMS", "BCA-244", "file:///android_asset/bca44.html", R.mipmap.d));
                arrayList.add(new SubjectItem("MIS", "BCA-245", "file:///android_asset/bca54.html", R.mipmap.d));
                arrayList.add(new SubjectItem("Maths-IV", "BCA-246", "file:///android_asset/bca64.html", R.mipmap.d));
                SubjectAdapter subjectAdapter = new SubjectAdapter(f(), arrayList);
                RecyclerView recyclerView = this.rootView.findViewById(R.id.list);
                recyclerView.setLayoutManager(new LinearLayoutManager(f()));
                recyclerView.setHasFixedSize(true);
                recyclerView.setAdapter(subjectAdapter);
                return this.rootView;
            } else if (super.r.getInt("section_number") == 3) {
                this.rootView = layoutInflater.inflate(R.layout.recyclerview_forall_pager, viewGroup, false);
                ArrayList<SubjectItem> arrayList = new ArrayList<>();
                arrayList.add(new SubjectItem("OOP", "BCA-351", "file:///android_asset/bca15.html", R.mipmap.e));
                arrayList.add(new SubjectItem("OS", "BCA-352", "file:///android_asset/bca25.html", R.mipmap.e));
                arrayList.add(new SubjectItem("SE", "BCA-353", "file:///android_asset/bca35.html", R.mipmap.e));
                arrayList.add(new SubjectItem("CN", "BCA-354", "file:///android_asset/bca45.html", R.mipmap.e));
                arrayList.add(new SubjectItem("CG", "BCA-355", "file:///android_asset/bca55.html", R.mipmap.e));
                arrayList.add(new SubjectItem("WD-II", "BCA-356", "file:///android_asset/bca65.html", R.mipmap.e));
                arrayList.add(new SubjectItem("C++ Prgrmg", "BCA-361", "file:///android_asset/bca16.html", R.mipmap.f));
                arrayList.add(new SubjectItem("Linux", "BCA-362", "file:///android_asset/bca26.html", R.mipmap.f));
                arrayList.add(new SubjectItem("IT", "BCA-363", "file:///android_asset/bca36.html", R.mipmap.f));
                arrayList.add(new SubjectItem("VB", "BCA-364", "file:///android_asset/bca46.html", R.mipmap.f));
                arrayList.add(new SubjectItem("MT", "BCA-365", "file:///android_asset/bca56.html", R.mipmap.f));
                arrayList.add(new SubjectItem(".Net", "BCA-366", "file:///android_asset/bca66.html", R.mipmap.f));
                SubjectAdapter subjectAdapter = new SubjectAdapter(f(), arrayList);
                RecyclerView recyclerView = this.rootView.findViewById(R.id.list);
                recyclerView.setLayoutManager(new LinearLayoutManager(f()));
                recyclerView.setHasFixedSize(true);
                recyclerView.setAdapter(subjectAdapter);
                return this.rootView;
            } else {
                // Reached for any section number other than 1, 2 or 3, for example 4, although
                // this pager's adapter only produces 1 to 3. The label shows whatever a(...)
                // returns for that number.
                this.rootView = layoutInflater.inflate(R.layout.fragment_idle_for_pager, viewGroup, false);
                ((TextView) this.rootView.findViewById(R.id.section_label)).setText(a(new Object[]{super.r.getInt("section_number")}));
                return this.rootView;
            }
        }
    }
}

/*
 * Drives the course screens in Robolectric. Branch buttons start the four branch year screens, and
 * each year screen has one tab per year. Each tab shows a subject list whose rows open the
 * syllabus page with a bundled asset URL, and up points to the screen that opens the course.
 * Helpers reach the list inside the container's first child and build rows straight from the
 * adapter. One test also follows a first-year subject into its syllabus page.
 */
package com.lanterio.kuk.ku;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActionBar;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toolbar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class CoursesTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Reads only the container's first child. If a tab switch added a view instead of replacing
     * the old one, this would return the old list, which the first-row comparison in the tab test
     * would catch.
     */
    private static ListView shownList(Activity activity) {
        return ((ViewGroup) activity.findViewById(R.id.container)).getChildAt(0).findViewById(R.id.list);
    }

    /**
     * Asks the adapter for a fresh row with no view to recycle, so rows below the visible area can
     * be checked without scrolling.
     */
    private static View row(ListView list, int position) {
        return list.getAdapter().getView(position, null, list);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void branchButtonsOpenTheirYears() {
        Activity branches = Robolectric.buildActivity(BranchesActivity.class).setup().get();
        int[] buttons = {R.id.cse, R.id.ee, R.id.me, R.id.ce};
        Class<?>[] years = {ComputerYearActivity.class, ElectronicsYearActivity.class,
                MechanicalYearActivity.class, CivilYearActivity.class};
        // Each turn pops the next started intent, so the ith button must pair with the ith year
        // screen.
        for (int index = 0; index < buttons.length; index++) {
            branches.findViewById(buttons[index]).performClick();
            assertEquals(years[index].getName(), shadowOf(branches).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void eachYearTabListsItsSubjectsAndEachSubjectOpensItsPage() throws Exception {
        Class<?>[] courses = {ComputerYearActivity.class, ElectronicsYearActivity.class, MechanicalYearActivity.class,
                CivilYearActivity.class, BcaYearActivity.class, McaYearActivity.class, BscYearActivity.class};
        int[] years = {4, 4, 4, 4, 3, 3, 3};
        for (int course = 0; course < courses.length; course++) {
            Activity activity = Robolectric.buildActivity(courses[course].asSubclass(Activity.class)).setup().get();
            ViewGroup tabs = activity.findViewById(R.id.tabs);
            assertEquals(years[course], tabs.getChildCount());
            // Comparing the first subjects of consecutive tabs shows that the list really changed
            // on each click; null makes the check pass for the first tab.
            String firstOfPreviousYear = null;
            for (int year = 0; year < years[course]; year++) {
                TextView tab = (TextView) tabs.getChildAt(year);
                assertEquals((year + 1) + " Yr", tab.getText().toString());
                tab.performClick();
                assertTrue(tab.isSelected());
                ListView list = shownList(activity);
                assertTrue(list.getCount() > 0);
                String first = text(row(list, 0), R.id.subject_name);
                assertTrue(!first.equals(firstOfPreviousYear));
                firstOfPreviousYear = first;
                for (int position = 0; position < list.getCount(); position++) {
                    View row = row(list, position);
                    assertEquals(app.getColor(R.color.category_family),
                            ((ColorDrawable) row.findViewById(R.id.text_container).getBackground()).getColor());
                    assertNotNull(((android.widget.ImageView) row.findViewById(R.id.list_item_icon)).getDrawable());
                    row.performClick();
                    Intent page = shadowOf(activity).getNextStartedActivity();
                    assertEquals(SyllabusOutputActivity.class.getName(), page.getComponent().getClassName());
                    String url = page.getStringExtra("key");
                    // Strips the asset URL prefix and opens the file, so a row linking to a
                    // missing page fails with an exception; a URL ending in sub11.html opens the
                    // asset sub11.html.
                    app.getAssets().open(url.substring("file:///android_asset/".length())).close();
                }
            }
        }
    }

    @Test
    public void firstYearRowShowsItsSubjectAndOpensItsSyllabus() {
        Activity computer = Robolectric.buildActivity(ComputerYearActivity.class).setup().get();
        // Runs pending main-thread work so the list lays out its children; getChildAt(0) below
        // reads a laid-out row, not one built from the adapter.
        ShadowLooper.idleMainLooper();
        ListView list = shownList(computer);
        View row = list.getChildAt(0);
        assertEquals("Math-I", text(row, R.id.subject_name));
        assertEquals("MATH-101E", text(row, R.id.subject_code));
        assertTrue(row.findViewById(R.id.list_item_icon).isShown());

        row.performClick();
        Intent page = shadowOf(computer).getNextStartedActivity();
        assertEquals("file:///android_asset/sub11.html", page.getStringExtra("key"));
        SyllabusOutputActivity output = Robolectric.buildActivity(SyllabusOutputActivity.class, page).setup().get();
        assertEquals("file:///android_asset/sub11.html",
                shadowOf((WebView) output.findViewById(R.id.webview)).getLastLoadedUrl());
        // The ad view's listener is read by reflection, and its message is expected to be the text
        // that AdStatusListenerTest maps from code 2.
        AdStatusListener ads = ReflectionHelpers.getField(output.findViewById(R.id.adView2), "listener");
        assertEquals("Network Error", ReflectionHelpers.getField(ads, "message"));
    }

    /** Up is shown and leads to the opener; the system's navigateUpTo, which the host leaves out, does the rest. */
    @Test
    public void upIsShownAndLeadsToTheOpener() {
        // Pairs a branch course, whose parent is the branch list, with a direct course, whose
        // parent is the main screen.
        Class<?>[] courses = {ComputerYearActivity.class, BcaYearActivity.class};
        Class<?>[] openers = {BranchesActivity.class, MainActivity.class};
        for (int index = 0; index < courses.length; index++) {
            Activity activity = Robolectric.buildActivity(courses[index].asSubclass(Activity.class)).setup().get();
            assertTrue((activity.getActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
            assertNotNull(((Toolbar) activity.findViewById(R.id.toolbar)).getNavigationIcon());
            assertEquals(openers[index].getName(), activity.getParentActivityIntent().getComponent().getClassName());
        }
    }
}

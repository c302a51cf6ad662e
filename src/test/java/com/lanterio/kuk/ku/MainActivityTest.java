/*
 * Drives the main screen in Robolectric through its drawer, content screens, dialogs and back
 * handling. Helpers perform menu items as a row tap does, find views by their text with a
 * depth-first search, register packages so app lookups succeed, and unwrap chooser intents. The
 * tests then compare titles, checked items, loaded URLs, toasts and started intents.
 */
package com.lanterio.kuk.ku;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.SystemClock;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toolbar;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
    /**
     * JUnit makes a new instance for each test, so every test starts from a freshly created,
     * started and resumed main screen.
     */
    private final MainActivity main = controller.setup().get();

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Performs the item on the drawer's menu the same way a row tap in NavigationView does, then
     * drains the looper so work posted by the selection has run before the assertions.
     */
    private void select(int itemId) {
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(itemId, 0);
        idle();
    }

    private MenuItem item(int itemId) {
        return ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().findItem(itemId);
    }

    private View content() {
        return ((ViewGroup) main.findViewById(R.id.content_frame)).getChildAt(0);
    }

    private String title() {
        return ((Toolbar) main.findViewById(R.id.toolbar)).getTitle().toString();
    }

    /**
     * Depth-first search for the first TextView, buttons included, whose whole text equals the
     * given text, or null if none does; children are visited in index order, so an earlier
     * duplicate wins.
     */
    private static View withText(View root, String text) {
        if (root instanceof TextView && ((TextView) root).getText().toString().equals(text)) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int index = 0; index < ((ViewGroup) root).getChildCount(); index++) {
                View found = withText(((ViewGroup) root).getChildAt(index), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Only the name and version code are set; the version code matters to the page-link test,
     * which picks a link by it.
     */
    private void install(String packageName, int versionCode) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.versionCode = versionCode;
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    private Intent started() {
        return shadowOf(main).getNextStartedActivity();
    }

    /**
     * Asserts the intent is a chooser and returns the intent wrapped inside it, which carries the
     * target package and extras.
     */
    private static Intent chosen(Intent chooser) {
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    private void pressBack() {
        main.onBackPressed();
        idle();
    }

    @Test
    public void drawerButtonOpensMenuAndItemsSwapScreens() {
        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        assertEquals("Syllabus", title());
        assertTrue(item(R.id.nav_camera).isChecked());
        assertTrue(content().findViewById(R.id.btn1) != null);

        // Clicks every image button in the toolbar; the navigation icon is expected to be among
        // them and to open the drawer.
        Toolbar toolbar = main.findViewById(R.id.toolbar);
        for (int index = 0; index < toolbar.getChildCount(); index++) {
            if (toolbar.getChildAt(index) instanceof ImageButton) {
                toolbar.getChildAt(index).performClick();
            }
        }
        assertTrue(drawer.b());
        View navigation = main.findViewById(R.id.nav_view);
        assertTrue(navigation.isShown());
        // The checked item's row must be activated once the drawer shows, which NavigationView
        // does on each visibility change.
        assertTrue(withText(navigation, "Syllabus").isActivated());

        String[] titles = {"Results", "About KUK", "Developer Desk", "Syllabus"};
        int[] ids = {R.id.nav_gallery, R.id.nav_manage, R.id.nav_slideshow, R.id.nav_camera};
        int[] views = {R.id.resultWebPage, R.id.aboutWeb, R.id.developerWebView, R.id.btn1};
        // The last turn returns to Syllabus, so switching back is covered as well as switching
        // away.
        for (int screen = 0; screen < titles.length; screen++) {
            drawer.open();
            withText(navigation, titles[screen]).performClick();
            idle();
            assertEquals(titles[screen], title());
            assertNotNull(content().findViewById(views[screen]));
            // Exactly one of the four items, the one just tapped, must be checked after each
            // switch.
            for (int id : ids) {
                assertEquals(id == ids[screen], item(id).isChecked());
            }
            assertFalse(drawer.b());
        }
    }

    @Test
    public void syllabusButtonsOpenTheCourses() {
        int[] buttons = {R.id.btn1, R.id.btn2, R.id.btn3, R.id.btn4};
        Class<?>[] courses = {BranchesActivity.class, BcaYearActivity.class, McaYearActivity.class, BscYearActivity.class};
        for (int index = 0; index < buttons.length; index++) {
            main.findViewById(buttons[index]).performClick();
            assertEquals(courses[index].getName(), started().getComponent().getClassName());
        }
    }

    @Test
    public void resultsLoadTheSiteAndKeepItsHistory() {
        select(R.id.nav_gallery);
        WebView web = main.findViewById(R.id.resultWebPage);
        String home = "http://result.kuk.ac.in/index.php?nu=8795193";
        assertEquals(home, shadowOf(web).getLastLoadedUrl());

        String link = "http://result.kuk.ac.in/result.php";
        // The client keeps links inside the web view: it reports the URL as handled and loads it
        // itself.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, link));
        assertEquals(link, shadowOf(web).getLastLoadedUrl());

        // The web view's key listener is read from View's private listener holder by reflection,
        // so this fails if the framework renames those fields.
        View.OnKeyListener keys = ReflectionHelpers.getField(ReflectionHelpers.getField(web, "mListenerInfo"), "mOnKeyListener");
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // With history, back is consumed and calls goBack once; without history, false lets the
        // press reach the activity.
        shadowOf(web).setCanGoBack(true);
        assertTrue(keys.onKey(web, KeyEvent.KEYCODE_BACK, back));
        assertEquals(1, shadowOf(web).getGoBackInvocations());
        shadowOf(web).setCanGoBack(false);
        assertFalse(keys.onKey(web, KeyEvent.KEYCODE_BACK, back));

        View swipe = main.findViewById(R.id.swipe);
        long now = SystemClock.uptimeMillis();
        // A downward drag of 290 pixels, from y 10 to y 300, on the swipe container is expected to
        // load the home page again, so the last loaded URL turns back from the result link to
        // home.
        swipe.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 10, 0));
        swipe.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_MOVE, 100, 300, 0));
        assertEquals(home, shadowOf(web).getLastLoadedUrl());

        // The progress bar stays visible from the first load until the client's page-finished
        // callback hides it.
        View progress = main.findViewById(R.id.progressBar);
        assertEquals(View.VISIBLE, progress.getVisibility());
        shadowOf(web).getWebViewClient().onPageFinished(web, home);
        assertEquals(View.GONE, progress.getVisibility());
    }

    @Test
    public void resultsWithoutNetworkOnlyToast() {
        // With no active network, a null check like NetworkUtil's fails. The screen is then
        // expected to toast and leave the web view with nothing loaded.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        select(R.id.nav_gallery);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Network Problem, "));
        assertNull(shadowOf((WebView) main.findViewById(R.id.resultWebPage)).getLastLoadedUrl());
    }

    @Test
    public void aboutAndDeveloperShowBundledPages() throws Exception {
        select(R.id.nav_manage);
        assertEquals("file:///android_asset/aboutku.html",
                shadowOf((WebView) main.findViewById(R.id.aboutWeb)).getLastLoadedUrl());
        // Opening the asset proves the bundled page exists, because the shadow web view only
        // records the URL.
        app.getAssets().open("aboutku.html").close();
        AdStatusListener ads = ReflectionHelpers.getField(main.findViewById(R.id.adView3), "listener");
        assertEquals("Network Error", ReflectionHelpers.getField(ads, "message"));
        select(R.id.nav_slideshow);
        assertEquals("file:///android_asset/kudeveloper.html",
                shadowOf((WebView) main.findViewById(R.id.developerWebView)).getLastLoadedUrl());
        app.getAssets().open("kudeveloper.html").close();
    }

    @Test
    public void feedbackMailsThroughGmailOnly() {
        // Without the mail app's package installed, the feedback item only toasts and starts
        // nothing. After install, it sends a chooser wrapping a mail intent pinned to that
        // package.
        select(R.id.nav_send);
        assertEquals("Gmail not Installed", ShadowToast.getTextOfLatestToast());
        assertNull(started());

        install("com.google.android.gm", 1);
        select(R.id.nav_send);
        Intent mail = chosen(started());
        assertEquals("message/rfc822", mail.getType());
        assertEquals("com.google.android.gm", mail.getPackage());
        assertEquals("FeedBack", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("feedback@mail.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
    }

    @Test
    public void shareDialogSendsThroughEachApp() {
        select(R.id.nav_share);
        // The options view is fetched once and reused, so the dialog must stay usable across all
        // the clicks below.
        View options = ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
        String[] buttons = {"WhatsApp", "Gmail", "Hike"};
        String[] packages = {"com.whatsapp", "com.google.android.gm", "com.bsb.hike"};
        // For each app, a click before install only toasts. A click after install starts a chooser
        // whose inner intent is pinned to that package and whose text contains details?id=.
        for (int index = 0; index < buttons.length; index++) {
            withText(options, buttons[index]).performClick();
            assertEquals(buttons[index] + " not Installed", ShadowToast.getTextOfLatestToast());
            install(packages[index], 1);
            withText(options, buttons[index]).performClick();
            Intent share = chosen(started());
            assertEquals(packages[index], share.getPackage());
            assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("details?id="));
        }

        // With no browser known, the first click starts an intent aimed at the app's package. Once
        // an https browser is registered and checkActivities makes unresolved starts throw, the
        // app intent can no longer start, and the click must open the web sharer link instead.
        withText(options, "Facebook").performClick();
        assertEquals("com.facebook.katana", started().getComponent().getPackageName());
        ComponentName browser = new ComponentName("org.browser", "org.browser.Main");
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addDataScheme("https");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(browser);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(browser, web);
        shadowOf(app).checkActivities(true);
        withText(options, "Facebook").performClick();
        assertTrue(started().getDataString().startsWith("https://www.facebook.com/sharer/sharer.php?u="));
    }

    @Test
    public void likeOnFacebookPicksTheLinkByVersion() {
        // The link depends on the installed app's version code: no app gives the page URL, 3002850
        // gives the page-id link, and 3002851 gives the in-app link wrapping the page URL. The
        // switch between the two app links lies between these two codes.
        select(R.id.likeonfb);
        assertEquals(MainActivity.facebookPageUrl, started().getDataString());
        install("com.facebook.katana", 3002850);
        select(R.id.likeonfb);
        assertEquals("fb://page/" + MainActivity.facebookPageId, started().getDataString());
        install("com.facebook.katana", 3002851);
        select(R.id.likeonfb);
        Intent view = started();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("fb://facewebmodal/f?href=" + MainActivity.facebookPageUrl, view.getDataString());
    }

    @Test
    public void optionsShowDisclaimerAndVersion() {
        // Fires the options item as if chosen from the menu. The dialog must show the disclaimer
        // string with a Disclaimer title, and its positive button must close it.
        shadowOf(main).clickMenuItem(R.id.action_settings);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(app.getString(R.string.disclaimer), shadowOf(dialog).getMessage().toString());
        assertNotNull(withText(dialog.getWindow().getDecorView(), "Disclaimer"));
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(dialog.isShowing());

        shadowOf(main).clickMenuItem(R.id.action_about);
        Intent version = started();
        assertEquals(VersionActivity.class.getName(), version.getComponent().getClassName());
        // Builds the version screen from the started intent and looks for the text it builds from
        // the package's version name.
        VersionActivity shown = Robolectric.buildActivity(VersionActivity.class, version).setup().get();
        assertNotNull(withText(shown.getWindow().getDecorView(), "Version 1.0"));
    }

    @Test
    public void backClosesDrawerThenGoesHomeThenExitsOnSecondPress() {
        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        select(R.id.nav_gallery);
        drawer.open();
        // First press: back closes the open drawer and keeps the current screen.
        pressBack();
        assertFalse(drawer.b());
        assertEquals("Results", title());

        // From any screen but Syllabus, back returns to Syllabus.
        pressBack();
        assertEquals("Syllabus", title());
        assertNotNull(content().findViewById(R.id.btn1));

        // On Syllabus, the first press only shows the exit prompt with an Undo action.
        pressBack();
        assertFalse(main.isFinishing());
        View bar = withText(main.getWindow().getDecorView(), "Press again to exit!");
        assertTrue(bar.isShown());
        assertTrue(withText(main.getWindow().getDecorView(), "Undo").isShown());

        // Pausing and resuming must reset the prompt, so the next press only prompts again and the
        // one after it finishes.
        controller.pause().resume();
        pressBack();
        assertFalse(main.isFinishing());
        pressBack();
        assertTrue(main.isFinishing());

        // Advancing the clock by three seconds lets the prompt's timeout run, after which its text
        // is gone from the window.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNull(withText(main.getWindow().getDecorView(), "Press again to exit!"));
    }
}

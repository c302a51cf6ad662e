/*
 * Hosts a navigation drawer and swaps the content fragment shown in R.id.content_frame according
 * to the chosen drawer item. onCreate links the toolbar and drawer, registers the activity as the
 * NavigationView listener and, on a fresh start, selects the Syllabus item. onHomeScreen,
 * screenTitle and selectedMenuItem record the current screen; onHomeScreen survives recreation
 * through the saved state and steers Back handling, which returns to Syllabus from other screens
 * and on Syllabus needs a second press to exit. whatsapp, gmail and hike send a text share to one
 * app package and show a toast when it is absent; facebook falls back to a web sharer URL.
 */
package com.lanterio.kuk.ku;

import android.app.FragmentManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.design.widget.Snackbar;
import android.support.design.widget.Snackbar$3;
import android.support.design.widget.m;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

public class MainActivity extends android.support.v7.a.f
        implements NavigationView.a{

    /**
     * True only while the Syllabus screen is chosen; the share, send and like items leave it
     * unchanged, and onBackPressed reads it to decide between returning to Syllabus and the exit
     * prompt.
     */
    private boolean onHomeScreen;
    /**
     * Set only by the four content items, so after a send, share or like item the title is set to
     * the previous screen's text again, or to the empty string if no content item has run in this
     * instance.
     */
    String screenTitle = "";


    /**
     * Kept as a field so onCreate can register it with the drawer and then read its state fields
     * to set up the indicator.
     */
    android.support.v7.a.b drawerToggle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate( savedInstanceState );
        setContentView( R.layout.activity_main );
        Toolbar toolbar = findViewById( R.id.toolbar );
        a( toolbar );


        DrawerLayout drawer = findViewById( R.id.drawer_layout );
        drawerToggle = new android.support.v7.a.b(this,drawer,toolbar);
        // Registered as the drawer listener so the toggle receives the drawer's open and close
        // events from then on.
        drawer.setDrawerListener( drawerToggle );

        // sync the toggle indicator with the current drawer state
        // Sets the toggle indicator to its fully open position if the drawer is open at creation,
        // else to closed.
        if (drawerToggle.b.b()) {
            drawerToggle.b(1.0F);
        } else {
            drawerToggle.b(0.0F);
        }
        // descriptionRes uses the same drawerToggle.b.b() test as the indicator position above,
        // taking f when it is true and e otherwise.
        if (drawerToggle.d) {
            android.support.v7.e.a.b arrowDrawable = drawerToggle.c_3;
            int descriptionRes = drawerToggle.b.b() ? drawerToggle.f : drawerToggle.e;
            if (!drawerToggle.h && !drawerToggle.a.c()) {
                drawerToggle.h = true;
            }
            drawerToggle.a.a(arrowDrawable, descriptionRes);
        }


        NavigationView navigationView = findViewById( R.id.nav_view );
        navigationView.setNavigationItemSelectedListener(this);

        // Only on a fresh start is the Syllabus screen selected; after recreation the restored
        // fragment is kept, with its home flag.
        if(savedInstanceState == null )
            navigationView.getMenu().performIdentifierAction(R.id.nav_camera, 0);
        else
            onHomeScreen = savedInstanceState.getBoolean("onHomeScreen");
    }

    /**
     * Saves onHomeScreen under the key onCreate reads back; selectedMenuItem, screenTitle and
     * exitPending are not saved, so a recreated activity starts with null, the empty string and
     * false.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("onHomeScreen", onHomeScreen);
    }

    public static String facebookPageId = "YOUR_PAGE_ID/";
    public static String facebookPageUrl = "https://www.facebook.com/YOUR_PAGE_NAME-YOUR_PAGE_ID/";


    private static String getFacebookUrl(Context context) {
        PackageManager packageManager = context.getPackageManager();
        try {
            int versionCode = packageManager.getPackageInfo( "com.facebook.katana", 0 ).versionCode;
            if (versionCode > 3002850) {
                return "fb://facewebmodal/f?href=" + facebookPageUrl;
            } else {
                // open old ways
                return "fb://page/" + facebookPageId;
            }
        } catch (PackageManager.NameNotFoundException e) {
        }
        return facebookPageUrl; //normal web url
    }



/**
 * Handles a drawer item: content items replace the fragment in content_frame and set onHomeScreen
 * and screenTitle, send starts a mail chooser, share shows a dialog and like opens a page URL.
 * Every path then moves the check mark to this item, sets the title, calls drawer.a() and returns
 * true.
 */
@SuppressWarnings("StatementWithEmptyBody")
@Override
public final boolean a(MenuItem item) {
    // Handle navigation view item clicks here.
    FragmentManager fragmentManager = getFragmentManager();


    switch (item.getItemId()) {

        case R.id.nav_camera :
            onHomeScreen = true;
            screenTitle = "Syllabus";
            // replace removes whatever fragment content_frame holds, so one content fragment is
            // attached at a time; commit schedules the change instead of running it at once.
            fragmentManager.beginTransaction().replace(R.id.content_frame, new SyllabusFragment())
                    .commit();
            break;

        case R.id.nav_gallery :
            onHomeScreen = false;
            screenTitle = "Results";
            fragmentManager.beginTransaction()
                    .replace(R.id.content_frame, new ResultFragment())
                    .commit();
            break;

        case R.id.nav_manage :
            onHomeScreen = false;
            screenTitle = "About KUK";
            fragmentManager.beginTransaction()
                    .replace( R.id.content_frame, new AboutFragment() )
                    .commit();
            break;

        case R.id.nav_slideshow :
            onHomeScreen = false;
            screenTitle = "Developer Desk";
            fragmentManager.beginTransaction()
                    .replace( R.id.content_frame, new DeveloperDeskFragment() )
                    .commit();
            break;

        case R.id.nav_send :
            // getPackageInfo throws NameNotFoundException when the mail package is absent, so the
            // intent is aimed at that package only after the check passes; otherwise a toast is
            // shown and no chooser starts.
            PackageManager pm = getPackageManager();
            try {

                Intent gIntent = new Intent( Intent.ACTION_SEND );
                String feedbackText = "We are always listening to our users, please submit your feedback/suggestions" +
                        " and we will get back to you at earliest. Thanks for visiting KUK!  Here you can submit your feedback:)";
                gIntent.setType( "text/plain" );
                pm.getPackageInfo( "com.google.android.gm", PackageManager.GET_META_DATA );
                //Check if package exists or not. If not then code
                //in catch block will be called
                gIntent.setPackage( "com.google.android.gm" );
                gIntent.putExtra( Intent.EXTRA_EMAIL, new String[]{"feedback@mail.example"});
                // setType is called twice; this later message/rfc822 value replaces the earlier
                // text/plain one.
                gIntent.setType("message/rfc822");
                gIntent.putExtra( Intent.EXTRA_SUBJECT, "FeedBack" );
                gIntent.putExtra( Intent.EXTRA_TEXT,feedbackText);
                startActivity( Intent.createChooser( gIntent, "Share with" ) );

            } catch (PackageManager.NameNotFoundException e) {
                Toast.makeText( this, "Gmail not Installed", Toast.LENGTH_SHORT )
                        .show();
            }
            break;


        case R.id.nav_share :
            //share app using standard dialog
            android.support.v7.a.e.a builder = new android.support.v7.a.e.a( this );
            LayoutInflater inflater = LayoutInflater.from( this );
            // Inflated with a null parent, so the root of share_options gets no layout parameters
            // from a parent view.
            View msgView = inflater.inflate( R.layout.share_options,null);
            // custom content view, cancelable dialog
            builder.a.w = msgView;
            builder.a.v = 0;
            builder.a.B = false;
            builder.a.o = true;
            builder.a().show();
            break;

        case R.id.likeonfb:
            //like the page id or url
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // ACTION_VIEW lets whichever app handles the chosen URI open it: the app scheme when
            // the package is installed, a browser for the web URL otherwise.
            intent.setData(Uri.parse(getFacebookUrl(this)));
            startActivity(intent);
            break;

    }

    // Every case reaches this point, so the send, share and like items also become the checked
    // item.
    DrawerLayout drawer = findViewById( R.id.drawer_layout );


    // selectedMenuItem is null before the first selection in an instance, including after
    // recreation, so the first call has nothing to uncheck.
    if (selectedMenuItem != null)
        selectedMenuItem.setChecked(false);

    selectedMenuItem = item;
    selectedMenuItem.setChecked(true);
    d().a().a(screenTitle);
    drawer.a();
    return true;
}

    /**
     * Set by the first Back press on the Syllabus screen and cleared in onResume; a later Back
     * exits only while it is still set and m.a().c is not null.
     */
    private boolean exitPending = false;

/**
 * Checks three cases in order: when drawer.b() is true only drawer.a() is called; away from
 * Syllabus the Syllabus item is selected again; on Syllabus the press either goes to
 * super.onBackPressed() or arms exitPending and shows the snackbar.
 */
@Override
public void onBackPressed() {
    DrawerLayout drawer = findViewById( R.id.drawer_layout );
    if (drawer.b()) {
        drawer.a();
    } else
        if(!onHomeScreen) {
            NavigationView navigationView = findViewById(R.id.nav_view);
            navigationView.getMenu().performIdentifierAction(R.id.nav_camera, 0);
    }
    else
            // Exits only while the exit snackbar still shows; once it has gone, Back warns again.
            if(exitPending && m.a().c != null)
            {
                super.onBackPressed();
            }
            else
            {
                // Set before the snackbar is shown, so the next Back press passes the first half
                // of the exit test.
                exitPending = true;
                Snackbar snackbar = Snackbar.a( drawer, "Press again to exit!" );
                // An empty listener, so the Undo action does no work of its own.
                View.OnClickListener undoListener = new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                //do nothing
                            }
                        };

                // set up the "Undo" action
                TextView actionView = snackbar.c_3.getActionView();
                // The literal "Undo" is not empty, so the else branch runs and the action view is
                // shown with that label.
                if (TextUtils.isEmpty("Undo")) {
                    actionView.setVisibility(View.GONE);
                    actionView.setOnClickListener(null);
                } else {
                    actionView.setVisibility(View.VISIBLE);
                    actionView.setText("Undo");
                    actionView.setOnClickListener(new Snackbar$3(snackbar, undoListener));
                }

                // hand the snackbar to the snackbar manager to be shown
                m manager = m.a();
                int duration = snackbar.d;
                m.a callback = snackbar.e_3;
                // Synchronized on manager.a so the tests and writes of manager.c and manager.d
                // below are not interleaved with other code holding the same lock.
                synchronized (manager.a) {
                    if (manager.d(callback)) {
                        manager.c.b = duration;
                        manager.b.removeCallbacksAndMessages(manager.c);
                        manager.a(manager.c);
                    } else {
                        if (manager.e(callback)) {
                            manager.d.b = duration;
                        } else {
                            // When e(callback) is false, manager.d is replaced by a new m.b
                            // holding this duration and callback, and the previous value of
                            // manager.d is dropped.
                            manager.d = new m.b(duration, callback);
                        }
                        if (manager.c == null || !manager.a(manager.c, 4)) {
                            manager.c = null;
                            manager.b();
                        }
                    }
                }
            }
}



/**
 * This override and the onStop, onRestart and onDestroy ones only call the superclass and touch no
 * state.
 */
@Override
protected void onStart() {
    super.onStart();
}

@Override
protected void onResume() {
    super.onResume();
    // Clearing here means that after leaving and returning, the first Back on Syllabus warns again
    // instead of exiting.
    exitPending = false;
}

@Override
protected void onStop() {
    super.onStop();
}

@Override
protected void onRestart() {
    super.onRestart();
}

@Override
protected void onDestroy() {
    super.onDestroy();
}

@Override
public boolean onCreateOptionsMenu(Menu menu) {
    // Inflate the menu; this adds items to the action bar if it is present.
    getMenuInflater().inflate( R.menu.main, menu );
    // Returning true lets the inflated menu be displayed.
    return true;
}


    /**
     * Builds a text share of greeting, store link and sign-off; once getPackageInfo confirms the
     * WhatsApp package is installed the intent is limited to it, and a missing package lands in
     * the catch with a toast instead of the chooser.
     */
    public void whatsapp(View v)
    {
        PackageManager pm = getPackageManager();
        try {

            Intent waIntent = new Intent( Intent.ACTION_SEND );
            String shareThis = "Hello! I'm using KUK for accessing offline syllabus and getting result " +
                    "directly in an app. Download it here.  ";
            String shareLink = "https://play.google.com/store/apps/details?id=YOUR_APP_ID";
            String end = "  See you at KUK! :)";
            waIntent.setType( "text/plain" );
            pm.getPackageInfo( "com.whatsapp", PackageManager.GET_META_DATA );
            //Check if package exists or not. If not then code
            //in catch block will be called
            waIntent.setPackage( "com.whatsapp" );
            waIntent.putExtra( Intent.EXTRA_TEXT, shareThis+shareLink+end );
            startActivity( Intent.createChooser( waIntent, "Share with" ) );
        } catch (PackageManager.NameNotFoundException e) {
            Toast.makeText( this, "WhatsApp not Installed", Toast.LENGTH_SHORT )
                    .show();
        }
    }


/**
 * Targets a share handler class in the Facebook app directly; if startActivity throws, for example
 * when that class is absent, the catch opens the web sharer URL with the store link appended as
 * its u parameter instead.
 */
public void facebook(View v)
{
    try{

        Intent share = new Intent();
        share.setClassName("com.facebook.katana", "com.facebook.katana.activity.composer.ImplicitShareIntentHandler");
        share.setAction(Intent.ACTION_SEND);
        share.setType("text/plain");

        String shareThis = "Hello! I'm using KUK for accessing offline syllabus and getting result " +
                "directly in an app. Download it here.  ";
        String shareLink = "https://play.google.com/store/apps/details?id=YOUR_APP_ID";
        String end = "  See you at KUK! :)";

        share.putExtra(Intent.EXTRA_TEXT,shareThis+shareLink+end);
        startActivity(share);
    }
    catch(Exception e)
    {
        Intent intent = new Intent(android.content.Intent.ACTION_SEND);

        String shareLink = "https://play.google.com/store/apps/details?id=YOUR_APP_ID";

        String sharerUrl = "https://www.facebook.com/sharer/sharer.php?u=" + shareLink;

// Create the 'sharer' intent

        Intent web_intent = new Intent(Intent.ACTION_VIEW, Uri.parse(sharerUrl));

        startActivity(web_intent);
    }
}


/**
 * Same flow as whatsapp but aimed at the mail package with a subject line; unlike the feedback
 * item in a(MenuItem), it sets no EXTRA_EMAIL recipient and keeps the text/plain type.
 */
public void gmail(View v)
{
   PackageManager pm = getPackageManager();
  try {

        Intent gIntent = new Intent( Intent.ACTION_SEND );
        String shareThis = "Hello! I'm using KUK for accessing offline syllabus and getting result " +
                "directly in an app. Download it here.  ";
        String shareLink = "https://play.google.com/store/apps/details?id=YOUR_APP_ID";
        String end = "  See you at KUK! :)";
        gIntent.setType( "text/plain" );
        pm.getPackageInfo( "com.google.android.gm", PackageManager.GET_META_DATA );
        //Check if package exists or not. If not then code
        //in catch block will be called
        gIntent.setPackage( "com.google.android.gm" );
        gIntent.putExtra( Intent.EXTRA_SUBJECT, "KUK app Download Link" );
        gIntent.putExtra( Intent.EXTRA_TEXT, shareThis+shareLink+end );
        startActivity( Intent.createChooser( gIntent, "Share with" ) );


    } catch (PackageManager.NameNotFoundException e) {
        Toast.makeText( this, "Gmail not Installed", Toast.LENGTH_SHORT )
                .show();
    }
    }

/**
 * The drawer item currently checked; a(MenuItem) unchecks it before checking the new one, so
 * selections through that method leave one item checked.
 */
private MenuItem selectedMenuItem;

/**
 * Same pattern as whatsapp, aimed at the com.bsb.hike package, with the sign-off text appended
 * inline.
 */
public void hike(View v)
{
    PackageManager pm = getPackageManager();
    try {

        Intent hikeIntent = new Intent( Intent.ACTION_SEND );
        String shareThis = "Hello! I'm using KUK for accessing offline syllabus and getting result " +
                "directly in an app. Download it here.  ";
        String shareLink = "https://play.google.com/store/apps/details?id=YOUR_APP_ID";
        hikeIntent.setType( "text/plain" );
        pm.getPackageInfo( "com.bsb.hike", PackageManager.GET_META_DATA );
        //Check if package exists or not. If not then code
        //in catch block will be called
        hikeIntent.setPackage( "com.bsb.hike" );
        hikeIntent.putExtra( Intent.EXTRA_TEXT, shareThis+shareLink+"  See you at KUK! :)" );
        startActivity( Intent.createChooser( hikeIntent, "Share with" ) );

    } catch (PackageManager.NameNotFoundException e) {
        Toast.makeText( this, "Hike not Installed", Toast.LENGTH_SHORT )
                .show();
    }
}

/**
 * consume starts true, so both handled ids report the click as consumed; any other id returns the
 * superclass's result.
 */
@Override
public boolean onOptionsItemSelected(MenuItem item) {
    // Handle action bar item clicks here. The action bar will
    // automatically handle clicks on the Home/Up button, so long
    // as you specify a parent activity in AndroidManifest.xml.
    boolean consume = true;

    switch (item.getItemId()) {

        case R.id.action_settings:

            android.support.v7.a.e.a builder = new android.support.v7.a.e.a( this );
            View titleView = getLayoutInflater().inflate( R.layout.disclaimer_titlebar,null );
            builder.a( titleView );
            // disclaimer text from resources
            builder.a.h = builder.a.a.getText( R.string.disclaimer );
            DialogInterface.OnClickListener okListener = new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {}
                    };
            // "OK" button that only closes the dialog
            builder.a.m = "OK";
            builder.a.n = okListener;
            builder.b();
            break;

        case R.id.action_about:
            // Starts VersionActivity on top without finishing this activity, so Back from it
            // returns here.
            startActivity(new Intent(this,VersionActivity.class));

            break;

        default :
            consume = super.onOptionsItemSelected(item);
            break;
    }
    return consume;
}

}

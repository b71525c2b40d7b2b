/*
 * Runs the exit screen under Robolectric the way a user reaches it: the app starts as from the
 * launcher against a local server for the app list, back is pressed once the list has loaded, and
 * the started intent builds the exit screen. The tests cover the grid, the link a tap opens, Exit,
 * and the fallbacks to the saved list and to nothing.
 */
package laz.nphotoframe.Start;

import static laz.nphotoframe.AppHost.launch;
import static laz.nphotoframe.AppHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.widget.GridView;

import com.sun.net.httpserver.HttpServer;

import laz.nphotoframe.AppHost;
import laz.nphotoframe.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExitActivityTest {
    private HttpServer server;

    @Before
    public void setUp() throws Exception {
        // The lists are static fields, so they are cleared to keep one test's load out of the
        // next.
        SplashActivity.appList.clear();
        SplashActivity.moreAppList.clear();
        server = AppHost.serveAppList();
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    /** Back on a splash screen whose list has loaded, then the exit screen that back opens. */
    private Activity backToExit() throws Exception {
        Activity splash = launch().get();
        // A more-apps list of three means the load has finished; the fallback test relies on the
        // copy that this load saved.
        assertTrue(waitFor(() -> SplashActivity.moreAppList.size() == 3));
        splash.onBackPressed();
        Intent exit = shadowOf(splash).getNextStartedActivity();
        return Robolectric.buildActivity(Exit_Activity.class, exit).setup().get();
    }

    private static GridView gridOf(Activity exit) {
        return exit.findViewById(R.id.exit_grid);
    }

    @Test
    public void exitScreenShowsMoreAppsOpensThemAndExits() throws Exception {
        Activity exit = backToExit();
        GridView grid = gridOf(exit);
        assertEquals(3, grid.getAdapter().getCount());
        grid.performItemClick(null, 1, 1);
        Intent opened = shadowOf(exit).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(Uri.parse(SplashActivity.moreAppList.get(1).getAppLink()), opened.getData());

        exit.findViewById(R.id.exit_btn).performClick();
        assertTrue(exit.isFinishing());
    }

    @Test
    public void exitScreenFallsBackToTheSavedListThenToNothing() throws Exception {
        Activity loaded = backToExit();
        SplashActivity.moreAppList.clear();
        Activity saved = Robolectric.buildActivity(Exit_Activity.class, loaded.getIntent()).setup().get();
        assertEquals(3, gridOf(saved).getAdapter().getCount());

        PreferenceManager.getDefaultSharedPreferences(saved).edit().clear().commit();
        // With the saved copy cleared and the static list still empty, loadAppList has nothing to
        // give, and the grid must be empty.
        Activity empty = Robolectric.buildActivity(Exit_Activity.class).setup().get();
        assertEquals(0, gridOf(empty).getAdapter().getCount());
    }
}

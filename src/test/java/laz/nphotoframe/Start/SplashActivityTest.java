/*
 * Checks the splash screen under Robolectric: its launch layout and ads, the storage permission
 * request, the app grid loaded from a local HTTP server or from the saved copy, and what each
 * button, back press, connectivity broadcast and permission answer does. Every test starts with
 * both static lists cleared and a new server. It goes offline or online by setting the shadow
 * ConnectivityManager's active network to null or back to the one present at setup. waitFor runs
 * the main looper, so the results that background loads post reach the views before a check.
 */
package laz.nphotoframe.Start;

import static laz.nphotoframe.AppHost.launch;
import static laz.nphotoframe.AppHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.TextView;

import app.crypto.bitslice.AppItem;

import com.sun.net.httpserver.HttpServer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import laz.nphotoframe.AppHost;
import laz.nphotoframe.R;
import laz.nphotoframe.frame.ChooseFrameActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private HttpServer server;
    private Context app;
    private NetworkInfo connected;

    @Before
    public void setUp() throws Exception {
        SplashActivity.appList.clear();
        SplashActivity.moreAppList.clear();
        // Each test gets a new server on a free port, and serveAppList repoints
        // AppConfig.appListUrl at it.
        server = AppHost.serveAppList();
        app = RuntimeEnvironment.getApplication();
        // Captured before any test goes offline, since setOnline restores this same object to come
        // back online.
        connected = connectivity().getActiveNetworkInfo();
    }

    @After
    public void tearDown() {
        // A delay of 0 stops the server at once, so the next test's setUp can start its own.
        server.stop(0);
    }

    private ConnectivityManager connectivity() {
        return (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    private void setOnline(boolean online) {
        // AppConfig.isNetworkAvailable treats a null active network as offline, so null alone
        // simulates losing the connection.
        shadowOf(connectivity()).setActiveNetworkInfo(online ? connected : null);
    }

    private Activity launchAndLoad() throws Exception {
        Activity splash = launch().get();
        // The adapter is set only when a load posts its result, even a failed one, so a non-null
        // adapter means the load has finished; offline with nothing saved, it stays null.
        assertTrue(waitFor(() -> gridOf(splash).getAdapter() != null));
        return splash;
    }

    private static GridView gridOf(Activity activity) {
        return activity.findViewById(R.id.gridview11);
    }

    private static List<String> names(List<AppItem> apps) {
        List<String> names = new ArrayList<>();
        for (AppItem app : apps) {
            names.add(app.getName());
        }
        // A null comparator sorts by natural order, so name lists compare equal regardless of the
        // order the apps arrive in.
        names.sort(null);
        return names;
    }

    private static List<String> names(ListAdapter adapter) {
        List<AppItem> apps = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            apps.add((AppItem) adapter.getItem(i));
        }
        return names(apps);
    }

    /**
     * Online by default and with no permissions granted, launch is expected to put one view into
     * the native ad container, hide the small banner, wire the three buttons and ask for both
     * storage permissions.
     */
    @Test
    public void launchShowsButtonsNativeAdAndAsksForStorage() throws Exception {
        Activity splash = launch().get();
        assertTrue(splash instanceof SplashActivity);
        LinearLayout nativeAd = splash.findViewById(R.id.native_ad_container);
        assertEquals(View.VISIBLE, nativeAd.getVisibility());
        assertEquals(1, nativeAd.getChildCount());
        assertEquals(View.GONE, splash.findViewById(R.id.smallban).getVisibility());
        for (int id : new int[] {R.id.start_btn, R.id.creation_btn, R.id.rate_btn}) {
            assertTrue(splash.findViewById(id).hasOnClickListeners());
        }
        // The request must list read before write, since the two lists are compared in order.
        assertEquals(Arrays.asList(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE),
                Arrays.asList(shadowOf(splash).getLastRequestedPermission().requestedPermissions));
    }

    @Test
    public void launchOfflineShowsSmallBannerAndGrantedStorageIsNotAsked() throws Exception {
        setOnline(false);
        // With both permissions already granted, no request is made; offline, the small banner
        // takes the place of the native ad.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity splash = launch().get();
        assertEquals(View.GONE, splash.findViewById(R.id.native_ad_container).getVisibility());
        assertEquals(View.VISIBLE, splash.findViewById(R.id.smallban).getVisibility());
        assertNull(shadowOf(splash).getLastRequestedPermission());
    }

    @Test
    public void onlineGridShowsEightAppsAndSavesBothLists() throws Exception {
        Activity splash = launchAndLoad();
        // Eight grid apps and three more-apps entries are expected from the served list, and both
        // lists must also be saved, under appListKey and appGridBackKey.
        assertEquals(8, SplashActivity.appList.size());
        assertEquals(3, SplashActivity.moreAppList.size());
        assertEquals(Arrays.asList("Beach Frames", "Birthday Frames", "Flower Frames", "Garden Frames",
                "Love Frames", "Nature Frames", "Night City Frames", "Photo Collage"), names(gridOf(splash).getAdapter()));
        assertEquals(names(SplashActivity.appList), names(SplashActivity.loadAppList(splash, SplashActivity.appListKey)));
        assertEquals(Arrays.asList("Mirror Effect", "Neon Frames", "Photo Blender"),
                names(SplashActivity.loadAppList(splash, SplashActivity.appGridBackKey)));

        // Calling getView with no recycled view inflates a new cell and starts its icon fetch;
        // waitFor runs the looper until the fetched bitmap is set.
        View cell = gridOf(splash).getAdapter().getView(0, null, gridOf(splash));
        assertEquals(SplashActivity.appList.get(0).getName(), ((TextView) cell.findViewById(R.id.app_name)).getText().toString());
        ImageView icon = cell.findViewById(R.id.app_icon);
        assertTrue(waitFor(() -> icon.getDrawable() != null));
    }

    @Test
    public void failedFetchLeavesAnEmptyGrid() throws Exception {
        // With the server stopped the fetch fails, yet the grid still gets an adapter, an empty
        // one, and no list is saved.
        server.stop(0);
        Activity splash = launchAndLoad();
        assertEquals(0, gridOf(splash).getAdapter().getCount());
        assertNull(SplashActivity.loadAppList(splash, SplashActivity.appListKey));
    }

    @Test
    public void offlineGridShowsTheSavedListOrNothing() throws Exception {
        setOnline(false);
        // Offline before anything was saved, the grid gets no adapter at all.
        assertNull(gridOf(launch().get()).getAdapter());

        setOnline(true);
        List<String> loaded = names(gridOf(launchAndLoad()).getAdapter());
        // Clearing the static list after one online load leaves only the saved copy, which the
        // offline launch must show.
        SplashActivity.appList.clear();
        setOnline(false);
        Activity offline = launch().get();
        assertEquals(loaded, names(gridOf(offline).getAdapter()));
    }

    @Test
    public void gridTapOpensTheAppLinkOnlineAndToastsOffline() throws Exception {
        Activity splash = launchAndLoad();
        GridView grid = gridOf(splash);
        // Drops the intents started during launch, so the next started activity is the one the tap
        // starts.
        shadowOf(splash).clearNextStartedActivities();
        grid.performItemClick(null, 2, 2);
        Intent opened = shadowOf(splash).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(Uri.parse(SplashActivity.appList.get(2).getAppLink()), opened.getData());

        setOnline(false);
        grid.performItemClick(null, 2, 2);
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertEquals("Start Internet Connection", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void startButtonOpensChooseFrame() throws Exception {
        Activity splash = launch().get();
        splash.findViewById(R.id.start_btn).performClick();
        assertEquals(ChooseFrameActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void creationButtonOpensMyCreation() throws Exception {
        Activity splash = launch().get();
        splash.findViewById(R.id.creation_btn).performClick();
        assertEquals(MyCreationActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void rateButtonOpensTheMarketOrToastsWhyNot() throws Exception {
        Activity splash = launch().get();
        View rate = splash.findViewById(R.id.rate_btn);
        Intent market = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=laz.nphotoframe"));
        // With activity checking on, starting an intent that nothing resolves fails, so the first
        // click, with no market app known, must toast and start nothing.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        shadowOf(splash).clearNextStartedActivities();

        rate.performClick();
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertEquals(" Unable to find Market app", ShadowToast.getTextOfLatestToast());

        ResolveInfo store = new ResolveInfo();
        store.activityInfo = new ActivityInfo();
        store.activityInfo.packageName = "store";
        store.activityInfo.name = "store.Details";
        // Registering a resolver for the market intent lets the next click start it.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(market, store);
        rate.performClick();
        assertEquals(market.getData(), shadowOf(splash).getNextStartedActivity().getData());

        setOnline(false);
        // Offline, the click must toast about the connection and start nothing, even though a
        // market app now resolves.
        rate.performClick();
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertEquals("No Internet Connection Available", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backOpensTheExitScreen() throws Exception {
        Activity splash = launch().get();
        splash.onBackPressed();
        Intent exit = shadowOf(splash).getNextStartedActivity();
        assertEquals(Exit_Activity.class.getName(), exit.getComponent().getClassName());
        // The flag is tested by mask, so other flags may be set alongside CLEAR_TOP.
        assertTrue((exit.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }

    @Test
    public void connectivityBroadcastReloadsTheListFourSecondsLater() throws Exception {
        setOnline(false);
        // Launched offline, so the grid has no adapter until a broadcast sent after going online
        // brings a reload.
        Activity splash = launch().get();
        setOnline(true);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        app.sendBroadcast(new Intent("android.net.wifi.WIFI_STATE_CHANGED"));
        // After 3.9 s of looper time the reload has not run; 100 ms more reaches four seconds and
        // it starts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3900));
        assertNull(gridOf(splash).getAdapter());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(waitFor(() -> gridOf(splash).getAdapter() != null));
        // Both broadcasts scheduled a reload, but only one load runs: once this marker has run on
        // AsyncTask's serial executor, every load queued before it has posted its result.
        CountDownLatch drained = new CountDownLatch(1);
        AsyncTask.SERIAL_EXECUTOR.execute(drained::countDown);
        assertTrue(drained.await(10, TimeUnit.SECONDS));
        // Runs the main looper once more so the results those loads posted reach the grid before
        // its count is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(8, gridOf(splash).getAdapter().getCount());
    }

    @Test
    public void permissionAnswerToastsOnlyWhenBothAreGranted() throws Exception {
        Activity splash = launch().get();
        String[] storage = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        splash.onRequestPermissionsResult(101, storage,
                new int[] {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});
        assertNull(ShadowToast.getLatestToast());
        splash.onRequestPermissionsResult(101, storage,
                new int[] {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        assertEquals("Permission Granted", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void leavingUnregistersTheNetworkReceiver() throws Exception {
        ActivityController<? extends Activity> splash = launch();
        Intent change = new Intent(ConnectivityManager.CONNECTIVITY_ACTION);
        // The receiver exists while the activity lives and must be gone after pause, stop and
        // destroy, so no broadcast reaches a destroyed screen.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).hasReceiverForIntent(change));
        splash.pause().stop().destroy();
        assertFalse(shadowOf(RuntimeEnvironment.getApplication()).hasReceiverForIntent(change));
    }

    @Test
    public void loadAppListIsNullUntilAListIsSaved() throws Exception {
        // Nothing has been saved in this test's fresh preferences, so loadAppList gives null
        // rather than an empty list.
        assertNull(SplashActivity.loadAppList(app, SplashActivity.appListKey));
        launchAndLoad();
        assertNotNull(SplashActivity.loadAppList(app, SplashActivity.appListKey));
    }
}

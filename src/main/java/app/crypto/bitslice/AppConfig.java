package app.crypto.bitslice;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * The app's settings and its ad and network helpers.
 */
public class AppConfig {
    public static String adAppId = "nphotoframe-app";
    public static String nativeAdId = "nphotoframe-native";
    public static String interstitialPlacementId = "nphotoframe-interstitial";
    /** Where the app list is fetched from: the stand-in server of stubs/server on this machine. */
    public static String appListUrl = "http://127.0.0.1:8000/applist.json";

    public static AdManager startAd;
    public static AdManager creationAd;

    public static void initAds(Context context, String appId) {
        AdManager.initialize(context, appId);
    }

    /** Requests the interstitials that the start and creation buttons may show. */
    public static void loadInterstitial(Context context, String placementId) {
        startAd = new AdManager(context, placementId);
        creationAd = new AdManager(context, placementId);
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo active = cm.getActiveNetworkInfo();
        return active != null && active.isConnected();
    }
}

/*
 * Runs the app's start screen: it sets up ads, wires three buttons, asks for storage permission
 * and fills a grid with promoted apps. The app list is fetched as JSON from a remote URL by an
 * AsyncTask, split into two static lists, saved to SharedPreferences and read back from there when
 * the device is offline. A connectivity receiver schedules a delayed reload when the network comes
 * back, guarded by the appsLoaded and appsLoading flags. setupGrid must run before showAppGrid or
 * showSavedApps, since both use the appGrid field it assigns.
 */
package laz.nphotoframe.Start;

import app.crypto.bitslice.AdManager;
import app.crypto.bitslice.GsonHelper;
import app.crypto.bitslice.TypeReference;
import app.crypto.bitslice.AppConfig;
import app.crypto.bitslice.AppItem;
import app.crypto.bitslice.RemoteJsonFetcher;
import app.crypto.bitslice.AppListAdapter;
import app.crypto.bitslice.AppInitializer;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdView;
import com.facebook.appevents.AppEventsLogger;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

import laz.nphotoframe.R;
import laz.nphotoframe.frame.ChooseFrameActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SplashActivity extends Activity implements View.OnClickListener{


		ImageView startButton,createButton,rateButton;
		boolean networkReady = false;
		/**
		 * Set true once a fetch returns a non-null JSON object, and reset to false by the network
		 * receiver so a later scheduled load may run again.
		 */
		boolean appsLoaded = false;
		/**
		 * True from onPreExecute until onPostExecute, so scheduleAppLoad does not start a second
		 * fetch while one is running.
		 */
		boolean appsLoading = false;
		BroadcastReceiver networkReceiver;
	/**
	 * Static, so the lists outlive a recreated activity and onCreate can rebind them without a new
	 * fetch; appList takes entries 0 to 7 of the response and moreAppList the rest.
	 */
	public static  ArrayList<AppItem> appList = new ArrayList<AppItem>();
	public static  ArrayList<AppItem> moreAppList = new ArrayList<AppItem>();
	/**
	 * Field names read from each entry of the fetched JSON; the two public keys below are
	 * SharedPreferences keys for the cached lists instead.
	 */
	static String dataKey = "data";
	static String nameKey = "name";
	static String appLinkKey = "app_link";
	static String iconKey = "icon";
	static String accountLinkKey = "account_link";
   public static String appListKey = "applistmain";
   public static String appGridBackKey = "appgridback";
		private static final int STORAGE_PERMISSION_REQUEST_CODE = 101;
	AdManager adManager;
	private File tempImageFile;
		
		
	/**
	 * Reads the JSON string saved by saveAppList and turns it back into a list; the key is absent
	 * before the first successful fetch, so callers test the result for null.
	 */
	public static ArrayList<AppItem> loadAppList(Context context, String key) {
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
		String json = prefs.getString(key, null);
		GsonHelper gsonHelper = new GsonHelper();
		return gsonHelper.fromJson(json, new TypeReference<ArrayList<AppItem>>() {}.getType());
	}

    private InterstitialAd interstitialAd;
    private NativeAd nativeAd;

    // Loads a native ad and adds it to the native ad container once loaded
    private void setupNativeAd() {
        // A final local is needed so the anonymous listener can render it, while the field keeps
        // it for destroy in onDestroy.
        final NativeAd splashNativeAd = new NativeAd(this, AppConfig.nativeAdId);
        nativeAd = splashNativeAd;
        splashNativeAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded(Ad ad) {
                // the native ad to be displayed.
                View adView = NativeAdView.render(SplashActivity.this, splashNativeAd, NativeAdView.Type.HEIGHT_300);
                LinearLayout nativeAdContainer = findViewById(R.id.native_ad_container);
                nativeAdContainer.addView(adView);
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Native ad failed to load
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        });
        splashNativeAd.loadAd();
    }
		private GridView appGrid;
		@Override
		protected void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
		      setContentView(R.layout.splash);
			   // Ads are initialized before the interstitial is loaded with the same activity.
			   AppConfig.initAds(this,AppConfig.adAppId);
			   AppConfig.loadInterstitial(this, AppConfig.interstitialPlacementId);

				setupNativeAd();

				LinearLayout smallBanner = findViewById(R.id.smallban);
				LinearLayout nativeAdContainer = findViewById(R.id.native_ad_container);
				// Which ad area is visible is decided once here from the network state at creation
				// and is not changed later.
				if (AppConfig.isNetworkAvailable(this)) {
					nativeAdContainer.setVisibility(View.VISIBLE);
					smallBanner.setVisibility(View.GONE);
				} else {
					nativeAdContainer.setVisibility(View.GONE);
					smallBanner.setVisibility(View.VISIBLE);
				}

			   AppInitializer.init(this.getApplicationContext());
				AppEventsLogger.activateApp(this);
				startButton = findViewById(R.id.start_btn);
				createButton =findViewById(R.id.creation_btn);
				rateButton =findViewById(R.id.rate_btn);
				startButton.setOnClickListener(this);
				createButton.setOnClickListener(this);
				rateButton.setOnClickListener(this);
				// The request is asynchronous; its outcome arrives in onRequestPermissionsResult.
				if(!hasStoragePermission()){
					//If the app has not the permission then asking for the permission
					requestStoragePermission();
				}
				SpannableString content = new SpannableString("Privacy Policy");
				content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
				networkReady = true;
				setupGrid();
				// appList is empty on first launch and after a fetch that returned nothing,
				// because onPreExecute clears it; otherwise the in-memory list is reused.
				if(appList.size()==0){
					if (isOnline(this)) {
						new AppLoadTask(AppConfig.appListUrl, this).execute(new String[0]);
					} else {
						appsLoaded = false;

						// Offline fallback: only the cached first-page list is shown, and appList
						// itself stays empty.
						if (loadAppList(this, appListKey) != null) {
							System.out.println("DD-" + loadAppList(this, appListKey));
							showSavedApps(this);
						}
					}

				}
				else{
					showAppGrid(this);
				}
				// Registered here and unregistered in onDestroy, so each created activity holds
				// exactly one receiver.
				networkReceiver=new NetworkChangeReceiver();
				IntentFilter filter = new IntentFilter();
				filter.addAction("android.net.wifi.WIFI_STATE_CHANGED");
				filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
				registerReceiver(networkReceiver, filter);



			// The temporary image goes to the external storage root when it is mounted, else to
			// the app's private files directory.
			if (Environment.MEDIA_MOUNTED.equals(Environment
					.getExternalStorageState())) {
				tempImageFile = new File(Environment.getExternalStorageDirectory(),
						"temp.jpg");
			} else {
				tempImageFile = new File(getFilesDir(), "temp.jpg");
			}		}

		
		private void setupGrid() {
			appGrid = findViewById(R.id.gridview11);
			appGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
					// The link of the tapped item is read from the adapter, so this also works for
					// the cached list shown by showSavedApps.
					if (AppConfig.isNetworkAvailable(SplashActivity.this)) {
						try {
							// A bad link or no activity to handle it throws, and the exception is
							// swallowed so a tap never crashes the screen.
							Uri uri = Uri.parse(((AppItem) adapterView.getItemAtPosition(i)).getAppLink());
							Intent launchBrowser = new Intent(Intent.ACTION_VIEW, uri);

							startActivity(launchBrowser);
						} catch (Exception e) {

						}
					} else {
						Toast.makeText(SplashActivity.this, "Start Internet Connection", Toast.LENGTH_SHORT).show();
					}
				}
			});
		}

		//asking for storage read and write permission
		private void requestStoragePermission() {
			// Both permissions go in one request; grant results come back in this order, read at
			// index 0 and write at index 1.
			ActivityCompat.requestPermissions(this,new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE},STORAGE_PERMISSION_REQUEST_CODE);
		}

		/**
		 * The adapter wraps the static appList, so it shows whatever the last parse left there.
		 */
		void showAppGrid(Context context) {
			appAdapter = new AppListAdapter(context, appList);
			appGrid.setAdapter(appAdapter);

		}
		/**
		 * Writes the whole list as one JSON string with a synchronous commit; parseApps calls it
		 * after each added entry, so the stored copy is rewritten once per item.
		 */
		void saveAppList(final Context context, final ArrayList<AppItem> appList, String key) {
			SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
			SharedPreferences.Editor editor = prefs.edit();
			GsonHelper gson = new GsonHelper();
			String json = gson.toJson(appList);
			editor.putString(key, json);
			editor.commit();
		}
		public class NetworkChangeReceiver extends BroadcastReceiver {
			/**
			 * Only the first broadcast this receiver gets sets networkReady.
			 */
			boolean firstEvent = true;

			@Override
			public void onReceive(final Context context, final Intent intent) {
				Log.d("Network Available ", "Flag No 11");
				if (firstEvent) {
					firstEvent = false;
					networkReady = true;
					Log.d("Network Available ", "Flag No 22");
				}
				ConnectivityManager connMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

				NetworkInfo wifi = connMgr.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
				NetworkInfo mobile = connMgr.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);

				// Wifi or mobile must be available and isOnline must also report an active
				// connection before a reload is scheduled.
				if ((wifi != null && wifi.isAvailable()) || (mobile != null && mobile.isAvailable()))
				{

					Log.d("Network Available ", "Flag No 1");

					if (isOnline(context)) {
						Log.d("Network Available ", "Flag No 2");

						// The reload runs 4000 ms later, and the flags are reset right after
						// scheduling so that the delayed check sees appsLoaded false and may
						// fetch.
						scheduleAppLoad(context);

						networkReady = false;
						appsLoaded = false;


					}
				}
			}
		}

		/**
		 * Returns true only when both read and write storage are granted.
		 */
		public boolean hasStoragePermission() {
			//Getting the permission status for read and write permission
			int readPermission = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.READ_EXTERNAL_STORAGE);
			int writePermission = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE);

			if(readPermission== PackageManager.PERMISSION_GRANTED && writePermission== PackageManager.PERMISSION_GRANTED ){
				return true;
			}else{
				//If not returning false
				return false;
			}
		}

		/**
		 * A connection that is still being set up counts as online.
		 */
		public boolean isOnline(Context ctx) {
			ConnectivityManager cm = (ConnectivityManager)
					ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo netInfo = cm.getActiveNetworkInfo();
			if (netInfo != null && netInfo.isConnectedOrConnecting()) {
				return true;
			} else {
				return false;
			}
		}

		/**
		 * Raw AsyncTask: the fetch runs on a worker thread in doInBackground, and parsing and grid
		 * binding run on the main thread in onPostExecute.
		 */
		class AppLoadTask extends AsyncTask {
			String url;
			Context context;
			JSONArray apps = new JSONArray();

			AppLoadTask(String url, Context context) {
				this.url = url;
				this.context = context;
			}

			/**
			 * The varargs are ignored and the url field is used; callers pass an empty array.
			 */
			protected JSONObject fetchApps(String... urls) {
				return new RemoteJsonFetcher().fetchJson(url);
			}

			/**
			 * A null object means the fetch failed; the lists then stay empty from onPreExecute
			 * and the grid is still rebound. Example: 12 entries put indexes 0 to 7 in appList and
			 * 8 to 11 in moreAppList, each list shuffled after every add.
			 */
			protected void parseApps(JSONObject mainObj) {
				if (mainObj != null) {
					appsLoaded = true;

					try {
						apps = mainObj.getJSONArray(dataKey);
						for (int i = 0; i < apps.length(); i++) {
							AppItem appItem = new AppItem();
							JSONObject jso = apps.getJSONObject(i);
							String name = jso.getString(nameKey);
							String applink = jso.getString(appLinkKey);
							// getString throws on a missing key, which ends the loop; entries
							// already added stay in the lists and the cache.
							String ownerlink = jso.getString(accountLinkKey);
							String icon = jso.getString(iconKey);
							appItem.setName(name);
							appItem.setAppLink(applink);
							appItem.setAccountLink(ownerlink);
							appItem.setIcon(icon);
							if (i < 8) {
								appList.add(appItem);
								Collections.shuffle(appList);
								saveAppList(context, appList, appListKey);
							} else if (i > 7) {
								moreAppList.add(appItem);
								Collections.shuffle(moreAppList);
								saveAppList(context, moreAppList, appGridBackKey);
							}
						}
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
				// Runs whether or not parsing succeeded, so the grid always reflects the current
				// appList.
				showAppGrid(context);
			}

			@Override
			protected Object doInBackground(Object[] urls) {
				return fetchApps((String[]) urls);
			}

			@Override
			protected void onPostExecute(Object result) {
				//parse the loaded apps
				appsLoading = false;
				parseApps((JSONObject) result);
			}

			@Override
			protected void onPreExecute() {
				super.onPreExecute();
				appsLoading = true;

				// Clearing before the fetch keeps a reload from appending duplicates to the static
				// lists.
				appList.clear();
				moreAppList.clear();
			}
		}

		private AppListAdapter appAdapter;
		/**
		 * Binds the cached list directly, without copying it into appList.
		 */
		void showSavedApps(Context context) {
			AppListAdapter savedAdapter = new AppListAdapter(context, loadAppList(this, appListKey));
			appGrid.setAdapter(savedAdapter);
		}

	public void scheduleAppLoad(final Context context) {
		System.out.println("SA-okok");
		// The Handler is tied to the calling thread's looper; the receiver calls this on the main
		// thread, so the runnable and any task it starts begin there.
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				// The flags and the connection are checked again when the 4000 ms delay ends,
				// because any may have changed since the broadcast. No load starts while another
				// is still running. If appList already holds items, the grid is only rebound.
				if (!appsLoaded && !appsLoading && isOnline(context)) {
					try {
						if (appList.size() == 0) {
							new AppLoadTask(AppConfig.appListUrl, context).execute(new String[0]);
						} else {
							showAppGrid(context);
						}
					} catch (Exception e) {

					}

				}
			}
		}, 4000);
	}

	
	@Override
	public void onBackPressed() {
		// Back opens Exit_Activity instead of closing this screen.
		Intent in =new Intent(SplashActivity.this,Exit_Activity.class);
		in.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(in);
	}

	@Override
	public void onClick(View v) {
		switch(v.getId()){
		case R.id.start_btn:
			Intent in=new Intent(SplashActivity.this,ChooseFrameActivity.class);
			startActivity(in);
			// The next screen is started first and the interstitial is shown on top of it only if
			// it has finished loading.
			if (AppConfig.startAd.isLoaded()) {
				AppConfig.startAd.show();
			}
			break;
		case R.id.creation_btn:
			Intent inten=new Intent(SplashActivity.this,MyCreationActivity.class);
			startActivity(inten);
			if (AppConfig.creationAd.isLoaded()) {
				AppConfig.creationAd.show();
			}
			break;
		case R.id.rate_btn:
			if (isOnline(this)) {
				// A market URI built from this app's own package name; a device with no store app
				// raises ActivityNotFoundException, shown as a toast.
				Uri uri = Uri.parse("market://details?id=" + getPackageName());
				Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);

				try {
					startActivity(goToMarket);
				} catch (ActivityNotFoundException e) {
					Toast.makeText(getApplicationContext(), " Unable to find Market app",Toast.LENGTH_SHORT).show();
				}
			}
			else{
				Toast.makeText(getApplicationContext(), "No Internet Connection Available",Toast.LENGTH_SHORT).show();
			}
			break;
		default:
		    break;
		
		}
	}	
       @Override
	protected void onDestroy() {
    	   unregisterReceiver(networkReceiver);
		// Null checks skip ad objects that were never created.
		if( adManager !=null){
			adManager.destroy();
		}
		   if (interstitialAd != null) {
			   interstitialAd.destroy();
			}
		   if (nativeAd != null) {
			   nativeAd.destroy();
		   }
		super.onDestroy();
	}


	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		//Checking the request code of our request
		switch (requestCode) {

			// Grant results follow the order of the request array, read first and write second.
			case STORAGE_PERMISSION_REQUEST_CODE:

				//If permission is granted
				if (grantResults.length > 0) {

					//Displaying a toast
					boolean readPermissionAccepted = grantResults[0]== PackageManager.PERMISSION_GRANTED;
					boolean writePermissionAccepted = grantResults[1]== PackageManager.PERMISSION_GRANTED;
					if(readPermissionAccepted && writePermissionAccepted) {
						Toast.makeText(this, "Permission Granted", Toast.LENGTH_LONG).show();
					}

				}
		}
	}

}

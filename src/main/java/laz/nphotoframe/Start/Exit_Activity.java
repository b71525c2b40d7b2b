/*
 * Builds the more-apps grid from SplashActivity's in-memory list, from its saved copy when that
 * list is empty, or from an empty list when nothing is saved; a tapped cell opens its app link and
 * Exit closes the app.
 */
package laz.nphotoframe.Start;

import app.crypto.bitslice.AppItem;
import app.crypto.bitslice.AppListAdapter;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import java.util.ArrayList;

import laz.nphotoframe.R;

/**
 * The exit screen that back on the splash screen opens: the more-apps grid and an Exit button.
 */
public class Exit_Activity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.exit);
		ArrayList<AppItem> apps = SplashActivity.moreAppList;
		if (apps.isEmpty()) {
			apps = SplashActivity.loadAppList(this, SplashActivity.appGridBackKey);
		}
		// loadAppList can give null when nothing was saved; the empty list keeps the adapter and
		// the click handler free of null checks.
		final ArrayList<AppItem> moreApps = apps != null ? apps : new ArrayList<AppItem>();
		GridView grid = findViewById(R.id.exit_grid);
		grid.setAdapter(new AppListAdapter(this, moreApps));
		grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
				startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(moreApps.get(i).getAppLink())));
			}
		});
		findViewById(R.id.exit_btn).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// finishAffinity also finishes the activities below this one in the task that
				// share its affinity.
				finishAffinity();
			}
		});
	}
}

package laz.nphotoframe.Start;

import android.app.Activity;

/**
 * The saved creations that the creation button opens; its title comes from the manifest.
 */
public class MyCreationActivity extends Activity {
}

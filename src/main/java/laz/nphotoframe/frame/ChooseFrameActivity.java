package laz.nphotoframe.frame;

import android.app.Activity;

/**
 * The frame chooser that the start button opens; its title comes from the manifest.
 */
public class ChooseFrameActivity extends Activity {
}

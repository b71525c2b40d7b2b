/*
 * Launches the app through AppHost, waits until the grid has one laid-out child per adapter item,
 * and prints each app name. It then waits until every child's icon has a drawable before drawing
 * the window into a bitmap and writing it as PNG, so names are read only once rows exist and the
 * picture shows loaded icons.
 */
package laz.nphotoframe;

import static laz.nphotoframe.AppHost.waitFor;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as the launcher does, against the stand-in app-list server of stubs/server
 * (start it first, see README), prints what the grid shows and saves the screen to target/start.png.
 * Run with: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class StartApp {

    @Test
    public void start() throws Exception {
        Activity splash = AppHost.launch().get();
        GridView grid = splash.findViewById(R.id.gridview11);
        // The null check must come first, since getAdapter() returns null until the grid is given
        // its adapter.
        waitFor(() -> grid.getAdapter() != null && grid.getChildCount() == grid.getAdapter().getCount());
        System.out.println("The grid shows " + grid.getChildCount() + " apps:");
        for (int i = 0; i < grid.getChildCount(); i++) {
            System.out.println("  " + ((TextView) grid.getChildAt(i).findViewById(R.id.app_name)).getText());
        }
        // On an empty grid the loop finds nothing missing and passes at once.
        waitFor(() -> {
            for (int i = 0; i < grid.getChildCount(); i++) {
                if (((ImageView) grid.getChildAt(i).findViewById(R.id.app_icon)).getDrawable() == null) {
                    return false;
                }
            }
            return true;
        });
        View screen = splash.getWindow().getDecorView();
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        try (OutputStream out = new FileOutputStream("target/start.png")) {
            // PNG is lossless, so the quality argument of 100 has no effect here.
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved the screen to target/start.png");
    }
}

package laz.nphotoframe;

import static org.robolectric.Shadows.shadowOf;

import app.crypto.bitslice.AppConfig;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Test helpers: the launcher's start of the app, waiting on the main looper, and the app-list server. */
public final class AppHost {

    private AppHost() {
    }

    /** Starts the activity that the manifest names for MAIN/LAUNCHER, as the launcher does. */
    public static ActivityController<? extends Activity> launch() throws ClassNotFoundException {
        Context context = RuntimeEnvironment.getApplication();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        ResolveInfo launcher = context.getPackageManager().resolveActivity(main, 0);
        main.setClassName(context, launcher.activityInfo.name);
        Class<? extends Activity> type = Class.forName(launcher.activityInfo.name).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, main).setup();
    }

    /** Runs the main looper until condition holds; false after 10 s. */
    public static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(20);
        }
        return false;
    }

    /**
     * Serves stubs/server on 127.0.0.1 at a free port, naming that port in the list's icon URLs in
     * place of the stand-in server's 8000, and points AppConfig.appListUrl at it.
     */
    public static HttpServer serveAppList() throws IOException {
        Path root = Paths.get("stubs", "server");
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        String host = "127.0.0.1:" + server.getAddress().getPort();
        server.createContext("/", exchange -> {
            byte[] body = Files.readAllBytes(root.resolve(exchange.getRequestURI().getPath().substring(1)));
            if (exchange.getRequestURI().getPath().endsWith(".json")) {
                body = new String(body, StandardCharsets.UTF_8).replace("127.0.0.1:8000", host)
                        .getBytes(StandardCharsets.UTF_8);
            }
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        AppConfig.appListUrl = "http://" + host + "/applist.json";
        return server;
    }
}

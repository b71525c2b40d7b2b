/*
 * Downloads a whole GET response into memory, parses it as one JSON object and turns any failure
 * into null.
 */
package app.crypto.bitslice;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Fetches a JSON object over HTTP.
 */
public class RemoteJsonFetcher {

    /** The object that a GET of url answers; null on any failure. */
    public JSONObject fetchJson(String url) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                // Copies only the n bytes each read filled, until read returns -1 at the end of
                // the stream.
                for (int n; (n = in.read(buffer)) != -1; ) {
                    body.write(buffer, 0, n);
                }
                // A body that is not a JSON object throws here, and the outer catch turns that
                // into null too.
                return new JSONObject(new String(body.toByteArray(), StandardCharsets.UTF_8));
            } finally {
                connection.disconnect();
            }
        } catch (Exception e) {
            return null;
        }
    }
}

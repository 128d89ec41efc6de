/*
 * Fetches the app's ads config over HTTP on a worker thread, stores it in AdConfig.config, then
 * reports back on the UI thread, so network work never blocks the UI.
 */
package signature.maker;

import android.app.Activity;

import com.solletor.signature.signaturemaker.R;

import org.json.JSONObject;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Scanner;

public class App {

    /**
     * Fetches the ads config of app appId from the ads server off the UI thread, hands it to
     * AdConfig, and reports onFinish(1, response) on the UI thread; onFinish(0, the error or the
     * response) when the answer is not HTTP 200 with a JSON object.
     */
    public static void start(final Activity activity, final int appId, final RequestListener listener) {
        // appId is appended as it is; for example, 121 adds "121" to the end of ads_server.
        final String url = activity.getString(R.string.ads_server) + appId;
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Stays 0 on every path except a 200 response whose body is a valid JSON object.
                int succeeded = 0;
                String response;
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                    int code = connection.getResponseCode();
                    // Preset so that a non-200 answer is reported as, for example, "HTTP 404".
                    response = "HTTP " + code;
                    if (code == HttpURLConnection.HTTP_OK) {
                        // The "\\A" delimiter makes the whole body one token. An empty body makes
                        // next() throw, and that is caught below.
                        response = new Scanner(connection.getInputStream(), "UTF-8").useDelimiter("\\A").next();
                        if (JsonHelper.isValidJsonObject(response)) {
                            // The config is replaced only on success; a failed fetch leaves any
                            // earlier config in place.
                            AdConfig.config = new JSONObject(response);
                            succeeded = 1;
                        }
                    }
                } catch (Exception e) {
                    // Any failure, such as a refused connection, reports the exception text with
                    // result 0.
                    response = e.toString();
                }
                // Copied into finals so the UI-thread Runnable can capture them.
                final int result = succeeded;
                final String answer = response;
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        listener.onFinish(result, answer);
                    }
                });
            }
        }).start();
    }
}

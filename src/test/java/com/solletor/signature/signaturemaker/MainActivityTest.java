/*
 * Runs MainActivity end to end against AdsServer on the ads_server port. It waits for the start-up
 * ad flow to finish, then checks the banner title, the start_app log entry, that the rewarded
 * video is no longer loaded, and that the progress dialog closed.
 */
package com.solletor.signature.signaturemaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quavolin.Hoko;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowView;

import adserver.AdsServer;
import signature.maker.Rewarded;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** The start: the launcher Activity with the ads server stand-in running; prints the log and the screen. */
    @Test
    public void startShowsNativeBannerAndStartAppVideo() throws Exception {
        // Prints the Android log to stdout, so a failing run shows what happened.
        ShadowLog.stream = System.out;
        String adsServer = RuntimeEnvironment.getApplication().getString(R.string.ads_server);
        // The port comes from the ads_server URI, so App.start reaches this server. The server
        // reads its configs from a path relative to the working directory, so the test must run
        // from the project root.
        HttpServer server = AdsServer.start(Uri.parse(adsServer).getPort());
        try {
            // Reset, so the loop waits for the dialog of this run and not for one left by another
            // test.
            Hoko.progressDialog = null;
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            // Polls up to 400 × 25 ms = 10 s, idling the main looper each time so that posted
            // callbacks run. It stops once a dialog exists and is no longer showing.
            for (int i = 0; i < 400 && (Hoko.progressDialog == null || Hoko.progressDialog.isShowing()); i++) {
                Thread.sleep(25);
                shadowOf(Looper.getMainLooper()).idle();
            }
            ViewGroup container = activity.findViewById(R.id.native_ad_container);
            System.out.println("Screen: " + ShadowView.innerText(container));

            assertEquals("Test Ad", ((TextView) container.findViewById(R.id.native_ad_title)).getText().toString());
            assertEquals("s = start_app", ShadowLog.getLogsForTag("72_64").get(0).msg);
            // The stub's show() clears its loaded flag, so false here means the video does not
            // stay waiting unshown.
            assertFalse("the loaded video was shown", Rewarded.getRewardedVideoAd().isLoaded());
            assertFalse(Hoko.progressDialog.isShowing());
        } finally {
            // stop(0) frees the port at once, even when an assertion fails.
            server.stop(0);
        }
    }
}

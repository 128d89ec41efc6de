/*
 * Exercises the ads flow under Robolectric: a failed config fetch, placement lookup with preload
 * and show, the order of rewarded video callbacks, and the JsonHelper readers with their defaults.
 */
package signature.maker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.quavolin.Hoko;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    /**
     * JUnit creates a new instance for each test, so events starts empty every time.
     */
    private final List<String> events = new ArrayList<>();
    private Activity activity;

    @Before
    public void setUp() {
        // config is static and persists between tests in the same JVM, so it is cleared before
        // each one.
        AdConfig.config = null;
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void startWithoutServerReportsFailureAndStartAppError() throws Exception {
        // Test name says no ads server runs here, so App.start is expected to report finished:0.
        App.start(activity, 121, new RequestListener() {
            @Override
            public void onFinish(int succeeded, String response) {
                events.add("finished:" + succeeded);
            }
        });
        // Reset, so the loop below waits for the dialog created in this test.
        Hoko.progressDialog = null;
        Hoko.initAds(activity);
        // Waits up to 400 × 25 ms = 10 s, until Hoko has made its dialog and the fetch has
        // reported.
        for (int i = 0; i < 400 && (Hoko.progressDialog == null || events.isEmpty()); i++) {
            Thread.sleep(25);
            idle();
        }
        assertEquals("[finished:0]", events.toString());
        // Only the start of the message is fixed; the rest after "s1 = " varies from run to run.
        assertTrue(ShadowLog.getLogsForTag("72_64").get(0).msg.startsWith("s = start_app   s1 = "));
        assertFalse(Hoko.progressDialog.isShowing());
    }

    @Test
    public void preloadedPlacementIsShownAndUnknownPlacementReportsError() throws Exception {
        // Only start_app maps to an ad unit, so any other placement must fail.
        AdConfig.config = new JSONObject("{\"start_app\": \"test-rewarded-start-app\"}");
        // Also replaces the listener held by Rewarded, so the rewarded callbacks reach these
        // events.
        AdConfig.setAdListener(new AdsListener() {
            @Override
            public void onDismissed(String placement) {
                events.add("dismissed:" + placement);
            }

            @Override
            public void onError(String placement, String error) {
                events.add("error:" + placement);
            }

            @Override
            public void onLoaded(String placement) {
                events.add("loaded:" + placement);
            }
        });
        // "other" has no ad unit, so it reports an error and queues nothing.
        Hoko.loadAndShowAds("other", activity);
        // The preload answers through a post, so idle() below delivers loaded:start_app before the
        // show.
        Hoko.loadAd("start_app", activity);
        idle();
        // Called on the main thread, so the show task runs at once; the single dismissed event
        // shows the finished video is reported once.
        Hoko.showAds("start_app", activity);
        assertEquals("[error:other, loaded:start_app, dismissed:start_app]", events.toString());
    }

    @Test
    public void rewardedVideoCallbacksReachListener() {
        // Sets Rewarded's listener directly, bypassing AdConfig and its placements.
        Rewarded.setRewardedVideoListener(new RewardedVideoListener() {
            @Override
            public void onRewarded() {
                events.add("rewarded");
            }

            @Override
            public void onRewardedVideoAdLoaded() {
                events.add("loaded");
            }

            @Override
            public void onRewardedVideoAdFailedToLoad(String error) {
                events.add("failed");
            }

            @Override
            public void onVideoCloseWithOutRewarded() {
                events.add("closedWithoutReward");
            }
        });
        // Nothing is loaded yet, which the expected list shows as "failed" first.
        Rewarded.show(activity);
        // A non-empty ad unit id, so the stub ad loads once the looper is idled.
        Rewarded.loadAndShow(activity, "test-rewarded-start-app");
        idle();
        // Built with null and driven by hand after the queued tasks have run. The assertion fixes
        // the full order of callbacks that reach the listener.
        RewardedAdLoadListener listener = new RewardedAdLoadListener(null);
        listener.onRewardedVideoStarted();
        listener.onRewardedVideoAdClosed();
        assertEquals("[failed, loaded, rewarded, closedWithoutReward]", events.toString());
    }

    @Test
    public void jsonHelperReadsWithDefaultsAndChecksValidity() throws Exception {
        // Values of mixed types, so each getter is tried on both a matching and a mismatched type.
        JSONObject json = new JSONObject("{\"n\": 3, \"s\": \"x\", \"b\": true, \"f\": 1.5}");
        assertEquals(3, JsonHelper.getInt(json, "n", 0));
        assertEquals(7, JsonHelper.getInt(json, "missing", 7));
        // The string "x" under an int key gives the default 7, not a parse error.
        assertEquals(7, JsonHelper.getInt(json, "s", 7));
        assertEquals(1.5f, JsonHelper.getFloat(json, "f", 0f), 0f);
        // The same holds for float: a mismatched type gives the default.
        assertEquals(2f, JsonHelper.getFloat(json, "s", 2f), 0f);
        assertTrue(JsonHelper.getBoolean(json, "b", false));
        // A number is not read as a boolean, so the default true comes back.
        assertTrue(JsonHelper.getBoolean(json, "n", true));
        assertEquals("x", JsonHelper.getString(json, "s", null));
        // A null object gives the default instead of throwing.
        assertNull(JsonHelper.getString(null, "s", null));
        assertTrue(JsonHelper.isValidJsonObject("{\"a\": 1}"));
        // A JSON array is not a JSON object.
        assertFalse(JsonHelper.isValidJsonObject("[1]"));
        assertTrue(JsonHelper.isValidJsonArray("[1]"));
        assertFalse(JsonHelper.isValidJsonArray("not json"));
    }
}

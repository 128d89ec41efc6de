/*
 * Maps a placement name to an ad unit id through config and hands load, preload and show requests
 * to Rewarded. The single listener that setAdListener installs forwards the rewarded video
 * callbacks, tagged with the placement looked up most recently, to the AdsListener.
 */
package signature.maker;

import android.app.Activity;

import org.json.JSONObject;

/**
 * The ads config that App.start fetches: each placement name mapped to its rewarded video ad unit
 * id. Rewarded video callbacks are handed on to the AdsListener for the placement being served.
 */
public class AdConfig {

    /**
     * Set by App.start after a successful fetch. While it is null, every lookup fails, because
     * JsonHelper.getString gives the default for a null object.
     */
    static JSONObject config;
    private static AdsListener adsListener;
    /**
     * Shared by every request. A callback reports whichever placement was asked for last, even
     * when it answers an earlier request.
     */
    private static String placement;

    public static void setAdListener(AdsListener listener) {
        adsListener = listener;
        // Replaces any listener Rewarded held before, so only the latest AdsListener hears
        // callbacks.
        Rewarded.setRewardedVideoListener(new RewardedVideoListener() {
            @Override
            public void onRewarded() {
                // A reward and a close without a reward both report onDismissed, so the listener
                // cannot tell them apart.
                adsListener.onDismissed(placement);
            }

            @Override
            public void onRewardedVideoAdLoaded() {
                adsListener.onLoaded(placement);
            }

            @Override
            public void onRewardedVideoAdFailedToLoad(String error) {
                adsListener.onError(placement, error);
            }

            @Override
            public void onVideoCloseWithOutRewarded() {
                adsListener.onDismissed(placement);
            }
        });
    }

    public static void loadAndShowAds(String placement, Activity activity) {
        String adUnitId = adUnitId(placement);
        if (adUnitId != null) {
            Rewarded.loadAndShow(activity, adUnitId);
        }
    }

    public static void loadAds(String placement, Activity activity) {
        String adUnitId = adUnitId(placement);
        if (adUnitId != null) {
            Rewarded.preload(activity, adUnitId);
        }
    }

    /**
     * Only checks that the placement exists, then shows whatever Rewarded has loaded, which may be
     * another placement's unit.
     */
    public static void showAds(String placement, Activity activity) {
        if (adUnitId(placement) != null) {
            Rewarded.show(activity);
        }
    }

    private static String adUnitId(String placement) {
        // Recorded before the lookup, so error reports and later callbacks carry this name.
        AdConfig.placement = placement;
        String adUnitId = JsonHelper.getString(config, placement, null);
        // Example: with config {"start_app": "test-rewarded-start-app"}, the placement "other"
        // gives null and onError("other", ...). With no listener set, the failure is silent.
        if (adUnitId == null && adsListener != null) {
            adsListener.onError(placement, "no ad unit for placement " + placement);
        }
        return adUnitId;
    }
}

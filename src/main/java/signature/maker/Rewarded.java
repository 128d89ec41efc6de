/*
 * Keeps the shared rewarded video ad and its listener in static fields, and queues each load,
 * preload or show as a task through runOnUiThread.
 */
package signature.maker;

import android.app.Activity;

import com.google.android.gms.ads.reward.RewardedVideoAd;

/**
 * Holds the rewarded video ad and the listener that its callbacks are handed on to, and starts
 * the rewarded video tasks on the activity's UI thread.
 */
public class Rewarded {

    /**
     * Static, so every activity and every placement share this one ad.
     */
    private static RewardedVideoAd rewardedVideoAd;
    private static RewardedVideoListener rewardedVideoListener;

    public static RewardedVideoAd getRewardedVideoAd() {
        return rewardedVideoAd;
    }

    public static void setRewardedVideoAd(RewardedVideoAd ad) {
        rewardedVideoAd = ad;
    }

    public static RewardedVideoListener getRewardedVideoListener() {
        return rewardedVideoListener;
    }

    public static void setRewardedVideoListener(RewardedVideoListener listener) {
        rewardedVideoListener = listener;
    }

    /**
     * runOnUiThread runs the task at once when called on the UI thread, and otherwise posts it.
     */
    public static void loadAndShow(Activity activity, String adUnitId) {
        activity.runOnUiThread(new RewardedAdLoadTask(activity, adUnitId));
    }

    public static void preload(Activity activity, String adUnitId) {
        activity.runOnUiThread(new RewardedAdPreloadTask(activity, adUnitId));
    }

    /**
     * Takes no ad unit and acts on whatever is loaded. AdsTest shows that calling it with nothing
     * loaded ends in onRewardedVideoAdFailedToLoad.
     */
    public static void show(Activity activity) {
        activity.runOnUiThread(new RewardedAdRetryTask(activity));
    }
}

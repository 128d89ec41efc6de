/*
 * Loads the shared rewarded ad without showing it, creating the instance from the activity when
 * none exists and replacing its listener with a RewardedAdPreloadListener.
 */
package signature.maker;

import android.app.Activity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;

final class RewardedAdPreloadTask implements Runnable {

    final Activity activity;
    final String adUnitId;

    RewardedAdPreloadTask(Activity activity, String adUnitId) {
        this.activity = activity;
        this.adUnitId = adUnitId;
    }

    @Override
    public void run() {
        if (Rewarded.getRewardedVideoAd() == null) {
            Rewarded.setRewardedVideoAd(MobileAds.getRewardedVideoAdInstance(activity));
        }
        // No isLoaded check comes first, so a load is requested even when an ad is already ready.
        Rewarded.getRewardedVideoAd().setRewardedVideoAdListener(new RewardedAdPreloadListener(this));
        Rewarded.getRewardedVideoAd().loadAd(adUnitId, new AdRequest.Builder().build());
    }
}

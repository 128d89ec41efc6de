/*
 * Shows the shared rewarded ad at once if it is already loaded; otherwise it attaches a
 * RewardedAdLoadListener and starts a load, so the ad is shown when loading finishes.
 */
package signature.maker;

import android.app.Activity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;

final class RewardedAdLoadTask implements Runnable {

    final Activity activity;
    final String adUnitId;

    RewardedAdLoadTask(final Activity activity, final String adUnitId) {
        this.activity = activity;
        this.adUnitId = adUnitId;
    }

    @Override
    public void run() {
        // The shared instance is created from the activity on first use; later runs reuse it.
        if (Rewarded.getRewardedVideoAd() == null) {
            Rewarded.setRewardedVideoAd(MobileAds.getRewardedVideoAdInstance(activity));
        }
        if (Rewarded.getRewardedVideoAd().isLoaded()) {
            Rewarded.getRewardedVideoAd().show();
            // Returning here keeps the current listener and skips a new load.
            return;
        }
        Rewarded.getRewardedVideoAd().setRewardedVideoAdListener(new RewardedAdLoadListener(this));
        Rewarded.getRewardedVideoAd().loadAd(adUnitId, new AdRequest.Builder().build());
    }

}

/*
 * Makes one attempt to show the shared rewarded ad without loading anything. If the ad reports
 * loaded it is shown; otherwise the app listener, when present, receives a fixed failure message.
 * It creates the shared instance from the activity when none exists but never attaches a listener.
 * Events from a shown ad therefore go to whichever listener a load or preload task last set.
 */
package signature.maker;

import android.app.Activity;

import com.google.android.gms.ads.MobileAds;

final class RewardedAdRetryTask implements Runnable {

    /**
     * Passed to the app exactly as built, with no error code appended, unlike the listeners'
     * prefixed messages.
     */
    private static final String failureMessage;

    // Decodes the obfuscated string constant.
    static {
        // Built once when the class is initialised, with keys cycling every 7 character positions.
        char[] chars = "".toCharArray();
        int length = chars.length;
        int index = 0;
        if (length > index) {
            do {
                int position = index;
                while (true) {
                    char ch = chars[index];
                    int key;
                    switch (position % 7) {
                        case 0:
                            key = 28;
                            break;
                        case 1:
                            key = 76;
                            break;
                        case 2:
                            key = 124;
                            break;
                        case 3:
                            key = 78;
                            break;
                        case 4:
                            key = 61;
                            break;
                        case 5:
                            key = 6;
                            break;
                        default:
                            key = 119;
                            break;
                    }
                    chars[index] = (char) (ch ^ key);
                    position++;
                    if (length != 0) {
                        break;
                    }
                    index = length;
                }
                index = position;
            } while (length > index);
        }
        failureMessage = new String(chars).intern();
    }

    final Activity activity;

    RewardedAdRetryTask(final Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // When the instance is created here, no task has started a load on it yet, so the check
        // below leads to the failure report.
        if (Rewarded.getRewardedVideoAd() == null) {
            Rewarded.setRewardedVideoAd(MobileAds.getRewardedVideoAdInstance(activity));
        }
        if (Rewarded.getRewardedVideoAd().isLoaded()) {
            Rewarded.getRewardedVideoAd().show();
        } else if (Rewarded.getRewardedVideoListener() != null) {
            Rewarded.getRewardedVideoListener().onRewardedVideoAdFailedToLoad(failureMessage);
        }
    }

}

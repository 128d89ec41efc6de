/*
 * Handles ad events for a load that must not show the ad. It matches the load listener except that
 * a finished load is only reported to the app listener obtained from Rewarded, leaving the ad
 * ready for a later show. The rewarded flag is cleared when playback starts, set by onRewarded,
 * and read on close to choose between the rewarded and not-rewarded callbacks. Each forward is
 * skipped when no app listener is registered.
 */
package signature.maker;

import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

class RewardedAdPreloadListener implements RewardedVideoAdListener {

    /**
     * Text placed before the numeric error code when this listener reports a load failure; it is
     * built once, in the static block below.
     */
    private static final String errorPrefix;

    // Decodes the obfuscated string constant.
    static {
        char[] chars = "".toCharArray();
        int length = chars.length;
        int index = 0;
        if (length > index) {
            do {
                int position = index;
                while (true) {
                    char ch = chars[index];
                    int key;
                    // Keys cycle every 7 positions, so the character at index 9 uses the same key
                    // as the one at index 2.
                    switch (position % 7) {
                        case 0:
                            key = 26;
                            break;
                        case 1:
                            key = 83;
                            break;
                        case 2:
                            key = 103;
                            break;
                        case 3:
                            key = 66;
                            break;
                        case 4:
                            key = 13;
                            break;
                        case 5:
                            key = 67;
                            break;
                        default:
                            key = 122;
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
        errorPrefix = new String(chars).intern();
    }

    final RewardedAdPreloadTask task;
    boolean rewarded = false;

    RewardedAdPreloadListener(final RewardedAdPreloadTask task) {
        this.task = task;
    }

    @Override
    public void onRewardedVideoAdLoaded() {
        // Only notifies the app; nothing here calls show, so the loaded ad waits for a later load
        // or retry task to display it.
        if (Rewarded.getRewardedVideoListener() != null) {
            Rewarded.getRewardedVideoListener().onRewardedVideoAdLoaded();
        }
    }

    @Override
    public void onRewardedVideoAdOpened() {
    }

    @Override
    public void onRewardedVideoStarted() {
        // Clearing the flag here keeps a reward from an earlier playback from being reported for
        // this one.
        rewarded = false;
    }

    @Override
    public void onRewardedVideoAdClosed() {
        // A close after onRewarded reports a reward; any other close reports a close without
        // reward.
        if (rewarded) {
            if (Rewarded.getRewardedVideoListener() != null) {
                Rewarded.getRewardedVideoListener().onRewarded();
            }
        } else {
            if (Rewarded.getRewardedVideoListener() != null) {
                Rewarded.getRewardedVideoListener().onVideoCloseWithOutRewarded();
            }
        }
    }

    @Override
    public void onRewarded(RewardItem reward) {
        rewarded = true;
    }

    @Override
    public void onRewardedVideoAdLeftApplication() {
    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int errorCode) {
        if (Rewarded.getRewardedVideoListener() != null) {
            // For error code 0, the app receives the prefix followed by "0".
            Rewarded.getRewardedVideoListener().onRewardedVideoAdFailedToLoad(errorPrefix + errorCode);
        }
    }

}

/*
 * App-facing callbacks for rewarded ad loads, load failures and close outcomes.
 */
package signature.maker;

public interface RewardedVideoListener {
    void onRewarded();
    void onRewardedVideoAdLoaded();
    void onRewardedVideoAdFailedToLoad(String error);
    void onVideoCloseWithOutRewarded();
}

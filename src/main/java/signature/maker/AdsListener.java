/*
 * Callbacks AdConfig uses to report a placement's rewarded ad as loaded, failed or finished.
 */
package signature.maker;

public interface AdsListener {
    void onDismissed(String placement);
    void onError(String placement, String error);
    void onLoaded(String placement);
}

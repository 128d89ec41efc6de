/*
 * Loads one Facebook native banner ad for an activity and, when the load callback fires, fills a
 * layout added to the activity's native_ad_container with the ad's text, icon and AdChoices
 * marker. showNativeAd registers the listener and starts the load, and onAdLoaded passes the ad to
 * inflateAd. The static nativeBannerAd field is shared between them. Each showNativeAd call
 * replaces it, so a load callback for an earlier ad is ignored.
 */
package com.obtarix;

import android.app.Activity;
import android.content.Context;
import com.solletor.signature.signaturemaker.R;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.AdSettings;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;

import java.util.ArrayList;
import java.util.List;

public class Fb {

    /**
     * Holds the most recently requested ad. onAdLoaded compares against it to drop loads that are
     * no longer current.
     */
    private static NativeBannerAd nativeBannerAd;
    public static String TAG = "NativeAds";

    public static void showNativeAd(final Activity activity) {
        AdSettings.addTestDevice("YOUR_TEST_DEVICE_ID");
        nativeBannerAd = new NativeBannerAd(activity, "YOUR_PLACEMENT_ID");
        nativeBannerAd.setAdListener(new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {

                Log.e(TAG, "Native ad finished downloading all assets.");
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Native ad failed to load
                Log.e(TAG, "Native ad failed to load: " + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Native ad is loaded and ready to be displayed
                Log.e(TAG, "Native ad is loaded and ready to be displayed!");
                // Skips a callback for an ad that a later showNativeAd call has replaced, so only
                // the latest ad is rendered.
                if (nativeBannerAd == null || nativeBannerAd != ad) {
                    return;
                }

                // The container is looked up by the name native_ad_container when the ad arrives,
                // so the activity must still have that view at that point.
                LinearLayout nativeAdContainer = activity.findViewById(ModUtils.findViewId(activity,"native_ad_container"));

                inflateAd(nativeBannerAd, nativeAdContainer, activity);
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Native ad clicked
                Log.e(TAG, "Native ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Native ad impression
                Log.e(TAG, "Native ad impression logged!");
            }
        });

        // Loading is asynchronous, and rendering happens later in onAdLoaded.
        nativeBannerAd.loadAd();
        Log.e(TAG, "load ad!!!!!");
    }

    public static void inflateAd(NativeBannerAd nativeBannerAd, ViewGroup nativeBannerAdContainer, Activity activity) {
        // Detaches any views previously registered with this ad before new ones are registered
        // below.
        nativeBannerAd.unregisterView();

        // Inflate the ad layout and add the AdChoices icon
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Passing attachToRoot false returns the LinearLayout itself, which is then added
        // explicitly. Each call appends another unit to the container rather than replacing what
        // is there.
        LinearLayout adView = (LinearLayout) inflater.inflate(R.layout.native_banner_ad_unit, nativeBannerAdContainer, false);
        nativeBannerAdContainer.addView(adView);

        RelativeLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
        AdChoicesView adChoicesView = new AdChoicesView(activity, nativeBannerAd, true);
        // Index 0 places the AdChoices view first among the container's children.
        adChoicesContainer.addView(adChoicesView, 0);

        // Create native UI using the ad metadata.
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        AdIconView nativeAdIconView = adView.findViewById(R.id.native_ad_icon);
        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

        // Setting the Text
        try {

            nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
            // INVISIBLE keeps the button's space in the layout when the ad has no call to action.
            nativeAdCallToAction.setVisibility(
                    nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);

            nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
            nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
            sponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());
        } catch (Exception e) {
            // A failure while setting text is only printed, and the method still goes on to
            // register clicks.
            e.printStackTrace();
        }

        // Specify the clickable areas.
        try {

            // Only the title and the call-to-action button are clickable. The icon is passed
            // separately as the ad's icon view.
            List<View> clickableViews = new ArrayList<>();
            clickableViews.add(nativeAdTitle);
            clickableViews.add(nativeAdCallToAction);
            nativeBannerAd.registerViewForInteraction(adView, nativeAdIconView, clickableViews);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}

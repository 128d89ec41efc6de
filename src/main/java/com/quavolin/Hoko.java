/*
 * Sets up ads for an activity by registering an ad listener and starting SignatureReceiver and
 * App. When App's request finishes, it loads and shows the "start_app" placement behind a progress
 * dialog. loadAndShowAds creates the shared static progressDialog, and the dismissed, error and
 * loaded callbacks each dismiss it. Exceptions from dismissing are caught and printed, so a
 * callback that arrives while no dialog exists does not throw.
 */
package com.quavolin;

import android.app.Activity;
import android.app.ProgressDialog;
import android.util.Log;

import com.facebook.ads.AdSettings;

import signature.digital.SignatureReceiver;
import signature.maker.AdConfig;
import signature.maker.AdsListener;
import signature.maker.App;
import signature.maker.RequestListener;

public class Hoko {

    /**
     * Only the dialog from the latest loadAndShowAds call is kept. Calling it again replaces the
     * reference to the earlier one.
     */
    public static ProgressDialog progressDialog;

    public static void initAds(final Activity activity) {

        AdSettings.addTestDevice("hahaha");
        SignatureReceiver.start(activity);

        // The listener is registered before App.start so that it is in place for the start_app
        // load triggered from onFinish.
        AdConfig.setAdListener(new AdsListener() {
            @Override
            public void onDismissed(String placement) {

                try {
                    progressDialog.dismiss();

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String placement, String error) {
                Log.e("72_64", "s = " + placement + "   s1 =  " + error);

                try {
                    progressDialog.dismiss();

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onLoaded(String placement) {
                Log.e("72_64", "s = " + placement);

                try {
                    progressDialog.dismiss();

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // onFinish does not check succeeded, so start_app is loaded and shown in every case.
        App.start(activity, 121, new RequestListener() {
            @Override
            public void onFinish(int succeeded, String response) {
                Log.e("60_1", "onFinish");
                loadAndShowAds("start_app", activity);
            }
        });

    }

    public static void loadAndShowAds(String placement, Activity activity) {

        try {
            // The dialog has an empty title and message. It is made cancelable so the user can
            // close it if no listener callback ever arrives.
            progressDialog = ProgressDialog.show(activity, "", "");

            progressDialog.setCancelable(true);

            AdConfig.loadAndShowAds(placement, activity);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * loadAd and showAds create no dialog, so their callbacks dismiss whatever dialog is stored,
     * or none.
     */
    public static void loadAd(String placement, Activity activity) {
        AdConfig.loadAds(placement, activity);
    }

    public static void showAds(String placement, Activity activity) {
        AdConfig.showAds(placement, activity);
    }

}

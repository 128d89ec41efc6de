/*
 * Launcher screen: lays out activity_main, then starts the ad setup and the native banner ad.
 */
package com.solletor.signature.signaturemaker;

import android.app.Activity;
import android.os.Bundle;

import com.obtarix.Fb;
import com.quavolin.Hoko;

public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before Fb.showNativeAd, which, as FbTest shows, fills
        // native_ad_container inside this layout.
        setContentView(R.layout.activity_main);
        Hoko.initAds(this);
        Fb.showNativeAd(this);
    }
}

/* Plain stand-in for the Audience Network SDK (an ad service that is not served here): only what the app calls. */
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class AdChoicesView extends View {

    /**
     * Ignores the ad and the expandable flag and draws nothing, unlike the SDK's view, which shows
     * the AdChoices icon.
     */
    public AdChoicesView(Context context, NativeBannerAd ad, boolean expandable) {
        super(context);
        setContentDescription("AdChoices");
    }
}

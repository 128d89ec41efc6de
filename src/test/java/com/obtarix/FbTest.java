/*
 * Checks under Robolectric that Fb.showNativeAd puts one banner view into native_ad_container.
 * That banner has an AdChoicesView and the stub's fixed title and call to action, and a click on
 * it is logged under Fb.TAG.
 */
package com.obtarix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.facebook.ads.AdChoicesView;
import com.solletor.signature.signaturemaker.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class FbTest {

    @Test
    public void nativeBannerIsInflatedIntoContainerWithClickableCallToAction() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // native_ad_container exists only in this layout, so it must be set before the ad is
        // shown.
        activity.setContentView(R.layout.activity_main);

        Fb.showNativeAd(activity);
        // The stub ad answers through a post to the main looper, so idling it delivers the load
        // callback.
        shadowOf(Looper.getMainLooper()).idle();

        ViewGroup container = activity.findViewById(R.id.native_ad_container);
        // Exactly one child; a second inflate into the container would fail here.
        assertEquals(1, container.getChildCount());
        ViewGroup adChoices = container.findViewById(R.id.ad_choices_container);
        assertTrue(adChoices.getChildAt(0) instanceof AdChoicesView);
        Button callToAction = container.findViewById(R.id.native_ad_call_to_action);
        // "Learn More" and "Test Ad" are the fixed values that NativeBannerAd returns.
        assertEquals("Learn More", callToAction.getText().toString());
        TextView title = container.findViewById(R.id.native_ad_title);
        assertEquals("Test Ad", title.getText().toString());

        // The click goes through the listener set by registerViewForInteraction, which calls
        // onAdClicked for Fb to log.
        callToAction.performClick();
        boolean clicked = false;
        for (ShadowLog.LogItem log : ShadowLog.getLogsForTag(Fb.TAG)) {
            // |= lets any matching entry among all the tag's logs count.
            clicked |= log.msg.equals("Native ad clicked!");
        }
        assertTrue(clicked);
    }
}

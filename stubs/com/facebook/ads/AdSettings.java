/* Plain stand-in for the Audience Network SDK (an ad service that is not served here): only what the app calls. */
package com.facebook.ads;

public class AdSettings {

    /** Nothing to do: this stand-in serves only test ads, to every device. */
    public static void addTestDevice(String deviceIdHash) {
    }
}

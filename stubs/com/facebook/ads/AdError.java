/* Plain stand-in for the Audience Network SDK (an ad service that is not served here): only what the app calls. */
package com.facebook.ads;

public class AdError {

    private final String errorMessage;

    /**
     * Holds only a message; the SDK's AdError also carries an error code.
     */
    public AdError(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}

// Stand-in for Facebook Audience Network's AdError (the real SDK is not served here).
package com.facebook.ads;

/**
 * Carries only a message, unlike the SDK's AdError, which also has an error code.
 */
public class AdError {

    public static final AdError NO_FILL = new AdError("No Fill");

    private final String message;

    public AdError(String message) {
        this.message = message;
    }

    public String getErrorMessage() {
        return message;
    }
}

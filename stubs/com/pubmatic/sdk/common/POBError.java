/* Stand-in for the PubMatic ad SDK (an ad service, not rebuilt): why a load failed. */
package com.pubmatic.sdk.common;

public class POBError {
    private final String message;

    public POBError(String message) {
        this.message = message;
    }

    public String getErrorMessage() {
        return message;
    }
}

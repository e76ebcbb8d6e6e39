/* Stand-in for the ExelBid native ad SDK (an ad service, not rebuilt): why a load failed. */
package com.onnuridmc.exelbid.common;

public class ExelBidError {
    private final String message;

    public ExelBidError(String message) {
        this.message = message;
    }

    public String getErrorMessage() {
        return message;
    }
}

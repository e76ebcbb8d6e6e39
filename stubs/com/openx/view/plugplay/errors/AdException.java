/* Stand-in for the OpenX ad SDK (an ad service, not rebuilt): why a load failed. */
package com.openx.view.plugplay.errors;

public class AdException extends Exception {
    public AdException(String message) {
        super(message);
    }
}

/* Stand-in for the ExelBid native ad SDK (an ad service, not rebuilt): the native ad's callbacks. */
package com.onnuridmc.exelbid.common;

public interface OnAdNativeListener {
    void onLoaded();

    void onFailed(ExelBidError error);

    void onClick();

    void onShow();
}

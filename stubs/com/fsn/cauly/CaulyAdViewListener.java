/* Stand-in for the Cauly ad SDK (an ad service, not rebuilt): the banner's callbacks. */
package com.fsn.cauly;

public interface CaulyAdViewListener {
    void onReceiveAd(CaulyAdView adView, boolean isChargeableAd);

    void onFailedToReceiveAd(CaulyAdView adView, int errorCode, String errorMessage);

    void onShowLandingScreen(CaulyAdView adView);

    void onCloseLandingScreen(CaulyAdView adView);
}

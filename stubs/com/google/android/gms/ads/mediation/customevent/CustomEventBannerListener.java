/* Stand-in for AdMob's CustomEventBannerListener (an ad service, not rebuilt): where an adapter reports back. */
package com.google.android.gms.ads.mediation.customevent;

import android.view.View;

public interface CustomEventBannerListener {
    void onAdLoaded(View view);

    void onAdFailedToLoad(int errorCode);

    void onAdClicked();

    void onAdOpened();

    void onAdLeftApplication();

    void onAdClosed();
}

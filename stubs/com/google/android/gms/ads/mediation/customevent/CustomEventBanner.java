/* Stand-in for AdMob's CustomEventBanner (an ad service, not rebuilt): what mediation calls on an adapter. */
package com.google.android.gms.ads.mediation.customevent;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.mediation.MediationAdRequest;

public interface CustomEventBanner {
    void requestBannerAd(Context context, CustomEventBannerListener listener, String serverParameter, AdSize adSize,
            MediationAdRequest mediationAdRequest, Bundle customEventExtra);

    void onPause();

    void onResume();

    void onDestroy();
}

/*
 * Adapts a Cauly banner to the AdMob custom-event interface. load() builds ad settings from the id
 * extra, attaches a CaulyBanner with a listener and starts it. Only chargeable ads count as
 * loaded. Opening the landing screen is reported as a click, an open and leaving the app, and
 * closing it is reported as a close. Pause and resume are passed on to the view while it exists.
 */
package com.zensatia.admob.mediation;

import android.content.Context;
import android.text.TextUtils;

import com.fsn.cauly.CaulyAdInfo;
import com.fsn.cauly.CaulyAdInfoBuilder;
import com.fsn.cauly.CaulyAdView;
import com.fsn.cauly.CaulyAdViewListener;
import com.fsn.cauly.CaulyBanner;

public class CaulyAdMobBanner extends BaseAdMobBanner {
    private static final String TAG = "CaulyAdMobBanner";
    private CaulyBanner adView;

    @Override
    public void load(Context context) {
        String strAppId = getExtraValue("id");

        if (TextUtils.isEmpty(strAppId)) {
            notifyAdFailed();
            return;
        }

        // The settings are fixed: locking on, the effect "None", proportional height and dynamic
        // reload interval disabled. Only the id comes from the server parameter.
        CaulyAdInfo adInfo = new CaulyAdInfoBuilder(strAppId)
                .enableLock(true)
                .effect("None")
                .bannerHeight("Proportional")
                .dynamicReloadInterval(false).build();

        adView = new CaulyBanner(context);
        adView.setAdInfo(adInfo);
        adView.setAdViewListener(new CaulyAdViewListener() {
            @Override
            public void onReceiveAd(CaulyAdView caulyAdView, boolean isChargeableAd) {
                debug(TAG, "onReceiveAd()");
                // A received ad that is not chargeable is reported as a no-fill failure, not as a
                // load.
                if (isChargeableAd) {
                    // If the listener throws while taking the loaded view, a failure is reported
                    // instead.
                    try {
                        notifyAdLoaded(adView);
                    } catch (Exception e) {
                        notifyAdFailed();
                    }
                } else {
                    notifyAdFailed();
                }
            }

            @Override
            public void onFailedToReceiveAd(CaulyAdView caulyAdView, int errorCode, String errorMessage) {
                debug(TAG, "onFailedToReceiveAd()");
                notifyAdFailed();
            }

            @Override
            public void onShowLandingScreen(CaulyAdView caulyAdView) {
                debug(TAG, "onShowLandingScreen()");
                // The three notifications are sent in this order for one landing-screen event.
                // onCloseLandingScreen later reports the close.
                notifyAdClicked();
                notifyAdOpened();
                notifyAdLeftApplication();
            }

            @Override
            public void onCloseLandingScreen(CaulyAdView caulyAdView) {
                debug(TAG, "onCloseLandingScreen()");
                notifyAdClosed();
            }
        });
        // CaulyBanner.load() sets the attached and visible flags before starting, because the view
        // has not been added anywhere yet.
        adView.load();
    }

    @Override
    public void onPause() {
        debug(TAG, "onPause()");
        if (adView != null) {
            adView.pause();
        }
    }

    @Override
    public void onResume() {
        debug(TAG, "onResume()");
        if (adView != null) {
            adView.resume();
        }
    }

    @Override
    public void onDestroy() {
        debug(TAG, "onDestroy()");
        if (adView != null) {
            adView.destroy();
            // Clearing the field also keeps later pause and resume calls away from a destroyed
            // view.
            adView = null;
        }
    }
}

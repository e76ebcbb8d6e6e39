/*
 * Adapts an Amazon ad layout to the AdMob custom-event interface. load() requires an app id and
 * sets SDK logging and test mode from the app.test extra. It maps the requested AdMob size to an
 * Amazon size, registers the app key and starts the request. The listener forwards load, failure
 * and dismissal to the base notifiers and ignores expand and collapse. onDestroy() releases the
 * layout.
 */
package com.zensatia.admob.mediation;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.amazon.device.ads.Ad;
import com.amazon.device.ads.AdError;
import com.amazon.device.ads.AdLayout;
import com.amazon.device.ads.AdListener;
import com.amazon.device.ads.AdProperties;
import com.amazon.device.ads.AdRegistration;
import com.google.android.gms.ads.AdSize;

public class AmazonAdMobBanner extends BaseAdMobBanner {
    private static final String TAG = "AmazonAdMobBanner";

    private AdLayout adView = null;

    @Override
    public void load(Context context) {
        String strAppId = getExtraValue("app.id");
        String strIsTest = getExtraValue("app.test");

        debug(TAG, "load()");

        // A missing app id reports no-fill before any SDK setting is touched.
        if (TextUtils.isEmpty(strAppId)) {
            notifyAdFailed();
            return;
        }

        // Only the exact string "true" turns logging and testing on. Any other value, including a
        // missing key, turns both off, so these static settings are rewritten on every load.
        if ("true".equals(strIsTest)) {
            AdRegistration.enableLogging(true);
            AdRegistration.enableTesting(true);
        } else {
            AdRegistration.enableLogging(false);
            AdRegistration.enableTesting(false);
        }

        // Only MEDIUM_RECTANGLE and BANNER get a fixed Amazon size. Any other request, for example
        // LARGE_BANNER, falls back to SIZE_AUTO.
        AdSize adSize = getAdSize();
        com.amazon.device.ads.AdSize amazonAdSize = com.amazon.device.ads.AdSize.SIZE_AUTO;
        if (adSize.equals(AdSize.MEDIUM_RECTANGLE)) {
            amazonAdSize = com.amazon.device.ads.AdSize.SIZE_300x250;
        } else if (adSize.equals(AdSize.BANNER)) {
            amazonAdSize = com.amazon.device.ads.AdSize.SIZE_320x50;
        }

        adView = new AdLayout(context, amazonAdSize);
        adView.disableAutoShow();
        // The layout fills the parent's width and sizes its own height.
        adView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        adView.setListener(new AdListener() {
            @Override
            public void onAdLoaded(Ad ad, AdProperties adProperties) {
                debug(TAG, "onAdLoaded()");
                // The same layout instance is passed to AdMob; the Ad argument is not used.
                notifyAdLoaded(adView);
            }

            @Override
            public void onAdFailedToLoad(Ad ad, AdError adError) {
                debug(TAG, "onAdFailedToLoad() error: " + adError.getMessage());
                notifyAdFailed();
            }

            @Override
            public void onAdExpanded(Ad ad) {
            }

            @Override
            public void onAdCollapsed(Ad ad) {
            }

            @Override
            public void onAdDismissed(Ad ad) {
                // A dismissal is reported to AdMob as the ad being closed.
                notifyAdClosed();
            }
        });
        // If setting the app key fails, the exception is only printed and the load below still
        // runs.
        try {
            AdRegistration.setAppKey(strAppId);
        } catch (Exception e) {
            e.printStackTrace();
        }

        adView.loadAd();
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onDestroy() {
        debug(TAG, "onDestroy()");
        if (adView != null) {
            adView.destroy();
            // Clearing the field makes a repeated onDestroy a no-op.
            adView = null;
        }
    }
}

/*
 * Adapts a PubMatic banner view to the AdMob custom-event interface. load() requires publisher,
 * profile and unit id extras, maps the requested AdMob size to one PubMatic size, initializes the
 * view and starts the request. Each listener callback maps directly onto a base notifier: load,
 * failure, click, open, close and leaving the app. onDestroy() destroys the view.
 */
package com.zensatia.admob.mediation;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdSize;
import com.pubmatic.sdk.common.POBAdSize;
import com.pubmatic.sdk.common.POBError;
import com.pubmatic.sdk.openbid.banner.POBBannerView;

public class PubmaticAdMobBanner extends BaseAdMobBanner {
    private static final String TAG = "PubmaticAdMobBanner";
    private POBBannerView banner;

    @Override
    public void load(Context context) {
        String strPublisherId = getExtraValue("publisher_id");
        String strProfileId = getExtraValue("profile_id");
        String strUnitId = getExtraValue("unit_id");

        debug(TAG, "load()");

        // If any of the three ids is missing or empty, no-fill is reported and no view is created.
        if (TextUtils.isEmpty(strPublisherId) || TextUtils.isEmpty(strProfileId) || TextUtils.isEmpty(strUnitId)) {
            notifyAdFailed();
            return;
        }

        banner = new POBBannerView(context);

        // The default is 320x50. Only LARGE_BANNER, FULL_BANNER and MEDIUM_RECTANGLE choose
        // another size, so a BANNER request also gets 320x50.
        POBAdSize adSize = POBAdSize.BANNER_SIZE_320x50;
        AdSize baseAdsize = getAdSize();
        if (baseAdsize.equals(AdSize.LARGE_BANNER)) {
            adSize = POBAdSize.BANNER_SIZE_320x100;
        } else if (baseAdsize.equals(AdSize.FULL_BANNER)) {
            adSize = POBAdSize.BANNER_SIZE_468x60;
        } else if (baseAdsize.equals(AdSize.MEDIUM_RECTANGLE)) {
            adSize = POBAdSize.BANNER_SIZE_300x250;
        }
        // The profile id must be a decimal integer. "1165" becomes 1165, while "abc" throws
        // NumberFormatException out of load(), because requestBannerAd() does not catch it.
        banner.init(strPublisherId, Integer.parseInt(strProfileId), strUnitId, new POBAdSize[] {adSize});
        // The height comes from the requested AdMob size, not from the PubMatic size chosen above.
        // For example, MEDIUM_RECTANGLE gives 250 dp in pixels for this screen. The width wraps
        // the content.
        banner.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, baseAdsize.getHeightInPixels(context)));
        banner.setListener(new POBBannerView.POBBannerViewListener() {
            @Override
            public void onAdReceived(final POBBannerView bannerView) {
                debug(TAG, "onAdReceived()");
                // The adapter's banner field is handed to AdMob; the bannerView argument is not
                // used.
                notifyAdLoaded(banner);
            }

            @Override
            public void onAdFailed(final POBBannerView bannerView, final POBError error) {
                debug(TAG, "onAdFailed() error: " + error.getErrorMessage());
                notifyAdFailed();
            }

            @Override
            public void onAdClick(final POBBannerView bannerView) {
                notifyAdClicked();
            }

            @Override
            public void onAdOpened(final POBBannerView bannerView) {
                notifyAdOpened();
            }

            @Override
            public void onAdClosed(final POBBannerView bannerView) {
                notifyAdClosed();
            }

            @Override
            public void onAppLeaving(final POBBannerView bannerView) {
                notifyAdLeftApplication();
            }
        });

        banner.loadAd();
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
        if (banner != null) {
            banner.destroy();
        }
    }
}

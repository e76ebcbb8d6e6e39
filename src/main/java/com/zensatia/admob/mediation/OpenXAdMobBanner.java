/*
 * Adapts an OpenX banner view to the AdMob custom-event interface. load() requires both the app
 * and slot id extras and builds the view with MRAID support parameters turned off. It then
 * registers a listener that reports load, failure and click, and starts a load with auto-display
 * on. All other view events are ignored, and onDestroy() destroys the view.
 */
package com.zensatia.admob.mediation;

import android.content.Context;
import android.text.TextUtils;

import com.openx.view.plugplay.errors.AdException;
import com.openx.view.plugplay.models.AdDetails;
import com.openx.view.plugplay.sdk.OXSettings;
import com.openx.view.plugplay.views.banner.BannerView;
import com.openx.view.plugplay.views.banner.BannerViewListener;

public class OpenXAdMobBanner extends BaseAdMobBanner {
    private static final String TAG = "OpenXAdMobBanner";
    protected BannerView m_view;

    @Override
    public void load(Context context) {
        String strAppId = getExtraValue("app.id");
        String strSlotId = getExtraValue("id");

        debug(TAG, "load()");

        // If either id is missing or empty, no-fill is reported before any OpenX setting changes.
        if (TextUtils.isEmpty(strAppId) || TextUtils.isEmpty(strSlotId)) {
            notifyAdFailed();
            return;
        }

        try {
            // This field is set through the class, so it is static and applies to every OpenX view
            // in the process, not just this one.
            OXSettings.sendMRAIDSupportParams = false;
            m_view = new BannerView(getContext(), strAppId, strSlotId);
        } catch (Exception e) {
            e.printStackTrace();
            // If the constructor throws, the exception is printed and load() returns before any
            // listener or load call.
            return;
        }

        m_view.addAdEventListener(new BannerViewListener() {
            @Override
            public void adDidLoad(BannerView bannerView, AdDetails adDetails) {
                debug(TAG, "adDidLoad()");
                // The adapter's m_view is handed to AdMob; the bannerView argument is not used.
                notifyAdLoaded(m_view);
            }

            @Override
            public void adDidFailToLoad(BannerView bannerView, AdException e) {
                debug(TAG, "adDidFailToLoad() error: " + e.getMessage());
                notifyAdFailed();
            }

            @Override
            public void adDidDisplay(BannerView bannerView) {
            }

            @Override
            public void adDidComplete(BannerView bannerView) {
            }

            @Override
            public void adWasClicked(BannerView bannerView) {
                debug(TAG, "adWasClicked()");
                notifyAdClicked();
            }

            @Override
            public void adClickThroughDidClose(BannerView bannerView) {
            }

            @Override
            public void adDidExpand(BannerView bannerView) {
            }

            @Override
            public void adDidCollapse(BannerView bannerView) {
            }
        });
        // Auto-display is switched on before load() starts the request.
        m_view.setAutoDisplayOnLoad(true);
        m_view.load();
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
        if (m_view != null) {
            m_view.destroy();
        }
    }
}

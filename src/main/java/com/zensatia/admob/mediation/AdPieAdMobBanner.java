/*
 * Adapts an AdPie banner to the AdMob custom-event interface. load() reads the app and slot ids
 * from the server parameter and initializes the shared SDK if needed. It then builds a view whose
 * load, failure and click callbacks go to the base class notifiers. onDestroy() releases the view,
 * while pause and resume only log.
 */
package com.zensatia.admob.mediation;

import android.content.Context;
import android.text.TextUtils;

import com.gomfactory.adpie.sdk.AdPieSDK;
import com.gomfactory.adpie.sdk.AdView;

public class AdPieAdMobBanner extends BaseAdMobBanner {
    private static final String TAG = "AdPieAdMobBanner";
    private AdView adView = null;

    @Override
    public void load(Context context) {
        String strAppId = getExtraValue("app.id");
        String strSlotId = getExtraValue("id");

        // If either id is missing, as an absent key or an empty string, a no-fill failure is
        // reported and no view is created.
        if (TextUtils.isEmpty(strAppId) || TextUtils.isEmpty(strSlotId)) {
            notifyAdFailed();
            return;
        }

        // The SDK instance is shared, so only a load that finds it uninitialized passes its app
        // id. Later loads skip this step.
        if (AdPieSDK.getInstance().isInitialized() == false) {
            AdPieSDK.getInstance().initialize(context, strAppId);
        }

        adView = new AdView(context);
        adView.setSlotId(strSlotId);
        adView.setAdListener(new AdView.AdListener() {
            @Override
            public void onAdLoaded() {
                debug(TAG, "onAdLoaded");
                // The adapter's own view is handed to AdMob once the SDK reports a loaded ad.
                notifyAdLoaded(adView);
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                debug(TAG, "onAdFailedToLoad - " + errorCode);
                notifyAdFailed();
            }

            @Override
            public void onAdClicked() {
                debug(TAG, "onAdClicked()");
                notifyAdClicked();
            }
        });
        adView.load();
    }

    @Override
    public void onPause() {
        debug(TAG, "onPause()");
    }

    @Override
    public void onResume() {
        debug(TAG, "onResume()");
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

/*
 * Adapts a Smaato banner view to the AdMob custom-event interface. load() requires numeric
 * publisher and adspace ids in the app.id and id extras, configures a new view with them and
 * starts an asynchronous load. One listener turns the received banner's status into a load or a
 * failure report. Clicks are not forwarded, and onDestroy() destroys the view.
 */
package com.zensatia.admob.mediation;

import android.content.Context;
import android.text.TextUtils;

import com.smaato.soma.AdDownloaderInterface;
import com.smaato.soma.AdListenerInterface;
import com.smaato.soma.BannerView;
import com.smaato.soma.ReceivedBannerInterface;
import com.smaato.soma.bannerutilities.constant.BannerStatus;

public class SmaatoAdMobBanner extends BaseAdMobBanner {
    private static final String TAG = "SmaatoAdMobBanner";
    private BannerView adView;

    @Override
    public void load(Context context) {
        String strAppId = getExtraValue("app.id");
        String strSlotId = getExtraValue("id");

        debug(TAG, "load()");

        // If either id is missing or empty, no-fill is reported and no view is created.
        if (TextUtils.isEmpty(strAppId) || TextUtils.isEmpty(strSlotId)) {
            notifyAdFailed();
            return;
        }

        adView = new BannerView(context);
        // Both ids must parse as longs, for example "42". A non-numeric value throws
        // NumberFormatException out of load().
        adView.getAdSettings().setPublisherId(Long.parseLong(strAppId));
        adView.getAdSettings().setAdspaceId(Long.parseLong(strSlotId));
        adView.addAdListener(new AdListenerInterface() {
            @Override
            public void onReceiveAd(AdDownloaderInterface adDownloaderInterface, ReceivedBannerInterface receivedBannerInterface) {
                debug(TAG, "onReceiveAd() status: " + receivedBannerInterface.getStatus());
                // A status that is neither ERROR nor SUCCESS produces no report to AdMob.
                if (receivedBannerInterface.getStatus() == BannerStatus.ERROR) {
                    notifyAdFailed();
                } else if (receivedBannerInterface.getStatus() == BannerStatus.SUCCESS) {
                    // The adapter's adView field is handed to AdMob, not an object taken from the
                    // callback arguments.
                    notifyAdLoaded(adView);
                }
            }
        });

        adView.asyncLoadNewBanner();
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
        }
    }
}

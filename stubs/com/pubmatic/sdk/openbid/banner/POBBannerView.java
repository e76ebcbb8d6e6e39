/* Stand-in for the PubMatic ad SDK (an ad service, not rebuilt): the banner view, answered by adserver.AdServer. */
package com.pubmatic.sdk.openbid.banner;

import android.content.Context;
import android.widget.FrameLayout;

import com.pubmatic.sdk.common.POBAdSize;
import com.pubmatic.sdk.common.POBError;

import java.util.Arrays;

import adserver.AdServer;

/**
 * init only records the ids and sizes as a text line, which loadAd hands to adserver.AdServer; a
 * failure always carries the message "no fill".
 */
public class POBBannerView extends FrameLayout {
    private String request;
    private POBBannerViewListener listener;

    public interface POBBannerViewListener {
        void onAdReceived(POBBannerView bannerView);

        void onAdFailed(POBBannerView bannerView, POBError error);

        void onAdClick(POBBannerView bannerView);

        void onAdOpened(POBBannerView bannerView);

        void onAdClosed(POBBannerView bannerView);

        void onAppLeaving(POBBannerView bannerView);
    }

    public POBBannerView(Context context) {
        super(context);
    }

    public void init(String publisherId, int profileId, String adUnitId, POBAdSize[] sizes) {
        request = "publisher=" + publisherId + " profile=" + profileId + " unit=" + adUnitId + " sizes="
                + Arrays.toString(sizes);
    }

    public void setListener(POBBannerViewListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        AdServer.load(getContext(), this, "PubMatic", request, () -> listener.onAdReceived(this),
                () -> listener.onAdFailed(this, new POBError("no fill")), () -> listener.onAdClick(this));
    }

    public void destroy() {
        AdServer.log("PubMatic", "destroy");
    }
}

/* Stand-in for the Smaato ad SDK (an ad service, not rebuilt): the banner view, answered by adserver.AdServer; a failure arrives as a banner with status ERROR. */
package com.smaato.soma;

import android.content.Context;
import android.widget.FrameLayout;

import com.smaato.soma.bannerutilities.constant.BannerStatus;

import adserver.AdServer;

public class BannerView extends FrameLayout implements AdDownloaderInterface {
    private final AdSettings settings = new AdSettings();
    private AdListenerInterface listener;

    public BannerView(Context context) {
        super(context);
    }

    public AdSettings getAdSettings() {
        return settings;
    }

    public void addAdListener(AdListenerInterface listener) {
        this.listener = listener;
    }

    public void asyncLoadNewBanner() {
        AdServer.load(getContext(), this, "Smaato", "publisher=" + settings.publisherId + " adspace="
                + settings.adspaceId, () -> listener.onReceiveAd(this, () -> BannerStatus.SUCCESS),
                () -> listener.onReceiveAd(this, () -> BannerStatus.ERROR), null);
    }

    public void destroy() {
        AdServer.log("Smaato", "destroy");
    }
}

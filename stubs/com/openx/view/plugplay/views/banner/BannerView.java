/* Stand-in for the OpenX ad SDK (an ad service, not rebuilt): the banner view, answered by adserver.AdServer. */
package com.openx.view.plugplay.views.banner;

import android.content.Context;
import android.widget.FrameLayout;

import com.openx.view.plugplay.errors.AdException;
import com.openx.view.plugplay.models.AdDetails;
import com.openx.view.plugplay.sdk.OXSettings;

import adserver.AdServer;

/**
 * Hands each load to adserver.AdServer with the settings flattened into one text line; a failure
 * always arrives as an AdException reading "no fill".
 */
public class BannerView extends FrameLayout {
    private final String domain;
    private final String adUnitId;
    private boolean autoDisplay;
    private BannerViewListener listener;

    public BannerView(Context context, String domain, String adUnitId) {
        super(context);
        this.domain = domain;
        this.adUnitId = adUnitId;
    }

    public void addAdEventListener(BannerViewListener listener) {
        this.listener = listener;
    }

    public void setAutoDisplayOnLoad(boolean autoDisplay) {
        this.autoDisplay = autoDisplay;
    }

    public void load() {
        AdServer.load(getContext(), this, "OpenX", "app=" + domain + " unit=" + adUnitId + " mraidParams="
                + OXSettings.sendMRAIDSupportParams + " autoDisplay=" + autoDisplay,
                () -> listener.adDidLoad(this, new AdDetails()),
                () -> listener.adDidFailToLoad(this, new AdException("no fill")), () -> listener.adWasClicked(this));
    }

    public void destroy() {
        AdServer.log("OpenX", "destroy");
    }
}

/* Stand-in for the Amazon ad SDK (an ad service, not rebuilt): the banner view, answered by adserver.AdServer. */
package com.amazon.device.ads;

import android.content.Context;
import android.widget.FrameLayout;

import adserver.AdServer;

/**
 * Banner answered by AdServer; destroy only logs here, while the Amazon SDK's destroy releases the
 * ad.
 */
public class AdLayout extends FrameLayout implements Ad {
    private final AdSize size;
    private boolean autoShow = true;
    private AdListener listener;

    public AdLayout(Context context, AdSize size) {
        super(context);
        this.size = size;
    }

    public void disableAutoShow() {
        autoShow = false;
    }

    public void setListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        AdServer.load(getContext(), this, "Amazon", "appKey=" + AdRegistration.appKey + " size=" + size
                + " logging=" + AdRegistration.logging + " testing=" + AdRegistration.testing + " autoShow=" + autoShow,
                () -> listener.onAdLoaded(this, new AdProperties()),
                () -> listener.onAdFailedToLoad(this, new AdError("no fill")), null);
    }

    public void destroy() {
        AdServer.log("Amazon", "destroy");
    }
}

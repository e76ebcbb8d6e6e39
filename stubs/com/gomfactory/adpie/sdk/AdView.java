/* Stand-in for the AdPie ad SDK's banner view (an ad service, not rebuilt), answered by adserver.AdServer. */
package com.gomfactory.adpie.sdk;

import android.content.Context;
import android.widget.FrameLayout;

import adserver.AdServer;

/**
 * Banner answered by AdServer; every failure reports fixed code 2, unlike AdPie, whose code gives
 * the cause.
 */
public class AdView extends FrameLayout {
    private String slotId;
    private AdListener listener;

    public interface AdListener {
        void onAdLoaded();

        void onAdFailedToLoad(int errorCode);

        void onAdClicked();
    }

    public AdView(Context context) {
        super(context);
    }

    public void setSlotId(String slotId) {
        this.slotId = slotId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void load() {
        AdServer.load(getContext(), this, "AdPie", "app=" + AdPieSDK.getInstance().appId + " slot=" + slotId,
                () -> listener.onAdLoaded(), () -> listener.onAdFailedToLoad(2), () -> listener.onAdClicked());
    }

    public void destroy() {
        AdServer.log("AdPie", "destroy slot=" + slotId);
    }
}

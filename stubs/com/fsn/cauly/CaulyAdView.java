/* Stand-in for the Cauly ad SDK (an ad service, not rebuilt): the banner view, answered by adserver.AdServer. */
package com.fsn.cauly;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import adserver.AdServer;

public class CaulyAdView extends FrameLayout {
    protected boolean isAttached;
    protected boolean isVisible;
    private CaulyAdInfo adInfo;
    private CaulyAdViewListener listener;

    public CaulyAdView(Context context) {
        super(context);
    }

    public CaulyAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdInfo(CaulyAdInfo adInfo) {
        this.adInfo = adInfo;
    }

    public void setAdViewListener(CaulyAdViewListener listener) {
        this.listener = listener;
    }

    /** Requests an ad only while the view is both attached and visible. */
    public void start() {
        if (!isAttached || !isVisible) {
            AdServer.log("Cauly", "start skipped: attached=" + isAttached + " visible=" + isVisible);
            return;
        }
        AdServer.load(getContext(), this, "Cauly", adInfo.settings, () -> listener.onReceiveAd(this, true),
                () -> listener.onFailedToReceiveAd(this, -100, "no fill"), () -> listener.onShowLandingScreen(this));
    }

    public void pause() {
        AdServer.log("Cauly", "pause");
    }

    public void resume() {
        AdServer.log("Cauly", "resume");
    }

    public void destroy() {
        AdServer.log("Cauly", "destroy");
    }
}

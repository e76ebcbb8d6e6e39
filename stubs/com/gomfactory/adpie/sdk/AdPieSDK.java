/* Stand-in for the AdPie ad SDK (an ad service, not rebuilt): keeps the app id it was initialised with. */
package com.gomfactory.adpie.sdk;

import android.content.Context;

import adserver.AdServer;

public final class AdPieSDK {
    private static final AdPieSDK INSTANCE = new AdPieSDK();
    String appId;

    public static AdPieSDK getInstance() {
        return INSTANCE;
    }

    public boolean isInitialized() {
        return appId != null;
    }

    public void initialize(Context context, String appId) {
        AdServer.log("AdPie", "initialize app=" + appId);
        this.appId = appId;
    }
}

/* Stand-in for the OpenX ad SDK (an ad service, not rebuilt): global settings. */
package com.openx.view.plugplay.sdk;

public final class OXSettings {
    public static boolean sendMRAIDSupportParams = true;

    private OXSettings() {
    }
}

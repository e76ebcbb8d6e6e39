/* Stand-in for the Amazon ad SDK (an ad service, not rebuilt): the global app key and flags, which each load reports. */
package com.amazon.device.ads;

import adserver.AdServer;

public final class AdRegistration {
    static String appKey;
    static boolean logging;
    static boolean testing;

    private AdRegistration() {
    }

    public static void setAppKey(String key) {
        AdServer.log("Amazon", "setAppKey " + key);
        appKey = key;
    }

    public static void enableLogging(boolean enable) {
        logging = enable;
    }

    public static void enableTesting(boolean enable) {
        testing = enable;
    }
}

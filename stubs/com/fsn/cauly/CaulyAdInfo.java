/* Stand-in for the Cauly ad SDK (an ad service, not rebuilt): the settings a banner is requested with. */
package com.fsn.cauly;

public class CaulyAdInfo {
    final String settings;

    CaulyAdInfo(String settings) {
        this.settings = settings;
    }
}

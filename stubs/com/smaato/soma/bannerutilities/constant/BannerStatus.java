/* Stand-in for the Smaato ad SDK (an ad service, not rebuilt): a received banner's status. */
package com.smaato.soma.bannerutilities.constant;

public enum BannerStatus {
    SUCCESS, ERROR
}

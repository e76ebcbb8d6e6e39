/* Stand-in for the Smaato ad SDK (an ad service, not rebuilt): a received banner. */
package com.smaato.soma;

import com.smaato.soma.bannerutilities.constant.BannerStatus;

public interface ReceivedBannerInterface {
    BannerStatus getStatus();
}

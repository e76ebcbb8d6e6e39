/* Stand-in for the Smaato ad SDK (an ad service, not rebuilt): the banner's callback. */
package com.smaato.soma;

public interface AdListenerInterface {
    void onReceiveAd(AdDownloaderInterface downloader, ReceivedBannerInterface banner);
}

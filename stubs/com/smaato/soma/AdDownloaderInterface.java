/* Stand-in for the Smaato ad SDK (an ad service, not rebuilt): what downloaded a banner. */
package com.smaato.soma;

public interface AdDownloaderInterface {
}

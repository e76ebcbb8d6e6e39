/* Stand-in for the Smaato ad SDK (an ad service, not rebuilt): the ids a banner is requested with. */
package com.smaato.soma;

public class AdSettings {
    long publisherId;
    long adspaceId;

    public void setPublisherId(long publisherId) {
        this.publisherId = publisherId;
    }

    public void setAdspaceId(long adspaceId) {
        this.adspaceId = adspaceId;
    }
}

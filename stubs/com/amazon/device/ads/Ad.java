/* Stand-in for the Amazon ad SDK (an ad service, not rebuilt): the ad that callbacks name. */
package com.amazon.device.ads;

public interface Ad {
}

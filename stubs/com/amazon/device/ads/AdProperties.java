/* Stand-in for the Amazon ad SDK (an ad service, not rebuilt): the loaded ad's properties. */
package com.amazon.device.ads;

public class AdProperties {
}

/* Stand-in for the Amazon ad SDK (an ad service, not rebuilt): the banner sizes that the adapter asks for. */
package com.amazon.device.ads;

public enum AdSize {
    SIZE_AUTO, SIZE_300x250, SIZE_320x50
}

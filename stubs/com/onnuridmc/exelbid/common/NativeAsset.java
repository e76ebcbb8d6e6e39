/* Stand-in for the ExelBid native ad SDK (an ad service, not rebuilt): the assets a native ad can carry. */
package com.onnuridmc.exelbid.common;

public enum NativeAsset {
    TITLE, CTATEXT, ICON, MAINIMAGE, DESC
}

/* Stand-in for the PubMatic ad SDK (an ad service, not rebuilt): a banner size in dp. */
package com.pubmatic.sdk.common;

public class POBAdSize {
    public static final POBAdSize BANNER_SIZE_320x50 = new POBAdSize(320, 50);
    public static final POBAdSize BANNER_SIZE_320x100 = new POBAdSize(320, 100);
    public static final POBAdSize BANNER_SIZE_468x60 = new POBAdSize(468, 60);
    public static final POBAdSize BANNER_SIZE_300x250 = new POBAdSize(300, 250);

    private final int width;
    private final int height;

    public POBAdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public String toString() {
        return width + "x" + height;
    }
}

/*
 * Runs the Onnuri native banner unchanged, but logs under its own tag.
 */
package com.zensatia.admob.mediation;

public class OnnuriAppierAdMobBanner extends OnnuriAdMobBanner {
    private static final String TAG = "OnnuriAppierAdMobBanner";

    @Override
    protected String getTag() {
        return TAG;
    }
}

/*
 * Shows an ExelBid native ad as an AdMob custom-event banner. load() inflates a hidden layout 100
 * dp high, creates the native loader with a listener, declares the required assets and requests an
 * ad. When the ad loads, the listener makes the layout visible, binds its views to the ad's
 * assets, shows it and hands it to AdMob. Failures and clicks go to the base notifiers.
 * onDestroy() clears both references, so a load that finishes afterwards reports failure.
 */
package com.zensatia.admob.mediation;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.onnuridmc.exelbid.ExelBidNative;
import com.onnuridmc.exelbid.common.ExelBidError;
import com.onnuridmc.exelbid.common.NativeAsset;
import com.onnuridmc.exelbid.common.NativeViewBinder;
import com.onnuridmc.exelbid.common.OnAdNativeListener;

public class OnnuriAdMobBanner extends BaseAdMobBanner {
    private static final String TAG = "OnnuriAdMobBanner";
    private ExelBidNative exelBidNative;
    private RelativeLayout adView;

    @Override
    public void load(Context context) {
        String zoneId = getExtraValue("id");
        String testMode = getExtraValue("app.test");

        // The one-argument debug uses getTag(), so a subclass logs under its own tag.
        debug("load()");

        if (TextUtils.isEmpty(zoneId)) {
            notifyAdFailed();
            return;
        }

        // The layout is inflated with no parent, so its layout params are set explicitly below. It
        // stays GONE until an ad arrives.
        adView = (RelativeLayout) LayoutInflater.from(getContext()).inflate(R.layout.onnuri_native_ad, null, false);
        adView.setVisibility(View.GONE);
        // The height is 100 dp in pixels, for example 300 px on a screen with density 3.0.
        adView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, getPixels(context, 100)));

        exelBidNative = new ExelBidNative(getContext(), zoneId, new OnAdNativeListener() {
            @Override
            public void onLoaded() {
                debug("onLoaded()");
                // Both fields are null after onDestroy(), so a late callback reports failure and
                // never touches the cleared layout.
                if (exelBidNative != null && adView != null) {
                    adView.setVisibility(View.VISIBLE);
                    // Maps each view id in the inflated layout to one native asset, and this
                    // happens before show() is called.
                    exelBidNative.setNativeViewBinder(new NativeViewBinder.Builder(adView)
                            .mainImageId(R.id.na_image)
                            .callToActionButtonId(R.id.install)
                            .titleTextViewId(R.id.na_title)
                            .textTextViewId(R.id.na_desc)
                            .iconImageId(R.id.na_icon)
                            .adInfoImageId(R.id.native_privacy_information_icon_image)
                            .build());
                    exelBidNative.show();
                    notifyAdLoaded(adView);
                } else {
                    notifyAdFailed();
                }
            }

            @Override
            public void onFailed(ExelBidError exelBidError) {
                debug("onFailed() error: " + exelBidError.getErrorMessage());
                notifyAdFailed();
            }

            @Override
            public void onClick() {
                notifyAdClicked();
            }

            @Override
            public void onShow() {
            }
        });

        // The five content assets the binder maps are marked required. The ad-info image is not in
        // this list.
        exelBidNative.setRequiredAsset(new NativeAsset[] {
                NativeAsset.TITLE,
                NativeAsset.CTATEXT,
                NativeAsset.ICON,
                NativeAsset.MAINIMAGE,
                NativeAsset.DESC
        });
        // Test mode is turned on only for the exact string "true". Otherwise the loader's setting
        // is left unchanged.
        if ("true".equals(testMode)) {
            exelBidNative.setTestMode(true);
		}
        exelBidNative.loadAd();
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onDestroy() {
        debug("onDestroy()");
        if (adView != null) {
            adView.removeAllViews();
            adView = null;
        }
        if (exelBidNative != null) {
            exelBidNative = null;
        }
    }

    @Override
    protected String getTag() {
        return TAG;
    }

    /**
     * Converts dp to pixels and truncates the result, for example 100 dp at density 1.5 gives 150.
     */
    private int getPixels(Context context, int dps) {
        Resources r = context.getResources();
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dps, r.getDisplayMetrics());
    }
}

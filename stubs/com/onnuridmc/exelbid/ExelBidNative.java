/* Stand-in for the ExelBid native ad SDK (an ad service, not rebuilt): loads through adserver.AdServer and shows plain placeholders in the bound views. */
package com.onnuridmc.exelbid;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.onnuridmc.exelbid.common.ExelBidError;
import com.onnuridmc.exelbid.common.NativeAsset;
import com.onnuridmc.exelbid.common.NativeViewBinder;
import com.onnuridmc.exelbid.common.OnAdNativeListener;

import java.util.Arrays;
import java.util.Map;

import adserver.AdServer;

public class ExelBidNative {
    /** A solid colour for each image: main image, icon, ad info. */
    private static final Map<String, Integer> COLOURS = Map.of("MAINIMAGE", 0xFF1E88E5, "ICON", 0xFFFB8C00,
            "ADINFO", 0xFF757575);

    private final Context context;
    private final String zoneId;
    private final OnAdNativeListener listener;
    private NativeAsset[] assets = {};
    private boolean testMode;
    private NativeViewBinder binder;

    public ExelBidNative(Context context, String zoneId, OnAdNativeListener listener) {
        this.context = context;
        this.zoneId = zoneId;
        this.listener = listener;
    }

    public void setRequiredAsset(NativeAsset[] assets) {
        this.assets = assets;
    }

    public void setTestMode(boolean testMode) {
        this.testMode = testMode;
    }

    public void setNativeViewBinder(NativeViewBinder binder) {
        this.binder = binder;
    }

    public void loadAd() {
        AdServer.load(context, null, "ExelBid", "zone=" + zoneId + " assets=" + Arrays.toString(assets)
                + " test=" + testMode, listener::onLoaded, () -> listener.onFailed(new ExelBidError("no fill")), null);
    }

    public void show() {
        AdServer.log("ExelBid", "show " + binder.views.values());
        for (Map.Entry<Integer, String> bound : binder.views.entrySet()) {
            View view = binder.root.findViewById(bound.getKey());
            // Text views get the asset's name, such as TITLE, where ExelBid's SDK shows the ad's
            // own content; image views get a solid colour from COLOURS.
            if (view instanceof TextView) {
                ((TextView) view).setText(bound.getValue());
            } else if (view instanceof ImageView) {
                ((ImageView) view).setImageDrawable(new ColorDrawable(COLOURS.get(bound.getValue())));
            }
        }
        binder.root.setOnClickListener(tapped -> listener.onClick());
        listener.onShow();
    }
}

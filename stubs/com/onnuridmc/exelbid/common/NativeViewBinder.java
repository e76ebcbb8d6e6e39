/* Stand-in for the ExelBid native ad SDK (an ad service, not rebuilt): which view, by id in the root, shows which asset. */
package com.onnuridmc.exelbid.common;

import android.view.View;

import java.util.LinkedHashMap;
import java.util.Map;

public class NativeViewBinder {
    public final View root;
    /** View id to the name of what it shows. */
    public final Map<Integer, String> views;

    private NativeViewBinder(Builder builder) {
        root = builder.root;
        views = builder.views;
    }

    public static class Builder {
        private final View root;
        private final Map<Integer, String> views = new LinkedHashMap<>();

        public Builder(View root) {
            this.root = root;
        }

        private Builder bind(int id, Object what) {
            views.put(id, String.valueOf(what));
            return this;
        }

        public Builder mainImageId(int id) {
            return bind(id, NativeAsset.MAINIMAGE);
        }

        public Builder callToActionButtonId(int id) {
            return bind(id, NativeAsset.CTATEXT);
        }

        public Builder titleTextViewId(int id) {
            return bind(id, NativeAsset.TITLE);
        }

        public Builder textTextViewId(int id) {
            return bind(id, NativeAsset.DESC);
        }

        public Builder iconImageId(int id) {
            return bind(id, NativeAsset.ICON);
        }

        public Builder adInfoImageId(int id) {
            return bind(id, "ADINFO");
        }

        public NativeViewBinder build() {
            return new NativeViewBinder(this);
        }
    }
}

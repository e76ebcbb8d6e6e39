/*
 * Shared base for the banner adapters. requestBannerAd() stores the context, listener and
 * requested size, parses the server parameter as JSON, and then calls the subclass's load().
 * Subclasses read their settings through getExtraValue() and report outcomes through the notify
 * methods. Each notify method does nothing while no listener is stored. Debug lines carry this
 * instance's hash, so output from several adapters can be told apart.
 */
package com.zensatia.admob.mediation;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.mediation.MediationAdRequest;
import com.google.android.gms.ads.mediation.customevent.CustomEventBanner;
import com.google.android.gms.ads.mediation.customevent.CustomEventBannerListener;

import org.json.JSONObject;

public abstract class BaseAdMobBanner implements CustomEventBanner {
    private Context m_context = null;
    private JSONObject m_param = null;
    private AdSize m_size = null;
    private CustomEventBannerListener m_listener = null;

    @Override
    public void requestBannerAd(Context context, CustomEventBannerListener listener, String serverParameter, AdSize adSize,
            MediationAdRequest mediationAdRequest, Bundle customEventExtra) {
        m_context = context;
        m_listener = listener;
        m_size = adSize;

        // A null or malformed string makes the constructor throw. The exception is only printed,
        // and m_param is not assigned here.
        try {
            m_param = new JSONObject(serverParameter);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // load() runs only when some JSON object is held. Otherwise error code 1 is reported.
        if (m_param != null) {
            load(context);
        } else {
            // invalid request
            notifyAdFailed(1);
        }
    }

    public abstract void load(Context context);

    protected Context getContext() {
        return m_context;
    }

    /**
     * Returns null when no JSON is held or when getString throws, for example because the key is
     * absent.
     */
    protected String getExtraValue(String param) {
        if (m_param != null) {
            try {
                return m_param.getString(param);
            } catch (Exception e) {
            }
        }

        return null;
    }

    protected AdSize getAdSize() {
        return m_size;
    }

    protected void notifyAdLoaded(View view) {
        if (m_listener != null) m_listener.onAdLoaded(view);
    }

    protected void notifyAdClicked() {
        if (m_listener != null) m_listener.onAdClicked();
    }

    protected void notifyAdOpened() {
        if (m_listener != null) m_listener.onAdOpened();
    }

    protected void notifyAdLeftApplication() {
        if (m_listener != null) m_listener.onAdLeftApplication();
    }

    protected void notifyAdClosed() {
        if (m_listener != null) m_listener.onAdClosed();
    }

    /**
     * Subclasses call this for missing settings and for network failures alike, so both reach
     * AdMob as code 3.
     */
    protected void notifyAdFailed() {
        // no fill
        notifyAdFailed(3);
    }

    protected void notifyAdFailed(int error) {
        if (m_listener != null) m_listener.onAdFailedToLoad(error);
    }

    protected String getTag() {
        return "BaseAdMobBanner";
    }

    protected void debug(String log) {
        debug(getTag(), log);
    }

    protected void debug(String tag, String log) {
        // For example, an instance whose hash is 0x1a2b logs "[1a2b] load()" under the given tag.
        Log.d(tag, "[" + Integer.toHexString(this.hashCode()) + "] " + log);
    }
}

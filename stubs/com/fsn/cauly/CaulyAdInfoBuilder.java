/* Stand-in for the Cauly ad SDK (an ad service, not rebuilt): builds a CaulyAdInfo. */
package com.fsn.cauly;

/**
 * Joins settings onto the app code as name=value text that the stub view only logs.
 */
public class CaulyAdInfoBuilder {
    private final StringBuilder settings;

    public CaulyAdInfoBuilder(String appCode) {
        settings = new StringBuilder("app=" + appCode);
    }

    private CaulyAdInfoBuilder add(String name, Object value) {
        settings.append(' ').append(name).append('=').append(value);
        return this;
    }

    public CaulyAdInfoBuilder enableLock(boolean lock) {
        return add("lock", lock);
    }

    public CaulyAdInfoBuilder effect(String effect) {
        return add("effect", effect);
    }

    public CaulyAdInfoBuilder bannerHeight(String height) {
        return add("bannerHeight", height);
    }

    public CaulyAdInfoBuilder dynamicReloadInterval(boolean reload) {
        return add("dynamicReload", reload);
    }

    public CaulyAdInfo build() {
        return new CaulyAdInfo(settings.toString());
    }
}

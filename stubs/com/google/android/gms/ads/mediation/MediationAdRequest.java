/* Stand-in for AdMob's MediationAdRequest (an ad service, not rebuilt): the adapters only pass it on. */
package com.google.android.gms.ads.mediation;

public interface MediationAdRequest {
}

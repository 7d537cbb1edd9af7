package com.bribetra.sdk.mediation.interstitial;

import com.bribetra.sdk.mediation.AdapterError;

/** Stand-in for the BribeTra mediation SDK: hears what an interstitial does on screen. */
public interface InterstitialAdapterListener {

    void onInterstitialShown();

    void onAdDismissed(InterstitialAdapter adapter);

    void onAdError(InterstitialAdapter adapter, AdapterError error);
}

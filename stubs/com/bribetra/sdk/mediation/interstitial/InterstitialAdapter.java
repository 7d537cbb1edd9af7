package com.bribetra.sdk.mediation.interstitial;

import com.bribetra.sdk.mediation.AdAdapter;

/** Stand-in for the BribeTra mediation SDK: an interstitial ad. */
public interface InterstitialAdapter extends AdAdapter {

    void setCallback(InterstitialAdapterListener callback);
}

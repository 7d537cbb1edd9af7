package com.bribetra.sdk.mediation;

/** Stand-in for the BribeTra mediation SDK: hears how a load ended. */
public interface AdLoadListener {

    void onAdLoaded(AdAdapter adapter);

    void onAdLoadFailed(AdAdapter adapter, AdapterError error);
}

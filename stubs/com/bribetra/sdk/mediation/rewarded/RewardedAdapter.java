package com.bribetra.sdk.mediation.rewarded;

import com.bribetra.sdk.mediation.AdAdapter;

/** Stand-in for the BribeTra mediation SDK: a rewarded video ad. */
public interface RewardedAdapter extends AdAdapter {

    void setCallback(RewardedAdapterListener callback);
}

package com.bribetra.sdk.mediation.rewarded;

import com.bribetra.sdk.mediation.AdapterError;

/** Stand-in for the BribeTra mediation SDK: hears what a rewarded video does on screen. */
public interface RewardedAdapterListener {

    void onRewardedVideoShown();

    /** The user watched the video through and earns the reward. */
    void onRewardedVideoCompleted();

    void onAdDismissed(RewardedAdapter adapter);

    void onAdError(RewardedAdapter adapter, AdapterError error);
}

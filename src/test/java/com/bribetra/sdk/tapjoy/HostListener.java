/*
 * Records every callback the host receives as a short string in one shared list, so a test can
 * compare the whole sequence at once. Load results and the screen events of both formats go into
 * this list, so their order relative to each other is kept. Both formats write "shown" and
 * "dismissed" alike, which lets one expected list fit either format. Errors are written as type
 * and message, for example "VIDEO_ERROR: codec".
 */
package com.bribetra.sdk.tapjoy;

import com.bribetra.sdk.mediation.AdAdapter;
import com.bribetra.sdk.mediation.AdLoadListener;
import com.bribetra.sdk.mediation.AdapterError;
import com.bribetra.sdk.mediation.interstitial.InterstitialAdapter;
import com.bribetra.sdk.mediation.interstitial.InterstitialAdapterListener;
import com.bribetra.sdk.mediation.rewarded.RewardedAdapter;
import com.bribetra.sdk.mediation.rewarded.RewardedAdapterListener;

import java.util.ArrayList;
import java.util.List;

/** Writes down what the host hears from its ads, in order, for the example and the tests. */
final class HostListener implements AdLoadListener, InterstitialAdapterListener, RewardedAdapterListener {

    /**
     * The example and the tests read this list and clear it directly.
     */
    final List<String> events = new ArrayList<>();

    @Override
    public void onAdLoaded(AdAdapter adapter) {
        events.add("loaded");
    }

    @Override
    public void onAdLoadFailed(AdAdapter adapter, AdapterError error) {
        // For example, a failed connect gives "LOAD_ERROR: Tapjoy is not connected".
        events.add(error.getType() + ": " + error.getMessage());
    }

    @Override
    public void onInterstitialShown() {
        events.add("shown");
    }

    @Override
    public void onRewardedVideoShown() {
        events.add("shown");
    }

    @Override
    public void onRewardedVideoCompleted() {
        events.add("reward");
    }

    @Override
    public void onAdDismissed(InterstitialAdapter adapter) {
        events.add("dismissed");
    }

    @Override
    public void onAdDismissed(RewardedAdapter adapter) {
        events.add("dismissed");
    }

    /**
     * Errors on screen use the load-failure format, so they land in the same sequence as the other
     * events.
     */
    @Override
    public void onAdError(InterstitialAdapter adapter, AdapterError error) {
        onAdLoadFailed(adapter, error);
    }

    @Override
    public void onAdError(RewardedAdapter adapter, AdapterError error) {
        onAdLoadFailed(adapter, error);
    }
}

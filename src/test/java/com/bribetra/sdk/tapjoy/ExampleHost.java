/*
 * Runs the Tapjoy adapter the way the mediation SDK would, under Robolectric: it initializes the
 * network with an SDK key, applies consent, then loads, shows and releases one interstitial and
 * one rewarded ad in turn. One HostListener hears both the load results and the on-screen events,
 * so each printed line shows that ad's events in the order they arrived. The events are cleared
 * after each ad, so the second line holds only the rewarded ad's events.
 */
package com.bribetra.sdk.tapjoy;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.bribetra.sdk.mediation.AdAdapter;
import com.bribetra.sdk.mediation.MediationAdapter;
import com.bribetra.sdk.mediation.interstitial.InterstitialAdapter;
import com.bribetra.sdk.mediation.rewarded.RewardedAdapter;
import com.bribetra.sdk.model.consent.ConsentStatus;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * An example, not a test: does the mediation SDK's part for one interstitial and one rewarded ad
 * and prints what the adapter reports. Run it with {@code mvn -q test -Dtest=ExampleHost}.
 */
@RunWith(RobolectricTestRunner.class)
public class ExampleHost {

    @Test
    public void run() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MediationAdapter network = new TapjoyMediationAdapter();
        // TapjoyAdapterConfig reads "sdkKey". A missing or empty key makes initialize throw
        // InvalidNetworkConfigException.
        network.initialize(activity, new JSONObject().put("sdkKey", "example-sdk-key"));
        System.out.println("configured: " + network.isConfigured() + ", Tapjoy SDK " + network.getSdkVersion(activity));
        network.getConsentHandler().applyConsent(activity, ConsentStatus.ACCEPTED);

        HostListener listener = new HostListener();
        InterstitialAdapter interstitial = network.createInterstitialAd(activity);
        interstitial.setCallback(listener);
        // Without "placementName" setConfig throws InvalidAdConfigException, so the ad could not
        // load.
        interstitial.setConfig(new JSONObject().put("placementName", "level_end"));
        RewardedAdapter rewarded = network.createRewardedVideoAd(activity);
        rewarded.setCallback(listener);
        rewarded.setConfig(new JSONObject().put("placementName", "extra_life"));
        for (AdAdapter ad : new AdAdapter[] {interstitial, rewarded}) {
            // The listener must be in place before load, because TapjoyPlacementCallbacks drops
            // every result while its listener is null.
            ad.setListener(listener);
            ad.load();
            // Tapjoy answers the connect on the main thread.
            shadowOf(Looper.getMainLooper()).idle();
            // After a no-fill or a failed connect, show is skipped and only the failure event is
            // printed.
            if (ad.isReady()) {
                ad.show();
            }
            ad.release();
            System.out.println(ad.getClass().getSimpleName() + ": " + listener.events);
            // The same list serves the next ad.
            listener.events.clear();
        }
    }
}

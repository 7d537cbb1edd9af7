/*
 * Checks the Tapjoy adapter against the stubbed Tapjoy SDK under Robolectric, mostly by comparing
 * the HostListener's event sequence and the stub's static fields. Before each test, setUp resets
 * that static state and initializes a fresh adapter with key "key". The load helper mirrors the
 * host: it sets the config and listener, loads, then idles the main looper. The stub posts its
 * connect answer there, and that answer releases the placements TapjoyPlacementManager held.
 */
package com.bribetra.sdk.tapjoy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.bribetra.sdk.errors.exceptions.InvalidAdConfigException;
import com.bribetra.sdk.errors.exceptions.InvalidNetworkConfigException;
import com.bribetra.sdk.errors.exceptions.MissingAdConfigException;
import com.bribetra.sdk.mediation.AdAdapter;
import com.bribetra.sdk.mediation.consent.ConsentHandler;
import com.bribetra.sdk.mediation.interstitial.InterstitialAdapter;
import com.bribetra.sdk.mediation.rewarded.RewardedAdapter;
import com.bribetra.sdk.model.consent.ConsentStatus;
import com.tapjoy.Tapjoy;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TapjoyMediationAdapterTest {

    private final HostListener listener = new HostListener();
    /**
     * This is the same list object as listener.events, so clearing either one clears both.
     */
    private final List<String> events = listener.events;
    private Activity activity;
    private TapjoyMediationAdapter mediation;

    @Before
    public void setUp() throws Exception {
        // The stub keeps its connected flag and test switches in static fields, which outlive a
        // single test in the same JVM.
        Tapjoy.reset();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        mediation = new TapjoyMediationAdapter();
        mediation.initialize(activity, new JSONObject().put("sdkKey", "key"));
    }

    /** Loads the ad as the host does, then lets Tapjoy's connect answer. */
    private void load(AdAdapter ad) throws Exception {
        ad.setConfig(new JSONObject().put("placementName", "placement"));
        ad.setListener(listener);
        ad.load();
        // The posted connect answer runs here. On success the held placement is requested, and the
        // stub answers with success and ready content at once.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void initializeConfiguresTheNetwork() {
        assertTrue(mediation.isConfigured());
        // This assertion shows that initialize hands the activity to Tapjoy.
        assertSame(activity, Tapjoy.activity);
        assertEquals(Tapjoy.getVersion(), mediation.getSdkVersion(activity));
    }

    @Test
    public void consentSetsTapjoysGdprFlags() {
        ConsentHandler consent = mediation.getConsentHandler();
        // Each status pairs with the expected "subjectToGDPR userConsent" string. ACCEPTED gives
        // "true 1" and NOT_SET gives "true 0". The second ACCEPTED checks that consent is set back
        // to "1", DECLINED gives "true 0", and NOT_SUBJECT gives "false 0".
        ConsentStatus[] statuses = {ConsentStatus.ACCEPTED, ConsentStatus.NOT_SET, ConsentStatus.ACCEPTED,
            ConsentStatus.DECLINED, ConsentStatus.NOT_SUBJECT};
        String[] flags = {"true 1", "true 0", "true 1", "true 0", "false 0"};
        for (int i = 0; i < statuses.length; i++) {
            consent.applyConsent(activity, statuses[i]);
            assertEquals(flags[i], Tapjoy.subjectToGDPR + " " + Tapjoy.userConsent);
        }
    }

    @Test
    public void interstitialLoadsShowsAndIsDismissed() throws Exception {
        InterstitialAdapter ad = mediation.createInterstitialAd(activity);
        ad.setCallback(listener);
        // With the activity cleared, the assertion below proves that the load itself makes the
        // activity Tapjoy's again.
        Tapjoy.activity = null;
        load(ad);
        assertSame(activity, Tapjoy.activity);
        assertTrue(ad.isReady());
        ad.show();
        // The stub's showContent clears the content's ready state, so the ad cannot be shown
        // twice.
        assertFalse(ad.isReady());
        ad.release();
        assertEquals(List.of("loaded", "shown", "dismissed"), events);
    }

    @Test
    public void rewardedVideoEarnsTheReward() throws Exception {
        RewardedAdapter ad = mediation.createRewardedVideoAd(activity);
        ad.setCallback(listener);
        load(ad);
        ad.show();
        // In the stub, a watched video asks for its reward between the video completing and the
        // dismiss.
        assertEquals(List.of("loaded", "shown", "reward", "dismissed"), events);
        // The stub names the reward request by the placement name plus "-reward". This value shows
        // the adapter marked that request completed.
        assertEquals("placement-reward", Tapjoy.completedRequest);
    }

    @Test
    public void configsWithoutTheirKeysAreRefused() throws Exception {
        TapjoyMediationAdapter unconfigured = new TapjoyMediationAdapter();
        assertThrows(InvalidNetworkConfigException.class, () -> unconfigured.initialize(activity, new JSONObject()));
        assertFalse(unconfigured.isConfigured());
        for (AdAdapter ad : List.of(mediation.createInterstitialAd(activity), mediation.createRewardedVideoAd(activity))) {
            assertThrows(MissingAdConfigException.class, () -> ad.setConfig(null));
            // MissingAdConfigException is a subclass of InvalidAdConfigException, so only the next
            // line tells an empty config apart from a missing one.
            Exception e = assertThrows(InvalidAdConfigException.class, () -> ad.setConfig(new JSONObject()));
            assertFalse(e instanceof MissingAdConfigException);
        }
    }

    @Test
    public void failedConnectAndNoFillFailTheLoad() throws Exception {
        // The stub's connect now fails. The held placement is still requested, fails with "Tapjoy
        // is not connected", and so reports LOAD_ERROR.
        Tapjoy.failConnect = true;
        load(mediation.createInterstitialAd(activity));
        // The next load connects again.
        Tapjoy.failConnect = false;
        // With no connect under way and Tapjoy not connected, this load connects anew. The request
        // then succeeds with no content, which is reported as NO_FILL.
        Tapjoy.noFill = true;
        load(mediation.createRewardedVideoAd(activity));
        assertEquals(List.of("LOAD_ERROR: Tapjoy is not connected",
            "NO_FILL: Tapjoy has no content for this placement"), events);
    }

    @Test
    public void placementReleasedDuringTheConnectIsNeverRequested() throws Exception {
        AdAdapter ad = mediation.createInterstitialAd(activity);
        ad.setConfig(new JSONObject().put("placementName", "placement"));
        ad.setListener(listener);
        ad.load();
        // Releasing before the connect answers should drop the held placement, so the idle below
        // finds nothing left to request.
        ad.release();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(), events);
    }

    @Test
    public void videoErrorReachesTheCallbackWithoutReward() throws Exception {
        // The stub then reports a video error in place of the video's completion and skips the
        // reward, but still dismisses.
        Tapjoy.videoError = "codec";
        InterstitialAdapter interstitial = mediation.createInterstitialAd(activity);
        interstitial.setCallback(listener);
        RewardedAdapter rewarded = mediation.createRewardedVideoAd(activity);
        rewarded.setCallback(listener);
        for (AdAdapter ad : List.of(interstitial, rewarded)) {
            load(ad);
            ad.show();
            // Both formats expect the same four events and no "reward", so the interstitial also
            // hears the video's error.
            assertEquals(List.of("loaded", "shown", "VIDEO_ERROR: codec", "dismissed"), events);
            events.clear();
        }
    }
}

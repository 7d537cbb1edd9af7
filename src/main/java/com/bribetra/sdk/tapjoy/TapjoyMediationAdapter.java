/*
 * Entry point for the Tapjoy network. initialize() parses the network JSON into a
 * TapjoyAdapterConfig and hands an Activity context to Tapjoy. The factory methods build
 * interstitial and rewarded adapters bound to this instance, so they share its placement manager
 * and read its SDK key. Native and banner ads are not offered: their factories return null.
 */
package com.bribetra.sdk.tapjoy;

import android.app.Activity;
import android.content.Context;

import com.bribetra.sdk.errors.exceptions.InvalidNetworkConfigException;
import com.bribetra.sdk.mediation.AdapterSettings;
import com.bribetra.sdk.mediation.MediationAdapter;
import com.bribetra.sdk.mediation.NetworkConfig;
import com.bribetra.sdk.mediation.banner.BannerAdapter;
import com.bribetra.sdk.mediation.consent.ConsentHandler;
import com.bribetra.sdk.mediation.nativead.NativeAdapter;
import com.bribetra.sdk.model.MediationListener;
import com.bribetra.sdk.model.ad.BannerSize;
import com.tapjoy.Tapjoy;

import org.json.JSONObject;

public class TapjoyMediationAdapter implements MediationAdapter {

    /**
     * This is package-private so the ad adapters can reach it directly. There is one manager per
     * mediation adapter, shared by all ads it creates.
     */
    TapjoyPlacementManager placementManager = new TapjoyPlacementManager();
    private TapjoyAdapterConfig adapterConfig = null;
    private TapjoyConsentHandler consentHandler = new TapjoyConsentHandler();

    public TapjoyMediationAdapter() {
        // Referring to the class literal makes the JVM load Tapjoy, so a missing Tapjoy dependency
        // fails with NoClassDefFoundError when this adapter is built, not later.
        Tapjoy.class.getSimpleName();
    }

    @Override
    public void initialize(Context context, JSONObject jsonObject) throws InvalidNetworkConfigException {
        // If parsing throws, adapterConfig keeps its earlier value (null on a first call), so
        // isConfigured() stays false and no activity is attached.
        this.adapterConfig = new TapjoyAdapterConfig(jsonObject);
        this.attachActivity(context);
    }

    @Override
    public boolean isConfigured() {
        return (this.adapterConfig != null);
    }

    @Override
    public AdapterSettings getAdapterSettings() {
        return null;
    }

    @Override
    public void attachActivity(Context context) {
        // Only an Activity is passed to Tapjoy. An application or service context is skipped
        // without an error.
        if (context instanceof Activity) {
            Tapjoy.setActivity((Activity) context);
        }
    }

    @Override
    public NetworkConfig getConfig() {
        return this.adapterConfig;
    }

    @Override
    public String getNetworkName() {
        return "Tapjoy";
    }

    @Override
    public String getSdkVersion(Context context) {
        return Tapjoy.getVersion();
    }

    @Override
    public com.bribetra.sdk.mediation.interstitial.InterstitialAdapter createInterstitialAd(Activity activity) {
        // Each call builds a new adapter. It gets its activity at once, because requestPlacement
        // needs it.
        TapjoyInterstitialAdapter adapter = new TapjoyInterstitialAdapter(this);

        adapter.setActivity(activity);

        return adapter;
    }

    @Override
    public boolean isVideoSupported() {
        return true;
    }

    @Override
    public com.bribetra.sdk.mediation.rewarded.RewardedAdapter createRewardedVideoAd(Activity activity) {
        TapjoyRewardedVideoAdapter adapter = new TapjoyRewardedVideoAdapter(this);

        adapter.setActivity(activity);

        return adapter;
    }

    /**
     * The mediation listener is not kept.
     */
    @Override
    public void setListener(MediationListener listener) {
    }

    @Override
    public boolean isNativeSupported() {
        return false;
    }

    /**
     * Returning null here, and in createBannerAd, matches isNativeSupported() returning false.
     */
    @Override
    public NativeAdapter createNativeAd(Context context) {
        return null;
    }

    @Override
    public ConsentHandler getConsentHandler() {
        return consentHandler;
    }

    @Override
    public BannerAdapter createBannerAd(Context context, BannerSize bannerSize, boolean enabled) {
        return null;
    }

}

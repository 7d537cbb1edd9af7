package com.bribetra.sdk.mediation;

import android.app.Activity;
import android.content.Context;

import com.bribetra.sdk.errors.exceptions.InvalidNetworkConfigException;
import com.bribetra.sdk.mediation.banner.BannerAdapter;
import com.bribetra.sdk.mediation.consent.ConsentHandler;
import com.bribetra.sdk.mediation.interstitial.InterstitialAdapter;
import com.bribetra.sdk.mediation.nativead.NativeAdapter;
import com.bribetra.sdk.mediation.rewarded.RewardedAdapter;
import com.bribetra.sdk.model.MediationListener;
import com.bribetra.sdk.model.ad.BannerSize;

import org.json.JSONObject;

/** Stand-in for the BribeTra mediation SDK: what it loads from a network's adapter. */
public interface MediationAdapter {

    void initialize(Context context, JSONObject config) throws InvalidNetworkConfigException;

    boolean isConfigured();

    AdapterSettings getAdapterSettings();

    void attachActivity(Context context);

    NetworkConfig getConfig();

    String getNetworkName();

    String getSdkVersion(Context context);

    InterstitialAdapter createInterstitialAd(Activity activity);

    boolean isVideoSupported();

    RewardedAdapter createRewardedVideoAd(Activity activity);

    void setListener(MediationListener listener);

    boolean isNativeSupported();

    NativeAdapter createNativeAd(Context context);

    ConsentHandler getConsentHandler();

    BannerAdapter createBannerAd(Context context, BannerSize bannerSize, boolean enabled);
}

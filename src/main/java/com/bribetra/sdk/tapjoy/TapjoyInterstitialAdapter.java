/*
 * Wraps one Tapjoy placement as an interstitial ad. The mediation layer sets the activity, config,
 * load listener and callback, and then calls load(), which passes this adapter and its activity to
 * a TapjoyAdRequest. requestPlacement() connects the parent's shared placement manager with the
 * network SDK key, gets a placement by name and asks the manager to fetch its content. Load
 * results and readiness go to a TapjoyPlacementCallbacks that holds the AdLoadListener, while
 * show, dismiss and video-error events go to the interstitial callback. release() drops the
 * placement and activity, so a new request needs setActivity first.
 */
package com.bribetra.sdk.tapjoy;

import android.app.Activity;

import com.bribetra.sdk.errors.exceptions.AdLoadException;
import com.bribetra.sdk.errors.exceptions.AdapterException;
import com.bribetra.sdk.errors.exceptions.InvalidAdConfigException;
import com.bribetra.sdk.errors.exceptions.MissingAdConfigException;
import com.bribetra.sdk.mediation.AdLoadListener;
import com.bribetra.sdk.mediation.AdSettings;
import com.bribetra.sdk.mediation.AdapterError;
import com.bribetra.sdk.mediation.MediationAdapter;
import com.bribetra.sdk.model.ad.AdFormat;
import com.tapjoy.TJActionRequest;
import com.tapjoy.TJError;
import com.tapjoy.TJPlacement;
import com.tapjoy.TJPlacementListener;
import com.tapjoy.TJPlacementVideoListener;
import com.tapjoy.Tapjoy;

import org.json.JSONObject;

public final class TapjoyInterstitialAdapter implements com.bribetra.sdk.mediation.interstitial.InterstitialAdapter {

    /**
     * This is the parent mediation adapter. Its placementManager and network config are shared
     * with every ad adapter it creates.
     */
    private TapjoyMediationAdapter adapter = null;
    private Activity activity = null;
    private TapjoyPlacementConfig config = null;
    private TJPlacement placement = null;
    /**
     * This receives request and readiness events. Its listener field is filled in only by
     * setListener.
     */
    private TapjoyPlacementCallbacks placementListener = new TapjoyPlacementCallbacks(this);
    private com.bribetra.sdk.mediation.interstitial.InterstitialAdapterListener callback = null;

    public TapjoyInterstitialAdapter(TapjoyMediationAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void load() throws AdLoadException {
        // setActivity must run first, because requestPlacement reads the activity's application
        // context. createInterstitialAd does this, but release() nulls it.
        new TapjoyAdRequest(this, activity).execute();
    }

    @Override
    public void setConfig(JSONObject jsonObject) throws InvalidAdConfigException {
        if (jsonObject == null) {
            // A null config is reported as missing, using the parent's network name.
            throw new MissingAdConfigException(adapter.getNetworkName());
        }

        this.config = new TapjoyPlacementConfig(jsonObject);
    }

    @Override
    public com.bribetra.sdk.mediation.AdConfig getConfig() {
        return this.config;
    }

    @Override
    public void requestPlacement() throws AdapterException {

        // The cast needs the parent's initialize() to have stored a TapjoyAdapterConfig. If it has
        // not, getConfig() is null and reading sdkKey fails.
        adapter.placementManager.connect(this.activity.getApplicationContext(), ((TapjoyAdapterConfig) adapter.getConfig()).sdkKey);

        // The placement is looked up by the configured name and bound to the placementCallbacks
        // listener below. setConfig must have run, or config is null.
        placement = Tapjoy.getPlacement(
            config.placementName,
            placementCallbacks
        );
        // The placement is tagged with the mediation name and adapter version before content is
        // requested, so the tags go with the request.
        placement.setMediationName("BribeTra");
        placement.setAdapterVersion("2.8.16");
        // The video listener is attached here so that video errors reach the callback.
        placement.setVideoListener(videoListener);

        adapter.placementManager.requestContent(placement);
    }

    @Override
    public boolean isReady() {
        // This is false before requestPlacement and after release, because placement is null then.
        return placement != null && placement.isContentReady();
    }

    @Override
    public void show() throws AdapterException {
        // This needs a placement from requestPlacement. Callers check isReady() first.
        placement.showContent();
    }

    @Override
    public void release() {
        if (placement != null) {
            // The listener is detached before release, so the released placement no longer points
            // back into this adapter.
            placement.setVideoListener(null);
            adapter.placementManager.release(placement);
        }
        placement = null;
        activity = null;
    }

    @Override
    public boolean canShow(AdFormat format) {
        // This reports false for every format.
        return false;
    }

    @Override
    public void setListener(AdLoadListener listener) {
        // The load listener is kept in placementListener, not in this adapter, so load events
        // never pass through callback.
        placementListener.listener = listener;
    }

    @Override
    public void setCallback(com.bribetra.sdk.mediation.interstitial.InterstitialAdapterListener callback) {
        this.callback = callback;
    }

    @Override
    public void setAdapterSettings(AdSettings settings) {
    }

    @Override
    public MediationAdapter getAdapter() {
        return adapter;
    }

    @Override
    public final void setActivity(Activity activity) {
        this.activity = activity;
    }

    /**
     * Request results and readiness are forwarded to placementListener. Show and dismiss go to
     * callback, which is null-checked because setCallback may not have run.
     */
    private final TJPlacementListener placementCallbacks = new TJPlacementListener() {

        @Override
        public final void onRequestSuccess(TJPlacement tjPlacement) {
            placementListener.onRequestSuccess(tjPlacement);
        }

        @Override
        public final void onRequestFailure(TJPlacement tjPlacement, TJError tjError) {
            placementListener.onRequestFailure(tjError);
        }

        @Override
        public final void onContentReady(TJPlacement tjPlacement) {
            placementListener.onContentReady();
        }

        @Override
        public final void onContentShow(TJPlacement tjPlacement) {
            if (callback != null) {
                callback.onInterstitialShown();
            }
        }

        @Override
        public final void onContentDismiss(TJPlacement tjPlacement) {
            if (callback != null) {
                callback.onAdDismissed(TapjoyInterstitialAdapter.this);
            }
        }

        // Purchase and reward requests are ignored for interstitials.
        @Override
        public final void onPurchaseRequest(TJPlacement tjPlacement, TJActionRequest tjActionRequest, String productId) {
        }

        @Override
        public final void onRewardRequest(TJPlacement tjPlacement, TJActionRequest tjActionRequest, String itemId, int quantity) {
        }
    };

    private final TJPlacementVideoListener videoListener = new TJPlacementVideoListener() {

        @Override
        public final void onVideoStart(TJPlacement placement) {
            // NOP
        }

        // Tapjoy's message is wrapped in an AdapterError of type VIDEO_ERROR and reported through
        // onAdError.
        @Override
        public final void onVideoError(TJPlacement placement, String message) {
            if (callback != null) {
                callback.onAdError(TapjoyInterstitialAdapter.this, new AdapterError(TapjoyInterstitialAdapter.this, AdapterError.Type.VIDEO_ERROR, message));
            }
        }

        @Override
        public final void onVideoComplete(TJPlacement placement) {
            // NOP
        }
    };

}

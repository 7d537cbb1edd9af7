/*
 * Wraps one Tapjoy placement as a rewarded video ad, following the same flow as the interstitial
 * adapter. The mediation layer sets the activity, config, load listener and callback. load()
 * passes this adapter and its activity to a TapjoyAdRequest, and requestPlacement() connects the
 * parent's shared placement manager, gets a placement by name and asks for its content. Load
 * events reach the AdLoadListener through TapjoyPlacementCallbacks. Show, dismiss, video-error and
 * video-complete events reach the rewarded callback, and video completion is the reward signal.
 * Tapjoy reward requests are acknowledged immediately without granting anything here.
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

public final class TapjoyRewardedVideoAdapter implements com.bribetra.sdk.mediation.rewarded.RewardedAdapter {

    /**
     * This is the parent mediation adapter, which supplies the shared placement manager and the
     * network config with the SDK key.
     */
    private TapjoyMediationAdapter adapter = null;
    private Activity activity = null;
    private TapjoyPlacementConfig config = null;
    private TJPlacement placement = null;
    /**
     * This is built with this adapter and gets its AdLoadListener in setListener.
     * placementCallbacks is declared later but is only used at runtime, after construction.
     */
    private TapjoyPlacementCallbacks placementListener = new TapjoyPlacementCallbacks(this);
    private com.bribetra.sdk.mediation.rewarded.RewardedAdapterListener callback = null;

    public TapjoyRewardedVideoAdapter(TapjoyMediationAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void load() throws AdLoadException {
        // setActivity must have run, because requestPlacement reads the activity. After release()
        // the activity is null.
        new TapjoyAdRequest(this, activity).execute();
    }

    @Override
    public void setConfig(JSONObject jsonObject) throws InvalidAdConfigException {
        if (jsonObject == null) {
            // A null config is reported as missing, named with the parent's network name.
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

        // The parent's initialize() must already have stored a TapjoyAdapterConfig, or the sdkKey
        // read fails.
        adapter.placementManager.connect(this.activity.getApplicationContext(), ((TapjoyAdapterConfig) adapter.getConfig()).sdkKey);

        // setConfig must have run so that placementName is available.
        placement = Tapjoy.getPlacement(
            config.placementName,
            placementCallbacks
        );
        placement.setMediationName("BribeTra");
        placement.setAdapterVersion("2.8.16");
        // The video listener carries the completion event, so without it no reward would be
        // reported.
        placement.setVideoListener(videoListener);

        adapter.placementManager.requestContent(placement);
    }

    @Override
    public boolean isReady() {
        // This stays false until requestPlacement has made a placement and Tapjoy reports its
        // content ready.
        return placement != null && placement.isContentReady();
    }

    @Override
    public void show() throws AdapterException {
        // This needs a placement. Callers check isReady() first.
        placement.showContent();
    }

    @Override
    public void release() {
        if (placement != null) {
            // The video listener is detached first, so a completion from the released placement no
            // longer reaches this adapter.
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
        // Load results go through placementListener, not callback.
        placementListener.listener = listener;
    }

    @Override
    public void setCallback(com.bribetra.sdk.mediation.rewarded.RewardedAdapterListener callback) {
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
     * Load outcomes are forwarded to placementListener. Show and dismiss go to callback, which is
     * null-checked because setCallback may not have run.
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
                callback.onRewardedVideoShown();
            }
        }

        @Override
        public final void onContentDismiss(TJPlacement tjPlacement) {
            if (callback != null) {
                callback.onAdDismissed(TapjoyRewardedVideoAdapter.this);
            }
        }

        @Override
        public final void onPurchaseRequest(TJPlacement tjPlacement, TJActionRequest tjActionRequest, String productId) {
        }

        // The request is marked completed without recording itemId or quantity. The reward reaches
        // the app only through onVideoComplete.
        @Override
        public final void onRewardRequest(TJPlacement tjPlacement, TJActionRequest tjActionRequest, String itemId, int quantity) {
            tjActionRequest.completed();
        }
    };

    private final TJPlacementVideoListener videoListener = new TJPlacementVideoListener() {

        @Override
        public final void onVideoStart(TJPlacement placement) {
            // NOP
        }

        @Override
        public final void onVideoError(TJPlacement placement, String message) {
            if (callback != null) {
                // Tapjoy's message is wrapped as a VIDEO_ERROR AdapterError.
                callback.onAdError(TapjoyRewardedVideoAdapter.this, new AdapterError(TapjoyRewardedVideoAdapter.this, AdapterError.Type.VIDEO_ERROR, message));
            }
        }

        @Override
        public final void onVideoComplete(TJPlacement placement) {
            // This is the only path that reports a finished rewarded video to the callback.
            if (callback != null) {
                callback.onRewardedVideoCompleted();
            }
        }
    };

}

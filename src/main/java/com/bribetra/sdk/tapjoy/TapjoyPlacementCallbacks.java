package com.bribetra.sdk.tapjoy;

import com.bribetra.sdk.mediation.AdAdapter;
import com.bribetra.sdk.mediation.AdLoadListener;
import com.bribetra.sdk.mediation.AdapterError;
import com.tapjoy.TJError;
import com.tapjoy.TJPlacement;

/**
 * Turns the load results of one format adapter's placement into the mediation SDK's load events.
 */
final class TapjoyPlacementCallbacks {

    private final AdAdapter adapter;
    /**
     * Installed by the adapter's setListener; while it is null, results are dropped.
     */
    AdLoadListener listener = null;

    TapjoyPlacementCallbacks(AdAdapter adapter) {
        this.adapter = adapter;
    }

    void onRequestSuccess(TJPlacement placement) {
        // A request can succeed with nothing to show; content that is there arrives through
        // onContentReady.
        if (!placement.isContentAvailable()) {
            onLoadFailed(AdapterError.Type.NO_FILL, "Tapjoy has no content for this placement");
        }
    }

    void onRequestFailure(TJError error) {
        onLoadFailed(AdapterError.Type.LOAD_ERROR, error.message);
    }

    /**
     * Each content-ready reports one load. As with failures, nothing is reported while no listener
     * is installed.
     */
    void onContentReady() {
        if (listener != null) {
            listener.onAdLoaded(adapter);
        }
    }

    /**
     * Both failure paths end here. A failure that arrives before setListener is lost, not queued.
     */
    private void onLoadFailed(AdapterError.Type type, String message) {
        if (listener != null) {
            listener.onAdLoadFailed(adapter, new AdapterError(adapter, type, message));
        }
    }

}

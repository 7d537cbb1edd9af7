package com.bribetra.sdk.tapjoy;

import android.content.Context;

import com.tapjoy.TJConnectListener;
import com.tapjoy.TJPlacement;
import com.tapjoy.Tapjoy;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

/**
 * Connects Tapjoy once for all the format adapters and holds back their content requests until
 * that connect has ended.
 */
final class TapjoyPlacementManager {

    /**
     * True from connect until its listener answers. Content requests made in that window are held
     * instead of sent.
     */
    private boolean connecting = false;
    /**
     * Placements requested while the connect is under way, in the order they came.
     */
    private final List<TJPlacement> heldPlacements = new ArrayList<>();

    void connect(Context context, String sdkKey) {
        // One connect serves every placement; a failed one is tried again by the next request.
        if (connecting || Tapjoy.isConnected()) {
            return;
        }
        connecting = true;
        Tapjoy.connect(context, sdkKey, new Hashtable<String, Object>(), connectListener);
    }

    void requestContent(TJPlacement placement) {
        if (connecting) {
            heldPlacements.add(placement);
        } else {
            placement.requestContent();
        }
    }

    void release(TJPlacement placement) {
        // This only drops a placement that is still held, so the end of the connect never requests
        // it. A placement already requested is not affected.
        heldPlacements.remove(placement);
    }

    private void requestHeldPlacements() {
        // Cleared first, so that requests made from inside the callbacks below go straight to
        // Tapjoy and do not enter a list nobody drains.
        connecting = false;
        // The loop walks a copy, so a release called from a placement's callback cannot change the
        // list while it is being walked.
        List<TJPlacement> placements = new ArrayList<>(heldPlacements);
        heldPlacements.clear();
        for (TJPlacement placement : placements) {
            placement.requestContent();
        }
    }

    private final TJConnectListener connectListener = new TJConnectListener() {

        @Override
        public final void onConnectSuccess() {
            requestHeldPlacements();
        }

        @Override
        public final void onConnectFailure() {
            // Held placements are still requested, so that Tapjoy reports the failure through
            // each placement's own listener.
            requestHeldPlacements();
        }
    };

}

package com.bribetra.sdk.tapjoy;

import android.app.Activity;

import com.bribetra.sdk.errors.exceptions.AdLoadException;
import com.bribetra.sdk.errors.exceptions.AdapterException;
import com.bribetra.sdk.mediation.AdAdapter;
import com.tapjoy.Tapjoy;

/**
 * One load of a format adapter: makes its activity Tapjoy's, then requests its placement.
 */
final class TapjoyAdRequest {

    private final AdAdapter adapter;
    private final Activity activity;

    TapjoyAdRequest(AdAdapter adapter, Activity activity) {
        this.adapter = adapter;
        this.activity = activity;
    }

    /**
     * The activity is handed to Tapjoy before the placement request, so content loaded by this
     * request shows over this activity.
     */
    void execute() throws AdLoadException {
        // Tapjoy shows content over its current activity, so the loading one becomes it first.
        Tapjoy.setActivity(activity);
        try {
            adapter.requestPlacement();
        } catch (AdapterException e) {
            // The adapter's error becomes the cause, so callers of load catch one type and can
            // still see why.
            throw new AdLoadException(e);
        }
    }

}

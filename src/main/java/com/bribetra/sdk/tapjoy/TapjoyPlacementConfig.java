package com.bribetra.sdk.tapjoy;

import com.bribetra.sdk.errors.exceptions.InvalidAdConfigException;
import com.bribetra.sdk.mediation.AdConfig;

import org.json.JSONObject;

/**
 * One ad's config: the name of the Tapjoy placement that serves it.
 */
final class TapjoyPlacementConfig implements AdConfig {

    final String placementName;

    TapjoyPlacementConfig(JSONObject jsonObject) throws InvalidAdConfigException {
        // Unlike the network config, a null object is not handled here. optString gives "" for a
        // missing key, and the check below refuses it.
        this.placementName = jsonObject.optString("placementName");
        if (placementName.isEmpty()) {
            throw new InvalidAdConfigException("Tapjoy ad config has no placementName");
        }
    }

}

package com.bribetra.sdk.tapjoy;

import com.bribetra.sdk.errors.exceptions.InvalidNetworkConfigException;
import com.bribetra.sdk.mediation.NetworkConfig;

import org.json.JSONObject;

/**
 * Tapjoy's network config: the SDK key that every placement of the app connects with.
 */
final class TapjoyAdapterConfig implements NetworkConfig {

    /**
     * Never empty once the constructor returns.
     */
    final String sdkKey;

    TapjoyAdapterConfig(JSONObject jsonObject) throws InvalidNetworkConfigException {
        // optString answers "" for a missing key, so a missing and an empty key fail alike.
        this.sdkKey = jsonObject == null ? "" : jsonObject.optString("sdkKey");
        // A null object also gives "", so null, missing and empty keys all throw here, before any
        // connect can use them.
        if (sdkKey.isEmpty()) {
            throw new InvalidNetworkConfigException("Tapjoy network config has no sdkKey");
        }
    }

}

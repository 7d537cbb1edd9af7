package com.bribetra.sdk.mediation.consent;

import android.content.Context;

import com.bribetra.sdk.model.consent.ConsentStatus;

/** Stand-in for the BribeTra mediation SDK: passes the user's consent on to a network. */
public interface ConsentHandler {

    boolean isConsentRequired();

    void setUserId(Context context, String userId);

    void applyConsent(Context context, ConsentStatus consent);

    String getNetworkId();
}

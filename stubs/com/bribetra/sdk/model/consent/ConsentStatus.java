package com.bribetra.sdk.model.consent;

/** Stand-in for the BribeTra mediation SDK: the user's consent as the host knows it. */
public enum ConsentStatus {
    NOT_SUBJECT, ACCEPTED, DECLINED, NOT_SET
}

package com.bribetra.sdk.model.ad;

/** Stand-in for the BribeTra mediation SDK: an ad format. */
public interface AdFormat {
}

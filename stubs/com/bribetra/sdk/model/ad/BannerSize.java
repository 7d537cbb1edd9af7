package com.bribetra.sdk.model.ad;

/** Stand-in for the BribeTra mediation SDK: a banner size. */
public interface BannerSize {
}

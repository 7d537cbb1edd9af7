package com.bribetra.sdk.mediation.banner;

/** Stand-in for the BribeTra mediation SDK: a banner ad, which this adapter does not serve. */
public interface BannerAdapter {
}

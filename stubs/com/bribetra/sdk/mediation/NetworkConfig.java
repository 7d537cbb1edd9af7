package com.bribetra.sdk.mediation;

/** Stand-in for the BribeTra mediation SDK: an opaque settings type. */
public interface NetworkConfig {
}

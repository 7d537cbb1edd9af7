package com.bribetra.sdk.model;

/** Stand-in for the BribeTra mediation SDK: its listener for network events, which this adapter does not use. */
public interface MediationListener {
}

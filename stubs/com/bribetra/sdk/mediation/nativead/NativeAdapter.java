package com.bribetra.sdk.mediation.nativead;

/** Stand-in for the BribeTra mediation SDK: a native ad, which this adapter does not serve. */
public interface NativeAdapter {
}

package com.bribetra.sdk.errors.exceptions;

/** Stand-in for the BribeTra mediation SDK: a load that failed, carrying why. */
public class AdLoadException extends AdapterException {

    public AdLoadException(AdapterException cause) {
        super(cause);
    }
}

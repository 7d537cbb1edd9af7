package com.bribetra.sdk.errors.exceptions;

/** Stand-in for the BribeTra mediation SDK: the checked base of its adapter errors. */
public class AdapterException extends Exception {

    public AdapterException(String message) {
        super(message);
    }

    public AdapterException(Throwable cause) {
        super(cause);
    }
}

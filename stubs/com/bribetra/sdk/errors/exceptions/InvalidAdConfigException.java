package com.bribetra.sdk.errors.exceptions;

/** Stand-in for the BribeTra mediation SDK: an ad config that the adapter cannot use. */
public class InvalidAdConfigException extends AdapterException {

    public InvalidAdConfigException(String message) {
        super(message);
    }
}

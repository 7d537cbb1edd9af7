package com.bribetra.sdk.errors.exceptions;

/** Stand-in for the BribeTra mediation SDK: a network config that the adapter cannot use. */
public class InvalidNetworkConfigException extends AdapterException {

    public InvalidNetworkConfigException(String message) {
        super(message);
    }
}

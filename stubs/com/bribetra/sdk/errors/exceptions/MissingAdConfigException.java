package com.bribetra.sdk.errors.exceptions;

/** Stand-in for the BribeTra mediation SDK: an ad that was given no config. */
public class MissingAdConfigException extends InvalidAdConfigException {

    public MissingAdConfigException(String networkName) {
        super(networkName + " ad config is missing");
    }
}

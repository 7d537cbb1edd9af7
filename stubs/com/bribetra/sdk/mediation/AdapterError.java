package com.bribetra.sdk.mediation;

/** Stand-in for the BribeTra mediation SDK: an error that an ad reports. */
public class AdapterError {

    public enum Type { VIDEO_ERROR, NO_FILL, LOAD_ERROR }

    private final Type type;
    private final String message;

    public AdapterError(AdAdapter adapter, Type type, String message) {
        this.type = type;
        this.message = message;
    }

    public Type getType() {
        return type;
    }

    public String getMessage() {
        return message;
    }
}

package com.tapjoy;

/** Stand-in for the Tapjoy SDK (an ad service, not rebuilt): an action that content asks of the app. */
public class TJActionRequest {

    private final String requestId;

    TJActionRequest(String requestId) {
        this.requestId = requestId;
    }

    public void completed() {
        Tapjoy.completedRequest = requestId;
    }
}

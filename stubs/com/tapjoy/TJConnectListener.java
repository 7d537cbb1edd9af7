package com.tapjoy;

/** Stand-in for the Tapjoy SDK (an ad service, not rebuilt): hears how a connect ended. */
public interface TJConnectListener {

    void onConnectSuccess();

    void onConnectFailure();
}

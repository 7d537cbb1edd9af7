package com.tapjoy;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Hashtable;

/**
 * Stand-in for the Tapjoy SDK (an ad service, not rebuilt): it connects in-process with no
 * network and keeps what it was told where the example and the tests can read it.
 */
public final class Tapjoy {

    public static Activity activity;
    public static Boolean subjectToGDPR;
    public static String userConsent;
    /** The reward request that content marked completed last. */
    public static String completedRequest;
    /** Switches that only a test sets: a connect that fails, no content, a video that fails. */
    public static boolean failConnect;
    public static boolean noFill;
    public static String videoError;
    private static boolean connected;

    private Tapjoy() {
    }

    /** Starts afresh, as in a new app process. */
    public static void reset() {
        activity = null;
        subjectToGDPR = null;
        userConsent = completedRequest = videoError = null;
        failConnect = noFill = connected = false;
    }

    /** Answers later on the main thread, as a connect over the network would. */
    public static void connect(Context context, String sdkKey, Hashtable<String, ?> flags, TJConnectListener listener) {
        // Here the context and flags are ignored. Tapjoy uses both.
        new Handler(Looper.getMainLooper()).post(() -> {
            connected = !failConnect && !sdkKey.isEmpty();
            if (connected) {
                listener.onConnectSuccess();
            } else {
                listener.onConnectFailure();
            }
        });
    }

    public static boolean isConnected() {
        return connected;
    }

    public static void setActivity(Activity activity) {
        Tapjoy.activity = activity;
    }

    public static void subjectToGDPR(boolean subject) {
        subjectToGDPR = subject;
    }

    public static void setUserConsent(String consent) {
        userConsent = consent;
    }

    /**
     * A fixed string here. Tapjoy gives its own SDK version.
     */
    public static String getVersion() {
        return "13.0.0-stub";
    }

    public static TJPlacement getPlacement(String name, TJPlacementListener listener) {
        return new TJPlacement(name, listener);
    }
}

package com.tapjoy;

/**
 * Stand-in for the Tapjoy SDK (an ad service, not rebuilt): a placement whose content comes from
 * no server; showing it plays through at once.
 */
public class TJPlacement {

    private final String name;
    private final TJPlacementListener listener;
    private TJPlacementVideoListener videoListener;
    private boolean contentAvailable;
    private boolean contentReady;

    TJPlacement(String name, TJPlacementListener listener) {
        this.name = name;
        this.listener = listener;
    }

    /** No request leaves this stand-in, so nothing carries the mediation name. */
    public void setMediationName(String mediationName) {
    }

    /** Likewise nothing carries the adapter version. */
    public void setAdapterVersion(String adapterVersion) {
    }

    public void setVideoListener(TJPlacementVideoListener videoListener) {
        this.videoListener = videoListener;
    }

    /**
     * Here the listener is answered at once on the calling thread. Tapjoy answers only after a
     * server round trip.
     */
    public void requestContent() {
        if (!Tapjoy.isConnected()) {
            listener.onRequestFailure(this, new TJError(-1, "Tapjoy is not connected"));
            return;
        }
        contentAvailable = !Tapjoy.noFill;
        listener.onRequestSuccess(this);
        if (contentAvailable) {
            contentReady = true;
            listener.onContentReady(this);
        }
    }

    public boolean isContentAvailable() {
        return contentAvailable;
    }

    public boolean isContentReady() {
        return contentReady;
    }

    /** Plays the content through: a watched video asks for its reward before the dismiss. */
    public void showContent() {
        if (!contentReady) {
            return;
        }
        contentAvailable = contentReady = false;
        listener.onContentShow(this);
        if (videoListener != null) {
            videoListener.onVideoStart(this);
            if (Tapjoy.videoError != null) {
                videoListener.onVideoError(this, Tapjoy.videoError);
            } else {
                videoListener.onVideoComplete(this);
                listener.onRewardRequest(this, new TJActionRequest(name + "-reward"), name + "-reward", 1);
            }
        }
        listener.onContentDismiss(this);
    }
}

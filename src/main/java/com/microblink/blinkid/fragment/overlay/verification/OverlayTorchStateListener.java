package com.microblink.blinkid.fragment.overlay.verification;

/**
 * Receives the state of the camera's torch.
 */
public interface OverlayTorchStateListener {

    /**
     * @param hasTorch whether the camera has a torch
     */
    void onTorchStateInitialised(boolean hasTorch);

    void onTorchStateChanged(boolean on);
}

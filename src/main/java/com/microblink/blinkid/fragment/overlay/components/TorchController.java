package com.microblink.blinkid.fragment.overlay.components;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.microblink.blinkid.fragment.overlay.verification.OverlayTorchStateListener;
import com.microblink.blinkid.view.recognition.RecognizerRunnerView;

/**
 * Turns the camera's torch on and off from a torch button, and shows its state on the button.
 */
public class TorchController {

    private ImageView torchButton;
    private RecognizerRunnerView recognizerRunnerView;
    private Drawable torchOnDrawable;
    private Drawable torchOffDrawable;
    private OverlayTorchStateListener torchStateListener;
    private boolean torchOn;

    /**
     * @param torchButton the button, or null when the overlay shows none
     */
    public void setup(@Nullable ImageView torchButton, @NonNull RecognizerRunnerView recognizerRunnerView,
                      Drawable torchOnDrawable, Drawable torchOffDrawable) {
        this.torchButton = torchButton;
        this.recognizerRunnerView = recognizerRunnerView;
        this.torchOnDrawable = torchOnDrawable;
        this.torchOffDrawable = torchOffDrawable;
        if (torchButton != null) {
            torchButton.setOnClickListener(v -> updateTorchState(!torchOn));
            showTorchState();
        }
    }

    /**
     * The listener learns at once whether the camera has a torch; without one, the button hides.
     */
    public void setTorchStateListener(@NonNull OverlayTorchStateListener torchStateListener) {
        this.torchStateListener = torchStateListener;
        boolean hasTorch = recognizerRunnerView.isTorchSupported();
        if (torchButton != null && !hasTorch) {
            torchButton.setVisibility(View.GONE);
        }
        torchStateListener.onTorchStateInitialised(hasTorch);
    }

    /**
     * Turns the torch on or off; when the camera can't, the torch stays as it was.
     */
    public void updateTorchState(boolean on) {
        if (recognizerRunnerView.setTorchState(on)) {
            torchOn = on;
        }
        if (torchButton != null) {
            showTorchState();
        }
        if (torchStateListener != null) {
            torchStateListener.onTorchStateChanged(torchOn);
        }
    }

    private void showTorchState() {
        torchButton.setImageDrawable(torchOn ? torchOnDrawable : torchOffDrawable);
    }
}

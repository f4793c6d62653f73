package com.microblink.blinkid.fragment.overlay.blinkid;

import android.app.Activity;
import android.content.res.Configuration;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.microblink.blinkid.fragment.overlay.components.onboarding.OnboardingView;
import com.microblink.blinkid.view.recognition.RecognizerRunnerView;

/**
 * The views of a BlinkID overlay, handed in by the app; BaseBlinkIdOverlayController shows them
 * over the camera.
 */
public interface BlinkIdOverlayView {

    /**
     * Builds the overlay's layout, which the controller then adds over the camera.
     *
     * @param rrv the view that the layout is added to
     */
    @NonNull
    View createLayout(@NonNull Activity activity, @NonNull RecognizerRunnerView rrv);

    /**
     * @return the onboarding view, or null when the overlay has no onboarding
     */
    @Nullable
    OnboardingView getOnboardingView();

    /**
     * The controller forwards its own configuration changes here, such as a rotation, so the
     * layout can adapt without being rebuilt.
     */
    void onConfigurationChanged(@NonNull Configuration newConfig);
}

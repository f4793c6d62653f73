/*
 * Supplies a BlinkID-specific image upload manager to the base overlay controller and, when the
 * overlay view offers an onboarding view, creates a dialog onboarding presenter that is told when
 * scanning of the first side starts.
 */
package com.microblink.blinkid.fragment.overlay.blinkid;

import com.microblink.blinkid.fragment.overlay.blinkid.reticleui.BlinkIdDialogOnboardingPresenter;
import com.microblink.blinkid.view.recognition.ScanResultListener;

public class BlinkIdOverlayController extends BaseBlinkIdOverlayController {

    /**
     * Null when the overlay view has no onboarding view, so every use checks for null first.
     */
    private final BlinkIdDialogOnboardingPresenter onboardingPresenter;

    public BlinkIdOverlayController(final BlinkIdOverlaySettings settings, ScanResultListener listener,
                                    BlinkIdOverlayView overlayView) {
        super(settings, listener, overlayView);

        if (overlayView.getOnboardingView() != null) {
            // Built from this controller, the onboarding view and the tooltip interval taken from
            // settings.
            onboardingPresenter = new BlinkIdDialogOnboardingPresenter(this, overlayView.getOnboardingView(), settings.showTooltipTimeIntervalMs);
        } else {
            onboardingPresenter = null;
        }
    }

    @Override
    protected final ImageUploadManager createImageUploadManager() {
        return new BlinkIdUploadManager();
    }

    @Override
    protected final void onScanStarted() {
        // Base handling runs first, then the presenter is notified.
        super.onScanStarted();

        if (onboardingPresenter != null) {
            onboardingPresenter.onFirstSideScanStarted();
        }
    }
}

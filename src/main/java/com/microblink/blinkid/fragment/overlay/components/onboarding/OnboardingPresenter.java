package com.microblink.blinkid.fragment.overlay.components.onboarding;

/**
 * Told by an onboarding view when its windows (introduction dialog, onboarding pages) open and
 * close.
 */
public interface OnboardingPresenter {

    void overlayWindowDisplayed();

    void overlayWindowClosed();

    /** A window that was asked for is not shown, e.g. because it is disabled. */
    void overlayWindowRefused();
}

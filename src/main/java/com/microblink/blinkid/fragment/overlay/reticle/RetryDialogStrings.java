package com.microblink.blinkid.fragment.overlay.reticle;

/**
 * Texts of the dialog that offers to retry a scan.
 */
public class RetryDialogStrings {

    public final String title;
    public final String message;
    public final String retryButton;

    /**
     * The texts are final fields, so they cannot change once built.
     */
    public RetryDialogStrings(String title, String message, String retryButton) {
        this.title = title;
        this.message = message;
        this.retryButton = retryButton;
    }
}

package com.microblink.blinkid.entities.recognizers.blinkinput.documentcapture;

/**
 * Carries the document capture recognizer to the document capture overlay.
 */
public final class DocumentCaptureRecognizerTransferable {
}

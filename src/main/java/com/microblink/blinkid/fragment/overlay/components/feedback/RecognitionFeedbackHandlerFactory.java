package com.microblink.blinkid.fragment.overlay.components.feedback;

import androidx.annotation.NonNull;

import com.microblink.blinkid.uisettings.options.OcrResultDisplayMode;

/**
 * Creates the feedback handler for an OCR result display mode.
 */
public final class RecognitionFeedbackHandlerFactory {

    private RecognitionFeedbackHandlerFactory() {}

    /**
     * @param mode the display mode; its one mode, animated dots, is what the handler shows
     */
    @NonNull
    public static RecognitionFeedbackHandler create(@NonNull OcrResultDisplayMode mode) {
        return new RecognitionFeedbackHandler();
    }
}

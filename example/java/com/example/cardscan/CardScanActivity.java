/*
 * Builds a card-scanning screen from one BlinkCardRecognizer, whose bundle configures a
 * BlinkCardOverlayController. A RecognizerRunnerFragment then gets that controller through
 * getScanningOverlay. When the controller reports the end of the scan, onScanningDone packs the
 * success type, the recognizer's result state and processing status, and the count of
 * high-resolution pictures into a result Intent, then finishes. The controller is built before
 * super.onCreate, which can restore the fragment, so it exists whenever the fragment asks for it.
 */
package com.example.cardscan;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.microblink.blinkid.entities.recognizers.RecognizerBundle;
import com.microblink.blinkid.entities.recognizers.blinkcard.BlinkCardRecognizer;
import com.microblink.blinkid.fragment.RecognizerRunnerFragment;
import com.microblink.blinkid.fragment.overlay.BaseOverlayController;
import com.microblink.blinkid.fragment.overlay.blinkcard.BlinkCardOverlayController;
import com.microblink.blinkid.fragment.overlay.blinkcard.BlinkCardOverlaySettings;
import com.microblink.blinkid.fragment.overlay.blinkcard.reticleui.BlinkCardReticleOverlayView;
import com.microblink.blinkid.library.R;
import com.microblink.blinkid.recognition.RecognitionSuccessType;

/**
 * An app's card scanning screen: the BlinkCard scan in a RecognizerRunnerFragment. When the scan is
 * done it finishes with the scan's outcome.
 */
public class CardScanActivity extends AppCompatActivity implements RecognizerRunnerFragment.ScanningOverlayBinder {

    /**
     * Package-private so that code in this package, such as CardScanExample, can read its native
     * context; it is the bundle's only recognizer, and onScanningDone reads its result.
     */
    final BlinkCardRecognizer recognizer = new BlinkCardRecognizer();
    private BlinkCardOverlayController overlay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        BlinkCardOverlaySettings settings = new BlinkCardOverlaySettings.Builder(new RecognizerBundle(recognizer))
                .isHighResSuccessFrameCaptureEnabled(true)
                .setBeepResourceId(R.raw.mb_blinkcard_beep)
                .build();
        // this::onScanningDone is the listener the controller calls once scanning ends.
        overlay = new BlinkCardOverlayController(settings, this::onScanningDone,
                new BlinkCardReticleOverlayView(true, true, false, true, null, 0));
        super.onCreate(savedInstanceState);
        // Only on a fresh start: after a re-creation the fragment manager restores the fragment
        // itself, and adding another would put a second one on the content view. commitNow
        // attaches it before onCreate returns.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, new RecognizerRunnerFragment()).commitNow();
        }
    }

    @NonNull
    @Override
    public BaseOverlayController getScanningOverlay() {
        return overlay;
    }

    private void onScanningDone(RecognitionSuccessType successType) {
        // The recognizer's result is valid during this call only: it is read here.
        Intent data = new Intent()
                .putExtra("successType", successType.name())
                .putExtra("resultState", recognizer.getResult().getResultState().name())
                .putExtra("processingStatus", recognizer.getResult().getProcessingStatus().name())
                .putExtra("highResImages", overlay.getHighResImagesBundle().getImages().size());
        // Only SUCCESSFUL maps to RESULT_OK; any other success type returns the same extras with
        // RESULT_CANCELED.
        setResult(successType == RecognitionSuccessType.SUCCESSFUL ? RESULT_OK : RESULT_CANCELED, data);
        finish();
    }
}

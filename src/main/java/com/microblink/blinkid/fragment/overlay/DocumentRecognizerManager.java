package com.microblink.blinkid.fragment.overlay;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.microblink.blinkid.entities.recognizers.Recognizer;
import com.microblink.blinkid.entities.recognizers.RecognizerBundle;
import com.microblink.blinkid.image.CurrentImageListener;
import com.microblink.blinkid.recognition.RecognitionSuccessType;

/**
 * Holds the app's recognizer bundle through a two-sided scan. The recognizers carry the scan's
 * state: after the first side they hold its result while the second side is scanned.
 */
public class DocumentRecognizerManager {

    private RecognizerBundle recognizerBundle;
    /** Copies taken at setup, before any scan: their results are the empty state. */
    private Recognizer<?>[] emptyRecognizers;
    /**
     * Null while no save is held; clearBundleState drops it.
     */
    private Recognizer<?>[] savedRecognizers;

    public void setup(@NonNull RecognizerBundle recognizerBundle, @Nullable CurrentImageListener currentImageListener) {
        this.recognizerBundle = recognizerBundle;
        recognizerBundle.setCurrentImageListener(currentImageListener);
        // Taken before any scan, so these copies hold the empty state; setup must therefore run
        // before scanning starts.
        emptyRecognizers = copy(recognizerBundle.getRecognizers());
    }

    /**
     * The first side starts a new scan, so the recognizers' results are emptied; the second side
     * continues with the results of the first.
     */
    @NonNull
    public RecognizerBundle buildRecognizerBundle(@NonNull DocumentSide documentSide) {
        if (documentSide == DocumentSide.FIRST_SIDE) {
            // Every first-side request empties the results, dropping whatever an earlier scan
            // left.
            clearBundleState();
        }
        return recognizerBundle;
    }

    @NonNull
    public RecognitionSuccessType getScanSuccessType() {
        // Counts Valid results: none gives UNSUCCESSFUL, all give SUCCESSFUL, some give PARTIAL (1
        // of 2 is PARTIAL). An empty bundle is UNSUCCESSFUL.
        int valid = 0;
        for (Recognizer<?> recognizer : recognizerBundle.getRecognizers()) {
            if (recognizer.getResult().getResultState() == Recognizer.Result.State.Valid) {
                valid++;
            }
        }
        if (valid == 0) {
            return RecognitionSuccessType.UNSUCCESSFUL;
        }
        return valid == recognizerBundle.getRecognizers().length ? RecognitionSuccessType.SUCCESSFUL : RecognitionSuccessType.PARTIAL;
    }

    @NonNull
    public RecognizerBundle.RecognitionDebugMode getRecognitionDebugMode() {
        return recognizerBundle.getRecognitionDebugMode();
    }

    /**
     * Keeps a copy of the recognizers as they are, as of the host's last instance-state save.
     */
    public void saveBundleState() {
        savedRecognizers = copy(recognizerBundle.getRecognizers());
    }

    /**
     * Empties the recognizers' results, so no scan is in progress, and drops the saved copy.
     */
    public void clearBundleState() {
        Recognizer<?>[] recognizers = recognizerBundle.getRecognizers();
        for (int i = 0; i < recognizers.length; i++) {
            // Index i must match emptyRecognizers[i], so the bundle's recognizers must not be
            // replaced or reordered after setup.
            recognizers[i].consumeResultFrom(emptyRecognizers[i]);
        }
        savedRecognizers = null;
    }

    private static Recognizer<?>[] copy(Recognizer<?>[] recognizers) {
        Recognizer<?>[] copies = new Recognizer<?>[recognizers.length];
        for (int i = 0; i < recognizers.length; i++) {
            // Clones, so scans that change the originals leave the copies as they were.
            copies[i] = recognizers[i].clone();
        }
        return copies;
    }
}

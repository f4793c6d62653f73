package com.microblink.blinkid.secured;

import android.content.Context;

import androidx.annotation.NonNull;

import com.microblink.blinkid.entities.recognizers.Recognizer;
import com.microblink.blinkid.entities.recognizers.RecognizerBundle;
import com.microblink.blinkid.recognition.Right;
import com.microblink.blinkid.recognition.RightsManager;

/**
 * Uploads the camera frames that the recognizers saved in the engine, only where the licence grants
 * ALLOW_IMAGE_UPLOAD. This library holds no licence, so it never uploads.
 */
public final class ImageUploader {

    static {
        // Loaded before nativeUploadSavedFrames can be reached.
        NativeLibraryLoader.loadLibrary();
    }

    private static ImageUploader instance;

    private ImageUploader() {}

    /**
     * @param context any context of the app; there is one uploader per app
     */
    @NonNull
    public static synchronized ImageUploader getInstance(@NonNull Context context) {
        // The method is synchronized, so concurrent first calls still create a single instance.
        if (instance == null) {
            instance = new ImageUploader();
        }
        return instance;
    }

    /**
     * Has the engine upload the frames that the bundle's recognizers saved; without the right,
     * nothing is uploaded.
     */
    public void upload(@NonNull RecognizerBundle bundle) {
        // Checked first, so without the right the engine is never called.
        if (!RightsManager.hasRight(Right.ALLOW_IMAGE_UPLOAD)) {
            return;
        }
        Recognizer<?>[] recognizers = bundle.getRecognizers();
        // One native handle per recognizer, in the bundle's order.
        long[] contexts = new long[recognizers.length];
        for (int i = 0; i < recognizers.length; i++) {
            contexts[i] = recognizers[i].getNativeContext();
        }
        nativeUploadSavedFrames(contexts);
    }

    private static native void nativeUploadSavedFrames(long[] recognizerContexts);
}

package com.microblink.blinkid.fragment.overlay.blinkid;

import android.content.Context;

import com.microblink.blinkid.entities.recognizers.Recognizer;
import com.microblink.blinkid.entities.recognizers.RecognizerBundle;

/**
 * Uploads the camera frames of a scan: sets the recognizers up before scanning, uploads after a
 * successful scan.
 */
public interface ImageUploadManager {

    /**
     * Called once per runner view, before the bundle is handed to it.
     */
    void setupUploadManager(Recognizer<?>[] recognizers);

    /**
     * Called only after a successful scan, with scanning already paused.
     */
    void uploadImages(Context context, RecognizerBundle bundle);
}

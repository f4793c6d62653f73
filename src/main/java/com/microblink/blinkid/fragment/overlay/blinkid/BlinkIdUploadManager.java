/*
 * Turns on camera-frame saving for BlinkID single-side and multi-side recognizers, but only when
 * the image-upload right is granted, and passes a recognizer bundle to the shared image uploader
 * for the given context.
 */
package com.microblink.blinkid.fragment.overlay.blinkid;

import android.content.Context;

import com.microblink.blinkid.entities.recognizers.Recognizer;
import com.microblink.blinkid.entities.recognizers.RecognizerBundle;
import com.microblink.blinkid.entities.recognizers.blinkid.generic.BlinkIdMultiSideRecognizer;
import com.microblink.blinkid.entities.recognizers.blinkid.generic.BlinkIdSingleSideRecognizer;
import com.microblink.blinkid.recognition.Right;
import com.microblink.blinkid.recognition.RightsManager;
import com.microblink.blinkid.secured.ImageUploader;

class BlinkIdUploadManager implements ImageUploadManager {

    @Override
    public void setupUploadManager(Recognizer<?>[] recognizers) {
        // Without this right the recognizers are left exactly as they were passed in.
        if (RightsManager.hasRight(Right.ALLOW_IMAGE_UPLOAD)) {
            // Both type checks run independently for each recognizer; any other recognizer type is
            // skipped unchanged.
            for (Recognizer recognizer : recognizers) {
                if (recognizer instanceof BlinkIdSingleSideRecognizer) {
                    ((BlinkIdSingleSideRecognizer) recognizer).setSaveCameraFrames(true);
                }
                if (recognizer instanceof BlinkIdMultiSideRecognizer) {
                    ((BlinkIdMultiSideRecognizer) recognizer).setSaveCameraFrames(true);
                }
            }
        }
    }

    @Override
    public void uploadImages(Context context, RecognizerBundle bundle) {
        // No right check is made here; the whole bundle is handed to the uploader instance.
        ImageUploader.getInstance(context).upload(bundle);
    }
}

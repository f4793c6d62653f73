/*
 * Holds the callbacks and class filter for a recognizer, each wrapped in a native adapter object
 * that is registered with native code once and then reused. Each setter creates its adapter on the
 * first call and passes it to a static native setter with a zero context. Later calls only replace
 * the wrapped Java object inside the existing adapter. writeToParcel writes the four wrapped
 * objects in a fixed order and writes null for any setter that never ran, so a reader must read
 * them back in that same order.
 */
package com.microblink.blinkid.entities.recognizers.blinkid.generic;

import android.os.Parcel;

import com.microblink.blinkid.entities.recognizers.classifier.ClassifierCallback;
import com.microblink.blinkid.secured.RecognizerTemplateBase;

class BlinkIdSingleSideRecognizerTemplate extends RecognizerTemplateBase implements BarcodeScanningStartedCallbackOptions {
    private NativeDewarpedImageCallback dewarpedImageCallback;
    private NativeClassifierCallback classifierCallback;
    private NativeBarcodeScanningStartedCallbackCallback barcodeScanningStartedCallback;

    private NativeClassFilter classFilter;

    @Override
    public void setBarcodeScanningStartedCallback(BarcodeScanningStartedCallback barcodeScanningStartedCallback) {
        // The adapter is created and registered only on the first call; the native side keeps that
        // one adapter object.
        if (this.barcodeScanningStartedCallback == null) {
            this.barcodeScanningStartedCallback = new NativeBarcodeScanningStartedCallbackCallback(barcodeScanningStartedCallback);
            barcodeScanningStartedCallbackNativeSet (0L, this.barcodeScanningStartedCallback);
        } else {
            // No second native registration happens here; the adapter already given to native code
            // now holds the new callback.
            this.barcodeScanningStartedCallback.javaCallback = barcodeScanningStartedCallback;
        }
    }

    public void setClassFilter(ClassFilter classFilter) {
        if (this.classFilter == null) {
            this.classFilter = new NativeClassFilter(classFilter);
            // Registration uses context 0L, as in every setter here.
            classFilterNativeSet (0L, this.classFilter);
        } else {
            // Only the filter reference changes, so repeated calls never create more adapters.
            this.classFilter.filter = classFilter;
        }
    }

    public void setClassifierCallback(ClassifierCallback classifierCallback) {
        if (this.classifierCallback == null) {
            this.classifierCallback = new NativeClassifierCallback(classifierCallback);
            classifierCallbackNativeSet (0L, this.classifierCallback);
        } else {
            this.classifierCallback.javaCallback = classifierCallback;
        }
    }


    public void setDewarpedImageCallback(DewarpedImageCallback dewarpedImageCallback) {
        if (this.dewarpedImageCallback == null) {
            this.dewarpedImageCallback = new NativeDewarpedImageCallback(dewarpedImageCallback);
            dewarpedImageCallbackNativeSet (0L, this.dewarpedImageCallback);
        } else {
            this.dewarpedImageCallback.javaCallback = dewarpedImageCallback;
        }
    }

    /**
     * toString always returns a fixed descriptive name, with no per-result data.
     */
    static class Result {

        @Override
        public String toString() {
            return "Blink Id Single Side Recognizer";
        }
    }

    /**
     * The order is dewarped image, classifier, barcode scanning started, then class filter. A null
     * slot keeps the positions aligned, so a reader can take the four values positionally.
     */
    public void writeToParcel(Parcel dest, int flags) {
        if (dewarpedImageCallback != null) {
            dest.writeParcelable(dewarpedImageCallback.javaCallback, flags);
        } else {
            dest.writeParcelable(null, flags);
        }
        if (classifierCallback != null) {
            dest.writeParcelable(classifierCallback.javaCallback, flags);
        } else {
            dest.writeParcelable(null, flags);
        }
        if (barcodeScanningStartedCallback != null) {
            dest.writeParcelable(barcodeScanningStartedCallback.javaCallback, flags);
        } else {
            dest.writeParcelable(null, flags);
        }
        if (classFilter != null) {
            dest.writeParcelable(classFilter.filter, flags);
        } else {
            dest.writeParcelable(null, flags);
        }
    }

    /**
     * These are static and take a long context. Callers in this class always pass 0L.
     */
    private static native void dewarpedImageCallbackNativeSet(long nativeContext, NativeDewarpedImageCallback nativeDewarpedImageCallback);
    private static native void classifierCallbackNativeSet(long nativeContext, NativeClassifierCallback nativeClassifierCallback);
    private static native void barcodeScanningStartedCallbackNativeSet(long nativeContext, NativeBarcodeScanningStartedCallbackCallback nativeScanningStartCallback);
    private static native void classFilterNativeSet (long nativeContext, NativeClassFilter nativeClassFilter);
}

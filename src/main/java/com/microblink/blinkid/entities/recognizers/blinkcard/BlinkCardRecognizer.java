/*
 * Ties a Java payment-card recognizer to its native counterpart through a long handle. The public
 * constructor asks native code for a new recognizer, and the private one pairs it with a Result
 * built on the result context that Entity.nativeGetNativeResultContext returns for that handle.
 * Copying, parcel bytes, result transfer and freeing all pass the handle to static native methods.
 * The nested Result does the same with its own handle and decodes the processing status by
 * ordinal. The liveness callback lives in one wrapper, registered with native code once and then
 * updated in place.
 */
package com.microblink.blinkid.entities.recognizers.blinkcard;

import com.microblink.blinkid.entities.Entity;
import com.microblink.blinkid.entities.recognizers.Recognizer;
import com.microblink.blinkid.secured.NativeLibraryLoader;

/**
 * Recognizer that scans a payment card, front side first and then the back side.
 */
public final class BlinkCardRecognizer extends Recognizer<BlinkCardRecognizer.Result> {

    static {
        // Loads the library before any of this class's native methods can be called.
        NativeLibraryLoader.loadLibrary();
    }

    /**
     * Null until the first setLivenessStatusCallback; after that it holds the wrapper that native
     * code was given.
     */
    private NativeLivenessStatusCallback livenessStatusCallback;

    public BlinkCardRecognizer() {
        this(nativeConstruct());
    }

    private BlinkCardRecognizer(long nativeContext) {
        // Entity's constructor marks this Result as not owning its context, so the recognizer's
        // destruct frees it and the Result's finalizer does not.
        super(nativeContext, new Result(Entity.nativeGetNativeResultContext(nativeContext)));
    }

    /**
     * Sets the callback that receives the liveness status of the card on each frame. The first
     * call wraps it and registers the wrapper with native code; later calls swap the callback
     * inside that wrapper.
     */
    public void setLivenessStatusCallback(LivenessStatusCallback livenessStatusCallback) {
        // Only the first call reaches native code; later calls, null included, replace the
        // callback inside the wrapper already registered.
        if (this.livenessStatusCallback == null) {
            this.livenessStatusCallback = new NativeLivenessStatusCallback(livenessStatusCallback);
            livenessStatusCallbackNativeSet(getNativeContext(), this.livenessStatusCallback);
        } else {
            this.livenessStatusCallback.callback = livenessStatusCallback;
        }
    }

    @Override
    public void consumeResultFrom(Entity other) {
        // Consuming from itself does nothing; any other class throws; otherwise native code is
        // handed the other recognizer's result handle.
        if (this != other) {
            if (!(other instanceof BlinkCardRecognizer)) {
                throw new IllegalArgumentException("Parameter type has to be BlinkCardRecognizer");
            }
            nativeConsumeResult(getNativeContext(), other.getResult().getNativeContext());
        }
    }

    @Override
    public BlinkCardRecognizer clone() {
        // nativeCopy yields a separate native recognizer, so the clone has its own result context
        // and is freed on its own.
        return new BlinkCardRecognizer(nativeCopy(getNativeContext()));
    }

    @Override
    protected final byte[] serialize() {
        // Entity.writeToParcel writes these bytes; readFromParcel feeds them back through
        // deserialize.
        return nativeSerialize(getNativeContext());
    }

    @Override
    protected final void deserialize(byte[] data) {
        nativeDeserialize(getNativeContext(), data);
    }

    @Override
    protected final void destruct(long nativeContext) {
        // Called from Entity.finalize with this recognizer's handle.
        nativeDestruct(nativeContext);
    }

    private static native long nativeConstruct();
    private static native long nativeCopy(long nativeContext);
    private static native void nativeDestruct(long nativeContext);
    private static native byte[] nativeSerialize(long nativeContext);
    private static native void nativeDeserialize(long nativeContext, byte[] serialized);
    private static native void nativeConsumeResult(long nativeContext, long resultContext);
    private static native void livenessStatusCallbackNativeSet(long nativeContext, NativeLivenessStatusCallback callback);

    /**
     * The result of scanning a payment card.
     */
    public static final class Result extends Recognizer.Result {

        Result(long nativeContext) {
            super(nativeContext);
        }

        /**
         * @return how the engine's processing of the last frame went
         */
        public BlinkCardProcessingStatus getProcessingStatus() {
            // The native int indexes values(): 0 is Success, 1 is FieldIdentificationFailed; any
            // other value throws ArrayIndexOutOfBoundsException.
            return BlinkCardProcessingStatus.values()[processingStatusNativeGet(getNativeContext())];
        }

        @Override
        public Result clone() {
            // No Entity constructor runs here, so ownsNativeContext stays true and this copy frees
            // its own native result when finalized.
            return new Result(nativeCopy(getNativeContext()));
        }

        @Override
        protected final byte[] serialize() {
            return nativeSerialize(getNativeContext());
        }

        @Override
        protected final void deserialize(byte[] data) {
            nativeDeserialize(getNativeContext(), data);
        }

        @Override
        protected final void destruct(long nativeContext) {
            // Reached only when ownsNativeContext is true, so a Result held by its recognizer
            // never frees the context it shares.
            nativeDestruct(nativeContext);
        }

        private static native int processingStatusNativeGet(long nativeContext);
        private static native long nativeCopy(long nativeContext);
        private static native void nativeDestruct(long nativeContext);
        private static native byte[] nativeSerialize(long nativeContext);
        private static native void nativeDeserialize(long nativeContext, byte[] serialized);
    }
}

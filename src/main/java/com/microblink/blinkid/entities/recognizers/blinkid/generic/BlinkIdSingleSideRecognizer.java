/*
 * Wraps a native single-side identity-document recognizer behind a long handle. nativeConstruct
 * creates the native side, and the private constructor attaches a Result built on the recognizer's
 * own result context. The save-camera-frames flag exists only in native memory and is read and
 * written there. Copying, parcel bytes, taking another recognizer's result and freeing each
 * forward the handle to a static native method.
 */
package com.microblink.blinkid.entities.recognizers.blinkid.generic;

import com.microblink.blinkid.entities.Entity;
import com.microblink.blinkid.entities.recognizers.Recognizer;
import com.microblink.blinkid.secured.NativeLibraryLoader;

/**
 * Recognizer that reads one side of an identity document.
 */
public final class BlinkIdSingleSideRecognizer extends Recognizer<BlinkIdSingleSideRecognizer.Result> {

    static {
        NativeLibraryLoader.loadLibrary();
    }

    public BlinkIdSingleSideRecognizer() {
        this(nativeConstruct());
    }

    private BlinkIdSingleSideRecognizer(long nativeContext) {
        // The Result shares the recognizer's result context; Entity's constructor sets
        // ownsNativeContext to false, so it is freed once, with the recognizer.
        super(nativeContext, new Result(Entity.nativeGetNativeResultContext(nativeContext)));
    }

    /**
     * Sets whether the engine keeps the camera frames it recognizes, for the image upload.
     */
    public void setSaveCameraFrames(boolean saveCameraFrames) {
        saveCameraFramesNativeSet(getNativeContext(), saveCameraFrames);
    }

    public boolean shouldSaveCameraFrames() {
        // The flag is kept natively, so this reads what the last setSaveCameraFrames stored there.
        return saveCameraFramesNativeGet(getNativeContext());
    }

    @Override
    public void consumeResultFrom(Entity other) {
        // Self-consumption is a no-op, and a recognizer of another class is rejected with
        // IllegalArgumentException.
        if (this != other) {
            if (!(other instanceof BlinkIdSingleSideRecognizer)) {
                throw new IllegalArgumentException("Parameter type has to be BlinkIdSingleSideRecognizer");
            }
            nativeConsumeResult(getNativeContext(), other.getResult().getNativeContext());
        }
    }

    @Override
    public BlinkIdSingleSideRecognizer clone() {
        // nativeCopy returns a distinct native recognizer, which gets its own Result and its own
        // lifetime.
        return new BlinkIdSingleSideRecognizer(nativeCopy(getNativeContext()));
    }

    @Override
    protected final byte[] serialize() {
        // Entity.writeToParcel writes these bytes, and readFromParcel hands them back to
        // deserialize.
        return nativeSerialize(getNativeContext());
    }

    @Override
    protected final void deserialize(byte[] data) {
        nativeDeserialize(getNativeContext(), data);
    }

    @Override
    protected final void destruct(long nativeContext) {
        // Receives the handle from Entity.finalize.
        nativeDestruct(nativeContext);
    }

    private static native long nativeConstruct();
    private static native long nativeCopy(long nativeContext);
    private static native void nativeDestruct(long nativeContext);
    private static native byte[] nativeSerialize(long nativeContext);
    private static native void nativeDeserialize(long nativeContext, byte[] serialized);
    private static native void nativeConsumeResult(long nativeContext, long resultContext);
    private static native void saveCameraFramesNativeSet(long nativeContext, boolean saveCameraFrames);
    private static native boolean saveCameraFramesNativeGet(long nativeContext);

    /**
     * The result of reading one side of an identity document.
     */
    public static final class Result extends Recognizer.Result {

        Result(long nativeContext) {
            super(nativeContext);
        }

        @Override
        public Result clone() {
            // This copy bypasses Entity, so ownsNativeContext stays true and it frees its native
            // result when finalized.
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
            // Reached only for a Result that owns its context, never for one attached to a
            // recognizer.
            nativeDestruct(nativeContext);
        }

        private static native long nativeCopy(long nativeContext);
        private static native void nativeDestruct(long nativeContext);
        private static native byte[] nativeSerialize(long nativeContext);
        private static native void nativeDeserialize(long nativeContext, byte[] serialized);
    }
}

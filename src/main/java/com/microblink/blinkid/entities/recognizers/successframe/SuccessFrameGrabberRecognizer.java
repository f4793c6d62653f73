/*
 * Pairs a native grabber with a slave recognizer and builds the grabber over the slave's native
 * context. The Java object keeps the slave so that cloning and result merging can handle both
 * layers. Construction, copying, serialization, deserialization and destruction each go to a
 * native call on the grabber's own context. The nested Result wraps the result context that
 * belongs to that grabber context.
 */
package com.microblink.blinkid.entities.recognizers.successframe;

import com.microblink.blinkid.entities.Entity;
import com.microblink.blinkid.entities.recognizers.Recognizer;
import com.microblink.blinkid.secured.NativeLibraryLoader;

/**
 * Wraps another recognizer (the slave) to grab the camera frame on which the slave succeeds. The
 * engine runs the slave inside this recognizer, so the slave's result is filled as usual.
 */
public final class SuccessFrameGrabberRecognizer extends Recognizer<SuccessFrameGrabberRecognizer.Result> {

    static {
        // Runs once, when the class is initialized, before any of the native methods below can be
        // reached.
        NativeLibraryLoader.loadLibrary();
    }

    private final Recognizer<?> slaveRecognizer;

    public SuccessFrameGrabberRecognizer(Recognizer<?> slaveRecognizer) {
        // The slave's native context is passed to nativeConstruct, so the slave must already hold
        // its own context. A null slave fails here with a NullPointerException.
        this(nativeConstruct(slaveRecognizer.getNativeContext()), slaveRecognizer);
    }

    private SuccessFrameGrabberRecognizer(long nativeContext, Recognizer<?> slaveRecognizer) {
        // The Result is built from the result context tied to the freshly constructed grabber
        // context, so it exists as soon as the recognizer does.
        super(nativeContext, new Result(Entity.nativeGetNativeResultContext(nativeContext)));
        this.slaveRecognizer = slaveRecognizer;
    }

    public Recognizer<?> getSlaveRecognizer() {
        return slaveRecognizer;
    }

    @Override
    public void consumeResultFrom(Entity other) {
        // Merging a grabber with itself does nothing; any other argument must be another grabber.
        if (this != other) {
            if (!(other instanceof SuccessFrameGrabberRecognizer)) {
                throw new IllegalArgumentException("Parameter type has to be SuccessFrameGrabberRecognizer");
            }
            // The grabber's native result is taken from the other grabber first. Then each slave
            // takes the other's slave result, so both layers end up holding the other's state.
            nativeConsumeResult(getNativeContext(), other.getResult().getNativeContext());
            slaveRecognizer.consumeResultFrom(((SuccessFrameGrabberRecognizer) other).slaveRecognizer);
        }
    }

    @Override
    public SuccessFrameGrabberRecognizer clone() {
        // The slave is cloned first so that nativeCopy can bind the new grabber to the cloned
        // slave's context rather than the original one.
        Recognizer<?> slave = slaveRecognizer.clone();
        return new SuccessFrameGrabberRecognizer(nativeCopy(getNativeContext(), slave.getNativeContext()), slave);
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
        nativeDestruct(nativeContext);
    }

    private static native long nativeConstruct(long slaveContext);
    private static native long nativeCopy(long nativeContext, long slaveContext);
    private static native void nativeDestruct(long nativeContext);
    private static native byte[] nativeSerialize(long nativeContext);
    private static native void nativeDeserialize(long nativeContext, byte[] serialized);
    private static native void nativeConsumeResult(long nativeContext, long resultContext);

    /**
     * The result of the grabber: the state in which the slave left its result.
     */
    public static final class Result extends Recognizer.Result {

        Result(long nativeContext) {
            super(nativeContext);
        }

        @Override
        public Result clone() {
            // Copies only the native result; no slave is involved at this level.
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
            nativeDestruct(nativeContext);
        }

        private static native long nativeCopy(long nativeContext);
        private static native void nativeDestruct(long nativeContext);
        private static native byte[] nativeSerialize(long nativeContext);
        private static native void nativeDeserialize(long nativeContext, byte[] serialized);
    }
}

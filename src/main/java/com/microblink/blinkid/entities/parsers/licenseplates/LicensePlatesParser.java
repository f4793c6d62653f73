/*
 * Wraps a native license-plate parser for Java. The constructor creates a native context, and the
 * nested Result reads its plate string from the result context that belongs to that parser. Every
 * operation passes a long context handle to static native methods, so the static initializer loads
 * the native library before any of them runs. Results move between parsers through
 * nativeConsumeResult, parcels are rebuilt around a freshly constructed native object, and
 * destruct releases each handle through its own native destroy call.
 */
package com.microblink.blinkid.entities.parsers.licenseplates;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.blinkid.entities.Entity;
import com.microblink.blinkid.entities.parsers.Parser;
import com.microblink.blinkid.secured.NativeLibraryLoader;

public final class LicensePlatesParser extends Parser<LicensePlatesParser.Result>{

    static {
        // native methods below need the library in place before any use
        NativeLibraryLoader.loadLibrary();
    }

    public LicensePlatesParser() {
        // Allocates the native parser first, so the private constructor can derive the result
        // context from that handle.
        this(nativeConstruct());
    }

    private LicensePlatesParser(long ptr) {
        // The Result wraps the result context held inside this parser, so reading the plate
        // reflects whatever this parser last produced.
        super(ptr,  new Result(nativeGetNativeResultContext(ptr)));
    }


    @Override
    protected final void destruct(long nativeContext) {
        nativeDestruct(nativeContext);
    }

    public static final class Result extends com.microblink.blinkid.entities.parsers.Parser.Result {

        protected Result(long nativeContext) {
            super(nativeContext);
        }

        /**
         * Returns the license plate of the vehicle.
         *
         * @return The license plate of the vehicle.
         */
        public String getLicensePlate() {
            // Reads the value from native memory on every call, so nothing is cached on the Java
            // side.
            return licensePlateNativeGet(getNativeContext());
        }

        @Override
        protected final byte[] serialize() {
            return nativeSerialize(getNativeContext());
        }

        @Override
        public String toString() {
            // Delegates to getLicensePlate, so the text is whatever the native result holds at the
            // time of the call.
            return getLicensePlate();
        }

        @Override
        protected final void deserialize(byte[] data) {
            nativeDeserialize(getNativeContext(), data);
        }

        @Override
        protected final void destruct(long nativeContext) {
            nativeDestruct(nativeContext);
        }

        @Override
        public Result clone() {
            // nativeCopy gives the clone its own native context, so destroying one does not
            // release the other.
            return new Result(nativeCopy(getNativeContext()));
        }

        public static final Creator<Result> CREATOR = new Creator<Result>() {
            @Override
            public Result createFromParcel(Parcel in) {
                // Builds a standalone native result first, so readFromParcel has a context to
                // fill.
                Result result = new Result(nativeConstruct());
                result.readFromParcel(in);
                return result;
            }

            @Override
            public Result[] newArray(int size) {
                return new Result[size];
            }
        };

        // region JNI function declarations
        private static native void nativeDeserialize(long nativeContext, byte[] data);
        private static native byte[] nativeSerialize(long nativeContext);
        private static native void nativeDestruct(long nativeContext);
        private static native long nativeConstruct();
        private static native long nativeCopy(long nativeContext);
        private static native String licensePlateNativeGet(long nativeContext);
        // endregion
    }

    // region Generic interface code

    @Override
    protected final void deserialize(byte[] data) {}

    @Override
    protected final byte[] serialize() { return null; }

    @Override
    public void clearResult() {
        // Passes a zero result handle in place of another result's context.
        nativeConsumeResult(getNativeContext(), 0L);
    }

    @Override
    public LicensePlatesParser clone() {
        // The clone gets a newly constructed native context rather than a copy of this one.
        return new LicensePlatesParser(nativeConstruct());
    }

    @Override
    public void consumeResult(Result other) {
        // Skips the call when the given result is this parser's own, so the parser never consumes
        // from itself.
        if (getResult() != other) {
            nativeConsumeResult(getNativeContext(), other.getNativeContext());
        }
    }

    @Override
    public void consumeResultFrom(Entity other) {
        // A call with this same parser does nothing, and any entity that is not a
        // LicensePlatesParser is rejected with IllegalArgumentException.
        if (this != other) {
            if (other instanceof LicensePlatesParser) {
                nativeConsumeResult(getNativeContext(), other.getResult().getNativeContext());
            } else {
                throw new IllegalArgumentException("Parameter type has to be LicensePlatesParser");
            }
        }
    }

    // endregion

    // region Serializing support code


    private static native void nativeDestruct(long nativeContext);
    private static native long nativeConstruct();
    private static native void nativeConsumeResult(long nativeContext, long resultNativeContext);

    public static final Creator<LicensePlatesParser> CREATOR = new Creator<LicensePlatesParser>() {
        @Override
        public LicensePlatesParser createFromParcel(Parcel in) {
            return new LicensePlatesParser(in, nativeConstruct());
        }

        @Override
        public LicensePlatesParser[] newArray(int size) {
            return new LicensePlatesParser[size];
        }
    };

    LicensePlatesParser(Parcel parcel, long nativeContext) {
        this(nativeContext, parcel);
    }

    private LicensePlatesParser(long nativeContext, Parcel in) {
        // Uses the same wiring as the plain constructor and hands the Parcel to the superclass to
        // restore state.
        super(nativeContext, new Result(nativeGetNativeResultContext(nativeContext)), in);
    }

    // endregion
}

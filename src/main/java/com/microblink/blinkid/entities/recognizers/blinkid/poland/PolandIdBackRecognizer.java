/*
 * Wraps a native back-side ID card recognizer and its Result, both reached only through long
 * handles. Every option getter and setter forwards to a static native function with
 * getNativeContext(), so settings live on the native side rather than in Java fields. Each
 * recognizer is built handle-first: a handle comes from nativeConstruct, nativeCopy or a parcel,
 * and then a Result is bound to that handle's result context. Result getters treat a 0 handle as
 * absent: image getters return null, while the MRZ getter throws.
 */
package com.microblink.blinkid.entities.recognizers.blinkid.poland;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.blinkid.entities.Entity;
import com.microblink.blinkid.entities.recognizers.Recognizer;
import com.microblink.blinkid.entities.recognizers.blinkid.imageoptions.FullDocumentImageOptions;
import com.microblink.blinkid.entities.recognizers.blinkid.imageoptions.dpi.DpiOptionsUtils;
import com.microblink.blinkid.entities.recognizers.blinkid.imageoptions.dpi.FullDocumentImageDpiOptions;
import com.microblink.blinkid.entities.recognizers.blinkid.imageoptions.encode.EncodeFullDocumentImagesOptions;
import com.microblink.blinkid.entities.recognizers.blinkid.imageoptions.extension.FullDocumentImageExtensionOptions;
import com.microblink.blinkid.entities.recognizers.blinkid.imageoptions.extension.ImageExtensionFactors;
import com.microblink.blinkid.entities.recognizers.blinkid.imageresult.EncodedFullDocumentImageResult;
import com.microblink.blinkid.entities.recognizers.blinkid.imageresult.FullDocumentImageResult;
import com.microblink.blinkid.entities.recognizers.blinkid.mrtd.MrzResult;
import com.microblink.blinkid.entities.settings.GlareDetectorOptions;
import com.microblink.blinkid.image.Image;
import com.microblink.blinkid.image.ImageBuilder;
import com.microblink.blinkid.secured.NativeLibraryLoader;

/**
 * Recognizer for back side of Poland ID Cards.
 */
@Deprecated
public final class PolandIdBackRecognizer extends Recognizer<PolandIdBackRecognizer.Result> implements GlareDetectorOptions, FullDocumentImageOptions, FullDocumentImageDpiOptions, FullDocumentImageExtensionOptions, EncodeFullDocumentImagesOptions {

    /**
     * Allocates a fresh native recognizer. No Java-side option values exist, so every setting
     * starts at whatever that native object holds.
     */
    public PolandIdBackRecognizer() {
        this(nativeConstruct());
    }

    /**
     * The Result is bound to the result context taken from this same handle, so it reads what this
     * recognizer produces.
     */
    private PolandIdBackRecognizer(long nativeContext) {
        super(nativeContext, new PolandIdBackRecognizer.Result(Entity.nativeGetNativeResultContext(nativeContext)));
    }

    /**
     * Settings leave as native-defined bytes. deserialize below accepts that same byte form, so
     * the two must stay paired.
     */
    @Override
    protected final byte[] serialize() {
        return nativeSerialize(getNativeContext());
    }

    @Override
    protected final void deserialize(byte[] bytes) {
        nativeDeserialize(getNativeContext(), bytes);
    }

    /**
     * Releases the handle passed in rather than reading getNativeContext(), using the recognizer's
     * own nativeDestruct.
     */
    @Override
    protected final void destruct(long nativeContext) {
        nativeDestruct(nativeContext);
    }

    // region Result object

    public static final class Result extends Recognizer.Result implements FullDocumentImageResult, EncodedFullDocumentImageResult {
        /**
         * Wraps an existing result handle without allocating one. The handle comes from the
         * recognizer, from Result's nativeConstruct or from nativeCopy.
         */
        protected Result(long nativeContext) {
            super(nativeContext);
        }

        /**
         * Inside Result, unqualified names such as nativeSerialize resolve to Result's own native
         * declarations, not the outer class's, so these calls act on result state.
         */
        @Override
        protected final byte[] serialize() {
            return nativeSerialize(getNativeContext());
        }

        @Override
        protected final void deserialize(byte[] bytes) {
            nativeDeserialize(getNativeContext(), bytes);
        }

        @Override
        protected final void destruct(long nativeContext) {
            nativeDestruct(nativeContext);
        }

        /**
         * Unlike the image getter, a 0 handle here is an error and raises RuntimeException instead
         * of returning null. The MrzResult receives this Result alongside the handle.
         */
        public MrzResult getMrzResult() {
            long mrzResultNativeContext = mrzResultNativeGet(getNativeContext());
            if (mrzResultNativeContext == 0) {
                throw new RuntimeException("Invalid native context for mrzResult");
            }
            return new MrzResult(mrzResultNativeContext, this);
        }

        /**
         * Passes on the native byte array unchanged; nothing here checks it for null or length.
         */
        @Override
        public byte[] getEncodedFullDocumentImage() {
            return encodedFullDocumentImageNativeGet(getNativeContext());
        }

        @Override
        public Image getFullDocumentImage() {
            long fullDocumentImageNativeContext = fullDocumentImageNativeGet(getNativeContext());
            // A 0 handle means no image and yields null. Any other handle becomes an Image, with
            // this Result given to the builder.
            if (fullDocumentImageNativeContext != 0L) {
                return ImageBuilder.buildImageFromNativeContext(fullDocumentImageNativeContext, true, this);
            } else {
                return null;
            }
        }

        /**
         * A native result is allocated before readFromParcel runs, so that method has a context to
         * restore into.
         */
        public static final Parcelable.Creator<PolandIdBackRecognizer.Result> CREATOR = new Parcelable.Creator<PolandIdBackRecognizer.Result>() {
            @Override
            public PolandIdBackRecognizer.Result createFromParcel(Parcel parcel) {
                // This is Result's own nativeConstruct, so the parcel restores result data, not
                // recognizer settings.
                final PolandIdBackRecognizer.Result result = new PolandIdBackRecognizer.Result(nativeConstruct());
                result.readFromParcel(parcel);
                return result;
            }

            @Override
            public PolandIdBackRecognizer.Result[] newArray(int size) {
                return new PolandIdBackRecognizer.Result[size];
            }
        };

        /**
         * The clone wraps the handle that nativeCopy returns instead of sharing this object's
         * context.
         */
        @Override
        public PolandIdBackRecognizer.Result clone() {
            return new PolandIdBackRecognizer.Result(nativeCopy(getNativeContext()));
        }

        /**
         * Returns a fixed label that contains no recognized data.
         */
        @Override
        public String toString() {
            return "Poland Id Back Recognizer";
        }

        // region Native methods

        private static native long nativeCopy(long nativeContext);

        private static native long nativeConstruct();

        private static native void nativeDestruct(long nativeContext);

        private static native void nativeDeserialize(long nativeContext, byte[] bytes);

        private static native byte[] nativeSerialize(long nativeContext);

        private static native long fullDocumentImageNativeGet(long nativeContext);

        private static native byte[] encodedFullDocumentImageNativeGet(long nativeContext);

        private static native long mrzResultNativeGet(long nativeContext);

        // endregion
    }

    // endregion


    // region Interfaces Getters and Setters

    @Override
    public void setReturnFullDocumentImage(boolean returnFullDocumentImage) {
        // Writes into native settings, and shouldReturnFullDocumentImage reads the value back from
        // there, so no Java field has to be kept in sync.
        returnFullDocumentImageNativeSet(getNativeContext(), returnFullDocumentImage);
    }

    @Override
    public boolean shouldReturnFullDocumentImage() {
        return returnFullDocumentImageNativeGet(getNativeContext());
    }

    @Override
    public int getFullDocumentImageDpi() {
        return fullDocumentImageDpiNativeGet(getNativeContext());
    }

    @Override
    public void setFullDocumentImageDpi(int fullDocumentImageDpi) {
        // The range check runs before the native write, so a value it rejects never reaches native
        // settings.
        DpiOptionsUtils.checkDpiRange(fullDocumentImageDpi);
        fullDocumentImageDpiNativeSet(getNativeContext(), fullDocumentImageDpi);
    }

    @Override
    public void setDetectGlare(boolean detectGlare) {
        detectGlareNativeSet(getNativeContext(), detectGlare);
    }

    @Override
    public boolean shouldDetectGlare() {
        return detectGlareNativeGet(getNativeContext());
    }

    @Override
    public void setFullDocumentImageExtensionFactors(ImageExtensionFactors imageExtensionFactors) {
        // Factors cross to native code as the float array from serializeToArray. A null argument
        // throws NullPointerException before any native call.
        fullDocumentImageExtensionFactorsNativeSet(getNativeContext(), imageExtensionFactors.serializeToArray());
    }

    @Override
    public ImageExtensionFactors getFullDocumentImageExtensionFactors() {
        // Rebuilds the factors object from the float array that native code reports, the reverse
        // of the setter.
        return ImageExtensionFactors.createFromArray(fullDocumentImageExtensionFactorsNativeGet(getNativeContext()));
    }

    @Override
    public void setEncodeFullDocumentImage(boolean encodeFullDocumentImage) {
        encodeFullDocumentImageNativeSet(getNativeContext(), encodeFullDocumentImage);
    }

    @Override
    public boolean shouldEncodeFullDocumentImage() {
        return encodeFullDocumentImageNativeGet(getNativeContext());
    }

    // endregion

    // region Abstract methods

    @Override
    public void consumeResultFrom(Entity entity) {
        // Consuming from itself returns at once and leaves the native result untouched.
        if (this == entity) {
            return;
        }
        // null also lands here, since null is never an instance, so it gets
        // IllegalArgumentException.
        if (!(entity instanceof PolandIdBackRecognizer)) {
            throw new IllegalArgumentException("Parameter type has to be PolandIdBackRecognizer");
        }
        // Passes this recognizer's handle together with the other recognizer's result handle, so
        // data flows from that result into this recognizer.
        nativeConsumeResult(getNativeContext(), entity.getResult().getNativeContext());
    }

    public static final Parcelable.Creator<PolandIdBackRecognizer> CREATOR = new Parcelable.Creator<PolandIdBackRecognizer>() {
        @Override
        public PolandIdBackRecognizer createFromParcel(Parcel parcel) {
            // The native recognizer is allocated first, so the handle already exists when the
            // parcel reaches the base constructor.
            return new PolandIdBackRecognizer(parcel, nativeConstruct());
        }

        @Override
        public PolandIdBackRecognizer[] newArray(int size) {
            return new PolandIdBackRecognizer[size];
        }
    };

    /**
     * Only swaps the argument order to reach the private constructor below.
     */
    PolandIdBackRecognizer(Parcel parcel, long nativeContext) {
        this(nativeContext, parcel);
    }

    private PolandIdBackRecognizer(long nativeContext, Parcel parcel) {
        // Binds the Result the same way as the plain constructor, and also hands the parcel to the
        // base constructor.
        super(nativeContext, new PolandIdBackRecognizer.Result(nativeGetNativeResultContext(nativeContext)), parcel);
    }

    @Override
    public PolandIdBackRecognizer clone() {
        // The copy gets its own handle and its own Result, bound to that handle's result context.
        return new PolandIdBackRecognizer(nativeCopy(getNativeContext()));
    }

    // endregion

    static {
        // the native library must be available before any native method is called
        NativeLibraryLoader.loadLibrary();
    }

    // region Native methods

    private static native void nativeConsumeResult(long nativeContext, long resultNativeContext);

    private static native long nativeCopy(long nativeContext);

    /**
     * Called by both the public constructor and the parcel CREATOR before any other native call
     * uses the handle.
     */
    private static native long nativeConstruct();

    private static native void nativeDestruct(long nativeContext);

    private static native void nativeDeserialize(long nativeContext, byte[] bytes);

    private static native byte[] nativeSerialize(long nativeContext);

    private static native void returnFullDocumentImageNativeSet(long nativeContext, boolean returnFullDocument);

    private static native boolean returnFullDocumentImageNativeGet(long nativeContext);

    private static native void fullDocumentImageDpiNativeSet(long nativeContext, int fullDocumentImageDpi);

    private static native int fullDocumentImageDpiNativeGet(long nativeContext);

    private static native void detectGlareNativeSet(long nativeContext, boolean detectGlare);

    private static native boolean detectGlareNativeGet(long nativeContext);

    /**
     * Extension factors cross the native boundary only as float arrays.
     */
    private static native void fullDocumentImageExtensionFactorsNativeSet(long nativeContext, float[] imageExtensionFactors);

    private static native float[] fullDocumentImageExtensionFactorsNativeGet(long nativeContext);

    private static native void encodeFullDocumentImageNativeSet(long nativeContext, boolean encodeFullDocumentImage);

    private static native boolean encodeFullDocumentImageNativeGet(long nativeContext);

    // endregion
}

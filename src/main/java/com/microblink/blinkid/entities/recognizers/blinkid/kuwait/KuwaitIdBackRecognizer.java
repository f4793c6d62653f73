/*
 * Wraps a native recognizer for the back of a Kuwait ID card, forwarding every setting and result
 * read to static native methods keyed by the handle from getNativeContext. Instances are built
 * from nativeConstruct, from nativeCopy, or from a parcel. Each constructor passes its handle to
 * the Recognizer base along with a Result bound to the result context that
 * Entity.nativeGetNativeResultContext derives from that handle. The nested Result reads the MRZ,
 * the serial number and the full document image, raw or encoded, from its own native context.
 * Destruction, serialization and deserialization of both types are delegated to matching native
 * calls.
 */
package com.microblink.blinkid.entities.recognizers.blinkid.kuwait;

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
 * Recognizer for the back side of Kuwait ID card. Provides the MRZ and the serial number.
 */
@Deprecated
public final class KuwaitIdBackRecognizer extends Recognizer<KuwaitIdBackRecognizer.Result> implements
        GlareDetectorOptions, FullDocumentImageOptions, FullDocumentImageDpiOptions, FullDocumentImageExtensionOptions, EncodeFullDocumentImagesOptions {

    static {
        // Loads the native library when the class initializes, so the native methods declared
        // below are linked before any instance can call them.
        NativeLibraryLoader.loadLibrary();
    }

    /**
     * Rebuilds a recognizer from a parcel: a fresh native context is created first, and the parcel
     * is then handed to the constructor together with it.
     */
    public static final Parcelable.Creator<KuwaitIdBackRecognizer> CREATOR = new Parcelable.Creator<KuwaitIdBackRecognizer>() {
        @Override
        public KuwaitIdBackRecognizer createFromParcel(Parcel parcel) {
            return new KuwaitIdBackRecognizer(parcel, nativeConstruct());
        }

        @Override
        public KuwaitIdBackRecognizer[] newArray(int size) {
            return new KuwaitIdBackRecognizer[size];
        }
    };

    /**
     * Creates the Result over the result context derived from the same handle, so settings and
     * results come from one native recognizer.
     */
    private KuwaitIdBackRecognizer(long nativeContext) {
        super(nativeContext, new Result(Entity.nativeGetNativeResultContext(nativeContext)));
    }

    /**
     * Same binding as the single-argument constructor, but it also hands the parcel to the base
     * constructor.
     */
    private KuwaitIdBackRecognizer(long nativeContext, Parcel parcel) {
        super(nativeContext, new Result(Entity.nativeGetNativeResultContext(nativeContext)), parcel);
    }

    /**
     * The argument order is swapped relative to the private constructor, so the two signatures
     * stay distinct; this one is reachable from the package and from CREATOR.
     */
    KuwaitIdBackRecognizer(Parcel parcel, long nativeContext) {
        this(nativeContext, parcel);
    }

    /**
     * Creates a new recognizer with default settings.
     */
    public KuwaitIdBackRecognizer() {
        this(nativeConstruct());
    }

    @Override
    public KuwaitIdBackRecognizer clone() {
        // The clone wraps the new handle returned by nativeCopy rather than sharing this
        // instance's context.
        return new KuwaitIdBackRecognizer(nativeCopy(getNativeContext()));
    }

    private static native long nativeConstruct();

    private static native void nativeDestruct(long id);

    private static native long nativeCopy(long id);

    private static native byte[] nativeSerialize(long id);

    private static native void nativeDeserialize(long id, byte[] serializedSettings);

    private static native void nativeConsumeResult(long id, long resultId);

    private static native boolean returnFullDocumentImageNativeGet(long id);

    private static native void returnFullDocumentImageNativeSet(long id, boolean returnFullDocument);

    private static native boolean encodeFullDocumentImageNativeGet(long id);

    private static native void encodeFullDocumentImageNativeSet(long id, boolean encode);

    private static native boolean detectGlareNativeGet(long id);

    private static native void detectGlareNativeSet(long id, boolean detectGlare);

    private static native boolean extractSerialNoNativeGet(long id);

    private static native void extractSerialNoNativeSet(long id, boolean extractSerial);

    private static native int fullDocumentImageDpiNativeGet(long id);

    private static native void fullDocumentImageDpiNativeSet(long id, int dpi);

    private static native float[] fullDocumentImageExtensionFactorsNativeGet(long id);

    private static native void fullDocumentImageExtensionFactorsNativeSet(long id, float[] factors);

    @Override
    public void consumeResultFrom(Entity entity) {
        // Passing this instance returns at once, without any native call.
        if(this == entity) {
            return; // nothing to do here
        }
        // Only another KuwaitIdBackRecognizer is accepted; a null or any other entity fails
        // instanceof and throws before native code runs.
        if (!(entity instanceof KuwaitIdBackRecognizer)) {
            throw new IllegalArgumentException("Parameter type has to be KuwaitIdBackRecognizer");
        }
        // The source's result context, not its recognizer context, is what native code consumes
        // from.
        nativeConsumeResult(this.getNativeContext(), entity.getResult().getNativeContext());
    }

    @Override
    protected final void destruct(long nativeContext) {
        nativeDestruct(nativeContext);
    }

    @Override
    protected final byte[] serialize() {
        // Settings are serialized entirely by native code; deserialize feeds the same byte format
        // back to nativeDeserialize.
        return nativeSerialize(getNativeContext());
    }

    @Override
    protected final void deserialize(byte[] bytes) {
        nativeDeserialize(getNativeContext(), bytes);
    }

    @Override
    public void setReturnFullDocumentImage(boolean returnFullDocumentImage) {
        returnFullDocumentImageNativeSet(getNativeContext(), returnFullDocumentImage);
    }

    @Override
    public boolean shouldReturnFullDocumentImage() {
        return returnFullDocumentImageNativeGet(getNativeContext());
    }

    @Override
    public void setEncodeFullDocumentImage(boolean encode) {
        encodeFullDocumentImageNativeSet(getNativeContext(), encode);
    }

    @Override
    public boolean shouldEncodeFullDocumentImage() {
        return encodeFullDocumentImageNativeGet(getNativeContext());
    }

    @Override
    public void setDetectGlare(boolean detectGlare) {
        detectGlareNativeSet(getNativeContext(), detectGlare);
    }

    @Override
    public boolean shouldDetectGlare() {
        return detectGlareNativeGet(getNativeContext());
    }

    /**
     * The flag is stored only in native settings, with no Java-side copy; shouldExtractSerialNo
     * reads it back from there.
     */
    public void setExtractSerialNo(boolean extractSerialNo) {
        extractSerialNoNativeSet(getNativeContext(), extractSerialNo);
    }

    public boolean shouldExtractSerialNo() {
        return extractSerialNoNativeGet(getNativeContext());
    }

    /**
     * Sets the DPI of the full document image. The value is range-checked before it is applied.
     */
    @Override
    public void setFullDocumentImageDpi(int fullDocumentImageDpi) {
        // The check runs before the native setter, so native settings are touched only after
        // validation.
        DpiOptionsUtils.checkDpiRange(fullDocumentImageDpi);
        fullDocumentImageDpiNativeSet(getNativeContext(), fullDocumentImageDpi);
    }

    /**
     * Gets the DPI of the full document image.
     *
     * @return DPI of the full document image
     */
    @Override
    public int getFullDocumentImageDpi() {
        return fullDocumentImageDpiNativeGet(getNativeContext());
    }

    /**
     * Sets the factors for extending the original document image on each side before returning it.
     *
     * @param factors {@link ImageExtensionFactors} object.
     */
    @Override
    public void setFullDocumentImageExtensionFactors(ImageExtensionFactors factors) {
        // Factors cross the native boundary as a float array; a null argument throws
        // NullPointerException here before any native call.
        fullDocumentImageExtensionFactorsNativeSet(getNativeContext(), factors.serializeToArray());
    }

    /**
     * Gets the factors for extending the original document image on each side before returning it.
     *
     * @return {@link ImageExtensionFactors} object
     */
    @Override
    public ImageExtensionFactors getFullDocumentImageExtensionFactors() {
        // Rebuilds the factors from the native float array, mirroring the serializeToArray format
        // used by the setter.
        return ImageExtensionFactors.createFromArray(fullDocumentImageExtensionFactorsNativeGet(getNativeContext()));
    }

    /**
     * Result of the Kuwait ID back side recognition.
     */
    public static final class Result extends Recognizer.Result implements FullDocumentImageResult, EncodedFullDocumentImageResult {

        /**
         * Allocates a new native result first, then fills it from the parcel with readFromParcel.
         */
        public static final Parcelable.Creator<Result> CREATOR = new Parcelable.Creator<Result>() {
            @Override
            public Result createFromParcel(Parcel parcel) {
                Result recognitionResults = new Result(nativeConstruct());
                recognitionResults.readFromParcel(parcel);
                return recognitionResults;
            }

            @Override
            public Result[] newArray(int size) {
                return new Result[size];
            }
        };

        private static native long nativeConstruct();

        private static native void nativeDestruct(long id);

        private static native long nativeCopy(long id);

        private static native byte[] nativeSerialize(long id);

        private static native void nativeDeserialize(long id, byte[] serializedResult);

        private static native long mrzResultNativeGet(long id);

        private static native String serialNoNativeGet(long id);

        private static native long fullDocumentImageNativeGet(long id);

        private static native byte[] encodedFullDocumentImageNativeGet(long id);

        protected Result(long nativeContext) {
            super(nativeContext);
        }

        public MrzResult getMrzResult() {
            long nativeResult = mrzResultNativeGet(getNativeContext());
            // A zero handle means no MRZ result is available, and this getter throws a
            // RuntimeException instead of returning null.
            if (nativeResult == 0) {
                throw new RuntimeException("Invalid native context for mrzResult");
            }
            // The MrzResult receives this Result as its second argument alongside the native
            // handle.
            return new MrzResult(nativeResult, this);
        }

        public String getSerialNo() {
            // The string is returned straight from native code, with no null or empty check here.
            return serialNoNativeGet(getNativeContext());
        }

        @Override
        public Image getFullDocumentImage() {
            long nativeImageResult = fullDocumentImageNativeGet(getNativeContext());
            // Unlike getMrzResult, a zero handle here yields null, so callers must handle a
            // missing image.
            if (nativeImageResult != 0) {
                return ImageBuilder.buildImageFromNativeContext(nativeImageResult, true, this);
            }
            return null;
        }

        @Override
        public byte[] getEncodedFullDocumentImage() {
            // The encoded bytes come straight from native code, without a null check here.
            return encodedFullDocumentImageNativeGet(getNativeContext());
        }

        @Override
        public Result clone() {
            // The copy gets its own native handle from nativeCopy instead of sharing this
            // instance's context.
            return new Result(nativeCopy(getNativeContext()));
        }

        @Override
        protected final void destruct(long nativeContext) {
            nativeDestruct(nativeContext);
        }

        @Override
        protected final byte[] serialize() {
            return nativeSerialize(getNativeContext());
        }

        @Override
        protected final void deserialize(byte[] bytes) {
            nativeDeserialize(getNativeContext(), bytes);
        }

        @Override
        public String toString() {
            // Returns a fixed label, the same text as
            // KuwaitIdBackRecognizerTemplate.Result.toString.
            return "Kuwait Id Back Recognizer";
        }
    }
}

package com.microblink.blinkid.entities.recognizers.blinkid.nigeria;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.blinkid.entities.Entity;
import com.microblink.blinkid.entities.recognizers.Recognizer;
import com.microblink.blinkid.entities.recognizers.blinkid.CombinedDataMatchResult;
import com.microblink.blinkid.entities.recognizers.blinkid.CombinedRecognizer;
import com.microblink.blinkid.entities.recognizers.blinkid.CombinedResult;
import com.microblink.blinkid.entities.recognizers.blinkid.DataMatchState;
import com.microblink.blinkid.entities.recognizers.blinkid.imageoptions.FaceImageOptions;
import com.microblink.blinkid.entities.recognizers.blinkid.imageoptions.FullDocumentImageOptions;
import com.microblink.blinkid.entities.recognizers.blinkid.imageoptions.dpi.DpiOptionsUtils;
import com.microblink.blinkid.entities.recognizers.blinkid.imageoptions.dpi.FaceImageDpiOptions;
import com.microblink.blinkid.entities.recognizers.blinkid.imageoptions.dpi.FullDocumentImageDpiOptions;
import com.microblink.blinkid.entities.recognizers.blinkid.imageoptions.encode.EncodeFaceImageOptions;
import com.microblink.blinkid.entities.recognizers.blinkid.imageoptions.encode.EncodeFullDocumentImagesOptions;
import com.microblink.blinkid.entities.recognizers.blinkid.imageoptions.extension.FullDocumentImageExtensionOptions;
import com.microblink.blinkid.entities.recognizers.blinkid.imageoptions.extension.ImageExtensionFactors;
import com.microblink.blinkid.entities.recognizers.blinkid.imageresult.CombinedFullDocumentImageResult;
import com.microblink.blinkid.entities.recognizers.blinkid.imageresult.EncodedCombinedFullDocumentImageResult;
import com.microblink.blinkid.entities.recognizers.blinkid.imageresult.EncodedFaceImageResult;
import com.microblink.blinkid.entities.recognizers.blinkid.imageresult.FaceImageResult;
import com.microblink.blinkid.entities.settings.GlareDetectorOptions;
import com.microblink.blinkid.image.Image;
import com.microblink.blinkid.image.ImageBuilder;
import com.microblink.blinkid.results.date.Date;
import com.microblink.blinkid.secured.NativeLibraryLoader;

/**
 * Combined recognizer for Nigeria documents that scans both sides of the document.
 */
@Deprecated
public final class NigeriaCombinedRecognizer extends Recognizer<NigeriaCombinedRecognizer.Result> implements CombinedRecognizer, GlareDetectorOptions, FaceImageOptions, FaceImageDpiOptions, EncodeFaceImageOptions, FullDocumentImageOptions, FullDocumentImageDpiOptions, FullDocumentImageExtensionOptions, EncodeFullDocumentImagesOptions {
    public static final Parcelable.Creator<NigeriaCombinedRecognizer> CREATOR;

    static {
        // The native library is loaded before CREATOR exists, so any unparcelling or construction
        // can already call native methods.
        NativeLibraryLoader.loadLibrary();
        CREATOR = new Parcelable.Creator<NigeriaCombinedRecognizer>() {
            @Override
            public NigeriaCombinedRecognizer createFromParcel(Parcel parcel) {
                // A fresh native context is built first, and the parcel contents are then applied
                // to it through the package-private constructor that takes the parcel first.
                return new NigeriaCombinedRecognizer(parcel, NigeriaCombinedRecognizer.nativeConstruct());
            }

            @Override
            public NigeriaCombinedRecognizer[] newArray(int size) {
                return new NigeriaCombinedRecognizer[size];
            }
        };
    }

    /**
     * Constructs new NigeriaCombinedRecognizer.
     */
    public NigeriaCombinedRecognizer() {
        // Each instance owns its own native context, and its Result wraps the result context taken
        // from that same native object.
        this(nativeConstruct());
    }

    private NigeriaCombinedRecognizer(long nativeContext) {
        // The Result is not an independent object: its context comes from this recognizer's native
        // context, so it reflects this recognizer's state.
        super(nativeContext, new NigeriaCombinedRecognizer.Result(Entity.nativeGetNativeResultContext(nativeContext)));
    }

    private NigeriaCombinedRecognizer(long nativeContext, Parcel parcel) {
        super(nativeContext, new NigeriaCombinedRecognizer.Result(Entity.nativeGetNativeResultContext(nativeContext)), parcel);
    }

    @Override
    public NigeriaCombinedRecognizer clone() {
        // The clone gets a native copy of the settings and its own Result, so later changes to
        // either object do not reach the other.
        return new NigeriaCombinedRecognizer(nativeCopy(getNativeContext()));
    }

    /**
     * Returns true if glare detection is enabled.
     *
     * @return true if glare detection is enabled.
     */
    @Override
    public boolean shouldDetectGlare() {
        return detectGlareNativeGet(getNativeContext());
    }

    /**
     * If set to true, recognizer will detect glare which's status will be contained in the result object of
     * recognizer.
     *
     * @param detectGlare if glare detection should be enabled.
     */
    @Override
    public void setDetectGlare(boolean detectGlare) {
        detectGlareNativeSet(getNativeContext(), detectGlare);
    }

    /**
     * Returns true if face image should be returned.
     *
     * @return true if face image will be returned
     */
    @Override
    public boolean shouldReturnFaceImage() {
        return returnFaceImageNativeGet(getNativeContext());
    }

    /**
     * If set to true, face image from document will be extracted and contained in the
     * result object.
     *
     * @param returnFaceImage if should return face image
     */
    @Override
    public void setReturnFaceImage(boolean returnFaceImage) {
        returnFaceImageNativeSet(getNativeContext(), returnFaceImage);
    }

    /**
     * Returns true if face image should be encoded.
     *
     * @return true if face image will be encoded
     */
    @Override
    public boolean shouldEncodeFaceImage() {
        return encodeFaceImageNativeGet(getNativeContext());
    }

    /**
     * If set to true, face image from document will be encoded and contained in the
     * result object.
     *
     * @param encodeFaceImage if should encode face image
     */
    @Override
    public void setEncodeFaceImage(boolean encodeFaceImage) {
        encodeFaceImageNativeSet(getNativeContext(), encodeFaceImage);
    }

    /**
     * Returns value used for face image extraction
     *
     * @return DPI value for face image extraction
     */
    @Override
    public int getFaceImageDpi() {
        return faceImageDpiNativeGet(getNativeContext());
    }

    /**
     * Specifies DPI value that will be used for face image extraction.
     *
     * @param faceImageDpi face image extraction DPI
     */
    @Override
    public void setFaceImageDpi(int faceImageDpi) {
        // The DPI is range-checked before it reaches native code, so an out-of-range value fails
        // here and the stored DPI stays unchanged.
        DpiOptionsUtils.checkDpiRange(faceImageDpi);
        faceImageDpiNativeSet(getNativeContext(), faceImageDpi);
    }

    /**
     * Returns true if document image should be returned.
     *
     * @return true if document image should be returned.
     */
    @Override
    public boolean shouldReturnFullDocumentImage() {
        return returnFullDocumentImageNativeGet(getNativeContext());
    }

    /**
     * If return document image is enabled, recognizer will return image of the whole documents.
     *
     * @param returnFullDocumentImage if recognizer should return images of the whole document.
     */
    @Override
    public void setReturnFullDocumentImage(boolean returnFullDocumentImage) {
        returnFullDocumentImageNativeSet(getNativeContext(), returnFullDocumentImage);
    }

    /**
     * Returns full document image DPI value
     *
     * @return DPI of the full document image
     */
    @Override
    public int getFullDocumentImageDpi() {
        return fullDocumentImageDpiNativeGet(getNativeContext());
    }

    /**
     * Sets full document image DPI value
     *
     * @param fullDocumentImageDpi DPI of the full document image
     */
    @Override
    public void setFullDocumentImageDpi(int fullDocumentImageDpi) {
        // The same range check as for the face image DPI applies here, before the native value is
        // set.
        DpiOptionsUtils.checkDpiRange(fullDocumentImageDpi);
        fullDocumentImageDpiNativeSet(getNativeContext(), fullDocumentImageDpi);
    }

    @Override
    public ImageExtensionFactors getFullDocumentImageExtensionFactors() {
        // Extension factors cross the native boundary as a float array and are rebuilt into an
        // ImageExtensionFactors object on each call.
        return ImageExtensionFactors.createFromArray(
                fullDocumentImageExtensionFactorsNativeGet(getNativeContext())
        );
    }

    @Override
    public void setFullDocumentImageExtensionFactors(ImageExtensionFactors 
fullDocumentImageExtensionFactors) {
        // A null argument fails here with a NullPointerException before native code is reached.
        fullDocumentImageExtensionFactorsNativeSet(getNativeContext(), fullDocumentImageExtensionFactors.serializeToArray());
    }

    @Override
    public boolean shouldEncodeFullDocumentImage() {
        return encodeFullDocumentImageNativeGet(getNativeContext());
    }

    @Override
    public void setEncodeFullDocumentImage(boolean shouldEncodeFullDocumentImage) {
        encodeFullDocumentImageNativeSet(getNativeContext(), shouldEncodeFullDocumentImage);
    }

    /**
     * Sets the number of stable detections threshold
     *
     * @param numThreshold stable detections threshold
     */
    public void setNumStableDetectionsThreshold(int numThreshold) { numStableDetectionsThresholdNativeSet(getNativeContext(), numThreshold); }

    /**
     * Gets the number of stable detections threshold
     *
     * @return stable detections threshold
     */
    public int getNumStableDetectionsThreshold() {
        return numStableDetectionsThresholdNativeGet(getNativeContext());
    }


    @Override
    public void consumeResultFrom(Entity anotherSharedEntity) {
        // Consuming from itself is a no-op, which avoids merging a native result into itself.
        if (this == anotherSharedEntity) {
            return;
        }
        // Only results of the same recognizer type can be merged, since the native call expects a
        // result of matching layout.
        if (!(anotherSharedEntity instanceof NigeriaCombinedRecognizer)) {
            throw new IllegalArgumentException("Parameter type has to be NigeriaCombinedRecognizer");
        }
        // The other entity's result context is merged into this recognizer's native state; the
        // other entity itself is not changed by Java code.
        nativeConsumeResult(getNativeContext(), anotherSharedEntity.getResult().getNativeContext());
    }

    @Override
    public CombinedResult getCombinedResult() {
        // The combined result is the same Result object returned by getResult, not a copy.
        return getResult();
    }


    /**
     * Result of {@link NigeriaCombinedRecognizer}.
     */
    public static final class Result extends com.microblink.blinkid.entities.recognizers.Recognizer.Result implements CombinedResult, CombinedDataMatchResult, FaceImageResult, EncodedFaceImageResult, CombinedFullDocumentImageResult, EncodedCombinedFullDocumentImageResult {
        public static final Parcelable.Creator<NigeriaCombinedRecognizer.Result> CREATOR = new Parcelable.Creator<NigeriaCombinedRecognizer.Result>() {
            @Override
            public NigeriaCombinedRecognizer.Result createFromParcel(Parcel parcel) {
                // A new native result context is built first and then filled from the parcel, so
                // the unparcelled Result does not share native memory with the original.
                NigeriaCombinedRecognizer.Result result = new NigeriaCombinedRecognizer.Result(nativeConstruct());
                result.readFromParcel(parcel);
                return result;
            }

            @Override
            public NigeriaCombinedRecognizer.Result[] newArray(int size) {
                return new NigeriaCombinedRecognizer.Result[size];
            }
        };

        protected Result(long nativeContext) {
            super(nativeContext);
        }

        @Override
        protected final void deserialize(byte[] bytes) {
            // Deserialization overwrites this Result's native state in place with the given bytes.
            nativeDeserialize(getNativeContext(), bytes);
        }

        @Override
        protected final byte[] serialize() {
            return nativeSerialize(getNativeContext());
        }

        @Override
        protected final void destruct(long nativeContext) {
            // This receives the context explicitly, so the base class can release a context it no
            // longer exposes through getNativeContext.
            nativeDestruct(nativeContext);
        }

        /**
         * Gets date of birth.
         *
         * @return date of birth
         */
        public Date getDateOfBirth() {
            return dateOfBirthNativeGet(getNativeContext());
        }

        /**
         * Gets raw barcode data
         *
         * @return raw barcode data
         */
        public String getRawBarcodeData() {
            return rawBarcodeDataNativeGet(getNativeContext());
        }

        /**
         * Gets first name
         *
         * @return first name
         */
        public String getFirstName() {
            return firstNameNativeGet(getNativeContext());
        }

        /**
         * Gets surname
         *
         * @return surname
         */
        public String getSurname() {
            return surnameNativeGet(getNativeContext());
        }

        /**
         * Gets Sex
         *
         * @return sex
         */
        public String getSex() {
            return sexNativeGet(getNativeContext());
        }

        /**
         * Gets Address
         *
         * @return address
         */
        public String getAddress() {
            return addressNativeGet(getNativeContext());
        }

        @Override
        public Image getFaceImage() {
            long nativeImageContext = faceImageNativeGet(getNativeContext());
            // A zero native context means no face image is available, so null is returned.
            // Otherwise the Image is built over the native memory with this Result passed as its
            // owner.
            return nativeImageContext != 0 ? ImageBuilder.buildImageFromNativeContext(nativeImageContext,true,this) : null;
        }

        /**
         * Gets encoded face image
         *
         * @return encoded face image
         */
        @Override
        public byte[] getEncodedFaceImage() {
            return encodedFaceImageNativeGet(getNativeContext());
        }

        /**
         * Returns result of data match between data on document and data encoded in barcode.
         * @return state of the data match
         */
        @Override
        public DataMatchState getDocumentDataMatch() {
            // The native int is used as an ordinal of DataMatchState, so native values and the
            // enum order must stay in step. A value outside the enum's range throws
            // ArrayIndexOutOfBoundsException.
            return DataMatchState.values()[documentDataMatchNativeGet(getNativeContext())];
        }


        /**
         * Returns true if the first side of the document has been scanned.
         *
         * @return if the first side has been scanned.
         */
        @Override
        public boolean isScanningFirstSideDone() {
            return scanningFirstSideDoneNativeGet(getNativeContext());
        }

        /**
         * Image of document front side with all data read. DPI is defined as in the settings of this class.
         *
         * @return Full image of the front side of document
         */
        @Override
        public Image getFullDocumentFrontImage() {
            long nativeImageContext = fullDocumentFrontImageNativeGet(getNativeContext());
            // A zero context gives null; a front image exists only once that side has produced
            // one.
            return nativeImageContext != 0 ? ImageBuilder.buildImageFromNativeContext(nativeImageContext,true,this) : null;
        }

        /**
         * Image of document back side with all data read. DPI is defined as in the settings of this class.
         *
         * @return Full image of the back side of document
         */
        @Override
        public Image getFullDocumentBackImage() {
            long nativeImageContext = fullDocumentBackImageNativeGet(getNativeContext());
            // A zero context gives null, for example before the back side has been scanned.
            return nativeImageContext != 0 ? ImageBuilder.buildImageFromNativeContext(nativeImageContext, true, this) : null;
        }

        /**
         * Contains an encoded image of document front side if encoding of full document image is enabled.
         *
         * @return Encoded byte array of the image of document front side
         */
        @Override
        public byte[] getEncodedFrontFullDocumentImage() {
            // This returns whatever byte array native code provides for the front side and depends
            // on full document image encoding being enabled.
            return encodedFrontFullDocumentImageNativeGet(getNativeContext());
        }

        /**
         * Contains an encoded image of document back side if encoding of full document image is enabled.
         *
         * @return Encoded byte array of the image of document back side
         */
        @Override
        public byte[] getEncodedBackFullDocumentImage() {
            return encodedBackFullDocumentImageNativeGet(getNativeContext());
        }

        @Override
        public String toString() {
            // The name is fixed and does not include any scanned data.
            return "Nigeria Combined Recognizer";
        }

        @Override
        public NigeriaCombinedRecognizer.Result clone() {
            // The clone wraps a native copy, so it stays valid independently of this Result's
            // lifetime.
            return new NigeriaCombinedRecognizer.Result(nativeCopy(getNativeContext()));
        }

        private static native long nativeConstruct();
        private static native void nativeDestruct(long context);
        private static native long nativeCopy(long context);
        private static native byte[] nativeSerialize(long context);
        private static native void nativeDeserialize(long context, byte[] array);

        private static native String rawBarcodeDataNativeGet(long context);
        private static native Date dateOfBirthNativeGet(long context);
        private static native String firstNameNativeGet(long context);
        private static native String surnameNativeGet(long context);
        private static native String sexNativeGet(long context);
        private static native String addressNativeGet(long context);
        private static native long faceImageNativeGet(long context);
        private static native byte[] encodedFaceImageNativeGet(long context);
        private static native int documentDataMatchNativeGet(long context);
        private static native boolean scanningFirstSideDoneNativeGet(long context);
        private static native long fullDocumentFrontImageNativeGet(long context);
        private static native long fullDocumentBackImageNativeGet(long context);
        private static native byte[] encodedFrontFullDocumentImageNativeGet(long context);
        private static native byte[] encodedBackFullDocumentImageNativeGet(long context);
    }
    /**
     * These keys name the Result's fields, one per getter, for use where fields are referred to by
     * string.
     */
    public static final class VerificationConstants {
        public static final String RawBarcodeData = "rawBarcodeData";
        public static final String FirstName = "firstName";
        public static final String Surname = "surname";
        public static final String Sex = "sex";
        public static final String Address = "address";
        public static final String DateOfBirth = "dateOfBirth";
        public static final String FaceImage = "faceImage";
        public static final String EncodedFaceImage = "encodedFaceImage";
        public static final String DocumentDataMatch = "documentDataMatch";
        public static final String ScanningFirstSideDone = "scanningFirstSideDone";
        public static final String FullDocumentFrontImage = "fullDocumentFrontImage";
        public static final String FullDocumentBackImage = "fullDocumentBackImage";
        public static final String EncodedFrontFullDocumentImage = "encodedFrontFullDocumentImage";
        public static final String EncodedBackFullDocumentImage = "encodedBackFullDocumentImage";
    }

    NigeriaCombinedRecognizer(Parcel parcel, long nativeContext) {
        // The arguments are swapped to reach the private constructor; this order gives a signature
        // distinct from (long, Parcel) for CREATOR.
        this(nativeContext, parcel);
    }

    @Override
    protected final void deserialize(byte[] bytes) {
        // Recognizer settings, not result data, are restored from bytes into the existing native
        // context.
        nativeDeserialize(getNativeContext(), bytes);
    }

    @Override
    protected final void destruct(long nativeContext) {
        nativeDestruct(nativeContext);
    }

    @Override
    protected final byte[] serialize() {
        return nativeSerialize(getNativeContext());
    }

    private static native long nativeConstruct();
    private static native void nativeDestruct(long nativeContext);
    private static native long nativeCopy(long nativeContext);
    /**
     * The first context is the target recognizer, and the second is the source Result's context,
     * not a recognizer context.
     */
    private static native void nativeConsumeResult(long nativeContext, long anotherNativeContext);
    private static native byte[] nativeSerialize(long nativeContext);
    private static native void nativeDeserialize(long nativeContext, byte[] data);
    private static native boolean detectGlareNativeGet(long context);
    private static native void detectGlareNativeSet(long context, boolean detectGlare);
    private static native boolean returnFaceImageNativeGet(long context);
    private static native void returnFaceImageNativeSet(long context, boolean returnFaceImage);
    private static native boolean encodeFaceImageNativeGet(long context);
    private static native void encodeFaceImageNativeSet(long context, boolean encodeFaceImage);
    private static native int faceImageDpiNativeGet(long context);
    private static native void faceImageDpiNativeSet(long context, int faceImageDpi);
    private static native boolean returnFullDocumentImageNativeGet(long context);
    private static native void returnFullDocumentImageNativeSet(long context, boolean returnFullDocumentImage);
    private static native int fullDocumentImageDpiNativeGet(long context);
    private static native void fullDocumentImageDpiNativeSet(long context, int fullDocumentImageDpi);
    /**
     * Extension factors are exchanged with native code as a flat float array in the layout used by
     * ImageExtensionFactors.
     */
    private static native float[] fullDocumentImageExtensionFactorsNativeGet(long context);
    private static native void fullDocumentImageExtensionFactorsNativeSet(long context, float[] fullDocumentExtensionFactorsArray);
    private static native boolean encodeFullDocumentImageNativeGet(long context);
    private static native void encodeFullDocumentImageNativeSet(long context, boolean shouldEncodeFullDocumentImage);
    private static native void numStableDetectionsThresholdNativeSet(long context, int numThreshold);
    private static native int numStableDetectionsThresholdNativeGet(long context);

}

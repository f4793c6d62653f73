package com.microblink.blinkid.entities.recognizers.blinkid.brunei;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.blinkid.entities.Entity;
import com.microblink.blinkid.entities.recognizers.Recognizer;
import com.microblink.blinkid.entities.recognizers.blinkid.imageoptions.FaceImageOptions;
import com.microblink.blinkid.entities.recognizers.blinkid.imageoptions.FullDocumentImageOptions;
import com.microblink.blinkid.entities.recognizers.blinkid.imageoptions.dpi.DpiOptionsUtils;
import com.microblink.blinkid.entities.recognizers.blinkid.imageoptions.dpi.FaceImageDpiOptions;
import com.microblink.blinkid.entities.recognizers.blinkid.imageoptions.dpi.FullDocumentImageDpiOptions;
import com.microblink.blinkid.entities.recognizers.blinkid.imageoptions.encode.EncodeFaceImageOptions;
import com.microblink.blinkid.entities.recognizers.blinkid.imageoptions.encode.EncodeFullDocumentImagesOptions;
import com.microblink.blinkid.entities.recognizers.blinkid.imageoptions.extension.FullDocumentImageExtensionOptions;
import com.microblink.blinkid.entities.recognizers.blinkid.imageoptions.extension.ImageExtensionFactors;
import com.microblink.blinkid.entities.recognizers.blinkid.imageresult.EncodedFaceImageResult;
import com.microblink.blinkid.entities.recognizers.blinkid.imageresult.EncodedFullDocumentImageResult;
import com.microblink.blinkid.entities.recognizers.blinkid.imageresult.FaceImageResult;
import com.microblink.blinkid.entities.recognizers.blinkid.imageresult.FullDocumentImageResult;
import com.microblink.blinkid.entities.settings.GlareDetectorOptions;
import com.microblink.blinkid.image.Image;
import com.microblink.blinkid.image.ImageBuilder;
import com.microblink.blinkid.results.date.Date;
import com.microblink.blinkid.secured.NativeLibraryLoader;

/**
 * Recognizer for extracting data from Front Side of Brunei Temporary Residence Permit.
 */
public final class BruneiTemporaryResidencePermitFrontRecognizer extends Recognizer<BruneiTemporaryResidencePermitFrontRecognizer.Result>
        implements GlareDetectorOptions, FaceImageOptions, FaceImageDpiOptions, EncodeFaceImageOptions, FullDocumentImageOptions,
        FullDocumentImageDpiOptions, FullDocumentImageExtensionOptions, EncodeFullDocumentImagesOptions {

    static {
        // The static initializer loads the native library before any native method of this class
        // or its Result can be called; removing it would make the first native call fail with an
        // UnsatisfiedLinkError.
        NativeLibraryLoader.loadLibrary();
    }

    /**
     * Read-only result of <code>BruneiTemporaryResidencePermitFrontRecognizer</code>
     */
    public static final class Result extends Recognizer.Result implements FaceImageResult, EncodedFaceImageResult,
            FullDocumentImageResult, EncodedFullDocumentImageResult {

        public static final Parcelable.Creator<BruneiTemporaryResidencePermitFrontRecognizer.Result> CREATOR = new Parcelable.Creator<BruneiTemporaryResidencePermitFrontRecognizer.Result>() {
            public BruneiTemporaryResidencePermitFrontRecognizer.Result createFromParcel(Parcel in) {
                // A fresh native result is constructed first and then filled from the parcel, so
                // readFromParcel always writes into a context this object owns rather than one
                // shared with a recognizer.
                BruneiTemporaryResidencePermitFrontRecognizer.Result newRes = new BruneiTemporaryResidencePermitFrontRecognizer.Result(nativeConstruct());
                newRes.readFromParcel(in);
                return newRes;
            }

            public BruneiTemporaryResidencePermitFrontRecognizer.Result[] newArray(int size) {
                return new BruneiTemporaryResidencePermitFrontRecognizer.Result[size];
            }
        };

        /**
         * Creates the result around an existing native context.
         *
         * @param nativeContext value of native context of newly created object
         */
        protected Result(long nativeContext) {
            // The native context is handed to the base class, which keeps it and passes it back to
            // destroy when the result is released.
            super(nativeContext);
        }

        @Override
        protected final byte[] serialize() {
            // Serialization and deserialization go through the native side only, so every field
            // read by the getters below travels through these bytes when parcelled.
            return nativeSerialize(getNativeContext());
        }

        @Override
        protected final void deserialize(byte[] bytes) {
            nativeDeserialize(getNativeContext(), bytes);
        }

        @Override
        protected final void destruct(long nativeContext) {
            // Receives the context as a parameter rather than reading getNativeContext, so the
            // base class decides when and which context is freed.
            nativeDestruct(nativeContext);
        }

        @Override
        public BruneiTemporaryResidencePermitFrontRecognizer.Result clone() {
            // nativeCopy yields a separate native context, so the clone and the original can be
            // destroyed independently.
            return new BruneiTemporaryResidencePermitFrontRecognizer.Result(nativeCopy(getNativeContext()));
        }

        @Override
        public String toString() {
            // Returns a fixed label with no recognized field values in it.
            return "Brunei Temporary Residence Permit Front Recognizer";
        }

        /**
         * Returns the document number of the Brunei Temporary Residence Permit.
         *
         * @return the document number of the Brunei Temporary Residence Permit
         */
        public String getDocumentNumber() {
            return documentNumberNativeGet(getNativeContext());
        }

        /**
         * Returns the full name of the owner of a Brunei Temporary Residence Permit.
         *
         * @return the full name of the owner of a Brunei Temporary Residence Permit
         */
        public String getFullName() {
            return fullNameNativeGet(getNativeContext());
        }

        /**
         * Returns the sex of the owner of a Brunei Temporary Residence Permit.
         *
         * @return the sex of the owner of a Brunei Temporary Residence Permit
         */
        public String getSex() {
            return sexNativeGet(getNativeContext());
        }

        /**
         * Returns the date of birth of the owner of a Brunei Temporary Residence Permit.
         *
         * @return the date of birth of the owner of a Brunei Temporary Residence Permit
         */
        public Date getDateOfBirth() {
            // Date comes straight from native code as an object, unlike the other fields, which
            // are strings.
            return dateOfBirthNativeGet(getNativeContext());
        }

        /**
         * Returns the place of birth of the owner of a Brunei Temporary Residence Permit.
         *
         * @return the place of birth of the owner of a Brunei Temporary Residence Permit
         */
        public String getPlaceOfBirth() {
            return placeOfBirthNativeGet(getNativeContext());
        }

        /**
         * Returns the address of the owner of a Brunei Temporary Residence Permit.
         *
         * @return the address of the owner of a Brunei Temporary Residence Permit
         */
        public String getAddress() {
            return addressNativeGet(getNativeContext());
        }

        @Override
        public byte[] getEncodedFaceImage() {
            // The encoded bytes come from the native result; whether any are present depends on
            // setEncodeFaceImage on the recognizer that produced this result.
            return encodedFaceImageNativeGet(getNativeContext());
        }

        @Override
        public Image getFaceImage() {
            // A native context of 0 means no face image is held, for example when
            // setReturnFaceImage was off; that case yields null instead of an Image.
            long nativeContext = faceImageNativeGet(getNativeContext());
            if (nativeContext != 0L) {
                // Passing this as the owner ties the image to the result's native context, so the
                // image should not be used after this result is destroyed.
                return ImageBuilder.buildImageFromNativeContext(nativeContext, true, this);
            } else {
                return null;
            }
        }

        @Override
        public byte[] getEncodedFullDocumentImage() {
            return encodedFullDocumentImageNativeGet(getNativeContext());
        }

        @Override
        public Image getFullDocumentImage() {
            // Same rule as the face image: 0 means no full document image, reported as null.
            long nativeContext = fullDocumentImageNativeGet(getNativeContext());
            if (nativeContext != 0L) {
                return ImageBuilder.buildImageFromNativeContext(nativeContext, true, this);
            } else {
                return null;
            }
        }

        private static native long nativeConstruct();

        private static native void nativeDestruct(long nativeContext);

        private static native long nativeCopy(long nativeContext);

        private static native byte[] nativeSerialize(long nativeContext);

        private static native void nativeDeserialize(long nativeContext, byte[] data);

        private static native String documentNumberNativeGet(long nativeContext);

        private static native String fullNameNativeGet(long nativeContext);

        private static native String sexNativeGet(long nativeContext);

        private static native Date dateOfBirthNativeGet(long nativeContext);

        private static native String placeOfBirthNativeGet(long nativeContext);

        private static native String addressNativeGet(long nativeContext);

        private static native byte[] encodedFaceImageNativeGet(long nativeContext);

        private static native long faceImageNativeGet(long nativeContext);

        private static native byte[] encodedFullDocumentImageNativeGet(long nativeContext);

        private static native long fullDocumentImageNativeGet(long nativeContext);
    }

    /**
     * Constructor. Creates <code>BruneiTemporaryResidencePermitFrontRecognizer</code> with default settings.
     */
    public BruneiTemporaryResidencePermitFrontRecognizer() {
        // Builds a new native recognizer with default settings and wraps it; the private
        // constructor also attaches the Result bound to that recognizer.
        this(nativeConstruct());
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
    protected final void destruct(long nativeContext) {
        nativeDestruct(nativeContext);
    }

    @Override
    public BruneiTemporaryResidencePermitFrontRecognizer clone() {
        // Copies the native recognizer, so settings changed on the clone do not affect this
        // instance; the copy gets its own Result through the private constructor.
        return new BruneiTemporaryResidencePermitFrontRecognizer(nativeCopy(getNativeContext()));
    }

    /**
     * Instructs the recognizer to extract face image and include it in the
     * {@link BruneiTemporaryResidencePermitFrontRecognizer.Result}.
     *
     * The face image will be present in the result as an instance of
     * {@link Image} class.
     *
     * See documentation of {@link FaceImageOptions} for more information.
     */
    @Override
    public void setReturnFaceImage(boolean returnFaceImage) {
        returnFaceImageNativeSet(getNativeContext(), returnFaceImage);
    }

    @Override
    public boolean shouldReturnFaceImage() {
        return returnFaceImageNativeGet(getNativeContext());
    }

    /**
     * Instructs the recognizer to extract face image, encode it and include it in the
     * {@link BruneiTemporaryResidencePermitFrontRecognizer.Result}.
     *
     * The encoded face image can be obtained as
     * byte array via method {@link EncodedFaceImageResult#getEncodedFaceImage()}.
     *
     * See documentation of {@link EncodeFaceImageOptions} for more information.
     */
    @Override
    public void setEncodeFaceImage(boolean encodeFaceImage) {
        encodeFaceImageNativeSet(getNativeContext(), encodeFaceImage);
    }

    @Override
    public boolean shouldEncodeFaceImage() {
        return encodeFaceImageNativeGet(getNativeContext());
    }

    /**
     * Instructs the recognizer to encode full document image and include it in the
     * {@link BruneiTemporaryResidencePermitFrontRecognizer.Result}.
     *
     * The encoded full document image can be obtained as
     * byte array via method {@link EncodedFullDocumentImageResult#getEncodedFullDocumentImage()}.
     *
     * See documentation of {@link EncodeFullDocumentImagesOptions} for more information.
     */
    @Override
    public void setEncodeFullDocumentImage(boolean encodeFullDocumentImage) {
        encodeFullDocumentImageNativeSet(getNativeContext(), encodeFullDocumentImage);
    }

    @Override
    public boolean shouldEncodeFullDocumentImage() {
        return encodeFullDocumentImageNativeGet(getNativeContext());
    }

    /**
     * Instructs the recognizer to extract full document image and include it
     * in {@link BruneiTemporaryResidencePermitFrontRecognizer.Result}.
     *
     * The full document image will be present in the result as an instance of
     * {@link Image} class.
     *
     * See documentation of {@link FullDocumentImageOptions} for more information.
     */
    @Override
    public void setReturnFullDocumentImage(boolean returnFullDocumentImage) {
        returnFullDocumentImageNativeSet(getNativeContext(), returnFullDocumentImage);
    }

    @Override
    public boolean shouldReturnFullDocumentImage() {
        return returnFullDocumentImageNativeGet(getNativeContext());
    }

    /**
     * Sets the dpi which will be used for extracting face image from the document.
     *
     * See documentation of {@link FaceImageDpiOptions} for more information.
     */
    @Override
    public void setFaceImageDpi(int faceImageDpi) {
        // The range check runs before the native setter, so a rejected dpi never reaches native
        // code and the old value is kept.
        DpiOptionsUtils.checkDpiRange(faceImageDpi);
        faceImageDpiNativeSet(getNativeContext(), faceImageDpi);
    }

    @Override
    public int getFaceImageDpi() {
        return faceImageDpiNativeGet(getNativeContext());
    }

    /**
     * Sets the dpi which will be used for extracting full document image from the document.
     *
     * See documentation of {@link FullDocumentImageDpiOptions} for more information.
     */
    @Override
    public void setFullDocumentImageDpi(int fullDocumentImageDpi) {
        // Same rule as the face dpi: an out-of-range value is rejected before the native setter
        // runs.
        DpiOptionsUtils.checkDpiRange(fullDocumentImageDpi);
        fullDocumentImageDpiNativeSet(getNativeContext(), fullDocumentImageDpi);
    }

    @Override
    public int getFullDocumentImageDpi() {
        return fullDocumentImageDpiNativeGet(getNativeContext());
    }

    /**
     * Sets the padding factors for horizontal and vertical padding that will be used for extending the full
     * document image.
     *
     * See documentation of {@link FullDocumentImageExtensionOptions} for more information.
     */
    @Override
    public void setFullDocumentImageExtensionFactors(ImageExtensionFactors factors) {
        // The factors cross to native code as a float array; factors must not be null because
        // serializeToArray is called on it directly.
        fullDocumentImageExtensionFactorsNativeSet(getNativeContext(), factors.serializeToArray());
    }

    @Override
    public ImageExtensionFactors getFullDocumentImageExtensionFactors() {
        // Rebuilds the factors from the native float array, so the caller gets a new object and
        // changing it has no effect until it is passed back to the setter.
        return ImageExtensionFactors.createFromArray(fullDocumentImageExtensionFactorsNativeGet(getNativeContext()));
    }

    /**
     * Specifies whether the recognizer should detect glare or not.
     *
     * @param detectGlare <code>true</code> if glare should be detected, <code>false</code> if not.
     */
    @Override
    public void setDetectGlare(boolean detectGlare) {
        detectGlareNativeSet(getNativeContext(), detectGlare);
    }

    @Override
    public boolean shouldDetectGlare() {
        return detectGlareNativeGet(getNativeContext());
    }

    /**
     * Each shouldExtract getter reads the flag from native state, so it reflects the last matching
     * setter or the native default.
     */
    public boolean shouldExtractFullName() {
        return extractFullNameNativeGet(getNativeContext());
    }

    public boolean shouldExtractSex() {
        return extractSexNativeGet(getNativeContext());
    }

    public boolean shouldExtractDateOfBirth() {
        return extractDateOfBirthNativeGet(getNativeContext());
    }

    public boolean shouldExtractPlaceOfBirth() {
        return extractPlaceOfBirthNativeGet(getNativeContext());
    }

    public boolean shouldExtractAddress() {
        return extractAddressNativeGet(getNativeContext());
    }

    /**
     * Specifies whether to perform extraction of full name or not.
     *
     * @param enable <code>true</code> to perform extraction of full name, <code>false</code> otherwise.
     */
    public void setExtractFullName(boolean enable) {
        extractFullNameNativeSet(getNativeContext(), enable);
    }

    /**
     * Specifies whether to perform extraction of sex or not.
     *
     * @param enable <code>true</code> to perform extraction of sex, <code>false</code> otherwise.
     */
    public void setExtractSex(boolean enable) {
        extractSexNativeSet(getNativeContext(), enable);
    }

    /**
     * Specifies whether to perform extraction of date of birth or not.
     *
     * @param enable <code>true</code> to perform extraction of date of birth, <code>false</code> otherwise.
     */
    public void setExtractDateOfBirth(boolean enable) {
        extractDateOfBirthNativeSet(getNativeContext(), enable);
    }

    /**
     * Specifies whether to perform extraction of place of birth or not.
     *
     * @param enable <code>true</code> to perform extraction of place of birth, <code>false</code> otherwise.
     */
    public void setExtractPlaceOfBirth(boolean enable) {
        extractPlaceOfBirthNativeSet(getNativeContext(), enable);
    }

    /**
     * Specifies whether to perform extraction of address or not.
     *
     * @param enable <code>true</code> to perform extraction of address, <code>false</code> otherwise.
     */
    public void setExtractAddress(boolean enable) {
        extractAddressNativeSet(getNativeContext(), enable);
    }

    @Override
    public void consumeResultFrom(Entity otherRecognizer) {
        // Consuming from itself is a no-op, since the result would already be its own.
        if (this == otherRecognizer) {
            return;
        }
        // Only a recognizer of this exact type has a native result layout that the native consume
        // call can take.
        if (!(otherRecognizer instanceof BruneiTemporaryResidencePermitFrontRecognizer)) {
            throw new IllegalArgumentException("Parameter type has to be BruneiTemporaryResidencePermitFrontRecognizer");
        }

        // Only the other recognizer's result context is passed, so its settings are not copied,
        // only its recognized data.
        nativeConsumeResult(getNativeContext(), otherRecognizer.getResult().getNativeContext());
    }

    public static final Parcelable.Creator<BruneiTemporaryResidencePermitFrontRecognizer> CREATOR = new Parcelable.Creator<BruneiTemporaryResidencePermitFrontRecognizer>() {
        public BruneiTemporaryResidencePermitFrontRecognizer createFromParcel(Parcel in) {
            // A new native context is built first; the base constructor then restores the
            // parcelled state into it.
            return new BruneiTemporaryResidencePermitFrontRecognizer(in, nativeConstruct());
        }

        public BruneiTemporaryResidencePermitFrontRecognizer[] newArray(int size) {
            return new BruneiTemporaryResidencePermitFrontRecognizer[size];
        }
    };

    BruneiTemporaryResidencePermitFrontRecognizer(Parcel in, long nativeContext) {
        // Parameter order is swapped to reach the private constructor, since the (long, Parcel)
        // signature is private while this one is package visible.
        this(nativeContext, in);
    }

    /**
     * Creates the recognizer around an existing native context.
     *
     * @param nativeContext native context for newly created recognizer
     */
    private BruneiTemporaryResidencePermitFrontRecognizer(long nativeContext) {
        // The Result wraps the result context owned by the native recognizer, so it reflects that
        // recognizer's latest recognition instead of holding a separate copy.
        super(nativeContext, new BruneiTemporaryResidencePermitFrontRecognizer.Result(nativeGetNativeResultContext(nativeContext)));
    }

    private BruneiTemporaryResidencePermitFrontRecognizer(long nativeContext, Parcel in) {
        // Same pairing as the constructor above, plus the parcel from which the base class
        // restores saved state.
        super(nativeContext, new BruneiTemporaryResidencePermitFrontRecognizer.Result(nativeGetNativeResultContext(nativeContext)), in);
    }

    private static native long nativeConstruct();

    private static native void nativeDestruct(long nativeContext);

    private static native long nativeCopy(long nativeContext);

    private static native byte[] nativeSerialize(long nativeContext);

    private static native void nativeDeserialize(long nativeContext, byte[] data);

    private static native void nativeConsumeResult(long nativeContext, long nativeResultContext);

    private static native boolean returnFaceImageNativeGet(long nativeContext);

    private static native void returnFaceImageNativeSet(long nativeContext, boolean returnFaceImage);

    private static native boolean encodeFaceImageNativeGet(long nativeContext);

    private static native void encodeFaceImageNativeSet(long nativeContext, boolean encodeFaceImage);

    private static native boolean encodeFullDocumentImageNativeGet(long nativeContext);

    private static native void encodeFullDocumentImageNativeSet(long nativeContext, boolean encodeFullDocumentImage);

    private static native boolean returnFullDocumentImageNativeGet(long nativeContext);

    private static native void returnFullDocumentImageNativeSet(long nativeContext, boolean  returnFullDocumentImage);

    private static native int faceImageDpiNativeGet(long nativeContext);

    private static native void faceImageDpiNativeSet(long nativeContext, int faceImageDpi);

    private static native int fullDocumentImageDpiNativeGet(long nativeContext);

    private static native void fullDocumentImageDpiNativeSet(long nativeContext, int fullDocumentImageDpi);

    private static native float[] fullDocumentImageExtensionFactorsNativeGet(long nativeContext);

    private static native void fullDocumentImageExtensionFactorsNativeSet(long nativeContext, float[] fullDocumentImageExtensionFactors);

    private static native boolean detectGlareNativeGet(long nativeContext);

    private static native void detectGlareNativeSet(long nativeContext, boolean detectGlare);

    private static native boolean extractFullNameNativeGet(long nativeContext);

    private static native void extractFullNameNativeSet(long nativeContext, boolean extract);

    private static native boolean extractSexNativeGet(long nativeContext);

    private static native void extractSexNativeSet(long nativeContext, boolean extract);

    private static native boolean extractDateOfBirthNativeGet(long nativeContext);

    private static native void extractDateOfBirthNativeSet(long nativeContext, boolean extract);

    private static native boolean extractPlaceOfBirthNativeGet(long nativeContext);

    private static native void extractPlaceOfBirthNativeSet(long nativeContext, boolean extract);

    private static native boolean extractAddressNativeGet(long nativeContext);

    private static native void extractAddressNativeSet(long nativeContext, boolean extract);
}

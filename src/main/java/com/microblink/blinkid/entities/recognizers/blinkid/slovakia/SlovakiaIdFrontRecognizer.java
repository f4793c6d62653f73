package com.microblink.blinkid.entities.recognizers.blinkid.slovakia;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.blinkid.entities.Entity;
import com.microblink.blinkid.entities.recognizers.Recognizer;
import com.microblink.blinkid.entities.recognizers.blinkid.imageoptions.FaceImageOptions;
import com.microblink.blinkid.entities.recognizers.blinkid.imageoptions.FullDocumentImageOptions;
import com.microblink.blinkid.entities.recognizers.blinkid.imageoptions.SignatureImageOptions;
import com.microblink.blinkid.entities.recognizers.blinkid.imageoptions.dpi.DpiOptionsUtils;
import com.microblink.blinkid.entities.recognizers.blinkid.imageoptions.dpi.FaceImageDpiOptions;
import com.microblink.blinkid.entities.recognizers.blinkid.imageoptions.dpi.FullDocumentImageDpiOptions;
import com.microblink.blinkid.entities.recognizers.blinkid.imageoptions.dpi.SignatureImageDpiOptions;
import com.microblink.blinkid.entities.recognizers.blinkid.imageoptions.encode.EncodeFaceImageOptions;
import com.microblink.blinkid.entities.recognizers.blinkid.imageoptions.encode.EncodeFullDocumentImagesOptions;
import com.microblink.blinkid.entities.recognizers.blinkid.imageoptions.encode.EncodeSignatureImageOptions;
import com.microblink.blinkid.entities.recognizers.blinkid.imageoptions.extension.FullDocumentImageExtensionOptions;
import com.microblink.blinkid.entities.recognizers.blinkid.imageoptions.extension.ImageExtensionFactors;
import com.microblink.blinkid.entities.recognizers.blinkid.imageresult.EncodedFaceImageResult;
import com.microblink.blinkid.entities.recognizers.blinkid.imageresult.EncodedFullDocumentImageResult;
import com.microblink.blinkid.entities.recognizers.blinkid.imageresult.EncodedSignatureImageResult;
import com.microblink.blinkid.entities.recognizers.blinkid.imageresult.FaceImageResult;
import com.microblink.blinkid.entities.recognizers.blinkid.imageresult.FullDocumentImageResult;
import com.microblink.blinkid.entities.recognizers.blinkid.imageresult.SignatureImageResult;
import com.microblink.blinkid.entities.settings.GlareDetectorOptions;
import com.microblink.blinkid.image.Image;
import com.microblink.blinkid.image.ImageBuilder;
import com.microblink.blinkid.results.date.Date;
import com.microblink.blinkid.secured.NativeLibraryLoader;

/**
 * Recognizer for the front of the Slovakian ID. Every setting is written to and read from the
 * native object behind getNativeContext. This class keeps no Java fields for them, so a getter
 * always reports the current native value.
 */
@Deprecated
public final class SlovakiaIdFrontRecognizer extends
        Recognizer<SlovakiaIdFrontRecognizer.Result> implements
        GlareDetectorOptions, FaceImageOptions, FaceImageDpiOptions,
        EncodeFaceImageOptions, FullDocumentImageOptions, FullDocumentImageDpiOptions, FullDocumentImageExtensionOptions,
        EncodeFullDocumentImagesOptions, SignatureImageOptions, SignatureImageDpiOptions, EncodeSignatureImageOptions {

    // native code must be available before any native method is called
    static {
        NativeLibraryLoader.loadLibrary();
    }

    /**
     * Result keeps no Java fields. Each getter reads the native result context on every call, and
     * the string and date getters return null when a field is not available.
     */
    public static final class Result extends Recognizer.Result implements
            FaceImageResult, EncodedFaceImageResult, FullDocumentImageResult,
            EncodedFullDocumentImageResult, SignatureImageResult, EncodedSignatureImageResult {
        public static final Parcelable.Creator<SlovakiaIdFrontRecognizer.Result> CREATOR = new Parcelable.Creator<SlovakiaIdFrontRecognizer.Result>() {
            public SlovakiaIdFrontRecognizer.Result createFromParcel(Parcel in) {
                // A new native result is constructed first, so readFromParcel has a native object
                // to load the parcelled data into.
                SlovakiaIdFrontRecognizer.Result result = new SlovakiaIdFrontRecognizer.Result(
                        nativeConstruct());
                result.readFromParcel(in);
                return result;
            }

            public SlovakiaIdFrontRecognizer.Result[] newArray(int size) {
                return new SlovakiaIdFrontRecognizer.Result[size];
            }
        };

        @Override
        protected final void destruct(long nativeContext) {

            // Called by the base class with the context to release; only the native object is
            // freed here.
            nativeDestruct(nativeContext);
        }

        @Override
        protected final byte[] serialize() {
            // The whole native result state as bytes; deserialize is the counterpart that loads it
            // back.
            return nativeSerialize(getNativeContext());
        }

        @Override
        protected final void deserialize(byte[] bytes) {
            // The bytes are written into the existing native result, so a context must already
            // exist, as createFromParcel ensures by constructing one first.
            nativeDeserialize(getNativeContext(), bytes);
        }

        protected Result(long nativeContext) {
            super(nativeContext);
        }

        @Override
        public Result clone() {
            // The clone wraps the context returned by nativeCopy, not this result's context, so
            // each result destructs its own context.
            return new Result(nativeCopy(getNativeContext()));
        }

        /**
         * Returns the Date of Birth of the cardholder.
         * @return the Date of Birth {@link Date} of the cardholder or null if not available.
         */
        public Date getDateOfBirth() {
            return dateOfBirthNativeGet(getNativeContext());
        }

        /**
         * Returns the Date of Expiry of the cardholder's Slovakian ID.
         * @return the Date of Expiry {@link Date} of the Slovakian ID or null if not available.
         */
        public Date getDateOfExpiry() {
            return dateOfExpiryNativeGet(getNativeContext());
        }

        /**
         * Returns the Date of Issue of the cardholder's Slovakian ID.
         * @return the Date of Issue {@link Date} of the Slovakian ID or null if not available.
         */
        public Date getDateOfIssue() {
            return dateOfIssueNativeGet(getNativeContext());
        }

        /**
         * Returns the cardholder's Slovakian ID document number.
         * @return the document number of the Slovakian ID or null if not available.
         */
        public String getDocumentNumber() {
            return documentNumberNativeGet(getNativeContext());
        }

        @Override
        public byte[] getEncodedFaceImage() {
            return encodedFaceImageNativeGet(getNativeContext());
        }

        @Override
        public byte[] getEncodedFullDocumentImage() {
            return encodedFullDocumentImageNativeGet(getNativeContext());
        }

        @Override
        public byte[] getEncodedSignatureImage() {
            return encodedSignatureImageNativeGet(getNativeContext());
        }

        @Override
        public Image getFaceImage() {
            long nativeImageContext = faceImageNativeGet(getNativeContext());
            // A zero image context means the native result holds no face image, so null is
            // returned instead of building an Image.
            if (nativeImageContext == 0) {
                return null;
            }

            return ImageBuilder.buildImageFromNativeContext(
                    nativeImageContext, true, this);
        }

        /**
         * Returns the cardholder's first name from the Slovakian ID.
         * @return the first name of the cardholder or null if not available.
         */
        public String getFirstName() {
            return firstNameNativeGet(getNativeContext());
        }

        @Override
        public Image getFullDocumentImage() {
            long nativeImageContext = fullDocumentImageNativeGet(getNativeContext());
            // Zero means no full document image is present; null is returned.
            if (nativeImageContext == 0) {
                return null;
            }

            return ImageBuilder.buildImageFromNativeContext(
                    nativeImageContext, true, this);
        }

        /**
         * Returns the cardholder's Slovakian ID issuer.
         * @return the issuer of the cardholder's Slovakian ID or null if not available.
         */
        public String getIssuedBy() {
            return issuedByNativeGet(getNativeContext());
        }

        /**
         * Returns the cardholder's last name from the Slovakian ID.
         * @return the last name of the cardholder or null if not available.
         */
        public String getLastName() {
            return lastNameNativeGet(getNativeContext());
        }

        /**
         * Returns the Nationality of the cardholder.
         * @return the Nationality or null if not available.
         */
        public String getNationality() {
            return nationalityNativeGet(getNativeContext());
        }

        /**
         * Returns the cardholder's personal number.
         * @return the personal number of the cardholder or null if not available.
         */
        public String getPersonalNumber() {
            return personalNumberNativeGet(getNativeContext());
        }

        /**
         * Returns the sex of the cardholder.
         * @return the cardholder's sex or null if not available.
         */
        public String getSex() {
            return sexNativeGet(getNativeContext());
        }

        @Override
        public Image getSignatureImage() {
            long nativeImageContext = signatureImageNativeGet(getNativeContext());
            // Zero means no signature image is present; null is returned.
            if (nativeImageContext == 0) {
                return null;
            }

            return ImageBuilder.buildImageFromNativeContext(
                    nativeImageContext, true, this);
        }

        @Override
        public String toString() {
            // Fixed name, identical to the one in SlovakiaIdFrontRecognizerTemplate.Result.
            return "Slovakia Id Front Recognizer";
        }

        /**
         * Native result operations. Each one takes the context wrapped by a Result instance.
         */
        private static native long nativeConstruct();

        private static native void nativeDestruct(long nativeContext);

        private static native long nativeCopy(long nativeContext);

        private static native byte[] nativeSerialize(long nativeContext);

        private static native void nativeDeserialize(long nativeContext, byte[] bytes);

        /**
         * Image getters return a native image context, where zero means no image, as the Java
         * getters check.
         */
        private static native long signatureImageNativeGet(long nativeContext);

        private static native long fullDocumentImageNativeGet(long nativeContext);

        private static native long faceImageNativeGet(long nativeContext);

        /**
         * Encoded images come back as byte arrays that the Java getters return unchanged.
         */
        private static native byte[] encodedSignatureImageNativeGet(long nativeContext);

        private static native byte[] encodedFullDocumentImageNativeGet(long nativeContext);

        private static native byte[] encodedFaceImageNativeGet(long nativeContext);

        /**
         * Dates are returned as Date objects created on the native side.
         */
        private static native Date dateOfBirthNativeGet(long nativeContext);

        private static native Date dateOfExpiryNativeGet(long nativeContext);

        private static native Date dateOfIssueNativeGet(long nativeContext);

        private static native String documentNumberNativeGet(long nativeContext);

        private static native String firstNameNativeGet(long nativeContext);

        private static native String issuedByNativeGet(long nativeContext);

        private static native String lastNameNativeGet(long nativeContext);

        private static native String nationalityNativeGet(long nativeContext);

        private static native String personalNumberNativeGet(long nativeContext);

        private static native String sexNativeGet(long nativeContext);
    }

    /**
     * Native recognizer operations. All take this recognizer's context; only nativeConsumeResult
     * also takes a result context.
     */
    private static native long nativeConstruct();

    private static native void nativeDestruct(long nativeContext);

    private static native long nativeCopy(long nativeContext);

    private static native byte[] nativeSerialize(long nativeContext);

    private static native void nativeDeserialize(long nativeContext, byte[] bytes);

    private static native boolean detectGlareNativeGet(long nativeContext);

    /**
     * Values reaching here have already passed DpiOptionsUtils.checkDpiRange in setFaceImageDpi.
     */
    private static native void faceImageDpiNativeSet(long nativeContext, int faceImageDpi);

    private static native int faceImageDpiNativeGet(long nativeContext);

    private static native void extractDateOfBirthNativeSet(long nativeContext, boolean extractDateOfBirth);

    private static native boolean extractDateOfBirthNativeGet(long nativeContext);

    private static native void extractDateOfExpiryNativeSet(long nativeContext, boolean extractDateOfExpiry);

    private static native boolean extractDateOfExpiryNativeGet(long nativeContext);

    private static native void extractDateOfIssueNativeSet(long nativeContext, boolean extractDateOfIssue);

    private static native boolean extractDateOfIssueNativeGet(long nativeContext);

    private static native void extractDocumentNumberNativeSet(long nativeContext, boolean extractDocumentNumber);

    private static native boolean extractDocumentNumberNativeGet(long nativeContext);

    private static native void extractFirstNameNativeSet(long nativeContext, boolean extractFirstName);

    private static native boolean extractFirstNameNativeGet(long nativeContext);

    private static native void extractIssuedByNativeSet(long nativeContext, boolean extractIssuedBy);

    private static native boolean extractIssuedByNativeGet(long nativeContext);

    private static native void extractLastNameNativeSet(long nativeContext, boolean extractLastName);

    private static native boolean extractLastNameNativeGet(long nativeContext);

    private static native void extractNationalityNativeSet(long nativeContext, boolean extractNationality);

    private static native boolean extractNationalityNativeGet(long nativeContext);

    private static native void extractSexNativeSet(long nativeContext, boolean extractSex);

    private static native boolean extractSexNativeGet(long nativeContext);

    /**
     * Reached only through setSignatureImageDpi, after the DPI range check.
     */
    private static native void signatureImageDpiNativeSet(long nativeContext, int signatureImageDpi);

    /**
     * Reached only through setFullDocumentImageDpi, after the DPI range check.
     */
    private static native void fullDocumentImageDpiNativeSet(long nativeContext, int fullDocumentImageDpi);

    /**
     * Receives the array from ImageExtensionFactors.serializeToArray.
     */
    private static native void fullDocumentImageExtensionFactorsNativeSet(long nativeContext, float[] extensionFactors);

    private static native int signatureImageDpiNativeGet(long nativeContext);

    private static native boolean returnFaceImageNativeGet(long nativeContext);

    private static native boolean returnSignatureImageNativeGet(long nativeContext);

    private static native boolean returnFullDocumentImageNativeGet(long nativeContext);

    private static native float[] fullDocumentImageExtensionFactorsNativeGet(long nativeContext);

    private static native int fullDocumentImageDpiNativeGet(long nativeContext);

    private static native boolean encodeFullDocumentImageNativeGet(long nativeContext);

    private static native boolean encodeSignatureImageNativeGet(long nativeContext);

    private static native void detectGlareNativeSet(long nativeContext, boolean detectGlare);

    private static native void returnSignatureImageNativeSet(long nativeContext, boolean returnSignatureImage);

    private static native void returnFullDocumentImageNativeSet(long nativeContext, boolean returnFullDocumentImage);

    private static native void returnFaceImageNativeSet(long nativeContext, boolean returnFaceImage);

    /**
     * The second argument is the result context of another recognizer of this type; see
     * consumeResultFrom.
     */
    private static native void nativeConsumeResult(long nativeContext, long resultNativeContext);

    private static native void encodeFullDocumentImageNativeSet(long nativeContext, boolean encodeFullDocumentImage);

    private static native void encodeSignatureImageNativeSet(long nativeContext, boolean encodeSignatureImage);

    private static native boolean encodeFaceImageNativeGet(long nativeContext);

    private static native void encodeFaceImageNativeSet(long nativeContext, boolean encodeFaceImage);

    @Override
    public void consumeResultFrom(Entity recognizer) {
        // Consuming from itself returns early, so the native call is never given this recognizer's
        // own result as the input.
        if (this == recognizer) {
            return;
        }

        // Only another SlovakiaIdFrontRecognizer is accepted. A null argument also fails this
        // instanceof test and ends in the exception, not a NullPointerException.
        if (!(recognizer instanceof SlovakiaIdFrontRecognizer)) {
            throw new IllegalArgumentException("Parameter type has to be SlovakiaIdFrontRecognizer");
        }
        // The other recognizer's result context is passed, not its recognizer context, so native
        // code receives that recognizer's result rather than its settings.
        nativeConsumeResult(getNativeContext(), recognizer.getResult().getNativeContext());
    }

    @Override
    public ImageExtensionFactors getFullDocumentImageExtensionFactors() {
        // Rebuilt from the float array stored natively, the same form that serializeToArray
        // produces in the setter.
        return ImageExtensionFactors.createFromArray(fullDocumentImageExtensionFactorsNativeGet(getNativeContext()));
    }

    @Override
    public boolean shouldEncodeFullDocumentImage() {
        return encodeFullDocumentImageNativeGet(getNativeContext());
    }

    @Override
    public boolean shouldEncodeSignatureImage() {
        return encodeSignatureImageNativeGet(getNativeContext());
    }

    @Override
    public void setDetectGlare(boolean detectGlare) { detectGlareNativeSet(getNativeContext(), detectGlare); }

    @Override
    public boolean shouldDetectGlare() { return detectGlareNativeGet(getNativeContext()); }

    @Override
    public int getFaceImageDpi() {
        return faceImageDpiNativeGet(getNativeContext());
    }

    @Override
    public void setSignatureImageDpi(int imageDpi) {
        // DPI is checked before the native setter. The three DPI setters are the only setters in
        // this class that validate their input on the Java side.
        DpiOptionsUtils.checkDpiRange(imageDpi);

        signatureImageDpiNativeSet(getNativeContext(), imageDpi);
    }

    @Override
    public void setFullDocumentImageExtensionFactors(ImageExtensionFactors imageExtensionFactors) {
        // The factors cross to native code as a float array. A null argument throws
        // NullPointerException here, before any native call.
        fullDocumentImageExtensionFactorsNativeSet(getNativeContext(),
                imageExtensionFactors.serializeToArray());
    }

    @Override
    public void setFullDocumentImageDpi(int imageDpi) {
        // Same DPI range check as the other image DPI setters, done before the value reaches
        // native code.
        DpiOptionsUtils.checkDpiRange(imageDpi);

        fullDocumentImageDpiNativeSet(getNativeContext(), imageDpi);
    }

    @Override
    public int getSignatureImageDpi() {
        return signatureImageDpiNativeGet(getNativeContext());
    }

    @Override
    public void setFaceImageDpi(int imageDpi) {
        // Same DPI range check as the signature and full document setters.
        DpiOptionsUtils.checkDpiRange(imageDpi);

        faceImageDpiNativeSet(getNativeContext(), imageDpi);
    }

    @Override
    public void setReturnSignatureImage(boolean returnSignatureImage) {
        returnSignatureImageNativeSet(getNativeContext(), returnSignatureImage);
    }

    @Override
    public boolean shouldReturnSignatureImage() {
        return returnSignatureImageNativeGet(getNativeContext());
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
    public void setReturnFaceImage(boolean returnFaceImage) {
        returnFaceImageNativeSet(getNativeContext(), returnFaceImage);
    }

    @Override
    public boolean shouldReturnFaceImage() {
        return returnFaceImageNativeGet(getNativeContext());
    }

    @Override
    public void setEncodeFullDocumentImage(boolean encodeFullDocumentImage) {
        encodeFullDocumentImageNativeSet(getNativeContext(), encodeFullDocumentImage);
    }

    @Override
    public void setEncodeSignatureImage(boolean encodeSignatureImage) {
        encodeSignatureImageNativeSet(getNativeContext(), encodeSignatureImage);
    }

    @Override
    public boolean shouldEncodeFaceImage() {
        return encodeFaceImageNativeGet(getNativeContext());
    }

    @Override
    public void setEncodeFaceImage(boolean encodeFaceImage) {
        encodeFaceImageNativeSet(getNativeContext(), encodeFaceImage);
    }

    @Override
    public int getFullDocumentImageDpi() {
        return fullDocumentImageDpiNativeGet(getNativeContext());
    }

    /**
     * Set if the Recognizer should extract the cardholder's Date of Birth from the Slovakian ID.
     * @param extractDateOfBirth true, if the cardholder's Date of Birth should be extracted
     */
    public void setExtractDateOfBirth(boolean extractDateOfBirth) {
        // Each extract flag is a separate native setting with a matching getter that reads it
        // back.
        extractDateOfBirthNativeSet(getNativeContext(), extractDateOfBirth);
    }

    /**
     * Returns if the recognizer will extract the cardholder's Date of Birth from the Slovakian ID.
     * @return true, if the recognizer will extract the cardholder's Date of Birth
     */
    public boolean shouldExtractDateOfBirth() {
        return extractDateOfBirthNativeGet(getNativeContext());
    }

    /**
     * Set if the Recognizer should extract the Date of Expiry of the cardholder's Slovakian ID.
     * @param extractDateOfExpiry true, if the Date of Expiry of the cardholder's ID should be extracted
     */
    public void setExtractDateOfExpiry(boolean extractDateOfExpiry) {
        extractDateOfExpiryNativeSet(getNativeContext(), extractDateOfExpiry);
    }

    /**
     * Returns if the recognizer will extract the Date of Expiry of the cardholder's Slovakian ID.
     * @return if the recognizer will extract the Date of Expiry of the cardholder's ID.
     */
    public boolean shouldExtractDateOfExpiry() {
        return extractDateOfExpiryNativeGet(getNativeContext());
    }

    /**
     * Set if the Recognizer should extract the Date of Issue of the cardholder's Slovakian ID.
     * @param extractDateOfIssue true, if the Date of Issue of the cardholder's ID should be extracted
     */
    public void setExtractDateOfIssue(boolean extractDateOfIssue) {
        extractDateOfIssueNativeSet(getNativeContext(), extractDateOfIssue);
    }

    /**
     * Returns if the recognizer will extract the Date of Issue of the cardholder's Slovakian ID.
     * @return if the recognizer will extract the Date of Issue of the cardholder's ID.
     */
    public boolean shouldExtractDateOfIssue() {
        return extractDateOfIssueNativeGet(getNativeContext());
    }

    /**
     * Set if the Recognizer should extract the document number of the cardholder's Slovakian ID.
     * @param extractDocumentNumber true, if the document number of the cardholder's ID should be extracted
     */
    public void setExtractDocumentNumber(boolean extractDocumentNumber) {
        extractDocumentNumberNativeSet(getNativeContext(), extractDocumentNumber);
    }

    /**
     * Returns if the recognizer will extract the cardholder's document number for the cardholder's Slovakian ID.
     * @return true, if the recognizer will extract the document number of the cardholder's ID
     */
    public boolean shouldExtractDocumentNumber() {
        return extractDocumentNumberNativeGet(getNativeContext());
    }

    /**
     * Set if the Recognizer should extract the cardholder's first name from the Slovakian ID.
     * @param extractFirstName true, if the first name of the cardholder should be extracted
     */
    public void setExtractFirstName(boolean extractFirstName) {
        extractFirstNameNativeSet(getNativeContext(), extractFirstName);
    }

    /**
     * Returns if the recognizer will extract the cardholder's first name from the Slovakian ID.
     * @return true, if the recognizer will extract the first name of the cardholder
     */
    public boolean shouldExtractFirstName() {
        return extractFirstNameNativeGet(getNativeContext());
    }

    /**
     * Set if the Recognizer should extract the cardholder's Slovakian ID issuer.
     * @param extractIssuedBy true, if the issuer of the cardholder's ID should be extracted
     */
    public void setExtractIssuedBy(boolean extractIssuedBy) {
        extractIssuedByNativeSet(getNativeContext(), extractIssuedBy);
    }

    /**
     * Returns if the recognizer will extract the cardholder's Slovakian ID issuer.
     * @return true, if the recognizer will extract the issuer of the cardholder's ID.
     */
    public boolean shouldExtractIssuedBy() {
        return extractIssuedByNativeGet(getNativeContext());
    }

    /**
     * Set if the Recognizer should extract the cardholder's last name from the Slovakian ID.
     * @param extractLastName true, if the last name of the cardholder should be extracted
     */
    public void setExtractLastName(boolean extractLastName) {
        extractLastNameNativeSet(getNativeContext(), extractLastName);
    }

    /**
     * Returns if the recognizer will extract the last name from the Slovakian ID.
     * @return true, if the recognizer will extract the last name of the cardholder
     */
    public boolean shouldExtractLastName() {
        return extractLastNameNativeGet(getNativeContext());
    }

    /**
     * Set if the Recognizer should extract the Nationality of the cardholder.
     * @param extractNationality true, if the Nationality should be extracted
     */
    public void setExtractNationality(boolean extractNationality) {
        extractNationalityNativeSet(getNativeContext(), extractNationality);
    }

        /**
         * Returns if the recognizer will extract the Nationality of the cardholder.
         * @return if the recognizer will extract the Nationality of the cardholder.
         */
    public boolean shouldExtractNationality() {
        return extractNationalityNativeGet(getNativeContext());
    }


    /**
     * Set if the Recognizer should extract the sex of the cardholder.
     * @param extractSex true, if the sex should be extracted
     */
    public void setExtractSex(boolean extractSex) {
        extractSexNativeSet(getNativeContext(), extractSex);
    }

    /**
     * Returns if the recognizer will extract the cardholder's sex from the Slovakian ID.
     * @return true, if the recognizer will extract the sex of the cardholder
     */
    public boolean shouldExtractSex() {
        return extractSexNativeGet(getNativeContext());
    }

    /**
     * Public entry point; the private constructors are reached only from here, clone and CREATOR.
     */
    public SlovakiaIdFrontRecognizer() {
        // Each recognizer created this way allocates its own native context for settings and
        // result.
        this(nativeConstruct());
    }

    @Override
    protected final void destruct(long nativeContext) {
        // Frees this recognizer's native context, the one allocated by nativeConstruct or
        // nativeCopy.
        nativeDestruct(nativeContext);
    }

    @Override
    public SlovakiaIdFrontRecognizer clone() {
        // Cloning goes through the private constructor, so the copied native context is also given
        // its own wrapped Result.
        return new SlovakiaIdFrontRecognizer(nativeCopy(getNativeContext()));
    }

    @Override
    protected final byte[] serialize() {
        return nativeSerialize(getNativeContext());
    }

    @Override
    protected final void deserialize(byte[] bytes) {
        nativeDeserialize(getNativeContext(), bytes);
    }

    private SlovakiaIdFrontRecognizer(long nativeContext) {
        // The Result wraps the result context derived from this recognizer's native context rather
        // than one made by Result.nativeConstruct, so both refer to the same native recognizer.
        super(nativeContext, new Result(nativeGetNativeResultContext(nativeContext)));
    }

    private SlovakiaIdFrontRecognizer(long nativeContext, Parcel parcel) {
        // A freshly built native context is paired with its Result before the base constructor
        // receives the parcel to restore state into it.
        super(nativeContext, new Result(nativeGetNativeResultContext(nativeContext)), parcel);
    }

    public static final Parcelable.Creator<SlovakiaIdFrontRecognizer> CREATOR = new Parcelable.Creator<SlovakiaIdFrontRecognizer>() {
        public SlovakiaIdFrontRecognizer createFromParcel(Parcel in) {
            // Every unparcelled recognizer gets a new native context. The parcel contents are then
            // applied to it through the base constructor.
            return new SlovakiaIdFrontRecognizer(nativeConstruct(), in);
        }

        public SlovakiaIdFrontRecognizer[] newArray(int size) {
            return new SlovakiaIdFrontRecognizer[size];
        }
    };
}

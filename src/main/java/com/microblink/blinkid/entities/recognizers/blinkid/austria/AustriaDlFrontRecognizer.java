package com.microblink.blinkid.entities.recognizers.blinkid.austria;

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
 * <p>
 * AustriaDlFrontRecognizer is used for scanning the front side of Austrian Driver's license.
 * </p>
 *
 * @see com.microblink.blinkid.entities.recognizers.Recognizer
 * @see com.microblink.blinkid.entities.recognizers.blinkid.austria.AustriaDlFrontRecognizer.Result
 */
@Deprecated
public final class AustriaDlFrontRecognizer extends Recognizer<AustriaDlFrontRecognizer.Result> implements GlareDetectorOptions, FaceImageOptions, FaceImageDpiOptions, EncodeFaceImageOptions, FullDocumentImageOptions, FullDocumentImageDpiOptions, FullDocumentImageExtensionOptions,   EncodeFullDocumentImagesOptions,   SignatureImageOptions, SignatureImageDpiOptions, EncodeSignatureImageOptions {

    public static final Parcelable.Creator<AustriaDlFrontRecognizer> CREATOR;

    static {
        // The native library is loaded before anything else in this class, since every constructor
        // and accessor below calls a native method and would fail with UnsatisfiedLinkError if the
        // library were not loaded first.
        NativeLibraryLoader.loadLibrary();
        CREATOR = new Parcelable.Creator<AustriaDlFrontRecognizer>() {
            @Override
            public AustriaDlFrontRecognizer createFromParcel(Parcel in) {
                // A fresh native recognizer is built first and the parcel is then applied to it,
                // so the restored object owns a new native context and does not share one with the
                // sender.
                return new AustriaDlFrontRecognizer(in, AustriaDlFrontRecognizer.nativeConstruct());
            }

            @Override
            public AustriaDlFrontRecognizer[] newArray(int size) {
                return new AustriaDlFrontRecognizer[size];
            }
        };
    }

    @Override
    public void setDetectGlare(boolean shouldDetect) {
        detectGlareNativeSet(getNativeContext(), shouldDetect);
    }

    @Override
    public boolean shouldDetectGlare() {
        return detectGlareNativeGet(getNativeContext());
    }

    @Override
    public void setFaceImageDpi(int dpi) {
        // The range is checked in Java before the value reaches native code, so an out-of-range
        // dpi is rejected here and the stored setting stays unchanged.
        DpiOptionsUtils.checkDpiRange(dpi);
        faceImageDpiNativeSet(getNativeContext(), dpi);
    }

    @Override
    public int getFaceImageDpi() {
        return faceImageDpiNativeGet(getNativeContext());
    }

    @Override
    public void setReturnFaceImage(boolean shouldReturn) {
        returnFaceImageNativeSet(getNativeContext(), shouldReturn);
    }

    @Override
    public boolean shouldReturnFaceImage() {
        return returnFaceImageNativeGet(getNativeContext());
    }

    @Override
    public void setEncodeFaceImage(boolean shouldEncode) {
        encodeFaceImageNativeSet(getNativeContext(), shouldEncode);
    }

    @Override
    public boolean shouldEncodeFaceImage() {
        return encodeFaceImageNativeGet(getNativeContext());
    }

    @Override
    public void setFullDocumentImageDpi(int dpi) {
        // Checked the same way as the face image dpi before it is stored natively.
        DpiOptionsUtils.checkDpiRange(dpi);
        fullDocumentImageDpiNativeSet(getNativeContext(), dpi);
    }

    @Override
    public int getFullDocumentImageDpi() {
        return fullDocumentImageDpiNativeGet(getNativeContext());
    }

    @Override
    public void setReturnFullDocumentImage(boolean shouldReturn) {
        returnFullDocumentImageNativeSet(getNativeContext(), shouldReturn);
    }

    @Override
    public boolean shouldReturnFullDocumentImage() {
        return returnFullDocumentImageNativeGet(getNativeContext());
    }

    @Override
    public void setEncodeFullDocumentImage(boolean shouldEncode) {
        encodeFullDocumentImageNativeSet(getNativeContext(), shouldEncode);
    }

    @Override
    public boolean shouldEncodeFullDocumentImage() {
        return encodeFullDocumentImageNativeGet(getNativeContext());
    }

    @Override
    public void setFullDocumentImageExtensionFactors(ImageExtensionFactors imageExtensionFactors) {
        // The factors cross the native boundary as a float array. A null argument fails here when
        // it is dereferenced.
        fullDocumentImageExtensionFactorsNativeSet(getNativeContext(), imageExtensionFactors.serializeToArray());
    }

    @Override
    public ImageExtensionFactors getFullDocumentImageExtensionFactors() {
        // Rebuilds the factors object from the float array returned by native code, reversing the
        // serialization done by the setter.
        return ImageExtensionFactors.createFromArray(fullDocumentImageExtensionFactorsNativeGet(getNativeContext()));
    }

    @Override
    public void setSignatureImageDpi(int dpi) {
        // Checked the same way as the other dpi setters before it is stored natively.
        DpiOptionsUtils.checkDpiRange(dpi);
        signatureImageDpiNativeSet(getNativeContext(), dpi);
    }

    @Override
    public int getSignatureImageDpi() {
        return signatureImageDpiNativeGet(getNativeContext());
    }

    @Override
    public void setReturnSignatureImage(boolean shouldReturn) {
        returnSignatureImageNativeSet(getNativeContext(), shouldReturn);
    }

    @Override
    public boolean shouldReturnSignatureImage() {
        return returnSignatureImageNativeGet(getNativeContext());
    }

    @Override
    public void setEncodeSignatureImage(boolean shouldEncode) {
        encodeSignatureImageNativeSet(getNativeContext(), shouldEncode);
    }

    @Override
    public boolean shouldEncodeSignatureImage() {
        return encodeSignatureImageNativeGet(getNativeContext());
    }

    /**
     * <p>
     * Result of the AustriaDlFrontRecognizer. Use this class to obtain scanned
     * information from the front side of the Austrian Driver's licence. Result is contained in
     * the AustriaDlFrontRecognizer object and can be obtained by calling
     * {@link AustriaDlFrontRecognizer#getResult()}. This class supports parcel interface and serialization.
     * Result also supports copying and merging.
     * </p>
     */
    public static final class Result extends Recognizer.Result implements EncodedFaceImageResult, EncodedFullDocumentImageResult, EncodedSignatureImageResult, FaceImageResult, FullDocumentImageResult, SignatureImageResult  {

        public static final Parcelable.Creator<Result> CREATOR = new Parcelable.Creator<Result>() {
            public Result createFromParcel(Parcel in) {
                // A new native result is built first and then filled from the parcel, so each
                // unparcelled Result owns its own native context.
                Result result = new Result(Result.nativeConstruct());
                result.readFromParcel(in);
                return result;
            }

            public Result[] newArray(int size) {
                return new Result[size];
            }
        };

        protected Result(long nativeContext) {
            super(nativeContext);
        }

        private static native long nativeConstruct();

        @Override
        protected final byte[] serialize() {
            return nativeSerialize(getNativeContext());
        }

        private static native byte[] nativeSerialize(long nativeContext);

        @Override
        protected final void deserialize(byte[] bytes) {
            nativeDeserialize(getNativeContext(), bytes);
        }

        private static native void nativeDeserialize(long nativeContext, byte[] bytes);

        @Override
        protected final void destruct(long nativeContext) {
            nativeDestruct(nativeContext);
        }

        private static native void nativeDestruct(long nativeContext);

        /**
         * <p>
         * Returns date of birth from the Austria dl front side.
         * </p>
         *
         * @return {@link Date} object containing date of birth.
         */
        public Date getDateOfBirth() {
            return dateOfBirthNativeGet(getNativeContext());
        }

        private static native com.microblink.blinkid.results.date.Date dateOfBirthNativeGet(long nativeContext);

        /**
         * <p>
         * Returns date of expiry of Austria dl front side.
         * </p>
         *
         * @return {@link Date} object containing date of expiry.
         */
        public Date getDateOfExpiry() {
            return dateOfExpiryNativeGet(getNativeContext());
        }

        private static native com.microblink.blinkid.results.date.Date dateOfExpiryNativeGet(long nativeContext);

        /**
         * <p>
         * Returns date of issue of Austria dl front side.
         * </p>
         *
         * @return {@link Date} object containing date of issue.
         */
        public Date getDateOfIssue() {
            return dateOfIssueNativeGet(getNativeContext());
        }

        private static native com.microblink.blinkid.results.date.Date dateOfIssueNativeGet(long nativeContext);

        /**
         * Returns encoded face image from the front side of the Austrian Driver's licence document.
         */
        @Override
        public byte[] getEncodedFaceImage() {
            return encodedFaceImageNativeGet(getNativeContext());
        }

        private static native byte[] encodedFaceImageNativeGet(long nativeContext);

        /**
         * Returns encoded full view image of the front side of the Austrian Driver's licence document.
         */
        @Override
        public byte[] getEncodedFullDocumentImage() {
            return encodedFullDocumentImageNativeGet(getNativeContext());
        }

        private static native byte[] encodedFullDocumentImageNativeGet(long nativeContext);

        /**
         * Returns encoded signature image from the front of the Austrian Driver's licence document.
         */
        @Override
        public byte[] getEncodedSignatureImage() {
            return encodedSignatureImageNativeGet(getNativeContext());
        }

        private static native byte[] encodedSignatureImageNativeGet(long nativeContext);


        /**
         * Returns face image from the front side of the Austrian Driver's licence document. In case face image is not available, null is returned.
         */
        @Override
        public Image getFaceImage() {
            // A native image context of zero means no image is available, and the method returns
            // null instead of wrapping it.
            long nativeImageContext = faceImageNativeGet(getNativeContext());
            if (nativeImageContext != 0) {
                // The image is built around the native context, with this Result passed in
                // alongside it.
                return ImageBuilder.buildImageFromNativeContext(nativeImageContext, true, this);
            } else {
                return null;
            }
        }

        private static native long faceImageNativeGet(long nativeContext);

        /**
         * <p>
         * Returns first name from the Austria dl front side.
         * </p>
         *
         * @return first name from the Austria dl front side
         */
        public String getFirstName() {
            return firstNameNativeGet(getNativeContext());
        }

        private static native String firstNameNativeGet(long nativeContext);

        /**
         * Returns full view image of the front side of the Austrian Driver's licence document. In case the image is not available, null is returned.
         */
        @Override
        public Image getFullDocumentImage() {
            // Zero again means the image is not available, so null is returned.
            long nativeImageContext = fullDocumentImageNativeGet(getNativeContext());
            if (nativeImageContext != 0) {
                return ImageBuilder.buildImageFromNativeContext(nativeImageContext, true, this);
            } else {
                return null;
            }
        }

        private static native long fullDocumentImageNativeGet(long nativeContext);

        /**
         * <p>
         * Returns name of the issuing authority from the Austria dl front side.
         * </p>
         *
         * @return name of the issuing authority from the Austria dl front side
         */
        public String getIssuingAuthority() {
            return issuingAuthorityNativeGet(getNativeContext());
        }

        private static native String issuingAuthorityNativeGet(long nativeContext);

        /**
         * <p>
         * Returns licence number from the Austria dl front side.
         * </p>
         *
         * @return licence number
         */
        public String getLicenceNumber() {
            return licenceNumberNativeGet(getNativeContext());
        }

        private static native String licenceNumberNativeGet(long nativeContext);

        /**
         * <p>
         * Returns name from the Austria dl front side.
         * </p>
         *
         * @return name from the Austria dl front side
         */
        public String getName() {
            return nameNativeGet(getNativeContext());
        }

        private static native String nameNativeGet(long nativeContext);

        /**
         * <p>
         * Returns place of birth from the Austria dl front side.
         * </p>
         *
         * @return place of birth from the Austria dl front side
         */
        public String getPlaceOfBirth() {
            return placeOfBirthNativeGet(getNativeContext());
        }

        private static native String placeOfBirthNativeGet(long nativeContext);

        /**
         * Returns signature image from the front side of the Austrian Driver's licence document. In case signature image is not available, null is returned.
         */
        @Override
        public Image getSignatureImage() {
            // Zero again means the image is not available, so null is returned.
            long nativeImageContext = signatureImageNativeGet(getNativeContext());
            if (nativeImageContext != 0) {
                return ImageBuilder.buildImageFromNativeContext(nativeImageContext, true, this);
            } else {
                return null;
            }
        }

        private static native long signatureImageNativeGet(long nativeContext);

        /**
         * <p>
         * Returns vehicle categories from the Austria dl front side.
         * </p>
         *
         * @return vehicle categories from the Austria dl front side
         */
        public String getVehicleCategories() {
            return vehicleCategoriesNativeGet(getNativeContext());
        }

        private static native String vehicleCategoriesNativeGet(long nativeContext);

        @Override
        public Result clone() {
            // The copy wraps a separate native result, so it is independent of this recognizer's
            // live result.
            return new Result(nativeCopy(getNativeContext()));
        }

        private static native long nativeCopy(long nativeContext);

        @Override
        public String toString() {
            // Returns a fixed label and does not list any scanned field values.
            return "Austria Dl Front Recognizer";
        }
    }

    /**
     * Default  constructor
     */
    public AustriaDlFrontRecognizer() {
        this(nativeConstruct());
    }

    /**
     * Copies the result held by another recognizer of the same type into this one's native result.
     * Passing this object itself returns without doing anything; passing any other entity type
     * throws IllegalArgumentException before native code is reached.
     */
    @Override
    public void consumeResultFrom(Entity entity) {
        if (this == entity) {
            return;
        }
        if (!(entity instanceof AustriaDlFrontRecognizer)) {
            throw new IllegalArgumentException("Parameter type has to be AustriaDlFrontRecognizer");
        }
        // The source recognizer keeps its own result; only its native result context is passed
        // here, so the native side reads from it and writes into this recognizer's result.
        nativeConsumeResult(getNativeContext(), entity.getResult().getNativeContext());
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
    public AustriaDlFrontRecognizer clone() {
        // The clone owns a separate native copy, so changing settings on the clone leaves this
        // recognizer unchanged.
        return new AustriaDlFrontRecognizer(nativeCopy(getNativeContext()));
    }

    private static native long nativeConstruct();

    private static native long nativeCopy(long nativeContext);

    private static native void nativeConsumeResult(long nativeContext, long consumeResultNativeContext);

    private static native byte[] nativeSerialize(long nativeContext);

    private static native void nativeDeserialize(long nativeContext, byte[] bytes);

    private static native void nativeDestruct(long nativeContext);

    private static native void detectGlareNativeSet(long nativeContext, boolean detectGlare);

    private static native boolean detectGlareNativeGet(long nativeContext);

    private static native boolean extractDateOfBirthNativeGet(long nativeContext);

    private static native void extractDateOfBirthNativeSet(long nativeContext, boolean extractDateOfBirth);

    private static native boolean extractDateOfExpiryNativeGet(long nativeContext);

    private static native void extractDateOfExpiryNativeSet(long nativeContext, boolean extractDateOfExpiry);

    private static native boolean extractDateOfIssueNativeGet(long nativeContext);

    private static native void extractDateOfIssueNativeSet(long nativeContext, boolean extractDateOfIssue);

    private static native boolean extractFirstNameNativeGet(long nativeContext);

    private static native void extractFirstNameNativeSet(long nativeContext, boolean extractFirstName);

    private static native boolean extractIssuingAuthorityNativeGet(long nativeContext);

    private static native void extractIssuingAuthorityNativeSet(long nativeContext, boolean extractIssuingAuthority);

    private static native boolean extractNameNativeGet(long nativeContext);

    private static native void extractNameNativeSet(long nativeContext, boolean extractName);

    private static native boolean extractPlaceOfBirthNativeGet(long nativeContext);

    private static native void extractPlaceOfBirthNativeSet(long nativeContext, boolean extractPlaceOfBirth);

    private static native boolean extractVehicleCategoriesNativeGet(long nativeContext);

    private static native void extractVehicleCategoriesNativeSet(long nativeContext, boolean extractVehicleCategories);

    private static native void faceImageDpiNativeSet(long nativeContext, int dpi);

    private static native int faceImageDpiNativeGet(long nativeContext);

    private static native void returnFaceImageNativeSet(long nativeContext, boolean enabled);

    private static native boolean returnFaceImageNativeGet(long nativeContext);

    private static native void encodeFaceImageNativeSet(long nativeContext, boolean enabled);

    private static native boolean encodeFaceImageNativeGet(long nativeContext);

    private static native void fullDocumentImageDpiNativeSet(long nativeContext, int dpi);

    private static native int fullDocumentImageDpiNativeGet(long nativeContext);

    private static native void fullDocumentImageExtensionFactorsNativeSet(long nativeContext, float[] fullDocumentImageExtensionFactors);

    private static native float[] fullDocumentImageExtensionFactorsNativeGet(long nativeContext);

    private static native void returnFullDocumentImageNativeSet(long nativeContext, boolean enabled);

    private static native boolean returnFullDocumentImageNativeGet(long nativeContext);

    private static native void encodeFullDocumentImageNativeSet(long nativeContext, boolean enabled);

    private static native boolean encodeFullDocumentImageNativeGet(long nativeContext);

    private static native void signatureImageDpiNativeSet(long nativeContext, int dpi);

    private static native int signatureImageDpiNativeGet(long nativeContext);

    private static native void returnSignatureImageNativeSet(long nativeContext, boolean enabled);

    private static native boolean returnSignatureImageNativeGet(long nativeContext);

    private static native void encodeSignatureImageNativeSet(long nativeContext, boolean enabled);

    private static native boolean encodeSignatureImageNativeGet(long nativeContext);

    /**
     * <p>
     * Set to true if parsing of date of birth is enabled
     * </p>
     *
     * @param shouldExtractDateOfBirth if date of birth should be parsed
     */
    public void setExtractDateOfBirth(boolean shouldExtractDateOfBirth) {
        extractDateOfBirthNativeSet(getNativeContext(), shouldExtractDateOfBirth);
    }

    /**
     * <p>
     * Returns true if date of birth will be extracted
     * </p>
     *
     * @return true if date of birth should be extracted
     */
    public boolean shouldExtractDateOfBirth() {
        return extractDateOfBirthNativeGet(getNativeContext());
    }

    /**
     * <p>
     * Set to true if parsing of date of expiry is enabled
     * </p>
     *
     * @param shouldExtractDateOfExpiry if date of expiry should be parsed
     */
    public void setExtractDateOfExpiry(boolean shouldExtractDateOfExpiry) {
        extractDateOfExpiryNativeSet(getNativeContext(), shouldExtractDateOfExpiry);
    }

    /**
     * <p>
     * Returns true if date of expiry will be extracted
     * </p>
     *
     * @return true if date of expiry should be extracted
     */
    public boolean shouldExtractDateOfExpiry() {
        return extractDateOfExpiryNativeGet(getNativeContext());
    }

    /**
     * <p>
     * Set to true if parsing of date of issue is enabled
     * </p>
     *
     * @param shouldExtractDateOfIssue if date of issue should be parsed
     */
    public void setExtractDateOfIssue(boolean shouldExtractDateOfIssue) {
        extractDateOfIssueNativeSet(getNativeContext(), shouldExtractDateOfIssue);
    }

    /**
     * <p>
     * Returns true if date of issue will be extracted
     * </p>
     *
     * @return true if date of issue should be extracted
     */
    public boolean shouldExtractDateOfIssue() {
        return extractDateOfIssueNativeGet(getNativeContext());
    }

    /**
     * <p>
     * Set to true if parsing of first name is enabled
     * </p>
     *
     * @param shouldExtractFirstName if first name should be parsed
     */
    public void setExtractFirstName(boolean shouldExtractFirstName) {
        extractFirstNameNativeSet(getNativeContext(), shouldExtractFirstName);
    }

    /**
     * <p>
     * Returns true if first name will be extracted
     * </p>
     *
     * @return true if first name should be extracted
     */
    public boolean shouldExtractFirstName() {
        return extractFirstNameNativeGet(getNativeContext());
    }

    /**
     * <p>
     * Set to true if parsing of issuing authority is enabled
     * </p>
     *
     * @param shouldExtractIssuingAuthority if issuing authority should be parsed
     */
    public void setExtractIssuingAuthority(boolean shouldExtractIssuingAuthority) {
        extractIssuingAuthorityNativeSet(getNativeContext(), shouldExtractIssuingAuthority);
    }

    /**
     * <p>
     * Returns true if issuing authority will be extracted
     * </p>
     *
     * @return true if issuing authority should be extracted
     */
    public boolean shouldExtractIssuingAuthority() {
        return extractIssuingAuthorityNativeGet(getNativeContext());
    }

    /**
     * <p>
     * Set to true if parsing of name is enabled
     * </p>
     *
     * @param shouldExtractName if name should be parsed
     */
    public void setExtractName(boolean shouldExtractName) {
        extractNameNativeSet(getNativeContext(), shouldExtractName);
    }

    /**
     * <p>
     * Returns true if name will be extracted
     * </p>
     *
     * @return true if name should be extracted
     */
    public boolean shouldExtractName() {
        return extractNameNativeGet(getNativeContext());
    }

    /**
     * <p>
     * Set to true if parsing of place of birth is enabled
     * </p>
     *
     * @param shouldExtractPlaceOfBirth if place of birth should be parsed
     */
    public void setExtractPlaceOfBirth(boolean shouldExtractPlaceOfBirth) {
        extractPlaceOfBirthNativeSet(getNativeContext(), shouldExtractPlaceOfBirth);
    }

    /**
     * <p>
     * Returns true if place of birth will be extracted
     * </p>
     *
     * @return true if place of birth should be extracted
     */
    public boolean shouldExtractPlaceOfBirth() {
        return extractPlaceOfBirthNativeGet(getNativeContext());
    }

    /**
     * <p>
     * Set to true if parsing of vehicle categories is enabled
     * </p>
     *
     * @param shouldExtractVehicleCategories if vehicle categories should be parsed
     */
    public void setExtractVehicleCategories(boolean shouldExtractVehicleCategories) {
        extractVehicleCategoriesNativeSet(getNativeContext(), shouldExtractVehicleCategories);
    }

    /**
     * <p>
     * Returns true if vehicle categories will be extracted
     * </p>
     *
     * @return true if vehicle categories should be extracted
     */
    public boolean shouldExtractVehicleCategories() {
        return extractVehicleCategoriesNativeGet(getNativeContext());
    }

    /**
     * Package-private entry used by CREATOR. The argument order is swapped to reach the private
     * constructor that also reads the parcel.
     */
    AustriaDlFrontRecognizer(Parcel in, long nativeContext) {
        this(nativeContext, in);
    }

    private AustriaDlFrontRecognizer(long nativeContext) {
        // The Result wraps the result context that lives inside this recognizer's native object,
        // so it always matches the recognizer it belongs to rather than being a separate copy.
        super(nativeContext, new Result(Entity.nativeGetNativeResultContext(nativeContext)));
    }

    private AustriaDlFrontRecognizer(long nativeContext, Parcel in) {
        // Same pairing as the plain constructor, and the parcel is then read by the base class
        // into the newly built native context.
        super(nativeContext, new Result(Entity.nativeGetNativeResultContext(nativeContext)), in);
    }

}

/*
 * Wraps a native document recognizer and its result so that Java code can configure it, read what
 * it extracted, copy it, parcel it and free it. No setting or result field is held in a Java
 * field; each public method passes the object's long native handle to a matching static native
 * function and returns what that function returns. The public constructor creates a native
 * recognizer, asks native code for the handle of that recognizer's result, and wraps it in a
 * nested Result that is handed to the base class with the recognizer handle. Settings cover glare
 * detection, returning and encoding the face, full document and signature images, their DPI, full
 * document extension factors and per-field extraction flags. The Result reads back images, encoded
 * image bytes, names, dates, authority, place of birth, vehicle categories, license number and a
 * permanent-expiry flag.
 */
package com.microblink.blinkid.entities.recognizers.blinkid.switzerland;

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
 * Recognizer for Switzerland Driver License front side.
 */
@Deprecated
public final class SwitzerlandDlFrontRecognizer extends
                Recognizer<SwitzerlandDlFrontRecognizer.Result> implements GlareDetectorOptions,
                FaceImageOptions, FaceImageDpiOptions, EncodeFaceImageOptions,
                FullDocumentImageOptions, FullDocumentImageDpiOptions,
                FullDocumentImageExtensionOptions, EncodeFullDocumentImagesOptions,
                SignatureImageOptions, SignatureImageDpiOptions, EncodeSignatureImageOptions {
    /**
     * Result of Switzerland Dl Front Recognizer
     */
    public static final class Result extends com.microblink.blinkid.entities.recognizers.Recognizer.Result implements FaceImageResult, EncodedFaceImageResult,
                    FullDocumentImageResult, EncodedFullDocumentImageResult, SignatureImageResult,
                    EncodedSignatureImageResult {

        /**
         * Returns a handle to a native image rather than an image object; getFaceImage treats 0 as
         * the absence of an image.
         */
        private static native long faceImageNativeGet(long nativeContext);

        private static native long fullDocumentImageNativeGet(long nativeContext);

        private static native long signatureImageNativeGet(long nativeContext);

        /**
         * Encoded images come back as a byte array straight from native code, with no Java-side
         * wrapping.
         */
        private static native byte[] encodedFaceImageNativeGet(long nativeContext);

        private static native byte[] encodedFullDocumentImageNativeGet(long nativeContext);

        private static native byte[] encodedSignatureImageNativeGet(long nativeContext);

        /**
         * Each text getter reads the value from the native result at call time; nothing is cached
         * on the Java side.
         */
        private static native String firstNameNativeGet(long nativeContext);

        private static native String lastNameNativeGet(long nativeContext);

        /**
         * Dates arrive already built as Date objects by the native side.
         */
        private static native Date dateOfBirthNativeGet(long nativeContext);

        private static native Date dateOfExpiryNativeGet(long nativeContext);

        private static native Date dateOfIssueNativeGet(long nativeContext);

        private static native String issuingAuthorityNativeGet(long nativeContext);

        private static native String placeOfBirthNativeGet(long nativeContext);

        private static native String vehicleCategoriesNativeGet(long nativeContext);

        private static native String licenseNumberNativeGet(long nativeContext);

        /**
         * Backs isExpiryDatePermanent; it is a separate native flag and is not derived from
         * getDateOfExpiry.
         */
        private static native boolean expiryDatePermanentNativeGet(long nativeContext);

        /**
         * Frees the native result through nativeDestruct, using the handle passed in as a
         * parameter rather than the one from getNativeContext.
         */
        @Override
        protected final void destruct(long nativeContext) {
            nativeDestruct(nativeContext);
        }

        private static native void nativeDestruct(long nativeContext);

        /**
         * Creates a fresh native result; in this class it is used only by CREATOR, which needs an
         * existing handle before it can read parcel data into it.
         */
        private static native long nativeConstruct();

        /**
         * Wraps an existing native result handle. Three paths reach it: the recognizer
         * constructors with the handle from nativeGetNativeResultContext, clone with a handle from
         * nativeCopy, and CREATOR with a handle from nativeConstruct.
         */
        protected Result(long nativeContext) {
            super(nativeContext);
        }

        /**
         * Turns the whole native result into a byte array; deserialize is its counterpart.
         */
        @Override
        protected final byte[] serialize() {
            return nativeSerialize(getNativeContext());
        }

        /**
         * Writes the bytes into the native result this object already holds instead of allocating
         * a new one, so a valid handle must exist before it is called.
         */
        @Override
        protected final void deserialize(byte[] data) {
            nativeDeserialize(getNativeContext(), data);
        }

        private static native byte[] nativeSerialize(long nativeContext);

        private static native void nativeDeserialize(long nativeContext, byte[] serialized);

        /**
         * Wraps the handle returned by nativeCopy in a new Result instead of sharing this object's
         * handle.
         */
        @Override
        public com.microblink.blinkid.entities.recognizers.blinkid.switzerland.SwitzerlandDlFrontRecognizer.Result clone() {
            return new com.microblink.blinkid.entities.recognizers.blinkid.switzerland.SwitzerlandDlFrontRecognizer.Result(nativeCopy(getNativeContext()));
        }

        private static native long nativeCopy(long nativeContext);

        /**
         * Returns null when native code reports handle 0. Any other handle goes to ImageBuilder
         * together with this Result, so the image is built from the native image handle.
         */
        @Override
        public Image getFaceImage() {
            long nativeImgContext = faceImageNativeGet(getNativeContext());
            return nativeImgContext != 0l ? ImageBuilder.buildImageFromNativeContext(nativeImgContext, true, this) : null;
        }

        @Override
        public Image getFullDocumentImage() {
            // Same handle-or-null pattern as getFaceImage, applied to the full document image.
            long nativeImgContext = fullDocumentImageNativeGet(getNativeContext());
            return nativeImgContext != 0l ? ImageBuilder.buildImageFromNativeContext(nativeImgContext, true, this) : null;
        }

        @Override
        public Image getSignatureImage() {
            // Same handle-or-null pattern as getFaceImage, applied to the signature image.
            long nativeImgContext = signatureImageNativeGet(getNativeContext());
            return nativeImgContext != 0l ? ImageBuilder.buildImageFromNativeContext(nativeImgContext, true, this) : null;
        }

        /**
         * Passes the native array through unchanged; unlike the image getters it makes no zero or
         * null check.
         */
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

        /**
         * Get holder's first name
         * 
         * @return first name
         */
        public String getFirstName() {
            // Each call crosses into native code, so reading a field twice makes two native calls.
            return firstNameNativeGet(getNativeContext());
        }

        /**
         * Get holder's last name
         * 
         * @return last name
         */
        public String getLastName() {
            return lastNameNativeGet(getNativeContext());
        }

        /**
         * Get holder's date of birth
         * 
         * @return date of birth
         */
        public Date getDateOfBirth() {
            // Returns the Date built by native code.
            return dateOfBirthNativeGet(getNativeContext());
        }

        /**
         * Get holder's date of expiry
         * 
         * @return date of expiry
         */
        public Date getDateOfExpiry() {
            return dateOfExpiryNativeGet(getNativeContext());
        }

        /**
         * Get holder's date of issue
         * 
         * @return date of issue
         */
        public Date getDateOfIssue() {
            return dateOfIssueNativeGet(getNativeContext());
        }

        /**
         * Get name of Issuing authority
         * 
         * @return name of the issuing authority
         */
        public String getIssuingAuthority() {
            return issuingAuthorityNativeGet(getNativeContext());
        }

        /**
         * Get holder's place of birth
         * 
         * @return place of birth
         */
        public String getPlaceOfBirth() {
            return placeOfBirthNativeGet(getNativeContext());
        }

        /**
         * Get holder's categories of vehicles
         * 
         * @return categories of vehicles
         */
        public String getVehicleCategories() {
            return vehicleCategoriesNativeGet(getNativeContext());
        }

        /**
         * Get license number
         * 
         * @return license number
         */
        public String getLicenseNumber() {
            return licenseNumberNativeGet(getNativeContext());
        }

        /**
         * Returns true if expiration date is permanent
         * 
         * @return true if expiration date is permanent, else false
         */
        public boolean isExpiryDatePermanent() {
            // Reports the native flag directly.
            return expiryDatePermanentNativeGet(getNativeContext());
        }

        /**
         * Returns the same fixed text whatever the result holds, so it cannot tell empty results
         * from filled ones.
         */
        @Override
        public String toString() {
            return "Switzerland Dl Front Recognizer";
        }

        /**
         * Creator used for Parcelable deserialization
         */
        public static final Parcelable.Creator<Result> CREATOR = new Parcelable.Creator<Result>() {
            // The order matters: a native result is created first, then readFromParcel fills that
            // existing object from the parcel.
            @Override
            public Result createFromParcel(Parcel parcel) {
                Result result = new Result(nativeConstruct());
                result.readFromParcel(parcel);
                return result;
            }

            @Override
            public Result[] newArray(int size) {
                // Only allocates the array; its slots stay null until filled.
                return new Result[size];
            }
        };
    }

    static {
        // Loads the native library when the outer class is initialized, so the native methods
        // declared below can be linked.
        NativeLibraryLoader.loadLibrary();
    }

    /**
     * Serializes the recognizer's native settings, not its result, which the nested Result
     * serializes on its own.
     */
    @Override
    protected final byte[] serialize() {
        return nativeSerialize(getNativeContext());
    }

    /**
     * Overwrites the settings of the native recognizer this object already holds.
     */
    @Override
    protected final void deserialize(byte[] data) {
        nativeDeserialize(getNativeContext(), data);
    }

    /**
     * Goes through the private constructor, so the clone's Result wraps the result context of the
     * copied native recognizer, not this object's result.
     */
    @Override
    public com.microblink.blinkid.entities.recognizers.blinkid.switzerland.SwitzerlandDlFrontRecognizer clone() {
        return new com.microblink.blinkid.entities.recognizers.blinkid.switzerland.SwitzerlandDlFrontRecognizer(nativeCopy(getNativeContext()));
    }

    private static native long nativeCopy(long nativeContext);

    /**
     * Frees the native recognizer through the handle passed in.
     */
    @Override
    protected final void destruct(long nativeContext) {
        nativeDestruct(nativeContext);
    }

    /**
     * Passing this object returns at once, so a recognizer never consumes its own result. Any
     * other argument must be a SwitzerlandDlFrontRecognizer; otherwise, including when it is null
     * (instanceof is false for null), an IllegalArgumentException is thrown before any native
     * call.
     */
    @Override
    public void consumeResultFrom(Entity otherRecogEntity) {
        if (this == otherRecogEntity) {
            return;
        }

        if (otherRecogEntity instanceof SwitzerlandDlFrontRecognizer) {
            // Passes this recognizer's handle together with the handle of the other recognizer's
            // result, not the other recognizer's own handle.
            nativeConsumeResult(getNativeContext(), otherRecogEntity.getResult().getNativeContext());
        } else {
            throw new IllegalArgumentException("Parameter type has to be SwitzerlandDlFrontRecognizer");
        }
    }

    /**
     * First argument is the receiving recognizer's handle; second is the result handle of the
     * source recognizer.
     */
    private static native void nativeConsumeResult(long nativeContext, long nativeOtherContext);

    /**
     * The flag lives only in native code; shouldDetectGlare reads it back from there.
     */
    @Override
    public void setDetectGlare(boolean shouldDetectGlare) {
        detectGlareNativeSet(getNativeContext(), shouldDetectGlare);
    }

    @Override
    public boolean shouldDetectGlare() {
        return detectGlareNativeGet(getNativeContext());
    }

    private static native void detectGlareNativeSet(long nativeContext, boolean shouldDetectGlare);

    private static native boolean detectGlareNativeGet(long nativeContext);

    /**
     * Controls whether the native side fills the face image that Result.getFaceImage reads.
     */
    @Override
    public void setReturnFaceImage(boolean shouldReturnFaceImage) {
        returnFaceImageNativeSet(getNativeContext(), shouldReturnFaceImage);
    }

    @Override
    public boolean shouldReturnFaceImage() {
        return returnFaceImageNativeGet(getNativeContext());
    }

    private static native void returnFaceImageNativeSet(long nativeContext, boolean shouldReturnFaceImage);

    private static native boolean returnFaceImageNativeGet(long nativeContext);

    /**
     * Independent of setReturnFaceImage at the Java level; each flag has its own native setter and
     * getter.
     */
    @Override
    public void setEncodeFaceImage(boolean shouldEncodeFaceImage) {
        encodeFaceImageNativeSet(getNativeContext(), shouldEncodeFaceImage);
    }

    @Override
    public boolean shouldEncodeFaceImage() {
        return encodeFaceImageNativeGet(getNativeContext());
    }

    private static native void encodeFaceImageNativeSet(long nativeContext, boolean shouldEncodeFaceImage);

    private static native boolean encodeFaceImageNativeGet(long nativeContext);

    /**
     * Controls whether the native side fills the full document image that
     * Result.getFullDocumentImage reads.
     */
    @Override
    public void setReturnFullDocumentImage(boolean shouldReturnFullDocumentImage) {
        returnFullDocumentImageNativeSet(getNativeContext(), shouldReturnFullDocumentImage);
    }

    @Override
    public boolean shouldReturnFullDocumentImage() {
        return returnFullDocumentImageNativeGet(getNativeContext());
    }

    private static native void returnFullDocumentImageNativeSet(long nativeContext, boolean shouldReturnFullDocumentImage);

    private static native boolean returnFullDocumentImageNativeGet(long nativeContext);

    /**
     * Governs the bytes Result.getEncodedFullDocumentImage returns; stored natively like every
     * other flag.
     */
    @Override
    public void setEncodeFullDocumentImage(boolean shouldEncodeFullDocumentImage) {
        encodeFullDocumentImageNativeSet(getNativeContext(), shouldEncodeFullDocumentImage);
    }

    @Override
    public boolean shouldEncodeFullDocumentImage() {
        return encodeFullDocumentImageNativeGet(getNativeContext());
    }

    private static native void encodeFullDocumentImageNativeSet(long nativeContext, boolean shouldEncodeFullDocumentImage);

    private static native boolean encodeFullDocumentImageNativeGet(long nativeContext);

    /**
     * Controls whether the native side fills the signature image that Result.getSignatureImage
     * reads.
     */
    @Override
    public void setReturnSignatureImage(boolean shouldReturnSignatureImage) {
        returnSignatureImageNativeSet(getNativeContext(), shouldReturnSignatureImage);
    }

    @Override
    public boolean shouldReturnSignatureImage() {
        return returnSignatureImageNativeGet(getNativeContext());
    }

    private static native void returnSignatureImageNativeSet(long nativeContext, boolean shouldReturnSignatureImage);

    private static native boolean returnSignatureImageNativeGet(long nativeContext);
    
    /**
     * Governs the bytes Result.getEncodedSignatureImage returns.
     */
    @Override
    public void setEncodeSignatureImage(boolean shouldEncodeSignatureImage) {
        encodeSignatureImageNativeSet(getNativeContext(), shouldEncodeSignatureImage);
    }
    
    @Override
    public boolean shouldEncodeSignatureImage() {
        return encodeSignatureImageNativeGet(getNativeContext());
    }

    private static native void encodeSignatureImageNativeSet(long nativeContext, boolean shouldEncodeSignatureImage);

    private static native boolean encodeSignatureImageNativeGet(long nativeContext);

    /**
     * Set should recognizer extract date of birth
     * 
     * @param extractDateOfBirth
     *            identify if date of birth should be extracted
     */
    public void setExtractDateOfBirth(boolean extractDateOfBirth) {
        // Setters for extraction flags forward the value without validation; any boolean is
        // accepted.
        extractDateOfBirthNativeSet(getNativeContext(), extractDateOfBirth);
    }

    /**
     * Get should recognizer extract date of birth
     * 
     * @return true if recognizer should extract date of birth, else false
     */
    public boolean shouldExtractDateOfBirth() {
        // Reads the flag back from native code, so it reflects the last value stored there,
        // including one restored by deserialize.
        return extractDateOfBirthNativeGet(getNativeContext());
    }

    private static native void extractDateOfBirthNativeSet(long nativeContext, boolean extractDateOfBirth);

    private static native boolean extractDateOfBirthNativeGet(long nativeContext);

    /**
     * Set should recognizer extract date of expiry
     * 
     * @param extractDateOfExpiry
     *            identify if date of expiry should be extracted
     */
    public void setExtractDateOfExpiry(boolean extractDateOfExpiry) {
        // Pairs with Result.getDateOfExpiry; stored natively like the other extraction flags.
        extractDateOfExpiryNativeSet(getNativeContext(), extractDateOfExpiry);
    }

    /**
     * Get should recognizer extract date of expiry
     * 
     * @return true if recognizer should extract date of expiry, else false
     */
    public boolean shouldExtractDateOfExpiry() {
        return extractDateOfExpiryNativeGet(getNativeContext());
    }

    private static native void extractDateOfExpiryNativeSet(long nativeContext, boolean extractDateOfExpiry);

    private static native boolean extractDateOfExpiryNativeGet(long nativeContext);

    /**
     * Set should recognizer extract date of issue
     * 
     * @param extractDateOfIssue
     *            identify if date of issue should be extracted
     */
    public void setExtractDateOfIssue(boolean extractDateOfIssue) {
        extractDateOfIssueNativeSet(getNativeContext(), extractDateOfIssue);
    }

    /**
     * Get should recognizer extract date of issue
     * 
     * @return true if recognizer should extract date of issue, else false
     */
    public boolean shouldExtractDateOfIssue() {
        return extractDateOfIssueNativeGet(getNativeContext());
    }

    private static native void extractDateOfIssueNativeSet(long nativeContext, boolean extractDateOfIssue);

    private static native boolean extractDateOfIssueNativeGet(long nativeContext);

    /**
     * Set should recognizer extract first name
     * 
     * @param extractFirstName
     *            identify if first name should be extracted
     */
    public void setExtractFirstName(boolean extractFirstName) {
        // Pairs with Result.getFirstName; the flag has no Java field of its own.
        extractFirstNameNativeSet(getNativeContext(), extractFirstName);
    }

    /**
     * Get should recognizer extract first name
     * 
     * @return true if recognizer should extract first name, else false
     */
    public boolean shouldExtractFirstName() {
        return extractFirstNameNativeGet(getNativeContext());
    }

    private static native void extractFirstNameNativeSet(long nativeContext, boolean extractFirstName);

    private static native boolean extractFirstNameNativeGet(long nativeContext);

    /**
     * Set should recognizer extract issuing authority
     * 
     * @param extractIssuingAuthority
     *            identify if issuing authority should be extracted
     */
    public void setExtractIssuingAuthority(boolean extractIssuingAuthority) {
        extractIssuingAuthorityNativeSet(getNativeContext(), extractIssuingAuthority);
    }

    /**
     * Get should recognizer extract issuing authority
     * 
     * @return true if recognizer should extract issuing authority, else false
     */
    public boolean shouldExtractIssuingAuthority() {
        return extractIssuingAuthorityNativeGet(getNativeContext());
    }

    private static native void extractIssuingAuthorityNativeSet(long nativeContext, boolean extractIssuingAuthority);

    private static native boolean extractIssuingAuthorityNativeGet(long nativeContext);

    /**
     * Set should recognizer extract last name
     * 
     * @param extractLastName
     *            identify if last name should be extracted
     */
    public void setExtractLastName(boolean extractLastName) {
        extractLastNameNativeSet(getNativeContext(), extractLastName);
    }

    /**
     * Get should recognizer extract last name
     * 
     * @return true if recognizer should extract last name, else false
     */
    public boolean shouldExtractLastName() {
        return extractLastNameNativeGet(getNativeContext());
    }

    private static native void extractLastNameNativeSet(long nativeContext, boolean extractLastName);

    private static native boolean extractLastNameNativeGet(long nativeContext);

    /**
     * Set should recognizer extract place of birth
     * 
     * @param extractPlaceOfBirth
     *            identify if place of birth should be extracted
     */
    public void setExtractPlaceOfBirth(boolean extractPlaceOfBirth) {
        extractPlaceOfBirthNativeSet(getNativeContext(), extractPlaceOfBirth);
    }

    /**
     * Get should recognizer extract place of birth
     * 
     * @return true if recognizer should extract place of birth, else false
     */
    public boolean shouldExtractPlaceOfBirth() {
        return extractPlaceOfBirthNativeGet(getNativeContext());
    }

    private static native void extractPlaceOfBirthNativeSet(long nativeContext, boolean extractPlaceOfBirth);

    private static native boolean extractPlaceOfBirthNativeGet(long nativeContext);

    /**
     * Set should recognizer extract vehicle categories
     * 
     * @param extractVehicleCategories
     *            identify if vehicle categories should be extracted
     */
    public void setExtractVehicleCategories(boolean extractVehicleCategories) {
        // Pairs with Result.getVehicleCategories, which returns the categories as one String.
        extractVehicleCategoriesNativeSet(getNativeContext(), extractVehicleCategories);
    }

    /**
     * Get should recognizer extract vehicle categories
     * 
     * @return true if recognizer should extract vehicle categories, else false
     */
    public boolean shouldExtractVehicleCategories() {
        return extractVehicleCategoriesNativeGet(getNativeContext());
    }

    private static native void extractVehicleCategoriesNativeSet(long nativeContext, boolean extractVehicleCategories);

    private static native boolean extractVehicleCategoriesNativeGet(long nativeContext);

    /**
     * The value is checked by DpiOptionsUtils.checkDpiRange before it is stored, so if that check
     * throws, the native value stays as it was.
     */
    @Override
    public void setFaceImageDpi(int faceImageDpi) {
        DpiOptionsUtils.checkDpiRange(faceImageDpi);
        faceImageDpiNativeSet(getNativeContext(), faceImageDpi);
    }

    private static native void faceImageDpiNativeSet(long nativeContext, int faceImageDpi);

    @Override
    public int getFaceImageDpi() {
        return faceImageDpiNativeGet(getNativeContext());
    }

    private static native int faceImageDpiNativeGet(long nativeContext);

    /**
     * Uses the same range check as the face image DPI before the native store.
     */
    @Override
    public void setFullDocumentImageDpi(int fullDocumentImageDpi) {
        DpiOptionsUtils.checkDpiRange(fullDocumentImageDpi);
        fullDocumentImageDpiNativeSet(getNativeContext(), fullDocumentImageDpi);
    }

    private static native void fullDocumentImageDpiNativeSet(long nativeContext, int fullDocumentImageDpi);

    @Override
    public int getFullDocumentImageDpi() {
        return fullDocumentImageDpiNativeGet(getNativeContext());
    }

    private static native int fullDocumentImageDpiNativeGet(long nativeContext);

    /**
     * Uses the same range check as the face image DPI before the native store.
     */
    @Override
    public void setSignatureImageDpi(int signatureImageDpi) {
        DpiOptionsUtils.checkDpiRange(signatureImageDpi);
        signatureImageDpiNativeSet(getNativeContext(), signatureImageDpi);
    }

    private static native void signatureImageDpiNativeSet(long nativeContext, int signatureImageDpi);

    /**
     * Returns whatever DPI is stored natively; no check is applied when reading.
     */
    @Override
    public int getSignatureImageDpi() {
        return signatureImageDpiNativeGet(getNativeContext());
    }

    private static native int signatureImageDpiNativeGet(long nativeContext);

    /**
     * The factors cross into native code as a float array from serializeToArray; a null argument
     * throws a NullPointerException from that call before anything is stored.
     */
    @Override
    public void setFullDocumentImageExtensionFactors(ImageExtensionFactors extensionFactors) {
        fullDocumentImageExtensionFactorsNativeSet(getNativeContext(), extensionFactors.serializeToArray());
    }

    @Override
    public ImageExtensionFactors getFullDocumentImageExtensionFactors() {
        // Builds a new ImageExtensionFactors from the native float array on each call, so edits to
        // the returned object reach the recognizer only when passed back to the setter.
        return ImageExtensionFactors.createFromArray(fullDocumentImageExtensionFactorsNativeGet(getNativeContext()));
    }

    private static native void fullDocumentImageExtensionFactorsNativeSet(long nativeContext, float[] fullDocumentImageExtensionFactors);

    private static native float[] fullDocumentImageExtensionFactorsNativeGet(long nativeContext);

    /**
     * Creates a new recognizer
     */
    public SwitzerlandDlFrontRecognizer() {
        // Creates the native recognizer first, then delegates so its result handle can be fetched
        // and wrapped.
        this(nativeConstruct());
    }

    /**
     * Asks native code for the result that belongs to this recognizer handle and hands both handle
     * and wrapper to the base class, so the Result always matches its recognizer.
     */
    private SwitzerlandDlFrontRecognizer(long nativeContext) {
        super(nativeContext, new Result(nativeGetNativeResultContext(nativeContext)));
    }

    /**
     * Package-private entry for CREATOR; the reversed parameter order keeps it apart from the
     * private overload it calls.
     */
    SwitzerlandDlFrontRecognizer(Parcel parcel, long nativeContext) {
        this(nativeContext, parcel);
    }

    /**
     * Same pairing of recognizer and result as the plain constructor, with the parcel passed to
     * the base class as well.
     */
    private SwitzerlandDlFrontRecognizer(long nativeContext, Parcel parcel) {
        super(nativeContext, new Result(nativeGetNativeResultContext(nativeContext)), parcel);
    }

    /**
     * Creator used for Parcelable deserialization
     */
    public static final Parcelable.Creator<com.microblink.blinkid.entities.recognizers.blinkid.switzerland.SwitzerlandDlFrontRecognizer> CREATOR = new Parcelable.Creator<com.microblink.blinkid.entities.recognizers.blinkid.switzerland.SwitzerlandDlFrontRecognizer>() {
        // Creates a new native recognizer before the parcel is read, so restored state has a
        // native object to go into.
        @Override
        public com.microblink.blinkid.entities.recognizers.blinkid.switzerland.SwitzerlandDlFrontRecognizer createFromParcel(Parcel parcel) {
            return new com.microblink.blinkid.entities.recognizers.blinkid.switzerland.SwitzerlandDlFrontRecognizer(parcel, nativeConstruct());
        }

        @Override
        public com.microblink.blinkid.entities.recognizers.blinkid.switzerland.SwitzerlandDlFrontRecognizer[] newArray(int size) {
            // Only allocates the array; its slots stay null.
            return new com.microblink.blinkid.entities.recognizers.blinkid.switzerland.SwitzerlandDlFrontRecognizer[size];
        }
    };

    /**
     * Each call yields a new native recognizer handle; the public constructor and CREATOR both
     * rely on it.
     */
    private static native long nativeConstruct();

    /**
     * Counterpart of nativeDeserialize for the recognizer's settings.
     */
    private static native byte[] nativeSerialize(long nativeContext);

    private static native void nativeDeserialize(long nativeContext, byte[] serialized);

    /**
     * Called only from destruct, with the handle passed to destruct.
     */
    private static native void nativeDestruct(long nativeContext);
}

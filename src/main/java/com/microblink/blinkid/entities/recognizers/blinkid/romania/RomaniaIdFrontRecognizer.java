package com.microblink.blinkid.entities.recognizers.blinkid.romania;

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
import com.microblink.blinkid.entities.recognizers.blinkid.mrtd.MrzResult;
import com.microblink.blinkid.entities.settings.GlareDetectorOptions;
import com.microblink.blinkid.image.Image;
import com.microblink.blinkid.image.ImageBuilder;
import com.microblink.blinkid.results.date.Date;
import com.microblink.blinkid.secured.NativeLibraryLoader;

/**
 * Recognizer used for scanning the front side of the Romanian identity card.
 * <p/>
 * May extract:
 * <ul>
 * <li>Face image</li>
 * <li>Full document image</li>
 * <li>Last name</li>
 * <li>First name</li>
 * <li>CNP number</li>
 * <li>Nationality</li>
 * <li>Parent name</li>
 * <li>Sex</li>
 * <li>Place of birth</li>
 * <li>Issuing authority</li>
 * <li>Date of issue</li>
 * <li>Date of expiry</li>
 * <li>Address</li>
 * </ul>
 */
@Deprecated
public final class RomaniaIdFrontRecognizer extends Recognizer<RomaniaIdFrontRecognizer.Result> implements
        GlareDetectorOptions, FaceImageOptions, FaceImageDpiOptions, EncodeFaceImageOptions, FullDocumentImageOptions, FullDocumentImageDpiOptions,
        FullDocumentImageExtensionOptions, EncodeFullDocumentImagesOptions {

    static {
        // The native library has to be loaded before any native method of this class runs,
        // including nativeConstruct called from CREATOR or the public constructor.
        NativeLibraryLoader.loadLibrary();
    }

    public static final Parcelable.Creator<RomaniaIdFrontRecognizer> CREATOR = new Parcelable.Creator<RomaniaIdFrontRecognizer>() {
        @Override
        public RomaniaIdFrontRecognizer createFromParcel(Parcel parcel) {
            // A fresh native recognizer is built first and the parcelled state is then applied
            // onto it by the superclass constructor.
            return new RomaniaIdFrontRecognizer(parcel, nativeConstruct());
        }

        @Override
        public RomaniaIdFrontRecognizer[] newArray(int size) {
            return new RomaniaIdFrontRecognizer[size];
        }
    };

    /**
     * Constructs the recognizer
     */
    public RomaniaIdFrontRecognizer() {
        // Each public instance owns its own native context, which is released later through
        // destruct.
        this(nativeConstruct());
    }

    /**
     * @return true if glare detection will be performed, false if not
     */
    @Override
    public boolean shouldDetectGlare() {
        return detectGlareNativeGet(getNativeContext());
    }

    /**
     * Set whether the glare detection should be performed
     *
     * @param detectGlare should the glare detection be performed
     */
    @Override
    public void setDetectGlare(boolean detectGlare) {
        detectGlareNativeSet(getNativeContext(), detectGlare);
    }

    /**
     * Gets whether recognizer should return face image
     *
     * @return <code>true</code> if face image is returned, <code>false</code> otherwise
     */
    @Override
    public boolean shouldReturnFaceImage() {
        return returnFaceImageNativeGet(getNativeContext());
    }

    /**
     * Sets whether recognizer should return face image
     *
     * @param returnFaceImage <code>true</code> if face image should be returned, <code>false</code> otherwise
     */
    @Override
    public void setReturnFaceImage(boolean returnFaceImage) {
        returnFaceImageNativeSet(getNativeContext(), returnFaceImage);
    }

    @Override
    public int getFaceImageDpi() {
        return faceImageDpiNativeGet(getNativeContext());
    }

    @Override
    public void setFaceImageDpi(int faceImageDpi) {
        // Out-of-range values are rejected here before they reach the native settings.
        DpiOptionsUtils.checkDpiRange(faceImageDpi);
        faceImageDpiNativeSet(getNativeContext(), faceImageDpi);
    }

    /**
     * Gets whether face photo image should be encoded and returned as byte array.
     * If this is set to <code>false</code>, encoded face photo image will be null.
     *
     * @return whether face photo image should be encoded and returned as byte array
     */
    @Override
    public boolean shouldEncodeFaceImage() {
        return encodeFaceImageNativeGet(getNativeContext());
    }

    /**
     * Sets whether face photo image should be encoded and returned as byte array.
     * If this is set to <code>false</code>, encoded face photo image will be null.
     *
     * @param encodeFaceImage whether face photo image should be encoded and returned as byte array
     */
    @Override
    public void setEncodeFaceImage(boolean encodeFaceImage) {
        encodeFaceImageNativeSet(getNativeContext(), encodeFaceImage);
    }

    /**
     * Gets whether full document image should be returned.
     *
     * @return <code>true</code> if full document image should be returned, <code>false</code> if not
     */
    @Override
    public boolean shouldReturnFullDocumentImage() {
        return returnFullDocumentImageNativeGet(getNativeContext());
    }

    /**
     * Sets whether full document image should be returned.
     *
     * @param returnFullDocumentImage <code>true</code> if full document image should be returned, <code>false</code> if not
     */
    @Override
    public void setReturnFullDocumentImage(boolean returnFullDocumentImage) {
        returnFullDocumentImageNativeSet(getNativeContext(), returnFullDocumentImage);
    }

    @Override
    public int getFullDocumentImageDpi() {
        return fullDocumentImageDpiNativeGet(getNativeContext());
    }

    @Override
    public void setFullDocumentImageDpi(int fullDocumentImageDpi) {
        // Same range check as the face image DPI, so both image outputs share one valid DPI range.
        DpiOptionsUtils.checkDpiRange(fullDocumentImageDpi);
        fullDocumentImageDpiNativeSet(getNativeContext(), fullDocumentImageDpi);
    }

    @Override
    public ImageExtensionFactors getFullDocumentImageExtensionFactors() {
        // The native side stores the factors as a float array; it is turned back into an object on
        // every call, so changing the returned object does not change the recognizer.
        return ImageExtensionFactors.createFromArray(fullDocumentImageExtensionFactorsNativeGet(getNativeContext()));
    }

    @Override
    public void setFullDocumentImageExtensionFactors(ImageExtensionFactors imageExtensionFactors) {
        // The factors are flattened to a float array before crossing into native code; a null
        // argument fails here before any native call.
        fullDocumentImageExtensionFactorsNativeSet(getNativeContext(), imageExtensionFactors.serializeToArray());
    }

    /**
     * Gets whether full document image should be encoded and returned as byte array.
     * If this is set to <code>false</code>, encoded full document image will be null.
     *
     * @return whether full document image should be encoded and returned as byte array
     */
    @Override
    public boolean shouldEncodeFullDocumentImage() {
        return encodeFullDocumentImageNativeGet(getNativeContext());
    }

    /**
     * Sets whether full document image should be encoded and returned as byte array.
     * If this is set to <code>false</code>, encoded full document image will be null.
     *
     * @param encodeFullDocumentImage whether full document image should be encoded and returned as byte array
     */
    @Override
    public void setEncodeFullDocumentImage(boolean encodeFullDocumentImage) {
        encodeFullDocumentImageNativeSet(getNativeContext(), encodeFullDocumentImage);
    }

    /**
     * @return should the date-of-expiry be extracted
     */
    public boolean shouldExtractDateOfExpiry() {
        return extractDateOfExpiryNativeGet(getNativeContext());
    }

    /**
     * Sets whether the recognizer needs to extract the date when the document expires
     * through this recognizer
     *
     * @param extractDateOfExpiry should the recognizer extract the date when the document expires
     */
    public void setExtractDateOfExpiry(boolean extractDateOfExpiry) {
        extractDateOfExpiryNativeSet(getNativeContext(), extractDateOfExpiry);
    }

    /**
     * @return should the date-of-issue be extracted
     */
    public boolean shouldExtractDateOfIssue() {
        return extractDateOfIssueNativeGet(getNativeContext());
    }

    /**
     * Sets whether the recognizer needs to extract the date when the document is issued
     * through this recognizer
     *
     * @param extractDateOfIssue should the recognizer extract the date of issue
     */
    public void setExtractDateOfIssue(boolean extractDateOfIssue) {
        extractDateOfIssueNativeSet(getNativeContext(), extractDateOfIssue);
    }

    /**
     * @return should the address be extracted
     */
    public boolean shouldExtractAddress() {
        return extractAddressNativeGet(getNativeContext());
    }

    /**
     * Sets whether the recognizer needs to extract the address of the owner of this document
     * through this recognizer
     *
     * @param extractAddress should the recognizer extract the address
     */
    public void setExtractAddress(boolean extractAddress) {
        extractAddressNativeSet(getNativeContext(), extractAddress);
    }

    /**
     * @return should the first name be extracted
     */
    public boolean shouldExtractFirstName() {
        return extractFirstNameNativeGet(getNativeContext());
    }

    /**
     * Sets whether the recognizer needs to extract owners first name(s) through this recognizer
     *
     * @param extractFirstName should the recognizer extract the first name(s)
     */
    public void setExtractFirstName(boolean extractFirstName) {
        extractFirstNameNativeSet(getNativeContext(), extractFirstName);
    }

    /**
     * @return should the sex be extracted
     */
    public boolean shouldExtractSex() {
        return extractSexNativeGet(getNativeContext());
    }

    /**
     * Sets whether the recognizer needs to extract the document owners sex through this recognizer
     *
     * @param extractSex should the recognizer extract the document owners sex
     */
    public void setExtractSex(boolean extractSex) {
        extractSexNativeSet(getNativeContext(), extractSex);
    }

    /**
     * @return should the issuing authority be extracted
     */
    public boolean shouldExtractIssuedBy() {
        return extractIssuedByNativeGet(getNativeContext());
    }

    /**
     * Sets whether the recognizer needs to extract issuing authority through this recognizer
     *
     * @param extractIssuedBy should the recognizer extract the issuing authority
     */
    public void setExtractIssuedBy(boolean extractIssuedBy) {
        extractIssuedByNativeSet(getNativeContext(), extractIssuedBy);
    }

    /**
     * @return should the surname be extracted
     */
    public boolean shouldExtractSurname() {
        return extractSurnameNativeGet(getNativeContext());
    }

    /**
     * Sets whether the recognizer needs to extract the document owners surname(s) through this recognizer
     *
     * @param extractSurname should the recognizer extract surname
     */
    public void setExtractSurname(boolean extractSurname) {
        extractSurnameNativeSet(getNativeContext(), extractSurname);
    }

    /**
     * @return should the place of birth be extracted
     */
    public boolean shouldExtractPlaceOfBirth() {
        return extractPlaceOfBirthNativeGet(getNativeContext());
    }

    /**
     * Sets whether the recognizer needs to extract document owners birth place through this recognizer
     *
     * @param extractPlaceOfBirth should the recognizer extract place of birth
     */
    public void setExtractPlaceOfBirth(boolean extractPlaceOfBirth) {
        extractPlaceOfBirthNativeSet(getNativeContext(), extractPlaceOfBirth);
    }

    @Override
    public void consumeResultFrom(Entity element) {
        // Consuming from itself is a no-op, so the native merge never gets the same context as
        // both source and destination.
        if (this == element) {
            return;
        }

        // Only results of the same recognizer type have a native layout this recognizer can merge.
        if (!(element instanceof RomaniaIdFrontRecognizer)) {
            throw new IllegalArgumentException(
                    "Parameter type has to be RomaniaIdFrontRecognizer");
        }

        // Only the other recognizer's result context is passed; its settings are left as they are.
        nativeConsumeResult(getNativeContext(), element.getResult().getNativeContext());
    }
    
    /***************************************************************** 
     * 	 				         INTERNAL METHODS
     *****************************************************************/

    RomaniaIdFrontRecognizer(Parcel parcel, long nativeContext) {
        // The argument order is swapped only so this package-private constructor and the private
        // one below have distinct signatures.
        this(nativeContext, parcel);
    }

    private RomaniaIdFrontRecognizer(long nativeContext, Parcel parcel) {
        // The Result wraps the result context owned by this native recognizer instead of
        // allocating its own.
        super(nativeContext, new Result(Entity.nativeGetNativeResultContext(nativeContext)),
                parcel);
    }

    private static native long nativeConstruct();

    private static native long nativeCopy(long context);

    private static native void nativeDestruct(long context);

    private static native void nativeConsumeResult(long dest, long source);

    private static native boolean detectGlareNativeGet(long context);

    private static native void detectGlareNativeSet(long context, boolean detectGlare);

    private static native boolean returnFaceImageNativeGet(long context);

    private static native void returnFaceImageNativeSet(long context, boolean returnFaceImage);

    private static native int faceImageDpiNativeGet(long context);

    private static native void faceImageDpiNativeSet(long context, int dpi);

    private static native boolean encodeFaceImageNativeGet(long context);

    private static native void encodeFaceImageNativeSet(long context, boolean encodeFaceImage);

    private static native boolean returnFullDocumentImageNativeGet(long context);

    private static native void returnFullDocumentImageNativeSet(long context, boolean returnFullDocumentImage);

    private static native int fullDocumentImageDpiNativeGet(long context);

    private static native void fullDocumentImageDpiNativeSet(long context, int dpi);

    private static native float[] fullDocumentImageExtensionFactorsNativeGet(long context);

    private static native void fullDocumentImageExtensionFactorsNativeSet(long context, float[] imageExtensionFactors);

    private static native boolean encodeFullDocumentImageNativeGet(long context);

    private static native void encodeFullDocumentImageNativeSet(long context, boolean encodeFullDocumentImage);

    private static native byte[] nativeSerialize(long context);

    private static native void nativeDeserialize(long context, byte[] bytes);

    private static native boolean extractDateOfExpiryNativeGet(long nativeContext);

    private static native void extractDateOfExpiryNativeSet(long nativeContext, boolean extractDateOfExpiry);

    private static native boolean extractDateOfIssueNativeGet(long nativeContext);

    private static native void extractDateOfIssueNativeSet(long nativeContext, boolean extractDateOfIssue);

    private static native boolean extractAddressNativeGet(long nativeContext);

    private static native void extractAddressNativeSet(long nativeContext, boolean extractAddress);

    private static native boolean extractFirstNameNativeGet(long nativeContext);

    private static native void extractFirstNameNativeSet(long nativeContext, boolean extractFirstName);

    private static native boolean extractSexNativeGet(long nativeContext);

    private static native void extractSexNativeSet(long nativeContext, boolean extractSex);

    private static native boolean extractIssuedByNativeGet(long nativeContext);

    private static native void extractIssuedByNativeSet(long nativeContext, boolean extractIssuedBy);

    private static native boolean extractSurnameNativeGet(long nativeContext);

    private static native void extractSurnameNativeSet(long nativeContext, boolean extractSurname);

    private static native boolean extractPlaceOfBirthNativeGet(long nativeContext);

    private static native void extractPlaceOfBirthNativeSet(long nativeContext, boolean extractPlaceOfBirth);

    @Override
    protected final void destruct(long context) {
        nativeDestruct(context);
    }

    @Override
    public RomaniaIdFrontRecognizer clone() {
        // nativeCopy duplicates the native state, so the clone and this instance can be changed
        // and destroyed independently.
        return new RomaniaIdFrontRecognizer(nativeCopy(getNativeContext()));
    }

    private RomaniaIdFrontRecognizer(long nativeContext) {
        // Used by the public constructor and clone; unlike the parcel constructor it applies no
        // saved state.
        super(nativeContext, new Result(Entity.nativeGetNativeResultContext(nativeContext)));
    }

    @Override
    protected final byte[] serialize() {
        return nativeSerialize(getNativeContext());
    }

    @Override
    protected final void deserialize(byte[] bytes) {
        nativeDeserialize(getNativeContext(), bytes);
    }

    public static final class Result extends Recognizer.Result implements FaceImageResult, EncodedFaceImageResult, FullDocumentImageResult, EncodedFullDocumentImageResult {

        public static final Parcelable.Creator<Result> CREATOR = new Parcelable.Creator<Result>() {
            @Override
            public Result createFromParcel(Parcel parcel) {
                // A parcelled Result gets its own newly constructed native context, which
                // readFromParcel then fills.
                Result result = new Result(nativeConstruct());
                result.readFromParcel(parcel);
                return result;
            }

            @Override
            public Result[] newArray(int size) {
                return new Result[size];
            }
        };

        protected Result(long nativeContext) {
            super(nativeContext);
        }

        public Date getDateOfExpiry() {
            return dateOfExpiryNativeGet(getNativeContext());
        }

        public Date getDateOfIssue() {
            return dateOfIssueNativeGet(getNativeContext());
        }

        public String getAddress() {
            return addressNativeGet(getNativeContext());
        }

        public String getFirstName() {
            return firstNameNativeGet(getNativeContext());
        }

        @Deprecated
        public String getParentName() {
            return parentNameNativeGet(getNativeContext());
        }

        public String getCnpNumber() {
            return cnpNumberNativeGet(getNativeContext());
        }

        public String getNationality() {
            return nationalityNativeGet(getNativeContext());
        }

        public String getSex() {
            return sexNativeGet(getNativeContext());
        }

        public String getIssuedBy() {
            return issuedByNativeGet(getNativeContext());
        }

        public String getSurname() {
            return surnameNativeGet(getNativeContext());
        }

        public String getPlaceOfBirth() {
            return placeOfBirthNativeGet(getNativeContext());
        }

        public MrzResult getMrzResult() {
            // A zero handle means no MRZ result context exists, which is treated as an error
            // instead of returning null.
            long mrzResultNativeContext = mrzResultNativeGet(getNativeContext());
            if (mrzResultNativeContext == 0) {
                throw new RuntimeException("Invalid native context for mrzResult");
            }
            // The MrzResult is given this Result as owner, so it reads from native memory that
            // belongs to this Result.
            return new MrzResult(mrzResultNativeContext, this);
        }

        @Override
        public Image getFullDocumentImage() {
            long nativeImageContext = fullDocumentImageNativeGet(getNativeContext());
            // A zero handle means no image is available, for example when returning that image is
            // switched off.
            if (nativeImageContext != 0) {
                // The image wraps native memory owned by this Result rather than holding its own
                // copy.
                return ImageBuilder.buildImageFromNativeContext(nativeImageContext, true, this);
            } else {
                return null;
            }
        }

        @Override
        public Image getFaceImage() {
            long nativeImageContext = faceImageNativeGet(getNativeContext());
            if (nativeImageContext != 0) {
                return ImageBuilder.buildImageFromNativeContext(nativeImageContext, true, this);
            } else {
                return null;
            }
        }

        @Override
        public byte[] getEncodedFullDocumentImage() {
            // Per the encode option documented above, this is null when encoding of the full
            // document image is off.
            return encodedFullDocumentImageNativeGet(getNativeContext());
        }

        @Override
        public byte[] getEncodedFaceImage() {
            return encodedFaceImageNativeGet(getNativeContext());
        }

        private static native long nativeConstruct();

        private static native long nativeCopy(long context);

        private static native String firstNameNativeGet(long nativeContext);

        private static native String parentNameNativeGet(long nativeContext);

        private static native String cnpNumberNativeGet(long nativeContext);

        private static native String nationalityNativeGet(long nativeContext);

        private static native String addressNativeGet(long nativeContext);

        private static native String sexNativeGet(long nativeContext);

        private static native String surnameNativeGet(long nativeContext);

        private static native Date dateOfIssueNativeGet(long nativeContext);

        private static native Date dateOfExpiryNativeGet(long nativeContext);

        private static native String issuedByNativeGet(long nativeContext);

        private static native String placeOfBirthNativeGet(long nativeContext);

        private static native long mrzResultNativeGet(long nativeContext);

        private static native long faceImageNativeGet(long nativeContext);

        private static native byte[] encodedFaceImageNativeGet(long nativeContext);

        private static native long fullDocumentImageNativeGet(long nativeContext);

        private static native byte[] encodedFullDocumentImageNativeGet(long nativeContext);

        private static native byte[] nativeSerialize(long context);

        private static native void nativeDeserialize(long context, byte[] bytes);

        private static native void nativeDestruct(long context);

        @Override
        protected final void destruct(long context) {
            nativeDestruct(context);
        }

        @Override
        public Result clone() {
            // The copy gets its own native context, independent of the recognizer that produced
            // this Result.
            return new Result(nativeCopy(getNativeContext()));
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
            return "Romania Id Front Recognizer";
        }
    }
}

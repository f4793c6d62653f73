package com.microblink.blinkid.entities.recognizers.blinkid.czechia;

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
import com.microblink.blinkid.entities.recognizers.blinkid.imageresult.CombinedFullDocumentImageResult;
import com.microblink.blinkid.entities.recognizers.blinkid.imageresult.EncodedCombinedFullDocumentImageResult;
import com.microblink.blinkid.entities.recognizers.blinkid.imageresult.EncodedFaceImageResult;
import com.microblink.blinkid.entities.recognizers.blinkid.imageresult.EncodedSignatureImageResult;
import com.microblink.blinkid.entities.recognizers.blinkid.imageresult.FaceImageResult;
import com.microblink.blinkid.entities.recognizers.blinkid.imageresult.SignatureImageResult;
import com.microblink.blinkid.entities.settings.GlareDetectorOptions;
import com.microblink.blinkid.image.Image;
import com.microblink.blinkid.image.ImageBuilder;
import com.microblink.blinkid.results.date.Date;
import com.microblink.blinkid.secured.NativeLibraryLoader;

/**
 * This recognizer is a thin Java wrapper around a native recognizer. Every setting and every
 * result field lives in native memory that the long native context points to, and this class holds
 * no Java-side copy of that state.
 */
@Deprecated
public final class CzechiaCombinedRecognizer extends Recognizer<CzechiaCombinedRecognizer.Result> implements CombinedRecognizer, GlareDetectorOptions,
        FaceImageOptions, FaceImageDpiOptions, EncodeFaceImageOptions, FullDocumentImageOptions, FullDocumentImageDpiOptions,
        FullDocumentImageExtensionOptions, EncodeFullDocumentImagesOptions, SignatureImageOptions, SignatureImageDpiOptions,
        EncodeSignatureImageOptions {

    static {
        // The native library must be loaded before any native method in this class runs, so it is
        // loaded once when the class is initialised and before any constructor can call
        // nativeConstruct.
        NativeLibraryLoader.loadLibrary();
    }

    /**
     * Creates a new instance of this recognizer
     */
    public CzechiaCombinedRecognizer() {
        // nativeConstruct allocates a fresh native recognizer. The private constructor then binds
        // this Java object and its Result to that handle.
        this(nativeConstruct());
    }

    @Override
    protected final void destruct(long nativeContext) {
        // Releases the native recognizer behind nativeContext. No native getter or setter may be
        // called with that handle after this has run.
        nativeDestruct(nativeContext);
    }

    private CzechiaCombinedRecognizer(long nativeContext) {
        // The Result wraps the native result context that is derived from this recognizer's own
        // context. The Result therefore reads whatever the native recognizer last produced, not a
        // separate snapshot.
        super(nativeContext, new Result(Entity.nativeGetNativeResultContext(nativeContext)));
    }

    /**
     * This constructor is used when restoring from a Parcel. The caller supplies a native context
     * that has already been constructed, and the superclass then reads the parcelled state into
     * it.
     */
    CzechiaCombinedRecognizer(Parcel parcel, long nativeContext) {
        this(nativeContext, parcel);
    }

    /**
     * The argument order is reversed compared with the package-private constructor. Only the order
     * lets the two overloads coexist; both take the same two types.
     */
    private CzechiaCombinedRecognizer(long nativeContext, Parcel parcel) {
        super(nativeContext, new Result(Entity.nativeGetNativeResultContext(nativeContext)), parcel);
    }

    @Override
    protected final byte[] serialize() {
        // Settings are serialized by the native side. The byte layout is therefore only meaningful
        // to nativeDeserialize of this same class.
        return nativeSerialize(getNativeContext());
    }

    @Override
    protected final void deserialize(byte[] data) {
        // Overwrites the native settings in place with the bytes produced by serialize. The native
        // context itself stays the same.
        nativeDeserialize(getNativeContext(), data);
    }

    @Override
    public CzechiaCombinedRecognizer clone() {
        // The clone receives its own copy of the native context rather than sharing this one.
        // Changing a setting on the clone leaves the original unchanged.
        return new CzechiaCombinedRecognizer(nativeCopy(getNativeContext()));
    }

    @Override
    public CombinedResult getCombinedResult() {
        // The combined result is this recognizer's own Result object.
        return getResult();
    }

    @Override
    public void consumeResultFrom(Entity recognizer) {
        // Consuming from itself is a no-op. This avoids copying a native result onto itself.
        if (this == recognizer) {
            return;
        }
        // Only another CzechiaCombinedRecognizer can supply a compatible native result. Any other
        // entity type fails here instead of inside native code.
        if (!(recognizer instanceof CzechiaCombinedRecognizer)) {
            throw new IllegalArgumentException("Parameter type has to be CzechiaCombinedRecognizer");
        }

        // The other recognizer's Result context is passed, not its recognizer context, because the
        // native side copies result data only.
        nativeConsumeResult(getNativeContext(), recognizer.getResult().getNativeContext());
    }

    /**
     * Extension factors which are added to the height and the width by which the
     * Full Document Image is extended in relation to the located document
     * contours.
     *
     * @return ImageExtensionFactors instance.
     */
    @Override
    public ImageExtensionFactors getFullDocumentImageExtensionFactors() {
        // The native side returns the factors as a flat float array, which is rebuilt into an
        // ImageExtensionFactors object.
        return ImageExtensionFactors.createFromArray(fullDocumentImageExtensionFactorsNativeGet(getNativeContext()));
    }

    /**
     * Extension factors which are added to the height and the width by which the
     * Full Document Image is extended in relation to the located document
     * contours.
     * @param imageExtensionFactors
     *            Image extension factors used by Full Document image.
     */
    @Override
    public void setFullDocumentImageExtensionFactors(ImageExtensionFactors imageExtensionFactors) {
        // The factors are flattened into a float array for the native side. Passing null fails
        // with a NullPointerException before any native call is made.
        fullDocumentImageExtensionFactorsNativeSet(getNativeContext(), imageExtensionFactors.serializeToArray());
    }

    /**
     * Should localized glare be detected
     *
     * @param detectGlare
     *            <code>true</code> should enable glare detection and <code>false</code>
     *            should disable
     */
    @Override
    public void setDetectGlare(boolean detectGlare) {
        detectGlareNativeSet(getNativeContext(), detectGlare);
    }

    /**
     * @return boolean value of setting for detect glare
     *
     * @see #setDetectGlare
     */
    @Override
    public boolean shouldDetectGlare() {
        return detectGlareNativeGet(getNativeContext());
    }

    /**
     * When this option is set to true then the face image will be returned.
     * Otherwise, face image will not be returned.
     *
     * @param returnFaceImage
     *            should face image be returned
     */
    @Override
    public void setReturnFaceImage(boolean returnFaceImage) {
        returnFaceImageNativeSet(getNativeContext(), returnFaceImage);
    }

    /**
     * @return boolean value of setting for the face image return
     *
     * @see #setReturnFaceImage(boolean)
     */
    @Override
    public boolean shouldReturnFaceImage() {
        return returnFaceImageNativeGet(getNativeContext());
    }

    /**
     * When this option is set to true then, extracted face image is encoded
     * and returned as byte array.
     *
     * @param encodeFaceImage
     *            should face image be encoded
     */
    @Override
    public void setEncodeFaceImage(boolean encodeFaceImage) {
        encodeFaceImageNativeSet(getNativeContext(), encodeFaceImage);
    }

    /**
     * @return boolean value of setting for the face image encode
     *
     * @see #setEncodeFaceImage(boolean)
     */
    @Override
    public boolean shouldEncodeFaceImage() {
        return encodeFaceImageNativeGet(getNativeContext());
    }

    /**
     * Sets the desired DPI for extracting the face image from the document.
     *
     * @param dpi
     *            dpi of face image
     */
    @Override
    public void setFaceImageDpi(int dpi) {
        // The DPI is validated before it reaches native code, so a value outside the allowed range
        // never becomes part of the stored settings.
        DpiOptionsUtils.checkDpiRange(dpi);
        faceImageDpiNativeSet(getNativeContext(), dpi);
    }

    /**
     * @return desired value of DPI for extracting the face image from the document
     */
    @Override
    public int getFaceImageDpi() {
        return faceImageDpiNativeGet(getNativeContext());
    }

    /**
     * When this option is set to true, extracted full document image will be
     * returned. Otherwise, full document image will not be returned.
     *
     * @param returnFullDocumentImage
     *            should extracted full document image be returned
     */
    @Override
    public void setReturnFullDocumentImage(boolean returnFullDocumentImage) {
        returnFullDocumentImageNativeSet(getNativeContext(), returnFullDocumentImage);
    }

    /**
     * @return boolean value of setting for the full document image return
     *
     * @see #setReturnFullDocumentImage(boolean)
     */
    @Override
    public boolean shouldReturnFullDocumentImage() {
        return returnFullDocumentImageNativeGet(getNativeContext());
    }

    /**
     * When this option is set to true, extracted full document image will be
     * encoded and returned as byte array.
     *
     * @param encodeFullDocumentImage
     *            should extracted full document image be encoded and returned
     */
    @Override
    public void setEncodeFullDocumentImage(boolean encodeFullDocumentImage) {
        encodeFullDocumentImageNativeSet(getNativeContext(), encodeFullDocumentImage);
    }

    /**
     * @return boolean value of setting for encoding the full document image
     *
     * @see FullDocumentImageOptions#setReturnFullDocumentImage(boolean)
     * @see #setEncodeFullDocumentImage(boolean)
     */
    @Override
    public boolean shouldEncodeFullDocumentImage() {
        return encodeFullDocumentImageNativeGet(getNativeContext());
    }


    /**
     * Sets the desired DPI for extracting the full document image from the document.
     *
     * @param dpi
     *            dpi of full document image
     */
    @Override
    public void setFullDocumentImageDpi(int dpi) {
        // The same DPI range check as for the face image is applied before the native set.
        DpiOptionsUtils.checkDpiRange(dpi);
        fullDocumentImageDpiNativeSet(getNativeContext(), dpi);
    }

    /**
     * @return desired value of DPI for extracting the full document image from the document
     */
    @Override
    public int getFullDocumentImageDpi() {
        return fullDocumentImageDpiNativeGet(getNativeContext());
    }

    /**
     * When this option is set to true, extracted signature image will be
     * returned. Otherwise, signature image will not be returned.
     *
     * @param returnSignatureImage
     *            should signature image be returned
     */
    @Override
    public void setReturnSignatureImage(boolean returnSignatureImage) {
        returnSignatureImageNativeSet(getNativeContext(), returnSignatureImage);
    }

    /**
     * @return boolean value of setting for the signature image return
     *
     * @see #setReturnSignatureImage(boolean)
     */
    @Override
    public boolean shouldReturnSignatureImage() {
        return returnSignatureImageNativeGet(getNativeContext());
    }

    /**
     * When this option is set to true, extracted signature image will be
     * encoded and returned as byte array.
     *
     * @param encodeSignatureImage
     *            should signature image be encoded and returned
     */
    @Override
    public void setEncodeSignatureImage(boolean encodeSignatureImage) {
        encodeSignatureImageNativeSet(getNativeContext(), encodeSignatureImage);
    }

    /**
     * Sets the desired DPI for extracting the signature image from the document.
     *
     * @param dpi
     *            dpi of signature image
     */
    @Override
    public void setSignatureImageDpi(int dpi) {
        // The same DPI range check as for the face image is applied before the native set.
        DpiOptionsUtils.checkDpiRange(dpi);
        signatureImageDpiNativeSet(getNativeContext(), dpi);
    }

    /**
     * @return desired value of DPI for extracting the signature image from the document
     */
    @Override
    public int getSignatureImageDpi() {
        return signatureImageDpiNativeGet(getNativeContext());
    }

    /**
     * @return boolean value of setting for encoding the signature image
     *
     * @see #setEncodeSignatureImage(boolean)
     */
    @Override
    public boolean shouldEncodeSignatureImage() {
        return encodeSignatureImageNativeGet(getNativeContext());
    }

    /**
     * Specifies if authority should be extracted or not.
     *
     * @param extract
     *            if authority should be extracted
     */
    public void setExtractAuthority(boolean extract) {
        extractAuthorityNativeSet(getNativeContext(), extract);
    }

    /**
     * @return if Authority will be extracted or not
     *
     */
    public boolean shouldExtractAuthority() {
        return extractAuthorityNativeGet(getNativeContext());
    }

    /**
     * Specifies if date of birth should be extracted or not.
     *
     * @param extract
     *            if date of birth should be extracted
     */
    public void setExtractDateOfBirth(boolean extract) {
        extractDateOfBirthNativeSet(getNativeContext(), extract);
    }

    /**
     * @return if date of birth will be extracted or not
     *
     */
    public boolean shouldExtractDateOfBirth() {
        return extractDateOfBirthNativeGet(getNativeContext());
    }

    /**
     * Specifies if date of expiry should be extracted or not.
     *
     * @param extract
     *            if date of expiry should be extracted
     */
    public void setExtractDateOfExpiry(boolean extract) {
        extractDateOfExpiryNativeSet(getNativeContext(), extract);
    }

    /**
     * @return if date of expiry will be extracted or not
     *
     */
    public boolean shouldExtractDateOfExpiry() {
        return extractDateOfExpiryNativeGet(getNativeContext());
    }

    /**
     * Specifies if date of issue should be extracted or not.
     *
     * @param extract
     *            if date of issue should be extracted
     */
    public void setExtractDateOfIssue(boolean extract) {
        extractDateOfIssueNativeSet(getNativeContext(), extract);
    }

    /**
     * @return if date of issue will be extracted or not
     *
     */
    public boolean shouldExtractDateOfIssue() {
        return extractDateOfIssueNativeGet(getNativeContext());
    }

    /**
     * Specifies if given names should be extracted or not.
     *
     * @param extract
     *            if given names should be extracted
     */
    public void setExtractGivenNames(boolean extract) {
        extractGivenNamesNativeSet(getNativeContext(), extract);
    }

    /**
     * @return if given names will be extracted or not
     *
     */
    public boolean shouldExtractGivenNames() {
        return extractGivenNamesNativeGet(getNativeContext());
    }

    /**
     * Specifies if permanent stay should be extracted or not.
     *
     * @param extract
     *            if permanent stay should be extracted
     */
    public void setExtractPermanentStay(boolean extract) {
        extractPermanentStayNativeSet(getNativeContext(), extract);
    }

    /**
     * @return if permanent stay will be extracted or not
     *
     */
    public boolean shouldExtractPermanentStay() {
        return extractPermanentStayNativeGet(getNativeContext());
    }

    /**
     * Specifies if personal number should be extracted or not.
     *
     * @param extract
     *            if personal number should be extracted
     */
    public void setExtractPersonalNumber(boolean extract) {
        extractPersonalNumberNativeSet(getNativeContext(), extract);
    }

    /**
     * @return if personal number will be extracted or not
     *
     */
    public boolean shouldExtractPersonalNumber() {
        return extractPersonalNumberNativeGet(getNativeContext());
    }

    /**
     * Specifies if place of birth should be extracted or not.
     *
     * @param extract
     *            if place of birth should be extracted
     */
    public void setExtractPlaceOfBirth(boolean extract) {
        extractPlaceOfBirthNativeSet(getNativeContext(), extract);
    }

    /**
     * @return if place of birth will be extracted or not
     *
     */
    public boolean shouldExtractPlaceOfBirth() {
        return extractPlaceOfBirthNativeGet(getNativeContext());
    }

    /**
     * Specifies if sex should be extracted or not.
     *
     * @param extract
     *            if sex should be extracted
     */
    public void setExtractSex(boolean extract) {
        extractSexNativeSet(getNativeContext(), extract);
    }

    /**
     * @return if sex will be extracted or not
     *
     */
    public boolean shouldExtractSex() {
        return extractSexNativeGet(getNativeContext());
    }

    /**
     * Specifies if surname should be extracted or not.
     *
     * @param extract
     *            if surname should be extracted
     */
    public void setExtractSurname(boolean extract) {
        extractSurnameNativeSet(getNativeContext(), extract);
    }

    /**
     * @return if surname will be extracted or not
     *
     */
    public boolean shouldExtractSurname() {
        return extractSurnameNativeGet(getNativeContext());
    }

    private static native void nativeConsumeResult(long nativeContext, long resultNativeContext);

    private static native void detectGlareNativeSet(long nativeContext, boolean detectGlare);

    private static native boolean detectGlareNativeGet(long nativeContext);

    private static native void returnFaceImageNativeSet(long nativeContext, boolean returnFaceImage);

    private static native boolean returnFaceImageNativeGet(long nativeContext);

    private static native void encodeFaceImageNativeSet(long nativeContext, boolean encodeFaceImage);

    private static native boolean encodeFaceImageNativeGet(long nativeContext);

    private static native void faceImageDpiNativeSet(long nativeContext, int dpi);

    private static native int faceImageDpiNativeGet(long nativeContext);

    private static native void returnFullDocumentImageNativeSet(long nativeContext, boolean returnFullDocumentImage);

    private static native boolean returnFullDocumentImageNativeGet(long nativeContext);

    private static native void encodeFullDocumentImageNativeSet(long nativeContext, boolean encodeFullDocumentImage);

    private static native boolean encodeFullDocumentImageNativeGet(long nativeContext);

    private static native void fullDocumentImageDpiNativeSet(long nativeContext, int dpi);

    private static native int fullDocumentImageDpiNativeGet(long nativeContext);

    private static native void returnSignatureImageNativeSet(long nativeContext, boolean returnSignatureImage);

    private static native boolean returnSignatureImageNativeGet(long nativeContext);

    private static native void encodeSignatureImageNativeSet(long nativeContext, boolean encodeSignatureImage);

    private static native boolean encodeSignatureImageNativeGet(long nativeContext);

    private static native void signatureImageDpiNativeSet(long nativeContext, int dpi);

    private static native int signatureImageDpiNativeGet(long nativeContext);

    private static native void fullDocumentImageExtensionFactorsNativeSet(long nativeContext, float[] factors);

    private static native float[] fullDocumentImageExtensionFactorsNativeGet(long nativeContext);

    private static native void extractAuthorityNativeSet(long nativeContext, boolean extract);

    private static native boolean extractAuthorityNativeGet(long nativeContext);

    private static native void extractDateOfBirthNativeSet(long nativeContext, boolean extract);

    private static native boolean extractDateOfBirthNativeGet(long nativeContext);

    private static native void extractDateOfExpiryNativeSet(long nativeContext, boolean extract);

    private static native boolean extractDateOfExpiryNativeGet(long nativeContext);

    private static native void extractDateOfIssueNativeSet(long nativeContext, boolean extract);

    private static native boolean extractDateOfIssueNativeGet(long nativeContext);

    private static native void extractGivenNamesNativeSet(long nativeContext, boolean extract);

    private static native boolean extractGivenNamesNativeGet(long nativeContext);

    private static native void extractPermanentStayNativeSet(long nativeContext, boolean extract);

    private static native boolean extractPermanentStayNativeGet(long nativeContext);

    private static native void extractPersonalNumberNativeSet(long nativeContext, boolean extract);

    private static native boolean extractPersonalNumberNativeGet(long nativeContext);

    private static native void extractPlaceOfBirthNativeSet(long nativeContext, boolean extract);

    private static native boolean extractPlaceOfBirthNativeGet(long nativeContext);

    private static native void extractSexNativeSet(long nativeContext, boolean extract);

    private static native boolean extractSexNativeGet(long nativeContext);

    private static native void extractSurnameNativeSet(long nativeContext, boolean extract);

    private static native boolean extractSurnameNativeGet(long nativeContext);

    // Native methods for manipulating the native context
    private static native long nativeConstruct();

    private static native void nativeDestruct(long nativeContext);

    private static native byte[] nativeSerialize(long nativeContext);

    private static native void nativeDeserialize(long nativeContext, byte[] data);

    private static native long nativeCopy(long nativeContext);

    /**
     * Contains result of recognition
     */
    public static final class Result extends Recognizer.Result implements CombinedResult,
            CombinedDataMatchResult, FaceImageResult, EncodedFaceImageResult, CombinedFullDocumentImageResult,
            EncodedCombinedFullDocumentImageResult, SignatureImageResult, EncodedSignatureImageResult {

        /**
         * This creator rebuilds a Result from a Parcel. It first allocates a new, empty native
         * result and then fills it from the parcel, so the restored object never shares native
         * memory with the one that was written.
         */
        public static final Parcelable.Creator<Result> CREATOR = new Parcelable.Creator<Result>() {

            @Override
            public Result createFromParcel(Parcel source) {
                Result result = new Result(Result.nativeConstruct());
                result.readFromParcel(source);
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

        @Override
        protected final void destruct(long nativeContext) {
            nativeDestruct(nativeContext);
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
        public Result clone() {
            // As with the recognizer, the clone owns an independent copy of the native result.
            return new Result(nativeCopy(getNativeContext()));
        }

        @Override
        public boolean isScanningFirstSideDone() {
            // This reports whether the first side of the document has been scanned in the
            // combined, two-sided flow.
            return scanningFirstSideDoneNativeGet(getNativeContext());
        }

        /**
         * @return the givenNames given names of holder
         */
        public String getGivenNames() {
            return givenNamesNativeGet(getNativeContext());
        }

        /**
         * @return the surname of holder
         */
        public String getSurname() {
            return surnameNativeGet(getNativeContext());
        }

        /**
         * @return the sex of holder
         */
        public String getSex() {
            return sexNativeGet(getNativeContext());
        }

        /**
         * @return the date of birth of holder
         */
        public Date getDateOfBirth() {
            return dateOfBirthNativeGet(getNativeContext());
        }

        /**
         * @return the permission for permanent stay
         */
        public String getPermanentStay() {
            return permanentStayNativeGet(getNativeContext());
        }

        @Override
        public byte[] getEncodedFaceImage() {
            return encodedFaceImageNativeGet(getNativeContext());
        }

        @Override
        public byte[] getEncodedFrontFullDocumentImage() {
            return encodedFrontFullDocumentImageNativeGet(getNativeContext());
        }

        @Override
        public byte[] getEncodedBackFullDocumentImage() {
            return encodedBackFullDocumentImageNativeGet(getNativeContext());
        }

        /**
         * @return the document number
         */
        public String getDocumentNumber() {
            return documentNumberNativeGet(getNativeContext());
        }

        /**
         * @return the personal number
         */
        public String getPersonalNumber() {
            return personalNumberNativeGet(getNativeContext());
        }

        /**
         * @return the place of birth
         */
        public String getPlaceOfBirth() {
            return placeOfBirthNativeGet(getNativeContext());
        }

        /**
         * @return the authority
         */
        public String getAuthority() {
            return authorityNativeGet(getNativeContext());
        }

        /**
         * @return the date of issue
         */
        public Date getDateOfIssue() {
            return dateOfIssueNativeGet(getNativeContext());
        }

        /**
         * @return the date of expiry
         */
        public Date getDateOfExpiry() {
            return dateOfExpiryNativeGet(getNativeContext());
        }

        /**
         * @return the nationality
         */
        public String getNationality() {
            return nationalityNativeGet(getNativeContext());
        }

        /**
         * @return the image of holder's face
         */
        @Override
        public Image getFaceImage() {
            // A native handle of 0 means no face image is available, for example when returning it
            // was not enabled or nothing was found.
            final long nativeContext = faceImageNativeGet(getNativeContext());
            if (nativeContext != 0) {
                // The Image is built from the native handle, and this Result is passed in as well.
                return ImageBuilder.buildImageFromNativeContext(nativeContext, true, this);
            } else {
                return null;
            }
        }

        /**
         * @return the image of document's front side
         */
        @Override
        public Image getFullDocumentFrontImage() {
            // A handle of 0 means there is no front image, and the method returns null in that
            // case.
            final long nativeContext = fullDocumentFrontImageNativeGet(getNativeContext());
            if (nativeContext != 0) {
                return ImageBuilder.buildImageFromNativeContext(nativeContext, true, this);
            } else {
                return null;
            }
        }

        /**
         * @return the image of document's back side
         */
        @Override
        public Image getFullDocumentBackImage() {
            // A handle of 0 means there is no back image, and the method returns null in that
            // case.
            final long nativeContext = fullDocumentBackImageNativeGet(getNativeContext());
            if (nativeContext != 0) {
                return ImageBuilder.buildImageFromNativeContext(nativeContext, true, this);
            } else {
                return null;
            }
        }

        /**
         * @return the signature image
         */
        @Override
        public Image getSignatureImage() {
            // A handle of 0 means there is no signature image, and the method returns null in that
            // case.
            final long nativeContext = signatureImageNativeGet(getNativeContext());
            if (nativeContext != 0) {
                return ImageBuilder.buildImageFromNativeContext(nativeContext, true, this);
            } else {
                return null;
            }
        }

        public boolean isMrzVerified() {
            return mrzVerifiedNativeGet(getNativeContext());
        }

        @Override
        public byte[] getEncodedSignatureImage() {
            return encodedSignatureImageNativeGet(getNativeContext());
        }

        @Override
        public DataMatchState getDocumentDataMatch() {
            // The native int is used as an index into DataMatchState.values(), so the native
            // numbering must follow the enum's declaration order. A value outside 0 to length-1
            // throws ArrayIndexOutOfBoundsException. For example, 0 maps to the first declared
            // constant.
            return DataMatchState.values()[documentDataMatchNativeGet(getNativeContext())];
        }

        @Override
        public String toString() {
            // The result describes itself with a fixed label, not with the recognized data.
            return "Czechia Combined Recognizer";
        }

        /*
         * Native methods
         */
        private static native long nativeConstruct();

        private static native void nativeDestruct(long nativeContext);

        private static native byte[] nativeSerialize(long nativeContext);

        private static native void nativeDeserialize(long nativeContext, byte[] data);

        private static native long nativeCopy(long nativeContext);

        private static native byte[] encodedBackFullDocumentImageNativeGet(long nativeContext);

        private static native byte[] encodedFrontFullDocumentImageNativeGet(long nativeContext);

        private static native byte[] encodedFaceImageNativeGet(long nativeContext);

        private static native long signatureImageNativeGet(long nativeContext);

        private static native long fullDocumentFrontImageNativeGet(long nativeContext);

        private static native long fullDocumentBackImageNativeGet(long nativeContext);

        private static native long faceImageNativeGet(long nativeContext);

        private static native String nationalityNativeGet(long nativeContext);

        private static native Date dateOfExpiryNativeGet(long nativeContext);

        private static native Date dateOfIssueNativeGet(long nativeContext);

        private static native String authorityNativeGet(long nativeContext);

        private static native String placeOfBirthNativeGet(long nativeContext);

        private static native String personalNumberNativeGet(long nativeContext);

        private static native String documentNumberNativeGet(long nativeContext);

        private static native String permanentStayNativeGet(long nativeContext);

        private static native Date dateOfBirthNativeGet(long nativeContext);

        private static native String sexNativeGet(long nativeContext);

        private static native String surnameNativeGet(long nativeContext);

        private static native String givenNamesNativeGet(long nativeContext);

        private static native boolean scanningFirstSideDoneNativeGet(long nativeContext);

        private static native boolean mrzVerifiedNativeGet(long nativeContext);

        private static native byte[] encodedSignatureImageNativeGet(long nativeContext);

        private static native int documentDataMatchNativeGet(long nativeContext);
    }

    /**
     * Constants used for document verification
     */
    public static final class VerificationConstants {
        /**
         * Each key is the lower-camel-case form of the matching Result property.
         * ScanningFirstSideDone, for example, corresponds to isScanningFirstSideDone.
         */
        public static final String ScanningFirstSideDone = "scanningFirstSideDone";
        public static final String GivenNames = "givenNames";
        public static final String Surname = "surname";
        public static final String Sex = "sex";
        public static final String DateOfBirth = "dateOfBirth";
        public static final String PermanentStay = "permanentStay";
        public static final String DocumentDataMatch = "documentDataMatch";
        public static final String DocumentNumber = "documentNumber";
        public static final String PersonalNumber = "personalNumber";
        public static final String PlaceOfBirth = "placeOfBirth";
        public static final String Authority = "authority";
        public static final String DateOfIssue = "dateOfIssue";
        public static final String DateOfExpiry = "dateOfExpiry";
        public static final String Nationality = "nationality";
        public static final String MrzVerified = "mrzVerified";
        public static final String FaceImage = "faceImage";
        public static final String FullDocumentFrontImage = "fullDocumentFrontImage";
        public static final String FullDocumentBackImage = "fullDocumentBackImage";
        public static final String SignatureImage = "signatureImage";
        public static final String EncodedFaceImage = "encodedFaceImage";
        public static final String EncodedSignatureImage = "encodedSignatureImage";
        public static final String EncodedFrontFullDocumentImage = "encodedFrontFullDocumentImage";
        public static final String EncodedBackFullDocumentImage = "encodedBackFullDocumentImage";
    }

    /**
     * Restoring from a Parcel always starts from a newly constructed native recognizer, and the
     * parcelled settings are then read into it.
     */
    public static final Parcelable.Creator<CzechiaCombinedRecognizer> CREATOR = new Creator<CzechiaCombinedRecognizer>() {

        @Override
        public CzechiaCombinedRecognizer createFromParcel(Parcel source) {
            return new CzechiaCombinedRecognizer(source, nativeConstruct());
        }

        @Override
        public CzechiaCombinedRecognizer[] newArray(int size) {
            return new CzechiaCombinedRecognizer[size];
        }
    };
}

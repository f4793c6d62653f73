package com.microblink.blinkid.entities.recognizers.blinkid.ireland;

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
 * Recognizer performing recognition of Ireland driver license.
 */
@Deprecated
public final class IrelandDlFrontRecognizer extends Recognizer<IrelandDlFrontRecognizer.Result> implements GlareDetectorOptions, FaceImageOptions, FaceImageDpiOptions, EncodeFaceImageOptions, FullDocumentImageOptions, FullDocumentImageDpiOptions, FullDocumentImageExtensionOptions, EncodeFullDocumentImagesOptions, SignatureImageOptions, SignatureImageDpiOptions, EncodeSignatureImageOptions {

    /**
     * Recognition result of IrelandDlFrontRecognizer.
     */
    public static final class Result extends Recognizer.Result implements FaceImageResult, EncodedFaceImageResult, FullDocumentImageResult, EncodedFullDocumentImageResult, SignatureImageResult, EncodedSignatureImageResult {

        /**
         * Deserializes the native result context.
         */
        @Override
        protected final void deserialize(byte[] data) {
            // Restores result fields into the existing native result context; the data must come
            // from serialize of the same result type.
            nativeDeserialize(getNativeContext(), data);
        }

        /**
         * Serializes the native result context.
         */
        @Override
        protected final byte[] serialize() {
            return nativeSerialize(getNativeContext());
        }

        /**
         * Wraps an existing native result handle; whether it is owned or borrowed depends on the
         * caller, as the recognizer constructors and clone show.
         */
        protected Result(long nativeContext) {
            super(nativeContext);
        }

        /**
         * @return address of the document owner
         */
        public String getAddress() {
            return addressNativeGet(getNativeContext());
        }

        /**
         * @return date of birth of the document owner
         */
        public Date getDateOfBirth() {
            return dateOfBirthNativeGet(getNativeContext());
        }

        /**
         * @return date of expiry of document license
         */
        public Date getDateOfExpiry() {
            return dateOfExpiryNativeGet(getNativeContext());
        }

        /**
         * @return date of issue of document
         */
        public Date getDateOfIssue() {
            return dateOfIssueNativeGet(getNativeContext());
        }

        /**
         * @return driver number
         */
        public String getDriverNumber() {
            return driverNumberNativeGet(getNativeContext());
        }

        @Override
        public byte[] getEncodedFaceImage() {
            // Every getter reads the native context on each call; nothing is cached in Java
            // fields.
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
         * Returns face image of the document owner's face, if found on the document.
         *
         * @return Image of document owner's face. <code>null</code> if not found on document
         */
        @Override
        public Image getFaceImage() {
            // A zero handle means no face image is available, and null is returned instead of an
            // Image.
            long nativeContext = faceImageNativeGet(getNativeContext());
            if (nativeContext != 0) {
                // The result itself is passed along with the handle, so the built Image is tied to
                // this result.
                return ImageBuilder.buildImageFromNativeContext(nativeContext, true, this);
            }
            return null;
        }

        /**
         * @return First name of the document owner
         */
        public String getFirstName() {
            return firstNameNativeGet(getNativeContext());
        }

        /**
         * Returns image of the whole document, if found on document.
         *
         * @return Image of the whole document. <code>null</code> if not found on document
         */
        @Override
        public Image getFullDocumentImage() {
            // A zero handle means no full document image is available, and null is returned.
            long nativeContext = fullDocumentImageNativeGet(getNativeContext());
            if (nativeContext != 0) {
                return ImageBuilder.buildImageFromNativeContext(nativeContext, true, this);
            }
            return null;
        }

        /**
         * @return Name of authority which issued document
         */
        public String getIssuedBy() {
            return issuedByNativeGet(getNativeContext());
        }

        /**
         * @return driver licence categories
         */
        public String getLicenceCategories() {
            return licenceCategoriesNativeGet(getNativeContext());
        }

        /**
         * @return driver licence number
         */
        public String getLicenceNumber() {
            return licenceNumberNativeGet(getNativeContext());
        }

        /**
         * @return Place of birth of the document owner
         */
        public String getPlaceOfBirth() {
            return placeOfBirthNativeGet(getNativeContext());
        }

        /**
         * Returns signature image of the document owner, if extracted.
         *
         * @return Image of the signature of the document owner
         */
        @Override
        public Image getSignatureImage() {
            // A zero handle means no signature image is available, and null is returned.
            long nativeContext = signatureImageNativeGet(getNativeContext());
            if (nativeContext != 0) {
                return ImageBuilder.buildImageFromNativeContext(nativeContext, true, this);
            }
            return null;
        }

        /**
         * @return Last name of the document owner
         */
        public String getSurname() {
            return surnameNativeGet(getNativeContext());
        }

        @Override
        protected final void destruct(long nativeContext) {
            nativeDestruct(nativeContext);
        }

        @Override
        public Result clone() {
            // Makes a separate native copy, so the clone stays valid independently of this result
            // and of its recognizer.
            return new Result(nativeCopy(getNativeContext()));
        }

        /**
         * These natives are separate from the recognizer's natives of the same names because they
         * belong to the nested class.
         */
        private static native String addressNativeGet(long nativeContext);

        private static native Date dateOfBirthNativeGet(long nativeContext);

        private static native Date dateOfExpiryNativeGet(long nativeContext);

        private static native Date dateOfIssueNativeGet(long nativeContext);

        private static native String driverNumberNativeGet(long nativeContext);

        private static native byte[] encodedFaceImageNativeGet(long nativeContext);

        private static native byte[] encodedFullDocumentImageNativeGet(long nativeContext);

        private static native byte[] encodedSignatureImageNativeGet(long nativeContext);

        private static native long faceImageNativeGet(long nativeContext);

        private static native String firstNameNativeGet(long nativeContext);

        private static native long fullDocumentImageNativeGet(long nativeContext);

        private static native String issuedByNativeGet(long nativeContext);

        private static native String licenceCategoriesNativeGet(long nativeContext);

        private static native String licenceNumberNativeGet(long nativeContext);

        private static native long nativeConstruct();

        private static native long nativeCopy(long nativeContext);

        private static native void nativeDeserialize(long nativeContext, byte[] data);

        private static native void nativeDestruct(long nativeContext);

        private static native byte[] nativeSerialize(long nativeContext);

        private static native String placeOfBirthNativeGet(long nativeContext);

        private static native long signatureImageNativeGet(long nativeContext);

        private static native String surnameNativeGet(long nativeContext);

        public static final Parcelable.Creator<Result> CREATOR = new Parcelable.Creator<Result>() {
            @Override
            public Result createFromParcel(Parcel in) {
                // A standalone native result is allocated first, because readFromParcel restores
                // data into an existing context.
                Result result = new Result(nativeConstruct());
                result.readFromParcel(in);
                return result;
            }

            @Override
            public Result[] newArray(int size) {
                return new Result[size];
            }
        };

        @Override
        public String toString() {
            // Kept identical to the string returned by the template's Result.
            return "Ireland Dl Front Recognizer";
        }
    }

    private static native void nativeConsumeResult(long dstNativeContext, long srcNativeContext);

    private static native boolean detectGlareNativeGet(long nativeContext);

    private static native void detectGlareNativeSet(long nativeContext, boolean detectGlare);

    private static native int faceImageDpiNativeGet(long nativeContext);

    private static native void faceImageDpiNativeSet(long nativeContext, int dpi);

    private static native boolean encodeFaceImageNativeGet(long nativeContext);

    private static native void encodeFaceImageNativeSet(long nativeContext, boolean encode);

    private static native int fullDocumentImageDpiNativeGet(long nativeContext);

    private static native void fullDocumentImageDpiNativeSet(long nativeContext, int fullDocumentImageDpi);

    private static native float[] fullDocumentImageExtensionFactorsNativeGet(long nativeContext);

    private static native void fullDocumentImageExtensionFactorsNativeSet(long nativeContext, float[] extensionFactors);

    private static native boolean returnFullDocumentImageNativeGet(long nativeContext);

    private static native void returnFullDocumentImageNativeSet(long nativeContext, boolean returnFullDocumentImage);

    private static native boolean encodeFullDocumentImageNativeGet(long nativeContext);

    private static native void encodeFullDocumentImageNativeSet(long nativeContext, boolean encode);

    private static native int signatureImageDpiNativeGet(long nativeContext);

    private static native void signatureImageDpiNativeSet(long nativeContext, int dpi);

    private static native boolean encodeSignatureImageNativeGet(long nativeContext);

    private static native void encodeSignatureImageNativeSet(long nativeContext, boolean encode);

    private static native boolean returnSignatureImageNativeGet(long nativeContext);

    private static native void returnSignatureImageNativeSet(long nativeContext, boolean returnSignatureImage);

    private static native boolean returnFaceImageNativeGet(long nativeContext);

    private static native void returnFaceImageNativeSet(long nativeContext, boolean returnFaceImage);

    private static native boolean extractAddressNativeGet(long nativeContext);

    private static native void extractAddressNativeSet(long nativeContext, boolean extractAddress);

    private static native boolean extractDateOfBirthNativeGet(long nativeContext);

    private static native void extractDateOfBirthNativeSet(long nativeContext, boolean extractDateOfBirth);

    private static native boolean extractDateOfExpiryNativeGet(long nativeContext);

    private static native void extractDateOfExpiryNativeSet(long nativeContext, boolean extractDateOfExpiry);

    private static native boolean extractDateOfIssueNativeGet(long nativeContext);

    private static native void extractDateOfIssueNativeSet(long nativeContext, boolean extractDateOfIssue);

    private static native boolean extractFirstNameNativeGet(long nativeContext);

    private static native void extractFirstNameNativeSet(long nativeContext, boolean extractFirstName);

    private static native boolean extractIssuedByNativeGet(long nativeContext);

    private static native void extractIssuedByNativeSet(long nativeContext, boolean extractIssuedBy);

    private static native boolean extractLicenceCategoriesNativeGet(long nativeContext);

    private static native void extractLicenceCategoriesNativeSet(long nativeContext, boolean extractLicenceCategories);

    private static native boolean extractLicenceNumberNativeGet(long nativeContext);

    private static native void extractLicenceNumberNativeSet(long nativeContext, boolean extractLicenceNumber);

    private static native boolean extractPlaceOfBirthNativeGet(long nativeContext);

    private static native void extractPlaceOfBirthNativeSet(long nativeContext, boolean extractPlaceOfBirth);

    private static native boolean extractSurnameNativeGet(long nativeContext);

    private static native void extractSurnameNativeSet(long nativeContext, boolean extractSurname);

    private native static long nativeConstruct();

    /** Creates a deep copy of native context */
    private native static long nativeCopy(long nativeContext);

    private static native void nativeDeserialize(long nativeContext, byte[] data);

    private static native void nativeDestruct(long nativeContext);

    private static native byte[] nativeSerialize(long nativeContext);

    /** Serializes the native context */
    @Override
    protected final byte[] serialize() {
        // The byte layout written here is whatever the native side produces; deserialize must
        // receive exactly this output for the same recognizer type.
        return nativeSerialize(getNativeContext());
    }

    /** Deserializes the native context */
    @Override
    protected final void deserialize(byte[] data) {
        // Overwrites the settings held by the existing native context in place; the context must
        // already exist, which every constructor guarantees before this can run.
        nativeDeserialize(getNativeContext(), data);
    }

    /** Destroys the native context */
    @Override
    protected final void destruct(long nativeContext) {
        nativeDestruct(nativeContext);
    }

    @Override
    public void consumeResultFrom(Entity other) {
        // Consuming from itself is a no-op, so a recognizer can be passed its own instance without
        // the native call copying a context onto itself.
        if (this == other) {
            return;
        }
        // Only the same recognizer type has a compatible native result layout, so any other entity
        // is rejected before native code sees its handle.
        if (!(other instanceof IrelandDlFrontRecognizer)) {
            throw new IllegalArgumentException("Parameter type has to be IrelandDlFrontRecognizer");
        }
        // Copies the other recognizer's result into this recognizer's native context; the source
        // is read through its Result handle, not the recognizer handle.
        nativeConsumeResult(getNativeContext(), other.getResult().getNativeContext());
    }

    public IrelandDlFrontRecognizer() {
        // A fresh native context is created here and then owned by this object, which releases it
        // through destroy.
        this(nativeConstruct());
    }

    private IrelandDlFrontRecognizer(long nativeContext) {
        // The Result does not get its own native allocation; it wraps the result context embedded
        // in the recognizer context, so it stays valid only while this recognizer's context does.
        super(nativeContext, new Result(Entity.nativeGetNativeResultContext(nativeContext)));
    }

    IrelandDlFrontRecognizer(Parcel in, long nativeContext) {
        // The argument order is swapped to reach the private constructor below; both take the same
        // values and differ only in signature.
        this(nativeContext, in);
    }

    /** Creates the recognizer from the given native context and parcel */
    private IrelandDlFrontRecognizer(long nativeContext, Parcel in) {
        // The native context must be allocated before the parcel is read, because the super
        // constructor restores state into it.
        super(nativeContext, new Result(Entity.nativeGetNativeResultContext(nativeContext)), in);
    }

    /** Clones this recognizer */
    @Override
    public IrelandDlFrontRecognizer clone() {
        // The copy gets its own native context, so later setting changes on either recognizer do
        // not affect the other.
        return new IrelandDlFrontRecognizer(nativeCopy(getNativeContext()));
    }

    @Override
    public boolean shouldDetectGlare() {
        return detectGlareNativeGet(getNativeContext());
    }

    @Override
    public void setDetectGlare(boolean detectGlare) {
        detectGlareNativeSet(getNativeContext(), detectGlare);
    }

    /**
     * @return true, if face image should be returned, false if not
     */
    @Override
    public boolean shouldReturnFaceImage() {
        return returnFaceImageNativeGet(getNativeContext());
    }

    /**
     * Set this to true if you want to return image of document owner's face
     * if it is found on document.
     *
     * @param returnFaceImage true if face image should be returned, false if not
     */
    @Override
    public void setReturnFaceImage(boolean returnFaceImage) {
        returnFaceImageNativeSet(getNativeContext(), returnFaceImage);
    }

    /**
     * @return true if flag for encoding face image is set to true.
     */
    @Override
    public boolean shouldEncodeFaceImage() {
        return encodeFaceImageNativeGet(getNativeContext());
    }

    /**
     * Set this flag to true if you wish to return encoded face image.
     *
     * @param encodeFaceImage Flag for encoding face image.
     */
    @Override
    public void setEncodeFaceImage(boolean encodeFaceImage) {
        encodeFaceImageNativeSet(getNativeContext(), encodeFaceImage);
    }

    /**
     * @return get the dpi that is used for extraction of face image
     */
    @Override
    public int getFaceImageDpi() {
        return faceImageDpiNativeGet(getNativeContext());
    }

    /**
     * Sets the dpi that should be used for extraction of face image.
     *
     * @param faceImageDpi dpi to use for extraction of face image.
     */
    @Override
    public void setFaceImageDpi(int faceImageDpi) {
        // The range check runs before the native write, so an out-of-range value that makes the
        // check fail never reaches the native setting.
        DpiOptionsUtils.checkDpiRange(faceImageDpi);
        faceImageDpiNativeSet(getNativeContext(), faceImageDpi);
    }

    /**
     * Returns the current preference for full document image result.
     * @return Value of setting for returning full document image.
     */
    @Override
    public boolean shouldReturnFullDocumentImage() {
        return returnFullDocumentImageNativeGet(getNativeContext());
    }

    /**
     * Sets the preference for returning full document image.
     * @param returnFullDocumentImage true if full document image should be returned, false otherwise.
     */
    @Override
    public void setReturnFullDocumentImage(boolean returnFullDocumentImage) {
        returnFullDocumentImageNativeSet(getNativeContext(), returnFullDocumentImage);
    }

    /**
     * Returns the current extension factors for full document image.
     * @return The extension factors for full document image.
     */
    @Override
    public ImageExtensionFactors getFullDocumentImageExtensionFactors() {
        // Native code keeps the factors as a flat float array; this rebuilds the value object from
        // it on every call, so nothing is cached on the Java side.
        return ImageExtensionFactors.createFromArray(fullDocumentImageExtensionFactorsNativeGet(getNativeContext()));
    }

    /**
     * Sets the extension factors for full document image.
     *
     * @param factors
     *            Image extension factors.
     */
    @Override
    public void setFullDocumentImageExtensionFactors(ImageExtensionFactors factors) {
        // The factors are converted to the flat array form the native setter expects; a null
        // argument fails here, before any native call.
        fullDocumentImageExtensionFactorsNativeSet(getNativeContext(), factors.serializeToArray());
    }

    /**
     * @return get the dpi that is used for extraction of full document image.
     */
    @Override
    public int getFullDocumentImageDpi() {
        return fullDocumentImageDpiNativeGet(getNativeContext());
    }

    /**
     * Sets the dpi that should be used for extraction of full document image.
     *
     * @param fullDocumentImageDpi dpi to use for extraction of full document image.
     */
    @Override
    public void setFullDocumentImageDpi(int fullDocumentImageDpi) {
        // Same ordering as for the face image: validate the dpi first, then store it natively.
        DpiOptionsUtils.checkDpiRange(fullDocumentImageDpi);
        fullDocumentImageDpiNativeSet(getNativeContext(), fullDocumentImageDpi);
    }

    /**
     * @return true if flag for encoding full document image is set to true.
     */
    @Override
    public boolean shouldEncodeFullDocumentImage() {
        return encodeFullDocumentImageNativeGet(getNativeContext());
    }

    /**
     * Set this flag to true if you wish to return encoded full document image.
     *
     * @param encodeFullDocumentImage Flag for encoding full document image.
     */
    @Override
    public void setEncodeFullDocumentImage(boolean encodeFullDocumentImage) {
        encodeFullDocumentImageNativeSet(getNativeContext(), encodeFullDocumentImage);
    }

    /**
     * @return true, if signature image should be returned, false if not
     */
    @Override
    public boolean shouldReturnSignatureImage() {
        return returnSignatureImageNativeGet(getNativeContext());
    }

    /**
     * Set this to true if you want to return image document owner's signature
     * if it is found on the document.
     *
     * @param returnSignatureImage true if signature image should be returned, false if not
     */
    @Override
    public void setReturnSignatureImage(boolean returnSignatureImage) {
        returnSignatureImageNativeSet(getNativeContext(), returnSignatureImage);
    }

    /**
     * @return true if flag for encoding signature image is set to true.
     */
    @Override
    public boolean shouldEncodeSignatureImage() {
        return encodeSignatureImageNativeGet(getNativeContext());
    }

    /**
     * Set this flag to true if you wish to return encoded signature image.
     *
     * @param encodeSignatureImage Flag for encoding signature image.
     */
    @Override
    public void setEncodeSignatureImage(boolean encodeSignatureImage) {
        encodeSignatureImageNativeSet(getNativeContext(), encodeSignatureImage);
    }

    /**
     * @return get the dpi that is used for extraction of signature image
     */
    @Override
    public int getSignatureImageDpi() {
        return signatureImageDpiNativeGet(getNativeContext());
    }

    /**
     * Sets the dpi that should be used for extraction of signature image.
     *
     * @param signatureImageDpi dpi to use for extraction of signature image.
     */
    @Override
    public void setSignatureImageDpi(int signatureImageDpi) {
        // Same ordering as for the face image: validate the dpi first, then store it natively.
        DpiOptionsUtils.checkDpiRange(signatureImageDpi);
        signatureImageDpiNativeSet(getNativeContext(), signatureImageDpi);
    }

    /** Should issued by field be extracted
     * @return true if issued by field should be extracted, false if not
     */
    public boolean shouldExtractIssuedBy() {
        return extractIssuedByNativeGet(getNativeContext());
    }

    /**
     * Should issued by field be extracted
     *
     * @param extract true if issued by field should be extracted, false if not
     */
    public void setExtractIssuedBy(boolean extract) {
        extractIssuedByNativeSet(getNativeContext(), extract);
    }

    /** Should first name field be extracted
     * @return true if first name field should be extracted, false if not
     */
    public boolean shouldExtractFirstName() {
        return extractFirstNameNativeGet(getNativeContext());
    }

    /**
     * Should first name field be extracted
     *
     * @param extract true if first name field should be extracted, false if not
     */
    public void setExtractFirstName(boolean extract) {
        extractFirstNameNativeSet(getNativeContext(), extract);
    }

    /** Should surname field be extracted
     * @return true if surname field should be extracted, false if not
     */
    public boolean shouldExtractSurname() {
        return extractSurnameNativeGet(getNativeContext());
    }

    /**
     * Should surname field be extracted
     *
     * @param extract true if surname field should be extracted, false if not
     */
    public void setExtractSurname(boolean extract) {
        extractSurnameNativeSet(getNativeContext(), extract);
    }

    /** Should place of birth field be extracted
     * @return true if place of birth field should be extracted, false if not
     */
    public boolean shouldExtractPlaceOfBirth() {
        return extractPlaceOfBirthNativeGet(getNativeContext());
    }

    /**
     * Should place of birth field be extracted
     *
     * @param extract true if place of birth field should be extracted, false if not
     */
    public void setExtractPlaceOfBirth(boolean extract) {
        extractPlaceOfBirthNativeSet(getNativeContext(), extract);
    }

    /** Should address field be extracted
     * @return true if address field should be extracted, false if not
     */
    public boolean shouldExtractAddress() {
        return extractAddressNativeGet(getNativeContext());
    }

    /**
     * Should address field be extracted
     *
     * @param extract true if address field should be extracted, false if not
     */
    public void setExtractAddress(boolean extract) {
        extractAddressNativeSet(getNativeContext(), extract);
    }

    /** Should date of birth field be extracted
     * @return true if date of birth field should be extracted, false if not
     */
    public boolean shouldExtractDateOfBirth() {
        return extractDateOfBirthNativeGet(getNativeContext());
    }

    /**
     * Should date of birth field be extracted
     *
     * @param extract true if date of birth field should be extracted, false if not
     */
    public void setExtractDateOfBirth(boolean extract) {
        extractDateOfBirthNativeSet(getNativeContext(), extract);
    }

    /** Should date of issue field be extracted
     * @return true if date of issue field should be extracted, false if not
     */
    public boolean shouldExtractDateOfIssue() {
        return extractDateOfIssueNativeGet(getNativeContext());
    }

    /**
     * Should date of issue field be extracted
     *
     * @param extract true if date of issue field should be extracted, false if not
     */
    public void setExtractDateOfIssue(boolean extract) {
        extractDateOfIssueNativeSet(getNativeContext(), extract);
    }

    /** Should date of expiry field be extracted
     * @return true if date of expiry field should be extracted, false if not
     */
    public boolean shouldExtractDateOfExpiry() {
        return extractDateOfExpiryNativeGet(getNativeContext());
    }

    /**
     * Should date of expiry field be extracted
     *
     * @param extract true if date of expiry field should be extracted, false if not
     */
    public void setExtractDateOfExpiry(boolean extract) {
        extractDateOfExpiryNativeSet(getNativeContext(), extract);
    }

    /** Should licence categories field be extracted
     * @return true if licence categories field should be extracted, false if not
     */
    public boolean shouldExtractLicenceCategories() {
        return extractLicenceCategoriesNativeGet(getNativeContext());
    }

    /**
     * Should licence categories field be extracted
     *
     * @param extract true if licence categories field should be extracted, false if not
     */
    public void setExtractLicenceCategories(boolean extract) {
        extractLicenceCategoriesNativeSet(getNativeContext(), extract);
    }

    /** Should licence number field be extracted
     * @return true if licence number field should be extracted, false if not
     */
    public boolean shouldExtractLicenceNumber() {
        return extractLicenceNumberNativeGet(getNativeContext());
    }

    /**
     * Should licence number field be extracted
     *
     * @param extract true if licence number field should be extracted, false if not
     */
    public void setExtractLicenceNumber(boolean extract) {
        extractLicenceNumberNativeSet(getNativeContext(), extract);
    }

    public static final Parcelable.Creator<IrelandDlFrontRecognizer> CREATOR = new Parcelable.Creator<IrelandDlFrontRecognizer>() {
        @Override
        public IrelandDlFrontRecognizer createFromParcel(Parcel in) {
            // The parcel constructor receives a newly allocated native context and restores the
            // parcelled settings into it.
            return new IrelandDlFrontRecognizer(in, IrelandDlFrontRecognizer.nativeConstruct());
        }

        @Override
        public IrelandDlFrontRecognizer[] newArray(int size) {
            return new IrelandDlFrontRecognizer[size];
        }
    };

    static {
        // Loads the native library when the class is initialized, before any of the native methods
        // above can be called.
        NativeLibraryLoader.loadLibrary();
    }
}

package com.microblink.blinkid.entities.recognizers.blinkid.croatia;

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
 * Recognizer that is able to extract information from both sides of Croatian ID card, together with
 * full document images of both sides.
 */
@Deprecated
public final class CroatiaCombinedRecognizer extends Recognizer<CroatiaCombinedRecognizer.Result> implements CombinedRecognizer, GlareDetectorOptions, FaceImageOptions, FaceImageDpiOptions, EncodeFaceImageOptions, FullDocumentImageOptions, FullDocumentImageDpiOptions, FullDocumentImageExtensionOptions, EncodeFullDocumentImagesOptions, SignatureImageOptions, SignatureImageDpiOptions, EncodeSignatureImageOptions {
    static {
        // Loads the native library once when the class is initialised, before any of the native
        // methods below can be called; every getter and setter here goes through JNI and would
        // fail without it.
        NativeLibraryLoader.loadLibrary();
    }

    @Override
    public CombinedResult getCombinedResult() {
        // The recognizer's result already implements CombinedResult, so the same object is
        // returned and no conversion or copy happens here.
        return getResult();
    }

    /**
     * Keys naming each setting and result field of this recognizer; they are plain strings, so a
     * renamed value no longer matches any code that compares against the old text.
     */
    public static final class VerificationConstants {

        /** date of birth constant */
        public static final String DateOfBirth = "dateOfBirth";
        /** date of expiry constant */
        public static final String DateOfExpiry = "dateOfExpiry";
        /** date of expiry permanent constant */
        public static final String DateOfExpiryPermanent = "dateOfExpiryPermanent";
        /** document number constant */
        public static final String DocumentNumber = "documentNumber";
        /** first name constant */
        public static final String FirstName = "firstName";
        /** last name constant */
        public static final String LastName = "lastName";
        /** sex constant */
        public static final String Sex = "sex";
        /** issuer constant */
        public static final String IssuedBy = "issuedBy";

        /** document data match constant */
        public static final String DocumentDataMatch = "documentDataMatch";
        /** face image constant */
        public static final String FaceImage = "faceImage";
        /** encoded face image constant */
        public static final String EncodedFaceImage = "encodedFaceImage";
        /** full document front image constant */
        public static final String FullDocumentFrontImage = "fullDocumentFrontImage";
        /** encoded front full document image constant */
        public static final String EncodedFrontFullDocumentImage = "encodedFrontFullDocumentImage";
        /** full document back image constant */
        public static final String FullDocumentBackImage = "fullDocumentBackImage";
        /** encoded back full document image constant */
        public static final String EncodedBackFullDocumentImage = "encodedBackFullDocumentImage";
        /** signature image constant */
        public static final String SignatureImage = "signatureImage";
        /** encoded signature image constant */
        public static final String EncodedSignatureImage = "encodedSignatureImage";
        /** scanning first side done constant */
        public static final String ScanningFirstSideDone = "scanningFirstSideDone";

        public static final String Oib = "oib";

        public static final String DateOfIssue = "dateOfIssue";

        public static final String Residence = "residence";

        public static final String Citizenship = "citizenship";

        public static final String DocumentForNonResident = "documentForNonResident";

        public static final String DocumentBilingual = "documentBilingual";

        public static final String MrzVerified = "mrzVerified";

    }

    /**
     * Recognizer result for Croatia combined recognizer
     */
    public static final class Result extends Recognizer.Result implements CombinedResult, CombinedDataMatchResult, FaceImageResult, EncodedFaceImageResult, CombinedFullDocumentImageResult, EncodedCombinedFullDocumentImageResult, SignatureImageResult, EncodedSignatureImageResult {

        /**
         * Restores a result from a parcel by first allocating a fresh native result and then
         * filling it from the parcel data, so the Java wrapper never points at an empty native
         * context.
         */
        public static final Parcelable.Creator<Result> CREATOR = new Parcelable.Creator<Result>() {
            @Override
            public Result createFromParcel(Parcel source) {
                Result result = new Result(nativeConstruct());
                result.readFromParcel(source);
                return result;
            }

            @Override
            public Result[] newArray(int size) {
                return new Result[size];
            }
        };

        /**
         * Lifecycle hooks for the native result object; the long handle returned by
         * nativeConstruct and nativeCopy is what every other native call here takes as
         * nativeContext.
         */
        private static native long nativeConstruct();
        private static native long nativeCopy(long nativeContext);
        private static native void nativeDestruct(long nativeContext);
        private static native void nativeDeserialize(long nativeContext, byte[] bytes);
        private static native byte[] nativeSerialize(long nativeContext);

        private static native boolean scanningFirstSideDoneNativeGet(long nativeContext);
        private static native long signatureImageNativeGet(long nativeContext);
        private static native byte[] encodedSignatureImageNativeGet(long nativeContext);
        private static native long fullDocumentFrontImageNativeGet(long nativeContext);
        private static native byte[] encodedFrontFullDocumentImageNativeGet(long nativeContext);
        private static native long fullDocumentBackImageNativeGet(long nativeContext);
        private static native byte[] encodedBackFullDocumentImageNativeGet(long nativeContext);
        private static native int documentDataMatchNativeGet(long nativeContext);
        private static native long faceImageNativeGet(long nativeContext);
        private static native byte[] encodedFaceImageNativeGet(long nativeContext);

        private static native Date dateOfBirthNativeGet(long nativeContext);
        private static native Date dateOfExpiryNativeGet(long nativeContext);
        private static native boolean dateOfExpiryPermanentNativeGet(long nativeContext);
        private static native String documentNumberNativeGet(long nativeContext);
        private static native String firstNameNativeGet(long nativeContext);
        private static native String lastNameNativeGet(long nativeContext);
        private static native String sexNativeGet(long nativeContext);
        private static native String issuedByNativeGet(long nativeContext);
        private static native String oibNativeGet(long nativeContext);
        private static native Date dateOfIssueNativeGet(long nativeContext);
        private static native String residenceNativeGet(long nativeContext);
        private static native String citizenshipNativeGet(long nativeContext);
        private static native boolean documentForNonResidentNativeGet(long nativeContext);
        private static native boolean documentBilingualNativeGet(long nativeContext);
        private static native boolean mrzVerifiedNativeGet(long nativeContext);
        /**
         * @param nativeContext native context
         */
        protected Result(long nativeContext) {
            // The result only wraps the native handle; ownership and release go through destruct,
            // which the base class calls with this same handle.
            super(nativeContext);
        }

        @Override
        public Result clone() {
            // Cloning copies the native result into a new handle, so the clone and the original
            // can be released independently.
            return new Result(nativeCopy(getNativeContext()));
        }

        @Override
        protected final void destruct(long nativeContext) {
            // Frees the native result for the given handle; calling it twice with the same handle,
            // or using the handle after it, is not guarded here.
            nativeDestruct(nativeContext);
        }

        @Override
        protected final void deserialize(byte[] bytes) {
            // Overwrites the current native result in place from bytes produced by serialize.
            nativeDeserialize(getNativeContext(), bytes);
        }

        @Override
        protected final byte[] serialize() {
            return nativeSerialize(getNativeContext());
        }


        /**
         * Return document number.
         * @return document number.
         */
        public String getDocumentNumber() {
            return documentNumberNativeGet(getNativeContext());
        }

        /**
         * First name of the document holder.
         * @return first name
         */
        public String getFirstName() {
            return firstNameNativeGet(getNativeContext());
        }

        /**
         * Last name of the document holder.
         * @return last name
         */
        public String getLastName() {
            return lastNameNativeGet(getNativeContext());
        }

        /**
         * Sex of the document holder.
         * @return sex
         */
        public String getSex() {
            return sexNativeGet(getNativeContext());
        }


        /**
         * Date of birth of the document holder.
         * @return date of birth
         */
        public Date getDateOfBirth() {
            return dateOfBirthNativeGet(getNativeContext());
        }


        /**
         * Date of expiry of document.
         * @return expiry date
         */
        public Date getDateOfExpiry() {
            return dateOfExpiryNativeGet(getNativeContext());
        }

        /**
         * Get flag showing whether document is permanent or not.
         * @return true if document is permanent.
         */
        public boolean isDateOfExpiryPermanent() {
            return dateOfExpiryPermanentNativeGet(getNativeContext());
        }

        /**
         * Data match result of the document sides.
         *
         * @return data match result
         */
        @Override
        public DataMatchState getDocumentDataMatch() {
            // The native side returns an ordinal into DataMatchState, so the enum's constant order
            // must match the native numbering; an out-of-range value throws
            // ArrayIndexOutOfBoundsException.
            return DataMatchState.values()[documentDataMatchNativeGet(getNativeContext())];
        }


        /**
         * Get the face image. Face image is only available if
         * {@link CroatiaCombinedRecognizer#setReturnFaceImage(boolean)} is set to true.
         * <p>
         * Please use {@link #getEncodedFaceImage()} method to get encoded image bytes.
         * @return face image, or null if there is none.
         */
        @Override
        public Image getFaceImage() {
            // A zero pointer means the native side has no face image, for example when returning
            // it was not enabled.
            long ptr = faceImageNativeGet(getNativeContext());
            if(ptr != 0) {
                // The image is built over the native pointer with this result passed as owner, so
                // the image is tied to this result's native memory.
                return ImageBuilder.buildImageFromNativeContext(ptr, true, this);
            } else {
                return null;
            }
        }

        /**
         * Get the encoded image of a face extracted from the ID. See
         * {@link CroatiaCombinedRecognizer#setEncodeFaceImage(boolean)}.
         * @return face image bytes.
         */
        @Override
        public byte[] getEncodedFaceImage() {
            return encodedFaceImageNativeGet(getNativeContext());
        }

        /**
         * The image of the front side of the document. Full document image is only available if
         * {@link CroatiaCombinedRecognizer#setReturnFullDocumentImage(boolean)} is set to true.
         * @return full document image of the front side of the document, or null if there is none.
         */
        @Override
        public Image getFullDocumentFrontImage() {
            // Zero means no front image is available; any other value is wrapped without copying
            // into Java memory here.
            long ptr = fullDocumentFrontImageNativeGet(getNativeContext());
            if(ptr != 0) {
                return ImageBuilder.buildImageFromNativeContext(ptr, true, this);
            } else {
                return null;
            }
        }

        /**
         * Get the encoded image of a front side of the document. See
         * {@link CroatiaCombinedRecognizer#setEncodeFullDocumentImage(boolean)}.
         * @return full document image bytes of the front side of the document.
         */
        @Override
        public byte[] getEncodedFrontFullDocumentImage() {
            return encodedFrontFullDocumentImageNativeGet(getNativeContext());
        }

        /**
         * Get the image of a back side of the document. Full document image is only available if
         * {@link CroatiaCombinedRecognizer#setReturnFullDocumentImage(boolean)} is set to true.
         * <p>
         * Please use {@link #getEncodedBackFullDocumentImage()} method to get encoded image bytes.
         * @return full document image of the back side of the document, or null if there is none.
         */
        @Override
        public Image getFullDocumentBackImage() {
            // Same rule as the front image: zero yields null, otherwise the image is built over
            // native memory owned by this result.
            long ptr = fullDocumentBackImageNativeGet(getNativeContext());
            if(ptr != 0) {
                return ImageBuilder.buildImageFromNativeContext(ptr, true, this);
            } else {
                return null;
            }
        }

        /**
         * Get the encoded image of a back side of the document. See
         * {@link CroatiaCombinedRecognizer#setEncodeFullDocumentImage(boolean)}.
         * @return full document image bytes of the back side of the document.
         */
        @Override
        public byte[] getEncodedBackFullDocumentImage() {
            return encodedBackFullDocumentImageNativeGet(getNativeContext());
        }

        /**
         * Get the image of the signature. Signature image is only available if
         * {@link CroatiaCombinedRecognizer#setReturnSignatureImage(boolean)} is set to true.
         * @return signature image, or null if there is none.
         */
        @Override
        public Image getSignatureImage() {
            // Zero means no signature image was produced; the returned Image is tied to this
            // result as its owner.
            long ptr = signatureImageNativeGet(getNativeContext());
            if(ptr != 0) {
                return ImageBuilder.buildImageFromNativeContext(ptr, true, this);
            } else {
                return null;
            }
        }

        /**
         * Get the encoded image of a signature. See
         * {@link CroatiaCombinedRecognizer#setEncodeSignatureImage(boolean)}.
         * @return signature image bytes.
         */
        @Override
        public byte[] getEncodedSignatureImage() {
            return encodedSignatureImageNativeGet(getNativeContext());
        }



        /**
         * Issuer of the document.
         * @return issuer name
         */
        public String getIssuedBy() {
            return issuedByNativeGet(getNativeContext());
        }


        /**
         * Oib of the document holder.
         * @return oib
         */
        public String getOib() {
            return oibNativeGet(getNativeContext());
        }


        /**
         * Date of issue of the document.
         * @return date of issue
         */
        public Date getDateOfIssue () {
            return dateOfIssueNativeGet(getNativeContext());
        }

        /**
         * Residence of the document holder.
         * @return residence
         */
        public String getResidence() {
            return residenceNativeGet(getNativeContext());
        }


        /**
         * Citizenship of the document holder.
         * @return citizenship
         */
        public String getCitizenship() {
            return citizenshipNativeGet(getNativeContext());
        }

        /**
         * Get flag showing whether document is for non residents or not.
         * @return true if document is for non residents.
         */
        public boolean isDocumentForNonResident() {
            return documentForNonResidentNativeGet(getNativeContext());
        }

        /**
         * Get flag showing whether document is bilingual or not.
         * @return true if document is bilingual.
         */
        public boolean isDocumentBilingual() {
            return documentBilingualNativeGet(getNativeContext());
        }

        /**
         * Get flag showing whether MRZ is verified.
         *
         * @return mrzVerified
         */
        public boolean isMrzVerified() {
            return mrzVerifiedNativeGet(getNativeContext());
        }

        @Override
        public boolean isScanningFirstSideDone() {
            return scanningFirstSideDoneNativeGet(getNativeContext());
        }

        @Override
        public String toString() {
            // The same fixed text is returned for every result, whatever data it holds.
            return "Croatia Combined Recognizer";
        }
    }
    /**
     * Native lifecycle hooks for the recognizer itself, separate from the result's own native
     * methods above.
     */
    private static native long nativeConstruct();
    private static native long nativeCopy(long nativeContext);
    private static native void nativeDestruct(long nativeContext);
    private static native void nativeDeserialize(long nativeContext, byte[] bytes);
    private static native byte[] nativeSerialize(long nativeContext);

    private static native boolean returnSignatureImageNativeGet(long nativeContext);
    private static native void returnSignatureImageNativeSet(long nativeContext, boolean value);
    private static native void signatureImageDpiNativeSet(long nativeContext, int value);
    private static native int signatureImageDpiNativeGet(long nativeContext);
    private static native void encodeSignatureImageNativeSet(long nativeContext, boolean value);
    private static native boolean encodeSignatureImageNativeGet(long nativeContext);
    private static native boolean returnFullDocumentImageNativeGet(long nativeContext);
    private static native void returnFullDocumentImageNativeSet(long nativeContext, boolean value);
    private static native void fullDocumentImageDpiNativeSet(long nativeContext, int value);
    private static native int fullDocumentImageDpiNativeGet(long nativeContext);
    private static native void fullDocumentImageExtensionFactorsNativeSet(long nativeContext, float[] value);
    private static native float[] fullDocumentImageExtensionFactorsNativeGet(long nativeContext);
    private static native void encodeFullDocumentImageNativeSet(long nativeContext, boolean value);
    private static native boolean encodeFullDocumentImageNativeGet(long nativeContext);

    private static native boolean returnFaceImageNativeGet(long nativeContext);
    private static native void returnFaceImageNativeSet(long nativeContext, boolean value);
    private static native int faceImageDpiNativeGet(long nativeContext);
    private static native void faceImageDpiNativeSet(long nativeContext, int value);
    private static native void encodeFaceImageNativeSet(long nativeContext, boolean value);
    private static native boolean encodeFaceImageNativeGet(long nativeContext);

    private static native void detectGlareNativeSet(long nativeContext, boolean value);
    private static native boolean detectGlareNativeGet(long nativeContext);

    private static native void extractDateOfBirthNativeSet(long nativeContext, boolean value);
    private static native boolean extractDateOfBirthNativeGet(long nativeContext);
    private static native void extractDateOfExpiryNativeSet(long nativeContext, boolean value);
    private static native boolean extractDateOfExpiryNativeGet(long nativeContext);
    private static native void extractFirstNameNativeSet(long nativeContext, boolean value);
    private static native boolean extractFirstNameNativeGet(long nativeContext);
    private static native void extractLastNameNativeSet(long nativeContext, boolean value);
    private static native boolean extractLastNameNativeGet(long nativeContext);
    private static native void extractSexNativeSet(long nativeContext, boolean value);
    private static native boolean extractSexNativeGet(long nativeContext);
    private static native void extractIssuedByNativeSet(long nativeContext, boolean value);
    private static native boolean extractIssuedByNativeGet(long nativeContext);
    private static native void extractDateOfIssueNativeSet(long nativeContext, boolean value);
    private static native boolean extractDateOfIssueNativeGet(long nativeContext);
    private static native void extractResidenceNativeSet(long nativeContext, boolean value);
    private static native boolean extractResidenceNativeGet(long nativeContext);
    private static native void extractCitizenshipNativeSet(long nativeContext, boolean value);
    private static native boolean extractCitizenshipNativeGet(long nativeContext);

    public CroatiaCombinedRecognizer() {
        // Allocates a new native recognizer and wraps it; the result object is created from that
        // recognizer's native result context.
        this(nativeConstruct());
    }

    @Override
    public CroatiaCombinedRecognizer clone() {
        // Copies the native recognizer so the clone has its own settings and its own result
        // handle.
        return new CroatiaCombinedRecognizer(nativeCopy(getNativeContext()));
    }

    @Override
    protected final void destruct(long nativeContext) {
        nativeDestruct(nativeContext);
    }

    @Override
    protected final void deserialize(byte[] bytes) {
        nativeDeserialize(getNativeContext(), bytes);
    }

    @Override
    protected final byte[] serialize() {
        return nativeSerialize(getNativeContext());
    }


    /**
     * Set this property to determine whether date of birth will be extracted.
     *
     * @param extract
     *            true to extract, false otherwise
     */
    public void setExtractDateOfBirth(boolean extract) {
        extractDateOfBirthNativeSet(getNativeContext(), extract);
    }

    /**
     * Determine whether date of birth is extracted.
     *
     * @return extract
     *            true if date of birth will be extracted
     */
    public boolean shouldExtractDateOfBirth() {
        return extractDateOfBirthNativeGet(getNativeContext());
    }

    /**
     * Set this property to determine whether date of expiry will be extracted.
     *
     * @param extract
     *            true to extract, false otherwise
     */
    public void setExtractDateOfExpiry(boolean extract) {
        extractDateOfExpiryNativeSet(getNativeContext(), extract);
    }

    /**
     * Determine whether date of expiry is extracted.
     *
     * @return extract
     *            true if date of expiry will be extracted.
     */
    public boolean shouldExtractDateOfExpiry() {
        return extractDateOfExpiryNativeGet(getNativeContext());
    }


    /**
     * Set this property to determine whether first name will be extracted.
     *
     * @param extract
     *            true to extract, false otherwise
     */
    public void setExtractFirstName(boolean extract) {
        extractFirstNameNativeSet(getNativeContext(), extract);
    }

    /**
     * Determine whether first will be extracted.
     *
     * @return extract
     *            true if first name will be extracted.
     */
    public boolean shouldExtractFirstName() {
        return extractFirstNameNativeGet(getNativeContext());
    }

    /**
     * Set this property to determine whether last name will be extracted.
     *
     * @param extract
     *            true to extract, false otherwise
     */
    public void setExtractLastName(boolean extract) {
        extractLastNameNativeSet(getNativeContext(), extract);
    }

    /**
     * Determine whether last name will be extracted.
     *
     * @return extract
     *            true if last name will be extracted.
     */
    public boolean shouldExtractLastName() {
        return extractLastNameNativeGet(getNativeContext());
    }

    /**
     * Set this property to determine whether sex will be extracted.
     *
     * @param extract
     *            true to extract, false otherwise
     */
    public void setExtractSex(boolean extract) {
        extractSexNativeSet(getNativeContext(), extract);
    }

    /**
     * Determine whether sex will be extracted.
     *
     * @return extract
     *            true if sex will be extracted.
     */
    public boolean shouldExtractSex() {
        return extractSexNativeGet(getNativeContext());
    }

    /**
     * Set this property to determine whether issuer will be extracted.
     *
     * @param extract
     *            true to extract, false otherwise
     */
    public void setExtractIssuedBy(boolean extract) {
        extractIssuedByNativeSet(getNativeContext(), extract);
    }

    /**
     * Determine whether issuer will be extracted.
     *
     * @return extract
     *            true if issuer will be extracted.
     */
    public boolean shouldExtractIssuedBy() {
        return extractIssuedByNativeGet(getNativeContext());
    }


    /**
     * Set this property to determine whether date of issue will be extracted.
     *
     * @param extract
     *            true to extract, false otherwise
     */
    public void setExtractDateOfIssue(boolean extract) {
        extractDateOfIssueNativeSet(getNativeContext(), extract);
    }

    /**
     * Determine whether date of issue will be extracted.
     *
     * @return extract
     *            true if date of issue will be extracted.
     */
    public boolean shouldExtractDateOfIssue() {
        return extractDateOfIssueNativeGet(getNativeContext());
    }

    /**
     * Set this property to determine whether residence will be extracted.
     *
     * @param extract
     *            true to extract, false otherwise
     */
    public void setExtractResidence(boolean extract) {
        extractResidenceNativeSet(getNativeContext(), extract);
    }

    /**
     * Determine whether residence will be extracted.
     *
     * @return extract
     *            true if residence will be extracted.
     */
    public boolean shouldExtractResidence() {
        return extractResidenceNativeGet(getNativeContext());
    }


    /**
     * Set this property to determine whether citizenship will be extracted.
     *
     * @param extract
     *            true to extract, false otherwise
     */
    public void setExtractCitizenship(boolean extract) {
        extractCitizenshipNativeSet(getNativeContext(), extract);
    }
    /**
     * Determine whether citizenship will be extracted.
     *
     * @return extract
     *            true if citizenship will be extracted.
     */
    public boolean shouldExtractCitizenship() {
        return extractCitizenshipNativeGet(getNativeContext());
    }

    /**
     * Set this property to determine whether glare detector should be used.
     *
     * @param detectGlare true to enable glare detector, false otherwise.
     */
    @Override
    public void setDetectGlare(boolean detectGlare) {
        detectGlareNativeSet(getNativeContext(), detectGlare);
    }

    /**
     * Get information whether glare detector should be used.
     * @return true if glare detector is used, false otherwise.
     */
    @Override
    public boolean shouldDetectGlare() {
        return detectGlareNativeGet(getNativeContext());
    }


    public static final Parcelable.Creator<CroatiaCombinedRecognizer> CREATOR = new Parcelable.Creator<CroatiaCombinedRecognizer>() {
        @Override
        public CroatiaCombinedRecognizer createFromParcel(Parcel source) {
            // A new native recognizer is allocated first and then the base class restores its
            // settings from the parcel.
            return new CroatiaCombinedRecognizer(source, nativeConstruct());
        }

        @Override
        public CroatiaCombinedRecognizer[] newArray(int size) {
            return new CroatiaCombinedRecognizer[size];
        }
    };

    CroatiaCombinedRecognizer(Parcel parcel, long nativeContext) {
        // Arguments are swapped only to reach the private constructor; both orders carry the same
        // data.
        this(nativeContext, parcel);
    }

    private CroatiaCombinedRecognizer(long nativeContext) {
        // The result wraps the result context owned by the native recognizer, so it shares memory
        // with this recognizer instead of holding a separate copy.
        super(nativeContext, new Result(Entity.nativeGetNativeResultContext(nativeContext)));
    }

    private CroatiaCombinedRecognizer(long nativeContext, Parcel parcel) {
        super(nativeContext, new Result(Entity.nativeGetNativeResultContext(nativeContext)), parcel);
    }

    @Override
    public void consumeResultFrom(Entity consumeFrom) {
        // Consuming from itself would read and write the same native result, so that case returns
        // without any work.
        if (this == consumeFrom) {
            return;
        }
        // Only a recognizer of the same type has a native result layout this native call can
        // consume; any other entity is rejected before reaching native code.
        if (!(consumeFrom instanceof CroatiaCombinedRecognizer)) {
            throw new IllegalArgumentException("Parameter type has to be CroatiaCombinedRecognizer");
        }

        // Copies the other recognizer's result into this recognizer's native state; the source
        // object keeps its own result.
        nativeConsumeResult(getNativeContext(), consumeFrom.getResult().getNativeContext());
    }

    private static native void nativeConsumeResult(long nativeContext, long nativeResultContext);

    /**
     * Controls whether the full document image is returned from the recognition.
     *
     * @param shouldReturnFullDocumentImage
     *            true to return full document image
     */
    @Override
    public void setReturnFullDocumentImage(boolean shouldReturnFullDocumentImage) {
        returnFullDocumentImageNativeSet(getNativeContext(), shouldReturnFullDocumentImage);
    }

    @Override
    public boolean shouldReturnFullDocumentImage() {
        return returnFullDocumentImageNativeGet(getNativeContext());
    }

    @Override
    public void setFullDocumentImageDpi(int dpi) {
        // Checked before the native call, so an out-of-range DPI never reaches the native setting.
        DpiOptionsUtils.checkDpiRange(dpi);
        fullDocumentImageDpiNativeSet(getNativeContext(), dpi);
    }

    @Override
    public int getFullDocumentImageDpi() {
        return fullDocumentImageDpiNativeGet(getNativeContext());
    }

    @Override
    public void setFullDocumentImageExtensionFactors(ImageExtensionFactors imageExtensionFactors) {
        // The factors are passed across JNI as a float array; the getter below rebuilds them from
        // the same array form, so both directions must agree on its layout.
        fullDocumentImageExtensionFactorsNativeSet(getNativeContext(), imageExtensionFactors.serializeToArray());
    }

    @Override
    public ImageExtensionFactors getFullDocumentImageExtensionFactors() {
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

    /**
     * Controls whether the CroatiaId signature image is returned from the recognition.
     *
     * @param shouldReturnSignatureImage
     *            true to return signature image
     */
    @Override
    public void setReturnSignatureImage(boolean shouldReturnSignatureImage) {
        returnSignatureImageNativeSet(getNativeContext(), shouldReturnSignatureImage);
    }

    @Override
    public boolean shouldReturnSignatureImage() {
        return returnSignatureImageNativeGet(getNativeContext());
    }

    @Override
    public void setSignatureImageDpi(int dpi) {
        // Same range check as the full document DPI, applied before the value reaches native code.
        DpiOptionsUtils.checkDpiRange(dpi);
        signatureImageDpiNativeSet(getNativeContext(), dpi);
    }

    @Override
    public int getSignatureImageDpi() {
        return signatureImageDpiNativeGet(getNativeContext());
    }

    @Override
    public void setEncodeSignatureImage(boolean encodeSignatureImage) {
        encodeSignatureImageNativeSet(getNativeContext(), encodeSignatureImage);
    }

    @Override
    public boolean shouldEncodeSignatureImage() {
        return encodeSignatureImageNativeGet(getNativeContext());
    }

    @Override
    public void setReturnFaceImage(boolean shouldReturnFaceImage) {
        returnFaceImageNativeSet(getNativeContext(), shouldReturnFaceImage);
    }

    @Override
    public boolean shouldReturnFaceImage() {
        return returnFaceImageNativeGet(getNativeContext());
    }

    @Override
    public void setFaceImageDpi(int dpi) {
        // Face image DPI is checked against the same range as the other image DPI settings.
        DpiOptionsUtils.checkDpiRange(dpi);
        faceImageDpiNativeSet(getNativeContext(), dpi);
    }

    @Override
    public int getFaceImageDpi() {
        return faceImageDpiNativeGet(getNativeContext());
    }

    @Override
    public void setEncodeFaceImage(boolean encodeFaceImage) {
        encodeFaceImageNativeSet(getNativeContext(), encodeFaceImage);
    }

    @Override
    public boolean shouldEncodeFaceImage() {
        return encodeFaceImageNativeGet(getNativeContext());
    }

}

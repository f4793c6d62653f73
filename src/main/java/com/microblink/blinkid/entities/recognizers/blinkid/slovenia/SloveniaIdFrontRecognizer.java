package com.microblink.blinkid.entities.recognizers.blinkid.slovenia;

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
 * Recognizer for parsing Slovenia ID
 */
@Deprecated
public final class SloveniaIdFrontRecognizer extends Recognizer<SloveniaIdFrontRecognizer.Result>
        implements GlareDetectorOptions, FaceImageOptions, FaceImageDpiOptions, EncodeFaceImageOptions,
        FullDocumentImageOptions, FullDocumentImageDpiOptions, FullDocumentImageExtensionOptions,
        EncodeFullDocumentImagesOptions, SignatureImageOptions, SignatureImageDpiOptions, EncodeSignatureImageOptions {

    public static final Parcelable.Creator<SloveniaIdFrontRecognizer> CREATOR;

    static {
        // The native library has to be loaded before any native method runs, and CREATOR is built
        // in the same static block, so a recognizer restored from a parcel always finds the
        // library ready.
        NativeLibraryLoader.loadLibrary();
        CREATOR = new Parcelable.Creator<SloveniaIdFrontRecognizer>() {
            @Override
            public SloveniaIdFrontRecognizer createFromParcel(Parcel source) {
                // Each restored recognizer gets a new native object of its own, and the parcel
                // then fills in its settings and result through the Parcel-taking constructor.
                return new SloveniaIdFrontRecognizer(source, nativeConstruct());
            }

            @Override
            public SloveniaIdFrontRecognizer[] newArray(int size) {
                return new SloveniaIdFrontRecognizer[size];
            }
        };
    }

    /**
     * Result of {@link com.microblink.blinkid.entities.recognizers.blinkid.slovenia.SloveniaIdFrontRecognizer}
     */
    public static final class Result extends Recognizer.Result implements FaceImageResult, EncodedFaceImageResult,
            FullDocumentImageResult, EncodedFullDocumentImageResult,
            SignatureImageResult, EncodedSignatureImageResult {

        public static final Parcelable.Creator<SloveniaIdFrontRecognizer.Result> CREATOR = new Parcelable.Creator<SloveniaIdFrontRecognizer.Result>() {
            @Override
            public SloveniaIdFrontRecognizer.Result createFromParcel(Parcel source) {
                // A new native result is allocated first, because readFromParcel writes into the
                // native context this constructor wraps.
                SloveniaIdFrontRecognizer.Result result = new SloveniaIdFrontRecognizer.Result(nativeConstruct());
                // Reading has to come after construction; reversing the two would leave no native
                // context to hold the parcel's bytes.
                result.readFromParcel(source);
                return result;
            }

            @Override
            public SloveniaIdFrontRecognizer.Result[] newArray(int size) {
                return new SloveniaIdFrontRecognizer.Result[size];
            }
        };

        @Override

        protected final byte[] serialize() {
            // The bytes come from the native side, so their layout is set there; deserialize must
            // be given bytes made by this method.
            return nativeSerialize(getNativeContext());
        }

        @Override
        protected final void deserialize(byte[] bytes) {
            nativeDeserialize(getNativeContext(), bytes);
        }

        @Override
        protected final void destruct(long nativeContext) {
            // Frees the native result handle passed in; after this, getters on this result must
            // not be called with that context.
            nativeDestruct(nativeContext);
        }

        /**
         * Gets owner's surname.
         *
         * @return owner's surname.
         */
        public String getSurname() {
            return surnameNativeGet(getNativeContext());
        }

        /**
         * Gets owner's date of birth.
         *
         * @return owner's date of birth.
         */
        public Date getDateOfBirth() {
            return dateOfBirthNativeGet(getNativeContext());
        }

        /**
         * Gets owner's sex.
         *
         * @return owner's sex.
         */
        public String getSex() {
            return sexNativeGet(getNativeContext());
        }

        /**
         * Gets owner's nationality.
         *
         * @return owner's nationality.
         */
        public String getNationality() {
            return nationalityNativeGet(getNativeContext());
        }

        /**
         * Gets owner's given names.
         *
         * @return owner's given names.
         */
        public String getGivenNames() {
            return givenNamesNativeGet(getNativeContext());
        }

        /**
         * Gets document's date of expiry.
         *
         * @return document's date of expiry.
         */
        public Date getDateOfExpiry() {
            return dateOfExpiryNativeGet(getNativeContext());
        }

        /**
         * @return true if document's date of expiry is permanent, false otherwise.
         */
        public boolean isDateOfExpiryPermanent() {
            return dateOfExpiryPermanentNativeGet(getNativeContext());
        }

        @Override
        public Image getFaceImage() {
            // A zero handle means the native side holds no face image, for example when face image
            // return is switched off; in that case null is returned rather than wrapping a zero
            // context.
            long nativeContext = faceImageNativeGet(getNativeContext());
            if (nativeContext != 0L) {
                // The image is built around the native handle with this result passed in as well,
                // so the image is tied to this result object.
                return ImageBuilder.buildImageFromNativeContext(
                        nativeContext, true, this);
            }
            return null;
        }

        @Override
        public byte[] getEncodedFaceImage() {
            // May be empty or null when face image encoding is off; shouldEncodeFaceImage controls
            // whether bytes are produced.
            return encodedFaceImageNativeGet(getNativeContext());
        }

        @Override
        public Image getFullDocumentImage() {
            // Same zero-handle rule as for the face image: zero gives null.
            long nativeContext = fullDocumentImageNativeGet(getNativeContext());
            if (nativeContext != 0L) {
                return ImageBuilder.buildImageFromNativeContext(
                        nativeContext, true, this);
            }
            return null;
        }

        @Override
        public byte[] getEncodedFullDocumentImage() {
            return encodedFullDocumentImageNativeGet(getNativeContext());
        }

        @Override
        public Image getSignatureImage() {
            // Same zero-handle rule as for the face image: zero gives null.
            long nativeContext = signatureImageNativeGet(getNativeContext());
            if (nativeContext != 0L) {
                return ImageBuilder.buildImageFromNativeContext(
                        nativeContext, true, this);
            }
            return null;
        }

        @Override
        public byte[] getEncodedSignatureImage() {
            return encodedSignatureImageNativeGet(getNativeContext());
        }

        protected Result(long nativeContext) {
            super(nativeContext);
        }

        @Override
        public String toString() {
            return "Slovenia Id Front Recognizer";
        }

        private static native long nativeConstruct();

        private static native byte[] nativeSerialize(long nativeContext);

        private static native void nativeDeserialize(long nativeContext, byte[] bytes);

        private static native void nativeDestruct(long nativeContext);

        private static native String surnameNativeGet(long nativeContext);

        private static native Date dateOfBirthNativeGet(long nativeContext);

        private static native String sexNativeGet(long nativeContext);

        private static native String nationalityNativeGet(long nativeContext);

        private static native String givenNamesNativeGet(long nativeContext);

        private static native Date dateOfExpiryNativeGet(long nativeContext);

        private static native boolean dateOfExpiryPermanentNativeGet(long nativeContext);

        private static native long faceImageNativeGet(long nativeContext);

        private static native byte[] encodedFaceImageNativeGet(long nativeContext);

        private static native long fullDocumentImageNativeGet(long nativeContext);

        private static native byte[] encodedFullDocumentImageNativeGet(long nativeContext);

        private static native long signatureImageNativeGet(long nativeContext);

        private static native byte[] encodedSignatureImageNativeGet(long nativeContext);

        private static native long nativeCopy(long source);

        @Override
        public SloveniaIdFrontRecognizer.Result clone() {
            // Clones make a new native copy, so the clone and the original can be destroyed on
            // their own without affecting each other.
            return new Result(nativeCopy(getNativeContext()));
        }

    }

    /**
     * Creates new instance of the {@link SloveniaIdFrontRecognizer}
     */
    public SloveniaIdFrontRecognizer() {
        // Each public instance owns a new native recognizer, which destruct frees.
        this(nativeConstruct());
    }

    /**
     * Constructor used when restoring the recognizer from a parcel
     *
     * @param in            Parcel to be used for reading complex internal native types
     * @param nativeContext - native context to wrap
     */
    SloveniaIdFrontRecognizer(Parcel in, long nativeContext) {
        // The arguments are swapped so this constructor does not clash with the private copy
        // constructor that also takes a long.
        this(nativeContext, in);
    }

    /**
     * Copy constructor called internally for cloning
     *
     * @param nativeContext - native context to wrap
     */
    private SloveniaIdFrontRecognizer(final long nativeContext) {
        // The Result wraps the result context the native recognizer owns, so the recognizer and
        // its result share native state.
        super(nativeContext, new Result(Entity.nativeGetNativeResultContext(nativeContext)));
    }

    /**
     * Creates new instance of the {@link SloveniaIdFrontRecognizer} and wraps it around the native context
     *
     * @param rawNativeContext - native context to wrap
     * @param in               Parcel to be used for reading complex internal native types
     */
    private SloveniaIdFrontRecognizer(final long rawNativeContext, Parcel in) {
        // Passing the parcel to the superclass restores settings and result after both native
        // contexts are linked.
        super(rawNativeContext, new Result(Entity.nativeGetNativeResultContext(rawNativeContext)), in);
    }

    @Override
    public SloveniaIdFrontRecognizer clone() {
        // The clone wraps a native copy, so changing the clone's settings leaves this recognizer
        // as it is.
        return new SloveniaIdFrontRecognizer(nativeCopy(getNativeContext()));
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
    public void setDetectGlare(final boolean detectGlare) {
        detectGlareNativeSet(getNativeContext(), detectGlare);
    }

    @Override
    public boolean shouldDetectGlare() {
        return detectGlareNativeGet(getNativeContext());
    }

    /**
     * Sets whether surname should be extracted.
     *
     * @param extractSurname - should surname be extracted.
     */
    public void setExtractSurname(final boolean extractSurname) {
        extractSurnameNativeSet(getNativeContext(), extractSurname);
    }

    /**
     * Gets value indicating should surname be extracted.
     *
     * @return should surname be extracted.
     */
    public boolean shouldExtractSurname() {
        return extractSurnameNativeGet(getNativeContext());
    }

    /**
     * Sets whether owner's sex should be extracted.
     *
     * @param extractSex - should owner's sex be extracted.
     */
    public void setExtractSex(final boolean extractSex) {
        extractSexNativeSet(getNativeContext(), extractSex);
    }

    /**
     * Gets value indicating should owner's sex be extracted.
     *
     * @return should owner's sex be extracted.
     */
    public boolean shouldExtractSex() {
        return extractSexNativeGet(getNativeContext());
    }

    /**
     * Sets whether owner's nationality should be extracted.
     *
     * @param extractNationality - should owner's nationality be extracted
     */
    public void setExtractNationality(final boolean extractNationality) {
        extractNationalityNativeSet(getNativeContext(), extractNationality);
    }

    /**
     * Gets value indicating should owner's nationality be extracted
     *
     * @return should owner's nationality be extracted.
     */
    public boolean shouldExtractNationality() {
        return extractNationalityNativeGet(getNativeContext());
    }

    /**
     * Sets whether owner's given names should be extracted.
     *
     * @param extractGivenNames - should owner's given names be extracted
     */
    public void setExtractGivenNames(final boolean extractGivenNames) {
        extractGivenNamesNativeSet(getNativeContext(), extractGivenNames);
    }

    /**
     * Gets value indicating should owner's given names be extracted.
     *
     * @return should owner's given names be extracted.
     */
    public boolean shouldExtractGivenNames() {
        return extractGivenNamesNativeGet(getNativeContext());
    }

    /**
     * Sets whether document's date of expiry should be extracted.
     *
     * @param extractDateOfExpiry - should document's date of expiry be extracted.
     */
    public void setExtractDateOfExpiry(final boolean extractDateOfExpiry) {
        extractDateOfExpiryNativeSet(getNativeContext(), extractDateOfExpiry);
    }

    /**
     * Gets value indicating should document's date of expiry be extracted.
     *
     * @return should document's date of expiry be extracted.
     */
    public boolean shouldExtractDateOfExpiry() {
        return extractDateOfExpiryNativeGet(getNativeContext());
    }

    /**
     * Sets whether face image should be returned.
     *
     * @param returnFaceImage - should face image be returned.
     */
    @Override
    public void setReturnFaceImage(final boolean returnFaceImage) {
        returnFaceImageNativeSet(getNativeContext(), returnFaceImage);
    }

    /**
     * Gets value indicating should face image be returned.
     *
     * @return should face image be returned.
     */
    @Override
    public boolean shouldReturnFaceImage() {
        return returnFaceImageNativeGet(getNativeContext());
    }

    /**
     * Sets whether face image should be encoded.
     *
     * @param encodeFaceImage - should face image be encoded.
     */
    @Override
    public void setEncodeFaceImage(final boolean encodeFaceImage) {
        encodeFaceImageNativeSet(getNativeContext(), encodeFaceImage);
    }

    /**
     * Gets value indicating should face image be returned in jpeg format.
     *
     * @return should face image be encoded.
     */
    @Override
    public boolean shouldEncodeFaceImage() {
        return encodeFaceImageNativeGet(getNativeContext());
    }

    /**
     * Sets resolution of face image returned by the recognizer.
     *
     * @param dpi - resolution of face image returned by the recognizer.
     */
    @Override
    public void setFaceImageDpi(final int dpi) {
        // The dpi is checked before it reaches the native side, so a value out of range throws
        // here and the stored setting is not changed.
        DpiOptionsUtils.checkDpiRange(dpi);
        faceImageDpiNativeSet(getNativeContext(), dpi);
    }

    /**
     * Gets resolution of face image returned by the recognizer.
     *
     * @return resolution of face image returned by the recognizer.
     */
    @Override
    public int getFaceImageDpi() {
        return faceImageDpiNativeGet(getNativeContext());
    }

    /**
     * Sets whether full document image should be returned.
     *
     * @param returnFullDocumentImage - should full document image be returned.
     */
    @Override
    public void setReturnFullDocumentImage(final boolean returnFullDocumentImage) {
        returnFullDocumentImageNativeSet(getNativeContext(), returnFullDocumentImage);
    }

    /**
     * Gets value indicating should full document image be returned.
     *
     * @return should full document image be returned.
     */
    @Override
    public boolean shouldReturnFullDocumentImage() {
        return returnFullDocumentImageNativeGet(getNativeContext());
    }

    /**
     * Sets whether document image should be encoded.
     *
     * @param encodeFullDocumentImage - should document image be encoded.
     */
    @Override
    public void setEncodeFullDocumentImage(final boolean encodeFullDocumentImage) {
        encodeFullDocumentImageNativeSet(getNativeContext(), encodeFullDocumentImage);
    }

    /**
     * Gets value indicating should document image be encoded.
     *
     * @return should document image be encoded.
     */
    @Override
    public boolean shouldEncodeFullDocumentImage() {
        return encodeFullDocumentImageNativeGet(getNativeContext());
    }

    /**
     * Sets resolution of the document image returned by the recognizer.
     *
     * @param dpi - resolution of the document image returned by the recognizer.
     */
    @Override
    public void setFullDocumentImageDpi(final int dpi) {
        // Same range check as for the face image dpi, done before the native setter runs.
        DpiOptionsUtils.checkDpiRange(dpi);
        fullDocumentImageDpiNativeSet(getNativeContext(), dpi);
    }

    /**
     * Gets resolution of the document image returned by the recognizer.
     *
     * @return resolution of the document image returned by the recognizer.
     */
    @Override
    public int getFullDocumentImageDpi() {
        return fullDocumentImageDpiNativeGet(getNativeContext());
    }

    /**
     * Sets extension factors for the document image returned by the recognizer.
     *
     * @param fullDocumentImageExtensionFactors - extension factors for full document image.
     */
    @Override
    public void setFullDocumentImageExtensionFactors(final ImageExtensionFactors fullDocumentImageExtensionFactors) {
        // The factors go across as a float array; a null argument throws NullPointerException
        // before any native call.
        fullDocumentImageExtensionFactorsNativeSet(getNativeContext(), fullDocumentImageExtensionFactors.serializeToArray());
    }

    /**
     * Gets extension factors for the document image returned by the recognizer.
     *
     * @return the extension factors for the document image returned by the recognizer.
     */
    @Override
    public ImageExtensionFactors getFullDocumentImageExtensionFactors() {
        // The native float array is rebuilt into an object, so each call returns a new
        // ImageExtensionFactors, not a live view.
        return ImageExtensionFactors.createFromArray(
                fullDocumentImageExtensionFactorsNativeGet(
                        getNativeContext()));
    }

    /**
     * Sets whether signature image should be returned.
     *
     * @param returnSignatureImage - should signature image be returned.
     */
    @Override
    public void setReturnSignatureImage(final boolean returnSignatureImage) {
        returnSignatureImageNativeSet(getNativeContext(), returnSignatureImage);
    }

    /**
     * Gets value indicating should signature image be returned.
     *
     * @return should signature image be returned.
     */
    @Override
    public boolean shouldReturnSignatureImage() {
        return returnSignatureImageNativeGet(getNativeContext());
    }

    /**
     * Sets whether signature image should be encoded.
     *
     * @param encodeSignatureImage - should signature image be encoded.
     */
    @Override
    public void setEncodeSignatureImage(final boolean encodeSignatureImage) {
        encodeSignatureImageNativeSet(getNativeContext(), encodeSignatureImage);
    }

    /**
     * Gets value indicating should signature image be returned in jpeg format.
     *
     * @return should signature image be encoded.
     */
    @Override
    public boolean shouldEncodeSignatureImage() {
        return encodeSignatureImageNativeGet(getNativeContext());
    }

    /**
     * Sets resolution of the signature image returned by the recognizer.
     *
     * @param dpi - resolution of the signature image returned by the recognizer.
     */
    @Override
    public void setSignatureImageDpi(final int dpi) {
        // Same range check as for the other image dpi setters.
        DpiOptionsUtils.checkDpiRange(dpi);
        signatureImageDpiNativeSet(getNativeContext(), dpi);
    }

    /**
     * Gets resolution of the signature image returned by the recognizer.
     *
     * @return resolution of the signature image returned by the recognizer.
     */
    @Override
    public int getSignatureImageDpi() {
        return signatureImageDpiNativeGet(getNativeContext());
    }

    @Override
    public void consumeResultFrom(final Entity donor) {
        // Taking from itself is a no-op; without this the native call would read from and write to
        // the same context.
        if (this == donor) {
            return;
        }
        // Only a recognizer of the same type has a result layout the native consumer accepts; any
        // other type throws.
        if (!(donor instanceof SloveniaIdFrontRecognizer)) {
            throw new IllegalArgumentException("Parameter type has to be SloveniaIdFrontRecognizer");
        }

        // The donor's result context is passed, not its recognizer context, so only the scanned
        // data is moved into this recognizer.
        nativeConsumeResult(getNativeContext(), donor.getResult().getNativeContext());
    }

    // Native methods
    private static native long nativeConstruct();

    private static native long nativeCopy(long nativeContext);

    private static native byte[] nativeSerialize(long nativeContext);

    private static native void nativeDeserialize(long nativeContext, byte[] bytes);

    private static native void nativeDestruct(long nativeContext);

    /**
     * The second argument is a result context, not a recognizer context.
     */
    private static native void nativeConsumeResult(long nativeContext, long context);

    private static native void detectGlareNativeSet(long nativeContext, boolean detectGlare);

    private static native boolean detectGlareNativeGet(long nativeContext);

    private static native void extractSurnameNativeSet(long nativeContext, boolean extractSurname);

    private static native boolean extractSurnameNativeGet(long nativeContext);

    private static native void extractSexNativeSet(long nativeContext, boolean extractSex);

    private static native boolean extractSexNativeGet(long nativeContext);

    private static native void extractNationalityNativeSet(long nativeContext, boolean extractNationality);

    private static native boolean extractNationalityNativeGet(long nativeContext);

    private static native void extractGivenNamesNativeSet(long nativeContext, boolean extractGivenNames);

    private static native boolean extractGivenNamesNativeGet(long nativeContext);

    private static native void extractDateOfExpiryNativeSet(long nativeContext, boolean extractDateOfExpiry);

    private static native boolean extractDateOfExpiryNativeGet(long nativeContext);

    private static native void returnFaceImageNativeSet(long nativeContext, boolean returnFaceImage);

    private static native boolean returnFaceImageNativeGet(long nativeContext);

    private static native void encodeFaceImageNativeSet(long nativeContext, boolean encodeFaceImage);

    private static native boolean encodeFaceImageNativeGet(long nativeContext);

    private static native void faceImageDpiNativeSet(long nativeContext, int faceImageDpi);

    private static native int faceImageDpiNativeGet(long nativeContext);

    private static native void returnFullDocumentImageNativeSet(long nativeContext, boolean returnFullDocumentImage);

    private static native boolean returnFullDocumentImageNativeGet(long nativeContext);

    private static native void encodeFullDocumentImageNativeSet(long nativeContext, boolean encodeFullDocumentImage);

    private static native boolean encodeFullDocumentImageNativeGet(long nativeContext);

    private static native void fullDocumentImageDpiNativeSet(long nativeContext, int fullDocumentImageDpi);

    private static native int fullDocumentImageDpiNativeGet(long nativeContext);

    private static native void fullDocumentImageExtensionFactorsNativeSet(long nativeContext, float[] fullDocumentImageExtensionFactors);

    private static native float[] fullDocumentImageExtensionFactorsNativeGet(long nativeContext);

    private static native void returnSignatureImageNativeSet(long nativeContext, boolean returnSignatureImage);

    private static native boolean returnSignatureImageNativeGet(long nativeContext);

    private static native void encodeSignatureImageNativeSet(long nativeContext, boolean encodeSignatureImage);

    private static native boolean encodeSignatureImageNativeGet(long nativeContext);

    private static native void signatureImageDpiNativeSet(long nativeContext, int signatureImageDpi);

    private static native int signatureImageDpiNativeGet(long nativeContext);
}

package com.microblink.blinkid.entities.recognizers.blinkid.newzealand;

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
 * Recognizer performing scanning of front side of New Zealand driver license.
 */
@Deprecated
public final class NewZealandDlFrontRecognizer extends Recognizer<NewZealandDlFrontRecognizer.Result> implements GlareDetectorOptions,
        SignatureImageOptions, SignatureImageDpiOptions, EncodeSignatureImageOptions, FaceImageOptions, FaceImageDpiOptions, EncodeFaceImageOptions,
        FullDocumentImageOptions, FullDocumentImageDpiOptions, FullDocumentImageExtensionOptions, EncodeFullDocumentImagesOptions{

    /**
     * Every field is read through a native getter on each call; nothing is cached in Java, so
     * values follow the current native result.
     */
    public static final class Result extends Recognizer.Result implements FaceImageResult, EncodedFaceImageResult,
            FullDocumentImageResult, EncodedFullDocumentImageResult, SignatureImageResult, EncodedSignatureImageResult {

        /**
         * Wraps an existing native result context; the creator and the owning recognizer supply
         * the handle.
         */
        protected Result(long nativeContext) {
            super(nativeContext);
        }

        /**
         * Gets the surname.
         * @return Entity surname.
         */
        public String getSurname() {
            return surnameNativeGet(getNativeContext());
        }

        /**
         * Gets the names.
         * @return Entity names.
         */
        public String getFirstNames() {
            return firstNamesNativeGet(getNativeContext());
        }

        /**
         * Gets the address.
         * @return Entity address.
         */
        public String getAddress() {
            return addressNativeGet(getNativeContext());
        }

        /**
         * Gets the date of issue.
         * @return Entity date of issue.
         */
        public Date getDateOfIssue() {
            return dateOfIssueNativeGet(getNativeContext());
        }

        /**
         * Gets the date of birth.
         * @return Entity date of birth.
         */
        public Date getDateOfBirth() {
            return dateOfBirthNativeGet(getNativeContext());
        }

        /**
         * Gets the date of expiry.
         * @return Entity date of expiry.
         */
        public Date getDateOfExpiry() {
            return dateOfExpiryNativeGet(getNativeContext());
        }

        /**
         * Gets the driver license number.
         * @return Driver license number.
         */
        public String getLicenseNumber() {
            return licenseNumberNativeGet(getNativeContext());
        }

        /**
         * Gets the Driver license version document.
         * @return Driver license version number.
         * Note Deprecated.
         */
        @Deprecated
        public String getCardVersion() {
            // Kept only for compatibility and still read from the native result.
            return cardVersionNativeGet(getNativeContext());
        }

        /**
         * Gets the information whether person is donor or not.
         * @return true if the person is donor, false otherwise.
         * Note Deprecated.
         */
        @Deprecated
        public boolean isDonorIndicator() {
            // Kept only for compatibility and still read from the native result.
            return donorIndicatorNativeGet(getNativeContext());
        }

        /**
         * Gets the client-decoded face Image on the license.
         * @return Face Image on the license.
         */
        @Override
        public Image getFaceImage() {
            long ptr = faceImageNativeGet(getNativeContext());
            // A zero handle means the native result holds no face image, so null is returned
            // rather than wrapping a zero pointer; the Result itself is passed along with the
            // handle.
            return ptr != 0 ? ImageBuilder.buildImageFromNativeContext(ptr, true, this) : null;
        }

        /**
         * Gets data of client-encoded face image on the license. You should decode this data using
         * {@link android.graphics.BitmapFactory#decodeByteArray(byte[], int, int)} method.
         * @return data of face image on the license.
         */
        @Override
        public byte[] getEncodedFaceImage() {
            return encodedFaceImageNativeGet(getNativeContext());
        }

        /**
         * Gets the client-decoded full document Image on the license.
         * @return full document Image on the license.
         */
        @Override
        public Image getFullDocumentImage() {
            long ptr = fullDocumentImageNativeGet(getNativeContext());
            // Same zero-handle rule as the face image: zero yields null, any other handle is
            // wrapped together with this Result.
            return ptr != 0 ? ImageBuilder.buildImageFromNativeContext(ptr, true, this) : null;
        }

        /**
         * Gets data of client-encoded full document image on the license. You should decode this data using
         * {@link android.graphics.BitmapFactory#decodeByteArray(byte[], int, int)} method.
         * @return data of full document image on the license.
         */
        @Override
        public byte[] getEncodedFullDocumentImage() {
            return encodedFullDocumentImageNativeGet(getNativeContext());
        }

        /**
         * Gets the client-decoded signature Image on the license.
         * @return signature Image on the license.
         */
        @Override
        public Image getSignatureImage() {
            long ptr = signatureImageNativeGet(getNativeContext());
            // Same zero-handle rule as the face image: zero yields null, any other handle is
            // wrapped together with this Result.
            return ptr != 0 ? ImageBuilder.buildImageFromNativeContext(ptr, true, this) : null;
        }

        /**
         * Gets data of client-encoded signature image on the license. You should decode this data using
         * {@link android.graphics.BitmapFactory#decodeByteArray(byte[], int, int)} method.
         * @return data of signature image on the license.
         */
        @Override
        public byte[] getEncodedSignatureImage() {
            return encodedSignatureImageNativeGet(getNativeContext());
        }

        /**
         * Hook used by the superclass for parcelling; it fills the existing native context from
         * the serialized bytes.
         */
        @Override
        protected final void deserialize(byte[] serializedBytes) {
            nativeDeserialize(getNativeContext(), serializedBytes);
        }

        /**
         * Counterpart of deserialize; the native side produces the bytes that deserialize later
         * reads back.
         */
        @Override
        protected final byte[] serialize() {
            return nativeSerialize(getNativeContext());
        }

        /**
         * The context to release arrives as a parameter instead of being read from
         * getNativeContext.
         */
        @Override
        protected final void destruct(long nativeContext) {
            nativeDestruct(nativeContext);
        }

        @Override
        public Result clone() {
            // The clone is backed by the handle returned from nativeCopy rather than sharing this
            // Result's native context.
            return new Result(nativeCopy(getNativeContext()));
        }

        @Override
        public String toString() {
            // Fixed label, identical to the one in the template class.
            return "New Zealand Dl Front Recognizer";
        }

        /**
         * Field getters; each takes the result's native context handle.
         */
        private static native String surnameNativeGet(long nativeContext);
        private static native String firstNamesNativeGet(long nativeContext);
        private static native String addressNativeGet(long nativeContext);
        private static native Date dateOfIssueNativeGet(long nativeContext);
        private static native Date dateOfBirthNativeGet(long nativeContext);
        private static native Date dateOfExpiryNativeGet(long nativeContext);
        private static native String licenseNumberNativeGet(long nativeContext);
        private static native String cardVersionNativeGet(long nativeContext);
        private static native boolean donorIndicatorNativeGet(long nativeContext);
        /**
         * Image getters return a raw native handle, and zero means no image.
         */
        private static native long faceImageNativeGet(long nativeContext);
        private static native byte[] encodedFaceImageNativeGet(long nativeContext);
        private static native long fullDocumentImageNativeGet(long nativeContext);
        private static native byte[] encodedFullDocumentImageNativeGet(long nativeContext);
        private static native long signatureImageNativeGet(long nativeContext);
        private static native byte[] encodedSignatureImageNativeGet(long nativeContext);

        /**
         * Lifecycle calls for the native result: fill, dump, release, create empty, and duplicate.
         */
        private static native void nativeDeserialize(long nativeContext, byte[] array);
        private static native byte[] nativeSerialize(long nativeContext);
        private static native void nativeDestruct(long nativeContext);
        private static native long nativeConstruct();
        private static native long nativeCopy(long nativeContext);

        /**
         * Parcel creator for a standalone Result.
         */
        public static final Parcelable.Creator<Result> CREATOR = new Parcelable.Creator<Result>() {
            public Result createFromParcel(Parcel in) {
                // An empty native result is constructed first so readFromParcel has a live native
                // context to fill.
                Result result = new Result(nativeConstruct());
                result.readFromParcel(in);
                return result;
            }

            public Result[] newArray(int size) {
                return new Result[size];
            }
        };

    }

    /**
     * Constructor.
     */
    public NewZealandDlFrontRecognizer() {
        // Each new recognizer owns a freshly constructed native context.
        this(nativeConstruct());
    }

    /**
     * Controls whether the recognizer will try to extract surname from Driver license.
     *
     * @param extractSurname true if the recognizer should extract surname, false otherwise.
     */
    public void setExtractSurname(boolean extractSurname) {
        // Settings live only in native code, and each setter writes straight through to it.
        extractSurnameNativeSet(getNativeContext(), extractSurname);
    }

    /**
     * Checks if the recognizer should try to extract surname from Driver license.
     *
     * @return true if the recognizer should extract surname, false otherwise.
     */
    public boolean shouldExtractSurname() {
        // Reads the current native setting, so it reflects any earlier setter call on this
        // context.
        return extractSurnameNativeGet(getNativeContext());
    }

    /**
     * Controls whether the recognizer will try to extract names from Driver license.
     *
     * @param extractFirstNames true if the recognizer should extract names, false otherwise.
     */
    public void setExtractFirstNames(boolean extractFirstNames) {
        extractFirstNamesNativeSet(getNativeContext(), extractFirstNames);
    }

    /**
     * Checks if the recognizer should try to extract names from Driver license.
     *
     * @return true if the recognizer should extract firstNames, false otherwise.
     */
    public boolean shouldExtractFirstNames() {
        return extractFirstNamesNativeGet(getNativeContext());
    }

    /**
     * Controls whether the recognizer will try to extract address from Driver license.
     *
     * @param extractAddress true if the recognizer should extract address, false otherwise.
     */
    public void setExtractAddress(boolean extractAddress) {
        extractAddressNativeSet(getNativeContext(), extractAddress);
    }

    /**
     * Checks if the recognizer should try to extract address from Driver license.
     *
     * @return true if the recognizer should extract address, false otherwise.
     */
    public boolean shouldExtractAddress() {
        return extractAddressNativeGet(getNativeContext());
    }

    /**
     * Controls whether the recognizer will try to extract date of issue from Driver license.
     *
     * @param extractDateOfIssue true if the recognizer should extract date of issue, false otherwise.
     */
    public void setExtractDateOfIssue(boolean extractDateOfIssue) {
        extractDateOfIssueNativeSet(getNativeContext(), extractDateOfIssue);
    }

    /**
     * Checks if the recognizer should try to extract date of issue from Driver license.
     *
     * @return true if the recognizer should extract date of issue, false otherwise.
     */
    public boolean shouldExtractDateOfIssue() {
        return extractDateOfIssueNativeGet(getNativeContext());
    }

    /**
     * Controls whether the recognizer will try to extract date of birth from Driver license.
     *
     * @param extractDateOfBirth true if the recognizer should extract date of birth, false otherwise.
     */
    public void setExtractDateOfBirth(boolean extractDateOfBirth) {
        extractDateOfBirthNativeSet(getNativeContext(), extractDateOfBirth);
    }

    /**
     * Checks if the recognizer should try to extract date of birth from Driver license.
     *
     * @return true if the recognizer should extract date of birth, false otherwise.
     */
    public boolean shouldExtractDateOfBirth() {
        return extractDateOfBirthNativeGet(getNativeContext());
    }

    /**
     * Controls whether the recognizer will try to extract date of expiry from Driver license.
     *
     * @param extractDateOfExpiry true if the recognizer should extract date of expiry, false otherwise.
     */
    public void setExtractDateOfExpiry(boolean extractDateOfExpiry) {
        extractDateOfExpiryNativeSet(getNativeContext(), extractDateOfExpiry);
    }


    /**
     * Checks if the recognizer should try to extract date of expiry from Driver license.
     *
     * @return true if the recognizer should extract date of expiry, false otherwise.
     */
    public boolean shouldExtractDateOfExpiry() {
        return extractDateOfExpiryNativeGet(getNativeContext());
    }

    /**
     * Controls whether the recognizer will try to extract the donor indicator information from Driver license.
     *
     * @param extractDonorIndicator true if the recognizer should extract donor indicator information, false otherwise.
     */
    public void setExtractDonorIndicator(boolean extractDonorIndicator) {
        extractDonorIndicatorNativeSet(getNativeContext(), extractDonorIndicator);
    }

    /**
     * Checks if the recognizer should try to extract the donor indicator information.
     *
     * @return true if the recognizer should extract donor indicator information, false otherwise.
     */
    public boolean shouldExtractDonorIndicator() {
        return extractDonorIndicatorNativeGet(getNativeContext());
    }



    /**
     * {@inheritDoc}
     */
    @Override
    public boolean shouldDetectGlare() {
        return detectGlareNativeGet(getNativeContext());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setDetectGlare(boolean detect) {
        detectGlareNativeSet(getNativeContext(), detect);
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public boolean shouldReturnSignatureImage() {
        return returnSignatureImageNativeGet(getNativeContext());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setReturnSignatureImage(boolean returnSignatureImage) {
        returnSignatureImageNativeSet(getNativeContext(), returnSignatureImage);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean shouldEncodeSignatureImage() {
        return encodeSignatureImageNativeGet(getNativeContext());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setEncodeSignatureImage(boolean encodeSignatureImage) {
        encodeSignatureImageNativeSet(getNativeContext(), encodeSignatureImage);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int getSignatureImageDpi() {
        return signatureImageDpiNativeGet(getNativeContext());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setSignatureImageDpi(int signatureImageDpi) {
        // The DPI range is checked on the Java side before the value is written to native
        // settings.
        DpiOptionsUtils.checkDpiRange(signatureImageDpi);
        signatureImageDpiNativeSet(getNativeContext(), signatureImageDpi);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean shouldReturnFaceImage() {
        return returnFaceImageNativeGet(getNativeContext());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setReturnFaceImage(boolean returnFaceImage) {
        returnFaceImageNativeSet(getNativeContext(), returnFaceImage);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean shouldEncodeFaceImage() {
        return encodeFaceImageNativeGet(getNativeContext());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setEncodeFaceImage(boolean encodeFaceImage) {
        encodeFaceImageNativeSet(getNativeContext(), encodeFaceImage);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int getFaceImageDpi() {
        return faceImageDpiNativeGet(getNativeContext());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setFaceImageDpi(int faceImageDpi) {
        // Same DPI range check as for the signature image, done before the native write.
        DpiOptionsUtils.checkDpiRange(faceImageDpi);
        faceImageDpiNativeSet(getNativeContext(), faceImageDpi);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean shouldReturnFullDocumentImage() {
        return returnFullDocumentImageNativeGet(getNativeContext());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setReturnFullDocumentImage(boolean returnFullDocumentImage) {
        returnFullDocumentImageNativeSet(getNativeContext(), returnFullDocumentImage);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean shouldEncodeFullDocumentImage() {
        return encodeFullDocumentImageNativeGet(getNativeContext());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setEncodeFullDocumentImage(boolean encodeFullDocumentImage) {
        encodeFullDocumentImageNativeSet(getNativeContext(), encodeFullDocumentImage);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int getFullDocumentImageDpi() {
        return fullDocumentImageDpiNativeGet(getNativeContext());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setFullDocumentImageDpi(int fullDocumentImageDpi) {
        // Same DPI range check as for the signature image, done before the native write.
        DpiOptionsUtils.checkDpiRange(fullDocumentImageDpi);
        fullDocumentImageDpiNativeSet(getNativeContext(), fullDocumentImageDpi);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setFullDocumentImageExtensionFactors(ImageExtensionFactors extensionFactors) {
        // Factors cross into native code as a float array; a null argument throws
        // NullPointerException here before anything reaches native code.
        fullDocumentImageExtensionFactorsNativeSet(getNativeContext(), extensionFactors.serializeToArray());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public ImageExtensionFactors getFullDocumentImageExtensionFactors() {
        // The value returned is rebuilt from the native float array, so editing it changes nothing
        // until it is passed back through the setter.
        return ImageExtensionFactors.createFromArray(fullDocumentImageExtensionFactorsNativeGet(getNativeContext()));
    }

    private NewZealandDlFrontRecognizer(long nativeContext) {
        // The Result is not constructed on its own; it wraps the result context that the native
        // recognizer context hands out, so the recognizer and its Result are tied to one native
        // object.
        super(nativeContext, new Result(nativeGetNativeResultContext(nativeContext)));
    }

    public static final Parcelable.Creator<NewZealandDlFrontRecognizer> CREATOR = new Parcelable.Creator<NewZealandDlFrontRecognizer>() {

        public NewZealandDlFrontRecognizer createFromParcel(Parcel in) {
            // A fresh native recognizer is built first, then the parcel is read into it; the
            // (Parcel, long) constructor simply reorders arguments for the private one.
            return new NewZealandDlFrontRecognizer(in, nativeConstruct());
        }

        public NewZealandDlFrontRecognizer[] newArray(int size) {
            return new NewZealandDlFrontRecognizer[size];
        }
    };

    /**
     * Restores recognizer settings from bytes produced by serialize.
     */
    @Override
    protected final void deserialize(byte[] serializedBytes) {
        nativeDeserialize(getNativeContext(), serializedBytes);
    }

    @Override
    protected final byte[] serialize() {
        return nativeSerialize(getNativeContext());
    }

    /**
     * Releases the recognizer's native context passed in by the superclass.
     */
    @Override
    protected final void destruct(long nativeContext) {
        nativeDestruct(nativeContext);
    }

    /**
     * Parameter order differs from the private (long, Parcel) constructor so the two overloads
     * stay distinct; this one only delegates.
     */
    NewZealandDlFrontRecognizer(Parcel in, long nativeContext) {
        this(nativeContext, in);
    }

    @Override
    public NewZealandDlFrontRecognizer clone() {
        // The clone gets its own native context from nativeCopy, and its Result is then taken from
        // that new context.
        return new NewZealandDlFrontRecognizer(nativeCopy(getNativeContext()));
    }

    @Override
    public void consumeResultFrom(Entity otherEntity) {
        // Consuming from itself is a no-op; without this check the native side would read and
        // write the same result.
        if (this == otherEntity) {
            return;
        }
        // Only another NewZealandDlFrontRecognizer is accepted; any other type, and also null,
        // fails instanceof and throws IllegalArgumentException.
        if (!(otherEntity instanceof NewZealandDlFrontRecognizer)) {
            throw new IllegalArgumentException("Parameter type has to be NewZealandDlFrontRecognizer");
        }
        // The other recognizer's result context is passed, not its recognizer context, so only its
        // scan result is taken over.
        nativeConsumeResult(getNativeContext(), otherEntity.getResult().getNativeContext());
    }

    private NewZealandDlFrontRecognizer(long nativeContext, Parcel in) {
        // Same pairing as the plain native-context constructor, but the superclass also receives
        // the parcel so the recognizer's state can be restored from it.
        super(nativeContext, new Result(nativeGetNativeResultContext(nativeContext)), in);
    }

    /**
     * Per-field extraction switches, one getter and setter pair each, all keyed by the recognizer
     * context.
     */
    private static native boolean extractSurnameNativeGet(long nativeContext);
    private static native void extractSurnameNativeSet(long nativeContext, boolean extractSurname);

    private static native boolean extractFirstNamesNativeGet(long nativeContext);
    private static native void extractFirstNamesNativeSet(long nativeContext, boolean extractFirstNames);

    private static native boolean extractAddressNativeGet(long nativeContext);
    private static native void extractAddressNativeSet(long nativeContext, boolean extractAddress);

    private static native boolean extractDateOfIssueNativeGet(long nativeContext);
    private static native void extractDateOfIssueNativeSet(long nativeContext, boolean extractDateOfIssue);

    private static native boolean extractDateOfBirthNativeGet(long nativeContext);
    private static native void extractDateOfBirthNativeSet(long nativeContext, boolean extractDateOfBirth);

    private static native boolean extractDateOfExpiryNativeGet(long nativeContext);
    private static native void extractDateOfExpiryNativeSet(long nativeContext, boolean extractDateOfExpiry);

    private static native boolean extractDonorIndicatorNativeGet(long nativeContext);
    private static native void extractDonorIndicatorNativeSet(long nativeContext, boolean extractDonorIndicator);

    /**
     * Glare detection and image output options, keyed the same way.
     */
    private static native boolean detectGlareNativeGet(long nativeContext);
    private static native void detectGlareNativeSet(long nativeContext, boolean detectGlare);

    private static native boolean returnSignatureImageNativeGet(long nativeContext);
    private static native void returnSignatureImageNativeSet(long nativeContext, boolean returnSignatureImage);

    private static native boolean encodeSignatureImageNativeGet(long nativeContext);
    private static native void encodeSignatureImageNativeSet(long nativeContext, boolean encodeSignatureImage);

    private static native int signatureImageDpiNativeGet(long nativeContext);
    private static native void signatureImageDpiNativeSet(long nativeContext, int signatureImageDpi);

    private static native boolean returnFaceImageNativeGet(long nativeContext);
    private static native void returnFaceImageNativeSet(long nativeContext, boolean returnFaceImage);

    private static native boolean encodeFaceImageNativeGet(long nativeContext);
    private static native void encodeFaceImageNativeSet(long nativeContext, boolean encodeFaceImage);

    private static native int faceImageDpiNativeGet(long nativeContext);
    private static native void faceImageDpiNativeSet(long nativeContext, int faceImageDpi);

    private static native boolean returnFullDocumentImageNativeGet(long nativeContext);
    private static native void returnFullDocumentImageNativeSet(long nativeContext, boolean returnFullDocumentImage);

    private static native boolean encodeFullDocumentImageNativeGet(long nativeContext);
    private static native void encodeFullDocumentImageNativeSet(long nativeContext, boolean encodeFullDocumentImage);

    private static native int fullDocumentImageDpiNativeGet(long nativeContext);
    private static native void fullDocumentImageDpiNativeSet(long nativeContext, int fullDocumentImageDpi);

    /**
     * Extension factors travel as a float array in both directions.
     */
    private static native void fullDocumentImageExtensionFactorsNativeSet(long nativeContext, float[] array);
    private static native float[] fullDocumentImageExtensionFactorsNativeGet(long nativeContext);

    private static native long nativeCopy(long nativeContext);
    private static native void nativeDeserialize(long nativeContext, byte[] array);
    private static native byte[] nativeSerialize(long nativeContext);
    private static native long nativeConstruct();
    private static native void nativeDestruct(long nativeContext);

    /**
     * Takes a result context rather than a recognizer context.
     */
    private static native void nativeConsumeResult(long nativeContext, long resultNativeContext);

    static {
        // The native library must be loaded before any of the native methods above are called,
        // including nativeConstruct in the public constructor.
        NativeLibraryLoader.loadLibrary();
    }
}

package com.microblink.blinkid.entities.recognizers.blinkid.morocco;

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
 * Describes a recognizer that performs extraction of data from Morocco identity cards front side.
 * @deprecated This recognizer is deprecated.
 */
@Deprecated
public final class MoroccoIdFrontRecognizer extends Recognizer<MoroccoIdFrontRecognizer.Result> implements GlareDetectorOptions, FaceImageOptions, FaceImageDpiOptions, EncodeFaceImageOptions, FullDocumentImageOptions, FullDocumentImageDpiOptions, FullDocumentImageExtensionOptions, EncodeFullDocumentImagesOptions, SignatureImageOptions, SignatureImageDpiOptions, EncodeSignatureImageOptions {

    public static final Parcelable.Creator<MoroccoIdFrontRecognizer> CREATOR = new Parcelable.Creator<MoroccoIdFrontRecognizer>() {
        @Override
        public MoroccoIdFrontRecognizer createFromParcel(Parcel source) {
            // A new native context is created before the parcel is read, so the unparcelled
            // recognizer owns its own native state and never shares the one of the recognizer that
            // was written to the parcel.
            return new MoroccoIdFrontRecognizer(source, nativeConstruct());
        }
        @Override
        public MoroccoIdFrontRecognizer[] newArray(int size) {
            return new MoroccoIdFrontRecognizer[size];
        }
    };

    /**
     * Package-private entry used by CREATOR; it only swaps the argument order to reach the private
     * constructor that attaches a Result and restores settings from the parcel.
     */
    MoroccoIdFrontRecognizer(Parcel parcel, long nativeContext) {
        this(nativeContext, parcel);
    }

    @Override
    public void consumeResultFrom(Entity recognizer) {
        // Consuming its own result is a no-op, which avoids the native layer copying a result onto
        // itself.
        if (this == recognizer) {
            return;
        }
        // Only results of this exact recognizer type can be merged natively, so any other Entity
        // is rejected before its native context is passed down.
        if (! (recognizer instanceof MoroccoIdFrontRecognizer)) {
            throw new IllegalArgumentException("Parameter type has to be MoroccoIdFrontRecognizer");
        }
        // The native layer copies the other recognizer's result into this one's result context;
        // the other recognizer keeps its own state.
        nativeConsumeResult(getNativeContext(), recognizer.getResult().getNativeContext());
    }

    /**
     * The result of the Morocco Id Front Recognizer.
     */
    public static final class Result extends Recognizer.Result implements FaceImageResult, EncodedFaceImageResult, FullDocumentImageResult, EncodedFullDocumentImageResult, SignatureImageResult, EncodedSignatureImageResult {

        public static final Parcelable.Creator<Result> CREATOR = new Parcelable.Creator<Result>() {
            @Override
            public Result createFromParcel(Parcel source) {
                // A fresh native result is constructed first, and readFromParcel then fills it,
                // presumably via deserialize with the bytes nativeSerialize produced.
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
         * The Result wraps a native context it does not create itself; the recognizer builds it
         * from the context returned by Entity.nativeGetNativeResultContext, and CREATOR and clone
         * build it from a fresh or copied native result.
         */
        protected Result(long nativeContext) {
            super(nativeContext);
        }

        @Override
        protected final byte[] serialize() {
            return nativeSerialize(getNativeContext());
        }

        /**
         * Gets Date of birth component that has been scanned on the document.
         * @return Date of birth component that has been scanned on the document or null
         *          if date of birth has not been scanned or scanning has not been allowed.
         */
        public Date getDateOfBirth() {
            return dateOfBirthNativeGet(getNativeContext());
        }

        /**
         * Gets Date of expiry component that has been scanned on the document.
         * @return Date of expiry component that has been scanned on the document or null
         *          if date of expiry has not been scanned or scanning has not been allowed.
         */
        public Date getDateOfExpiry() {
            return dateOfExpiryNativeGet(getNativeContext());
        }

        /**
         * Gets Document number component that has been scanned on the document.
         * @return Document number component that has been scanned on the document or null
         *          if document number has not been scanned or scanning has not been allowed.
         */
        public String getDocumentNumber() {
            return documentNumberNativeGet(getNativeContext());
        }

        /**
         * Get encoded image of the face that is returned on the document as byte array if
         * encoding of face image is enabled with {@link MoroccoIdFrontRecognizer#setEncodeFaceImage(boolean)}.
         * @return byte array representing the encoded face image returned on the document
         *          or null if no image has been scanned, if scanning has not been allowed
         *          or if encoding of face image has been disabled.
         */
        @Override
        public byte[] getEncodedFaceImage() {
            return encodedFaceImageNativeGet(getNativeContext());
        }

        /**
         * Get full document image as byte array if
         * encoding of full document image is enabled with {@link MoroccoIdFrontRecognizer#setEncodeFullDocumentImage(boolean)}.
         * @return byte array representing the encoded full document image
         *          or null if no image has been scanned, if scanning has not been allowed
         *          or if encoding of full document image has been disabled.
         */
        @Override
        public byte[] getEncodedFullDocumentImage() {
            return encodedFullDocumentImageNativeGet(getNativeContext());
        }

        /**
         * Get signature image as byte array if
         * encoding of signature image is enabled with {@link MoroccoIdFrontRecognizer#setEncodeSignatureImage(boolean)}.
         * @return byte array representing the encoded signature image
         *          or null if no image has been scanned, if scanning has not been allowed
         *          or if encoding of signature image has been disabled.
         */
        @Override
        public byte[] getEncodedSignatureImage() {
            return encodedSignatureImageNativeGet(getNativeContext());
        }

        /**
         * Gets face image of the person that was returned on the document if the document has
         * returned it and if extracting face image returned from document is enabled with {@link MoroccoIdFrontRecognizer#setReturnFaceImage(boolean)}.
         * @return face image that was returned on the document or null if no image has been scanned,
         *          if scanning has not been allowed or if extracting face image has not been enabled.
         */
        @Override
        public Image getFaceImage() {
            long faceImageNativeContext = faceImageNativeGet(getNativeContext());
            // Zero from the native getter means no face image is available, so null is returned
            // instead of wrapping an empty native handle.
            if (faceImageNativeContext != 0) {
                // The image is built from the result's own native memory and is tied to this
                // Result, so it should not be used after the Result's native context is destroyed.
                return ImageBuilder.buildImageFromNativeContext(faceImageNativeContext, true, this);
            } else {
                return null;
            }
        }

        /**
         * Gets full document image as it was presented to the camera if returning full document image is enabled with
         * {@link MoroccoIdFrontRecognizer#setReturnFullDocumentImage(boolean)}.
         * @return full document image or null if no image has been scanned,
         *          if scanning has not been allowed or if returning full document image has not been enabled.
         */
        @Override
        public Image getFullDocumentImage() {
            long fullDocumentImageNativeContext = fullDocumentImageNativeGet(getNativeContext());
            // Zero means no full document image was produced, either because returning it is
            // disabled or because nothing was scanned.
            if (fullDocumentImageNativeContext != 0) {
                // The returned Image refers to native memory owned by this Result, so its lifetime
                // is bounded by this Result.
                return ImageBuilder.buildImageFromNativeContext(fullDocumentImageNativeContext, true, this);
            } else {
                return null;
            }
        }

        /**
         * Gets name component that has been scanned on the document.
         * @return Name component that has been scanned on the document or null
         *          if name has not been scanned or scanning has not been allowed.
         */
        public String getName() {
            return nameNativeGet(getNativeContext());
        }

        /**
         * Gets Place of birth component that has been scanned on the document.
         * @return Place of birth component that has been scanned on the document or null
         *          if place of birth has not been scanned or scanning has not been allowed.
         */
        public String getPlaceOfBirth() {
            return placeOfBirthNativeGet(getNativeContext());
        }

        /**
         * Gets Sex component that has been scanned on the document.
         * @return Sex component that has been scanned on the document or null
         *          if sex has not been scanned or scanning has not been allowed.
         */
        public String getSex() {
            return sexNativeGet(getNativeContext());
        }

        /**
         * Gets signature image of the person that was returned on the document if the document has
         * returned it and if extracting signature image returned from document is enabled
         * with {@link MoroccoIdFrontRecognizer#setReturnSignatureImage(boolean)}.
         * @return signature image that was returned on the document or null if no image has been scanned,
         *          if scanning has not been allowed or if extracting signature image has not been enabled.
         */
        @Override
        public Image getSignatureImage() {
            long signatureImageNativeContext = signatureImageNativeGet(getNativeContext());
            // Zero means no signature image was produced, so null is returned.
            if (signatureImageNativeContext != 0) {
                // The Image is bound to this Result and refers to native memory owned by it.
                return ImageBuilder.buildImageFromNativeContext(signatureImageNativeContext, true, this);
            } else {
                return null;
            }
        }

        /**
         * Gets Surname component that has been scanned on the document.
         * @return Surname component that has been scanned on the document or null
         *          if surname has not been scanned or scanning has not been allowed.
         */
        public String getSurname() {
            return surnameNativeGet(getNativeContext());
        }

        @Override
        protected final void deserialize(byte[] bytes) {
            nativeDeserialize(getNativeContext(), bytes);
        }

        @Override
        protected final void destruct(long nativeContext) {
            // Called by the base class with the context to release; it frees only the native
            // result object.
            nativeDestruct(nativeContext);
        }

        @Override
        public Result clone() {
            // The copy gets its own native result through nativeCopy, so destroying either Result
            // leaves the other valid.
            return new Result(nativeCopy(getNativeContext()));
        }

        @Override
        public String toString() {
            // The same fixed label is returned whatever was scanned, so it cannot identify a
            // particular result.
            return "Morocco Id Front Recognizer";
        }

        private static native long nativeCopy(long nativeContext);

        private static native long nativeConstruct();

        private static native void nativeDestruct(long nativeContext);

        private static native byte[] nativeSerialize(long nativeContext);

        private static native void nativeDeserialize(long nativeContext, byte[] serialized);

        private static native Date dateOfBirthNativeGet(long nativeContext);

        private static native Date dateOfExpiryNativeGet(long nativeContext);

        private static native String documentNumberNativeGet(long nativeContext);

        private static native byte[] encodedFaceImageNativeGet(long nativeContext);

        private static native byte[] encodedFullDocumentImageNativeGet(long nativeContext);

        private static native byte[] encodedSignatureImageNativeGet(long nativeContext);

        private static native long faceImageNativeGet(long nativeContext);

        private static native long fullDocumentImageNativeGet(long nativeContext);

        private static native String nameNativeGet(long nativeContext);

        private static native String placeOfBirthNativeGet(long nativeContext);

        private static native String sexNativeGet(long nativeContext);

        private static native long signatureImageNativeGet(long nativeContext);

        private static native String surnameNativeGet(long nativeContext);
    }

    @Override
    public void setDetectGlare(boolean detectGlare) {
        detectGlareNativeSet(getNativeContext(), detectGlare);
    }

    @Override
    public boolean shouldDetectGlare() {
        return detectGlareNativeGet(getNativeContext());
    }

    @Override
    public void setEncodeFaceImage(boolean encodeFaceImage) {
        encodeFaceImageNativeSet(getNativeContext(), encodeFaceImage);
    }

    @Override
    public boolean shouldEncodeFaceImage() {
        return encodeFaceImageNativeGet(getNativeContext());
    }

    @Override
    public void setEncodeFullDocumentImage(boolean encodeFullDocumentImage) {
        encodeFullDocumentImageNativeSet(getNativeContext(), encodeFullDocumentImage);
    }

    @Override
    public boolean shouldEncodeFullDocumentImage() {
        return encodeFullDocumentImageNativeGet(getNativeContext());
    }

    @Override
    public void setEncodeSignatureImage(boolean encodeSignatureImage) {
        encodeSignatureImageNativeSet(getNativeContext(), encodeSignatureImage);
    }

    @Override
    public boolean shouldEncodeSignatureImage() {
        return encodeSignatureImageNativeGet(getNativeContext());
    }

    /**
     * Sets should the recognizer extract Date of birth component that can be scanned on the document.
     * @param extractDateOfBirth true if Date of birth component should be extracted, false otherwise.
     */
    public void setExtractDateOfBirth(boolean extractDateOfBirth) {
        extractDateOfBirthNativeSet(getNativeContext(), extractDateOfBirth);
    }

    /**
     * If Date of birth has been scanned on the document, should the recognizer extract this component.
     * @return true if Date of birth should be extracted, false otherwise.
     */
    public boolean shouldExtractDateOfBirth() {
        return extractDateOfBirthNativeGet(getNativeContext());
    }

    /**
     * Sets should the recognizer extract Date of expiry component that can be scanned on the document.
     * @param extractDateOfExpiry true if Date of expiry component should be extracted, false otherwise.
     */
    public void setExtractDateOfExpiry(boolean extractDateOfExpiry) {
        extractDateOfExpiryNativeSet(getNativeContext(), extractDateOfExpiry);
    }

    /**
     * If Date of expiry has been scanned on the document, should the recognizer extract this component.
     * @return true if Date of expiry should be extracted, false otherwise.
     */
    public boolean shouldExtractDateOfExpiry() {
        return extractDateOfExpiryNativeGet(getNativeContext());
    }

    /**
     * Sets should the recognizer extract Name component that can be scanned on the document.
     * @param extractName true if Name component should be extracted, false otherwise.
     */
    public void setExtractName(boolean extractName) {
        extractNameNativeSet(getNativeContext(), extractName);
    }

    /**
     * If Name has been scanned on the document, should the recognizer extract this component.
     * @return true if Name should be extracted, false otherwise.
     */
    public boolean shouldExtractName() {
        return extractNameNativeGet(getNativeContext());
    }

    /**
     * Sets should the recognizer extract Place of birth component that can be scanned on the document.
     * @param extractPlaceOfBirth true if Place of birth component should be extracted, false otherwise.
     */
    public void setExtractPlaceOfBirth(boolean extractPlaceOfBirth) {
        extractPlaceOfBirthNativeSet(getNativeContext(), extractPlaceOfBirth);
    }

    /**
     * If Place of birth has been scanned on the document, should the recognizer extract this component.
     * @return true if Place of birth should be extracted, false otherwise.
     */
    public boolean shouldExtractPlaceOfBirth() {
        return extractPlaceOfBirthNativeGet(getNativeContext());
    }

    /**
     * Sets should the recognizer extract Sex component that can be scanned on the document.
     * @param extractSex true if Sex component should be extracted, false otherwise.
     */
    public void setExtractSex(boolean extractSex) {
        extractSexNativeSet(getNativeContext(), extractSex);
    }

    /**
     * If Sex has been scanned on the document, should the recognizer extract this component.
     * @return true if Sex should be extracted, false otherwise.
     */
    public boolean shouldExtractSex() {
        return extractSexNativeGet(getNativeContext());
    }

    /**
     * Sets should the recognizer extract Surname component that can be scanned on the document.
     * @param extractSurname true if Surname component should be extracted, false otherwise.
     */
    public void setExtractSurname(boolean extractSurname) {
        extractSurnameNativeSet(getNativeContext(), extractSurname);
    }

    /**
     * If Surname has been scanned on the document, should the recognizer extract this component.
     * @return true if Surname should be extracted, false otherwise.
     */
    public boolean shouldExtractSurname() {
        return extractSurnameNativeGet(getNativeContext());
    }

    @Override
    public int getFaceImageDpi() {
        return faceImageDpiNativeGet(getNativeContext());
    }

    @Override
    public void setFaceImageDpi(int faceImageDpi) {
        // The range check runs before the native setter, so an out-of-range DPI is rejected on the
        // Java side and never reaches the native settings.
        DpiOptionsUtils.checkDpiRange(faceImageDpi);
        faceImageDpiNativeSet(getNativeContext(), faceImageDpi);
    }

    @Override
    public int getFullDocumentImageDpi() {
        return fullDocumentImageDpiNativeGet(getNativeContext());
    }

    @Override
    public void setFullDocumentImageDpi(int fullDocumentImageDpi) {
        // Validated the same way as the face image DPI before it is passed to native code.
        DpiOptionsUtils.checkDpiRange(fullDocumentImageDpi);
        fullDocumentImageDpiNativeSet(getNativeContext(), fullDocumentImageDpi);
    }

    @Override
    public ImageExtensionFactors getFullDocumentImageExtensionFactors() {
        // The native layer returns the extension factors as a float array, which is turned back
        // into an ImageExtensionFactors object here.
        return ImageExtensionFactors.createFromArray(fullDocumentImageExtensionFactorsNativeGet(getNativeContext()));
    }

    @Override
    public void setFullDocumentImageExtensionFactors(ImageExtensionFactors imageExtensionFactors) {
        // The factors are flattened to a float array in the order createFromArray expects, so the
        // getter rebuilds the same factors; a null argument fails here.
        fullDocumentImageExtensionFactorsNativeSet(getNativeContext(), imageExtensionFactors.serializeToArray());
    }

    @Override
    public int getSignatureImageDpi() {
        return signatureImageDpiNativeGet(getNativeContext());
    }

    @Override
    public void setSignatureImageDpi(int signatureImageDpi) {
        // Validated the same way as the other DPI settings before it reaches native code.
        DpiOptionsUtils.checkDpiRange(signatureImageDpi);
        signatureImageDpiNativeSet(getNativeContext(), signatureImageDpi);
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
    public void setReturnFullDocumentImage(boolean returnFullDocumentImage) {
        returnFullDocumentImageNativeSet(getNativeContext(), returnFullDocumentImage);
    }

    @Override
    public boolean shouldReturnFullDocumentImage() {
        return returnFullDocumentImageNativeGet(getNativeContext());
    }

    @Override
    public void setReturnSignatureImage(boolean returnSignatureImage) {
        returnSignatureImageNativeSet(getNativeContext(), returnSignatureImage);
    }

    @Override
    public boolean shouldReturnSignatureImage() {
        return returnSignatureImageNativeGet(getNativeContext());
    }

    public MoroccoIdFrontRecognizer() {
        // Creates a native recognizer with default settings and attaches a Result that wraps the
        // recognizer's own native result context.
        this(nativeConstruct());
    }

    @Override
    protected final void deserialize(byte[] bytes) {
        nativeDeserialize(getNativeContext(), bytes);
    }

    /**
     * Clones this object.
     * @return the identical copy of this object.
     */
    @Override
    public MoroccoIdFrontRecognizer clone() {
        // The clone gets a separate native context copied from this one, together with its own
        // Result, so the settings of the two instances can then change independently.
        return new MoroccoIdFrontRecognizer(nativeCopy(getNativeContext()));
    }

    @Override
    protected final byte[] serialize() {
        return nativeSerialize(getNativeContext());
    }

    @Override
    protected final void destruct(long nativeContext) {
        // Frees only the native recognizer context passed in; the Result frees its own context
        // through its own destruct.
        nativeDestruct(nativeContext);
    }

    private MoroccoIdFrontRecognizer(long nativeContext) {
        // The Result is not constructed separately; it wraps the result context that belongs to
        // this native recognizer, so recognition output shows up in getResult() without copying.
        super(nativeContext, new Result(Entity.nativeGetNativeResultContext(nativeContext)));
    }

    private MoroccoIdFrontRecognizer(long nativeContext, Parcel parcel) {
        // Same pairing as the other constructor, and the base class also restores the settings
        // stored in the parcel.
        super(nativeContext, new Result(Entity.nativeGetNativeResultContext(nativeContext)), parcel);
    }

    private static native long nativeCopy(long nativeContext);

    private static native long nativeConstruct();

    private static native void nativeDestruct(long nativeContext);

    private static native byte[] nativeSerialize(long nativeContext);

    private static native void nativeDeserialize(long nativeContext, byte[] serialized);

    private static native void nativeConsumeResult(long nativeContext, long resultNativeContext);

    private static native void detectGlareNativeSet(long nativeContext, boolean detectGlare);

    private static native boolean detectGlareNativeGet(long nativeContext);

    private static native void encodeFaceImageNativeSet(long nativeContext, boolean encodeFaceImage);

    private static native boolean encodeFaceImageNativeGet(long nativeContext);

    private static native void encodeFullDocumentImageNativeSet(long nativeContext, boolean encodeFullDocumentImage);

    private static native boolean encodeFullDocumentImageNativeGet(long nativeContext);

    private static native void encodeSignatureImageNativeSet(long nativeContext, boolean encodeSignatureImage);

    private static native boolean encodeSignatureImageNativeGet(long nativeContext);

    private static native void extractDateOfBirthNativeSet(long nativeContext, boolean extractDateOfBirth);

    private static native boolean extractDateOfBirthNativeGet(long nativeContext);

    private static native void extractDateOfExpiryNativeSet(long nativeContext, boolean extractDateOfExpiry);

    private static native boolean extractDateOfExpiryNativeGet(long nativeContext);

    private static native void extractNameNativeSet(long nativeContext, boolean extractName);

    private static native boolean extractNameNativeGet(long nativeContext);

    private static native void extractPlaceOfBirthNativeSet(long nativeContext, boolean extractPlaceOfBirth);

    private static native boolean extractPlaceOfBirthNativeGet(long nativeContext);

    private static native void extractSexNativeSet(long nativeContext, boolean extractSex);

    private static native boolean extractSexNativeGet(long nativeContext);

    private static native void extractSurnameNativeSet(long nativeContext, boolean extractSurname);

    private static native boolean extractSurnameNativeGet(long nativeContext);

    private static native int faceImageDpiNativeGet(long nativeContext);

    private static native void faceImageDpiNativeSet(long nativeContext, int faceImageDpi);

    private static native int fullDocumentImageDpiNativeGet(long nativeContext);

    private static native void fullDocumentImageDpiNativeSet(long nativeContext, int fullDocumentImageDpi);

    private static native float[] fullDocumentImageExtensionFactorsNativeGet(long nativeContext);

    private static native void fullDocumentImageExtensionFactorsNativeSet(long nativeContext, float[] fullDocumentImageExtensionFactors);

    private static native int signatureImageDpiNativeGet(long nativeContext);

    private static native void signatureImageDpiNativeSet(long nativeContext, int signatureImageDpi);

    private static native void returnFaceImageNativeSet(long nativeContext, boolean returnFaceImage);

    private static native boolean returnFaceImageNativeGet(long nativeContext);

    private static native void returnFullDocumentImageNativeSet(long nativeContext, boolean returnFullDocumentImage);

    private static native boolean returnFullDocumentImageNativeGet(long nativeContext);

    private static native void returnSignatureImageNativeSet(long nativeContext, boolean returnSignatureImage);

    private static native boolean returnSignatureImageNativeGet(long nativeContext);

    static {
        // The native library has to be loaded before any native method of this class or of Result
        // runs, including nativeConstruct in CREATOR.
        NativeLibraryLoader.loadLibrary();
    }
}

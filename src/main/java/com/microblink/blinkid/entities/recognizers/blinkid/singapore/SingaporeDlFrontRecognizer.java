package com.microblink.blinkid.entities.recognizers.blinkid.singapore;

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
import com.microblink.blinkid.entities.settings.GlareDetectorOptions;
import com.microblink.blinkid.image.Image;
import com.microblink.blinkid.image.ImageBuilder;
import com.microblink.blinkid.results.date.Date;
import com.microblink.blinkid.secured.NativeLibraryLoader;

/**
 * <p>
 * Recognizer for Singapore driving license front side.
 * </p>
 */
@Deprecated
public final class SingaporeDlFrontRecognizer extends Recognizer<SingaporeDlFrontRecognizer.Result> implements
        GlareDetectorOptions,
        FaceImageOptions,

        FaceImageDpiOptions,
        EncodeFaceImageOptions,
        FullDocumentImageOptions,
        FullDocumentImageDpiOptions,
        FullDocumentImageExtensionOptions,
        EncodeFullDocumentImagesOptions {

    /**
     * Package-private entry used by CREATOR. The argument order is swapped so it does not clash
     * with the private (long, Parcel) constructor it delegates to.
     */
    SingaporeDlFrontRecognizer(Parcel source, long nativeContext) {
        this(nativeContext, source);
    }

    @Override
    public void consumeResultFrom(Entity entity) {
        // Consuming from itself is a no-op. Without this check, the recognizer's own result
        // context would be passed back into its own native consume call.
        if (this == entity) {
            return;
        }
        // Only another SingaporeDlFrontRecognizer is accepted. Any other type, including null
        // (instanceof is false for null), throws IllegalArgumentException.
        if (entity instanceof SingaporeDlFrontRecognizer) {
            // Copies the other recognizer's result into this one's native state through its result
            // context; the other recognizer's Java Result object is not reused.
            nativeConsumeResult(getNativeContext(), entity.getResult().getNativeContext());
        } else {
            throw new IllegalArgumentException("Parameter type has to be SingaporeDlFrontRecognizer");
        }
    }

    @Override
    public int getFaceImageDpi() {
        // Read straight from native state, so it returns whatever value last passed the range
        // check in the setter.
        return faceImageDpiNativeGet(getNativeContext());
    }

    @Override
    public int getFullDocumentImageDpi() {
        return fullDocumentImageDpiNativeGet(getNativeContext());
    }

    @Override
    public ImageExtensionFactors getFullDocumentImageExtensionFactors() {
        // The native side returns the factors as a flat float array, and createFromArray turns
        // them back into an ImageExtensionFactors.
        return ImageExtensionFactors.createFromArray(fullDocumentImageExtensionFactorsNativeGet(getNativeContext()));
    }

    static {
        // Loads the native library when the class initializes, before any native method runs,
        // including nativeConstruct in CREATOR.
        NativeLibraryLoader.loadLibrary();
    }

    public static final Parcelable.Creator<SingaporeDlFrontRecognizer> CREATOR = new Parcelable.Creator<SingaporeDlFrontRecognizer>() {
        @Override
        public SingaporeDlFrontRecognizer createFromParcel(Parcel source) {
            // A fresh native context is created first, then the superclass constructor applies the
            // parcelled state onto it.
            return new SingaporeDlFrontRecognizer(source, nativeConstruct());
        }

        @Override
        public SingaporeDlFrontRecognizer[] newArray(int size) {
            return new SingaporeDlFrontRecognizer[size];
        }
    };

    /**
     * Set whether to detect glare.
     *
     * @param detectGlare whether to detect glare.
     */
    @Override
    public void setDetectGlare(boolean detectGlare) {
        detectGlareNativeSet(getNativeContext(), detectGlare);
    }

    /**
     * Set whether to encode detected face image to byte array.
     * By default, encoding is disabled.
     *
     * @param encodeFaceImage whether to encode detected face image to byte array.
     */
    @Override
    public void setEncodeFaceImage(boolean encodeFaceImage) {
        encodeFaceImageNativeSet(getNativeContext(), encodeFaceImage);
    }

    /**
     * Specify whether to encode cropped image of the whole document image as a byte array in the result.
     * By default, the image will not be returned.
     *
     * @param encodeFullDocumentImage whether to return cropped document image
     */
    @Override
    public void setEncodeFullDocumentImage(boolean encodeFullDocumentImage) {
        encodeFullDocumentImageNativeSet(getNativeContext(), encodeFullDocumentImage);
    }

    /**
     * Set this to true to extract date of birth from the front side of Singapore DL
     *
     * @param extractBirthDate whether to extract date of birth
     */
    public void setExtractBirthDate(boolean extractBirthDate) {
        // Extraction flags are kept only in native state; there is no Java-side copy to keep in
        // sync.
        extractBirthDateNativeSet(getNativeContext(), extractBirthDate);
    }

    /**
     * Set this to true to extract issue date from the front side of Singapore DL
     *
     * @param extractIssueDate whether to extract issue date
     */
    public void setExtractIssueDate(boolean extractIssueDate) {
        extractIssueDateNativeSet(getNativeContext(), extractIssueDate);
    }

    /**
     * Set this to true to extract full name from the front side of Singapore DL
     *
     * @param extractName whether to extract name
     */
    public void setExtractName(boolean extractName) {
        extractNameNativeSet(getNativeContext(), extractName);
    }

    /**
     * Set this to true to extract valid till date from the front side of Singapore DL
     *
     * @param extractValidTill whether to extract valid till date
     */
    public void setExtractValidTill(boolean extractValidTill) {
        extractValidTillNativeSet(getNativeContext(), extractValidTill);
    }

    /**
     * Set the DPI that is used for extracting face image from the document.
     *
     * @param dpi DPI of the extracted face image.
     */
    @Override
    public void setFaceImageDpi(final int dpi) {
        // The DPI is checked by DpiOptionsUtils before being handed to native code; the face
        // setting is only stored once that check has been passed.
        DpiOptionsUtils.checkDpiRange(dpi);
        faceImageDpiNativeSet(getNativeContext(), dpi);
    }

    /**
     * Set the DPI that will be used to extract full document image from document.
     *
     * @param dpi Full document image DPI.
     */
    @Override
    public void setFullDocumentImageDpi(final int dpi) {
        // The same DPI check as for the face image, applied before the full-document value reaches
        // native code.
        DpiOptionsUtils.checkDpiRange(dpi);
        fullDocumentImageDpiNativeSet(getNativeContext(), dpi);
    }

    /**
     * Set extension factors that will be used for extracting extended image of the document from the whole image.
     *
     * @param imageExtensionFactors The extension factors. See {@link ImageExtensionFactors} for more information.
     */
    @Override
    public void setFullDocumentImageExtensionFactors(final ImageExtensionFactors imageExtensionFactors) {
        // Calling serializeToArray on a null argument throws NullPointerException before the
        // native setter is reached. The factors cross into native code only as a flat float array.
        fullDocumentImageExtensionFactorsNativeSet(getNativeContext(), imageExtensionFactors.serializeToArray());
    }

    /**
     * Specify whether to return cropped image of the owner's face in the result.
     * By default, the face image is not returned.
     *
     * @param returnFaceImage whether to return face image.
     */
    @Override
    public void setReturnFaceImage(boolean returnFaceImage) {
        returnFaceImageNativeSet(getNativeContext(), returnFaceImage);
    }

    /**
     * Specify whether to return cropped image of the whole document image in the result.
     * By default, the image will not be returned.
     *
     * @param returnFullDocumentImage whether to return cropped document image
     */
    @Override
    public void setReturnFullDocumentImage(boolean returnFullDocumentImage) {
        returnFullDocumentImageNativeSet(getNativeContext(), returnFullDocumentImage);
    }

    /**
     * @return whether to detect glare.
     */
    @Override
    public boolean shouldDetectGlare() {
        // All should* getters query native state directly, so they report exactly what the
        // matching setter stored.
        return detectGlareNativeGet(getNativeContext());
    }

    /**
     * @return whether to encode detected face image to byte array.
     * By default, this option is disabled.
     */
    @Override
    public boolean shouldEncodeFaceImage() {
        return encodeFaceImageNativeGet(getNativeContext());
    }

    /**
     * @return whether cropped document image should be encoded as a byte array in the result
     */
    @Override
    public boolean shouldEncodeFullDocumentImage() {
        return encodeFullDocumentImageNativeGet(getNativeContext());
    }

    /**
     * @return whether to extract date of birth from the front side of Singapore DL
     */
    public boolean shouldExtractBirthDate() {
        return extractBirthDateNativeGet(getNativeContext());
    }

    /**
     * @return whether to  extract issue date from the front side of Singapore DL
     */
    public boolean shouldExtractIssueDate() {
        return extractIssueDateNativeGet(getNativeContext());
    }

    /**
     * @return whether to extract name from the front side of Singapore DL
     */
    public boolean shouldExtractName() {
        return extractNameNativeGet(getNativeContext());
    }

    /**
     * @return whether to extract valid till date from the front side of Singapore DL
     */
    public boolean shouldExtractValidTill() {
        return extractValidTillNativeGet(getNativeContext());
    }

    /**
     * Specify whether to return cropped image of the owner's face in the result.
     * By default, the face image is not returned.
     *
     * @return true if face image should be returned, false otherwise.
     */
    @Override
    public boolean shouldReturnFaceImage() {
        return returnFaceImageNativeGet(getNativeContext());
    }

    /**
     * Specify whether to return cropped image of the whole document image in the result.
     * By default, the image will not be returned.
     *
     * @return whether cropped document image will be returned or not in the result
     */
    @Override
    public boolean shouldReturnFullDocumentImage() {
        return returnFullDocumentImageNativeGet(getNativeContext());
    }

    /**
     * Each new recognizer owns a freshly constructed native context; all settings below start from
     * its native defaults.
     */
    public SingaporeDlFrontRecognizer() {
        this(nativeConstruct());
    }

    /**
     * @return recognizer settings serialized to bytes.
     */
    @Override
    protected final byte[] serialize() {
        // Settings round-trip as opaque bytes produced by native code; deserialize expects data
        // from this same serializer.
        return nativeSerialize(getNativeContext());
    }

    private SingaporeDlFrontRecognizer(long nativeContext) {
        // The Result wraps the result context taken from this recognizer's native context. Result
        // data therefore lives in the recognizer's native object rather than in Java fields.
        super(nativeContext, new SingaporeDlFrontRecognizer.Result(Entity.nativeGetNativeResultContext(nativeContext)));
    }

    /**
     * Used in internal implementation.
     */
    @Override
    protected final void deserialize(byte[] data) {
        // Overwrites the native settings of this context with previously serialized bytes.
        nativeDeserialize(getNativeContext(), data);
    }

    /**
     * Used for restoring the recognizer from a parcel.
     */
    private SingaporeDlFrontRecognizer(long nativeContext, Parcel parcel) {
        // Same pairing of recognizer and result contexts as the plain constructor, with the parcel
        // handed to the superclass to restore state.
        super(nativeContext, new SingaporeDlFrontRecognizer.Result(Entity.nativeGetNativeResultContext(nativeContext)), parcel);
    }

    /**
     * Used in internal implementation.
     */
    @Override
    protected final void destruct(long nativeContext) {
        // Releases the native recognizer for the handle given by the superclass; the Java object
        // must not touch that handle afterwards.
        nativeDestruct(nativeContext);
    }

    @Override
    public SingaporeDlFrontRecognizer clone() {
        // The clone wraps the new context returned by nativeCopy rather than sharing this
        // recognizer's context, so destructing one does not pass the other's handle to
        // nativeDestruct.
        return new SingaporeDlFrontRecognizer(nativeCopy(getNativeContext()));
    }

    private static native long nativeConstruct();

    private static native void nativeDestruct(long nativeContext);

    private static native long nativeCopy(long nativeContext);

    private static native void nativeDeserialize(long nativeContext, byte[] data);

    private static native byte[] nativeSerialize(long nativeContext);

    private static native void detectGlareNativeSet(long nativeContext, boolean detectGlare);

    private static native boolean detectGlareNativeGet(long nativeContext);

    private static native void encodeFaceImageNativeSet(long nativeContext, boolean encodeFaceImage);

    private static native boolean encodeFaceImageNativeGet(long nativeContext);


    private static native void faceImageDpiNativeSet(long nativeContext, int dpi);

    private static native int faceImageDpiNativeGet(long nativeContext);

    private static native void returnFaceImageNativeSet(long nativeContext, boolean returnFaceImage);

    private static native boolean returnFaceImageNativeGet(long nativeContext);

    private static native void fullDocumentImageDpiNativeSet(long nativeContext, int dpi);

    private static native int fullDocumentImageDpiNativeGet(long nativeContext);

    private static native void encodeFullDocumentImageNativeSet(long nativeContext, boolean encodeFullDocumentImage);

    private static native boolean encodeFullDocumentImageNativeGet(long nativeContext);

    private static native void returnFullDocumentImageNativeSet(long nativeContext, boolean returnFullDocumentImage);

    private static native boolean returnFullDocumentImageNativeGet(long nativeContext);

    private static native void fullDocumentImageExtensionFactorsNativeSet(long nativeContext, float[] fullDocumentImageExtensionFactors);

    private static native float[] fullDocumentImageExtensionFactorsNativeGet(long nativeContext);

    private static native void extractBirthDateNativeSet(long nativeContext, boolean extractBirthDate);

    private static native boolean extractBirthDateNativeGet(long nativeContext);

    private static native void extractIssueDateNativeSet(long nativeContext, boolean extractIssueDate);

    private static native boolean extractIssueDateNativeGet(long nativeContext);

    private static native void extractNameNativeSet(long nativeContext, boolean extractName);

    private static native boolean extractNameNativeGet(long nativeContext);

    private static native void extractValidTillNativeSet(long nativeContext, boolean extractValidTill);

    private static native boolean extractValidTillNativeGet(long nativeContext);

    /**
     * The first handle is this recognizer; the second is the result context being consumed from.
     */
    private static native void nativeConsumeResult(long nativeRecognizer, long resultContext);


    /**
     * Every getter reads from the native result context on each call. Nothing is cached in Java,
     * so values reflect whatever the native result currently holds.
     */
    public static final class Result extends Recognizer.Result implements
            FaceImageResult,
            EncodedFaceImageResult,
            FullDocumentImageResult,
            EncodedFullDocumentImageResult {

        /**
         * Parcelable entry for results. It creates its own native context instead of borrowing one
         * from a recognizer.
         */
        public static final Parcelable.Creator<SingaporeDlFrontRecognizer.Result> CREATOR = new Parcelable.Creator<SingaporeDlFrontRecognizer.Result>() {
            @Override
            public SingaporeDlFrontRecognizer.Result createFromParcel(Parcel source) {
                // Inside Result, nativeConstruct resolves to Result's own static method, not the
                // recognizer's. The empty native result is built first, then readFromParcel fills
                // it.
                SingaporeDlFrontRecognizer.Result result = new SingaporeDlFrontRecognizer.Result(nativeConstruct());
                result.readFromParcel(source);
                return result;
            }

            @Override
            public SingaporeDlFrontRecognizer.Result[] newArray(int size) {
                return new SingaporeDlFrontRecognizer.Result[size];
            }
        };

        protected Result(long nativeContext) {
            super(nativeContext);
        }

        /**
         * Serialize parsed data into bytes - used in parceling
         *
         * @return parsed data as byte array
         */
        @Override
        protected final byte[] serialize() {
            return nativeSerialize(getNativeContext());
        }

        /**
         * @return Date of birth from the front side of a Singapore DL
         */
        public Date getBirthDate() {
            return birthDateNativeGet(getNativeContext());
        }

        /**
         * @return jpeg encoded detected face image as byte array or null, if face image detection has been disabled.
         */
        @Override
        public byte[] getEncodedFaceImage() {
            return encodedFaceImageNativeGet(getNativeContext());
        }

        /**
         * @return jpeg encoded document image as byte array or null, if document image detection has been disabled.
         */
        @Override
        public byte[] getEncodedFullDocumentImage() {
            return encodedFullDocumentImageNativeGet(getNativeContext());
        }

        /**
         * @return image of face if such exists on document and recognizer is configured to return it
         */
        @Override
        public Image getFaceImage() {
            long nativeImage = faceImageNativeGet(getNativeContext());
            // A zero handle means no face image is available and is returned as null; any other
            // value is wrapped together with this result.
            return nativeImage != 0 ? ImageBuilder.buildImageFromNativeContext(nativeImage, true, this) : null;
        }

        /**
         * @return image of the whole document if the recognizer is configured to return it, null otherwise
         */
        @Override
        public Image getFullDocumentImage() {
            long nativeImage = fullDocumentImageNativeGet(getNativeContext());
            // Same zero-handle rule as the face image: zero gives null.
            return nativeImage != 0 ? ImageBuilder.buildImageFromNativeContext(nativeImage, true, this) : null;
        }

        /**
         * @return Issue date from the front side of a Singapore DL
         */
        public Date getIssueDate() {
            return issueDateNativeGet(getNativeContext());
        }

        /**
         * @return Licence number from the front side of a Singapore DL
         */
        public String getLicenceNumber() {
            return licenceNumberNativeGet(getNativeContext());
        }

        /**
         * @return Full name from the front side of a Singapore DL
         */
        public String getName() {
            return nameNativeGet(getNativeContext());
        }

        /**
         * @return Valid till from the front side of a Singapore DL
         */
        public Date getValidTill() {
            return validTillNativeGet(getNativeContext());
        }

        /**
         * String representation
         *
         * @return string representation
         */
        @Override
        public String toString() {
            // A fixed label: no extracted field such as name or dates ever appears in the string.
            return "Singapore Dl Front Recognizer";
        }

        /**
         * Used in internal implementation.
         */
        @Override
        protected final void deserialize(byte[] data) {
            nativeDeserialize(getNativeContext(), data);
        }

        /**
         * Used in internal implementation.
         */
        @Override
        protected final void destruct(long nativeContext) {
            // The handle is passed in explicitly rather than read via getNativeContext, so the
            // superclass decides which context is released.
            nativeDestruct(nativeContext);
        }

        @Override
        public SingaporeDlFrontRecognizer.Result clone() {
            // The copy gets the context returned by nativeCopy, separate from this result's own
            // handle.
            return new SingaporeDlFrontRecognizer.Result(nativeCopy(getNativeContext()));
        }

        private static native void nativeDestruct(long nativeContext);

        private static native void nativeDeserialize(long nativeContext, byte[] data);

        private static native long nativeConstruct();

        private static native long nativeCopy(long nativeContext);

        private static native byte[] nativeSerialize(long nativeContext);

        private static native byte[] encodedFaceImageNativeGet(long nativeContext);

        private static native long faceImageNativeGet(long nativeContext);

        private static native long fullDocumentImageNativeGet(long nativeContext);

        private static native byte[] encodedFullDocumentImageNativeGet(long nativeContext);

        private static native String licenceNumberNativeGet(long nativeContext);

        private static native String nameNativeGet(long nativeContext);

        private static native Date birthDateNativeGet(long nativeContext);

        private static native Date issueDateNativeGet(long nativeContext);

        private static native Date validTillNativeGet(long nativeContext);
    }
}

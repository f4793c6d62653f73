/*
 * Wraps a recognizer for the front of Australian driver's licences. Its settings and results live
 * in native memory and are reached through a long context handle. Each getter and setter passes
 * that handle to a static native method, so no value is cached on the Java side. Construction
 * first makes a native recognizer context, then reads its result context from it and wraps that in
 * the nested Result, which the base class receives. The parcel creators and clone() each make a
 * separate native context. The static initializer loads the native library when the class is
 * initialized, before any native method can run.
 */
package com.microblink.blinkid.entities.recognizers.blinkid.australia;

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
 * Recognizer for the front side of Australian driver's licences.
 */
@Deprecated
public final class AustraliaDlFrontRecognizer extends Recognizer<AustraliaDlFrontRecognizer.Result> implements GlareDetectorOptions, EncodeFaceImageOptions, EncodeFullDocumentImagesOptions, EncodeSignatureImageOptions, FaceImageOptions, FaceImageDpiOptions, FullDocumentImageOptions, FullDocumentImageDpiOptions, FullDocumentImageExtensionOptions, SignatureImageOptions, SignatureImageDpiOptions {

    /**
     * Creates a default recognizer object that is ready for scanning.
     */
    public AustraliaDlFrontRecognizer() {
        // nativeConstruct makes a fresh native recognizer context, and the private constructor
        // then takes the result context from that same handle, so this recognizer and its Result
        // share one native state.
        this(nativeConstruct());
    }

    /**
     * Used by CREATOR once it has made a new native context. It hands both arguments, in swapped
     * order, to the private (long, Parcel) constructor, which gives the parcel to the base class.
     */
    AustraliaDlFrontRecognizer(Parcel in, long nativeContext) {
        this(nativeContext, in);
    }

    private AustraliaDlFrontRecognizer(long nativeContext) {
        // The Result wraps the result context owned by this recognizer's native context; it is not
        // a separate allocation.
        super(nativeContext, new Result(nativeGetNativeResultContext(nativeContext)));
    }

    private AustraliaDlFrontRecognizer(long nativeContext, Parcel in) {
        // Same binding of the Result as the parcel-free constructor; the parcel is then passed on
        // to the Recognizer constructor.
        super(nativeContext, new Result(nativeGetNativeResultContext(nativeContext)), in);
    }

    @Override
    public void consumeResultFrom(Entity other) {
        // Consuming from itself does nothing. For any other argument the type is checked before
        // the native call. A null argument also fails instanceof and so gets the same
        // IllegalArgumentException.
        if (this != other) {
            if (!(other instanceof AustraliaDlFrontRecognizer)) {
                throw new IllegalArgumentException("Parameter type has to be AustraliaDlFrontRecognizer");
            }
            // The native side takes this recognizer's context and the other recognizer's result
            // context, so the other side's result data flows into this one.
            nativeConsumeResult(getNativeContext(), other.getResult().getNativeContext());
        }
    }

    @Override
    public AustraliaDlFrontRecognizer clone() {
        // The native context is copied, and the new object builds its own Result from the copied
        // context's result handle. Later changes to either recognizer therefore do not reach the
        // other through Java.
        return new AustraliaDlFrontRecognizer(nativeCopy(getNativeContext()));
    }

    @Override
    public boolean shouldReturnFaceImage() {
        return returnFaceImageNativeGet(getNativeContext());
    }

    @Override
    public void setReturnFaceImage(boolean returnFaceImage) {
        returnFaceImageNativeSet(getNativeContext(), returnFaceImage);
    }

    /**
     * These extraction toggles, unlike the other options, come from no interface. Each call reads
     * the current flag from native memory.
     */
    public boolean shouldExtractFullName() {
        return extractFullNameNativeGet(getNativeContext());
    }

    public boolean shouldExtractAddress() {
        return extractAddressNativeGet(getNativeContext());
    }

    public boolean shouldExtractDateOfBirth() {
        return extractDateOfBirthNativeGet(getNativeContext());
    }

    public boolean shouldExtractLicenseExpiry() {
        return extractLicenseExpiryNativeGet(getNativeContext());
    }

    /**
     * The setter writes straight to native memory, so the new value shows at once in
     * shouldExtractFullName on this recognizer and is kept by serialize and clone.
     */
    public void setExtractFullName(boolean extractFullName) {
        extractFullNameNativeSet(getNativeContext(), extractFullName);
    }

    public void setExtractAddress(boolean extractAddress) {
        extractAddressNativeSet(getNativeContext(), extractAddress);
    }

    public void setExtractDateOfBirth(boolean extractDateOfBirth) {
        extractDateOfBirthNativeSet(getNativeContext(), extractDateOfBirth);
    }

    public void setExtractLicenseExpiry(boolean extractLicenseExpiry) {
        extractLicenseExpiryNativeSet(getNativeContext(), extractLicenseExpiry);
    }

    @Override
    public boolean shouldEncodeFullDocumentImage() {
        // Whether the full document image is encoded is stored natively, apart from whether it is
        // returned at all.
        return encodeFullDocumentImageNativeGet(getNativeContext());
    }

    @Override
    public void setEncodeFullDocumentImage(boolean encodeFullDocumentImage) {
        encodeFullDocumentImageNativeSet(getNativeContext(), encodeFullDocumentImage);
    }

    @Override
    public boolean shouldReturnFullDocumentImage() {
        return returnFullDocumentImageNativeGet(getNativeContext());
    }

    @Override
    public void setReturnFullDocumentImage(boolean returnFullDocumentImage) {
        returnFullDocumentImageNativeSet(getNativeContext(), returnFullDocumentImage);
    }

    @Override
    public boolean shouldDetectGlare() {
        // The glare flag is read live from native state like every other option here.
        return detectGlareNativeGet(getNativeContext());
    }

    @Override
    public void setDetectGlare(boolean detectGlare) {
        detectGlareNativeSet(getNativeContext(), detectGlare);
    }

    @Override
    public boolean shouldEncodeFaceImage() {
        return encodeFaceImageNativeGet(getNativeContext());
    }

    @Override
    public void setEncodeFaceImage(boolean encodeFaceImage) {
        encodeFaceImageNativeSet(getNativeContext(), encodeFaceImage);
    }

    @Override
    public int getFaceImageDpi() {
        // The DPI is read as a plain int from native memory, with no Java-side check on the way
        // out.
        return faceImageDpiNativeGet(getNativeContext());
    }

    @Override
    public void setFaceImageDpi(int faceImageDpi) {
        // The value goes through DpiOptionsUtils.checkDpiRange before the native setter is called.
        // The same check guards the full document and signature DPI setters.
        DpiOptionsUtils.checkDpiRange(faceImageDpi);
        faceImageDpiNativeSet(getNativeContext(), faceImageDpi);
    }

    @Override
    public ImageExtensionFactors getFullDocumentImageExtensionFactors() {
        // The native side stores the factors as a float array. createFromArray rebuilds the
        // object, and the setter does the reverse with serializeToArray.
        return ImageExtensionFactors.createFromArray(fullDocumentImageExtensionFactorsNativeGet(getNativeContext()));
    }

    @Override
    public void setFullDocumentImageExtensionFactors( ImageExtensionFactors fullDocumentImageExtensionFactors) {
        // A null argument throws NullPointerException on serializeToArray before anything reaches
        // native memory.
        fullDocumentImageExtensionFactorsNativeSet(getNativeContext(), fullDocumentImageExtensionFactors.serializeToArray());
    }

    @Override
    public int getFullDocumentImageDpi() {
        return fullDocumentImageDpiNativeGet(getNativeContext());
    }

    @Override
    public void setFullDocumentImageDpi(int fullDocumentImageDpi) {
        DpiOptionsUtils.checkDpiRange(fullDocumentImageDpi);
        // Written only after the range check above has run.
        fullDocumentImageDpiNativeSet(getNativeContext(), fullDocumentImageDpi);
    }

    @Override
    public boolean shouldReturnSignatureImage() {
        return returnSignatureImageNativeGet(getNativeContext());
    }

    @Override
    public void setReturnSignatureImage(boolean returnSignatureImage) {
        returnSignatureImageNativeSet(getNativeContext(), returnSignatureImage);
    }

    @Override
    public boolean shouldEncodeSignatureImage() {
        return encodeSignatureImageNativeGet(getNativeContext());
    }

    @Override
    public void setEncodeSignatureImage(boolean encodeSignatureImage) {
        encodeSignatureImageNativeSet(getNativeContext(), encodeSignatureImage);
    }

    @Override
    public void setSignatureImageDpi(int signatureImageDpi) {
        DpiOptionsUtils.checkDpiRange(signatureImageDpi);
        // The check runs first here too, so this setter behaves like the face and full document
        // DPI setters.
        signatureImageDpiNativeSet(getNativeContext(), signatureImageDpi);
    }

    @Override
    public int getSignatureImageDpi() {
        return signatureImageDpiNativeGet(getNativeContext());
    }

    @Override
    protected final byte[] serialize() {
        // Returns the native settings as bytes; deserialize writes such bytes back into this
        // recognizer's existing context.
        return nativeSerialize(getNativeContext());
    }

    @Override
    protected final void deserialize(byte[] bytes) {
        nativeDeserialize(getNativeContext(), bytes);
    }

    @Override
    protected final void destruct(long nativeContext) {
        // The handle to free comes in as a parameter instead of from getNativeContext, so this
        // method only frees what the caller passes.
        nativeDestruct(nativeContext);
    }

    /**
     * Result class for AustraliaDlFrontRecognizer
     */
    public static final class Result extends Recognizer.Result implements FaceImageResult, EncodedFaceImageResult, FullDocumentImageResult, EncodedFullDocumentImageResult, SignatureImageResult, EncodedSignatureImageResult {
        /**
         * Holds nothing but the native result handle; every getter below reads its value from
         * native memory on each call.
         */
        protected Result(long nativeContext) {
            super(nativeContext);
        }

        @Override
        protected final byte[] serialize() {
            return nativeSerialize(getNativeContext());
        }

        @Override
        public String toString() {
            // A fixed label that does not include any scanned values.
            return "Australia Dl Front Recognizer";
        }

        /**
         * Returns the name of the driver.
         */
        public String getFullName() {
            // Fetched from the native result each time, so a later scan or consumeResultFrom can
            // change what this returns.
            return fullNameNativeGet(getNativeContext());
        }

        /**
         * Returns the address of the driver.
         */
        public String getAddress() {
            return addressNativeGet(getNativeContext());
        }

        /**
         * Returns the date of birth of the driver.
         */
        public Date getDateOfBirth() {
            // The native method returns a ready Date object; no parsing happens in Java.
            return dateOfBirthNativeGet(getNativeContext());
        }

        /**
         * Returns the expiry date of the licence.
         */
        public Date getLicenceExpiry() {
            return licenceExpiryNativeGet(getNativeContext());
        }

        /**
         * Returns the licence number.
         */
        public String getLicenceNumber() {
            return licenceNumberNativeGet(getNativeContext());
        }

        /**
         * Returns the licence type.
         */
        public String getLicenceType() {
            return licenceTypeNativeGet(getNativeContext());
        }



        /**
         * Returns cropped and transformed image of person's face as it was present on the scanned document.
         *
         * @return {@link Image} to cropped and transformed image of face or null if none available.
         */
        @Override
        public Image getFaceImage() {
            long nativeImage = faceImageNativeGet(getNativeContext());
            // A handle of 0L means the native result has no face image, and null is returned. Any
            // other handle is wrapped by ImageBuilder, with this Result passed along.
            return (nativeImage != 0L) ? ImageBuilder.buildImageFromNativeContext(nativeImage, true, this) : null;
        }

        /**
         * Returns encoded cropped and transformed image of person's face as it was present on the scanned document.
         *
         * @return array of bytes with the encoded image of face.
         */
        @Override
        public byte[] getEncodedFaceImage() {
            // The bytes come straight from the native result. Whether they are filled depends on
            // the encode flag set on the recognizer.
            return encodedFaceImageNativeGet(getNativeContext());
        }

        /**
         * Returns cropped and transformed full document image.
         *
         * @return {@link Image} to cropped and transformed full document image or null if none available.
         */
        @Override
        public Image getFullDocumentImage() {
            long nativeImage = fullDocumentImageNativeGet(getNativeContext());
            // Same 0L-to-null rule as the face image.
            return (nativeImage != 0L) ? ImageBuilder.buildImageFromNativeContext(nativeImage, true, this) : null;
        }

        /**
         * Returns encoded cropped and transformed full document image.
         *
         * @return array of bytes with the encoded image of full document.
         */
        @Override
        public byte[] getEncodedFullDocumentImage() {
            return encodedFullDocumentImageNativeGet(getNativeContext());
        }

        /**
         * Returns cropped and transformed image of person's signature as it was present on the scanned document.
         *
         * @return {@link Image} to cropped and transformed image of signature or null if none available.
         */
        @Override
        public Image getSignatureImage() {
            long nativeImage = signatureImageNativeGet(getNativeContext());
            // Same 0L-to-null rule as the face and full document images.
            return (nativeImage != 0L) ? ImageBuilder.buildImageFromNativeContext(nativeImage, true, this) : null;
        }

        /**
         * Returns encoded cropped and transformed image of person's signature as it was present on the scanned document.
         *
         * @return array of bytes with the encoded image of signature.
         */
        @Override
        public byte[] getEncodedSignatureImage() {
            return encodedSignatureImageNativeGet(getNativeContext());
        }

        @Override
        public Result clone() {
            // Copies the native result into a new context. Unlike the recognizer-bound Result, the
            // copy owns a handle that no recognizer created.
            return new Result(nativeCopy(getNativeContext()));
        }

        @Override
        protected final void deserialize(byte[] bytes) {
            // Loads the bytes into the existing native result context, the counterpart of
            // serialize above.
            nativeDeserialize(getNativeContext(), bytes);
        }

        @Override
        protected final void destruct(long nativeContext) {
            nativeDestruct(nativeContext);
        }

        /**
         * Result's own allocator, called here only by its CREATOR to make a result context that
         * belongs to no recognizer.
         */
        private static native long nativeConstruct();

        private static native byte[] nativeSerialize(long nativeContext);
        private static native void nativeDeserialize(long nativeContext, byte[] bytes);
        private static native void nativeDestruct(long nativeContext);
        private static native long nativeCopy(long nativeContext);

        private static native String fullNameNativeGet(long nativeContext);

        private static native String addressNativeGet(long nativeContext);

        private static native Date dateOfBirthNativeGet(long nativeContext);

        private static native Date licenceExpiryNativeGet(long nativeContext);

        private static native String licenceNumberNativeGet(long nativeContext);

        private static native String licenceTypeNativeGet(long nativeContext);

        /**
         * The image getters return a raw long handle, with 0 meaning absent, which the Java
         * getters turn into an Image or null.
         */
        private static native long faceImageNativeGet(long nativeContext);

        private static native byte[] encodedFaceImageNativeGet(long nativeContext);

        private static native long fullDocumentImageNativeGet(long nativeContext);

        private static native byte[] encodedFullDocumentImageNativeGet(long nativeContext);

        private static native long signatureImageNativeGet(long nativeContext);

        private static native byte[] encodedSignatureImageNativeGet(long nativeContext);

        /**
         * A new native result is allocated first, then readFromParcel fills it, so the native
         * context exists before any parcel data is applied.
         */
        public static final Parcelable.Creator<Result> CREATOR = new Parcelable.Creator<Result>() {
            @Override
            public Result createFromParcel(Parcel in) {
                Result result = new Result(nativeConstruct());
                result.readFromParcel(in);
                return result;
            }

            @Override
            public Result[] newArray(int size) {
                return new Result[size];
            }
        };
    }

    /**
     * Native entry points for the recognizer. Each takes the context handle as its first argument,
     * and this class provides the Java methods that call them.
     */
    private static native long nativeConstruct();
    private static native byte[] nativeSerialize(long nativeContext);
    private static native void nativeDeserialize(long nativeContext, byte[] bytes);
    private static native void nativeDestruct(long nativeContext);
    private static native void nativeConsumeResult(long nativeContext, long resultNativeContext);
    private static native long nativeCopy(long nativeContext);

    private static native boolean extractFullNameNativeGet(long nativeContext);
    private static native boolean extractAddressNativeGet(long nativeContext);
    private static native boolean extractDateOfBirthNativeGet(long nativeContext);
    private static native boolean extractLicenseExpiryNativeGet(long nativeContext);
    private static native boolean returnFaceImageNativeGet(long nativeContext);
    private static native boolean encodeFaceImageNativeGet(long nativeContext);
    private static native boolean detectGlareNativeGet(long nativeContext);
    private static native boolean encodeFullDocumentImageNativeGet(long nativeContext);
    private static native boolean returnFullDocumentImageNativeGet(long nativeContext);
    private static native int faceImageDpiNativeGet(long nativeContext);
    /**
     * Extension factors cross the native boundary as a float array, not as an
     * ImageExtensionFactors object.
     */
    private static native float[] fullDocumentImageExtensionFactorsNativeGet(long nativeContext);
    private static native int fullDocumentImageDpiNativeGet(long nativeContext);
    private static native boolean returnSignatureImageNativeGet(long nativeContext);
    private static native boolean encodeSignatureImageNativeGet(long nativeContext);
    private static native int signatureImageDpiNativeGet(long nativeContext);

    private static native void extractFullNameNativeSet(long nativeContext, boolean isEnabled);
    private static native void extractAddressNativeSet(long nativeContext, boolean isEnabled);
    private static native void extractDateOfBirthNativeSet(long nativeContext, boolean isEnabled);
    private static native void extractLicenseExpiryNativeSet(long nativeContext, boolean isEnabled);
    private static native void returnFaceImageNativeSet(long nativeContext, boolean returnFaceImage);
    private static native void encodeFaceImageNativeSet(long nativeContext, boolean encodeFaceImage);
    private static native void detectGlareNativeSet(long nativeContext, boolean detectGlare);
    private static native void encodeFullDocumentImageNativeSet(long nativeContext, boolean encodeFullDocumentImage);
    private static native void returnFullDocumentImageNativeSet(long nativeContext, boolean returnFullDocumentImage);
    private static native void fullDocumentImageExtensionFactorsNativeSet(long nativeContext, float[] fullDocumentImageExtensionFactors);
    private static native void faceImageDpiNativeSet(long nativeContext, int faceImageDpi);
    private static native void fullDocumentImageDpiNativeSet(long nativeContext, int fullDocumentImageDpi);
    private static native void returnSignatureImageNativeSet(long nativeContext, boolean returnSignatureImage);
    private static native void encodeSignatureImageNativeSet(long nativeContext, boolean encodeSignatureImage);
    private static native void signatureImageDpiNativeSet(long nativeContext, int signatureImageDpi);

    /**
     * Allocates the native recognizer context before the parcel is read, so the constructor chain
     * always gets a valid handle to restore into.
     */
    public static final Parcelable.Creator<AustraliaDlFrontRecognizer> CREATOR = new Parcelable.Creator<AustraliaDlFrontRecognizer>() {
        @Override
        public AustraliaDlFrontRecognizer createFromParcel(Parcel in) {
            return new AustraliaDlFrontRecognizer(in, nativeConstruct());
        }

        @Override
        public AustraliaDlFrontRecognizer[] newArray(int size) {
            // Returns an array of nulls of the requested size, as Parcelable.Creator requires.
            return new AustraliaDlFrontRecognizer[size];
        }
    };

    static {
        // makes the native code available before any native call
        NativeLibraryLoader.loadLibrary();
    }
}

package com.microblink.blinkid.entities.recognizers.blinkid.germany;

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
import com.microblink.blinkid.entities.recognizers.blinkid.mrtd.MrzResult;
import com.microblink.blinkid.entities.settings.GlareDetectorOptions;
import com.microblink.blinkid.image.Image;
import com.microblink.blinkid.image.ImageBuilder;
import com.microblink.blinkid.secured.NativeLibraryLoader;

/**
 * A recognizer for the old German ID that reads the MRZ and, optionally, the place of birth,
 * along with the document image, face image and signature image.
 */
@Deprecated
public final class GermanyIdOldRecognizer extends Recognizer<GermanyIdOldRecognizer.Result> implements
        GlareDetectorOptions,
        FaceImageOptions,
        FaceImageDpiOptions,
        EncodeFaceImageOptions,
        FullDocumentImageOptions,
        FullDocumentImageDpiOptions,
        FullDocumentImageExtensionOptions,
        EncodeFullDocumentImagesOptions,
        SignatureImageOptions,
        SignatureImageDpiOptions,
        EncodeSignatureImageOptions {

    /**
     * Creates instance of this recognizer with default settings.
     */
    public GermanyIdOldRecognizer() {
        this(nativeConstruct());
    }

    /**
     * Should glare detector be used during image recognition
     *
     * @param detectGlare indicates if glare detector should be used
     */
    @Override
    public void setDetectGlare(boolean detectGlare) {
        detectGlareNativeSet(getNativeContext(), detectGlare);
    }

    /**
     * Should face image be extracted and returned in the {@link GermanyIdOldRecognizer.Result}
     *
     * @param returnFaceImage indicates if face image should be returned
     */
    @Override
    public void setReturnFaceImage(boolean returnFaceImage) {
        returnFaceImageNativeSet(getNativeContext(), returnFaceImage);
    }


    /**
     * Set the DPI value to be used when extracting face image.
     *
     * @param dpi dpi of face image to be extracted from document image
     */
    @Override
    public void setFaceImageDpi(int dpi) {
        // The DPI is checked before it reaches native code, so an out-of-range value throws here
        // and the native setting stays unchanged.
        DpiOptionsUtils.checkDpiRange(dpi);
        faceImageDpiNativeSet(getNativeContext(), dpi);
    }

    /**
     * Should document image be extracted and returned in the {@link GermanyIdOldRecognizer.Result}
     *
     * @param returnFullDocumentImage indicates if document image should be returned
     */
    @Override
    public void setReturnFullDocumentImage(boolean returnFullDocumentImage) {
        returnFullDocumentImageNativeSet(getNativeContext(), returnFullDocumentImage);
    }

    /**
     * Should signature image be extracted and returned in the {@link GermanyIdOldRecognizer.Result}
     *
     * @param returnSignatureImage indicates if signature image should be returned
     */
    @Override
    public void setReturnSignatureImage(boolean returnSignatureImage) {
        returnSignatureImageNativeSet(getNativeContext(), returnSignatureImage);
    }


    /**
     * Set the DPI value to be used when extracting signature image.
     *
     * @param dpi dpi of signature image to be extracted from document image
     */
    @Override
    public void setSignatureImageDpi(int dpi) {
        // Same range check as for the face image, done before the native set.
        DpiOptionsUtils.checkDpiRange(dpi);
        signatureImageDpiNativeSet(getNativeContext(), dpi);
    }


    /**
     * Set the DPI value to be used when extracting document image.
     *
     * @param dpi dpi of document image to be extracted
     */
    @Override
    public void setFullDocumentImageDpi(int dpi) {
        // Same range check, done before the native set.
        DpiOptionsUtils.checkDpiRange(dpi);
        fullDocumentImageDpiNativeSet(getNativeContext(), dpi);
    }

    /**
     * Set factors by which the full document image will be extended before returning them to the caller.
     *
     * @param factors image extension factors
     */
    @Override
    public void setFullDocumentImageExtensionFactors(ImageExtensionFactors factors) {
        // The factors are flattened to a float array for native code;
        // getFullDocumentImageExtensionFactors rebuilds them with createFromArray, so both sides
        // must use the same array layout.
        fullDocumentImageExtensionFactorsNativeSet(getNativeContext(), factors.serializeToArray());
    }

    /**
     * Should face image be encoded and returned in the {@link GermanyIdOldRecognizer.Result}
     *
     * @param encodeFaceImage indicates if face image should be encoded
     */
    @Override
    public void setEncodeFaceImage(boolean encodeFaceImage) {
        encodeFaceImageNativeSet(getNativeContext(), encodeFaceImage);
    }

    /**
     * Should document image be encoded and returned in the {@link GermanyIdOldRecognizer.Result}
     *
     * @param encodeFullDocumentImage indicates if document image should be encoded
     */
    @Override
    public void setEncodeFullDocumentImage(boolean encodeFullDocumentImage) {
        encodeFullDocumentImageNativeSet(getNativeContext(), encodeFullDocumentImage);
    }

    /**
     * Should signature image be encoded and returned in the {@link GermanyIdOldRecognizer.Result}
     *
     * @param encodeSignatureImage indicates if signature image should be encoded
     */
    @Override
    public void setEncodeSignatureImage(boolean encodeSignatureImage) {
        encodeSignatureImageNativeSet(getNativeContext(), encodeSignatureImage);
    }

    /**
     * Enable extraction of place of birth present on older German IDs
     *
     * @param value indicates if place of birth should be extracted
     */
    public void setExtractPlaceOfBirth(boolean value) {
        // Only when this is enabled does getPlaceOfBirth on the result have a value to return.
        extractPlaceOfBirthNativeSet(getNativeContext(), value);
    }

    /**
     * Should glare detector be used during image recognition
     *
     * @return indicates if glare detector should be used
     */
    @Override
    public boolean shouldDetectGlare() {
        return detectGlareNativeGet(getNativeContext());
    }

    /**
     * Should face image be extracted and returned in the {@link GermanyIdOldRecognizer.Result}
     *
     * @return indicates if face image should be returned
     */
    @Override
    public boolean shouldReturnFaceImage() {
        return returnFaceImageNativeGet(getNativeContext());
    }

    /**
     * Get the DPI value to be used when extracting face image.
     *
     * @return dpi of face image to be extracted from document image
     */
    @Override
    public int getFaceImageDpi() {
        return faceImageDpiNativeGet(getNativeContext());
    }

    /**
     * Should document image be extracted and returned in the {@link GermanyIdOldRecognizer.Result}
     *
     * @return indicates if document image should be returned
     */
    @Override
    public boolean shouldReturnFullDocumentImage() {
        return returnFullDocumentImageNativeGet(getNativeContext());
    }

    /**
     * Should signature image be extracted and returned in the {@link GermanyIdOldRecognizer.Result}
     *
     * @return indicates if signature image should be returned
     */
    @Override
    public boolean shouldReturnSignatureImage() {
        return returnSignatureImageNativeGet(getNativeContext());
    }

    /**
     * Get the DPI value to be used when extracting signature image.
     *
     * @return dpi of signature image to be extracted from document image
     */
    @Override
    public int getSignatureImageDpi() {
        return signatureImageDpiNativeGet(getNativeContext());
    }

    /**
     * Get the DPI value to be used when extracting document image.
     *
     * @return dpi of document image to be extracted
     */
    @Override
    public int getFullDocumentImageDpi() {
        return fullDocumentImageDpiNativeGet(getNativeContext());
    }

    /**
     * Get factors by which the full document image will be extended before returning them to the caller.
     *
     * @return image extension factors
     */
    @Override
    public ImageExtensionFactors getFullDocumentImageExtensionFactors() {
        return ImageExtensionFactors.createFromArray(fullDocumentImageExtensionFactorsNativeGet(getNativeContext()));
    }

    /**
     * Should face image be encoded and returned in the {@link GermanyIdOldRecognizer.Result}
     *
     * @return indicates if face image should be encoded
     */
    @Override
    public boolean shouldEncodeFaceImage() {
        return encodeFaceImageNativeGet(getNativeContext());
    }

    /**
     * Should document image be encoded and returned in the {@link GermanyIdOldRecognizer.Result}
     *
     * @return indicates if document image should be encoded
     */
    @Override
    public boolean shouldEncodeFullDocumentImage() {
        return encodeFullDocumentImageNativeGet(getNativeContext());
    }

    /**
     * Should signature image be encoded and returned in the {@link GermanyIdOldRecognizer.Result}
     *
     * @return indicates if signature image should be encoded
     */
    @Override
    public boolean shouldEncodeSignatureImage() {
        return encodeSignatureImageNativeGet(getNativeContext());
    }

    /**
     * Enable extraction of place of birth present on older German IDs
     *
     * @return indicates if place of birth should be extracted
     */
    public boolean shouldExtractPlaceOfBirth() {
        return extractPlaceOfBirthNativeGet(getNativeContext());
    }

    @Override
    public GermanyIdOldRecognizer clone() {
        // The copy gets its own native context from nativeCopy, so settings changed on the clone
        // do not affect this instance.
        return new GermanyIdOldRecognizer(nativeCopy(getNativeContext()));
    }

    @Override
    protected final byte[] serialize() {
        return nativeSerialize(getNativeContext());
    }

    @Override
    public void consumeResultFrom(Entity otherEntity) {
        // Consuming from itself is a no-op, which keeps native code from reading and writing the
        // same result context at once.
        if (this == otherEntity) {
            return;
        }
        // Any other entity type would hand native code a result context of the wrong layout, so it
        // is rejected before the native call.
        if (!(otherEntity instanceof GermanyIdOldRecognizer)) {
            throw new IllegalArgumentException("Parameter type has to be GermanyIdOldRecognizer");
        }
        // Only the native result context of the other recognizer is passed, so its native state is
        // merged into this recognizer's result without copying any Java fields.
        nativeConsumeResult(getNativeContext(), otherEntity.getResult().getNativeContext());
    }

    @Override
    protected final void destruct(long nativeContext) {
        // Called with the native pointer by the base class; after this the context must not be
        // used.
        nativeDestruct(nativeContext);
    }

    @Override
    protected final void deserialize(byte[] data) {
        nativeDeserialize(getNativeContext(), data);
    }

    private GermanyIdOldRecognizer(long nativePointer) {
        // The result wraps the native result context owned by this recognizer's native object, so
        // recognizer and result share one native lifetime; the result must be built from the same
        // pointer passed to super.
        super(nativePointer, new GermanyIdOldRecognizer.Result(Entity.nativeGetNativeResultContext(nativePointer)));
    }

    /**
     * <p>
     * The container class for the data acquired after scanning the {@link GermanyIdOldRecognizer}.
     * </p>
     * <p>
     * Use this class to get the data that was extracted with this {@link GermanyIdOldRecognizer}.
     * </p>
     */
    public static final class Result extends Recognizer.Result implements
            FaceImageResult,
            EncodedFaceImageResult,
            FullDocumentImageResult,
            EncodedFullDocumentImageResult,
            SignatureImageResult,
            EncodedSignatureImageResult {

        protected Result(long nativeContext) {
            super(nativeContext);
        }

        /**
         * Get the MRZ result.
         *
         * @return the MRZ result object
         */
        public MrzResult getMrzResult() {
            long mrzResultContext = mrzResultNativeGet(getNativeContext());
            // A zero context means native code returned no MRZ result, and wrapping it would give
            // an MrzResult over a null pointer.
            if (mrzResultContext == 0) {
                throw new RuntimeException("Invalid native context for mrzResult");
            }
            // Passing this result as owner ties the MrzResult to this result's native memory, so
            // it must not be used after this result is disposed.
            return new MrzResult(mrzResultContext, this);
        }

        /**
         * Get the place of birth extracted from the old German ID
         * <p>
         * See {@link GermanyIdOldRecognizer#setExtractPlaceOfBirth(boolean)}
         *
         * @return the place of birth from old German ID
         */
        public String getPlaceOfBirth() {
            return placeOfBirthNativeGet(getNativeContext());
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public Image getFaceImage() {
            long imageContext = faceImageNativeGet(getNativeContext());
            // A zero context means no face image is available, for example when face image return
            // is off, and callers get null instead of an image.
            if (imageContext != 0) {
                // The image is built over native memory owned by this result, so it stays valid
                // only while this result is alive.
                return ImageBuilder.buildImageFromNativeContext(imageContext, true, this);
            } else {
                return null;
            }
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public Image getFullDocumentImage() {
            long imageContext = fullDocumentImageNativeGet(getNativeContext());
            // Zero means no document image was produced, so null is returned.
            if (imageContext != 0) {
                return ImageBuilder.buildImageFromNativeContext(imageContext, true, this);
            } else {
                return null;
            }
        }

        /**
         * Get encoded face image, if any
         *
         * @return encoded face image
         */
        @Override
        public byte[] getEncodedFaceImage() {
            return encodedFaceImageNativeGet(getNativeContext());
        }

        /**
         * Get encoded full document image, if any.
         *
         * @return encoded full document image
         */
        @Override
        public byte[] getEncodedFullDocumentImage() {
            return encodedFullDocumentImageNativeGet(getNativeContext());
        }


        /**
         * {@inheritDoc}
         */
        @Override
        public Image getSignatureImage() {
            long imageContext = signatureImageNativeGet(getNativeContext());
            // Zero means no signature image was produced, so null is returned.
            if (imageContext != 0) {
                return ImageBuilder.buildImageFromNativeContext(imageContext, true, this);
            } else {
                return null;
            }
        }

        /**
         * Get encoded signature image, if any
         *
         * @return encoded signature image
         */
        @Override
        public byte[] getEncodedSignatureImage() {
            return encodedSignatureImageNativeGet(getNativeContext());
        }

        @Override
        public Result clone() {
            // The clone gets an independent native copy, so it outlives disposal of the recognizer
            // that produced the original.
            return new GermanyIdOldRecognizer.Result(nativeCopy(getNativeContext()));
        }

        @Override
        public String toString() {
            return "Germany Id Old Recognizer";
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
        protected final void destruct(long nativeContext) {
            // Frees only the result's own native context; results built via clone or the parcel
            // creator own theirs.
            nativeDestruct(nativeContext);
        }

        /**
         * The static creator for the Parcelable interface.
         *
         * @see Parcelable.Creator
         */
        @SuppressWarnings("unused")
        public static final Parcelable.Creator<Result> CREATOR = new Parcelable.Creator<Result>() {

            @Override
            public Result createFromParcel(Parcel in) {
                // A fresh native result is constructed first, then filled from the parcel, because
                // readFromParcel needs an existing native context to deserialize into.
                Result info = new Result(nativeConstruct());
                info.readFromParcel(in);
                return info;
            }


            @Override
            public Result[] newArray(int size) {
                return new Result[size];
            }
        };

        private static native long nativeConstruct();

        private static native long nativeCopy(long nativeContext);

        private static native void nativeDestruct(long nativeContext);

        private static native byte[] nativeSerialize(long nativeContext);

        private static native void nativeDeserialize(long nativeContext, byte[] data);

        private static native long mrzResultNativeGet(long nativeContext);

        private static native String placeOfBirthNativeGet(long nativeContext);

        private static native long faceImageNativeGet(long nativeContext);

        private static native long fullDocumentImageNativeGet(long nativeContext);

        private static native long signatureImageNativeGet(long nativeContext);

        private static native byte[] encodedFaceImageNativeGet(long nativeContext);

        private static native byte[] encodedFullDocumentImageNativeGet(long nativeContext);

        private static native byte[] encodedSignatureImageNativeGet(long nativeContext);
    }

    GermanyIdOldRecognizer(Parcel in, long nativePointer) {
        this(nativePointer, in);
    }

    /**
     * The parcel constructor builds a native object first and then lets the base class restore
     * settings from the parcel into it.
     */
    private GermanyIdOldRecognizer(long nativePointer, Parcel in) {
        super(nativePointer, new GermanyIdOldRecognizer.Result(Entity.nativeGetNativeResultContext(nativePointer)), in);
    }

    static {
        // The native library must be loaded before any native method in this class is called,
        // including nativeConstruct in the constructors and the parcel creator.
        NativeLibraryLoader.loadLibrary();
    }

    /**
     * The static creator for the Parcelable interface.
     *
     * @see Parcelable.Creator
     */
    @SuppressWarnings("unused")
    public static final Parcelable.Creator<GermanyIdOldRecognizer> CREATOR = new Parcelable.Creator<GermanyIdOldRecognizer>() {

        @Override
        public GermanyIdOldRecognizer createFromParcel(Parcel in) {
            // A new native object is created per parcel, so each unparceled recognizer owns its
            // native state.
            return new GermanyIdOldRecognizer(in, nativeConstruct());
        }

        @Override
        public GermanyIdOldRecognizer[] newArray(int size) {
            return new GermanyIdOldRecognizer[size];
        }
    };

    private static native long nativeConstruct();

    private static native void nativeDestruct(long nativeContext);

    private static native long nativeCopy(long nativeContext);

    private static native byte[] nativeSerialize(long nativeContext);

    private static native void nativeDeserialize(long nativeContext, byte[] buffer);

    private static native void nativeConsumeResult(long nativeContext, long resultContext);

    private static native void detectGlareNativeSet(long nativeContext, boolean detectGlare);

    private static native boolean detectGlareNativeGet(long nativeContext);

    private static native void returnFaceImageNativeSet(long nativeContext, boolean returnFaceImage);

    private static native boolean returnFaceImageNativeGet(long nativeContext);

    private static native void returnFullDocumentImageNativeSet(long nativeContext, boolean returnFullDocumentImage);

    private static native boolean returnFullDocumentImageNativeGet(long nativeContext);

    private static native void returnSignatureImageNativeSet(long nativeContext, boolean returnSignatureImage);

    private static native boolean returnSignatureImageNativeGet(long nativeContext);

    private static native void encodeFaceImageNativeSet(long nativeContext, boolean encodeFaceImage);

    private static native boolean encodeFaceImageNativeGet(long nativeContext);

    private static native void encodeFullDocumentImageNativeSet(long nativeContext, boolean encodeFullDocumentImage);

    private static native boolean encodeFullDocumentImageNativeGet(long nativeContext);

    private static native void encodeSignatureImageNativeSet(long nativeContext, boolean encodeSignatureImage);

    private static native boolean encodeSignatureImageNativeGet(long nativeContext);

    private static native void faceImageDpiNativeSet(long nativeContext, int faceImageDpi);

    private static native int faceImageDpiNativeGet(long nativeContext);

    private static native void fullDocumentImageDpiNativeSet(long nativeContext, int fullDocumentImageDpi);

    private static native int fullDocumentImageDpiNativeGet(long nativeContext);

    private static native void signatureImageDpiNativeSet(long nativeContext, int signatureImageDpi);

    private static native int signatureImageDpiNativeGet(long nativeContext);

    private static native void extractPlaceOfBirthNativeSet(long nativeContext, boolean extract);

    private static native boolean extractPlaceOfBirthNativeGet(long nativeContext);

    private static native void fullDocumentImageExtensionFactorsNativeSet(long nativeContext, float[] extensionFactors);

    private static native float[] fullDocumentImageExtensionFactorsNativeGet(long nativeContext);
}

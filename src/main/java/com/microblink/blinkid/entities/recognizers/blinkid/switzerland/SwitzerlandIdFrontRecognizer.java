/*
 * Wraps a native recognizer for the front side of a Switzerland ID card. Every setting is read and
 * written through static native methods keyed by the long native context, and no Java field
 * mirrors any setting. Each recognizer is paired with a nested Result that wraps the native result
 * context reported for that recognizer; its getters read the extracted name, date of birth and
 * images from it. Instances come from the public constructor, from a parcel via CREATOR, or from
 * clone; each path first obtains a native recognizer context and then wraps its result context.
 * consumeResultFrom copies the result of another instance into this one.
 */
package com.microblink.blinkid.entities.recognizers.blinkid.switzerland;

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
 * Recognizer used for scanning Switzerland Id front side.
 */
@Deprecated
public final class SwitzerlandIdFrontRecognizer extends Recognizer<SwitzerlandIdFrontRecognizer.Result>
        implements GlareDetectorOptions, FaceImageOptions, FaceImageDpiOptions, EncodeFaceImageOptions,
        FullDocumentImageOptions, FullDocumentImageDpiOptions, FullDocumentImageExtensionOptions,
        EncodeFullDocumentImagesOptions, SignatureImageOptions, SignatureImageDpiOptions, EncodeSignatureImageOptions {

    // Native code must be available before any native method is called.
    static {
        NativeLibraryLoader.loadLibrary();
    }

    /**
     * Rebuilds a recognizer from a parcel. A new native recognizer is constructed before the
     * parcel is handed on, so the parcel constructor always receives an existing native context to
     * work with.
     */
    public static final Parcelable.Creator<SwitzerlandIdFrontRecognizer> CREATOR = new Parcelable.Creator<SwitzerlandIdFrontRecognizer>() {

        @Override
        public SwitzerlandIdFrontRecognizer createFromParcel(Parcel source) {
            // The package-private constructor takes (Parcel, long) and only swaps the arguments to
            // reach the private (long, Parcel) constructor, which also wraps the result context.
            return new SwitzerlandIdFrontRecognizer(source, nativeConstruct());
        }

        @Override
        public SwitzerlandIdFrontRecognizer[] newArray(int size) {
            return new SwitzerlandIdFrontRecognizer[size];
        }
    };

    /** Result of {@link SwitzerlandIdFrontRecognizer}. */
    public static final class Result extends Recognizer.Result implements FaceImageResult, EncodedFaceImageResult, FullDocumentImageResult, EncodedFullDocumentImageResult, SignatureImageResult, EncodedSignatureImageResult {

        /**
         * Recreates a standalone Result from a parcel, independent of any recognizer instance.
         */
        public static final Parcelable.Creator<Result> CREATOR = new Parcelable.Creator<Result>() {
            @Override
            public Result createFromParcel(final Parcel source) {
                // A fresh native result is constructed first, so that readFromParcel has a native
                // context to fill; reversing these two steps would leave nothing to read into.
                final Result result = new Result(nativeConstruct());
                result.readFromParcel(source);
                return result;
            }

            @Override
            public Result[] newArray(final int size) {
                return new Result[size];
            }
        };

        /** Native recognizer result. Used internally by SDK. */
        protected Result(final long nativeContext) {
            // The context comes either from nativeConstruct, giving a standalone result, or from
            // the recognizer's nativeGetNativeResultContext, giving the result paired with that
            // recognizer.
            super(nativeContext);
        }

        @Override
        public SwitzerlandIdFrontRecognizer.Result clone() {
            // The clone wraps a separately copied native context rather than this one, so each
            // Result destructs its own context.
            return new SwitzerlandIdFrontRecognizer.Result(nativeCopy(getNativeContext()));
        }

        /** Date of birth. */
        public Date getDateOfBirth() {
            return dateOfBirthNativeGet(getNativeContext());
        }

        @Override
        public byte[] getEncodedFaceImage() {
            // The encoded image bytes are returned exactly as native code supplies them, with no
            // conversion on the Java side.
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

        /** Cropped and decoded image of face. */
        @Override
        public Image getFaceImage() {
            // Native code returns a pointer to the image, or 0 when it has none. The value 0 is
            // mapped to null, so callers must check for null before using the image.
            final long nativePtr = faceImageNativeGet(getNativeContext());
            if (nativePtr != 0L) {
                // This result is passed to the builder together with the pointer, tying the Image
                // to the Result that produced it.
                return ImageBuilder.buildImageFromNativeContext(nativePtr, true, this);
            } else {
                return null;
            }
        }

        /** Cropped and decoded image of Switzerland ID. */
        @Override
        public Image getFullDocumentImage() {
            // Follows the same rule as getFaceImage: a pointer of 0 yields null instead of an
            // Image.
            final long nativePtr = fullDocumentImageNativeGet(getNativeContext());
            if (nativePtr != 0L) {
                return ImageBuilder.buildImageFromNativeContext(nativePtr, true, this);
            } else {
                return null;
            }
        }

        /** Given name. */
        public String getGivenName() {
            return givenNameNativeGet(getNativeContext());
        }

        /** Cropped and decoded image of signature. */
        @Override
        public Image getSignatureImage() {
            // Follows the same rule: a pointer of 0 from native code means no signature image, and
            // null is returned.
            final long nativePtr = signatureImageNativeGet(getNativeContext());
            if (nativePtr != 0L) {
                return ImageBuilder.buildImageFromNativeContext(nativePtr, true, this);
            } else {
                return null;
            }
        }

        /** Surname. */
        public String getSurname() {
            return surnameNativeGet(getNativeContext());
        }

        @Override
        public String toString() {
            return "Switzerland Id Front Recognizer";
        }

        @Override
        protected final byte[] serialize() {
            // The whole native result state is converted to a byte array. deserialize does the
            // reverse, writing into the context that already exists.
            return nativeSerialize(getNativeContext());
        }

        @Override
        protected final void deserialize(final byte[] bytes) {
            nativeDeserialize(getNativeContext(), bytes);
        }

        @Override
        protected final void destruct(final long nativeContext) {
            // Frees the native result through the context passed in, not through getNativeContext.
            nativeDestruct(nativeContext);
        }

        private static native long nativeConstruct();

        private static native long nativeCopy(long nativeContext);

        private static native byte[] nativeSerialize(long nativeContext);

        private static native void nativeDeserialize(long nativeContext, byte[] bytes);

        private static native void nativeDestruct(long nativeContext);

        private static native byte[] encodedFaceImageNativeGet(long nativeContext);

        private static native byte[] encodedFullDocumentImageNativeGet(long nativeContext);

        private static native byte[] encodedSignatureImageNativeGet(long nativeContext);

        private static native Date dateOfBirthNativeGet(long nativeContext);

        private static native long faceImageNativeGet(long nativeContext);

        private static native long fullDocumentImageNativeGet(long nativeContext);

        private static native String givenNameNativeGet(long nativeContext);

        private static native long signatureImageNativeGet(long nativeContext);

        private static native String surnameNativeGet(long nativeContext);
    }

    SwitzerlandIdFrontRecognizer(final Parcel parcel, final long nativeContext) {
        // This constructor and the private (long, Parcel) one differ only in argument order, which
        // lets both overloads exist side by side.
        this(nativeContext, parcel);
    }

    /** Constructor. */
    public SwitzerlandIdFrontRecognizer() {
        // Creates a new native recognizer, and the private constructor then wraps that
        // recognizer's result context in a Result.
        this(nativeConstruct());
    }

    /**
     * @see GlareDetectorOptions#shouldDetectGlare()
     */
    @Override
    public void setDetectGlare(boolean detectGlare) {
        // The value goes straight into the native object. The matching getter reads it back from
        // there, so the two always agree.
        detectGlareNativeSet(getNativeContext(), detectGlare);
    }

    @Override
    public boolean shouldDetectGlare() {
        return detectGlareNativeGet(getNativeContext());
    }

    /**
     * @see EncodeFaceImageOptions#setEncodeFaceImage(boolean)
     */
    @Override
    public void setEncodeFaceImage(boolean encodeFaceImage) {
        encodeFaceImageNativeSet(getNativeContext(), encodeFaceImage);
    }

    @Override
    public boolean shouldEncodeFaceImage() {
        return encodeFaceImageNativeGet(getNativeContext());
    }

    /**
     * @see EncodeFullDocumentImagesOptions#setEncodeFullDocumentImage(boolean)
     */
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
     * Set whether the recognizer should extract given name or not.
     *
     * @param extractGivenName
     *            true to enable extraction of given name, false to disable
     */
    public void setExtractGivenName(final boolean extractGivenName) {
        // Extraction of the given name is toggled natively. getGivenName on the Result reads
        // whatever native code extracted.
        extractGivenNameNativeSet(getNativeContext(), extractGivenName);
    }

    /** Return whether the recognizer should extract given name or not. */
    public boolean shouldExtractGivenName() {
        return extractGivenNameNativeGet(getNativeContext());
    }

    /**
     * Set whether the recognizer should extract surname or not.
     *
     * @param extractSurname
     *            true to enable extraction of surname, false to disable
     */
    public void setExtractSurname(final boolean extractSurname) {
        extractSurnameNativeSet(getNativeContext(), extractSurname);
    }

    /** Return whether the recognizer should extract surname or not. */
    public boolean shouldExtractSurname() {
        return extractSurnameNativeGet(getNativeContext());
    }

    /**
     * @see FaceImageDpiOptions#setFaceImageDpi(int)
     */
    @Override
    public void setFaceImageDpi(int faceImageDpi) {
        // The range check runs before the native set, so if it rejects the value, the stored DPI
        // stays unchanged.
        DpiOptionsUtils.checkDpiRange(faceImageDpi);
        faceImageDpiNativeSet(getNativeContext(), faceImageDpi);
    }

    @Override
    public int getFaceImageDpi() {
        return faceImageDpiNativeGet(getNativeContext());
    }

    /**
     * @see FullDocumentImageDpiOptions#setFullDocumentImageDpi(int)
     */
    @Override
    public void setFullDocumentImageDpi(int fullDocumentImageDpi) {
        // Uses the same check-then-set order as the face image DPI.
        DpiOptionsUtils.checkDpiRange(fullDocumentImageDpi);
        fullDocumentImageDpiNativeSet(getNativeContext(), fullDocumentImageDpi);
    }

    @Override
    public int getFullDocumentImageDpi() {
        return fullDocumentImageDpiNativeGet(getNativeContext());
    }

    /**
     * @see FullDocumentImageExtensionOptions#setFullDocumentImageExtensionFactors(ImageExtensionFactors)
     */
    @Override
    public void setFullDocumentImageExtensionFactors(ImageExtensionFactors factors) {
        // The factors cross the native boundary as a float array. Passing null throws a
        // NullPointerException here, before any native call is made.
        fullDocumentImageExtensionFactorsNativeSet(getNativeContext(), factors.serializeToArray());
    }

    @Override
    public ImageExtensionFactors getFullDocumentImageExtensionFactors() {
        // The native float array is converted back into an ImageExtensionFactors object on each
        // call.
        return ImageExtensionFactors.createFromArray(fullDocumentImageExtensionFactorsNativeGet(getNativeContext()));
    }

    /**
     * @see FaceImageOptions#setReturnFaceImage(boolean)
     */
    @Override
    public void setReturnFaceImage(boolean returnFaceImage) {
        returnFaceImageNativeSet(getNativeContext(), returnFaceImage);
    }

    @Override
    public boolean shouldReturnFaceImage() {
        return returnFaceImageNativeGet(getNativeContext());
    }

    /**
     * @see FullDocumentImageOptions#setReturnFullDocumentImage(boolean)
     */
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

    @Override
    public void setSignatureImageDpi(int signatureImageDpi) {
        // Uses the same check-then-set order as the other DPI setters.
        DpiOptionsUtils.checkDpiRange(signatureImageDpi);
        signatureImageDpiNativeSet(getNativeContext(), signatureImageDpi);
    }

    @Override
    public int getSignatureImageDpi() {
        return signatureImageDpiNativeGet(getNativeContext());
    }

    @Override
    public SwitzerlandIdFrontRecognizer clone() {
        // The native recognizer is copied, and the private constructor then wraps the copy's own
        // result context, so the clone does not share a Result with this instance.
        return new SwitzerlandIdFrontRecognizer(nativeCopy(getNativeContext()));
    }

    @Override
    public void consumeResultFrom(Entity entity) {
        // Consuming from itself returns at once, without copying the result onto its own context.
        if (this == entity) {
            return;
        }
        // Any other type, including null (instanceof is false for null), is rejected with
        // IllegalArgumentException before any native call.
        if (!(entity instanceof SwitzerlandIdFrontRecognizer)) {
            throw new IllegalArgumentException("Parameter type has to be SwitzerlandIdFrontRecognizer");
        }
        // The other recognizer's result context is passed with this recognizer's context, so
        // native code can fill this instance's result from the other's.
        nativeConsumeResult(getNativeContext(), entity.getResult().getNativeContext());
    }

    @Override
    protected final void destruct(final long nativeContext) {
        // Frees the native recognizer through the context passed in. The Result has its own
        // destruct for the result context.
        nativeDestruct(nativeContext);
    }

    @Override
    protected final byte[] serialize() {
        return nativeSerialize(getNativeContext());
    }

    @Override
    protected final void deserialize(final byte[] bytes) {
        nativeDeserialize(getNativeContext(), bytes);
    }

    private SwitzerlandIdFrontRecognizer(final long nativeContext) {
        // The Result wraps the context that the native recognizer reports for its result, rather
        // than a separately constructed one.
        super(nativeContext, new Result(nativeGetNativeResultContext(nativeContext)));
    }

    private SwitzerlandIdFrontRecognizer(final long nativeContext, final Parcel parcel) {
        // Uses the same pairing as the other private constructor, with the parcel also handed to
        // the superclass.
        super(nativeContext, new SwitzerlandIdFrontRecognizer.Result(Entity.nativeGetNativeResultContext(nativeContext)), parcel);
    }

    /**
     * The native methods below take the recognizer context as nativeObj. Only nativeConsumeResult
     * also takes a result context.
     */
    private static native long nativeConstruct();

    private static native void nativeConsumeResult(long nativeObj, long resultNativeObj);

    private static native long nativeCopy(long nativeObj);

    private static native byte[] nativeSerialize(long nativeObj);

    private static native void nativeDeserialize(long nativeObj, byte[] bytes);

    private static native void nativeDestruct(long nativeObj);

    private static native void detectGlareNativeSet(long nativeObj, boolean detectGlare);

    private static native boolean detectGlareNativeGet(long nativeObj);

    private static native void encodeFaceImageNativeSet(long nativeObj, boolean encodeFaceImage);

    private static native boolean encodeFaceImageNativeGet(long nativeObj);

    private static native void encodeFullDocumentImageNativeSet(long nativeObj, boolean encodeFullDocumentImage);

    private static native boolean encodeFullDocumentImageNativeGet(long nativeObj);

    private static native void encodeSignatureImageNativeSet(long nativeObj, boolean encodeSignatureImage);

    private static native boolean encodeSignatureImageNativeGet(long nativeObj);

    private static native void extractGivenNameNativeSet(long nativeObj, boolean extractGivenName);

    private static native boolean extractGivenNameNativeGet(long nativeObj);

    private static native void extractSurnameNativeSet(long nativeObj, boolean extractSurname);

    private static native boolean extractSurnameNativeGet(long nativeObj);

    private static native void faceImageDpiNativeSet(long nativeObj, int dpi);

    private static native int faceImageDpiNativeGet(long nativeObj);

    private static native void fullDocumentImageDpiNativeSet(long nativeObj, int dpi);

    private static native int fullDocumentImageDpiNativeGet(long nativeObj);

    /**
     * The extension factors travel in both directions as a float array, produced by
     * serializeToArray and read back by createFromArray.
     */
    private static native void fullDocumentImageExtensionFactorsNativeSet(long nativeObj, float[] fullDocumentImageExtensionFactors);

    private static native float[] fullDocumentImageExtensionFactorsNativeGet(long nativeObj);

    private static native void returnFaceImageNativeSet(long nativeObj, boolean returnFaceImage);

    private static native boolean returnFaceImageNativeGet(long nativeObj);

    private static native void returnFullDocumentImageNativeSet(long nativeObj, boolean returnFullDocumentImage);

    private static native boolean returnFullDocumentImageNativeGet(long nativeObj);

    private static native void returnSignatureImageNativeSet(long nativeObj, boolean returnSignatureImage);

    private static native boolean returnSignatureImageNativeGet(long nativeObj);

    private static native void signatureImageDpiNativeSet(long nativeObj, int signatureImageDpi);

    private static native int signatureImageDpiNativeGet(long nativeObj);
}

package com.microblink.blinkid.entities.recognizers.blinkid.mexico;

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
 * MexicoVoterIdFrontRecognizer object is used to perform scanning and recognition of the front side of the official ID card of Mexico.
 *
 * MexicoVoterIdFrontRecognizer result object is
 * {@link MexicoVoterIdFrontRecognizer.Result MexicoVoterIdFrontRecognizer.Result}.
 */
@Deprecated
public final class MexicoVoterIdFrontRecognizer extends Recognizer<MexicoVoterIdFrontRecognizer.Result> implements
        FaceImageOptions, SignatureImageOptions, FullDocumentImageOptions, GlareDetectorOptions, EncodeFaceImageOptions,
        FaceImageDpiOptions, SignatureImageDpiOptions, FullDocumentImageDpiOptions, FullDocumentImageExtensionOptions,
        EncodeFullDocumentImagesOptions, EncodeSignatureImageOptions {
    static {
        // Runs once when the class is first used, so the native library is loaded before any
        // native method below can be called; calling one before loading fails with an
        // UnsatisfiedLinkError.
        NativeLibraryLoader.loadLibrary();
    }

    /**
     * Result of {@link MexicoVoterIdFrontRecognizer MexicoVoterIdFrontRecognizer}
     */
    public static final class Result extends Recognizer.Result implements
            FaceImageResult, EncodedFaceImageResult, SignatureImageResult, EncodedSignatureImageResult,
            FullDocumentImageResult, EncodedFullDocumentImageResult {
        public static final Parcelable.Creator<Result> CREATOR = new Parcelable.Creator<Result>() {
            @Override
            public Result createFromParcel(Parcel in) {
                // A result restored from a parcel needs its own fresh native object, because the
                // one it was written from may live in another process or may already be freed.
                Result res = new Result(nativeConstruct());
                res.readFromParcel(in);
                return res;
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
        protected final void deserialize(byte[] data) {
            nativeDeserialize(getNativeContext(), data);
        }

        @Override
        protected final byte[] serialize() {
            return nativeSerialize(getNativeContext());
        }

        @Override
        public String toString() {
            return "Mexico Voter Id Front Recognizer";
        }

        @Override
        public Result clone() {
            // The clone gets a separate native copy, so freeing either result leaves the other
            // intact.
            return new Result(nativeCopy(getNativeContext()));
        }

        /**
         * Gets the address of the document holder.
         *
         * @return the address of the document holder
         */
        public String getAddress() {
            return addressNativeGet(getNativeContext());
        }

        /**
         * Gets the CURP.
         *
         * @return the CURP
         */
        public String getCurp() {
            return curpNativeGet(getNativeContext());
        }

        /**
         * Gets the date of birth of the document holder.
         *
         * @return date of birth
         */
        public Date getDateOfBirth() {
            return dateOfBirthNativeGet(getNativeContext());
        }

        /**
         * Gets the elector key.
         *
         * @return the elector key
         */
        @Deprecated
        public String getElectorKey() {
            // Deprecated like the class itself; it still reads the value straight from the native
            // result.
            return electorKeyNativeGet(getNativeContext());
        }

        /**
         * Gets encoded image of document holder's face.
         *
         * @return encoded image of document holder's face in byte array
         *
         * @see #getFaceImage() getFaceImage()
         */
        @Override
        public byte[] getEncodedFaceImage() {
            return encodedFaceImageNativeGet(getNativeContext());
        }

        /**
         * Gets encoded image of the document.
         *
         * @return encoded image of the document in byte array
         *
         * @see #getFullDocumentImage() getFullDocumentImage()
         */
        @Override
        public byte[] getEncodedFullDocumentImage() {
            return encodedFullDocumentImageNativeGet(getNativeContext());
        }

        /**
         * Gets encoded image of document holder's signature.
         *
         * @return encoded image of document holder's signature in byte array
         *
         * @see #getSignatureImage() getSignatureImage()
         */
        @Override
        public byte[] getEncodedSignatureImage() {
            return encodedSignatureImageNativeGet(getNativeContext());
        }

        /**
         * Gets image of document holder's face.
         *
         * @return image of document holder's face.
         * On failure, null will be returned.
         *
         * @see #getEncodedFaceImage() getEncodedFaceImage()
         */
        @Override
        public Image getFaceImage() {
            long nativeContext = faceImageNativeGet(getNativeContext());
            // A native handle of 0 means there is no face image, so null is returned instead of
            // building an Image around an empty context; passing this result keeps the image tied
            // to its owner.
            return nativeContext != 0 ? ImageBuilder.buildImageFromNativeContext(nativeContext, true, this) : null;
        }

        /**
         * Gets image of document.
         *
         * @return image of the document.
         * On failure, null will be returned.
         *
         * @see #getEncodedFullDocumentImage() getEncodedFullDocumentImage()
         */
        @Override
        public Image getFullDocumentImage() {
            long nativeContext = fullDocumentImageNativeGet(getNativeContext());
            // Same rule as the face image: a handle of 0 gives null, otherwise the Image is built
            // over the native data this result owns.
            return nativeContext != 0 ? ImageBuilder.buildImageFromNativeContext(nativeContext, true, this) : null;
        }

        /**
         * Gets full name of the document holder.
         *
         * @return the full name
         */
        public String getFullName() {
            return fullNameNativeGet(getNativeContext());
        }

        /**
         * Gets the sex of the document holder.
         *
         * @return the sex
         */
        public String getSex() {
            return sexNativeGet(getNativeContext());
        }

        /**
         * Gets image of document holder's signature.
         *
         * @return image of document holder's signature.
         * On failure, null will be returned.
         *
         * @see #getEncodedSignatureImage() getEncodedSignatureImage()
         */
        @Override
        public Image getSignatureImage() {
            long nativeContext = signatureImageNativeGet(getNativeContext());
            // A handle of 0 gives null for the signature as well, so callers must check for null
            // before using the image.
            return nativeContext != 0 ? ImageBuilder.buildImageFromNativeContext(nativeContext, true, this) : null;
        }

        /**
         * Native implementation for getAddress. For details see {@link #getAddress()}
         */
        private static native String addressNativeGet(long nativeContext);

        /**
         * Native implementation for getCurp. For details see {@link #getCurp()}
         */
        private static native String curpNativeGet(long nativeContext);

        /**
         * Native implementation for getDateOfBirth. For details see {@link #getDateOfBirth()}
         */
        private static native Date dateOfBirthNativeGet(long nativeContext);

        /**
         * Native implementation for getElectorKey. For details see {@link #getElectorKey()}
         */
        private static native String electorKeyNativeGet(long nativeContext);

        /**
         * Native implementation for getSex. For details see {@link #getSex()}
         */
        private static native String sexNativeGet(long nativeContext);

        /**
         * Native implementation for getEncodedFaceImage. For details see {@link #getEncodedFaceImage()}
         */
        private static native byte[] encodedFaceImageNativeGet(long nativeContext);

        /**
         * Native implementation for getFaceImage. For details see {@link #getFaceImage()}
         */
        private static native long faceImageNativeGet(long nativeContext);

        /**
         * Native implementation for getEncodedFullDocumentImage. For details see {@link #getEncodedFullDocumentImage()}
         */
        private static native byte[] encodedFullDocumentImageNativeGet(long nativeContext);

        /**
         * Native implementation for getFullDocumentImage. For details see {@link #getFullDocumentImage()}
         */
        private static native long fullDocumentImageNativeGet(long nativeContext);

        /**
         * Native implementation for getFullName. For details see {@link #getFullName()}
         */
        private static native String fullNameNativeGet(long nativeContext);

        /**
         * Native implementation for getEncodedSignatureImage. For details see {@link #getEncodedSignatureImage()}
         */
        private static native byte[] encodedSignatureImageNativeGet(long nativeContext);

        /**
         * Native implementation for getSignatureImage. For details see {@link #getSignatureImage()}
         */
        private static native long signatureImageNativeGet(long nativeContext);

        private static native long nativeConstruct();

        private static native void nativeDestruct(long nativeContext);

        private static native void nativeDeserialize(long nativeContext, byte[] data);

        private static native long nativeCopy(long nativeContext);

        private static native byte[] nativeSerialize(long nativeContext);
    }

    private MexicoVoterIdFrontRecognizer(long nativeContext) {
        // The result wraps the native result context held inside this recognizer's native object,
        // so the recognizer and its result share one native state rather than holding two copies.
        super(nativeContext, new Result(nativeGetNativeResultContext(nativeContext)));
    }

    /**
     * Create new MexicoVoterIdFrontRecognizer
     */
    public MexicoVoterIdFrontRecognizer() {
        // Each new recognizer constructs its own native object and then wraps it through the
        // private constructor.
        this(nativeConstruct());
    }

    /**
     * This package-level entry point only swaps the argument order so it can reach the private
     * constructor that restores settings from the parcel.
     */
    MexicoVoterIdFrontRecognizer(Parcel in, long nativeContext) {
        this(nativeContext, in);
    }

    private MexicoVoterIdFrontRecognizer(long nativeContext, Parcel in) {
        // The result is bound to the native context before the parcel is read by the superclass,
        // so restored state lands in the same native object that the result reads from.
        super(nativeContext, new Result(nativeGetNativeResultContext(nativeContext)), in);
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
    public void setEncodeFaceImage(boolean encodeFaceImage) {
        encodeFaceImageNativeSet(getNativeContext(), encodeFaceImage);
    }

    @Override
    public boolean shouldEncodeFaceImage() {
        return encodeFaceImageNativeGet(getNativeContext());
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
    public void setEncodeSignatureImage(boolean encodeSignatureImage) {
        encodeSignatureImageNativeSet(getNativeContext(), encodeSignatureImage);
    }

    @Override
    public boolean shouldEncodeSignatureImage() {
        return encodeSignatureImageNativeGet(getNativeContext());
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
    public void setReturnFullDocumentImage(boolean returnFullDocumentImage) {
        returnFullDocumentImageNativeSet(getNativeContext(), returnFullDocumentImage);
    }

    @Override
    public boolean shouldReturnFullDocumentImage() {
        return returnFullDocumentImageNativeGet(getNativeContext());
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
    public void setEncodeFullDocumentImage(boolean encodeFullDocument) {
        encodeFullDocumentImageNativeSet(getNativeContext(), encodeFullDocument);
    }

    @Override
    public boolean shouldEncodeFullDocumentImage() {
        return encodeFullDocumentImageNativeGet(getNativeContext());
    }

    /**
     * Sets whether to extract holder's address
     *
     * @param extractAddress true if holder's address should be extracted.
     */
    public void setExtractAddress(boolean extractAddress) {
        extractAddressNativeSet(getNativeContext(), extractAddress);
    }

    /**
     * Returns whether holder's address should be extracted
     *
     * @return true if holder's address will be extracted.
     */
    public boolean shouldExtractAddress() {
        return extractAddressNativeGet(getNativeContext());
    }

    /**
     * Sets whether to extract holder's curp.
     *
     * @param extractCurp true if to extract holder's curp.
     */
    public void setExtractCurp(boolean extractCurp) {
        extractCurpNativeSet(getNativeContext(), extractCurp);
    }

    /**
     * Returns whether holder's curp should be extracted
     *
     * @return true if holder's curp should be extracted.
     */
    public boolean shouldExtractCurp() {
        return extractCurpNativeGet(getNativeContext());
    }

    /**
     * Sets whether to extract holder's full name.
     *
     * @param extractFullName true if to extract holder's full name
     */
    public void setExtractFullName(boolean extractFullName) {
        extractFullNameNativeSet(getNativeContext(), extractFullName);
    }

    /**
     * Returns whether holder's full name will be extracted.
     *
     * @return true if holder's full name should be extracted
     */
    public boolean shouldExtractFullName() {
        return extractFullNameNativeGet(getNativeContext());
    }

    @Override
    public int getFaceImageDpi() {
        return faceImageDpiNativeGet(getNativeContext());
    }

    @Override
    public void setFaceImageDpi(int faceImageDpi) {
        // The range is checked before the value reaches native code, so an out-of-range dpi is
        // rejected here and the stored setting stays as it was.
        DpiOptionsUtils.checkDpiRange(faceImageDpi);

        faceImageDpiNativeSet(getNativeContext(), faceImageDpi);
    }

    @Override
    public int getSignatureImageDpi() {
        return signatureImageDpiNativeGet(getNativeContext());
    }

    @Override
    public void setSignatureImageDpi(int signatureImageDpi) {
        // The check runs before the native set, so a rejected value never replaces the current
        // signature dpi.
        DpiOptionsUtils.checkDpiRange(signatureImageDpi);

        signatureImageDpiNativeSet(getNativeContext(), signatureImageDpi);
    }

    @Override
    public ImageExtensionFactors getFullDocumentImageExtensionFactors() {
        // The native side keeps the factors as a flat float array; they are rebuilt into an object
        // on every call, so changing the returned object does not change the recognizer.
        return ImageExtensionFactors.createFromArray(fullDocumentImageExtensionFactorsNativeGet(getNativeContext()));
    }

    @Override
    public int getFullDocumentImageDpi() {
        return fullDocumentImageDpiNativeGet(getNativeContext());
    }

    @Override
    public void setFullDocumentImageExtensionFactors(ImageExtensionFactors extensionFactors) {
        // The factors are flattened into a float array for native code; a null argument throws
        // here before anything native is called.
        fullDocumentImageExtensionFactorsNativeSet(getNativeContext(), extensionFactors.serializeToArray());
    }

    @Override
    public void setFullDocumentImageDpi(int fullDocumentImageDpi) {
        // As with the other dpi setters, the value is validated before it is stored.
        DpiOptionsUtils.checkDpiRange(fullDocumentImageDpi);

        fullDocumentImageDpiNativeSet(getNativeContext(), fullDocumentImageDpi);
    }

    /**
     * Makes this recognizer take over the result of the other recognizer.
     * @param otherRec recognizer whose result is taken over
     * @throws IllegalArgumentException if otherRecognizer is not of the same type as callee
     */
    @Override
    public void consumeResultFrom(Entity otherRec) {
        // Taking over its own result would be a no-op at best, so it returns early and nothing
        // native is called.
        if(this == otherRec) {
            return;
        }
        // Only a recognizer of this exact type has a native result layout this one can take over;
        // any other entity, or null, is rejected with an exception.
        if(!(otherRec instanceof MexicoVoterIdFrontRecognizer)) {
            throw new IllegalArgumentException("Parameter type has to be MexicoVoterIdFrontRecognizer");
        }
        // The other recognizer's result is passed by its native context, so after this call this
        // recognizer holds that result state.
        nativeConsumeResult(getNativeContext(), otherRec.getResult().getNativeContext());
    }

    private static native long nativeConstruct();
    private static native void nativeConsumeResult(long nativeContext, long otherRecResultNativeContext);
    private static native void nativeDestruct(long nativeContext);
    private static native void nativeDeserialize(long nativeContext, byte[] data);
    private static native long nativeCopy(long nativeContext);
    private static native byte[] nativeSerialize(long nativeContext);
    private static native void detectGlareNativeSet(long nativeContext, boolean detect);
    private static native boolean detectGlareNativeGet(long nativeContext);
    private static native void returnFullDocumentImageNativeSet(long nativeContext, boolean returnFullDocumentImage);
    private static native boolean returnFullDocumentImageNativeGet(long nativeContext);
    private static native void encodeFullDocumentImageNativeSet(long nativeContext, boolean encodeFullDocumentImage);
    private static native boolean encodeFullDocumentImageNativeGet(long nativeContext);
    private static native void encodeFaceImageNativeSet(long nativeContext, boolean encodeFaceImage);
    private static native boolean encodeFaceImageNativeGet(long nativeContext);
    private static native void returnFaceImageNativeSet(long nativeContext, boolean returnFaceImage);
    private static native boolean returnFaceImageNativeGet(long nativeContext);
    private static native void encodeSignatureImageNativeSet(long nativeContext, boolean encodeSignatureImage);
    private static native boolean encodeSignatureImageNativeGet(long nativeContext);
    private static native void returnSignatureImageNativeSet(long nativeContext, boolean returnSignatureImage);
    private static native boolean returnSignatureImageNativeGet(long nativeContext);
    private static native void extractAddressNativeSet(long nativeContext, boolean extractAddress);
    private static native boolean extractAddressNativeGet(long nativeContext);
    private static native void extractCurpNativeSet(long nativeContext, boolean extractCurp);
    private static native boolean extractCurpNativeGet(long nativeContext);
    private static native void extractFullNameNativeSet(long nativeContext, boolean extractFullName);
    private static native boolean extractFullNameNativeGet(long nativeContext);
    private static native int faceImageDpiNativeGet(long nativeContext);
    private static native void faceImageDpiNativeSet(long nativeContext, int faceImageDpi);
    private static native int signatureImageDpiNativeGet(long nativeContext);
    private static native void signatureImageDpiNativeSet(long nativeContext, int signatureImageDpi);
    private static native int fullDocumentImageDpiNativeGet(long nativeContext);
    private static native void fullDocumentImageDpiNativeSet(long nativeContext, int fullDocumentImageDpi);
    private static native float[] fullDocumentImageExtensionFactorsNativeGet(long nativeContext);
    private static native void fullDocumentImageExtensionFactorsNativeSet(long nativeContext, float[] extensionFactors);

    public static final Parcelable.Creator<MexicoVoterIdFrontRecognizer> CREATOR = new Parcelable.Creator<MexicoVoterIdFrontRecognizer>() {
        @Override
        public MexicoVoterIdFrontRecognizer createFromParcel(Parcel in) {
            // A fresh native object is made first, and the settings from the parcel are then read
            // into it through the constructor.
            return new MexicoVoterIdFrontRecognizer(in, nativeConstruct());
        }

        @Override
        public MexicoVoterIdFrontRecognizer[] newArray(int size) {
            return new MexicoVoterIdFrontRecognizer[size];
        }
    };

    @Override
    public MexicoVoterIdFrontRecognizer clone() {
        // The clone builds on a native copy of this recognizer's state, so changing one
        // recognizer's settings later does not affect the other.
        return new MexicoVoterIdFrontRecognizer(nativeCopy(getNativeContext()));
    }
}

/*
 * Wraps a native recognizer object that is reached through a long handle: every setting getter and
 * setter passes getNativeContext() to a static native method, so the Java object keeps no setting
 * values of its own. New handles come from nativeConstruct, and cloning, parcelling and
 * serialization go through nativeCopy, nativeSerialize and nativeDeserialize. The nested Result
 * wraps a result handle that the constructors obtain from the recognizer handle through
 * nativeGetNativeResultContext and hand to the superclass together with the recognizer handle.
 * Result's getters read the extracted text fields and the date, and they return images either as
 * Image objects built from native image handles or as encoded byte arrays.
 */
package com.microblink.blinkid.entities.recognizers.blinkid.austria;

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
 * AustriaIdFrontRecognizer is able to scan front (only) side of Austrian ID card
 */
@Deprecated
public final class AustriaIdFrontRecognizer extends Recognizer<AustriaIdFrontRecognizer.Result> implements GlareDetectorOptions, FaceImageOptions, FaceImageDpiOptions, EncodeFaceImageOptions, FullDocumentImageOptions, FullDocumentImageDpiOptions, FullDocumentImageExtensionOptions, EncodeFullDocumentImagesOptions, SignatureImageOptions, SignatureImageDpiOptions, EncodeSignatureImageOptions {

    static {
        // Runs once when this class is initialized, before any of its static native methods is
        // called; a native method with no loaded implementation fails with UnsatisfiedLinkError.
        NativeLibraryLoader.loadLibrary();
    }

    /**
     * Returns the handle of a new native recognizer; the constructors, CREATOR and clone are the
     * only places that obtain one, and destruct hands it back to nativeDestruct.
     */
    private static native long nativeConstruct();

    private static native void nativeDestruct(long ptr);

    /**
     * Writes a serialized byte array into an existing handle rather than creating a new one, so
     * the handle must already exist.
     */
    private static native void nativeDeserialize(long ptr, byte[] data);

    /**
     * Returns a separate handle, which clone wraps in a new recognizer with its own Result.
     */
    private static native long nativeCopy(long ptr);

    private static native byte[] nativeSerialize(long ptr);

    /**
     * Takes two handles: the first is this recognizer's, the second is the source recognizer's
     * result handle, not the source recognizer's own handle.
     */
    private static native void nativeConsumeResult(long ptr, long resultPtr);

    private static native boolean returnFullDocumentImageNativeGet(long ptr);

    private static native void returnFullDocumentImageNativeSet(long ptr, boolean returnFullDocumentImage);

    private static native int fullDocumentImageDpiNativeGet(long ptr);

    private static native void fullDocumentImageDpiNativeSet(long ptr, int fullDocumentImageDpi);

    /**
     * Extension factors cross the native boundary as a plain float array and are converted to and
     * from ImageExtensionFactors by the getter and setter below.
     */
    private static native float[] fullDocumentImageExtensionFactorsNativeGet(long ptr);

    private static native void fullDocumentImageExtensionFactorsNativeSet(long ptr, float[] fullDocumentImageExtensionFactors);

    private static native boolean encodeFullDocumentImageNativeGet(long ptr);

    private static native void encodeFullDocumentImageNativeSet(long ptr, boolean encodeFullDocumentImage);

    private static native boolean returnFaceImageNativeGet(long ptr);

    private static native void returnFaceImageNativeSet(long ptr, boolean returnFaceImage);

    private static native int faceImageDpiNativeGet(long ptr);

    private static native void faceImageDpiNativeSet(long ptr, int faceImageDpi);

    private static native boolean encodeFaceImageNativeGet(long ptr);

    private static native void encodeFaceImageNativeSet(long ptr, boolean encodeFaceImage);

    private static native boolean detectGlareNativeGet(long ptr);

    private static native void detectGlareNativeSet(long ptr, boolean detectGlare);

    private static native boolean returnSignatureImageNativeGet(long ptr);

    private static native void returnSignatureImageNativeSet(long ptr, boolean returnSignatureImage);

    private static native int signatureImageDpiNativeGet(long ptr);

    private static native void signatureImageDpiNativeSet(long ptr, int signatureImageDpi);

    private static native boolean encodeSignatureImageNativeGet(long ptr);

    private static native void encodeSignatureImageNativeSet(long ptr, boolean encodeSignatureImage);

    private static native boolean extractDateOfBirthNativeGet(long ptr);

    private static native void extractDateOfBirthNativeSet(long ptr, boolean extractDateOfBirth);

    private static native boolean extractGivenNameNativeGet(long ptr);

    private static native void extractGivenNameNativeSet(long ptr, boolean extractGivenName);

    private static native boolean extractSexNativeGet(long ptr);

    private static native void extractSexNativeSet(long ptr, boolean extractSex);

    private static native boolean extractSurnameNativeGet(long ptr);

    private static native void extractSurnameNativeSet(long ptr, boolean extractSurname);


    /**
     * createFromParcel makes a fresh native handle first and then passes the parcel to the
     * constructor, so the parcelled state is applied to an object that already exists; newArray
     * returns an array whose entries are all null.
     */
    public final static Parcelable.Creator<AustriaIdFrontRecognizer> CREATOR
            = new Parcelable.Creator<AustriaIdFrontRecognizer>() {
        public AustriaIdFrontRecognizer createFromParcel(Parcel in) {
            return new AustriaIdFrontRecognizer(in, nativeConstruct());
        }

        public AustriaIdFrontRecognizer[] newArray(int size) {
            return new AustriaIdFrontRecognizer[size];
        }
    };

    /**
     * Create a new AUTIdFront recognizer.
     */
    public AustriaIdFrontRecognizer() {
        // Allocates the native recognizer and wraps it; the Result is derived from that same
        // handle, not constructed separately.
        this(nativeConstruct());
    }

    private AustriaIdFrontRecognizer(long ptr) {
        // The Result is bound to the result context of this handle, so its getters read whatever
        // the native recognizer last produced.
        super(ptr, new Result(nativeGetNativeResultContext(ptr)));
    }

    /**
     * Package-private entry used by CREATOR; it swaps the argument order only so that it can
     * delegate to the private (long, Parcel) constructor, since two constructors cannot share one
     * signature.
     */
    AustriaIdFrontRecognizer(Parcel in, long ptr) {
        this(ptr, in);
    }

    private AustriaIdFrontRecognizer(long ptr, Parcel in) {
        // Same as the handle-only constructor, but also passes the parcel to the superclass, which
        // receives it after the handle and the Result.
        super(ptr, new Result(nativeGetNativeResultContext(ptr)), in);
    }

    @Override
    protected final void destruct(long ptr) {
        // Releases the native object behind the given handle; after this the handle must not be
        // passed to any other native method.
        nativeDestruct(ptr);
    }

    @Override
    protected final void deserialize(byte[] data) {
        // Restores settings into the current handle rather than allocating a new one.
        nativeDeserialize(getNativeContext(), data);
    }

    @Override
    protected final byte[] serialize() {
        return nativeSerialize(getNativeContext());
    }

    @Override
    public AustriaIdFrontRecognizer clone() {
        // The copy gets a new handle from nativeCopy and a new Result taken from that handle, so
        // the two recognizers do not share a Result object.
        return new AustriaIdFrontRecognizer(nativeCopy(getNativeContext()));
    }

    @Override
    public void consumeResultFrom(Entity sourceRecognizer) {
        // Consuming from itself is a no-op and never reaches native code.
        if (this == sourceRecognizer) {
            return;
        } else if (sourceRecognizer instanceof AustriaIdFrontRecognizer) {
            // Only the source's result handle is passed, so the source recognizer itself is read
            // only through its Result.
            nativeConsumeResult(getNativeContext(), sourceRecognizer.getResult().getNativeContext());
            return;
        }
        // Reached for any other Entity type and also for null, since null fails the instanceof
        // test.
        throw new IllegalArgumentException("Parameter type has to be AustriaIdFrontRecognizer");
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
    public int getFullDocumentImageDpi() {
        return fullDocumentImageDpiNativeGet(getNativeContext());
    }

    @Override
    public void setFullDocumentImageDpi(int fullDocumentImageDpi) {
        // The value is passed to checkDpiRange before the native setter is called; the face and
        // signature DPI setters follow the same order.
        DpiOptionsUtils.checkDpiRange(fullDocumentImageDpi);
        fullDocumentImageDpiNativeSet(getNativeContext(), fullDocumentImageDpi);
    }

    @Override
    public ImageExtensionFactors getFullDocumentImageExtensionFactors() {
        // The native getter returns a float array that createFromArray turns into an
        // ImageExtensionFactors object.
        return ImageExtensionFactors.createFromArray(fullDocumentImageExtensionFactorsNativeGet(getNativeContext()));
    }

    @Override
    public void setFullDocumentImageExtensionFactors(ImageExtensionFactors factors) {
        // A null argument throws NullPointerException at serializeToArray, before anything reaches
        // native code.
        fullDocumentImageExtensionFactorsNativeSet(getNativeContext(), factors.serializeToArray());
    }

    @Override
    public boolean shouldEncodeFullDocumentImage() {
        return encodeFullDocumentImageNativeGet(getNativeContext());
    }

    @Override
    public void setEncodeFullDocumentImage(boolean encodeFullDocumentImage) {
        // Changes only the encoding flag; whether the full document image is returned at all is
        // controlled separately by setReturnFullDocumentImage.
        encodeFullDocumentImageNativeSet(getNativeContext(), encodeFullDocumentImage);
    }

    @Override
    public boolean shouldReturnFaceImage() {
        return returnFaceImageNativeGet(getNativeContext());
    }

    @Override
    public void setReturnFaceImage(boolean returnFaceImage) {
        returnFaceImageNativeSet(getNativeContext(), returnFaceImage);
    }

    @Override
    public int getFaceImageDpi() {
        return faceImageDpiNativeGet(getNativeContext());
    }

    @Override
    public void setFaceImageDpi(int faceImageDpi) {
        DpiOptionsUtils.checkDpiRange(faceImageDpi);
        // Same range check as for full document DPI, applied before the native setter.
        faceImageDpiNativeSet(getNativeContext(), faceImageDpi);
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
    public boolean shouldDetectGlare() {
        return detectGlareNativeGet(getNativeContext());
    }

    @Override
    public void setDetectGlare(boolean detectGlare) {
        // Like every setter here, this writes straight to the native object, so the next getter
        // call reads the value back from native code.
        detectGlareNativeSet(getNativeContext(), detectGlare);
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
    public int getSignatureImageDpi() {
        return signatureImageDpiNativeGet(getNativeContext());
    }

    @Override
    public void setSignatureImageDpi(int signatureImageDpi) {
        DpiOptionsUtils.checkDpiRange(signatureImageDpi);
        // Same range check as for the other DPI setters, applied before the native setter.
        signatureImageDpiNativeSet(getNativeContext(), signatureImageDpi);
    }

    @Override
    public boolean shouldEncodeSignatureImage() {
        return encodeSignatureImageNativeGet(getNativeContext());
    }

    @Override
    public void setEncodeSignatureImage(boolean encodeSignatureImage) {
        encodeSignatureImageNativeSet(getNativeContext(), encodeSignatureImage);
    }

    /**
     *
     * Returns true if Recognizer is set to parse extracted date of birth field
     *
     * @return true if Recognizer is set to parse extracted date of birth field
     */
    public boolean shouldExtractDateOfBirth() {
        // Reads the flag from native code on every call; nothing is cached on the Java side.
        return extractDateOfBirthNativeGet(getNativeContext());
    }

    /**
     *
     * Sets whether Recognizer should parse extracted date of birth field
     *
     * @param extractDateOfBirth whether Recognizer should parse extracted date of birth field
     */
    public void setExtractDateOfBirth(boolean extractDateOfBirth) {
        // Affects only this recognizer's native object; clones made before this call keep their
        // own value.
        extractDateOfBirthNativeSet(getNativeContext(), extractDateOfBirth);
    }

    /**
     *
     * Returns true if Recognizer is set to parse extracted given name field
     *
     * @return true if Recognizer is set to parse extracted given name field
     */
    public boolean shouldExtractGivenName() {
        return extractGivenNameNativeGet(getNativeContext());
    }

    /**
     *
     * Sets whether Recognizer should parse extracted given name field
     *
     * @param extractGivenName whether Recognizer should parse extracted given name field
     */
    public void setExtractGivenName(boolean extractGivenName) {
        extractGivenNameNativeSet(getNativeContext(), extractGivenName);
    }

    /**
     *
     * Returns true if Recognizer is set to parse extracted sex field
     *
     * @return true if Recognizer is set to parse extracted sex field
     */
    public boolean shouldExtractSex() {
        return extractSexNativeGet(getNativeContext());
    }

    /**
     *
     * Sets whether Recognizer should parse extracted sex field
     *
     * @param extractSex whether Recognizer should parse extracted sex field
     */
    public void setExtractSex(boolean extractSex) {
        extractSexNativeSet(getNativeContext(), extractSex);
    }

    /**
     *
     * Returns true if Recognizer is set to parse extracted surname field
     *
     * @return true if Recognizer is set to parse extracted surname field
     */
    public boolean shouldExtractSurname() {
        return extractSurnameNativeGet(getNativeContext());
    }

    /**
     *
     * Sets whether Recognizer should parse extracted surname field
     *
     * @param extractSurname whether Recognizer should parse extracted surname field
     */
    public void setExtractSurname(boolean extractSurname) {
        extractSurnameNativeSet(getNativeContext(), extractSurname);
    }

    /**
     * Recognition result for AustriaIdFrontRecognizer.
     */
    public static final class Result extends Recognizer.Result implements FaceImageResult, EncodedFaceImageResult, FullDocumentImageResult, EncodedFullDocumentImageResult, SignatureImageResult, EncodedSignatureImageResult {
        /**
         * Builds the result with the nested class's own nativeConstruct and only then calls
         * readFromParcel, so that parcel data is read into a result that already has a handle.
         */
        public final static Parcelable.Creator<AustriaIdFrontRecognizer.Result> CREATOR
                = new Parcelable.Creator<AustriaIdFrontRecognizer.Result>() {
            public AustriaIdFrontRecognizer.Result createFromParcel(Parcel in) {
                AustriaIdFrontRecognizer.Result result = new AustriaIdFrontRecognizer.Result(nativeConstruct());
                result.readFromParcel(in);
                return result;
            }

            public AustriaIdFrontRecognizer.Result[] newArray(int size) {
                return new AustriaIdFrontRecognizer.Result[size];
            }

        };

        /**
         * These declarations share names with the outer class's native methods, so inside Result
         * the unqualified names nativeConstruct, nativeCopy and the others resolve to these
         * result-side versions.
         */
        private static native long nativeConstruct();

        private static native long nativeCopy(long ptr);

        private static native void nativeDestruct(long ptr);

        private static native void nativeDeserialize(long ptr, byte[] data);

        private static native byte[] nativeSerialize(long ptr);

        private static native String documentNumberNativeGet(long ptr);

        private static native String givenNameNativeGet(long ptr);

        private static native String surnameNativeGet(long ptr);

        private static native Date dateOfBirthNativeGet(long ptr);

        private static native String sexNativeGet(long ptr);

        private static native long fullDocumentImageNativeGet(long ptr);

        private static native byte[] encodedFullDocumentImageNativeGet(long ptr);

        private static native long faceImageNativeGet(long ptr);

        private static native byte[] encodedFaceImageNativeGet(long ptr);

        private static native long signatureImageNativeGet(long ptr);

        private static native byte[] encodedSignatureImageNativeGet(long ptr);


        /**
         * Wraps an existing result handle; the recognizer constructors, CREATOR and clone supply
         * it.
         */
        protected Result(long ptr) {
            super(ptr);
        }

        @Override
        protected final void destruct(long ptr) {
            // Releases the result handle through the result's own nativeDestruct, not the
            // recognizer's.
            nativeDestruct(ptr);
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
        public AustriaIdFrontRecognizer.Result clone() {
            // Wraps the handle returned by the result-side nativeCopy, giving the clone a handle
            // separate from the original's.
            return new AustriaIdFrontRecognizer.Result(nativeCopy(getNativeContext()));
        }

        /**
         *
         * Returns extracted document number
         *
         * @return extracted document number
         */
        public String getDocumentNumber() {
            // Each text getter calls native code on every access and returns its string directly;
            // no value is stored in this object.
            return documentNumberNativeGet(getNativeContext());
        }

        /**
         *
         * Returns extracted given name
         *
         * @return extracted given name
         */
        public String getGivenName() {
            return givenNameNativeGet(getNativeContext());
        }

        /**
         *
         * Returns extracted surname
         *
         * @return extracted surname
         */
        public String getSurname() {
            return surnameNativeGet(getNativeContext());
        }

        /**
         *
         * Returns extracted date of birth
         *
         * @return extracted date of birth
         */
        public Date getDateOfBirth() {
            // The Date object is produced by native code and returned as is.
            return dateOfBirthNativeGet(getNativeContext());
        }

        /**
         *
         * Returns extracted sex
         *
         * @return extracted sex
         */
        public String getSex() {
            return sexNativeGet(getNativeContext());
        }

        @Override
        public Image getFullDocumentImage() {
            // A zero image handle means there is no image, and the method then returns null
            // instead of building an Image.
            long imagePtr = fullDocumentImageNativeGet(getNativeContext());
            if (imagePtr != 0) {
                // The builder receives the image handle, the flag true and this result; the same
                // call shape is used for the face and signature images.
                return ImageBuilder.buildImageFromNativeContext(imagePtr, true, this);
            }

            return null;
        }

        @Override
        public byte[] getEncodedFullDocumentImage() {
            // The byte array from native code is returned directly, with no check or copy on the
            // Java side.
            return encodedFullDocumentImageNativeGet(getNativeContext());
        }

        @Override
        public Image getFaceImage() {
            // Same zero-handle rule as the full document image: zero gives null.
            long imagePtr = faceImageNativeGet(getNativeContext());
            if (imagePtr != 0) {
                return ImageBuilder.buildImageFromNativeContext(imagePtr, true, this);
            }

            return null;
        }

        @Override
        public byte[] getEncodedFaceImage() {
            // Returned directly from native code, like the other encoded images.
            return encodedFaceImageNativeGet(getNativeContext());
        }

        @Override
        public Image getSignatureImage() {
            // Same zero-handle rule: zero gives null, otherwise an Image built from the handle
            // together with this result.
            long imagePtr = signatureImageNativeGet(getNativeContext());
            if (imagePtr != 0) {
                return ImageBuilder.buildImageFromNativeContext(imagePtr, true, this);
            }

            return null;
        }

        @Override
        public byte[] getEncodedSignatureImage() {
            // Returned directly from native code, like the other encoded images.
            return encodedSignatureImageNativeGet(getNativeContext());
        }

        @Override
        public String toString() {
            // Returns a fixed label, not field values, so logging a result does not print the
            // extracted data.
            return "Austria Id Front Recognizer";
        }
    }
}

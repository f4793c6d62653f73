/*
 * Configures a natively implemented document recognizer and exposes what it extracts, keeping no
 * state in Java apart from the native handles. Every setter and getter passes the handle from
 * getNativeContext to a static native method, so extraction flags, glare detection, image return,
 * encoding, DPI and extension factors all live in the native object. The nested Result wraps a
 * second handle, taken from the recognizer's context when the recognizer is built, and reads text
 * fields, dates, flags and images from native memory on each call. Parcel support builds a fresh
 * native object before parcel data is read into it.
 */
package com.microblink.blinkid.entities.recognizers.blinkid.croatia;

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

@Deprecated
public final class CroatiaIdFrontRecognizer extends Recognizer<CroatiaIdFrontRecognizer.Result>
        implements GlareDetectorOptions,
        FaceImageOptions, FaceImageDpiOptions, EncodeFaceImageOptions,
        FullDocumentImageOptions, FullDocumentImageDpiOptions, FullDocumentImageExtensionOptions, EncodeFullDocumentImagesOptions,
        SignatureImageOptions, SignatureImageDpiOptions, EncodeSignatureImageOptions {

    /**
     * Assigned in the static initializer at the end of the class, after the native library has
     * been loaded.
     */
    public static final Parcelable.Creator<CroatiaIdFrontRecognizer> CREATOR;


    /**
     * Holds only a native handle, so every getter crosses into native code on each call and
     * reflects the native state at that moment rather than a cached Java copy.
     */
    public static final class Result extends Recognizer.Result implements
            FaceImageResult, EncodedFaceImageResult,
            FullDocumentImageResult, EncodedFullDocumentImageResult,
            SignatureImageResult, EncodedSignatureImageResult {
        public static final Parcelable.Creator<CroatiaIdFrontRecognizer.Result> CREATOR;


        /**
         * The handle comes from one of three places: the owning recognizer's
         * nativeGetNativeResultContext, nativeCopy in clone, or nativeConstruct in the parcel
         * creator.
         */
        protected Result(long nativeContext) {
            super(nativeContext);
        }

        @Override
        protected final byte[] serialize() {
            // The bytes are produced entirely by native code; deserialize feeds bytes of this form
            // back into an existing handle.
            return nativeSerialize(getNativeContext());
        }
        private static native String citizenshipNativeGet(long instance);
        private static native Date dateOfBirthNativeGet(long instance);
        private static native Date dateOfExpiryNativeGet(long instance);
        private static native String documentNumberNativeGet(long instance);
        private static native String firstNameNativeGet(long instance);
        private static native String lastNameNativeGet(long instance);
        private static native String sexNativeGet(long instance);
        private static native boolean dateOfExpiryPermanentNativeGet(long instance);
        private static native boolean documentBilingualNativeGet(long instance);
        @Override
        public String toString() {
            return "Croatia Id Front Recognizer";
        }

        @Override
        protected final void deserialize(byte[] bytes) {
            // Writes into the handle that already exists instead of allocating a new one, which is
            // why the parcel creator constructs a native object before reading the parcel.
            nativeDeserialize(getNativeContext(), bytes);
        }
        @Override
        protected final void destruct(long instance) {
            // Uses the handle passed in rather than getNativeContext, so the base class decides
            // which handle is released.
            nativeDestruct(instance);
        }

        @Override
        public Result clone() {
            // The copy gets its own native object from nativeCopy, so the clone and this Result
            // can change independently.
            return new Result(nativeCopy(getNativeContext()));
        }
        @Override
        public Image getFaceImage() {
            // A zero handle means there is no face image, and the getter then returns null instead
            // of building an Image.
            long faceImageContext = faceImageNativeGet(getNativeContext());
            if (faceImageContext != 0L) {
                // Passes this Result along with the handle, so the Image is built against this
                // result's native data.
                return ImageBuilder.buildImageFromNativeContext(faceImageContext, true, this);
            }
            return null;
        }
        private static native long faceImageNativeGet(long instance);
        @Override
        public byte[] getEncodedFaceImage() {
            // Returns whatever byte array native code supplies; no Java-side check is made on its
            // length or contents.
            return encodedFaceImageNativeGet(getNativeContext());
        }
        private static native byte[] encodedFaceImageNativeGet(long instance);
        @Override
        public Image getFullDocumentImage() {
            // Uses the same zero-handle check as the face image: zero gives null, anything else is
            // wrapped as an Image.
            long fullDocumentImageContext = fullDocumentImageNativeGet(getNativeContext());
            if (fullDocumentImageContext != 0L) {
                return ImageBuilder.buildImageFromNativeContext(fullDocumentImageContext, true, this);
            }
            return null;
        }
        private static native long fullDocumentImageNativeGet(long instance);
        @Override
        public byte[] getEncodedFullDocumentImage() {
            return encodedFullDocumentImageNativeGet(getNativeContext());
        }
        private static native byte[] encodedFullDocumentImageNativeGet(long instance);
        @Override
        public Image getSignatureImage() {
            // Follows the same pattern: a zero handle yields null, and any other value is wrapped
            // with this Result passed along.
            long signatureImageContext = signatureImageNativeGet(getNativeContext());
            if (signatureImageContext != 0L) {
                return ImageBuilder.buildImageFromNativeContext(signatureImageContext, true, this);
            }
            return null;
        }
        private static native long signatureImageNativeGet(long instance);
        @Override
        public byte[] getEncodedSignatureImage() {
            return encodedSignatureImageNativeGet(getNativeContext());
        }
        private static native byte[] encodedSignatureImageNativeGet(long instance);
        /**
         * Each text getter reads from native memory on every call, so repeated calls may allocate
         * new strings.
         */
        public String getCitizenship() {
            return citizenshipNativeGet(getNativeContext());
        }
        public Date getDateOfBirth() {
            return dateOfBirthNativeGet(getNativeContext());
        }
        public Date getDateOfExpiry() {
            return dateOfExpiryNativeGet(getNativeContext());
        }
        public String getDocumentNumber() {
            return documentNumberNativeGet(getNativeContext());
        }
        public String getFirstName() {
            return firstNameNativeGet(getNativeContext());
        }
        public String getLastName() {
            return lastNameNativeGet(getNativeContext());
        }
        public String getSex() {
            return sexNativeGet(getNativeContext());
        }
        /**
         * Read independently of getDateOfExpiry, so callers check this flag separately from the
         * returned date.
         */
        public boolean isDateOfExpiryPermanent() {
            return dateOfExpiryPermanentNativeGet(getNativeContext());
        }
        public boolean isDocumentBilingual() {
            return documentBilingualNativeGet(getNativeContext());
        }
        private static native long nativeConstruct();
        private static native void nativeDeserialize(long instance, byte[] data);
        private static native void nativeDestruct(long instance);
        private static native long nativeCopy(long instance);
        private static native byte[] nativeSerialize(long instance);

        static {
            {
                // Runs when Result is initialised, separately from the recognizer's static block
                // that loads the native library.
                CREATOR = new Parcelable.Creator<CroatiaIdFrontRecognizer.Result>() {

                    @Override
                    public CroatiaIdFrontRecognizer.Result createFromParcel(Parcel parcel) {
                        // A native object is allocated first because readFromParcel needs a live
                        // handle to restore data into.
                        CroatiaIdFrontRecognizer.Result result = new CroatiaIdFrontRecognizer.Result(CroatiaIdFrontRecognizer.Result.nativeConstruct());
                        result.readFromParcel(parcel);
                        return result;
                    }

                    @Override
                    public CroatiaIdFrontRecognizer.Result[] newArray(int size) {
                        // Only allocates a Java array of nulls; no native objects are created.
                        return new CroatiaIdFrontRecognizer.Result[size];
                    }

                };
            }
        }
    }

    /**
     * The Result is bound to the result context of this recognizer's native object, so reading it
     * shows what this recognizer produced.
     */
    private CroatiaIdFrontRecognizer(long nativeContext) {
        super(nativeContext, new Result(nativeGetNativeResultContext(nativeContext)));
    }

    CroatiaIdFrontRecognizer(Parcel parcel, long nativeContext) {
        // Also hands the parcel to the base constructor, which restores state into the freshly
        // constructed native object.
        super(nativeContext, new Result(nativeGetNativeResultContext(nativeContext)), parcel);
    }

    /**
     * Extraction setters write straight into native state; nothing is remembered in Java, so the
     * matching should-getter is the only way to read the setting back.
     */
    public void setExtractFirstName(boolean value) {
        extractFirstNameNativeSet(getNativeContext(), value);
    }

    public void setExtractLastName(boolean value) {
        extractLastNameNativeSet(getNativeContext(), value);
    }

    public void setExtractCitizenship(boolean value) {
        extractCitizenshipNativeSet(getNativeContext(), value);
    }

    public void setExtractSex(boolean value) {
        extractSexNativeSet(getNativeContext(), value);
    }

    public void setExtractDateOfExpiry(boolean value) {
        extractDateOfExpiryNativeSet(getNativeContext(), value);
    }

    public void setExtractDateOfBirth(boolean value) {
        extractDateOfBirthNativeSet(getNativeContext(), value);
    }

    /**
     * Reads the flag back from native state, so it returns whatever the native side currently
     * holds, including its default if no setter was called.
     */
    public boolean shouldExtractFirstName() {
        return extractFirstNameNativeGet(getNativeContext());
    }

    public boolean shouldExtractLastName() {
        return extractLastNameNativeGet(getNativeContext());
    }

    public boolean shouldExtractCitizenship() {
        return extractCitizenshipNativeGet(getNativeContext());
    }

    public boolean shouldExtractSex() {
        return extractSexNativeGet(getNativeContext());
    }

    public boolean shouldExtractDateOfExpiry() {
        return extractDateOfExpiryNativeGet(getNativeContext());
    }

    public boolean shouldExtractDateOfBirth() {
        return extractDateOfBirthNativeGet(getNativeContext());
    }
    private static native void extractFirstNameNativeSet(long instance, boolean value);
    private static native boolean extractFirstNameNativeGet(long instance);
    private static native void extractLastNameNativeSet(long instance, boolean value);
    private static native boolean extractLastNameNativeGet(long instance);
    private static native void extractCitizenshipNativeSet(long instance, boolean value);
    private static native boolean extractCitizenshipNativeGet(long instance);
    private static native void extractSexNativeSet(long instance, boolean value);
    private static native boolean extractSexNativeGet(long instance);
    private static native void extractDateOfExpiryNativeSet(long instance, boolean value);
    private static native boolean extractDateOfExpiryNativeGet(long instance);
    private static native void extractDateOfBirthNativeSet(long instance, boolean value);
    private static native boolean extractDateOfBirthNativeGet(long instance);

    @Override
    public void setDetectGlare(boolean value) {
        // Like the other option setters, this takes effect in the native object immediately, with
        // no Java-side copy.
        detectGlareNativeSet(getNativeContext(), value);
    }
    private static native void detectGlareNativeSet(long instance, boolean value);

    @Override
    public boolean shouldDetectGlare() {
        return detectGlareNativeGet(getNativeContext());
    }
    private static native boolean detectGlareNativeGet(long instance);

    @Override
    public void setReturnFaceImage(boolean value) {
        // Controls whether getFaceImage on the Result can return an image rather than null.
        returnFaceImageNativeSet(getNativeContext(), value);
    }
    private static native void returnFaceImageNativeSet(long instance, boolean value);

    @Override
    public boolean shouldReturnFaceImage() {
        return returnFaceImageNativeGet(getNativeContext());
    }
    private static native boolean returnFaceImageNativeGet(long instance);

    @Override
    public void setEncodeFaceImage(boolean value) {
        // Paired with getEncodedFaceImage on the Result, which returns the bytes produced by
        // native code.
        encodeFaceImageNativeSet(getNativeContext(), value);
    }
    private static native void encodeFaceImageNativeSet(long instance, boolean value);

    @Override
    public boolean shouldEncodeFaceImage() {
        return encodeFaceImageNativeGet(getNativeContext());
    }
    private static native boolean encodeFaceImageNativeGet(long instance);

    @Override
    public void setFaceImageDpi(int dpi) {
        // The DPI is passed to DpiOptionsUtils.checkDpiRange before it reaches native state, so a
        // value that fails the check is not forwarded.
        DpiOptionsUtils.checkDpiRange(dpi);
        faceImageDpiNativeSet(getNativeContext(), dpi);
    }
    private static native void faceImageDpiNativeSet(long instance, int dpi);

    @Override
    public int getFaceImageDpi() {
        return faceImageDpiNativeGet(getNativeContext());
    }
    private static native int faceImageDpiNativeGet(long instance);

    @Override
    public void setReturnFullDocumentImage(boolean value) {
        // Controls whether getFullDocumentImage on the Result can return an image rather than
        // null.
        returnFullDocumentImageNativeSet(getNativeContext(), value);
    }
    private static native void returnFullDocumentImageNativeSet(long instance, boolean value);

    @Override
    public boolean shouldReturnFullDocumentImage() {
        return returnFullDocumentImageNativeGet(getNativeContext());
    }
    private static native boolean returnFullDocumentImageNativeGet(long instance);

    @Override
    public void setEncodeFullDocumentImage(boolean value) {
        encodeFullDocumentImageNativeSet(getNativeContext(), value);
    }
    private static native void encodeFullDocumentImageNativeSet(long instance, boolean value);

    @Override
    public boolean shouldEncodeFullDocumentImage() {
        return encodeFullDocumentImageNativeGet(getNativeContext());
    }
    private static native boolean encodeFullDocumentImageNativeGet(long instance);

    @Override
    public void setFullDocumentImageDpi(int dpi)  {
        // Same order as the face image: range check first, then the native write.
        DpiOptionsUtils.checkDpiRange(dpi);
        fullDocumentImageDpiNativeSet(getNativeContext(), dpi);
    }
    private static native void fullDocumentImageDpiNativeSet(long instance, int dpi);

    @Override
    public int getFullDocumentImageDpi() {
        return fullDocumentImageDpiNativeGet(getNativeContext());
    }
    private static native int fullDocumentImageDpiNativeGet(long instance);

    @Override
    public void setFullDocumentImageExtensionFactors(ImageExtensionFactors factors)  {
        // The factors are flattened to a float array for native code; a null argument throws
        // NullPointerException at the serializeToArray call.
        fullDocumentImageExtensionFactorsNativeSet(getNativeContext(), factors.serializeToArray());
    }
    private static native void fullDocumentImageExtensionFactorsNativeSet(long instance, float[] factors);

    @Override
    public ImageExtensionFactors getFullDocumentImageExtensionFactors()  {
        // Rebuilds a new ImageExtensionFactors from the native float array on every call, so
        // changing the returned object does not change the recognizer.
        return ImageExtensionFactors.createFromArray(fullDocumentImageExtensionFactorsNativeGet(getNativeContext()));
    }
    private static native float[] fullDocumentImageExtensionFactorsNativeGet(long instance);

    @Override
    public void setReturnSignatureImage(boolean value) {
        // Controls whether getSignatureImage on the Result can return an image rather than null.
        returnSignatureImageNativeSet(getNativeContext(), value);
    }
    private static native void returnSignatureImageNativeSet(long instance, boolean value);

    @Override
    public boolean shouldReturnSignatureImage() {
        return returnSignatureImageNativeGet(getNativeContext());
    }
    private static native boolean returnSignatureImageNativeGet(long instance);

    @Override
    public void setEncodeSignatureImage(boolean value) {
        encodeSignatureImageNativeSet(getNativeContext(), value);
    }
    private static native void encodeSignatureImageNativeSet(long instance, boolean value);

    @Override
    public boolean shouldEncodeSignatureImage() {
        return encodeSignatureImageNativeGet(getNativeContext());
    }
    private static native boolean encodeSignatureImageNativeGet(long instance);

    @Override
    public void setSignatureImageDpi(int dpi)  {
        // Same order as the other DPI setters: range check first, then the native write.
        DpiOptionsUtils.checkDpiRange(dpi);
        signatureImageDpiNativeSet(getNativeContext(), dpi);
    }
    private static native void signatureImageDpiNativeSet(long instance, int dpi);

    @Override
    public int getSignatureImageDpi() {
        return signatureImageDpiNativeGet(getNativeContext());
    }
    private static native int signatureImageDpiNativeGet(long instance);

    /**
     * Allocates the native recognizer; the handle it returns is owned through the base class and
     * later released via destruct.
     */
    private static native long nativeConstruct();
    private static native void nativeDeserialize(long instance, byte[] data);
    private static native void nativeDestruct(long instance);
    private static native long nativeCopy(long instance);
    /**
     * Takes this recognizer's handle and the other recognizer's result handle, so the operation
     * works on native objects only.
     */
    private static native void nativeConsumeResult(long nativeContext, long resultNativeContext);
    private static native byte[] nativeSerialize(long instance);
    @Override
    protected final byte[] serialize() {
        // Serializes the recognizer's settings as native bytes; deserialize writes such bytes back
        // into an existing handle.
        return nativeSerialize(getNativeContext());
    }
    @Override
    protected final void deserialize(byte[] bytes) {
        nativeDeserialize(getNativeContext(), bytes);
    }
    @Override
    protected final void destruct(long instance) {
        // Releases the handle given by the caller rather than reading getNativeContext.
        nativeDestruct(instance);
    }

    /**
     * Constructs a new CroatiaIdFrontRecognizer instance.
     */
    public CroatiaIdFrontRecognizer() {
        // Each new instance gets its own native object, and the private constructor derives the
        // Result handle from it.
        this(nativeConstruct());
    }

    @Override
    public CroatiaIdFrontRecognizer clone() {
        // The copy gets a separate native object, and its Result is built from the copy's context,
        // so it is not shared with this instance.
        return new CroatiaIdFrontRecognizer(nativeCopy(getNativeContext()));
    }

    @Override
    public void consumeResultFrom(Entity recognizer) {
        // Consuming from itself is a no-op and returns before any type check or native call.
        if (this == recognizer) {
            return;
        }
        // Any other entity type is rejected with IllegalArgumentException before any native call
        // is made.
        if ( !(recognizer instanceof CroatiaIdFrontRecognizer) ) {
            throw new IllegalArgumentException("Parameter type has to be CroatiaIdFrontRecognizer");
        }
        // Reads the other recognizer's result handle through its getResult, and native code
        // combines it with this recognizer's context.
        nativeConsumeResult(getNativeContext(), recognizer.getResult().getNativeContext());
    }

    static {
        // Runs once when the class is initialised, before any constructor or CREATOR can call a
        // native method of this class.
        NativeLibraryLoader.loadLibrary();
        {
            CREATOR = new Parcelable.Creator<CroatiaIdFrontRecognizer>() {

                @Override
                public CroatiaIdFrontRecognizer createFromParcel(Parcel parcel) {
                    // The native object is allocated before the parcel constructor runs, so the
                    // parcel data restores into a live handle.
                    return new CroatiaIdFrontRecognizer(parcel, nativeConstruct());
                }

                @Override
                public CroatiaIdFrontRecognizer[] newArray(int size) {
                    return new CroatiaIdFrontRecognizer[size];
                }

            };
        }
    }

}

/*
 * Java side of a document recognizer whose settings and results live in a native object, addressed
 * by a long handle. The Java code holds no settings of its own. Each setter, getter, clone,
 * serialize and destruct call forwards that handle to a matching static native method. A
 * recognizer is built by allocating a native recognizer with nativeConstruct, then wrapping the
 * result context taken from that handle in a nested Result, and passing both to the Recognizer
 * superclass. Result reads the extracted text, dates and images from its own native handle. Both
 * types move state across the boundary as byte arrays through serialize and deserialize.
 */
package com.microblink.blinkid.entities.recognizers.blinkid.czechia;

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
 * Czechia identity card front side recognizer
 */
@Deprecated()
public final class CzechiaIdFrontRecognizer extends Recognizer<CzechiaIdFrontRecognizer.Result> implements GlareDetectorOptions, FaceImageOptions, FaceImageDpiOptions, EncodeFaceImageOptions, FullDocumentImageOptions, FullDocumentImageDpiOptions, FullDocumentImageExtensionOptions, EncodeFullDocumentImagesOptions, SignatureImageOptions, SignatureImageDpiOptions, EncodeSignatureImageOptions {

    static {
        // Runs once, when the class is first initialised, before any constructor or static method.
        // Every method below is native, so none of them can be linked until the library is loaded;
        // calling one earlier would fail with UnsatisfiedLinkError.
        NativeLibraryLoader.loadLibrary();
    }

    /**
     * Each accessor pair takes the native handle first and reads or writes one setting of the
     * native recognizer. The public setters and getters below are thin forwarders over these
     * pairs.
     */
    private static native boolean detectGlareNativeGet(long nativeContext);

    private static native void detectGlareNativeSet(long nativeContext, boolean detectGlare);

    private static native boolean encodeFaceImageNativeGet(long nativeContext);

    private static native void encodeFaceImageNativeSet(long nativeContext, boolean encodeFaceImage);

    private static native boolean encodeFullDocumentImageNativeGet(long nativeContext);

    private static native void encodeFullDocumentImageNativeSet(long nativeContext, boolean encodeFullDocumentImage);

    private static native boolean encodeSignatureImageNativeGet(long nativeContext);

    private static native void encodeSignatureImageNativeSet(long nativeContext, boolean encodeSignatureImage);

    private static native boolean extractDateOfBirthNativeGet(long nativeContext);

    private static native void extractDateOfBirthNativeSet(long nativeContext, boolean extractDateOfBirth);

    private static native boolean extractDateOfExpiryNativeGet(long nativeContext);

    private static native void extractDateOfExpiryNativeSet(long nativeContext, boolean extractDateOfExpiry);

    private static native boolean extractDateOfIssueNativeGet(long nativeContext);

    private static native void extractDateOfIssueNativeSet(long nativeContext, boolean extractDateOfIssue);

    private static native boolean extractGivenNamesNativeGet(long nativeContext);

    private static native void extractGivenNamesNativeSet(long nativeContext, boolean extractGivenNames);

    private static native boolean extractPlaceOfBirthNativeGet(long nativeContext);

    private static native void extractPlaceOfBirthNativeSet(long nativeContext, boolean extractPlaceOfBirth);

    private static native boolean extractSexNativeGet(long nativeContext);

    private static native void extractSexNativeSet(long nativeContext, boolean extractSex);

    private static native boolean extractSurnameNativeGet(long nativeContext);

    private static native void extractSurnameNativeSet(long nativeContext, boolean extractSurname);

    private static native int faceImageDpiNativeGet(long nativeContext);

    private static native void faceImageDpiNativeSet(long nativeContext, int faceImageDpi);

    private static native int fullDocumentImageDpiNativeGet(long nativeContext);

    private static native void fullDocumentImageDpiNativeSet(long nativeContext, int fullDocumentImageDpi);

    /**
     * Extension factors cross the native boundary as a float array.
     * ImageExtensionFactors.serializeToArray and createFromArray convert between that array and
     * the Java object.
     */
    private static native float[] fullDocumentImageExtensionFactorsNativeGet(long nativeContext);

    private static native void fullDocumentImageExtensionFactorsNativeSet(long nativeContext, float[] fullDocumentImageExtensionFactors);

    /**
     * Returns a handle to a freshly allocated native recognizer. The public constructor and
     * CREATOR use it, so every instance owns its own native object.
     */
    private static native long nativeConstruct();

    /**
     * Takes the handle of another recognizer's result and merges it into this recognizer. Only
     * consumeResultFrom calls it, after checking the type.
     */
    private static native void nativeConsumeResult(long nativeContext, long resultNativeContext);

    /**
     * Returns a handle to a new native recognizer copied from the given one. clone wraps that
     * handle in a separate Java instance.
     */
    private static native long nativeCopy(long nativeContext);

    /**
     * Writes the given bytes into the native settings. It is the inverse of nativeSerialize.
     */
    private static native void nativeDeserialize(long nativeContext, byte[] bytes);

    /**
     * Releases the native recognizer behind the handle. After this call, that handle must not be
     * passed to any other method here.
     */
    private static native void nativeDestruct(long nativeContext);

    private static native byte[] nativeSerialize(long nativeContext);

    private static native boolean returnFaceImageNativeGet(long nativeContext);

    private static native void returnFaceImageNativeSet(long nativeContext, boolean returnFaceImage);

    private static native boolean returnFullDocumentImageNativeGet(long nativeContext);

    private static native void returnFullDocumentImageNativeSet(long nativeContext, boolean returnFullDocumentImage);

    private static native boolean returnSignatureImageNativeGet(long nativeContext);

    private static native void returnSignatureImageNativeSet(long nativeContext, boolean returnSignatureImage);

    private static native int signatureImageDpiNativeGet(long nativeContext);

    private static native void signatureImageDpiNativeSet(long nativeContext, int signatureImageDpi);

    /**
     * Each object read from a parcel first gets a new native recognizer from nativeConstruct. The
     * parcel is then handed, together with that handle, to the constructor that passes both to the
     * superclass.
     */
    public static final Parcelable.Creator<CzechiaIdFrontRecognizer> CREATOR = new Parcelable.Creator<CzechiaIdFrontRecognizer>() {
        @Override
        public CzechiaIdFrontRecognizer createFromParcel(Parcel parcel) {
            return new CzechiaIdFrontRecognizer(parcel, CzechiaIdFrontRecognizer.nativeConstruct());
        }

        @Override
        public CzechiaIdFrontRecognizer[] newArray(int size) {
            return new CzechiaIdFrontRecognizer[size];
        }
    };

    /**
     * Overwrites the current native settings with bytes in the layout produced by serialize.
     */
    @Override
    protected final void deserialize(byte[] bytes) {
        nativeDeserialize(getNativeContext(), bytes);
    }

    /**
     * Receives the handle as a parameter instead of reading getNativeContext, and frees exactly
     * that native object.
     */
    @Override
    protected final void destruct(long nativeContext) {
        nativeDestruct(nativeContext);
    }

    /**
     * The setting goes straight into the native object. No Java field caches it, so
     * shouldDetectGlare reads back whatever the native side holds.
     */
    @Override
    public void setDetectGlare(boolean detectGlare) {
        detectGlareNativeSet(getNativeContext(), detectGlare);
    }

    @Override
    public void setEncodeFaceImage(boolean encodeFaceImage) {
        encodeFaceImageNativeSet(getNativeContext(), encodeFaceImage);
    }

    @Override
    public void setEncodeFullDocumentImage(boolean encodeFullDocumentImage) {
        encodeFullDocumentImageNativeSet(getNativeContext(), encodeFullDocumentImage);
    }

    @Override
    public void setEncodeSignatureImage(boolean encodeSignatureImage) {
        encodeSignatureImageNativeSet(getNativeContext(), encodeSignatureImage);
    }

    public void setExtractDateOfBirth(boolean extractDateOfBirth) {
        extractDateOfBirthNativeSet(getNativeContext(), extractDateOfBirth);
    }

    public void setExtractDateOfExpiry(boolean extractDateOfExpiry) {
        extractDateOfExpiryNativeSet(getNativeContext(), extractDateOfExpiry);
    }

    public void setExtractDateOfIssue(boolean extractDateOfIssue) {
        extractDateOfIssueNativeSet(getNativeContext(), extractDateOfIssue);
    }

    public void setExtractGivenNames(boolean extractGivenNames) {
        extractGivenNamesNativeSet(getNativeContext(), extractGivenNames);
    }

    public void setExtractPlaceOfBirth(boolean extractPlaceOfBirth) {
        extractPlaceOfBirthNativeSet(getNativeContext(), extractPlaceOfBirth);
    }

    public void setExtractSex(boolean extractSex) {
        extractSexNativeSet(getNativeContext(), extractSex);
    }

    public void setExtractSurname(boolean extractSurname) {
        extractSurnameNativeSet(getNativeContext(), extractSurname);
    }

    @Override
    public void setFaceImageDpi(int faceImageDpi) {
        // The dpi value is passed to DpiOptionsUtils.checkDpiRange first. The native set runs only
        // after that check returns, and the two signature and full-document dpi setters follow the
        // same order.
        DpiOptionsUtils.checkDpiRange(faceImageDpi);
        faceImageDpiNativeSet(getNativeContext(), faceImageDpi);
    }

    @Override
    public void setFullDocumentImageDpi(int fullDocumentImageDpi) {
        DpiOptionsUtils.checkDpiRange(fullDocumentImageDpi);
        fullDocumentImageDpiNativeSet(getNativeContext(), fullDocumentImageDpi);
    }

    @Override
    public void setFullDocumentImageExtensionFactors(ImageExtensionFactors imageExtensionFactors) {
        // The factors are flattened to a float array before crossing to native code. Passing null
        // throws NullPointerException at serializeToArray, before the native setter is reached.
        fullDocumentImageExtensionFactorsNativeSet(getNativeContext(), imageExtensionFactors.serializeToArray());
    }

    @Override
    public void setReturnFaceImage(boolean returnFaceImage) {
        returnFaceImageNativeSet(getNativeContext(), returnFaceImage);
    }

    @Override
    public void setReturnFullDocumentImage(boolean returnFullDocumentImage) {
        returnFullDocumentImageNativeSet(getNativeContext(), returnFullDocumentImage);
    }

    @Override
    public void setReturnSignatureImage(boolean returnSignatureImage) {
        returnSignatureImageNativeSet(getNativeContext(), returnSignatureImage);
    }

    @Override
    public void setSignatureImageDpi(int signatureImageDpi) {
        DpiOptionsUtils.checkDpiRange(signatureImageDpi);
        signatureImageDpiNativeSet(getNativeContext(), signatureImageDpi);
    }

    /**
     * Like every should and get accessor here, this queries the native object on each call rather
     * than a stored value.
     */
    @Override
    public boolean shouldDetectGlare() {
        return detectGlareNativeGet(getNativeContext());
    }

    @Override
    public boolean shouldEncodeFaceImage() {
        return encodeFaceImageNativeGet(getNativeContext());
    }

    @Override
    public boolean shouldEncodeFullDocumentImage() {
        return encodeFullDocumentImageNativeGet(getNativeContext());
    }

    @Override
    public boolean shouldEncodeSignatureImage() {
        return encodeSignatureImageNativeGet(getNativeContext());
    }

    public boolean shouldExtractDateOfBirth() {
        return extractDateOfBirthNativeGet(getNativeContext());
    }

    public boolean shouldExtractDateOfExpiry() {
        return extractDateOfExpiryNativeGet(getNativeContext());
    }

    public boolean shouldExtractDateOfIssue() {
        return extractDateOfIssueNativeGet(getNativeContext());
    }

    public boolean shouldExtractGivenNames() {
        return extractGivenNamesNativeGet(getNativeContext());
    }

    public boolean shouldExtractPlaceOfBirth() {
        return extractPlaceOfBirthNativeGet(getNativeContext());
    }

    public boolean shouldExtractSex() {
        return extractSexNativeGet(getNativeContext());
    }

    public boolean shouldExtractSurname() {
        return extractSurnameNativeGet(getNativeContext());
    }

    @Override
    public boolean shouldReturnFaceImage() {
        return returnFaceImageNativeGet(getNativeContext());
    }

    @Override
    public boolean shouldReturnFullDocumentImage() {
        return returnFullDocumentImageNativeGet(getNativeContext());
    }

    @Override
    public boolean shouldReturnSignatureImage() {
        return returnSignatureImageNativeGet(getNativeContext());
    }

    /**
     * Allocates a new native recognizer and builds the matching Result over that recognizer's
     * result context.
     */
    public CzechiaIdFrontRecognizer() {
        this(nativeConstruct());
    }

    /**
     * Package-private entry point for CREATOR. The arguments are swapped only so the call reaches
     * the private parcel constructor, whose signature differs by parameter order.
     */
    CzechiaIdFrontRecognizer(Parcel parcel, long nativeContext) {
        this(nativeContext, parcel);
    }

    /**
     * The Result wraps the result context looked up from this recognizer's handle. Results are
     * therefore read from the same native object that the settings configure.
     */
    private CzechiaIdFrontRecognizer(long nativeContext) {
        super(nativeContext, new Result(Entity.nativeGetNativeResultContext(nativeContext)));
    }

    private CzechiaIdFrontRecognizer(long nativeContext, Parcel parcel) {
        super(nativeContext, new Result(Entity.nativeGetNativeResultContext(nativeContext)), parcel);
    }

    /**
     * Consuming from itself does nothing. Another CzechiaIdFrontRecognizer has its result handle
     * merged in natively. Any other Entity type, for example a recognizer for a different
     * document, throws IllegalArgumentException and leaves this recognizer unchanged.
     */
    @Override
    public void consumeResultFrom(Entity entity) {
        if (this != entity) {
            if (entity instanceof CzechiaIdFrontRecognizer) {
                nativeConsumeResult(getNativeContext(), entity.getResult().getNativeContext());
                return;
            }
            throw new IllegalArgumentException("Parameter type has to be CzechiaIdFrontRecognizer");
        }
    }

    /**
     * The native recognizer is copied first. The copy's handle then goes through the private
     * constructor, so the clone gets its own Result over the copy's result context and shares no
     * native object with the original.
     */
    @Override
    public CzechiaIdFrontRecognizer clone() {
        return new CzechiaIdFrontRecognizer(nativeCopy(getNativeContext()));
    }

    /**
     * Returns the native settings as bytes that deserialize can read back.
     */
    @Override
    protected final byte[] serialize() {
        return nativeSerialize(getNativeContext());
    }

    @Override
    public int getFaceImageDpi() {
        return faceImageDpiNativeGet(getNativeContext());
    }

    @Override
    public int getFullDocumentImageDpi() {
        return fullDocumentImageDpiNativeGet(getNativeContext());
    }

    /**
     * The float array read from native code is turned back into an ImageExtensionFactors value on
     * each call.
     */
    @Override
    public ImageExtensionFactors getFullDocumentImageExtensionFactors() {
        return ImageExtensionFactors.createFromArray(fullDocumentImageExtensionFactorsNativeGet(getNativeContext()));
    }

    @Override
    public int getSignatureImageDpi() {
        return signatureImageDpiNativeGet(getNativeContext());
    }

    /**
     * Read-only view of one scan's output, held in native memory behind its own handle. The
     * recognizer builds one over its result context, and Result.CREATOR builds a standalone one
     * when reading from a parcel.
     */
    public static final class Result extends com.microblink.blinkid.entities.recognizers.Recognizer.Result implements FaceImageResult, EncodedFaceImageResult, FullDocumentImageResult, EncodedFullDocumentImageResult, SignatureImageResult, EncodedSignatureImageResult {

        private static native Date dateOfBirthNativeGet(long nativeContext);

        private static native Date dateOfExpiryNativeGet(long nativeContext);

        private static native Date dateOfIssueNativeGet(long nativeContext);

        private static native String documentNumberNativeGet(long nativeContext);

        private static native byte[] encodedFaceImageNativeGet(long nativeContext);

        private static native byte[] encodedFullDocumentImageNativeGet(long nativeContext);

        private static native byte[] encodedSignatureImageNativeGet(long nativeContext);

        private static native long faceImageNativeGet(long nativeContext);

        private static native long fullDocumentImageNativeGet(long nativeContext);

        private static native String givenNamesNativeGet(long nativeContext);

        /**
         * Allocates an empty native result. It is used only by Result.CREATOR, since a
         * recognizer-owned Result receives an existing handle.
         */
        private static native long nativeConstruct();

        private static native long nativeCopy(long nativeContext);

        private static native void nativeDeserialize(long nativeContext, byte[] bytes);

        private static native void nativeDestruct(long nativeContext);

        private static native byte[] nativeSerialize(long nativeContext);

        private static native String placeOfBirthNativeGet(long nativeContext);

        private static native String sexNativeGet(long nativeContext);

        private static native long signatureImageNativeGet(long nativeContext);

        private static native String surnameNativeGet(long nativeContext);

        /**
         * A new native result is allocated before readFromParcel runs, so the parcel data is read
         * into an existing native object.
         */
        public static final Parcelable.Creator<Result> CREATOR = new Parcelable.Creator<Result>() {
            @Override
            public Result createFromParcel(Parcel parcel) {
                Result result = new Result(Result.nativeConstruct());
                result.readFromParcel(parcel);
                return result;
            }

            @Override
            public Result[] newArray(int size) {
                return new Result[size];
            }
        };

        @Override
        protected final void deserialize(byte[] bytes) {
            nativeDeserialize(getNativeContext(), bytes);
        }

        @Override
        protected final void destruct(long nativeContext) {
            nativeDestruct(nativeContext);
        }

        /**
         * Wraps an existing native result handle. Callers pass either a recognizer's result
         * context, a copy, or a freshly constructed result.
         */
        protected Result(long nativeContext) {
            super(nativeContext);
        }

        /**
         * Copies the native result so the clone and the original can be changed and released
         * separately.
         */
        @Override
        public Result clone() {
            return new Result(nativeCopy(getNativeContext()));
        }

        @Override
        protected final byte[] serialize() {
            return nativeSerialize(getNativeContext());
        }

        /**
         * Each text and date field is read from native memory on every call; no value is cached on
         * the Java side.
         */
        public Date getDateOfBirth() {
            return dateOfBirthNativeGet(getNativeContext());
        }

        public Date getDateOfExpiry() {
            return dateOfExpiryNativeGet(getNativeContext());
        }

        public Date getDateOfIssue() {
            return dateOfIssueNativeGet(getNativeContext());
        }

        public String getDocumentNumber() {
            return documentNumberNativeGet(getNativeContext());
        }

        /**
         * The encoded image getters return byte arrays straight from native code. These are the
         * counterparts of the encode options set on the recognizer.
         */
        @Override
        public byte[] getEncodedFaceImage() {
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

        @Override
        public Image getFaceImage() {
            // A zero handle means the native result holds no face image, and the method returns
            // null. Any other handle is wrapped by ImageBuilder, passing true and this result as
            // given.
            long nativeContext = faceImageNativeGet(getNativeContext());
            if (nativeContext != 0) {
                return ImageBuilder.buildImageFromNativeContext(nativeContext, true, this);
            }
            return null;
        }

        @Override
        public Image getFullDocumentImage() {
            // Same zero-handle rule as getFaceImage: zero gives null, and any other value is built
            // into an Image.
            long nativeContext = fullDocumentImageNativeGet(getNativeContext());
            if (nativeContext != 0) {
                return ImageBuilder.buildImageFromNativeContext(nativeContext, true, this);
            }
            return null;
        }

        public String getGivenNames() {
            return givenNamesNativeGet(getNativeContext());
        }

        public String getPlaceOfBirth() {
            return placeOfBirthNativeGet(getNativeContext());
        }

        public String getSex() {
            return sexNativeGet(getNativeContext());
        }

        @Override
        public Image getSignatureImage() {
            // Same zero-handle rule as getFaceImage, applied to the signature image.
            long nativeContext = signatureImageNativeGet(getNativeContext());
            if (nativeContext != 0) {
                return ImageBuilder.buildImageFromNativeContext(nativeContext, true, this);
            }
            return null;
        }

        public String getSurname() {
            return surnameNativeGet(getNativeContext());
        }

        /**
         * Returns a fixed label and does not include any of the extracted field values.
         */
        @Override
        public String toString() {
            return "Czechia Id Front Recognizer";
        }
    }
}

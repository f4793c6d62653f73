/*
 * Exposes a native document recognizer to Java. Every setting and every extracted field lives in
 * native memory, and each public accessor passes the pointer from getNativeContext() to a matching
 * static native method without caching anything in Java. The recognizer and its nested Result each
 * hold their own native pointer, and the recognizer's Result is looked up from the recognizer's
 * native object rather than built separately. Parceling, cloning and result consumption all work
 * by creating or copying a native object first and then wrapping it. The static initializer loads
 * the native library when the class is initialized, before any of its native calls.
 */
package com.microblink.blinkid.entities.recognizers.blinkid.sweden;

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
 * Configuration flags choose which fields and images the native side extracts. The implemented
 * interfaces fix the glare, image, DPI, extension and encoding option methods that the overrides
 * below forward to native setters and getters.
 */
@Deprecated
public final class SwedenDlFrontRecognizer extends Recognizer<SwedenDlFrontRecognizer.Result> implements GlareDetectorOptions, FaceImageOptions, FaceImageDpiOptions, EncodeFaceImageOptions, FullDocumentImageOptions, FullDocumentImageDpiOptions, FullDocumentImageExtensionOptions, EncodeFullDocumentImagesOptions, SignatureImageOptions, SignatureImageDpiOptions, EncodeSignatureImageOptions {

    /**
     * Allocates a new native recognizer and hands its pointer to the wrapping constructor, so each
     * instance created here starts with its own native object.
     */
    public SwedenDlFrontRecognizer() {
        this(nativeConstruct());
    }

    /**
     * Wraps the given native recognizer together with its native result.
     *
     * @param nativeContext
     *            pointer to native recognizer object
     */
    private SwedenDlFrontRecognizer(long nativeContext) {
        // The Result wraps the result pointer looked up from this recognizer's native object, so
        // results stay tied to it, unlike Result.CREATOR, which constructs a separate native
        // result.
        super(nativeContext, new Result(Entity.nativeGetNativeResultContext(nativeContext)));
    }

    @Override
    protected final void destruct(long nativeContext) {
        // Forwards the pointer supplied by the superclass to the native destroy routine; no Java
        // state is touched here.
        nativeDestruct(nativeContext);
    }

    private static native void nativeDestruct(long nativeContext);

    @Override
    protected final byte[] serialize() {
        // State comes entirely from native memory. deserialize below writes bytes back into the
        // existing native context instead of creating one, so a native object must already be
        // allocated; both parcel paths allocate one before restoring.
        return nativeSerialize(getNativeContext());
    }

    private static native byte[] nativeSerialize(long nativeContext);

    @Override
    protected final void deserialize(byte[] bytes) {
        nativeDeserialize(getNativeContext(), bytes);
    }

    private static native void nativeDeserialize(long nativeContext, byte[] bytes);

    @Override
    public void consumeResultFrom(Entity entity) {
        // Consuming from itself is a no-op. Any other argument that is not a
        // SwedenDlFrontRecognizer throws IllegalArgumentException, and that includes null, because
        // instanceof is false for null.
        if (this != entity) {
            if (entity instanceof SwedenDlFrontRecognizer) {
                // Only native pointers cross over: the other recognizer's result pointer is passed
                // along with this recognizer's pointer, and no Java Result object is reassigned.
                nativeConsumeResult(getNativeContext(), entity.getResult().getNativeContext());
            } else {
                throw new IllegalArgumentException("Parameter type has to be SwedenDlFrontRecognizer");
            }
        }
    }

    private static native void nativeConsumeResult(long thisNativeContext, long thatNativeContext);

    @Override
    public SwedenDlFrontRecognizer clone() {
        // Copies the native recognizer and wraps the copy through the private constructor, which
        // looks up the copy's own result pointer, so the clone gets a new Result wrapper rather
        // than sharing this one.
        return new SwedenDlFrontRecognizer(nativeCopy(getNativeContext()));
    }

    private static native long nativeCopy(long nativeContext);

    /**
     * Wraps the given native recognizer together with its native result and
     * restores the recognizer's state from the parcel.
     *
     * @param nativeContext
     *            native context pointer of this recognizer instance
     * @param parcel
     *            parcel holding the recognizer's state
     */
    private SwedenDlFrontRecognizer(long nativeContext, Parcel parcel) {
        // Same wiring as the single-argument constructor, with the parcel forwarded to the
        // superclass to restore state. It is reached only through the package-private (Parcel,
        // long) constructor that CREATOR uses.
        super(nativeContext, new Result(Entity.nativeGetNativeResultContext(nativeContext)), parcel);
    }

    /**
     * This is the result object of SwedenDlFrontRecognizer.
     */
    public static final class Result extends Recognizer.Result implements FaceImageResult, EncodedFaceImageResult, FullDocumentImageResult, EncodedFullDocumentImageResult, SignatureImageResult, EncodedSignatureImageResult {
        /**
         * A parceled Result gets its own native result from Result.nativeConstruct(), which
         * readFromParcel then fills from the parcel.
         */
        public static final Parcelable.Creator<Result> CREATOR = new Parcelable.Creator<Result>() {
            @Override
            public Result createFromParcel(Parcel source) {
                Result result = new Result(Result.nativeConstruct());
                result.readFromParcel(source);
                return result;
            }

            @Override
            public Result[] newArray(int size) {
                // Standard Parcelable.Creator contract: returns an array of the requested size
                // whose slots start as null.
                return new Result[size];
            }
        };

        protected Result(long nativeContext) {
            super(nativeContext);
        }

        private static native long nativeConstruct();

        @Override
        protected final void destruct(long nativeContext) {
            nativeDestruct(nativeContext);
        }

        private static native void nativeDestruct(long nativeContext);

        @Override
        protected final byte[] serialize() {
            return nativeSerialize(getNativeContext());
        }

        private static native byte[] nativeSerialize(long nativeContext);

        @Override
        protected final void deserialize(byte[] bytes) {
            nativeDeserialize(getNativeContext(), bytes);
        }

        private static native void nativeDeserialize(long nativeContext, byte[] bytes);

        @Override
        public Result clone() {
            // Copies the native result and wraps the new pointer rather than sharing this one.
            return new Result(nativeCopy(getNativeContext()));
        }

        private static native long nativeCopy(long nativeContext);

        /**
         * Dates, strings and encoded byte arrays come straight from native getters, with no null
         * check or conversion in Java, and each call reads native state again.
         */
        public Date getDateOfBirth() {
            return dateOfBirthNativeGet(getNativeContext());
        }

        private static native Date dateOfBirthNativeGet(long nativeContext);

        public Date getDateOfExpiry() {
            return dateOfExpiryNativeGet(getNativeContext());
        }

        private static native Date dateOfExpiryNativeGet(long nativeContext);

        public Date getDateOfIssue() {
            return dateOfIssueNativeGet(getNativeContext());
        }

        private static native Date dateOfIssueNativeGet(long nativeContext);

        @Override
        public byte[] getEncodedFaceImage() {
            return encodedFaceImageNativeGet(getNativeContext());
        }

        private static native byte[] encodedFaceImageNativeGet(long nativeContext);

        @Override
        public byte[] getEncodedFullDocumentImage() {
            return encodedFullDocumentImageNativeGet(getNativeContext());
        }

        private static native byte[] encodedFullDocumentImageNativeGet(long nativeContext);

        @Override
        public byte[] getEncodedSignatureImage() {
            return encodedSignatureImageNativeGet(getNativeContext());
        }

        private static native byte[] encodedSignatureImageNativeGet(long nativeContext);

        @Override
        public Image getFaceImage() {
            // A zero handle means no image, so this returns null and callers must check for it. A
            // non-zero handle is wrapped through ImageBuilder, with this result passed along.
            long faceImageNativeContext = faceImageNativeGet(getNativeContext());
            if (faceImageNativeContext != 0) {
                return ImageBuilder.buildImageFromNativeContext(faceImageNativeContext, true, this);
            } else {
                return null;
            }
        }

        private static native long faceImageNativeGet(long nativeContext);

        @Override
        public Image getFullDocumentImage() {
            // Same zero-handle rule as getFaceImage: 0 yields null.
            long fullDocumentImageNativeContext = fullDocumentImageNativeGet(getNativeContext());
            if (fullDocumentImageNativeContext != 0) {
                return ImageBuilder.buildImageFromNativeContext(fullDocumentImageNativeContext, true, this);
            } else {
                return null;
            }
        }

        private static native long fullDocumentImageNativeGet(long nativeContext);

        public String getIssuingAgency() {
            return issuingAgencyNativeGet(getNativeContext());
        }

        private static native String issuingAgencyNativeGet(long nativeContext);

        public String getLicenceCategories() {
            return licenceCategoriesNativeGet(getNativeContext());
        }

        private static native String licenceCategoriesNativeGet(long nativeContext);

        public String getLicenceNumber() {
            return licenceNumberNativeGet(getNativeContext());
        }

        private static native String licenceNumberNativeGet(long nativeContext);

        public String getName() {
            return nameNativeGet(getNativeContext());
        }

        private static native String nameNativeGet(long nativeContext);

        /**
         * Deprecated field, still read from native code like the others.
         */
        @Deprecated
        public String getReferenceNumber() {
            return referenceNumberNativeGet(getNativeContext());
        }

        private static native String referenceNumberNativeGet(long nativeContext);

        @Override
        public Image getSignatureImage() {
            // Same zero-handle rule as getFaceImage: 0 yields null.
            long signatureImageNativeContext = signatureImageNativeGet(getNativeContext());
            if (signatureImageNativeContext != 0) {
                return ImageBuilder.buildImageFromNativeContext(signatureImageNativeContext, true, this);
            } else {
                return null;
            }
        }

        private static native long signatureImageNativeGet(long nativeContext);

        public String getSurname() {
            return surnameNativeGet(getNativeContext());
        }

        private static native String surnameNativeGet(long nativeContext);

        @Override
        public String toString() {
            // Returns a fixed label, not field values, so printing a result never shows extracted
            // data.
            return "Sweden Dl Front Recognizer";
        }
    }

    /**
     * Each extract flag pair writes and reads the native setting directly, with no Java-side copy.
     * The should getter therefore reflects exactly what native memory holds, including state
     * brought in by deserialize or nativeCopy.
     */
    public void setExtractDateOfBirth(boolean extractDateOfBirth) {
        extractDateOfBirthNativeSet(getNativeContext(), extractDateOfBirth);
    }

    private static native void extractDateOfBirthNativeSet(long nativeContext, boolean extractDateOfBirth);

    public boolean shouldExtractDateOfBirth() {
        return extractDateOfBirthNativeGet(getNativeContext());
    }

    private static native boolean extractDateOfBirthNativeGet(long nativeContext);

    public void setExtractDateOfExpiry(boolean extractDateOfExpiry) {
        extractDateOfExpiryNativeSet(getNativeContext(), extractDateOfExpiry);
    }

    private static native void extractDateOfExpiryNativeSet(long nativeContext, boolean extractDateOfExpiry);

    public boolean shouldExtractDateOfExpiry() {
        return extractDateOfExpiryNativeGet(getNativeContext());
    }

    private static native boolean extractDateOfExpiryNativeGet(long nativeContext);

    public void setExtractDateOfIssue(boolean extractDateOfIssue) {
        extractDateOfIssueNativeSet(getNativeContext(), extractDateOfIssue);
    }

    private static native void extractDateOfIssueNativeSet(long nativeContext, boolean extractDateOfIssue);

    public boolean shouldExtractDateOfIssue() {
        return extractDateOfIssueNativeGet(getNativeContext());
    }

    private static native boolean extractDateOfIssueNativeGet(long nativeContext);

    public void setExtractIssuingAgency(boolean extractIssuingAgency) {
        extractIssuingAgencyNativeSet(getNativeContext(), extractIssuingAgency);
    }

    private static native void extractIssuingAgencyNativeSet(long nativeContext, boolean extractIssuingAgency);

    public boolean shouldExtractIssuingAgency() {
        return extractIssuingAgencyNativeGet(getNativeContext());
    }

    private static native boolean extractIssuingAgencyNativeGet(long nativeContext);

    public void setExtractLicenceCategories(boolean extractLicenceCategories) {
        extractLicenceCategoriesNativeSet(getNativeContext(), extractLicenceCategories);
    }

    private static native void extractLicenceCategoriesNativeSet(long nativeContext, boolean extractLicenceCategories);

    public boolean shouldExtractLicenceCategories() {
        return extractLicenceCategoriesNativeGet(getNativeContext());
    }

    private static native boolean extractLicenceCategoriesNativeGet(long nativeContext);

    public void setExtractName(boolean extractName) {
        extractNameNativeSet(getNativeContext(), extractName);
    }

    private static native void extractNameNativeSet(long nativeContext, boolean extractName);

    public boolean shouldExtractName() {
        return extractNameNativeGet(getNativeContext());
    }

    private static native boolean extractNameNativeGet(long nativeContext);

    public void setExtractReferenceNumber(@Deprecated boolean extractReferenceNumber) {
        extractReferenceNumberNativeSet(getNativeContext(), extractReferenceNumber);
    }

    private static native void extractReferenceNumberNativeSet(long nativeContext, boolean extractReferenceNumber);

    @Deprecated()
    public boolean shouldExtractReferenceNumber() {
        return extractReferenceNumberNativeGet(getNativeContext());
    }

    private static native boolean extractReferenceNumberNativeGet(long nativeContext);

    public void setExtractSurname(boolean extractSurname) {
        extractSurnameNativeSet(getNativeContext(), extractSurname);
    }

    private static native void extractSurnameNativeSet(long nativeContext, boolean extractSurname);

    public boolean shouldExtractSurname() {
        return extractSurnameNativeGet(getNativeContext());
    }

    private static native boolean extractSurnameNativeGet(long nativeContext);

    /**
     * Glare detection flag from GlareDetectorOptions, stored natively like the extraction flags.
     */
    @Override
    public void setDetectGlare(boolean detectGlare) {
        detectGlareNativeSet(getNativeContext(), detectGlare);
    }

    private static native void detectGlareNativeSet(long nativeContext, boolean detectGlare);

    @Override
    public boolean shouldDetectGlare() {
        return detectGlareNativeGet(getNativeContext());
    }

    private static native boolean detectGlareNativeGet(long nativeContext);

    @Override
    public void setReturnFaceImage(boolean returnFaceImage) {
        returnFaceImageNativeSet(getNativeContext(), returnFaceImage);
    }

    private static native void returnFaceImageNativeSet(long nativeContext, boolean returnFaceImage);

    @Override
    public boolean shouldReturnFaceImage() {
        return returnFaceImageNativeGet(getNativeContext());
    }

    private static native boolean returnFaceImageNativeGet(long nativeContext);

    @Override
    public void setFaceImageDpi(int dpi) {
        // checkDpiRange is called before the native write, so any exception it raises leaves the
        // stored DPI unchanged.
        DpiOptionsUtils.checkDpiRange(dpi);
        faceImageDpiNativeSet(getNativeContext(), dpi);
    }

    private static native void faceImageDpiNativeSet(long nativeContext, int dpi);

    @Override
    public int getFaceImageDpi() {
        return faceImageDpiNativeGet(getNativeContext());
    }

    private static native int faceImageDpiNativeGet(long nativeContext);

    @Override
    public void setEncodeFaceImage(boolean encodeFaceImage) {
        encodeFaceImageNativeSet(getNativeContext(), encodeFaceImage);
    }

    private static native void encodeFaceImageNativeSet(long nativeContext, boolean encodeFaceImage);

    @Override
    public boolean shouldEncodeFaceImage() {
        return encodeFaceImageNativeGet(getNativeContext());
    }

    private static native boolean encodeFaceImageNativeGet(long nativeContext);

    @Override
    public void setReturnFullDocumentImage(boolean returnFullDocumentImage) {
        returnFullDocumentImageNativeSet(getNativeContext(), returnFullDocumentImage);
    }

    private static native void returnFullDocumentImageNativeSet(long nativeContext, boolean returnFullDocumentImage);

    @Override
    public boolean shouldReturnFullDocumentImage() {
        return returnFullDocumentImageNativeGet(getNativeContext());
    }

    private static native boolean returnFullDocumentImageNativeGet(long nativeContext);

    @Override
    public void setFullDocumentImageDpi(int dpi) {
        // Same check-then-write order as setFaceImageDpi.
        DpiOptionsUtils.checkDpiRange(dpi);
        fullDocumentImageDpiNativeSet(getNativeContext(), dpi);
    }

    private static native void fullDocumentImageDpiNativeSet(long nativeContext, int dpi);

    @Override
    public int getFullDocumentImageDpi() {
        return fullDocumentImageDpiNativeGet(getNativeContext());
    }

    private static native int fullDocumentImageDpiNativeGet(long nativeContext);

    @Override
    public void setFullDocumentImageExtensionFactors(ImageExtensionFactors factors) {
        // Factors cross to native code as the float array from serializeToArray. A null argument
        // throws NullPointerException before any native call.
        fullDocumentImageExtensionFactorsNativeSet(getNativeContext(), factors.serializeToArray());
    }

    private static native void fullDocumentImageExtensionFactorsNativeSet(long nativeContext, float[] factors);

    @Override
    public ImageExtensionFactors getFullDocumentImageExtensionFactors() {
        // Returns whatever createFromArray builds from the native float array on each call; the
        // stored setting changes only through setFullDocumentImageExtensionFactors.
        return ImageExtensionFactors.createFromArray(fullDocumentImageExtensionFactorsNativeGet(getNativeContext()));
    }

    private static native float[] fullDocumentImageExtensionFactorsNativeGet(long nativeContext);

    @Override
    public void setEncodeFullDocumentImage(boolean encodeFullDocumentImage) {
        encodeFullDocumentImageNativeSet(getNativeContext(), encodeFullDocumentImage);
    }

    private static native void encodeFullDocumentImageNativeSet(long nativeContext, boolean encodeFullDocumentImage);

    @Override
    public boolean shouldEncodeFullDocumentImage() {
        return encodeFullDocumentImageNativeGet(getNativeContext());
    }

    private static native boolean encodeFullDocumentImageNativeGet(long nativeContext);

    @Override
    public void setReturnSignatureImage(boolean returnSignatureImage) {
        returnSignatureImageNativeSet(getNativeContext(), returnSignatureImage);
    }

    private static native void returnSignatureImageNativeSet(long nativeContext, boolean returnSignatureImage);

    @Override
    public boolean shouldReturnSignatureImage() {
        return returnSignatureImageNativeGet(getNativeContext());
    }

    private static native boolean returnSignatureImageNativeGet(long nativeContext);

    @Override
    public void setSignatureImageDpi(int dpi) {
        DpiOptionsUtils.checkDpiRange(dpi);
        // Same check-then-write order as setFaceImageDpi.
        signatureImageDpiNativeSet(getNativeContext(), dpi);
    }

    private static native void signatureImageDpiNativeSet(long nativeContext, int dpi);

    @Override
    public int getSignatureImageDpi() {
        return signatureImageDpiNativeGet(getNativeContext());
    }

    private static native int signatureImageDpiNativeGet(long nativeContext);

    @Override
    public void setEncodeSignatureImage(boolean encodeSignatureImage) {
        encodeSignatureImageNativeSet(getNativeContext(), encodeSignatureImage);
    }

    private static native void encodeSignatureImageNativeSet(long nativeContext, boolean encodeSignatureImage);

    @Override
    public boolean shouldEncodeSignatureImage() {
        return encodeSignatureImageNativeGet(getNativeContext());
    }

    private static native boolean encodeSignatureImageNativeGet(long nativeContext);

    /**
     * Returns the pointer of a newly allocated native recognizer; used by the public constructor
     * and the parcel CREATOR.
     */
    private static native long nativeConstruct();

    /**
     * The arguments are in (Parcel, long) order so that this package-private constructor has a
     * signature distinct from the private (long, Parcel) one it delegates to.
     */
    SwedenDlFrontRecognizer(Parcel parcel, long nativeContext) {
        this(nativeContext, parcel);
    }

    /**
     * Allocates a fresh native recognizer first, then restores its state from the parcel through
     * the parcel constructors.
     */
    public static final Parcelable.Creator<SwedenDlFrontRecognizer> CREATOR = new Parcelable.Creator<SwedenDlFrontRecognizer>() {
        @Override
        public SwedenDlFrontRecognizer createFromParcel(Parcel source) {
            return new SwedenDlFrontRecognizer(source, SwedenDlFrontRecognizer.nativeConstruct());
        }

        @Override
        public SwedenDlFrontRecognizer[] newArray(int size) {
            return new SwedenDlFrontRecognizer[size];
        }
    };

    static {
        // Runs once when this class is initialized, before any of its own native methods can be
        // called.
        NativeLibraryLoader.loadLibrary();
    }
}

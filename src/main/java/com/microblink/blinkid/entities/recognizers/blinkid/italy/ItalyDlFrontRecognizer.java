/*
 * Wraps a native document recognizer and its native result behind Java objects that hold only
 * pointers called native contexts. Every setting getter or setter forwards to a static native
 * method, passing the pointer from getNativeContext(), so no option values are stored on the Java
 * side. A recognizer's Result is built around the result context taken from the recognizer's own
 * native context, so both objects read and write the same native state. Cloning, parcelling,
 * serializing, consuming another recognizer's result and destruction all go through native calls
 * on those pointers. The nested Result turns native strings, dates, encoded byte arrays and image
 * pointers into Java values.
 */
package com.microblink.blinkid.entities.recognizers.blinkid.italy;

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
public final class ItalyDlFrontRecognizer extends Recognizer<ItalyDlFrontRecognizer.Result> implements GlareDetectorOptions, FaceImageOptions, FaceImageDpiOptions, EncodeFaceImageOptions,
        FullDocumentImageOptions, FullDocumentImageDpiOptions, FullDocumentImageExtensionOptions, EncodeFullDocumentImagesOptions, SignatureImageOptions, SignatureImageDpiOptions, EncodeSignatureImageOptions {

    static {
        // Runs once, when the class is initialised, before any constructor, CREATOR or native
        // method here can run, so the native methods are bound before nativeConstruct is first
        // called.
        NativeLibraryLoader.loadLibrary();
    }

    /**
     * Restores a recognizer from a parcel by first allocating a fresh native recognizer, then
     * letting the superclass constructor apply the parcelled state to it.
     */
    public static final Parcelable.Creator<ItalyDlFrontRecognizer> CREATOR = new Parcelable.Creator<ItalyDlFrontRecognizer>() {
        @Override
        public ItalyDlFrontRecognizer createFromParcel(Parcel parcel) {
            // nativeConstruct must run before the constructor, because the Result wrapper is
            // created from this new context's result context.
            return new ItalyDlFrontRecognizer(parcel, nativeConstruct());
        }

        @Override
        public ItalyDlFrontRecognizer[] newArray(int size) {
            return new ItalyDlFrontRecognizer[size];
        }
    };

    /**
     * Only delegates to the private (long, Parcel) constructor, which does the work.
     */
    ItalyDlFrontRecognizer(Parcel parcel, long nativeContext) {
        this(nativeContext, parcel);
    }

    private ItalyDlFrontRecognizer(long nativeContext) {
        // The Result receives the result context nested inside this recognizer's native context
        // rather than a separately allocated one, so it reflects whatever this recognizer
        // produces.
        super(nativeContext, new ItalyDlFrontRecognizer.Result(nativeGetNativeResultContext(nativeContext)));
    }

    private ItalyDlFrontRecognizer(long nativeContext, Parcel parcel) {
        super(nativeContext, new ItalyDlFrontRecognizer.Result(nativeGetNativeResultContext(nativeContext)), parcel);
    }

    public ItalyDlFrontRecognizer() {
        // Each public construction allocates its own native recognizer, so two instances never
        // share settings.
        this(nativeConstruct());
    }

    @Override
    public ItalyDlFrontRecognizer clone() {
        // do not call clone on super, instead create a new instance of recognizer and copy its native context
        return new ItalyDlFrontRecognizer(nativeCopy(getNativeContext()));
    }

    @Override
    public void consumeResultFrom(Entity other) {
        // Consuming from itself returns early and makes no native call.
        if(this == other) return;
        // Any other type fails this check and throws; null also fails instanceof, so a null
        // argument throws IllegalArgumentException too.
        if(other instanceof ItalyDlFrontRecognizer) {
            // The source is the other recognizer's result context, not its recognizer context, so
            // only its result data is handed to this recognizer's native side.
            nativeConsumeResult(getNativeContext(), other.getResult().getNativeContext());
        } else {
            throw new IllegalArgumentException("Parameter type has to be ItalyDlFrontRecognizer");
        }
    }

    @Override
    protected final void deserialize(byte[] bytes) {
        // The bytes go straight to native code, which restores this recognizer's state from them;
        // they are expected to come from serialize().
        nativeDeserialize(getNativeContext(), bytes);
    }

    @Override
    protected final byte[] serialize() {
        // Returns the native recognizer state as bytes, the counterpart of deserialize.
        return nativeSerialize(getNativeContext());
    }

    @Override
    protected final void destruct(long nativeContext) {
        // The pointer to free is passed in by the superclass instead of being read through
        // getNativeContext().
        nativeDestruct(nativeContext);
    }

    @Override
    public int getFaceImageDpi() {
        // Reads the value held natively; nothing is cached here, so it always reflects the last
        // native write.
        return faceImageDpiNativeGet(getNativeContext());
    }

    @Override
    public int getFullDocumentImageDpi() {
        return fullDocumentImageDpiNativeGet(getNativeContext());
    }

    @Override
    public ImageExtensionFactors getFullDocumentImageExtensionFactors() {
        // Native code returns the factors as a float array, and createFromArray rebuilds the
        // object, so this getter and the setter's serializeToArray must use the same array layout.
        return ImageExtensionFactors.createFromArray(fullDocumentImageExtensionFactorsNativeGet(getNativeContext()));
    }

    @Override
    public int getSignatureImageDpi() {
        return signatureImageDpiNativeGet(getNativeContext());
    }

    @Override
    public void setDetectGlare(boolean detectGlare) {
        // Like every setter here, the flag is written into native state at once.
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

    public void setExtractAddress(boolean extractAddress) {
        extractAddressNativeSet(getNativeContext(), extractAddress);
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

    public void setExtractGivenName(boolean extractGivenName) {
        extractGivenNameNativeSet(getNativeContext(), extractGivenName);
    }

    public void setExtractIssuingAuthority(boolean extractIssuingAuthority) {
        extractIssuingAuthorityNativeSet(getNativeContext(), extractIssuingAuthority);
    }

    public void setExtractLicenceCategories(boolean extractLicenceCategories) {
        extractLicenceCategoriesNativeSet(getNativeContext(), extractLicenceCategories);
    }

    public void setExtractPlaceOfBirth(boolean extractPlaceOfBirth) {
        extractPlaceOfBirthNativeSet(getNativeContext(), extractPlaceOfBirth);
    }

    public void setExtractSurname(boolean extractSurname) {
        extractSurnameNativeSet(getNativeContext(), extractSurname);
    }

    @Override
    public void setFaceImageDpi(int dpi) {
        // The range check runs before the native write, so a value it rejects never reaches native
        // state.
        DpiOptionsUtils.checkDpiRange(dpi);

        faceImageDpiNativeSet(getNativeContext(), dpi);
    }

    @Override
    public void setFullDocumentImageDpi(int dpi) {
        // Same check and order as the face image DPI setter.
        DpiOptionsUtils.checkDpiRange(dpi);

        fullDocumentImageDpiNativeSet(getNativeContext(), dpi);
    }

    @Override
    public void setFullDocumentImageExtensionFactors(ImageExtensionFactors factors) {
        // factors is dereferenced at once, so passing null throws NullPointerException before
        // anything is written natively.
        fullDocumentImageExtensionFactorsNativeSet(getNativeContext(), factors.serializeToArray());
    }

    @Override
    public void setReturnFaceImage(boolean returnFaceImage) {
        // Like the other return flags, this is stored natively and read back by
        // shouldReturnFaceImage.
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
    public void setSignatureImageDpi(int dpi) {
        // Same validation-then-write order as the other DPI setters.
        DpiOptionsUtils.checkDpiRange(dpi);

        signatureImageDpiNativeSet(getNativeContext(), dpi);
    }

    @Override
    public boolean shouldDetectGlare() {
        // Reads the glare flag written by setDetectGlare from native state.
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

    /**
     * Each shouldExtract getter returns the flag its matching setExtract setter stores natively.
     */
    public boolean shouldExtractAddress() {
        return extractAddressNativeGet(getNativeContext());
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

    public boolean shouldExtractGivenName() {
        return extractGivenNameNativeGet(getNativeContext());
    }

    public boolean shouldExtractIssuingAuthority() {
        return extractIssuingAuthorityNativeGet(getNativeContext());
    }

    public boolean shouldExtractLicenceCategories() {
        return extractLicenceCategoriesNativeGet(getNativeContext());
    }

    public boolean shouldExtractPlaceOfBirth() {
        return extractPlaceOfBirthNativeGet(getNativeContext());
    }

    public boolean shouldExtractSurname() {
        return extractSurnameNativeGet(getNativeContext());
    }

    @Override
    public boolean shouldReturnFaceImage() {
        // Reads back the flag written by setReturnFaceImage.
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
     * Read-only view of a native result context; each getter queries native memory on every call,
     * so values change as the owning recognizer updates its result.
     */
    public static final class Result extends Recognizer.Result implements FaceImageResult, EncodedFaceImageResult, FullDocumentImageResult, EncodedFullDocumentImageResult, SignatureImageResult, EncodedSignatureImageResult {

        /**
         * Rebuilds a standalone result from a parcel; unlike the recognizer's result it gets its
         * own native context from nativeConstruct.
         */
        public static final Parcelable.Creator<ItalyDlFrontRecognizer.Result> CREATOR = new Parcelable.Creator<ItalyDlFrontRecognizer.Result>() {
            @Override
            public ItalyDlFrontRecognizer.Result createFromParcel(Parcel parcel) {
                // create an empty native result and fill it from the parcel
                ItalyDlFrontRecognizer.Result result = new ItalyDlFrontRecognizer.Result(nativeConstruct());
                // readFromParcel must come after construction because it fills the native context
                // just allocated.
                result.readFromParcel(parcel);
                return result;
            }


            @Override
            public ItalyDlFrontRecognizer.Result[] newArray(int size) {
                return new ItalyDlFrontRecognizer.Result[size];
            }
        };

        /**
         * Takes an already allocated native result context; creating or copying that context is
         * left to the callers shown here.
         */
        protected Result(long nativeContext) {
            super(nativeContext);
        }

        public String getAddress() {
            // Each text getter returns the string the native side produces for its field.
            return addressNativeGet(getNativeContext());
        }

        public Date getDateOfBirth() {
            // The Date object is built by native code, not assembled here from parts.
            return dateOfBirthNativeGet(getNativeContext());
        }

        public Date getDateOfExpiry() {
            return dateOfExpiryNativeGet(getNativeContext());
        }

        public Date getDateOfIssue() {
            return dateOfIssueNativeGet(getNativeContext());
        }

        @Override
        public byte[] getEncodedFaceImage() {
            // The encoded image bytes come straight from native code, one call per getter.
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
            // Native code returns a pointer to the image; 0 is the only value treated as no image,
            // giving null.
            long imagePtr = faceImageNativeGet(getNativeContext());
            if(imagePtr != 0L) {
                // The result itself is passed in with the pointer, tying the returned Image to
                // this result object.
                return ImageBuilder.buildImageFromNativeContext(imagePtr, true, this);
            } else {
                return null;
            }
        }

        @Override
        public Image getFullDocumentImage() {
            // Same pointer check as the face image: 0 gives null, anything else is wrapped.
            long imagePtr = fullDocumentImageNativeGet(getNativeContext());
            if(imagePtr != 0L) {
                return ImageBuilder.buildImageFromNativeContext(imagePtr, true, this);
            } else {
                return null;
            }
        }

        public String getGivenName() {
            return givenNameNativeGet(getNativeContext());
        }

        public String getIssuingAuthority() {
            return issuingAuthorityNativeGet(getNativeContext());
        }

        public String getLicenceCategories() {
            return licenceCategoriesNativeGet(getNativeContext());
        }

        /**
         * The recognizer has no extract toggle for this field, unlike the other text fields.
         */
        public String getLicenceNumber() {
            return licenceNumberNativeGet(getNativeContext());
        }

        public String getPlaceOfBirth() {
            return placeOfBirthNativeGet(getNativeContext());
        }

        @Override
        public Image getSignatureImage() {
            // Same pointer check as the other two image getters.
            long imagePtr = signatureImageNativeGet(getNativeContext());
            if(imagePtr != 0L) {
                return ImageBuilder.buildImageFromNativeContext(imagePtr, true, this);
            } else {
                return null;
            }
        }

        public String getSurname() {
            return surnameNativeGet(getNativeContext());
        }

        @Override
        public String toString() {
            // Returns a fixed label, not any extracted field values.
            return "Italy Dl Front Recognizer";
        }

        @Override
        protected final byte[] serialize() {
            // Serializes only the result's native state, separate from the recognizer's serialize.
            return nativeSerialize(getNativeContext());
        }

        @Override
        protected final void deserialize(byte[] bytes) {
            nativeDeserialize(getNativeContext(), bytes);
        }

        @Override
        protected final void destruct(long nativeContext) {
            // Frees the given native result pointer.
            nativeDestruct(nativeContext);
        }

        @Override
        public ItalyDlFrontRecognizer.Result clone() {
            // The clone wraps a native copy, so it owns separate native state from this result.
            return new ItalyDlFrontRecognizer.Result(nativeCopy(getNativeContext()));
        }

        /**
         * Every native method below is static and takes the result's native context pointer as its
         * first argument.
         */
        private static native long nativeConstruct();

        private static native long nativeCopy(long nativeContext);

        private static native void nativeDestruct(long nativeContext);

        private static native void nativeDeserialize(long nativeContext, byte[] bytes);

        private static native byte[] nativeSerialize(long nativeContext);

        private static native String addressNativeGet(long nativeContext);

        private static native Date dateOfBirthNativeGet(long nativeContext);

        private static native Date dateOfExpiryNativeGet(long nativeContext);

        private static native Date dateOfIssueNativeGet(long nativeContext);

        private static native byte[] encodedFaceImageNativeGet(long nativeContext);

        private static native byte[] encodedFullDocumentImageNativeGet(long nativeContext);

        private static native byte[] encodedSignatureImageNativeGet(long nativeContext);

        /**
         * Returns an image pointer rather than an object, so getters can map 0 to null.
         */
        private static native long faceImageNativeGet(long nativeContext);

        private static native long fullDocumentImageNativeGet(long nativeContext);

        private static native String givenNameNativeGet(long nativeContext);

        private static native String issuingAuthorityNativeGet(long nativeContext);

        private static native String licenceCategoriesNativeGet(long nativeContext);

        private static native String licenceNumberNativeGet(long nativeContext);

        private static native String placeOfBirthNativeGet(long nativeContext);

        private static native long signatureImageNativeGet(long nativeContext);

        private static native String surnameNativeGet(long nativeContext);
    }

    /**
     * Recognizer-level native methods, each taking the recognizer's native context pointer.
     */
    private static native long nativeConstruct();

    private static native long nativeCopy(long nativeContext);

    /**
     * Takes two pointers: this recognizer's context and the source result context to consume.
     */
    private static native void nativeConsumeResult(long nativeContext, long sourceNativeContext);

    private static native void nativeDestruct(long nativeContext);

    private static native void nativeDeserialize(long nativeContext, byte[] bytes);

    private static native byte[] nativeSerialize(long nativeContext);

    /**
     * Each option has a Get and Set pair operating on the same native field.
     */
    private static native boolean detectGlareNativeGet(long nativeContext);

    private static native void detectGlareNativeSet(long nativeContext, boolean detectGlare);

    private static native boolean encodeFaceImageNativeGet(long nativeContext);

    private static native void encodeFaceImageNativeSet(long nativeContext, boolean encodeFaceImage);

    private static native boolean encodeFullDocumentImageNativeGet(long nativeContext);

    private static native void encodeFullDocumentImageNativeSet(long nativeContext, boolean encodeFullDocumentImage);

    private static native boolean encodeSignatureImageNativeGet(long nativeContext);

    private static native void encodeSignatureImageNativeSet(long nativeContext, boolean encodeSignatureImage);

    private static native boolean extractAddressNativeGet(long nativeContext);

    private static native void extractAddressNativeSet(long nativeContext, boolean extractAddress);

    private static native boolean extractDateOfBirthNativeGet(long nativeContext);

    private static native void extractDateOfBirthNativeSet(long nativeContext, boolean extractDateOfBirth);

    private static native boolean extractDateOfExpiryNativeGet(long nativeContext);

    private static native void extractDateOfExpiryNativeSet(long nativeContext, boolean extractDateOfExpiry);

    private static native boolean extractDateOfIssueNativeGet(long nativeContext);

    private static native void extractDateOfIssueNativeSet(long nativeContext, boolean extractDateOfIssue);

    private static native boolean extractGivenNameNativeGet(long nativeContext);

    private static native void extractGivenNameNativeSet(long nativeContext, boolean extractGivenName);

    private static native boolean extractIssuingAuthorityNativeGet(long nativeContext);

    private static native void extractIssuingAuthorityNativeSet(long nativeContext, boolean extractIssuingAuthority);

    private static native boolean extractLicenceCategoriesNativeGet(long nativeContext);

    private static native void extractLicenceCategoriesNativeSet(long nativeContext, boolean extractLicenceCategories);

    private static native boolean extractPlaceOfBirthNativeGet(long nativeContext);

    private static native void extractPlaceOfBirthNativeSet(long nativeContext, boolean extractPlaceOfBirth);

    private static native boolean extractSurnameNativeGet(long nativeContext);

    private static native void extractSurnameNativeSet(long nativeContext, boolean extractSurname);

    /**
     * DPI values cross the boundary as plain ints; range checks happen only in the Java setters.
     */
    private static native int faceImageDpiNativeGet(long nativeContext);

    private static native void faceImageDpiNativeSet(long nativeContext, int faceImageDpi);

    private static native int fullDocumentImageDpiNativeGet(long nativeContext);

    private static native void fullDocumentImageDpiNativeSet(long nativeContext, int fullDocumentImageDpi);

    /**
     * Extension factors cross the native boundary as a float array in the layout used by
     * ImageExtensionFactors.
     */
    private static native float[] fullDocumentImageExtensionFactorsNativeGet(long nativeContext);

    private static native void fullDocumentImageExtensionFactorsNativeSet(long nativeContext, float[] factors);

    private static native boolean returnFaceImageNativeGet(long nativeContext);

    private static native void returnFaceImageNativeSet(long nativeContext, boolean returnFaceImage);

    private static native boolean returnFullDocumentImageNativeGet(long nativeContext);

    private static native void returnFullDocumentImageNativeSet(long nativeContext, boolean returnFullDocumentImage);

    private static native boolean returnSignatureImageNativeGet(long nativeContext);

    private static native void returnSignatureImageNativeSet(long nativeContext, boolean returnSignatureImage);

    /**
     * Last Get and Set pair, for the signature image DPI.
     */
    private static native int signatureImageDpiNativeGet(long nativeContext);

    private static native void signatureImageDpiNativeSet(long nativeContext, int signatureImageDpi);
}

/*
 * Wraps a native recognizer for the front side of a German driver's license behind a Java API.
 * Every setting and result getter forwards to a static native method, keyed by the handle from
 * getNativeContext(), so the Java objects keep no field values of their own. The nested Result
 * wraps a second native handle, which each recognizer constructor derives from its own handle. Its
 * getters read text, dates, encoded image bytes and images from native memory on every call.
 * Construction, cloning, parceling and destruction each go through native calls that create, copy,
 * serialize or free these handles, and the static initializer loads the native library before
 * CREATOR is built.
 */
package com.microblink.blinkid.entities.recognizers.blinkid.germany;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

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
 * <p>
 * This recognizer extracts data from the front side of German driver's license.
 * </p>
 *
 * @deprecated This recognizer is deprecated.
 */
@Deprecated
public final class GermanyDlFrontRecognizer  extends Recognizer<GermanyDlFrontRecognizer.Result> implements GlareDetectorOptions, FaceImageOptions, FaceImageDpiOptions, EncodeFaceImageOptions, FullDocumentImageOptions, FullDocumentImageDpiOptions, FullDocumentImageExtensionOptions, EncodeFullDocumentImagesOptions, SignatureImageOptions, SignatureImageDpiOptions, EncodeSignatureImageOptions {
    
    /**
     * Assigned in the static initializer, not inline, because static initializers run in textual
     * order: an inline initializer here would run before the native library is loaded further
     * down.
     */
    public static final Parcelable.Creator<GermanyDlFrontRecognizer> CREATOR;
    
    /**
     * Holds the outcome of a recognition as a handle to a native result object. Each getter
     * queries native code on every call, so a value reflects the native state at that moment, and
     * null means the field is not available.
     */
    public static final class Result extends Recognizer.Result implements FaceImageResult, EncodedFaceImageResult, FullDocumentImageResult, EncodedFullDocumentImageResult, SignatureImageResult, EncodedSignatureImageResult {
        
        @Override
        public String toString() {
            // Returns a fixed label rather than any extracted value, so printing a result shows
            // none of its fields.
            return "Germany Dl Front Recognizer";
        }
        
        public static final Parcelable.Creator<GermanyDlFrontRecognizer.Result> CREATOR = new Parcelable.Creator<GermanyDlFrontRecognizer.Result>() {
            @Override
            public GermanyDlFrontRecognizer.Result createFromParcel(Parcel parcel) {
                // A blank native result is created first so that readFromParcel has an object to
                // fill; the deserialize override below writes into whatever handle
                // getNativeContext() returns.
                GermanyDlFrontRecognizer.Result result = new GermanyDlFrontRecognizer.Result(nativeConstruct());
                result.readFromParcel(parcel);
                return result;
            }
            
            @Override
            public GermanyDlFrontRecognizer.Result[] newArray(int size) {
                return new GermanyDlFrontRecognizer.Result[size];
            }
        };
        
        protected Result(long nativeContext) {
            // Wraps the given native handle as is. The creator and clone pass a newly made handle,
            // and the recognizer constructors pass the result context taken from their own native
            // object.
            super(nativeContext);
        }
        
        /**
         * @return Date of birth or null if not available
         */
        @Nullable
        public Date getDateOfBirth() {
            // Dates are built in native code and returned directly; nothing is cached on the Java
            // side, so two calls can return different objects.
            return dateOfBirthNativeGet(getNativeContext());
        }
        
        
        private static native Date dateOfBirthNativeGet(long nativeContext);
        
        /**
         * @return Date of expiry date or null if not available
         */
        @Nullable
        public Date getDateOfExpiry() {
            return dateOfExpiryNativeGet(getNativeContext());
        }
        
        
        private static native Date dateOfExpiryNativeGet(long nativeContext);
        
        /**
         * @return Date of issue of the driver's license or null if not available
         */
        @Nullable
        public Date getDateOfIssue() {
            return dateOfIssueNativeGet(getNativeContext());
        }
        
        
        private static native Date dateOfIssueNativeGet(long nativeContext);
        
        /**
         * {@inheritDoc}
         */
        @Nullable
        @Override
        public byte[] getEncodedFaceImage() {
            // The encoded bytes come from a separate native call, independent of the Image getters
            // below; the result is null when no bytes are available.
            return encodedFaceImageNativeGet(getNativeContext());
        }
        
        
        private static native byte[] encodedFaceImageNativeGet(long nativeContext);
        
        /**
         * {@inheritDoc}
         */
        @Nullable
        @Override
        public byte[] getEncodedFullDocumentImage() {
            return encodedFullDocumentImageNativeGet(getNativeContext());
        }
        
        
        private static native byte[] encodedFullDocumentImageNativeGet(long nativeContext);
        
        /**
         * {@inheritDoc}
         */
        @Nullable
        @Override
        public byte[] getEncodedSignatureImage() {
            return encodedSignatureImageNativeGet(getNativeContext());
        }
        
        
        private static native byte[] encodedSignatureImageNativeGet(long nativeContext);
        
        /**
         * {@inheritDoc}
         */
        @Nullable
        @Override
        public Image getFaceImage() {
            // Native code reports a missing face image as the handle 0, which maps to null. Any
            // other value is a handle that ImageBuilder wraps, with this result passed as the
            // third argument. For example, 0 yields null and a nonzero handle yields an Image.
            final long nativeContext = faceImageNativeGet(getNativeContext());
            return nativeContext != 0 ? ImageBuilder.buildImageFromNativeContext(nativeContext, true, this) : null;
        }
        
        
        private static native long faceImageNativeGet(long nativeContext);
        
        /**
         * @return First name or null if not available
         */
        @Nullable
        public String getFirstName() {
            // Like every text getter here, this reads the string from native memory on each call,
            // and null means the field was not found.
            return firstNameNativeGet(getNativeContext());
        }
        
        
        private static native String firstNameNativeGet(long nativeContext);
        
        /**
         * {@inheritDoc}
         */
        @Nullable
        @Override
        public Image getFullDocumentImage() {
            // Uses the same zero-check as getFaceImage: a 0 handle from native code becomes null,
            // and any other value becomes an Image built from that handle.
            final long nativeContext = fullDocumentImageNativeGet(getNativeContext());
            return nativeContext != 0 ? ImageBuilder.buildImageFromNativeContext(nativeContext, true, this) : null;
        }
        
        
        private static native long fullDocumentImageNativeGet(long nativeContext);
        
        /**
         * @return Issuing authority or null if not available
         */
        @Nullable
        public String getIssuingAuthority() {
            return issuingAuthorityNativeGet(getNativeContext());
        }

        
        private static native String issuingAuthorityNativeGet(long nativeContext);
        
        /**
         * @return Last name or null if not available
         */
        @Nullable
        public String getLastName() {
            return lastNameNativeGet(getNativeContext());
        }
        
        
        private static native String lastNameNativeGet(long nativeContext);
        
        /**
         * @return Licence categories or null if not available
         */
        @Nullable
        public String getLicenceCategories() {
            return licenceCategoriesNativeGet(getNativeContext());
        }
        
        
        private static native String licenceCategoriesNativeGet(long nativeContext);
        
        /**
         * @return Licence number or null if not available
         */
        @Nullable
        public String getLicenceNumber() {
            return licenceNumberNativeGet(getNativeContext());
        }
        
        
        private static native String licenceNumberNativeGet(long nativeContext);
        
        /**
         * @return Place of birth or null if not available
         */
        @Nullable
        public String getPlaceOfBirth() {
            return placeOfBirthNativeGet(getNativeContext());
        }
        
        
        private static native String placeOfBirthNativeGet(long nativeContext);
        
        /**
         * {@inheritDoc}
         */
        @Nullable
        @Override
        public Image getSignatureImage() {
            // The signature image uses the zero-check pattern too, so callers must handle null
            // here just as they do for the face and full document images.
            final long nativeContext = signatureImageNativeGet(getNativeContext());
            return nativeContext != 0 ? ImageBuilder.buildImageFromNativeContext(nativeContext, true, this) : null;
        }
        
        
        private static native long signatureImageNativeGet(long nativeContext);
        
        
        @Override
        protected final void deserialize(byte[] bytes) {
            // Loads the bytes into the native result this object already holds instead of creating
            // a new one, so the handle must exist before this is called.
            nativeDeserialize(getNativeContext(), bytes);
        }
        
        private static native void nativeDeserialize(long context, byte[] bytes);
        
        @Override
        protected final void destruct(long nativeContext) {
            // Frees the handle passed as the argument, not getNativeContext(), so the caller
            // decides which native object is released.
            nativeDestruct(nativeContext);
        }
        
        private static native void nativeDestruct(long nativeContext);
        
        @Override
        protected final byte[] serialize() {
            // The byte form comes from native code; deserialize accepts bytes back through the
            // same native handle.
            return nativeSerialize(getNativeContext());
        }
        
        private static native byte[] nativeSerialize(long nativeContext);
        
        @Override
        public GermanyDlFrontRecognizer.Result clone() {
            // Wraps the handle returned by nativeCopy, so the clone does not share this result's
            // handle.
            return new GermanyDlFrontRecognizer.Result(nativeCopy(getNativeContext()));
        }
        
        private static native long nativeCopy(long nativeContext);
        
        /**
         * Used only by the Parcelable creator to make an empty native result before the parcel is
         * read.
         */
        private static native long nativeConstruct();
    }
    
    /**
     * Creates a new instance of this recognizer
     */
    public GermanyDlFrontRecognizer() {
        // Creates a native recognizer, then the private constructor attaches a Result built from
        // that recognizer's result context.
        this(nativeConstruct());
    }
    
    private static native long nativeConstruct();
    
    @Override
    protected final void destruct(long nativeContext) {
        // As in Result, the handle to free is supplied by the caller rather than read from this
        // object.
        nativeDestruct(nativeContext);
    }
    
    private static native void nativeDestruct(long nativeContext);
    
    @Override
    protected final byte[] serialize() {
        // The recognizer's settings live only in native memory, so the byte form produced here is
        // the only way they get into a parcel.
        return nativeSerialize(getNativeContext());
    }
    
    private static native byte[] nativeSerialize(long nativeContext);

    @Override
    protected final void deserialize(byte[] bytes) {
        // Writes the bytes into the existing native recognizer; it needs a live handle and does
        // not create one.
        nativeDeserialize(getNativeContext(), bytes);
    }
    
    private static native void nativeDeserialize(long context, byte[] bytes);
    
    @Override
    public GermanyDlFrontRecognizer clone() {
        // Goes through the private single-handle constructor, so the clone gets a new Result tied
        // to the copied recognizer's result context rather than to this one's.
        return new GermanyDlFrontRecognizer(nativeCopy(getNativeContext()));
    }
    
    private static native long nativeCopy(long nativeContext);
    
    @Override
    public void consumeResultFrom(Entity entity) {
        // Consuming from itself does nothing, so passing a recognizer its own instance has no
        // effect.
        if(this == entity) {
            return;
        }
        // Any other entity type is rejected before its result is touched, so native code only
        // receives a result handle from a recognizer of this type.
        if (!(entity instanceof GermanyDlFrontRecognizer)) {
            throw new IllegalArgumentException("Parameter type has to be GermanyDlFrontRecognizer");
        }
        // Passes this recognizer's handle together with the other recognizer's result handle; the
        // merge of the result data is done entirely in native code.
        nativeConsumeResult(getNativeContext(), entity.getResult().getNativeContext());
    }
    
    private static native void nativeConsumeResult(long nativeContext, long mbResultNativeContext);
    
    @Override
    public boolean shouldDetectGlare() {
        // Each option getter reads back from native state on every call; no Java field mirrors the
        // value.
        return detectGlareNativeGet(getNativeContext());
    }
    
    private static native boolean detectGlareNativeGet(long nativeContext);
    
    @Override
    public void setDetectGlare(boolean detectGlare) {
        // The flag is written straight into the native object, so it changes that object only and
        // is carried along by serialize.
        detectGlareNativeSet(getNativeContext(), detectGlare);
    }
    
    private static native void detectGlareNativeSet(long nativeContext, boolean detectGlare);
    
    @Override
    public boolean shouldEncodeFaceImage() {
        // Encoding options decide whether native code fills the byte arrays that Result exposes
        // through getEncodedFaceImage and related getters.
        return encodeFaceImageNativeGet(getNativeContext());
    }
    
    private static native boolean encodeFaceImageNativeGet(long nativeContext);
    
    @Override
    public void setEncodeFaceImage(boolean encodeFaceImage) {
        encodeFaceImageNativeSet(getNativeContext(), encodeFaceImage);
    }
    
    private static native void encodeFaceImageNativeSet(long nativeContext, boolean encodeFaceImage);
    
    @Override
    public int getFaceImageDpi() {
        // The DPI is stored natively; the setter below runs a range check on it before storing it.
        return faceImageDpiNativeGet(getNativeContext());
    }
    
    private static native int faceImageDpiNativeGet(long nativeContext);
    
    @Override
    public void setFaceImageDpi(final int faceImageDpi) {
        // The range check runs first, and the value reaches native code only if checkDpiRange
        // returns normally.
        DpiOptionsUtils.checkDpiRange(faceImageDpi);
        faceImageDpiNativeSet(getNativeContext(), faceImageDpi);
    }
    
    private static native void faceImageDpiNativeSet(long nativeContext, int faceImageDpi);
    
    @Override
    public boolean shouldEncodeFullDocumentImage() {
        // Controls the bytes later returned by Result.getEncodedFullDocumentImage.
        return encodeFullDocumentImageNativeGet(getNativeContext());
    }
    
    private static native boolean encodeFullDocumentImageNativeGet(long nativeContext);
    
    @Override
    public void setEncodeFullDocumentImage(boolean encodeFullDocumentImage) {
        encodeFullDocumentImageNativeSet(getNativeContext(), encodeFullDocumentImage);
    }
    
    private static native void encodeFullDocumentImageNativeSet(long nativeContext, boolean encodeFullDocumentImage);
    
    @Override
    public int getFullDocumentImageDpi() {
        // Read from native state; setFullDocumentImageDpi below applies the same range check as
        // the face image DPI.
        return fullDocumentImageDpiNativeGet(getNativeContext());
    }
    
    private static native int fullDocumentImageDpiNativeGet(long nativeContext);
    
    @Override
    public void setFullDocumentImageDpi(final int fullDocumentImageDpi) {
        // As with the face DPI, the native setter is called only after the range check returns
        // normally.
        DpiOptionsUtils.checkDpiRange(fullDocumentImageDpi);
        fullDocumentImageDpiNativeSet(getNativeContext(), fullDocumentImageDpi);
    }
    
    private static native void fullDocumentImageDpiNativeSet(long nativeContext, int fullDocumentImageDpi);
    
    @NonNull
    @Override
    public ImageExtensionFactors getFullDocumentImageExtensionFactors() {
        // Native code returns the factors as a flat float array, and createFromArray rebuilds the
        // object from it; the return value is marked non-null.
        return ImageExtensionFactors.createFromArray(fullDocumentImageExtensionFactorsNativeGet(getNativeContext()));
    }
    
    private static native float[] fullDocumentImageExtensionFactorsNativeGet(long nativeContext);
    
    @Override
    public void setFullDocumentImageExtensionFactors(@NonNull ImageExtensionFactors extensionFactors) {
        // The factors are flattened to a float array for native code.
        fullDocumentImageExtensionFactorsNativeSet(getNativeContext(), extensionFactors.serializeToArray());
    }
    
    private static native void fullDocumentImageExtensionFactorsNativeSet(long nativeContext, float[] fullDocumentImageExtensionFactors);
    
    @Override
    public boolean shouldEncodeSignatureImage() {
        // Controls the bytes later returned by Result.getEncodedSignatureImage.
        return encodeSignatureImageNativeGet(getNativeContext());
    }
    
    private static native boolean encodeSignatureImageNativeGet(long nativeContext);
    
    @Override
    public void setEncodeSignatureImage(boolean encodeSignatureImage) {
        encodeSignatureImageNativeSet(getNativeContext(), encodeSignatureImage);
    }
    
    private static native void encodeSignatureImageNativeSet(long nativeContext, boolean encodeSignatureImage);
    
    @Override
    public int getSignatureImageDpi() {
        // Read from native state; setSignatureImageDpi below validates the value before writing
        // it.
        return signatureImageDpiNativeGet(getNativeContext());
    }
    
    private static native int signatureImageDpiNativeGet(long nativeContext);
    
    @Override
    public void setSignatureImageDpi(final int signatureImageDpi) {
        // This is the third DPI setter to use the same check-then-write order, so invalid values
        // are never written before the check has run.
        DpiOptionsUtils.checkDpiRange(signatureImageDpi);
        signatureImageDpiNativeSet(getNativeContext(), signatureImageDpi);
    }
    
    private static native void signatureImageDpiNativeSet(long nativeContext, int signatureImageDpi);
    
    
    /**
     * The return-image flags are kept only in native code; each pair below is wrapped by a public
     * setter and a should... getter.
     */
    private static native void returnFaceImageNativeSet(long nativeContext, boolean returnFaceImage);
    
    private static native boolean returnFaceImageNativeGet(long nativeContext);

    /**
     * {@inheritDoc}
     */
    @Override
    public void setReturnFaceImage(boolean returnFaceImage) {
        // Stored in the same native object whose result context Result reads, and no Java field
        // backs it.
        returnFaceImageNativeSet(getNativeContext(), returnFaceImage);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean shouldReturnFaceImage() {
        return returnFaceImageNativeGet(getNativeContext());
    }
    
    
    private static native void returnFullDocumentImageNativeSet(long nativeContext, boolean returnFullDocumentImage);
    
    private static native boolean returnFullDocumentImageNativeGet(long nativeContext);

    /**
     * {@inheritDoc}
     */
    @Override
    public void setReturnFullDocumentImage(boolean returnFullDocumentImage) {
        // Another native-only flag; shouldReturnFullDocumentImage reads back exactly what was last
        // written here or restored by deserialize.
        returnFullDocumentImageNativeSet(getNativeContext(), returnFullDocumentImage);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean shouldReturnFullDocumentImage() {
        return returnFullDocumentImageNativeGet(getNativeContext());
    }
    
    
    private static native void returnSignatureImageNativeSet(long nativeContext, boolean returnSignatureImage);
    
    private static native boolean returnSignatureImageNativeGet(long nativeContext);

    /**
     * {@inheritDoc}
     */
    @Override
    public void setReturnSignatureImage(boolean returnSignatureImage) {
        // Set on the native recognizer; Result.getSignatureImage returns null whenever native code
        // supplies a 0 handle.
        returnSignatureImageNativeSet(getNativeContext(), returnSignatureImage);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean shouldReturnSignatureImage() {
        return returnSignatureImageNativeGet(getNativeContext());
    }
    
    
    /**
     * @return {@code true} if date of birth is extracted, {@code false} otherwise
     */
    public boolean shouldExtractDateOfBirth() {
        // Each extract flag is a getter and setter pair over native state; the value it governs is
        // read through the matching Result getter, here getDateOfBirth.
        return extractDateOfBirthNativeGet(getNativeContext());
    }
    
    private static native boolean extractDateOfBirthNativeGet(long nativeContext);
    
    /**
     * Set whether recognizer should extract date of birth.
     *
     * @param extractDateOfBirth
     *         extractDateOfBirth
     */
    public void setExtractDateOfBirth(boolean extractDateOfBirth) {
        // Writes the flag straight into the native recognizer; nothing is validated on the Java
        // side.
        extractDateOfBirthNativeSet(getNativeContext(), extractDateOfBirth);
    }
    
    private static native void extractDateOfBirthNativeSet(long nativeContext, boolean extractDateOfBirth);
    
    /**
     * @return {@code true} if date of expiry is extracted, {@code false} otherwise
     */
    public boolean shouldExtractDateOfExpiry() {
        return extractDateOfExpiryNativeGet(getNativeContext());
    }
    
    private static native boolean extractDateOfExpiryNativeGet(long nativeContext);
    
    /**
     * Set whether recognizer should extract date of expiry.
     *
     * @param extractDateOfExpiry
     *         extractDateOfExpiry
     */
    public void setExtractDateOfExpiry(boolean extractDateOfExpiry) {
        // The matching value is read through Result.getDateOfExpiry.
        extractDateOfExpiryNativeSet(getNativeContext(), extractDateOfExpiry);
    }
    
    private static native void extractDateOfExpiryNativeSet(long nativeContext, boolean extractDateOfExpiry);
    
    /**
     * @return {@code true} if date of issue is extracted, {@code false} otherwise
     */
    public boolean shouldExtractDateOfIssue() {
        return extractDateOfIssueNativeGet(getNativeContext());
    }
    
    private static native boolean extractDateOfIssueNativeGet(long nativeContext);
    
    /**
     * Set whether recognizer should extract date of issue.
     *
     * @param extractDateOfIssue
     *         extractDateOfIssue
     */
    public void setExtractDateOfIssue(boolean extractDateOfIssue) {
        // The matching value is read through Result.getDateOfIssue.
        extractDateOfIssueNativeSet(getNativeContext(), extractDateOfIssue);
    }
    
    private static native void extractDateOfIssueNativeSet(long nativeContext, boolean extractDateOfIssue);
    
    /**
     * @return {@code true} if first name is extracted, {@code false} otherwise
     */
    public boolean shouldExtractFirstName() {
        return extractFirstNameNativeGet(getNativeContext());
    }
    
    private static native boolean extractFirstNameNativeGet(long nativeContext);
    
    /**
     * Set whether recognizer should extract first name.
     *
     * @param extractFirstName
     *         extractFirstName
     */
    public void setExtractFirstName(boolean extractFirstName) {
        // The matching value is read through Result.getFirstName.
        extractFirstNameNativeSet(getNativeContext(), extractFirstName);
    }
    
    private static native void extractFirstNameNativeSet(long nativeContext, boolean extractFirstName);
    
    /**
     * @return {@code true} if issuing authority is extracted, {@code false} otherwise
     */
    public boolean shouldExtractIssuingAuthority() {
        return extractIssuingAuthorityNativeGet(getNativeContext());
    }
    
    private static native boolean extractIssuingAuthorityNativeGet(long nativeContext);
    
    /**
     * Set whether recognizer should extract issuing authority.
     *
     * @param extractIssuingAuthority
     *         extractIssuingAuthority
     */
    public void setExtractIssuingAuthority(boolean extractIssuingAuthority) {
        // The matching value is read through Result.getIssuingAuthority.
        extractIssuingAuthorityNativeSet(getNativeContext(), extractIssuingAuthority);
    }
    
    private static native void extractIssuingAuthorityNativeSet(long nativeContext, boolean extractIssuingAuthority);
    
    /**
     * @return {@code true} if last name is extracted, {@code false} otherwise
     */
    public boolean shouldExtractLastName() {
        return extractLastNameNativeGet(getNativeContext());
    }
    
    private static native boolean extractLastNameNativeGet(long nativeContext);
    
    /**
     * Set whether recognizer should extract last name.
     *
     * @param extractLastName
     *         extractLastName
     */
    public void setExtractLastName(boolean extractLastName) {
        // The matching value is read through Result.getLastName.
        extractLastNameNativeSet(getNativeContext(), extractLastName);
    }
    
    private static native void extractLastNameNativeSet(long nativeContext, boolean extractLastName);
    
    /**
     * @return {@code true} if licence categories are extracted, {@code false} otherwise
     */
    public boolean shouldExtractLicenceCategories() {
        return extractLicenceCategoriesNativeGet(getNativeContext());
    }
    
    private static native boolean extractLicenceCategoriesNativeGet(long nativeContext);
    
    /**
     * Set whether recognizer should extract licence categories.
     *
     * @param extractLicenceCategories
     *         set extractLicenceCategories
     */
    public void setExtractLicenceCategories(boolean extractLicenceCategories) {
        // The matching value is read through Result.getLicenceCategories, which returns a single
        // string.
        extractLicenceCategoriesNativeSet(getNativeContext(), extractLicenceCategories);
    }
    
    private static native void extractLicenceCategoriesNativeSet(long nativeContext, boolean extractLicenceCategories);

    /**
     * @return {@code true} if place of birth is extracted, {@code false} otherwise
     */
    public boolean shouldExtractPlaceOfBirth() {
        return extractPlaceOfBirthNativeGet(getNativeContext());
    }
    
    private static native boolean extractPlaceOfBirthNativeGet(long nativeContext);
    
    /**
     * Set whether recognizer should extract place of birth.
     *
     * @param extractPlaceOfBirth
     *         extractPlaceOfBirth
     */
    public void setExtractPlaceOfBirth(boolean extractPlaceOfBirth) {
        // The matching value is read through Result.getPlaceOfBirth.
        extractPlaceOfBirthNativeSet(getNativeContext(), extractPlaceOfBirth);
    }
    
    private static native void extractPlaceOfBirthNativeSet(long nativeContext, boolean extractPlaceOfBirth);
    
    // force loading of native library once this class is loaded
    static {
        // The library has to load before CREATOR is assigned, so any recognizer built from a
        // parcel already has its native methods bound.
        NativeLibraryLoader.loadLibrary();
        CREATOR = new Parcelable.Creator<GermanyDlFrontRecognizer>() {
            @Override
            public GermanyDlFrontRecognizer createFromParcel(Parcel source) {
                // On the parcel path a blank native recognizer is made first, then the parcel is
                // handed to the superclass through the private constructor.
                return new GermanyDlFrontRecognizer(source, nativeConstruct());
            }
            
            @Override
            public GermanyDlFrontRecognizer[] newArray(int size) {
                return new GermanyDlFrontRecognizer[size];
            }
        };
    }
    
    GermanyDlFrontRecognizer(Parcel source, long nativeContext) {
        // The argument order is the reverse of the private (long, Parcel) constructor it forwards
        // to; the two overloads take the same types and are told apart only by that order.
        this(nativeContext, source);
    }
    
    private GermanyDlFrontRecognizer(long nativeContext) {
        // The Result wraps the result context derived from this recognizer's own native handle, so
        // recognizer and result are tied to the same native object from the start.
        super(nativeContext, new GermanyDlFrontRecognizer.Result(nativeGetNativeResultContext(nativeContext)));
    }
    
    private GermanyDlFrontRecognizer(long nativeContext, Parcel source) {
        // Does the same as the single-handle constructor and also passes the parcel, so the
        // superclass can restore state from it after the Result is attached.
        super(nativeContext, new GermanyDlFrontRecognizer.Result(nativeGetNativeResultContext(nativeContext)), source);
    }
}

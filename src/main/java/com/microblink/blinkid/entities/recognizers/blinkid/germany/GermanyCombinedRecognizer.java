package com.microblink.blinkid.entities.recognizers.blinkid.germany;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.blinkid.entities.Entity;
import com.microblink.blinkid.entities.recognizers.Recognizer;
import com.microblink.blinkid.entities.recognizers.blinkid.CombinedDataMatchResult;
import com.microblink.blinkid.entities.recognizers.blinkid.CombinedRecognizer;
import com.microblink.blinkid.entities.recognizers.blinkid.CombinedResult;
import com.microblink.blinkid.entities.recognizers.blinkid.DataMatchState;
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
import com.microblink.blinkid.entities.recognizers.blinkid.imageresult.CombinedFullDocumentImageResult;
import com.microblink.blinkid.entities.recognizers.blinkid.imageresult.EncodedCombinedFullDocumentImageResult;
import com.microblink.blinkid.entities.recognizers.blinkid.imageresult.EncodedFaceImageResult;
import com.microblink.blinkid.entities.recognizers.blinkid.imageresult.EncodedSignatureImageResult;
import com.microblink.blinkid.entities.recognizers.blinkid.imageresult.FaceImageResult;
import com.microblink.blinkid.entities.recognizers.blinkid.imageresult.SignatureImageResult;
import com.microblink.blinkid.entities.settings.GlareDetectorOptions;
import com.microblink.blinkid.image.Image;
import com.microblink.blinkid.image.ImageBuilder;
import com.microblink.blinkid.results.date.Date;
import com.microblink.blinkid.secured.NativeLibraryLoader;

/**
 * Combined recognizer for scanning front and back side of German documents.
 */
@Deprecated
public final class GermanyCombinedRecognizer extends Recognizer<GermanyCombinedRecognizer.Result> implements CombinedRecognizer, GlareDetectorOptions,
        FaceImageOptions, FaceImageDpiOptions, EncodeFaceImageOptions,
        FullDocumentImageOptions, FullDocumentImageDpiOptions, FullDocumentImageExtensionOptions, EncodeFullDocumentImagesOptions,
        SignatureImageOptions, SignatureImageDpiOptions, EncodeSignatureImageOptions {

    static {
        // must run before any native method of this class is used
        NativeLibraryLoader.loadLibrary();
    }

    /** Creator necessary to satisfy Parcelable contract */
    public static final Parcelable.Creator<GermanyCombinedRecognizer> CREATOR = new Parcelable.Creator<GermanyCombinedRecognizer>() {
        public GermanyCombinedRecognizer createFromParcel(Parcel in) {
            // A fresh native recognizer is allocated for every unparceled instance, and only then
            // are the parceled settings handed to the constructor along with that context. The
            // parcel is never read without a live native object to receive it.
            return new GermanyCombinedRecognizer(in, nativeConstruct());
        }
        public GermanyCombinedRecognizer[] newArray(int size) {
            // This is the standard Parcelable array factory, and every element starts as null.
            return new GermanyCombinedRecognizer[size];
        }
    };

    /**
     * Result of the combined front and back scan. Every getter reads straight from the native
     * context on each call, so values reflect the native state at that moment. Nothing is
     * snapshotted when the Result object is created.
     */
    public static final class Result extends Recognizer.Result
    implements CombinedResult, CombinedDataMatchResult, FaceImageResult, EncodedFaceImageResult, CombinedFullDocumentImageResult, EncodedCombinedFullDocumentImageResult, SignatureImageResult, EncodedSignatureImageResult {

        /** Creator necessary to satisfy Parcelable contract */
        public static final Parcelable.Creator<Result> CREATOR = new Parcelable.Creator<Result>() {
            public Result createFromParcel(Parcel in) {
                // An unparceled Result gets its own native result object, not one owned by a
                // recognizer. That object must exist before readFromParcel can fill it.
                Result result = new Result(nativeConstruct());
                // The fresh native result is filled from the parcel, so the returned Result holds
                // only what was parceled.
                result.readFromParcel(in);
                return result;
            }
            public Result[] newArray(int size) {
                return new Result[size];
            }
        };

        /**
         * Wraps a native handle that already exists. Callers pass a freshly constructed object, a
         * native copy, or the result context owned by a recognizer.
         */
        protected Result(long nativeContext) {
            super(nativeContext);
        }

        @Override
        protected final byte[] serialize() {
            // Hook for the base class. The whole result state travels as one opaque byte array
            // produced by native code.
            return nativeSerialize(getNativeContext());
        }

        @Override
        protected final void deserialize(byte[] bytes) {
            // Overwrites the native result state in place with the given bytes. No new native
            // object is created.
            nativeDeserialize(getNativeContext(), bytes);
        }

        @Override
        protected final void destruct(long nativeContext) {
            // Releases the handle passed in rather than getNativeContext(), so the base class
            // decides which context is freed and when.
            nativeDestruct(nativeContext);
        }

        @Override
        public Result clone() {
            // The native result is copied into a new native object. The clone and the original can
            // then be read or released independently.
            return new Result(nativeCopy(getNativeContext()));
        }

        @Override
        public String toString() {
            // This is a fixed label and includes no scanned field values.
            return "Germany Combined Recognizer";
        }

        private static native byte[] nativeSerialize(long nativeContext);
        private static native void nativeDeserialize(long nativeContext, byte[] bytes);
        private static native void nativeDestruct(long nativeContext);
        private static native long nativeConstruct();
        private static native long nativeCopy(long nativeContext);

        /**
         * Method for getting <i>surname</i> field of this result.
         *
         * @return Surname field of this result
         */
        public String getSurname() {
            // Like every field getter below, this is a direct native read with no Java-side
            // caching. Each call crosses into native code again.
            return surnameNativeGet(getNativeContext());
        }
        private static native String surnameNativeGet(long nativeContext);

        /**
         * Method for getting <i>given names</i> field of this result.
         *
         * @return Given names field of this result.
         */
        public String getGivenNames() {
            return givenNamesNativeGet(getNativeContext());
        }
        private static native String givenNamesNativeGet(long nativeContext);

        /**
         * Method for getting <i>nationality</i> field of this result.
         *
         * @return Nationality field of this result.
         */
        public String getNationality() {
            return nationalityNativeGet(getNativeContext());
        }
        private static native String nationalityNativeGet(long nativeContext);

        /**
         * Method for getting <i>sex</i> field of this result.
         *
         * @return Sex field of this result.
         */
        public String getSex() {
            return sexNativeGet(getNativeContext());
        }
        private static native String sexNativeGet(long nativeContext);

        /**
         * Method for getting <i>rawMrzString</i> field of this result.
         *
         * @return Raw MRZ string field of this result.
         */
        public String getRawMrzString() {
            return rawMrzStringNativeGet(getNativeContext());
        }
        private static native String rawMrzStringNativeGet(long nativeContext);

        /**
         * Method for getting <i>mrzVerified</i> field of this result.
         *
         * @return MRZ verified field of this result.
         */
        public boolean isMrzVerified() {
            return mrzVerifiedNativeGet(getNativeContext());
        }
        private static native boolean mrzVerifiedNativeGet(long nativeContext);

        /**
         * Method for getting <i>dateOfBirth</i> field of this result.
         *
         * @return Date of birth field of this result.
         */
        public Date getDateOfBirth() {
            return dateOfBirthNativeGet(getNativeContext());
        }
        private static native Date dateOfBirthNativeGet(long nativeContext);

        /**
         * Method for getting <i>dateOfExpiry</i> field of this result.
         *
         * @return Date of expiry field of this result.
         */
        public Date getDateOfExpiry() {
            return dateOfExpiryNativeGet(getNativeContext());
        }
        private static native Date dateOfExpiryNativeGet(long nativeContext);

        /**
         * Method for getting <i>documentNumber</i> field of this result.
         *
         * @return Document number field of this result.
         */
        public String getDocumentNumber() {
            return documentNumberNativeGet(getNativeContext());
        }
        private static native String documentNumberNativeGet(long nativeContext);

        /**
         * Method for getting information whether scanning first side of this document is
         * done.
         *
         * @return True if scanning first side is done, false otherwise.
         */
        @Override
        public boolean isScanningFirstSideDone() {
            // Read from native state on each call. It reports progress at the time of the call,
            // not when the Result was created.
            return scanningFirstSideDoneNativeGet(getNativeContext());
        }
        private static native boolean scanningFirstSideDoneNativeGet(long nativeContext);

        /**
         * Method for getting <i>canNumber</i> field of this result.
         *
         * @return Can number field of this result.
         */
        public String getCanNumber() {
            return canNumberNativeGet(getNativeContext());
        }
        private static native String canNumberNativeGet(long nativeContext);

        /**
         * Method for getting <i>address</i> field of this result.
         *
         * @return Address field of this result.
         */
        public String getAddress() {
            return addressNativeGet(getNativeContext());
        }
        private static native String addressNativeGet(long nativeContext);

        /**
         * Method for getting <i>height</i> field from this result.
         *
         * @return Height field from this result.
         */
        public String getHeight() {
            return heightNativeGet(getNativeContext());
        }
        private static native String heightNativeGet(long nativeContext);

        /**
         * Method for getting <i>colourOfEyes</i> field from this result.
         *
         * @return Colour of eyes field from this result.
         */
        public String getColourOfEyes() {
            return colourOfEyesNativeGet(getNativeContext());
        }
        private static native String colourOfEyesNativeGet(long nativeContext);

        /**
         * Method for getting <i>placeOfBirth</i> field from this result.
         *
         * @return Place of birth field from this result.
         */
        public String getPlaceOfBirth() {
            return placeOfBirthNativeGet(getNativeContext());
        }
        private static native String placeOfBirthNativeGet(long nativeContext);

        /**
         * Method for getting <i>dateOfIssue</i> field from this result.
         *
         * @return Date of issue field from this result.
         */
        public Date getDateOfIssue() {
            return dateOfIssueNativeGet(getNativeContext());
        }
        private static native Date dateOfIssueNativeGet(long nativeContext);

        /**
         * Method for getting <i>authority</i> field from this result.
         *
         * @return Authority field from this result.
         */
        public String getAuthority() {
            return authorityNativeGet(getNativeContext());
        }
        private static native String authorityNativeGet(long nativeContext);

        /**
         * Method that returns Data Match result for fields that are present on multiple
         * locations on document.
         *
         * @return Data Match result of field comparisons
         */
        @Override
        public DataMatchState getDocumentDataMatch() {
            // Native code returns an ordinal, so the declaration order of DataMatchState must
            // match the native numbering. A value outside 0 to values().length - 1 throws
            // ArrayIndexOutOfBoundsException, and values() allocates a new array on every call.
            return DataMatchState.values()[documentDataMatchNativeGet(getNativeContext())];
        }
        /**
         * Returns the enum ordinal as an int, not the enum itself.
         */
        private static native int documentDataMatchNativeGet(long nativeContext);

        /**
         * Method for getting Face image
         *
         * @return Extracted face image
         */
        @Override
        public Image getFaceImage() {
            // A zero handle means the native result holds no face image.
            long imageResult = faceImageNativeGet(getNativeContext());

            // Callers get null rather than an Image built over an empty handle.
            if (imageResult != 0) {
                return ImageBuilder.buildImageFromNativeContext(imageResult, true, this);
            } else {
                return null;
            }
        }
        private static native long faceImageNativeGet(long nativeContext);

        /**
         * Method for getting Face image as encoded byte array
         *
         * @return Extracted face image as encoded byte array
         */
        @Override
        public byte[] getEncodedFaceImage() {
            // The encoded bytes come straight from native code. This is separate from
            // getFaceImage, which builds an Image from a native handle.
            return encodedFaceImageNativeGet(getNativeContext());
        }
        private static native byte[] encodedFaceImageNativeGet(long nativeContext);

        /**
         * Method for getting document's front face full document image.
         *
         * @return Extracted document's front face full document image.
         */
        @Override
        public Image getFullDocumentFrontImage() {
            long imageResult = fullDocumentFrontImageNativeGet(getNativeContext());

            // Same zero-handle rule as the face image: with no front image, this returns null.
            if (imageResult != 0) {
                return ImageBuilder.buildImageFromNativeContext(imageResult, true, this);
            } else {
                return null;
            }
        }
        private static native long fullDocumentFrontImageNativeGet(long nativeContext);

        /**
         * Method for getting document's front face full document image.
         *
         * @return Extracted document's front face full document image as encoded byte array.
         */
        @Override
        public byte[] getEncodedFrontFullDocumentImage() {
            return encodedFrontFullDocumentImageNativeGet(getNativeContext());
        }
        private static native byte[] encodedFrontFullDocumentImageNativeGet(long nativeContext);

        /**
         * Method for getting document's back face full document image.
         *
         * @return Extracted document's back face full document image.
         */
        @Override
        public Image getFullDocumentBackImage() {
            long imageResult = fullDocumentBackImageNativeGet(getNativeContext());

            // Same zero-handle rule as the face image: with no back image, this returns null.
            if (imageResult != 0) {
                return ImageBuilder.buildImageFromNativeContext(imageResult, true, this);
            } else {
                return null;
            }
        }
        private static native long fullDocumentBackImageNativeGet(long nativeContext);

        /**
         * Method for getting document's back face full document image.
         *
         * @return Extracted document's back face full document image as encoded byte array
         */
        @Override
        public byte[] getEncodedBackFullDocumentImage() {
            return encodedBackFullDocumentImageNativeGet(getNativeContext());
        }
        private static native byte[] encodedBackFullDocumentImageNativeGet(long nativeContext);

        /**
         * Method for getting signature image.
         *
         * @return Extracted signature image.
         */
        @Override
        public Image getSignatureImage() {
            long imageResult = signatureImageNativeGet(getNativeContext());
            // Same zero-handle rule as the face image: with no signature image, this returns null.
            if (imageResult != 0) {
                return ImageBuilder.buildImageFromNativeContext(imageResult, true, this);
            } else {
                return null;
            }
        }
        private static native long signatureImageNativeGet(long nativeContext);

        /**
         * Method for getting signature image as encoded byte array.
         *
         * @return Extracted signature image as encoded byte array.
         */
        @Override
        public byte[] getEncodedSignatureImage() {
            return encodedSignatureImageNativeGet(getNativeContext());
        }
        private static native byte[] encodedSignatureImageNativeGet(long nativeContext);
    }

    /**
     * Object that contains key names for result fields.
     */
    public static final class VerificationConstants {
        /** Key for <i>surname</i> field.*/
        public static final String Surname = "surname";

        /** Key for <i>givenNames</i> field.*/
        public static final String GivenNames = "givenNames";

        /** Key for <i>nationality</i> field.*/
        public static final String Nationality = "nationality";

        /** Key for <i>sex</i> field.*/
        public static final String Sex = "sex";

        /** Key for <i>rawMrzString</i> field.*/
        public static final String RawMrzString = "rawMrzString";

        /** Key for <i>mrzVerified</i> field.*/
        public static final String MrzVerified = "mrzVerified";

        /** Key for <i>dateOfBirth</i> field.*/
        public static final String DateOfBirth = "dateOfBirth";

        /** Key for <i>dateOfExpiry</i> field.*/
        public static final String DateOfExpiry = "dateOfExpiry";

        /** Key for <i>documentNumber</i> field.*/
        public static final String DocumentNumber = "documentNumber";

        /** Key for <i>canNumber</i> field.*/
        public static final String CanNumber = "canNumber";

        /** Key for <i>scanningFirstSideDone</i> field.*/
        public static final String ScanningFirstSideDone = "scanningFirstSideDone";

        /** Key for <i>address</i> field.*/
        public static final String Address = "address";

        /** Key for <i>height</i> field.*/
        public static final String Height = "height";

        /** Key for <i>colourOfEyes</i> field.*/
        public static final String ColourOfEyes = "colourOfEyes";

        /** Key for <i>placeOfBirth</i> field.*/
        public static final String PlaceOfBirth = "placeOfBirth";

        /** Key for <i>dateOfIssue</i> field.*/
        public static final String DateOfIssue = "dateOfIssue";

        /** Key for <i>authority</i> field.*/
        public static final String Authority = "authority";

        /** Key for <i>documentDataMatch</i> field.*/
        public static final String DocumentDataMatch = "documentDataMatch";

        /** Key for <i>faceImage</i> field.*/
        public static final String FaceImage = "faceImage";

        /** Key for <i>encodedFaceImage</i> field.*/
        public static final String EncodedFaceImage = "encodedFaceImage";

        /** Key for <i>fullDocumentFrontImage</i> field.*/
        public static final String FullDocumentFrontImage = "fullDocumentFrontImage";

        /** Key for <i>encodedFrontFullDocumentImage</i> field.*/
        public static final String EncodedFrontFullDocumentImage = "encodedFrontFullDocumentImage";

        /** Key for <i>fullDocumentBackImage</i> field.*/
        public static final String FullDocumentBackImage = "fullDocumentBackImage";

        /** Key for <i>encodedBackFullDocumentImage</i> field.*/
        public static final String EncodedBackFullDocumentImage = "encodedBackFullDocumentImage";

        /** Key for <i>signatureImage</i> field.*/
        public static final String SignatureImage = "signatureImage";

        /** Key for <i>encodedSignatureImage</i> field.*/
        public static final String EncodedSignatureImage = "encodedSignatureImage";
    }

    // native methods
    private static native long nativeConstruct();
    /**
     * The recognizer has its own construct, copy, serialize and destroy entry points. These are
     * separate from the ones on Result.
     */
    private static native long nativeCopy(long nativeContext);
    private static native byte[] nativeSerialize(long nativeContext);
    private static native void nativeDeserialize(long nativeContext, byte[] bytes);
    private static native void nativeDestruct(long nativeContext);

    /**
     * Receives this recognizer's native context and another native result context. Only that
     * result is passed, never the other recognizer's settings.
     */
    private static native void nativeConsumeResult(long nativeRecContext, long nativeResultContext);

    GermanyCombinedRecognizer(Parcel parcel, long nativeContext) {
        // The arguments are swapped only to reach the private constructor. CREATOR calls this with
        // a freshly constructed native context.
        this(nativeContext, parcel);
    }

    private GermanyCombinedRecognizer(long nativeContext) {
        // The Result wraps the result context owned by this recognizer's native object, obtained
        // through Entity. It is not allocated separately and always reads the recognizer's own
        // current result.
        super(nativeContext, new Result(Entity.nativeGetNativeResultContext(nativeContext)));
    }

    private GermanyCombinedRecognizer(long nativeContext, Parcel parcel) {
        // Same pairing of recognizer and owned Result as above. In addition, the base constructor
        // receives the parcel to restore state.
        super(nativeContext, new Result(Entity.nativeGetNativeResultContext(nativeContext)), parcel);
    }

    @Override
    protected final byte[] serialize() {
        // Recognizer settings travel as one opaque native byte array. The Result is serialized
        // separately through its own hooks.
        return nativeSerialize(getNativeContext());
    }

    @Override
    protected final void deserialize(byte[] bytes) {
        nativeDeserialize(getNativeContext(), bytes);
    }

    @Override
    protected final void destruct(long nativeContext) {
        // Releases the given native recognizer handle, and the base class chooses when.
        nativeDestruct(nativeContext);
    }

    /**
     * Create new instance of this recognizer.
     */
    public GermanyCombinedRecognizer() {
        // Each new instance owns a freshly allocated native recognizer, so settings start at
        // whatever the native side sets up.
        this(nativeConstruct());
    }

    @Override
    public GermanyCombinedRecognizer clone() {
        // The clone gets a native copy of the current state and its own Result, which wraps the
        // copy's result context. Later changes to either one do not reach the other.
        return new GermanyCombinedRecognizer(nativeCopy(getNativeContext()));
    }

    @Override
    public void consumeResultFrom(Entity entity) {
        // Consuming from itself would make native code read from and write to the same result, so
        // returning early turns this into a no-op.
        if (this == entity) {
            return;
        }
        // Only the same recognizer type has a matching native result layout. Anything else,
        // including null, fails here with IllegalArgumentException before any native call.
        if (!(entity instanceof GermanyCombinedRecognizer)) {
            throw new IllegalArgumentException("Parameter type has to be GermanyCombinedRecognizer");
        }
        // Passes this recognizer's context and the other's result context, so only the other's
        // scanned result is taken over.
        nativeConsumeResult(getNativeContext(), entity.getResult().getNativeContext());
    }

    @Override
    public CombinedResult getCombinedResult() {
        // Returns the same Result object as getResult(), typed as the combined interface.
        return getResult();
    }

    /**
     * Method for setting whether recognizer should detect glare or not.
     *
     * @param detectGlare True if recognizer should detect glare, false otherwise.
     */
    @Override
    public void setDetectGlare(boolean detectGlare) {
        // Settings live only on the native side, and this class keeps no Java copy of them. Each
        // getter reads back the native value.
        detectGlareNativeSet(getNativeContext(), detectGlare);
    }

    /**
     * Method for determining if recognizer is detecting glare or not.
     *
     * @return True if recognizer is detecting glare, false otherwise.
     */
    @Override
    public boolean shouldDetectGlare() {
        return detectGlareNativeGet(getNativeContext());
    }

    private static native boolean detectGlareNativeGet(long nativeContext);
    private static native void detectGlareNativeSet(long nativeContext, boolean detectGlare);


    /**
     * Method for setting DPI resolution of extracted document face image.
     *
     * @param extractionDPI DPI resolution to use for extracting face image.
     */
    @Override
    public void setFaceImageDpi(int extractionDPI) {
        // The DPI is range-checked before it reaches native code. The native setter runs only if
        // checkDpiRange returns normally.
        DpiOptionsUtils.checkDpiRange(extractionDPI);
        faceImageDpiNativeSet(getNativeContext(), extractionDPI);
    }

    /**
     * Method for determining current DPI resolution of extracted face image.
     *
     * @return Current face image extraction DPI.
     */
    @Override
    public int getFaceImageDpi() {
        return faceImageDpiNativeGet(getNativeContext());
    }

    /**
     * Method for setting if encoded face image should be returned.
     *
     * @param encodeFaceImage True if encoded face image should be returned, otherwise false.
     */
    @Override
    public void setEncodeFaceImage(boolean encodeFaceImage) {
        // This writes the encode flag, which is separate from the flag set by setReturnFaceImage.
        encodeFaceImageNativeSet(getNativeContext(), encodeFaceImage);
    }

    /**
     * Method for determining if encoded face image should be returned.
     *
     * @return True if encoded face image should be returned, otherwise false.
     */
    @Override
    public boolean shouldEncodeFaceImage() {
        return encodeFaceImageNativeGet(getNativeContext());
    }

    /**
     * Sets whether face image should be returned
     *
     * @param returnFaceImage true if face image should be included in the result, false otherwise
     */
    @Override
    public void setReturnFaceImage(boolean returnFaceImage) {
        // The return flag is stored natively on its own, independent of the encode flag.
        returnFaceImageNativeSet(getNativeContext(), returnFaceImage);
    }

    /**
     * Returns if face image should be returned
     *
     * @return true if face image should be included in the result, false otherwise
     */
    @Override
    public boolean shouldReturnFaceImage() {
        return returnFaceImageNativeGet(getNativeContext());
    }

    @Override
    public int getFullDocumentImageDpi() {
        return fullDocumentImageDpiNativeGet(getNativeContext());
    }

    @Override
    public void setFullDocumentImageDpi(int fullDocumentImageDpi) {
        // Same DPI range check as setFaceImageDpi, applied before the native call.
        DpiOptionsUtils.checkDpiRange(fullDocumentImageDpi);
        fullDocumentImageDpiNativeSet(getNativeContext(), fullDocumentImageDpi);
    }

    @Override
    public void setFullDocumentImageExtensionFactors(ImageExtensionFactors fullDocumentImageExtensionFactors) {
        // The factors cross into native code as a float array produced at call time. A null
        // argument throws NullPointerException before any native call.
        fullDocumentImageExtensionFactorsNativeSet(getNativeContext(), fullDocumentImageExtensionFactors.serializeToArray());
    }

    @Override
    public ImageExtensionFactors getFullDocumentImageExtensionFactors() {
        // A new ImageExtensionFactors is built from the native float array on every call.
        return ImageExtensionFactors.createFromArray(fullDocumentImageExtensionFactorsNativeGet(getNativeContext()));
    }

    @Override
    public void setReturnFullDocumentImage(boolean returnFullDocumentImage) {
        // This writes the return flag, while setEncodeFullDocumentImage writes the separate encode
        // flag.
        returnFullDocumentImageNativeSet(getNativeContext(), returnFullDocumentImage);
    }

    @Override
    public boolean shouldReturnFullDocumentImage() {
        return returnFullDocumentImageNativeGet(getNativeContext());
    }

    @Override
    public void setEncodeFullDocumentImage(boolean encodeFullDocumentImage) {
        // This writes the encode flag, not the return flag set by setReturnFullDocumentImage.
        encodeFullDocumentImageNativeSet(getNativeContext(), encodeFullDocumentImage);
    }

    @Override
    public boolean shouldEncodeFullDocumentImage() {
        return encodeFullDocumentImageNativeGet(getNativeContext());
    }

    @Override
    public int getSignatureImageDpi() {
        return signatureImageDpiNativeGet(getNativeContext());
    }

    @Override
    public void setSignatureImageDpi(int signatureImageDpi) {
        // Same DPI range check as setFaceImageDpi, applied before the native call.
        DpiOptionsUtils.checkDpiRange(signatureImageDpi);
        signatureImageDpiNativeSet(getNativeContext(), signatureImageDpi);
    }

    @Override
    public void setReturnSignatureImage(boolean returnSignatureImage) {
        // This writes the return flag, while setEncodeSignatureImage writes the separate encode
        // flag.
        returnSignatureImageNativeSet(getNativeContext(), returnSignatureImage);
    }

    @Override
    public boolean shouldReturnSignatureImage() {
        return returnSignatureImageNativeGet(getNativeContext());
    }

    @Override
    public void setEncodeSignatureImage(boolean encodeSignatureImage) {
        // This writes the encode flag, not the return flag set by setReturnSignatureImage.
        encodeSignatureImageNativeSet(getNativeContext(), encodeSignatureImage);
    }

    @Override
    public boolean shouldEncodeSignatureImage() {
        return encodeSignatureImageNativeGet(getNativeContext());
    }

    /**
     * Determines whether address should be extracted.
     *
     * @return true if address will be extracted; false otherwise.
     */
    public boolean shouldExtractAddress() {
        // Each extract flag below is a single native boolean read or written directly, with no
        // validation on the Java side.
        return extractAddressNativeGet(getNativeContext());
    }

    /**
     * Sets whether address should be extracted.
     *
     * @param extractAddress true if address should be extracted; false otherwise.
     */
    public void setExtractAddress(boolean extractAddress) {
        extractAddressNativeSet(getNativeContext(), extractAddress);
    }

    /**
     * Determines whether authority should be extracted.
     *
     * @return true if authority will be extracted; false otherwise.
     */
    public boolean shouldExtractAuthority() {
        return extractAuthorityNativeGet(getNativeContext());
    }

    /**
     * Sets whether authority should be extracted.
     *
     * @param extractAuthority true if authority should be extracted; false otherwise.
     */
    public void setExtractAuthority(boolean extractAuthority) {
        extractAuthorityNativeSet(getNativeContext(), extractAuthority);
    }

    /**
     * Determines whether can number should be extracted.
     *
     * @return true if can number will be extracted; false otherwise.
     */
    public boolean shouldExtractCanNumber() {
        return extractCanNumberNativeGet(getNativeContext());
    }

    /**
     * Sets whether can number should be extracted.
     *
     * @param extractCanNumber true if can number should be extracted; false otherwise.
     */
    public void setExtractCanNumber(boolean extractCanNumber) {
        extractCanNumberNativeSet(getNativeContext(), extractCanNumber);
    }

    /**
     * Determines whether colour of eyes should be extracted.
     *
     * @return true if colour of eyes will be extracted; false otherwise.
     */
    public boolean shouldExtractColourOfEyes() {
        return extractColourOfEyesNativeGet(getNativeContext());
    }

    /**
     * Sets whether colour of eyes should be extracted.
     *
     * @param extractColourOfEyes true if colour of eyes should be extracted; false otherwise.
     */
    public void setExtractColourOfEyes(boolean extractColourOfEyes) {
        extractColourOfEyesNativeSet(getNativeContext(), extractColourOfEyes);
    }

    /**
     * Determines whether date of expiry should be extracted.
     *
     * @return true if date of expiry will be extracted; false otherwise.
     */
    public boolean shouldExtractDateOfExpiry() {
        return extractDateOfExpiryNativeGet(getNativeContext());
    }

    /**
     * Sets whether date of expiry should be extracted.
     *
     * @param  extractDateOfExpiry true if date of expiry should be extracted; false otherwise.
     */
    public void setExtractDateOfExpiry(boolean extractDateOfExpiry) {
        extractDateOfExpiryNativeSet(getNativeContext(), extractDateOfExpiry);
    }

    /**
     * Determines whether date of issue should be extracted.
     *
     * @return true if date of issue will be extracted; false otherwise.
     */
    public boolean shouldExtractDateOfIssue() {
        return extractDateOfIssueNativeGet(getNativeContext());
    }

    /**
     * Sets whether date of issue should be extracted.
     *
     * @param  extractDateOfIssue true if date of issue should be extracted; false otherwise.
     */
    public void setExtractDateOfIssue(boolean extractDateOfIssue) {
        extractDateOfIssueNativeSet(getNativeContext(), extractDateOfIssue);
    }

    /**
     * Determines whether document number should be extracted.
     *
     * @return true if document number will be extracted; false otherwise.
     */
    public boolean shouldExtractDocumentNumber() {
        return extractDocumentNumberNativeGet(getNativeContext());
    }

    /**
     * Sets whether document number should be extracted.
     *
     * @param  extractDocumentNumber true if document number should be extracted; false otherwise.
     */
    public void setExtractDocumentNumber(boolean extractDocumentNumber) {
        extractDocumentNumberNativeSet(getNativeContext(), extractDocumentNumber);
    }

    /**
     * Determines whether given name should be extracted.
     *
     * @return true if given name will be extracted; false otherwise.
     */
    public boolean shouldExtractGivenName() {
        return extractGivenNameNativeGet(getNativeContext());
    }

    /**
     * Sets whether given name should be extracted.
     *
     * @param  extractGivenName true if given name should be extracted; false otherwise.
     */
    public void setExtractGivenName(boolean extractGivenName) {
        // This flag is distinct from the one set by setExtractGivenNames, and the two are stored
        // and read separately.
        extractGivenNameNativeSet(getNativeContext(), extractGivenName);
    }

    /**
     * Determines whether given names should be extracted.
     *
     * @return true if given names will be extracted; false otherwise.
     */
    public boolean shouldExtractGivenNames() {
        return extractGivenNamesNativeGet(getNativeContext());
    }

    /**
     * Sets whether given names should be extracted.
     *
     * @param  extractGivenNames true if given names should be extracted; false otherwise.
     */
    public void setExtractGivenNames(boolean extractGivenNames) {
        // This is a separate native flag from setExtractGivenName, and changing one leaves the
        // other as it was.
        extractGivenNamesNativeSet(getNativeContext(), extractGivenNames);
    }

    /**
     * Determines whether height should be extracted.
     *
     * @return true if height will be extracted; false otherwise.
     */
    public boolean shouldExtractHeight() {
        return extractHeightNativeGet(getNativeContext());
    }

    /**
     * Sets whether height should be extracted.
     *
     * @param  extractHeight true if height should be extracted; false otherwise.
     */
    public void setExtractHeight(boolean extractHeight) {
        extractHeightNativeSet(getNativeContext(), extractHeight);
    }

    /**
     * Determines whether nationality should be extracted.
     *
     * @return true if nationality will be extracted; false otherwise.
     */
    public boolean shouldExtractNationality() {
        return extractNationalityNativeGet(getNativeContext());
    }

    /**
     * Sets whether nationality should be extracted.
     *
     * @param  extractNationality true if nationality should be extracted; false otherwise.
     */
    public void setExtractNationality(boolean extractNationality) {
        extractNationalityNativeSet(getNativeContext(), extractNationality);
    }

    /**
     * Determines whether place of birth should be extracted.
     *
     * @return true if place of birth will be extracted; false otherwise.
     */
    public boolean shouldExtractPlaceOfBirth() {
        return extractPlaceOfBirthNativeGet(getNativeContext());
    }

    /**
     * Sets whether place of birth should be extracted.
     *
     * @param  extractPlaceOfBirth true if place of birth should be extracted; false otherwise.
     */
    public void setExtractPlaceOfBirth(boolean extractPlaceOfBirth) {
        extractPlaceOfBirthNativeSet(getNativeContext(), extractPlaceOfBirth);
    }

    /**
     * Determines whether surname should be extracted.
     *
     * @return true if surname will be extracted; false otherwise.
     */
    public boolean shouldExtractSurname() {
        return extractSurnameNativeGet(getNativeContext());
    }

    /**
     * Sets whether surname should be extracted.
     *
     * @param  extractSurname true if surname should be extracted; false otherwise.
     */
    public void setExtractSurname(boolean extractSurname) {
        extractSurnameNativeSet(getNativeContext(), extractSurname);
    }

    /**
     * Each native pair reads and writes one setting of the recognizer addressed by nativeContext.
     */
    private static native boolean encodeFaceImageNativeGet(long nativeContext);
    private static native void encodeFaceImageNativeSet(long nativeContext, boolean encodeFaceImage);

    private static native int faceImageDpiNativeGet(long nativeContext);
    private static native void faceImageDpiNativeSet(long nativeContext, int faceImageDpi);

    private static native boolean returnFaceImageNativeGet(long nativeContext);
    private static native void returnFaceImageNativeSet(long nativeContext, boolean returnFaceImage);

    private static native int fullDocumentImageDpiNativeGet(long nativeContext);
    private static native void fullDocumentImageDpiNativeSet(long nativeContext, int fullDocumentImageDpi);
    /**
     * Extension factors pass through JNI only as a float array. ImageExtensionFactors converts
     * that array in both directions.
     */
    private static native float[] fullDocumentImageExtensionFactorsNativeGet(long nativeContext);
    private static native void fullDocumentImageExtensionFactorsNativeSet(long nativeContext, float[] fullDocumentImageExtensionFactors);
    private static native boolean returnFullDocumentImageNativeGet(long nativeContext);
    private static native void returnFullDocumentImageNativeSet(long nativeContext, boolean returnFullDocumentImage);
    private static native boolean encodeFullDocumentImageNativeGet(long nativeContext);
    private static native void encodeFullDocumentImageNativeSet(long nativeContext, boolean encodeFullDocumentImage);

    private static native int signatureImageDpiNativeGet(long nativeContext);
    private static native void signatureImageDpiNativeSet(long nativeContext, int signatureImageDpi);
    private static native boolean returnSignatureImageNativeGet(long nativeContext);
    private static native void returnSignatureImageNativeSet(long nativeContext, boolean returnSignatureImage);
    private static native boolean encodeSignatureImageNativeGet(long nativeContext);
    private static native void encodeSignatureImageNativeSet(long nativeContext, boolean encodeSignatureImage);

    private static native boolean extractAddressNativeGet(long nativeContext);
    private static native void extractAddressNativeSet(long nativeContext, boolean extractAddress);
    private static native boolean extractAuthorityNativeGet(long nativeContext);
    private static native void extractAuthorityNativeSet(long nativeContext, boolean extractAuthority);
    private static native boolean extractCanNumberNativeGet(long nativeContext);
    private static native void extractCanNumberNativeSet(long nativeContext, boolean extractCanNumber);
    private static native boolean extractColourOfEyesNativeGet(long nativeContext);
    private static native void extractColourOfEyesNativeSet(long nativeContext, boolean extractColourOfEyes);
    private static native boolean extractDateOfExpiryNativeGet(long nativeContext);
    private static native void extractDateOfExpiryNativeSet(long nativeContext, boolean extractDateOfExpiry);
    private static native boolean extractDateOfIssueNativeGet(long nativeContext);
    private static native void extractDateOfIssueNativeSet(long nativeContext, boolean extractDateOfIssue);
    private static native boolean extractDocumentNumberNativeGet(long nativeContext);
    private static native void extractDocumentNumberNativeSet(long nativeContext, boolean extractDocumentNumber);
    private static native boolean extractGivenNameNativeGet(long nativeContext);
    private static native void extractGivenNameNativeSet(long nativeContext, boolean extractGivenName);
    private static native boolean extractGivenNamesNativeGet(long nativeContext);
    private static native void extractGivenNamesNativeSet(long nativeContext, boolean extractGivenNames);
    private static native boolean extractHeightNativeGet(long nativeContext);
    private static native void extractHeightNativeSet(long nativeContext, boolean extractHeight);
    private static native boolean extractNationalityNativeGet(long nativeContext);
    private static native void extractNationalityNativeSet(long nativeContext, boolean extractNationality);
    private static native boolean extractPlaceOfBirthNativeGet(long nativeContext);
    private static native void extractPlaceOfBirthNativeSet(long nativeContext, boolean extractPlaceOfBirth);
    private static native boolean extractSurnameNativeGet(long nativeContext);
    private static native void extractSurnameNativeSet(long nativeContext, boolean extractSurname);
}

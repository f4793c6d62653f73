/*
 * Configures and reads a native document recognizer that scans both sides of a card, holding no
 * Java-side settings of its own. Every setter and getter passes the handle from getNativeContext()
 * to a static native function, so all state lives in the native object behind that handle. The
 * nested Result is created from the result context of the recognizer's native object and fetches
 * each text field, date and image from it on demand. Parcel support turns native state into a byte
 * array and writes it back into a newly constructed native object. The static initializer loads
 * the native library before any native method is called.
 */
package com.microblink.blinkid.entities.recognizers.blinkid.jordan;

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
import com.microblink.blinkid.entities.recognizers.blinkid.imageoptions.dpi.DpiOptionsUtils;
import com.microblink.blinkid.entities.recognizers.blinkid.imageoptions.dpi.FaceImageDpiOptions;
import com.microblink.blinkid.entities.recognizers.blinkid.imageoptions.dpi.FullDocumentImageDpiOptions;
import com.microblink.blinkid.entities.recognizers.blinkid.imageoptions.encode.EncodeFaceImageOptions;
import com.microblink.blinkid.entities.recognizers.blinkid.imageoptions.encode.EncodeFullDocumentImagesOptions;
import com.microblink.blinkid.entities.recognizers.blinkid.imageoptions.extension.FullDocumentImageExtensionOptions;
import com.microblink.blinkid.entities.recognizers.blinkid.imageoptions.extension.ImageExtensionFactors;
import com.microblink.blinkid.entities.recognizers.blinkid.imageresult.CombinedFullDocumentImageResult;
import com.microblink.blinkid.entities.recognizers.blinkid.imageresult.EncodedCombinedFullDocumentImageResult;
import com.microblink.blinkid.entities.recognizers.blinkid.imageresult.EncodedFaceImageResult;
import com.microblink.blinkid.entities.recognizers.blinkid.imageresult.FaceImageResult;
import com.microblink.blinkid.entities.settings.GlareDetectorOptions;
import com.microblink.blinkid.image.Image;
import com.microblink.blinkid.image.ImageBuilder;
import com.microblink.blinkid.results.date.Date;
import com.microblink.blinkid.secured.NativeLibraryLoader;

/**
 * Recognizer for Jordan documents, scanning both sides of the document.
 */
@Deprecated
public final class JordanCombinedRecognizer extends
        Recognizer<JordanCombinedRecognizer.Result>
        implements CombinedRecognizer, GlareDetectorOptions, FaceImageOptions,
        FaceImageDpiOptions, EncodeFaceImageOptions, FullDocumentImageOptions,
        FullDocumentImageDpiOptions, FullDocumentImageExtensionOptions,
        EncodeFullDocumentImagesOptions {

    @Override
    public void consumeResultFrom(Entity other) {
        // Consuming from itself returns at once, so the native merge never gets this recognizer's
        // own result as its source.
        if (this == other) {
            return;
        } else if (other instanceof JordanCombinedRecognizer) {
            // The second argument is the other recognizer's Result context, not its recognizer
            // context, so the native side merges result data only.
            nativeConsumeResult(getNativeContext(), other.getResult().getNativeContext());
        } else {
            // A null argument also lands here, because null is not an instance of any class, so it
            // gets an IllegalArgumentException rather than a NullPointerException.
            throw new IllegalArgumentException("Parameter type has to be JordanCombinedRecognizer");
        }
    }

    @Override
    public CombinedResult getCombinedResult() {
        // Returns the same Result object as getResult(), seen through the CombinedResult
        // interface.
        return getResult();
    }

    @Override
    public int getFaceImageDpi() {
        return faceImageDpiNativeGet(getNativeContext());
    }

    @Override
    public int getFullDocumentImageDpi() {
        return fullDocumentImageDpiNativeGet(getNativeContext());
    }

    @Override
   public ImageExtensionFactors getFullDocumentImageExtensionFactors() {
    // The native side returns the factors as a flat float array, which createFromArray turns back
    // into an object, mirroring serializeToArray in the setter.
    return ImageExtensionFactors.createFromArray(fullDocumentImageExtensionFactorsNativeGet(getNativeContext()));
    }

    // BEGIN FREE NATIVE RESOURCES
    @Override
    protected final void destruct(long nativeContext) {
        // Frees the native recognizer for the given handle through nativeDestruct.
        nativeDestruct(nativeContext);
    }
    // END FREE NATIVE RESOURCES

    @Override
    public void setDetectGlare(boolean detectGlare) {
        // Setters write straight into the native object with no Java cache, so the matching getter
        // always reads back what the native side stores.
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

    /**
     * The four extract flags are specific to this recognizer rather than interface methods, and
     * they follow the same native set/get pattern as the others.
     */
    public void setExtractDateOfBirth(boolean extractDateOfBirth) {
        extractDateOfBirthNativeSet(getNativeContext(), extractDateOfBirth);
    }

    public void setExtractFullName(boolean extractFullName) {
        extractFullNameNativeSet(getNativeContext(), extractFullName);
    }

    public void setExtractName(boolean extractName) {
        extractNameNativeSet(getNativeContext(), extractName);
    }

    public void setExtractSex(boolean extractSex) {
        extractSexNativeSet(getNativeContext(), extractSex);
    }

    @Override
    public void setFaceImageDpi(int dpi) {
        // DpiOptionsUtils.checkDpiRange is called before the native write, and the full-document
        // DPI setter below applies the same check.
        DpiOptionsUtils.checkDpiRange(dpi);
        faceImageDpiNativeSet(getNativeContext(), dpi);
    }

    @Override
    public void setFullDocumentImageDpi(int dpi) {
        DpiOptionsUtils.checkDpiRange(dpi);
        fullDocumentImageDpiNativeSet(getNativeContext(), dpi);
    }

    @Override
    public void setFullDocumentImageExtensionFactors(ImageExtensionFactors imageExtensionFactors) {
        // The factors are flattened to a float array for the native call, and a null argument
        // fails with a NullPointerException before any native code runs.
        this.fullDocumentImageExtensionFactorsNativeSet(getNativeContext(),
                imageExtensionFactors.serializeToArray());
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
    public boolean shouldDetectGlare() {
        // Like every getter here, this reads the current native value on each call instead of a
        // stored field.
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

    public boolean shouldExtractDateOfBirth() {
        return extractDateOfBirthNativeGet(getNativeContext());
    }

    public boolean shouldExtractFullName() {
        return extractFullNameNativeGet(getNativeContext());
    }

    public boolean shouldExtractName() {
        return extractNameNativeGet(getNativeContext());
    }

    public boolean shouldExtractSex() {
        return extractSexNativeGet(getNativeContext());
    }

    @Override
    public boolean shouldReturnFaceImage() {
        return returnFaceImageNativeGet(getNativeContext());
    }

    @Override
    public boolean shouldReturnFullDocumentImage() {
        return returnFullDocumentImageNativeGet(getNativeContext());
    }

    // <editor-fold desc="Parcelable support">
    @Override
    protected final byte[] serialize() {
        // The whole native configuration is captured as one opaque byte array for parceling.
        return nativeSerialize(getNativeContext());
    }

    @Override
    protected final void deserialize(byte[] data) {
        // Writes the bytes into an existing native object, so a handle must already be
        // constructed, as CREATOR does first.
        nativeDeserialize(getNativeContext(), data);
    }

    /**
     * Parcelable creator used by Android to rebuild recognizers from a Parcel.
     */
    public static final Parcelable.Creator<JordanCombinedRecognizer> CREATOR =
            new Parcelable.Creator<JordanCombinedRecognizer>() {

                @Override
                public JordanCombinedRecognizer createFromParcel(Parcel source) {
                    // A fresh native recognizer is built first, and the parcel travels with that
                    // handle through the package-private and private constructors to the base
                    // class.
                    return new JordanCombinedRecognizer(source, nativeConstruct());
                }

                @Override
                public JordanCombinedRecognizer[] newArray(int size) {
                    // Returns an array of the given size whose elements are all null.
                    return new JordanCombinedRecognizer[size];
                }
            };

    // </editor-fold>

	public JordanCombinedRecognizer() {
		// Each no-argument instance gets its own newly constructed native recognizer.
		this(nativeConstruct());
	}
	@Override
    public JordanCombinedRecognizer clone() {
        // nativeCopy duplicates the native settings into a new handle, and the new instance gets
        // its own Result bound to that copy.
        return new JordanCombinedRecognizer(nativeCopy(getNativeContext()));
    }
    JordanCombinedRecognizer(Parcel source, long nativeContext) {
        // Swaps the argument order to reach the private (long, Parcel) constructor, which is the
        // one that hands the parcel to the base class.
        this(nativeContext, source);
    }
    private JordanCombinedRecognizer(long nativeContext) {
        // The Result wraps the result context owned by this recognizer's native object, so it
        // reads what this recognizer produced.
        super(nativeContext, new Result(Entity.nativeGetNativeResultContext(nativeContext)));
    }
    private JordanCombinedRecognizer(long nativeContext, Parcel source) {
        super(nativeContext, new Result(Entity.nativeGetNativeResultContext(nativeContext)), source);
    }

    static {
        // Runs once at class initialization, before the constructors, CREATOR or clone can reach a
        // native method.
        NativeLibraryLoader.loadLibrary();
    }

    /**
     * The second handle is a Result native context, as supplied by consumeResultFrom.
     */
    private static native void nativeConsumeResult(long nativeContext, long resultNativeContext);

    private static native long nativeConstruct();

    private static native long nativeCopy(long source);

    private static native void detectGlareNativeSet(long nativeContext, boolean detectGlare);

    private static native boolean detectGlareNativeGet(long nativeContext);

    private static native void encodeFaceImageNativeSet(long nativeContext, boolean encodeFaceImage);

    private static native boolean encodeFaceImageNativeGet(long nativeContext);

    private static native void encodeFullDocumentImageNativeSet(long nativeContext, boolean encodeFullDocumentImage);

    private static native boolean encodeFullDocumentImageNativeGet(long nativeContext);

    private static native void extractDateOfBirthNativeSet(long nativeContext, boolean extractDateOfBirth);

    private static native boolean extractDateOfBirthNativeGet(long nativeContext);

    private static native void extractFullNameNativeSet(long nativeContext, boolean extractFullName);

    private static native boolean extractFullNameNativeGet(long nativeContext);

    private static native void extractNameNativeSet(long nativeContext, boolean extractName);

    private static native boolean extractNameNativeGet(long nativeContext);

    private static native void extractSexNativeSet(long nativeContext, boolean extractSex);

    private static native boolean extractSexNativeGet(long nativeContext);

    private static native void faceImageDpiNativeSet(long nativeContext, int faceImageDpi);

    private static native int faceImageDpiNativeGet(long nativeContext);

    private static native void fullDocumentImageDpiNativeSet(long nativeContext, int fullDocumentImageDpi);

    private static native int fullDocumentImageDpiNativeGet(long nativeContext);

    /**
     * Factors cross the native boundary as a flat float array in the layout ImageExtensionFactors
     * defines.
     */
    private static native void fullDocumentImageExtensionFactorsNativeSet(long nativeContext, float[] factors);

    private static native float[] fullDocumentImageExtensionFactorsNativeGet(long nativeContext);

    private static native void returnFaceImageNativeSet(long nativeContext, boolean returnFaceImage);

    private static native boolean returnFaceImageNativeGet(long nativeContext);

    private static native void returnFullDocumentImageNativeSet(long nativeContext, boolean returnFullDocumentImage);

    private static native boolean returnFullDocumentImageNativeGet(long nativeContext);

    /**
     * Static native methods take the handle explicitly, so they need no instance state beyond the
     * long.
     */
    private static native void nativeDestruct(long nativeContext);

    private static native void nativeDeserialize(long nativeContext, byte[] data);

    private static native byte[] nativeSerialize(long nativeContext);

    /**
     * Result object used to encapsulate result data of {@link JordanCombinedRecognizer}.
     */
    public static final class Result extends Recognizer.Result implements CombinedResult, CombinedDataMatchResult,
            FaceImageResult, EncodedFaceImageResult, CombinedFullDocumentImageResult, EncodedCombinedFullDocumentImageResult {

        /**
         * The handle can come from a recognizer's result context, from Result.nativeConstruct in
         * CREATOR, or from nativeCopy in clone.
         */
        protected Result(long nativeContext) {
            super(nativeContext);
        }

        // <editor-fold desc="Parcelable support">
        @Override
        protected final byte[] serialize() {
            // Serializes only the native result state, separately from the recognizer's settings.
            return nativeSerialize(getNativeContext());
        }

        @Override
        protected final void deserialize(byte[] data) {
            nativeDeserialize(getNativeContext(), data);
        }

        public static final Parcelable.Creator<Result> CREATOR =
                new Parcelable.Creator<Result>() {

                    @Override
                    public Result createFromParcel(Parcel source) {
                        // A standalone native result is constructed first, and readFromParcel is
                        // then called to fill it from the parcel.
                        Result result = new Result(Result.nativeConstruct());
                        result.readFromParcel(source);
                        return result;
                    }

                    @Override
                    public Result[] newArray(int size) {
                        // Returns a null-filled array of the requested size.
                        return new Result[size];
                    }
                };

        @Override
        protected final void destruct(long nativeContext) {
            // Frees the native result for the given handle.
            nativeDestruct(nativeContext);
        }
        // </editor-fold>

        @Override
        public Result clone() {
            // Produces a Result over a native copy, so the clone has its own handle rather than
            // sharing this one.
            return new Result(nativeCopy(getNativeContext()));
        }

        /**
         * Gets recognized date of birth.
         *
         * @return recognized {@link com.microblink.blinkid.results.date.Date} object.
         */
        public Date getDateOfBirth() {
            // The native side returns a ready Date object, so no conversion happens in Java.
            return dateOfBirthNativeGet(getNativeContext());
        }

        /**
         * Gets recognized date of expiry.
         *
         * @return recognized {@link com.microblink.blinkid.results.date.Date} object.
         */
        public Date getDateOfExpiry() {
            return dateOfExpiryNativeGet(getNativeContext());
        }

        @Override
        public DataMatchState getDocumentDataMatch() {
            // The native value is used as an ordinal into DataMatchState.values(); for example, 0
            // gives the first declared constant, and a value at or past the number of constants
            // throws ArrayIndexOutOfBoundsException.
            return DataMatchState.values()[documentDataMatchNativeGet(getNativeContext())];
        }

        /**
         * Gets recognized document number.
         *
         * @return document number.
         */
        public String getDocumentNumber() {
            // Text fields come back as native-built strings with no Java-side processing.
            return documentNumberNativeGet(getNativeContext());
        }

        @Override
        public byte[] getEncodedBackFullDocumentImage() {
            // Encoded images are returned as raw native bytes, without the Image wrapping used by
            // the image getters.
            return encodedBackFullDocumentImageNativeGet(getNativeContext());
        }

        @Override
        public byte[] getEncodedFaceImage() {
            return encodedFaceImageNativeGet(getNativeContext());
        }

        @Override
        public byte[] getEncodedFrontFullDocumentImage() {
            return encodedFrontFullDocumentImageNativeGet(getNativeContext());
        }

        @Override
        public Image getFaceImage() {
            // The native getter returns an image pointer in a long, with 0 meaning no image.
            long imagePtr = faceImageNativeGet(getNativeContext());
            if (imagePtr != 0) {
                // A non-zero pointer is wrapped through ImageBuilder together with this Result.
                return ImageBuilder.buildImageFromNativeContext(imagePtr, true, this);
            }
            // For example, a pointer of 0 skips the builder and the caller receives null.
            return null;
        }

        @Override
        public Image getFullDocumentBackImage() {
            // The back image follows the same pointer rule as the face image: 0 yields null.
            long imagePtr = fullDocumentBackImageNativeGet(getNativeContext());
            if (imagePtr != 0) {
                return ImageBuilder.buildImageFromNativeContext(imagePtr, true, this);
            }
            return null;
        }

        @Override
        public Image getFullDocumentFrontImage() {
            // The front image follows the same pointer rule: 0 yields null, anything else is
            // wrapped.
            long imagePtr = fullDocumentFrontImageNativeGet(getNativeContext());
            if (imagePtr != 0) {
                return ImageBuilder.buildImageFromNativeContext(imagePtr, true, this);
            }
            return null;
        }

        /**
         * Gets recognized issuing authority.
         *
         * @return issuing authority.
         */
        public String getIssuedBy() {
            return issuedByNativeGet(getNativeContext());
        }

        /**
         * Gets recognized name of the document holder.
         *
         * @return name of document holder.
         */
        public String getName() {
            return nameNativeGet(getNativeContext());
        }

        /**
         * Gets recognized national number.
         *
         * @return national number.
         */
        public String getNationalNumber() {
            return nationalNumberNativeGet(getNativeContext());
        }

        /**
         * Gets recognized nationality.
         *
         * @return nationality of document holder.
         */
        public String getNationality() {
            return nationalityNativeGet(getNativeContext());
        }

        /**
         * Gets recognized sex.
         *
         * @return sex of document holder.
         */
        public String getSex() {
            return sexNativeGet(getNativeContext());
        }

        /**
         * Checks if all MRZ fields are verified or not.
         *
         * @return <code>true</code> if all fields are verified, <code>false</code> otherwise.
         */
        public boolean isMrzVerified() {
            // Reads the native verification flag on each call.
            return mrzVerifiedNativeGet(getNativeContext());
        }

        @Override
        public boolean isScanningFirstSideDone() {
            // Part of CombinedResult; reports whether the native side has finished scanning the
            // first side.
            return scanningFirstSideDoneNativeGet(getNativeContext());
        }

        @Override
        public String toString() {
            // Returns a fixed label and includes none of the recognized field values.
            return "Jordan Combined Recognizer";
        }

        /**
         * Result keeps its own set of lifecycle natives, separate from the recognizer's methods
         * with the same names.
         */
        private static native long nativeConstruct();

        private static native long nativeCopy(long source);

        private static native void nativeDeserialize(long nativeContext, byte[] data);

        private static native void nativeDestruct(long nativeContext);

        private static native byte[] nativeSerialize(long nativeContext);

        private static native boolean scanningFirstSideDoneNativeGet(long nativeContext);

        private static native String nameNativeGet(long nativeContext);

        private static native String sexNativeGet(long nativeContext);

        private static native String documentNumberNativeGet(long nativeContext);

        /**
         * Returns an int ordinal that getDocumentDataMatch maps onto DataMatchState.
         */
        private static native int documentDataMatchNativeGet(long nativeContext);

        private static native String nationalNumberNativeGet(long nativeContext);

        private static native String nationalityNativeGet(long nativeContext);

        private static native String issuedByNativeGet(long nativeContext);

        private static native boolean mrzVerifiedNativeGet(long nativeContext);

        private static native Date dateOfBirthNativeGet(long nativeContext);

        private static native Date dateOfExpiryNativeGet(long nativeContext);

        /**
         * The three image natives return pointers as longs rather than Java objects, which the
         * getters check against 0.
         */
        private static native long fullDocumentFrontImageNativeGet(long nativeContext);

        private static native long fullDocumentBackImageNativeGet(long nativeContext);

        private static native long faceImageNativeGet(long nativeContext);

        private static native byte[] encodedFrontFullDocumentImageNativeGet(long nativeContext);

        private static native byte[] encodedBackFullDocumentImageNativeGet(long nativeContext);

        private static native byte[] encodedFaceImageNativeGet(long nativeContext);
    }

    /**
     * Names of result fields used for verification.
     */
    public static final class VerificationConstants {
        /**
         * Each value is the name of a Result getter without its get or is prefix, for example
         * getIssuedBy gives "issuedBy" and isMrzVerified gives "mrzVerified"; there is exactly one
         * constant for each of the 17 result getters.
         */
        public static final String IssuedBy = "issuedBy";
        public static final String DateOfExpiry = "dateOfExpiry";
        public static final String DateOfBirth = "dateOfBirth";
        public static final String Name = "name";
        public static final String Sex = "sex";
        public static final String DocumentNumber = "documentNumber";
        /**
         * Names the field behind getDocumentDataMatch, which holds a DataMatchState value rather
         * than a string.
         */
        public static final String DocumentDataMatch = "documentDataMatch";
        public static final String NationalNumber = "nationalNumber";
        public static final String Nationality = "nationality";
        public static final String FullDocumentFrontImage = "fullDocumentFrontImage";
        public static final String FullDocumentBackImage = "fullDocumentBackImage";
        public static final String FaceImage = "faceImage";
        public static final String EncodedFrontFullDocumentImage = "encodedFrontFullDocumentImage";
        public static final String EncodedBackFullDocumentImage = "encodedBackFullDocumentImage";
        public static final String EncodedFaceImage = "encodedFaceImage";
        /**
         * Names the flag that CombinedResult exposes through isScanningFirstSideDone.
         */
        public static final String ScanningFirstSideDone = "scanningFirstSideDone";
        public static final String MrzVerified = "mrzVerified";
    }
}

/*
 * Java-side wrapper for a native recognizer that reads a two-sided identity document with MRZ,
 * face image, names, dates and national register number. Every setting and result field lives in
 * native memory reached through a long context handle, and each Java getter or setter forwards to
 * a static native method with that handle. The recognizer's constructors build the nested Result
 * from the recognizer's own native result context. The recognizer and its Result therefore share
 * one native state that scanning fills in. Both classes support parceling, cloning through native
 * copies, byte serialization and native destruction through the Recognizer base types.
 */
package com.microblink.blinkid.entities.recognizers.blinkid.belgium;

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

@Deprecated
public final class BelgiumCombinedRecognizer extends Recognizer<BelgiumCombinedRecognizer.Result> implements CombinedRecognizer, GlareDetectorOptions, FaceImageOptions, FaceImageDpiOptions, EncodeFaceImageOptions, FullDocumentImageOptions, FullDocumentImageDpiOptions, FullDocumentImageExtensionOptions, EncodeFullDocumentImagesOptions {

    /**
     * Read-only view over a native result context. Every getter queries native memory when it is
     * called, so values reflect the current native state rather than a snapshot taken when the
     * object was built.
     */
    public static final class Result extends Recognizer.Result implements CombinedResult, CombinedDataMatchResult, FaceImageResult, EncodedFaceImageResult, CombinedFullDocumentImageResult, EncodedCombinedFullDocumentImageResult {

        /**
         * Allocates a fresh native result with nativeConstruct before reading the parcel, so
         * readFromParcel has a native context to act on.
         */
        public static final Parcelable.Creator<Result> CREATOR = new Parcelable.Creator<Result>() {
            @Override
            public Result createFromParcel(Parcel parcel) {
                Result result = new Result(nativeConstruct());
                result.readFromParcel(parcel);
                return result;
            }

            @Override
            public Result[] newArray(int size) {
                return new Result[size];
            }
        };

        @Override
        public boolean isScanningFirstSideDone() {
            return scanningFirstSideDoneNativeGet(getNativeContext());
        }

        @Override
        public DataMatchState getDocumentDataMatch() {
            // The native int is used directly as an index into DataMatchState.values(), so native
            // codes must follow the enum's declaration order. For example, a returned 1 selects
            // the second declared constant. A value outside the enum's range throws
            // ArrayIndexOutOfBoundsException.
            return DataMatchState.values()[documentDataMatchNativeGet(getNativeContext())];
        }

        @Override
        public Image getFullDocumentFrontImage() {
            // A zero handle means native code holds no front image, so null is returned instead of
            // building an Image. The back and face image getters follow the same rule.
            long imageNativeContext = fullDocumentFrontImageNativeGet(getNativeContext());
            if (imageNativeContext != 0) {
                return ImageBuilder.buildImageFromNativeContext(imageNativeContext, true, this);
            }
            return null;
        }

        @Override
        public Image getFullDocumentBackImage() {
            long imageNativeContext = fullDocumentBackImageNativeGet(getNativeContext());
            if (imageNativeContext != 0) {
                return ImageBuilder.buildImageFromNativeContext(imageNativeContext, true, this);
            }
            return null;
        }

        @Override
        public byte[] getEncodedFrontFullDocumentImage() {
            // The native byte array is returned as is; there is no null or emptiness check on this
            // side.
            return encodedFrontFullDocumentImageNativeGet(getNativeContext());
        }

        @Override
        public byte[] getEncodedBackFullDocumentImage() {
            return encodedBackFullDocumentImageNativeGet(getNativeContext());
        }

        @Override
        public Image getFaceImage() {
            long imageNativeContext = faceImageNativeGet(getNativeContext());
            if (imageNativeContext != 0) {
                return ImageBuilder.buildImageFromNativeContext(imageNativeContext, true, this);
            }
            return null;
        }

        @Override
        public byte[] getEncodedFaceImage() {
            return encodedFaceImageNativeGet(getNativeContext());
        }

        public boolean isMrzVerified() {
            return mrzVerifiedNativeGet(getNativeContext());
        }

        public String getFirstName() {
            return firstNameNativeGet(getNativeContext());
        }

        public String getLastName() {
            return lastNameNativeGet(getNativeContext());
        }

        public String getCardNumber() {
            return cardNumberNativeGet(getNativeContext());
        }

        /**
         * The Date object comes straight from native code, with no conversion in Java.
         */
        public Date getDateOfBirth() {
            return dateOfBirthNativeGet(getNativeContext());
        }

        public Date getDateOfExpiry() {
            return dateOfExpiryNativeGet(getNativeContext());
        }

        public String getNationality() {
            return nationalityNativeGet(getNativeContext());
        }

        public String getSex() {
            return sexNativeGet(getNativeContext());
        }

        public String getNationalRegisterNumber() {
            return nationalRegisterNumberNativeGet(getNativeContext());
        }

        public String getIssuedBy() {
            return issuedByNativeGet(getNativeContext());
        }

        /**
         * Wraps an existing native result handle. It is called by the parcel CREATOR, by clone and
         * by the recognizer constructors.
         */
        protected Result(long nativeContext) {
            super(nativeContext);
        }

        /**
         * Serialization and deserialization both delegate to native code with this result's own
         * context.
         */
        @Override
        protected final byte[] serialize() {
            return nativeSerialize(getNativeContext());
        }

        private static native long nativeConstruct();

        private static native byte[] nativeSerialize(long nativeContext);

        @Override
        protected final void deserialize(byte[] bytes) {
            nativeDeserialize(getNativeContext(), bytes);
        }

        /**
         * Takes the handle as a parameter instead of calling getNativeContext, and passes it to
         * nativeDestruct.
         */
        @Override
        protected final void destruct(long nativeContext) {
            nativeDestruct(nativeContext);
        }

        /**
         * nativeCopy duplicates the native result, and the new Result wraps that new handle rather
         * than this one's.
         */
        @Override
        public Result clone() {
            return new Result(nativeCopy(getNativeContext()));
        }

        @Override
        public String toString() {
            // A fixed label; it includes no scanned data.
            return "Belgium Combined Recognizer";
        }

        private static native long nativeCopy(long nativeContext);

        private static native void nativeDestruct(long nativeContext);

        /**
         * Each static native getter takes the result's handle and reads one field from native
         * memory.
         */
        private static native boolean scanningFirstSideDoneNativeGet(long nativeContext);

        private static native int documentDataMatchNativeGet(long nativeContext);

        private static native long fullDocumentFrontImageNativeGet(long nativeContext);

        private static native long fullDocumentBackImageNativeGet(long nativeContext);

        private static native byte[] encodedFrontFullDocumentImageNativeGet(long nativeContext);

        private static native byte[] encodedBackFullDocumentImageNativeGet(long nativeContext);

        private static native boolean mrzVerifiedNativeGet(long nativeContext);

        private static native String firstNameNativeGet(long nativeContext);

        private static native String lastNameNativeGet(long nativeContext);

        private static native String cardNumberNativeGet(long nativeContext);

        private static native Date dateOfBirthNativeGet(long nativeContext);

        private static native Date dateOfExpiryNativeGet(long nativeContext);

        private static native String nationalityNativeGet(long nativeContext);

        private static native String sexNativeGet(long nativeContext);

        private static native String nationalRegisterNumberNativeGet(long nativeContext);

        private static native String issuedByNativeGet(long nativeContext);


        /**
         * Returns a native image handle, or zero when there is none; getFaceImage wraps it or
         * turns zero into null.
         */
        private static native long faceImageNativeGet(long nativeContext);

        private static native byte[] encodedFaceImageNativeGet(long nativeContext);

        private static native void nativeDeserialize(long nativeContext, byte[] bytes);
    }

    /**
     * String keys, one per result field, spelled like the getter names without the prefix. For
     * example, getFirstName corresponds to "firstName" and isMrzVerified to "mrzVerified".
     */
    public static final class VerificationConstants {

        public static final String ScanningFirstSideDone = "scanningFirstSideDone";
        public static final String DocumentDataMatch = "documentDataMatch";
        public static final String FullDocumentFrontImage = "fullDocumentFrontImage";
        public static final String FullDocumentBackImage = "fullDocumentBackImage";
        public static final String EncodedFrontFullDocumentImage = "encodedFrontFullDocumentImage";
        public static final String EncodedBackFullDocumentImage = "encodedBackFullDocumentImage";
        public static final String MrzVerified = "mrzVerified";
        public static final String FirstName = "firstName";
        public static final String LastName = "lastName";
        public static final String CardNumber = "cardNumber";
        public static final String DateOfBirth = "dateOfBirth";
        public static final String DateOfExpiry = "dateOfExpiry";
        public static final String Sex = "sex";
        public static final String Nationality = "nationality";
        public static final String NationalRegisterNumber = "nationalRegisterNumber";
        public static final String IssuedBy = "issuedBy";
        public static final String FaceImage = "faceImage";
        public static final String EncodedFaceImage = "encodedFaceImage";
    }

    static {
        // native code must be available before any native method is used
        NativeLibraryLoader.loadLibrary();
    }

    /**
     * Unparcels by constructing a native recognizer first. It then passes the parcel to the base
     * constructor together with a Result bound to that recognizer's native result context.
     */
    public static final Parcelable.Creator<BelgiumCombinedRecognizer> CREATOR = new Parcelable.Creator<BelgiumCombinedRecognizer>() {
        @Override
        public BelgiumCombinedRecognizer createFromParcel(Parcel parcel) {
            return new BelgiumCombinedRecognizer(parcel, nativeConstruct());
        }

        @Override
        public BelgiumCombinedRecognizer[] newArray(int size) {
            return new BelgiumCombinedRecognizer[size];
        }
    };


    /**
     * Allocates a new native recognizer and wraps it together with its Result.
     */
    public BelgiumCombinedRecognizer() {
        this(nativeConstruct());
    }

    /**
     * Each option accessor below is a pass-through. The value is stored only in native settings
     * with no Java-side field, so getters read back whatever native code holds.
     */
    @Override
    public void setDetectGlare(boolean detectGlare) {
        detectGlareNativeSet(getNativeContext(), detectGlare);
    }

    @Override
    public boolean shouldDetectGlare() {
        return detectGlareNativeGet(getNativeContext());
    }

    @Override
    public void setReturnFaceImage(boolean enabled) {
        returnFaceImageNativeSet(getNativeContext(), enabled);
    }

    @Override
    public boolean shouldReturnFaceImage() {
        return returnFaceImageNativeGet(getNativeContext());
    }

    @Override
    public void setFaceImageDpi(int dpi) {
        // DpiOptionsUtils.checkDpiRange runs on the value before it is written to native settings;
        // the full-document DPI setter applies the same check.
        DpiOptionsUtils.checkDpiRange(dpi);
        faceImageDpiNativeSet(getNativeContext(), dpi);
    }

    @Override
    public int getFaceImageDpi() {
        return faceImageDpiNativeGet(getNativeContext());
    }

    @Override
    public void setEncodeFaceImage(boolean enabled) {
        encodeFaceImageNativeSet(getNativeContext(), enabled);
    }

    @Override
    public boolean shouldEncodeFaceImage() {
        return encodeFaceImageNativeGet(getNativeContext());
    }

    @Override
    public void setReturnFullDocumentImage(boolean enabled) {
        returnFullDocumentImageNativeSet(getNativeContext(), enabled);
    }

    @Override
    public boolean shouldReturnFullDocumentImage() {
        return returnFullDocumentImageNativeGet(getNativeContext());
    }

    @Override
    public void setFullDocumentImageDpi(int dpi) {
        DpiOptionsUtils.checkDpiRange(dpi);
        fullDocumentImageDpiNativeSet(getNativeContext(), dpi);
    }

    @Override
    public int getFullDocumentImageDpi() {
        return fullDocumentImageDpiNativeGet(getNativeContext());
    }

    @Override
    public void setFullDocumentImageExtensionFactors(ImageExtensionFactors factors) {
        // Extension factors cross the native boundary as a float array. serializeToArray flattens
        // them here, and createFromArray rebuilds them in the getter, so the getter returns an
        // object rebuilt from native values rather than the instance passed in. A null argument
        // throws NullPointerException before any native call.
        fullDocumentImageExtensionFactorsNativeSet(getNativeContext(), factors.serializeToArray());
    }

    @Override
    public ImageExtensionFactors getFullDocumentImageExtensionFactors() {
        return ImageExtensionFactors.createFromArray(fullDocumentImageExtensionFactorsNativeGet(getNativeContext()));
    }

    @Override
    public void setEncodeFullDocumentImage(boolean enabled) {
        encodeFullDocumentImageNativeSet(getNativeContext(), enabled);
    }

    @Override
    public boolean shouldEncodeFullDocumentImage() {
        return encodeFullDocumentImageNativeGet(getNativeContext());
    }

    @Override
    public CombinedResult getCombinedResult() {
        // Delegates to getResult, which exposes the recognizer's Result through the
        // CombinedRecognizer interface.
        return getResult();
    }

    private BelgiumCombinedRecognizer(long nativeContext) {
        // The Result is bound to the result context obtained from this recognizer's native object.
        // Results produced by scanning through the recognizer can then be read through that
        // Result.
        super(nativeContext, new Result(nativeGetNativeResultContext(nativeContext)));
    }

    @Override
    public BelgiumCombinedRecognizer clone() {
        // Copies the native recognizer, then attaches a Result bound to the copy's own native
        // result context through the private constructor.
        return new BelgiumCombinedRecognizer(nativeCopy(getNativeContext()));
    }

    @Override
    public void consumeResultFrom(Entity other) {
        // Consuming from itself does nothing. Any other type is rejected with
        // IllegalArgumentException, including null, because null fails the instanceof test.
        // Otherwise the other recognizer's native result context is passed to nativeConsumeResult
        // together with this recognizer's context.
        if (this != other) {
            if (other instanceof BelgiumCombinedRecognizer) {
                nativeConsumeResult(getNativeContext(), other.getResult().getNativeContext());
            } else {
                throw new IllegalArgumentException("Parameter type has to be BelgiumCombinedRecognizer");
            }
        }
    }

    /**
     * Used by CREATOR. It swaps the argument order to reach the private overload that forwards the
     * parcel to the base class.
     */
    BelgiumCombinedRecognizer(Parcel parcel, long nativeContext) {
        this(nativeContext, parcel);
    }

    private BelgiumCombinedRecognizer(long nativeContext, Parcel parcel) {
        // Same as the plain private constructor, except the base class also receives the parcel.
        super(nativeContext, new Result(nativeGetNativeResultContext(nativeContext)), parcel);
    }

    private static native long nativeCopy(long nativeContext);

    private static native void nativeDestruct(long nativeContext);

    /**
     * Passes the given handle to nativeDestruct, the recognizer's own counterpart to the Result's
     * destruct.
     */
    @Override
    protected final void destruct(long nativeContext) {
        nativeDestruct(nativeContext);
    }

    private static native long nativeConstruct();

    private static native byte[] nativeSerialize(long nativeContext);

    /**
     * Serialization delegates to native code with this recognizer's context; deserialization does
     * the same.
     */
    @Override
    protected final byte[] serialize() {
        return nativeSerialize(getNativeContext());
    }

    private static native void nativeDeserialize(long nativeContext, byte[] bytes);

    @Override
    protected final void deserialize(byte[] bytes) {
        nativeDeserialize(getNativeContext(), bytes);
    }

    /**
     * Takes this recognizer's handle and the other recognizer's result handle, in that order.
     */
    private static native void nativeConsumeResult(long nativeContext, long resultNativeContext);


    /**
     * Native option accessors each take the recognizer's handle as their first argument.
     */
    private static native boolean detectGlareNativeGet(long nativeContext);

    private static native void detectGlareNativeSet(long nativeContext, boolean detectGlare);

    private static native boolean returnFaceImageNativeGet(long nativeContext);

    private static native void returnFaceImageNativeSet(long nativeContext, boolean returnFaceImage);

    private static native int faceImageDpiNativeGet(long nativeContext);

    private static native void faceImageDpiNativeSet(long nativeContext, int dpi);

    private static native boolean encodeFaceImageNativeGet(long nativeContext);

    private static native void encodeFaceImageNativeSet(long nativeContext, boolean encodeFaceImage);

    private static native boolean returnFullDocumentImageNativeGet(long nativeContext);

    private static native void returnFullDocumentImageNativeSet(long nativeContext, boolean returnFullDocumentImage);

    private static native int fullDocumentImageDpiNativeGet(long nativeContext);

    private static native void fullDocumentImageDpiNativeSet(long nativeContext, int dpi);

    /**
     * The float array matches the form used by serializeToArray and createFromArray.
     */
    private static native float[] fullDocumentImageExtensionFactorsNativeGet(long nativeContext);

    private static native void fullDocumentImageExtensionFactorsNativeSet(long nativeContext, float[] factors);

    private static native boolean encodeFullDocumentImageNativeGet(long nativeContext);

    private static native void encodeFullDocumentImageNativeSet(long nativeContext, boolean encodeFullDocumentImage);
}

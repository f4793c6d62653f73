package com.microblink.blinkid.entities.recognizers.blinkid.brunei;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.blinkid.entities.Entity;
import com.microblink.blinkid.entities.recognizers.Recognizer;
import com.microblink.blinkid.entities.recognizers.blinkid.imageoptions.FullDocumentImageOptions;
import com.microblink.blinkid.entities.recognizers.blinkid.imageoptions.dpi.DpiOptionsUtils;
import com.microblink.blinkid.entities.recognizers.blinkid.imageoptions.dpi.FullDocumentImageDpiOptions;
import com.microblink.blinkid.entities.recognizers.blinkid.imageoptions.encode.EncodeFullDocumentImagesOptions;
import com.microblink.blinkid.entities.recognizers.blinkid.imageoptions.extension.FullDocumentImageExtensionOptions;
import com.microblink.blinkid.entities.recognizers.blinkid.imageoptions.extension.ImageExtensionFactors;
import com.microblink.blinkid.entities.recognizers.blinkid.imageresult.EncodedFullDocumentImageResult;
import com.microblink.blinkid.entities.recognizers.blinkid.imageresult.FullDocumentImageResult;
import com.microblink.blinkid.entities.recognizers.blinkid.mrtd.MrzResult;
import com.microblink.blinkid.entities.settings.GlareDetectorOptions;
import com.microblink.blinkid.image.Image;
import com.microblink.blinkid.image.ImageBuilder;
import com.microblink.blinkid.results.date.Date;
import com.microblink.blinkid.secured.NativeLibraryLoader;

/**
 * <p>
 *     Recognizer used for scanning the back side of the Brunei ID.
 * </p>
 */
@Deprecated
public final class BruneiIdBackRecognizer extends Recognizer<BruneiIdBackRecognizer.Result> implements GlareDetectorOptions, FullDocumentImageOptions, FullDocumentImageDpiOptions, FullDocumentImageExtensionOptions, EncodeFullDocumentImagesOptions {


    /**
     * <p>
     *     Creator object used for restoring the Recognizer object from a Parcel.
     * </p>
     * @see Parcelable
     */
    public static final Creator<BruneiIdBackRecognizer> CREATOR = new Creator<BruneiIdBackRecognizer>() {
        @Override
        public BruneiIdBackRecognizer createFromParcel(Parcel source) {
            // A fresh native context is created before the parcel is read, so the Parcel
            // constructor always fills a new object and never shares the native state of the
            // recognizer that was written.
            return new BruneiIdBackRecognizer(source, nativeConstruct());
        }

        @Override
        public BruneiIdBackRecognizer[] newArray(int size) {
            return new BruneiIdBackRecognizer[size];
        }
    };

    private static native long nativeConstruct();

    BruneiIdBackRecognizer(Parcel source, long nativeContext) {
        // The arguments are swapped to reach the private constructor, which takes the native
        // context first and then the parcel.
        this(nativeContext, source);
    }

    /**
     * <p>Creates a new BruneiIdBackRecognizer with default settings.</p>
     */
    public BruneiIdBackRecognizer() {
        // Each default instance gets its own native context, and the Result is bound to the result
        // context owned by that native object.
        this(nativeConstruct());
    }

    private BruneiIdBackRecognizer(long nativeContext) {
        // The Result wraps the result context that lives inside this recognizer's native object,
        // so it reflects this recognizer's scans rather than holding a separate copy.
        super(nativeContext, new Result(Entity.nativeGetNativeResultContext(nativeContext)));
    }

    private BruneiIdBackRecognizer(long nativeContext, Parcel parcel) {
        // The base constructor gets the parcel after the Result exists, so restored state is
        // applied to a native context that already has its result attached.
        super(nativeContext, new Result(Entity.nativeGetNativeResultContext(nativeContext)), parcel);
    }

    private static native void detectGlareNativeSet(long nativeContext, boolean detectGlare);

    private static native boolean detectGlareNativeGet(long nativeContext);

    private static native void returnFullDocumentImageNativeSet(long nativeContext, boolean returnFullDocumentImage);

    private static native boolean returnFullDocumentImageNativeGet(long nativeContext);

    private static native void fullDocumentImageDpiNativeSet(long nativeContext, int fullDocumentImageDpi);

    private static native int fullDocumentImageDpiNativeGet(long nativeContext);

    private static native void fullDocumentImageExtensionFactorsNativeSet(long nativeContext, float[] fullDocumentImageExtensionFactors);

    private static native float[] fullDocumentImageExtensionFactorsNativeGet(long nativeContext);

    private static native long nativeCopy(long nativeContext);

    private static native void encodeFullDocumentImageNativeSet(long nativeContext, boolean encodeFullDocumentImage);

    private static native boolean encodeFullDocumentImageNativeGet(long nativeContext);

    private static native void nativeConsumeResult(long nativeContext, long resultContext);

    /**
     * Takes over the result of another BruneiIdBackRecognizer.
     * @param other recognizer whose result is consumed
     */
    @Override
    public void consumeResultFrom(Entity other) {
        // Consuming from itself is a no-op, so the native code is never asked to move a result
        // onto the same context.
        if (this != other) {
            // Only the same recognizer type is accepted, because the native call reads the other
            // result as this type's result layout; any other Entity throws
            // IllegalArgumentException.
            if (!(other instanceof BruneiIdBackRecognizer)) {
                throw new IllegalArgumentException("Parameter type has to be BruneiIdBackRecognizer");
            }
            // The other recognizer's result context is passed, not its settings context, so only
            // scan results are taken over.
            nativeConsumeResult(getNativeContext(), other.getResult().getNativeContext());
        }
    }

    @Override
    protected final byte[] serialize() {
        // The byte array comes from native code and is read back only by nativeDeserialize of this
        // same class.
        return nativeSerialize(getNativeContext());
    }
    @Override
    protected final void deserialize(byte[] data) {
        nativeDeserialize(getNativeContext(), data);
    }

    @Override
    public BruneiIdBackRecognizer clone() {
        // The clone gets a separate native copy with its own result, so later changes to either
        // recognizer do not affect the other.
        return new BruneiIdBackRecognizer(nativeCopy(getNativeContext()));
    }
    @Override
    protected final void destruct(long nativeContext) {
        // The parameter is the context to free; freeing it also ends the native result that the
        // Result object wraps.
        nativeDestruct(nativeContext);
    }
    private static native void nativeDestruct(long nativeContext);

    private static native byte[] nativeSerialize(long nativeContext);
    private static native void nativeDeserialize(long nativeContext, byte[] serialized);

    /**
     * <p>
     *     Enable or disable glare detection. When enabled, processing
     *     will be performed only if no glare is detected on scanned item.
     * </p>
     *
     * @param detectGlare new state of option
     */
    @Override
    public void setDetectGlare(boolean detectGlare) {
        // The setting is stored only in the native context, so it is carried over by serialize,
        // clone and parceling.
        detectGlareNativeSet(getNativeContext(), detectGlare);
    }

    /**
     * <p>
     *     Checks if glare detection is enabled.
     * </p>
     * @return true if glare detection is enabled, false otherwise
     */
    @Override
    public boolean shouldDetectGlare() {
        return detectGlareNativeGet(getNativeContext());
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
    public void setFullDocumentImageDpi(int dpi) {
        // The DPI range check runs before the native setter, so an out-of-range value never
        // reaches the native context.
        DpiOptionsUtils.checkDpiRange(dpi);
        fullDocumentImageDpiNativeSet(getNativeContext(), dpi);
    }

    @Override
    public int getFullDocumentImageDpi() {
        return fullDocumentImageDpiNativeGet(getNativeContext());
    }

    @Override
    public void setFullDocumentImageExtensionFactors(ImageExtensionFactors fullDocumentImageExtensionFactors) {
        // The factors are sent as a float array; a null argument fails here before any native
        // call.
        fullDocumentImageExtensionFactorsNativeSet(getNativeContext(), fullDocumentImageExtensionFactors.serializeToArray());
    }

    @Override
    public ImageExtensionFactors getFullDocumentImageExtensionFactors() {
        // The native array is turned back into factors, so the returned object is new and changing
        // it does not change the recognizer.
        return ImageExtensionFactors.createFromArray(fullDocumentImageExtensionFactorsNativeGet(getNativeContext()));
    }

    @Override
    public void setEncodeFullDocumentImage(boolean encodeFullDocumentImage){
        encodeFullDocumentImageNativeSet(getNativeContext(), encodeFullDocumentImage);
    }

    @Override
    public boolean shouldEncodeFullDocumentImage(){
        return encodeFullDocumentImageNativeGet(getNativeContext());
    }

    /**
     * Enable or disable Address field extraction
     * @param extractAddress new state of option
     */
    public void setExtractAddress(boolean extractAddress) {
        // Address extraction is a native flag; the Result's getAddress reads whatever the native
        // side produced under it.
        extractAddressNativeSet(getNativeContext(), extractAddress);
    }

    private static native void extractAddressNativeSet(long nativeContext, boolean extractAddress);

    /**
     * Check is Address field extraction enabled
     * @return true if Address field extraction is enabled
     */
    public boolean shouldExtractAddress() {
        return extractAddressNativeGet(getNativeContext());
    }

    private static native boolean extractAddressNativeGet(long nativeContext);

    /**
     * Enable or disable Date of issue field extraction
     * @param extractDateOfIssue new state of option
     */
    public void setExtractDateOfIssue(boolean extractDateOfIssue) {
        // This flag controls the field read by the Result's getDateOfIssue.
        extractDateOfIssueNativeSet(getNativeContext(), extractDateOfIssue);
    }

    private static native void extractDateOfIssueNativeSet(long nativeContext, boolean extractDateOfIssue);

    /**
     * Check is Date of issue field extraction enabled
     * @return true if Date of issue field extraction is enabled
     */
    public boolean shouldExtractDateOfIssue() {
        return extractDateOfIssueNativeGet(getNativeContext());
    }

    private static native boolean extractDateOfIssueNativeGet(long nativeContext);

    /**
     * Enable or disable Race field extraction
     * @param extractRace new state of option
     */
    public void setExtractRace(boolean extractRace) {
        // This flag controls the field read by the Result's getRace.
        extractRaceNativeSet(getNativeContext(), extractRace);
    }

    private static native void extractRaceNativeSet(long nativeContext, boolean extractRace);

    /**
     * Check is Race field extraction enabled
     * @return true if Race field extraction is enabled
     */
    public boolean shouldExtractRace() {
        return extractRaceNativeGet(getNativeContext());
    }

    private static native boolean extractRaceNativeGet(long nativeContext);

    static {
        // The native library is loaded when the class initializes, before any native method here
        // can be called, including nativeConstruct in CREATOR.
        NativeLibraryLoader.loadLibrary();
    }

    /**
     * <p>
     *     Result object contains scanning results for scanned Brunei ID.
     * </p>
     */
    public static final class Result extends Recognizer.Result implements FullDocumentImageResult, EncodedFullDocumentImageResult {


        /**
         * <p>
         *     Creator object used for restoring the Result object from a Parcel.
         * </p>
         * @see Parcelable
         */
        public static final Creator<Result> CREATOR = new Creator<Result>() {
            @Override
            public Result createFromParcel(Parcel source) {
                // A new native result is created first and then filled from the parcel, so the
                // restored Result does not depend on any recognizer.
                Result result = new Result(nativeConstruct());
                result.readFromParcel(source);
                return result;
            }

            @Override
            public Result[] newArray(int size) {
                return new Result[size];
            }
        };

        private static native long nativeConstruct();

        protected Result(long nativeContext) {
            super(nativeContext);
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
        public Result clone() {
            // The copy is a separate native result, so it stays valid on its own after the source
            // recognizer is released.
            return new Result(nativeCopy(getNativeContext()));
        }
        private static native long nativeCopy(long nativeContext);
        @Override
        protected final void destruct(long result) {
            nativeDestruct(result);
        }
        private static native void nativeDestruct(long result);

        private static native byte[] nativeSerialize(long nativeContext);
        private static native void nativeDeserialize(long nativeContext, byte[] serialized);

        /**
         * <p>
         *     Retrieves the image of the Brunei ID back side that is used internally
         *     by the recognizer.
         * </p>
         * @return the image of Brunei ID back side that was scanned or null
         * if no image is available
         */
        @Override
        public Image getFullDocumentImage() {
            // A zero native handle means no full document image was produced, for example when
            // returning it was not enabled.
            long nativeImageContext = fullDocumentImageNativeGet(getNativeContext());
            if(nativeImageContext != 0){
                // The Result is passed as owner, which ties the image to this result's native
                // data.
                return ImageBuilder.buildImageFromNativeContext(nativeImageContext, true, this);
            } else {
                return null;
            }
        }

        private static native long fullDocumentImageNativeGet(long nativeContext);

        @Override
        public String toString() {
            return "Brunei Id Back Recognizer";
        }

        /**
         * Get result of Address field
         * @return Address field result
         */
        public String getAddress() {
            return addressNativeGet(getNativeContext());
        }

        private static native String addressNativeGet(long nativeContext);

        /**
         * Get result of Date of issue field
         * @return Date of issue field result
         */
        public Date getDateOfIssue() {
            return dateOfIssueNativeGet(getNativeContext());
        }

        private static native Date dateOfIssueNativeGet(long nativeContext);

        /**
         * Get result of Race field
         * @return Race field result
         */
        public String getRace() {
            return raceNativeGet(getNativeContext());
        }

        private static native String raceNativeGet(long nativeContext);

        /**
         * <p>
         *     Returns the MRZ result object.
         * </p>
         *
         * @return the MRZ result object
         * @throws RuntimeException if the native MRZ result context is invalid
         */
        public MrzResult getMrzResult() {
            // The MRZ result is a view into this result's native data, and zero means that data is
            // missing.
            long mrzResultNativeContext = mrzResultNativeGet(getNativeContext());
            if(mrzResultNativeContext == 0) {
                // Unlike the image getters, which return null, an absent MRZ context is treated as
                // an error.
                throw new RuntimeException("Invalid native context for mrzResult");
            }
            // This Result is passed as owner, so the MrzResult reads the data of this result.
            return new MrzResult(mrzResultNativeContext, this);
        }

        private static native long mrzResultNativeGet(long nativeContext);

        @Override
        public byte[] getEncodedFullDocumentImage() {
            // The encoded image bytes come straight from native code; the full document image has
            // to be returned and encoded for them to be filled.
            return encodedFullDocumentImageNativeGet(getNativeContext());
        }
        private static native byte[] encodedFullDocumentImageNativeGet(long nativeContext);
    }
}

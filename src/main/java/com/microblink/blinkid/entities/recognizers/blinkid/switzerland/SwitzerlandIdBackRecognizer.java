package com.microblink.blinkid.entities.recognizers.blinkid.switzerland;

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
 * BlinkID Switzerland ID back side recognizer<br>
 * The back side of the Swiss ID has following fields: height, authority, date of issue, date of expiry, place of origin and sex.
 */
@Deprecated
public final class SwitzerlandIdBackRecognizer extends Recognizer<SwitzerlandIdBackRecognizer.Result>
        implements GlareDetectorOptions, FullDocumentImageOptions, FullDocumentImageDpiOptions,
        FullDocumentImageExtensionOptions, EncodeFullDocumentImagesOptions {

    /**
     * Creation of SwitzerlandIdBackRecognizer will result in instance with default settings.
     * In that case, you can change default settings by calling setters on the SwitzerlandIdBackRecognizer.
     */
    public SwitzerlandIdBackRecognizer() {
        // Allocates a new native recognizer with default settings. The private constructor then
        // wraps it and looks up its result context.
        this(nativeConstruct());
    }

    @Override
    protected final void destruct(long nativeContext) {
        nativeDestruct(nativeContext);
    }

    @Override
    protected final byte[] serialize() {
        return nativeSerialize(getNativeContext());
    }

    @Override
    protected final void deserialize(byte[] bytes) {
        nativeDeserialize(getNativeContext(), bytes);
    }

    @Override
    public SwitzerlandIdBackRecognizer clone() {
        // Copies the native state into a new native object. The clone and the original then own
        // separate contexts and separate Result wrappers, so changing one leaves the other alone.
        return new SwitzerlandIdBackRecognizer(nativeCopy(getNativeContext()));
    }

    @Override
    public void setFullDocumentImageDpi(int dpi) {
        // The value is checked by DpiOptionsUtils before it is stored natively. The range rule
        // therefore applies to every caller of this setter.
        DpiOptionsUtils.checkDpiRange(dpi);
        fullDocumentImageDpiNativeSet(getNativeContext(), dpi);
    }

    @Override
    public int getFullDocumentImageDpi() {
        return fullDocumentImageDpiNativeGet(getNativeContext());
    }

    @Override
    public void setFullDocumentImageExtensionFactors(ImageExtensionFactors extensionFactors) {
        // The factors cross to native code as a flat float array. A null argument throws
        // NullPointerException here, before any native call.
        fullDocumentImageExtensionFactorsNativeSet(getNativeContext(), extensionFactors.serializeToArray());
    }

    @Override
    public ImageExtensionFactors getFullDocumentImageExtensionFactors() {
        // Rebuilt from the float array stored natively, in the same layout serializeToArray
        // produces.
        return ImageExtensionFactors.createFromArray(fullDocumentImageExtensionFactorsNativeGet(getNativeContext()));
    }


    @Override
    public void setDetectGlare(boolean detectGlare) {
        detectGlareNativeSet(getNativeContext(), detectGlare);
    }

    @Override
    public boolean shouldDetectGlare() {
        return detectGlareNativeGet(getNativeContext());
    }

    @Override
    public void setEncodeFullDocumentImage(boolean encode) {
        encodeFullDocumentImageNativeSet(getNativeContext(), encode);
    }

    @Override
    public boolean shouldEncodeFullDocumentImage() {
        return encodeFullDocumentImageNativeGet(getNativeContext());
    }

    @Override
    public void setReturnFullDocumentImage(boolean returnFullDocumentImage) {
        returnFullDocumentImageNativeSet(getNativeContext(), returnFullDocumentImage);
    }

    @Override
    public boolean shouldReturnFullDocumentImage() {
        return returnFullDocumentImageNativeGet(getNativeContext());
    }
    /**
     * Set whether to extract height.<br>
     * If false, you won't be able to extract this data from scan.
     *
     * @param extractHeight true if you want to extract height, false otherwise
     */
    public void setExtractHeight(boolean extractHeight) {
        extractHeightNativeSet(getNativeContext(), extractHeight);
    }

    /**
     * Set whether to extract authority.<br>
     * If false, you won't be able to extract this data from scan.
     *
     * @param extractAuthority true if you want to extract authority, false otherwise
     */
    public void setExtractAuthority(boolean extractAuthority) {
        extractAuthorityNativeSet(getNativeContext(), extractAuthority);
    }

    /**
     * Set whether to extract place of origin.<br>
     * If false, you won't be able to extract this data from scan.
     *
     * @param extractPlaceOfOrigin true if you want to extract place of origin, false otherwise
     */
    public void setExtractPlaceOfOrigin(boolean extractPlaceOfOrigin) {
        extractPlaceOfOriginNativeSet(getNativeContext(), extractPlaceOfOrigin);
    }

    /**
     * Set whether to extract date of issue.<br>
     * If false, you won't be able to extract this data from scan.
     *
     * @param extractDateOfIssue true if you want to extract date of issue, false otherwise
     */
    public void setExtractDateOfIssue(boolean extractDateOfIssue) {
        extractDateOfIssueNativeSet(getNativeContext(), extractDateOfIssue);
    }


    /**
     * Set whether to extract date of expiry.<br>
     * If false, you won't be able to extract this data from scan.
     *
     * @param extractDateOfExpiry true if you want to extract date of expiry, false otherwise
     */
    public void setExtractDateOfExpiry(boolean extractDateOfExpiry) {
        extractDateOfExpiryNativeSet(getNativeContext(), extractDateOfExpiry);
    }

    /**
     * Set whether to extract sex.<br>
     * If false, you won't be able to extract this data from scan.
     *
     * @param extractSex true if you want to extract sex, false otherwise
     */
    public void setExtractSex(boolean extractSex) {
        extractSexNativeSet(getNativeContext(), extractSex);
    }

    /**
     * Should height be extracted.
     *
     * @return true if height should be extracted, false otherwise
     */
    public boolean shouldExtractHeight() {
        return extractHeightNativeGet(getNativeContext());
    }

    /**
     * Should authority be extracted.
     *
     * @return true if authority should be extracted, false otherwise
     */
    public boolean shouldExtractAuthority() {
        return extractAuthorityNativeGet(getNativeContext());
    }

    /**
     * Should place of origin be extracted.
     *
     * @return true if place of origin should be extracted, false otherwise
     */
    public boolean shouldExtractPlaceOfOrigin() {
        return extractPlaceOfOriginNativeGet(getNativeContext());
    }

    /**
     * Should date of issue be extracted.
     *
     * @return true if date of issue should be extracted, false otherwise
     */
    public boolean shouldExtractDateOfIssue() {
        return extractDateOfIssueNativeGet(getNativeContext());
    }

    /**
     * Should date of expiry be extracted.
     *
     * @return true if date of expiry should be extracted, false otherwise
     */
    public boolean shouldExtractDateOfExpiry() {
        return extractDateOfExpiryNativeGet(getNativeContext());
    }

    /**
     * Should sex be extracted.
     *
     * @return true if sex should be extracted, false otherwise
     */
    public boolean shouldExtractSex() {
        return extractSexNativeGet(getNativeContext());
    }

    @Override
    public void consumeResultFrom(Entity other) {
        // Consuming from itself is a no-op. Passing its own result context back to the native side
        // is never needed.
        if (this == other) {
            return;
        }
        // Only another SwitzerlandIdBackRecognizer is accepted, because its result context is
        // handed straight to the native call. Any other entity type throws.
        if (!(other instanceof SwitzerlandIdBackRecognizer)) {
            throw new IllegalArgumentException("Parameter type has to be SwitzerlandIdBackRecognizer");
        }
        // Hands the other recognizer's native result context to this recognizer's native object.
        // The other recognizer's Java state is not touched here.
        nativeConsumeResult(getNativeContext(), other.getResult().getNativeContext());
    }

    /**
     * The arguments are swapped so this call reaches the private (long, Parcel) overload. That
     * keeps it apart from the (long) constructor used for fresh and cloned instances.
     */
    SwitzerlandIdBackRecognizer(Parcel in, long nativeContext) {
        this(nativeContext, in);
    }

    private SwitzerlandIdBackRecognizer(long nativeContext) {
        // The Result does not get a native object of its own. It wraps the result context held
        // inside this recognizer's native object, so the two share one native lifetime.
        super(nativeContext, new Result(Entity.nativeGetNativeResultContext(nativeContext)));
    }

    private SwitzerlandIdBackRecognizer(long nativeContext, Parcel in) {
        // Same wrapping as the single-argument constructor. The superclass then restores the
        // settings from the parcel into the native object that was just built.
        super(nativeContext, new Result(Entity.nativeGetNativeResultContext(nativeContext)), in);
    }

    public static final Parcelable.Creator<SwitzerlandIdBackRecognizer> CREATOR = new Parcelable.Creator<SwitzerlandIdBackRecognizer>() {
        @Override
        public SwitzerlandIdBackRecognizer createFromParcel(Parcel source) {
            // A fresh native object is built first, and only then is the parcel read into it. The
            // parcel therefore has a native context to deserialize into.
            return new SwitzerlandIdBackRecognizer(source, SwitzerlandIdBackRecognizer.nativeConstruct());
        }

        @Override
        public SwitzerlandIdBackRecognizer[] newArray(int size) {
            return new SwitzerlandIdBackRecognizer[size];
        }
    };

    /**
     * The result of SwitzerlandIdBackRecognizer recognition process.
     * Instance of this class will be owned by SwitzerlandIdBackRecognizer.
     */
    public static final class Result extends Recognizer.Result
            implements FullDocumentImageResult, EncodedFullDocumentImageResult {

        /**
         * Wraps an existing native result context. The recognizer's constructors and clone are the
         * only code here that supply it.
         */
        protected Result(long nativeContext) {
            super(nativeContext);
        }

        @Override
        protected final void destruct(long nativeContext) {
            nativeDestruct(nativeContext);
        }

        @Override
        protected final byte[] serialize() {
            return nativeSerialize(getNativeContext());
        }

        @Override
        protected final void deserialize(byte[] bytes) {
            nativeDeserialize(getNativeContext(), bytes);
        }

        @Override
        public Result clone() {
            // Copies the native result, so the clone keeps its data after the original's native
            // object is destroyed.
            return new Result(nativeCopy(getNativeContext()));
        }

        /**
         * Get height data.
         *
         * @return the height
         */
        @Deprecated
        public String getHeight() {
            return heightNativeGet(getNativeContext());
        }

        /**
         * Get the authority data.
         *
         * @return the authority
         */
        public String getAuthority() {
            return authorityNativeGet(getNativeContext());
        }

        /**
         * Get the place of origin data.
         *
         * @return the place of origin
         */
        public String getPlaceOfOrigin() {
            return placeOfOriginNativeGet(getNativeContext());
        }

        /**
         * Get the date of issue data.
         *
         * @return the date of issue
         */
        public Date getDateOfIssue() {
            return dateOfIssueNativeGet(getNativeContext());
        }

        /**
         * Get the date of expiry data.
         *
         * @return the date of expiry
         */
        public Date getDateOfExpiry() {
            return dateOfExpiryNativeGet(getNativeContext());
        }

        /**
         * Get the sex data.
         *
         * @return the sex
         */
        public String getSex() {
            return sexNativeGet(getNativeContext());
        }

        @Override
        public byte[] getEncodedFullDocumentImage() {
            return encodedFullDocumentImageNativeGet(getNativeContext());
        }

        @Override
        public Image getFullDocumentImage() {
            long nativeContext = fullDocumentImageNativeGet(getNativeContext());
            // A zero context means there is no image, so null is returned. Callers must check for
            // null.
            if(nativeContext != 0) {
                // returned full document image is owned by result
                return ImageBuilder.buildImageFromNativeContext(nativeContext, true, this);
            } else {
                return null;
            }
        }

        /**
         * Get MRZ result.
         *
         * @return the MRZ result
         */
        public MrzResult getMrzResult() {
            long mrzResultContext = mrzResultNativeGet(getNativeContext());
            // Unlike the full document image, a missing MRZ context throws instead of returning
            // null.
            if (mrzResultContext == 0) {
                throw new RuntimeException("Invalid native context for mrzResult");
            }
            // we set mrzResult as sub result, so it's OK to create and return it, since it will live as long as
            // SwitzerlandIdBackRecognizer Result does.
            return new MrzResult(mrzResultContext, this);
        }

        public static final Parcelable.Creator<Result> CREATOR = new Parcelable.Creator<Result>() {
            @Override
            public Result createFromParcel(Parcel source) {
                // A Result read from a parcel gets its own native object rather than one inside a
                // recognizer. The state is then filled from the parcel.
                Result result = new Result(Result.nativeConstruct());
                result.readFromParcel(source);
                return result;
            }

            @Override
            public Result[] newArray(int size) {
                return new Result[size];
            }
        };

        /**
         * @return Switzerland Id Back Recognizer
         */
        @Override
        public String toString() {
            // Returns a fixed recognizer name, not any extracted field values.
            return "Switzerland Id Back Recognizer";
        }

        private static native long nativeConstruct();
        private static native void nativeDestruct(long nativeContext);
        private static native byte[] nativeSerialize(long nativeContext);
        private static native void nativeDeserialize(long nativeContext, byte[] data);
        private static native long nativeCopy(long nativeContext);

        private static native String heightNativeGet(long nativeContext);
        private static native String authorityNativeGet(long nativeContext);
        private static native String placeOfOriginNativeGet(long nativeContext);
        private static native Date dateOfIssueNativeGet(long nativeContext);
        private static native Date dateOfExpiryNativeGet(long nativeContext);
        private static native String sexNativeGet(long nativeContext);
        private static native byte[] encodedFullDocumentImageNativeGet(long nativeContext);
        private static native long fullDocumentImageNativeGet(long nativeContext);
        private static native long mrzResultNativeGet(long nativeContext);
    }

    /**
     * Each native method takes the context handle held by this instance. It must not be called
     * after destruct has released that handle.
     */
    private static native long nativeConstruct();
    private static native void nativeDestruct(long nativeContext);
    private static native byte[] nativeSerialize(long nativeContext);
    private static native void nativeDeserialize(long nativeContext, byte[] data);
    /**
     * The second argument is the native result context of the recognizer whose result is being
     * consumed.
     */
    private static native void nativeConsumeResult(long nativeContext, long resultNativeContext);
    private static native long nativeCopy(long nativeContext);
    private static native void fullDocumentImageDpiNativeSet(long nativeContext, int dpi);
    private static native int fullDocumentImageDpiNativeGet(long nativeContext);
    private static native void fullDocumentImageExtensionFactorsNativeSet(long nativeContext, float[] factors);
    private static native float[] fullDocumentImageExtensionFactorsNativeGet(long nativeContext);
    private static native void detectGlareNativeSet(long nativeContext, boolean value);
    private static native boolean detectGlareNativeGet(long nativeContext);
    private static native void encodeFullDocumentImageNativeSet(long nativeContext, boolean encode);
    private static native boolean encodeFullDocumentImageNativeGet(long nativeContext);
    private static native void returnFullDocumentImageNativeSet(long nativeContext, boolean value);
    private static native boolean returnFullDocumentImageNativeGet(long nativeContext);
    private static native void extractHeightNativeSet(long nativeContext, boolean extractHeight);
    private static native boolean extractHeightNativeGet(long nativeContext);
    private static native void extractAuthorityNativeSet(long nativeContext, boolean extractAuthority);
    private static native boolean extractAuthorityNativeGet(long nativeContext);
    private static native void extractPlaceOfOriginNativeSet(long nativeContext, boolean extractPlaceOfOrigin);
    private static native boolean extractPlaceOfOriginNativeGet(long nativeContext);
    private static native void extractDateOfIssueNativeSet(long nativeContext, boolean extractDateOfIssue);
    private static native boolean extractDateOfIssueNativeGet(long nativeContext);
    private static native void extractDateOfExpiryNativeSet(long nativeContext, boolean extractDateOfExpiry);
    private static native boolean extractDateOfExpiryNativeGet(long nativeContext);
    private static native void extractSexNativeSet(long nativeContext, boolean extractSex);
    private static native boolean extractSexNativeGet(long nativeContext);

    static {
        // Loads the native library when the class is initialised, before any native method below
        // can run. Without it, the first native call fails with UnsatisfiedLinkError.
        NativeLibraryLoader.loadLibrary();
    }
}

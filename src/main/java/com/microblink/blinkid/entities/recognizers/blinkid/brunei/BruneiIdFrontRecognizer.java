package com.microblink.blinkid.entities.recognizers.blinkid.brunei;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.blinkid.entities.Entity;
import com.microblink.blinkid.entities.recognizers.Recognizer;
import com.microblink.blinkid.entities.recognizers.blinkid.imageoptions.FaceImageOptions;
import com.microblink.blinkid.entities.recognizers.blinkid.imageoptions.FullDocumentImageOptions;
import com.microblink.blinkid.entities.recognizers.blinkid.imageoptions.dpi.DpiOptionsUtils;
import com.microblink.blinkid.entities.recognizers.blinkid.imageoptions.dpi.FaceImageDpiOptions;
import com.microblink.blinkid.entities.recognizers.blinkid.imageoptions.dpi.FullDocumentImageDpiOptions;
import com.microblink.blinkid.entities.recognizers.blinkid.imageoptions.encode.EncodeFaceImageOptions;
import com.microblink.blinkid.entities.recognizers.blinkid.imageoptions.encode.EncodeFullDocumentImagesOptions;
import com.microblink.blinkid.entities.recognizers.blinkid.imageoptions.extension.FullDocumentImageExtensionOptions;
import com.microblink.blinkid.entities.recognizers.blinkid.imageoptions.extension.ImageExtensionFactors;
import com.microblink.blinkid.entities.recognizers.blinkid.imageresult.EncodedFaceImageResult;
import com.microblink.blinkid.entities.recognizers.blinkid.imageresult.EncodedFullDocumentImageResult;
import com.microblink.blinkid.entities.recognizers.blinkid.imageresult.FaceImageResult;
import com.microblink.blinkid.entities.recognizers.blinkid.imageresult.FullDocumentImageResult;
import com.microblink.blinkid.entities.settings.GlareDetectorOptions;
import com.microblink.blinkid.image.Image;
import com.microblink.blinkid.image.ImageBuilder;
import com.microblink.blinkid.results.date.Date;
import com.microblink.blinkid.secured.NativeLibraryLoader;

/**
 * <p>
 *     Recognizer used for scanning the front side of the Brunei ID.
 * </p>
 */
@Deprecated
public final class BruneiIdFrontRecognizer extends Recognizer<BruneiIdFrontRecognizer.Result> implements GlareDetectorOptions, FaceImageOptions, FaceImageDpiOptions, EncodeFaceImageOptions, FullDocumentImageOptions, FullDocumentImageDpiOptions, FullDocumentImageExtensionOptions, EncodeFullDocumentImagesOptions {


    /**
     * <p>
     *     Creator object used for restoring the Recognizer object from a Parcel.
     * </p>
     * @see Parcelable
     */
    public static final Creator<BruneiIdFrontRecognizer> CREATOR = new Creator<BruneiIdFrontRecognizer>() {
        @Override
        public BruneiIdFrontRecognizer createFromParcel(Parcel source) {
            // A new native context is made before reading the parcel, so the restored recognizer
            // never shares native state with the one that was written.
            return new BruneiIdFrontRecognizer(source, nativeConstruct());
        }

        @Override
        public BruneiIdFrontRecognizer[] newArray(int size) {
            return new BruneiIdFrontRecognizer[size];
        }
    };

    private static native long nativeConstruct();

    BruneiIdFrontRecognizer(Parcel source, long nativeContext) {
        // The arguments are reordered to reach the private constructor, which takes the native
        // context first and then the parcel.
        this(nativeContext, source);
    }

    /**
     * <p>Creates a new BruneiIdFrontRecognizer with default settings.</p>
     */
    public BruneiIdFrontRecognizer() {
        // Each default instance owns a new native context, and its Result wraps the result context
        // of that object.
        this(nativeConstruct());
    }

    private BruneiIdFrontRecognizer(long nativeContext) {
        // The Result wraps the result context inside this recognizer's native object instead of
        // holding its own copy.
        super(nativeContext, new Result(Entity.nativeGetNativeResultContext(nativeContext)));
    }

    private BruneiIdFrontRecognizer(long nativeContext, Parcel parcel) {
        // The parcel is applied after the Result is bound, so restored state goes into a native
        // context that already has its result attached.
        super(nativeContext, new Result(Entity.nativeGetNativeResultContext(nativeContext)), parcel);
    }

    private static native void detectGlareNativeSet(long nativeContext, boolean detectGlare);

    private static native boolean detectGlareNativeGet(long nativeContext);

    private static native void returnFaceImageNativeSet(long nativeContext, boolean returnFaceImage);

    private static native boolean returnFaceImageNativeGet(long nativeContext);

    private static native void faceImageDpiNativeSet(long nativeContext, int faceImageDpi);

    private static native int faceImageDpiNativeGet(long nativeContext);

    private static native void encodeFaceImageNativeSet(long nativeContext, boolean encodeFaceImage);

    private static native boolean encodeFaceImageNativeGet(long nativeContext);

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
     * Takes over the result of another BruneiIdFrontRecognizer.
     * @param other recognizer whose result is consumed
     */
    @Override
    public void consumeResultFrom(Entity other) {
        // Consuming from itself does nothing, so the native code never moves a result onto the
        // same context.
        if (this != other) {
            // Only another front recognizer is accepted, because the native call reads the other
            // result as this type; anything else throws IllegalArgumentException.
            if (!(other instanceof BruneiIdFrontRecognizer)) {
                throw new IllegalArgumentException("Parameter type has to be BruneiIdFrontRecognizer");
            }
            // Only the other recognizer's result context is taken over, not its settings.
            nativeConsumeResult(getNativeContext(), other.getResult().getNativeContext());
        }
    }

    @Override
    protected final byte[] serialize() {
        // These bytes are meant to be read back only by nativeDeserialize of this class.
        return nativeSerialize(getNativeContext());
    }
    @Override
    protected final void deserialize(byte[] data) {
        nativeDeserialize(getNativeContext(), data);
    }

    @Override
    public BruneiIdFrontRecognizer clone() {
        // The clone has an independent native copy of its settings and result.
        return new BruneiIdFrontRecognizer(nativeCopy(getNativeContext()));
    }
    @Override
    protected final void destruct(long nativeContext) {
        // Freeing this context also ends the native result that the Result object wraps.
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
    public void setReturnFaceImage(boolean returnFaceImage) {
        returnFaceImageNativeSet(getNativeContext(), returnFaceImage);
    }

    @Override
    public boolean shouldReturnFaceImage() {
        return returnFaceImageNativeGet(getNativeContext());
    }

    @Override
    public void setFaceImageDpi(int dpi) {
        // The range is checked before any native state changes, so an invalid DPI leaves the face
        // image setting as it was.
        DpiOptionsUtils.checkDpiRange(dpi);
        faceImageDpiNativeSet(getNativeContext(), dpi);
    }

    @Override
    public int getFaceImageDpi() {
        return faceImageDpiNativeGet(getNativeContext());
    }

    @Override
    public void setEncodeFaceImage(boolean encodeFaceImage){
        // Encoded face bytes are filled only when the face image is also returned, since they come
        // from that image.
        encodeFaceImageNativeSet(getNativeContext(), encodeFaceImage);
    }

    @Override
    public boolean shouldEncodeFaceImage(){
        return encodeFaceImageNativeGet(getNativeContext());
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
        // The range is checked before the native setter is called, the same as for the face image
        // DPI.
        DpiOptionsUtils.checkDpiRange(dpi);
        fullDocumentImageDpiNativeSet(getNativeContext(), dpi);
    }

    @Override
    public int getFullDocumentImageDpi() {
        return fullDocumentImageDpiNativeGet(getNativeContext());
    }

    @Override
    public void setFullDocumentImageExtensionFactors(ImageExtensionFactors fullDocumentImageExtensionFactors) {
        // The factors are passed as a float array; a null argument fails here before the native
        // call.
        fullDocumentImageExtensionFactorsNativeSet(getNativeContext(), fullDocumentImageExtensionFactors.serializeToArray());
    }

    @Override
    public ImageExtensionFactors getFullDocumentImageExtensionFactors() {
        // A new factors object is built from the native array, so changing it does not change the
        // recognizer.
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
     * Enable or disable Full name field extraction
     * @param extractFullName new state of option
     */
    public void setExtractFullName(boolean extractFullName) {
        // This flag controls what the Result's getFullName returns.
        extractFullNameNativeSet(getNativeContext(), extractFullName);
    }

    private static native void extractFullNameNativeSet(long nativeContext, boolean extractFullName);

    /**
     * Check is Full name field extraction enabled
     * @return true if Full name field extraction is enabled
     */
    public boolean shouldExtractFullName() {
        return extractFullNameNativeGet(getNativeContext());
    }

    private static native boolean extractFullNameNativeGet(long nativeContext);

    /**
     * Enable or disable Date of birth field extraction
     * @param extractDateOfBirth new state of option
     */
    public void setExtractDateOfBirth(boolean extractDateOfBirth) {
        // This flag controls the field read by the Result's getDateOfBirth.
        extractDateOfBirthNativeSet(getNativeContext(), extractDateOfBirth);
    }

    private static native void extractDateOfBirthNativeSet(long nativeContext, boolean extractDateOfBirth);

    /**
     * Check is Date of birth field extraction enabled
     * @return true if Date of birth field extraction is enabled
     */
    public boolean shouldExtractDateOfBirth() {
        return extractDateOfBirthNativeGet(getNativeContext());
    }

    private static native boolean extractDateOfBirthNativeGet(long nativeContext);

    /**
     * Enable or disable Place of birth field extraction
     * @param extractPlaceOfBirth new state of option
     */
    public void setExtractPlaceOfBirth(boolean extractPlaceOfBirth) {
        // This flag controls the field read by the Result's getPlaceOfBirth.
        extractPlaceOfBirthNativeSet(getNativeContext(), extractPlaceOfBirth);
    }

    private static native void extractPlaceOfBirthNativeSet(long nativeContext, boolean extractPlaceOfBirth);

    /**
     * Check is Place of birth field extraction enabled
     * @return true if Place of birth field extraction is enabled
     */
    public boolean shouldExtractPlaceOfBirth() {
        return extractPlaceOfBirthNativeGet(getNativeContext());
    }

    private static native boolean extractPlaceOfBirthNativeGet(long nativeContext);

    /**
     * Enable or disable Sex field extraction
     * @param extractSex new state of option
     */
    public void setExtractSex(boolean extractSex) {
        // This flag controls the field read by the Result's getSex.
        extractSexNativeSet(getNativeContext(), extractSex);
    }

    private static native void extractSexNativeSet(long nativeContext, boolean extractSex);

    /**
     * Check is Sex field extraction enabled
     * @return true if Sex field extraction is enabled
     */
    public boolean shouldExtractSex() {
        return extractSexNativeGet(getNativeContext());
    }

    private static native boolean extractSexNativeGet(long nativeContext);

    static {
        // Loading the library when the class initializes makes the native methods available before
        // CREATOR or a constructor can call them.
        NativeLibraryLoader.loadLibrary();
    }

    /**
     * <p>
     *     Result object contains scanning results for scanned Brunei ID.
     * </p>
     */
    public static final class Result extends Recognizer.Result implements FaceImageResult, EncodedFaceImageResult, FullDocumentImageResult, EncodedFullDocumentImageResult {


        /**
         * <p>
         *     Creator object used for restoring the Result object from a Parcel.
         * </p>
         * @see Parcelable
         */
        public static final Creator<Result> CREATOR = new Creator<Result>() {
            @Override
            public Result createFromParcel(Parcel source) {
                // The Result gets its own new native result before the parcel is read, so it does
                // not depend on any recognizer.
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
            // The copy is a separate native result that outlives the source recognizer.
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
         *     Retrieves the face image from the Brunei ID that is used internally
         *     by the recognizer.
         * </p>
         * @return the face image from the Brunei ID that was scanned or null
         * if no image is available
         */
        @Override
        public Image getFaceImage() {
            // A zero handle means no face image was produced, and null is returned instead of an
            // empty image.
            long nativeImageContext = faceImageNativeGet(getNativeContext());
            if(nativeImageContext != 0){
                // This Result is passed as owner, which ties the image to this result's native
                // data.
                return ImageBuilder.buildImageFromNativeContext(nativeImageContext, true, this);
            } else {
                return null;
            }
        }

        private static native long faceImageNativeGet(long nativeContext);

        /**
         * <p>
         *     Retrieves the image of the Brunei ID front side that is used internally
         *     by the recognizer.
         * </p>
         * @return the image of Brunei ID front side that was scanned or null
         * if no image is available
         */
        @Override
        public Image getFullDocumentImage() {
            // A zero handle means no full document image is available, the same as for the face
            // image.
            long nativeImageContext = fullDocumentImageNativeGet(getNativeContext());
            if(nativeImageContext != 0){
                return ImageBuilder.buildImageFromNativeContext(nativeImageContext, true, this);
            } else {
                return null;
            }
        }

        private static native long fullDocumentImageNativeGet(long nativeContext);

        @Override
        public String toString() {
            return "Brunei Id Front Recognizer";
        }

        /**
         * Get result of Full name field
         * @return Full name field result
         */
        public String getFullName() {
            return fullNameNativeGet(getNativeContext());
        }

        private static native String fullNameNativeGet(long nativeContext);

        /**
         * Get result of Date of birth field
         * @return Date of birth field result
         */
        public Date getDateOfBirth() {
            return dateOfBirthNativeGet(getNativeContext());
        }

        private static native Date dateOfBirthNativeGet(long nativeContext);

        /**
         * Get result of Place of birth field
         * @return Place of birth field result
         */
        public String getPlaceOfBirth() {
            return placeOfBirthNativeGet(getNativeContext());
        }

        private static native String placeOfBirthNativeGet(long nativeContext);

        /**
         * Get result of Sex field
         * @return Sex field result
         */
        public String getSex() {
            return sexNativeGet(getNativeContext());
        }

        private static native String sexNativeGet(long nativeContext);

        /**
         * Get result of Document number field
         * @return Document number field result
         */
        public String getDocumentNumber() {
            // There is no extract flag for the document number on this recognizer, so this field
            // is read regardless of the extract settings.
            return documentNumberNativeGet(getNativeContext());
        }

        private static native String documentNumberNativeGet(long nativeContext);

        @Override
        public byte[] getEncodedFaceImage() {
            // These bytes come straight from native code; the face image has to be returned and
            // encoded for them to be filled.
            return encodedFaceImageNativeGet(getNativeContext());
        }
        private static native byte[] encodedFaceImageNativeGet(long nativeContext);

        @Override
        public byte[] getEncodedFullDocumentImage() {
            // These bytes come from native code and depend on the full document image being
            // returned and encoded.
            return encodedFullDocumentImageNativeGet(getNativeContext());
        }
        private static native byte[] encodedFullDocumentImageNativeGet(long nativeContext);
    }
}

/*
 * Wraps a native recognizer for the front side of a Jordanian ID card. Alongside the full document
 * image and glare settings, it adds face image options and extraction switches for date of birth,
 * sex and name. Every option goes through a static native method keyed by getNativeContext(), so
 * the Java object holds no option values and each getter reads the value back from native code.
 * The nested Result is built from the recognizer's native result context and exposes the face and
 * full document images, their encoded bytes, and the extracted date of birth, national number,
 * name and sex. The parcel creators allocate a native object before restoring state, and clone
 * wraps a handle from nativeCopy.
 */
package com.microblink.blinkid.entities.recognizers.blinkid.jordan;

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
 * Recognizer for recognizing Jordanian ID by its front side. Extracts various attributes
 * of Jordanian ID.
 * <p>
 * <strong>NOTE:</strong>If you apply any additional transformations to obtained data,
 * such as uppercase/lowercase letters, your results may differ from official data from document.
 * </p>
 */
@Deprecated
public final class JordanIdFrontRecognizer extends Recognizer<JordanIdFrontRecognizer.Result> implements
        GlareDetectorOptions,
        FaceImageOptions,
        FaceImageDpiOptions,
        EncodeFaceImageOptions,
        FullDocumentImageOptions,
        FullDocumentImageDpiOptions,
        FullDocumentImageExtensionOptions,
        EncodeFullDocumentImagesOptions {

    static {
        /** please keep this call to load secured library */
        NativeLibraryLoader.loadLibrary();
    }

    /**
     * Rebuilds a recognizer from a parcel. A new native recognizer is allocated first, and that
     * handle and the parcel go to the package-private constructor and on to the superclass.
     */
    public final static Parcelable.Creator<JordanIdFrontRecognizer> CREATOR = new Parcelable.Creator<JordanIdFrontRecognizer>() {
        @Override
        public JordanIdFrontRecognizer createFromParcel(Parcel source) {
            return new JordanIdFrontRecognizer(source, nativeConstruct());
        }

        @Override
        public JordanIdFrontRecognizer[] newArray(int size) {
            return new JordanIdFrontRecognizer[size];
        }
    };

    @Override
    public JordanIdFrontRecognizer clone() {
        // The clone wraps the handle returned by nativeCopy, and its Result is built from that
        // handle's result context, not from this instance's.
        return new JordanIdFrontRecognizer(nativeCopy(getNativeContext()));
    }

    /**
     * Creates a new Jordanian ID recognizer.
     */
    public JordanIdFrontRecognizer() {
        // Allocates a fresh native recognizer; the private constructor wraps that recognizer's
        // result context in a Result.
        this(nativeConstruct());
    }

    @Override
    public void setReturnFaceImage(boolean extractFace) {
        // The parameter named extractFace is the return-face-image flag. It is stored natively and
        // read back by shouldReturnFaceImage.
        returnFaceImageNativeSet(getNativeContext(), extractFace);
    }

    @Override
    public boolean shouldReturnFaceImage() {
        return returnFaceImageNativeGet(getNativeContext());
    }

    @Override
    public void setEncodeFaceImage(boolean encodeFaceImage) {
        // Stored natively; the encoded face bytes are later read through
        // Result.getEncodedFaceImage.
        encodeFaceImageNativeSet(getNativeContext(), encodeFaceImage);
    }

    @Override
    public boolean shouldEncodeFaceImage() {
        return encodeFaceImageNativeGet(getNativeContext());
    }

    @Override
    public void setFaceImageDpi(int dpi) {
        // The face DPI goes through the same DpiOptionsUtils.checkDpiRange call as the full
        // document DPI, before the native setter runs, so a value that the check rejects is never
        // stored.
        DpiOptionsUtils.checkDpiRange(dpi);
        faceImageDpiNativeSet(getNativeContext(), dpi);
    }

    @Override
    public int getFaceImageDpi() {
        // Read back from native settings; the Java side holds no cached copy.
        return faceImageDpiNativeGet(getNativeContext());
    }

    /**
     * Sets whether the recognizer should extract date of birth when it is encountered on the Jordanian ID.
     *
     * @param extractDateOfBirth <code>true</code> if date of birth should be extracted,
     *                           <code>false</code> if date of birth should be ignored
     */
    public void setExtractDateOfBirth(boolean extractDateOfBirth) {
        // This setting only switches extraction on the native side; the value itself is read later
        // through Result.getDateOfBirth.
        extractDateOfBirthNativeSet(getNativeContext(), extractDateOfBirth);
    }

    /**
     * Gets whether the recognizer should extract date of birth when it is encountered on the Jordanian ID.
     *
     * @return <code>true</code> if date of birth should be extracted,
     * <code>false</code> if date of birth should be ignored
     */
    public boolean shouldExtractDateOfBirth() {
        return extractDateOfBirthNativeGet(getNativeContext());
    }


    /**
     * Sets whether the recognizer should extract sex when it is encountered on the Jordanian ID.
     *
     * @param extractSex <code>true</code> if sex should be extracted,
     *                   <code>false</code> if sex should be ignored
     */
    public void setExtractSex(boolean extractSex) {
        // Native switch for sex extraction, paired with Result.getSex.
        extractSexNativeSet(getNativeContext(), extractSex);
    }

    /**
     * Gets whether the recognizer should extract sex when it is encountered on the Jordanian ID.
     *
     * @return <code>true</code> if sex should be extracted,
     * <code>false</code> if sex should be ignored
     */
    public boolean shouldExtractSex() {
        return extractSexNativeGet(getNativeContext());
    }

    /**
     * Sets whether the recognizer should extract name when it is encountered on the Jordanian ID.
     *
     * @param extractName <code>true</code> if name should be extracted,
     *                    <code>false</code> if name should be ignored
     */
    public void setExtractName(boolean extractName) {
        // Native switch for name extraction, paired with Result.getName.
        extractNameNativeSet(getNativeContext(), extractName);
    }

    /**
     * Gets whether the recognizer should extract name when it is encountered on the Jordanian ID.
     *
     * @return <code>true</code> if name should be extracted,
     * <code>false</code> if name should be ignored
     */
    public boolean shouldExtractName() {
        return extractNameNativeGet(getNativeContext());
    }

    @Override
    public void setReturnFullDocumentImage(boolean returnFullDocumentImage) {
        // Stored natively; a zero image handle in the result makes Result.getFullDocumentImage
        // return null.
        returnFullDocumentImageNativeSet(getNativeContext(), returnFullDocumentImage);
    }

    @Override
    public void setEncodeFullDocumentImage(boolean encodeFullDocumentImage) {
        // Stored next to the return flag; the encoded bytes are exposed through
        // Result.getEncodedFullDocumentImage.
        encodeFullDocumentImageNativeSet(getNativeContext(), encodeFullDocumentImage);
    }

    @Override
    public boolean shouldReturnFullDocumentImage() {
        return returnFullDocumentImageNativeGet(getNativeContext());
    }

    @Override
    public boolean shouldEncodeFullDocumentImage() {
        return encodeFullDocumentImageNativeGet(getNativeContext());
    }

    @Override
    public void setFullDocumentImageDpi(int dpi) {
        // As with the face DPI, the range check comes first, so the native setter receives only
        // values that the check lets through.
        DpiOptionsUtils.checkDpiRange(dpi);
        fullDocumentImageDpiNativeSet(getNativeContext(), dpi);
    }

    @Override
    public int getFullDocumentImageDpi() {
        return fullDocumentImageDpiNativeGet(getNativeContext());
    }

    /**
     * Sets the full document image extension factors.
     *
     * @param factors extension factors
     */

    @Override
    public void setFullDocumentImageExtensionFactors(ImageExtensionFactors factors) {
        // The factors cross into native code as the float array from serializeToArray. A null
        // argument throws NullPointerException before any native call.
        fullDocumentImageExtensionFactorsNativeSet(getNativeContext(), factors.serializeToArray());
    }

    @Override
    public ImageExtensionFactors getFullDocumentImageExtensionFactors() {
        // Rebuilds the factors from the native float array, the reverse of the setter's
        // serializeToArray step.
        return ImageExtensionFactors.createFromArray(fullDocumentImageExtensionFactorsNativeGet(getNativeContext()));
    }

    @Override
    public void setDetectGlare(boolean detectGlare) {
        // The glare flag lives in native settings like every other option in this class.
        detectGlareNativeSet(getNativeContext(), detectGlare);
    }

    @Override
    public boolean shouldDetectGlare() {
        return detectGlareNativeGet(getNativeContext());
    }

    @Override
    protected final byte[] serialize() {
        // The native code produces opaque settings bytes, and deserialize later passes them back
        // to native code.
        return nativeSerialize(getNativeContext());
    }

    @Override
    protected final void deserialize(byte[] bytes) {
        // Writes into the already allocated native object behind getNativeContext() instead of
        // creating a new one.
        nativeDeserialize(getNativeContext(), bytes);
    }

    @Override
    protected final void destruct(long nativeContext) {
        // Releases the native object for the handle given as a parameter; that handle must not be
        // used afterwards.
        nativeDestruct(nativeContext);
    }

    @Override
    public void consumeResultFrom(Entity recognizer) {
        // Passing this recognizer itself does nothing.
        if (this != recognizer) {
            // Only another JordanIdFrontRecognizer is accepted. Null fails instanceof and
            // therefore also throws IllegalArgumentException.
            if (recognizer instanceof JordanIdFrontRecognizer) {
                // Copying happens in native code, from the other recognizer's result handle into
                // this recognizer's handle.
                nativeConsumeResult(getNativeContext(), recognizer.getResult().getNativeContext());
            } else {
                throw new IllegalArgumentException("Parameter type has to be JordanIdFrontRecognizer");
            }
        }
    }

    /**
     * Used by CREATOR; it delegates to the private (long, Parcel) constructor, which differs only
     * in argument order.
     */
    JordanIdFrontRecognizer(Parcel parcel, long nativeContext) {
        this(nativeContext, parcel);
    }

    private JordanIdFrontRecognizer(long nativeContext, Parcel parcel) {
        // The Result wraps the result context obtained from the recognizer handle, and the
        // superclass receives the handle, that Result and the parcel.
        super(nativeContext, new Result(Entity.nativeGetNativeResultContext(nativeContext)), parcel);
    }

    private JordanIdFrontRecognizer(long nativeContext) {
        // Same wiring without a parcel, used by the public constructor and clone.
        super(nativeContext, new Result(Entity.nativeGetNativeResultContext(nativeContext)));
    }

    /**
     * Read-only view over the native result. Each getter makes a native call on every use, and no
     * field values are cached in Java.
     */
    public static final class Result extends Recognizer.Result implements
            FaceImageResult,
            EncodedFaceImageResult,
            FullDocumentImageResult,
            EncodedFullDocumentImageResult {
        protected Result(long nativeContext) {
            super(nativeContext);
        }

        @Override
        public Image getFaceImage() {
            // A zero handle means no face image is available, returned as null. Otherwise an Image
            // is built around the handle, with this result passed along.
            long imageContext = faceImageNativeGet(getNativeContext());
            if (imageContext != 0) {
                return ImageBuilder.buildImageFromNativeContext(imageContext, true, this);
            }
            return null;
        }

        @Override
        public byte[] getEncodedFaceImage() {
            // The encoded face bytes are returned as native code gives them, with no zero or null
            // check here.
            return encodedFaceImageNativeGet(getNativeContext());
        }

        @Override
        public Image getFullDocumentImage() {
            // Same zero-handle rule as the face image: zero gives null, and anything else becomes
            // an Image tied to this result.
            long nativeContext = fullDocumentImageNativeGet(getNativeContext());
            if (nativeContext != 0) {
                return ImageBuilder.buildImageFromNativeContext(nativeContext, true, this);
            }
            return null;
        }

        @Override
        public byte[] getEncodedFullDocumentImage() {
            // Returned without a check, like the encoded face bytes.
            return encodedFullDocumentImageNativeGet(getNativeContext());
        }

        public Date getDateOfBirth() {
            // The Date object comes straight from native code; no parsing is done on the Java
            // side.
            return dateOfBirthNativeGet(getNativeContext());
        }

        public String getNationalNumber() {
            // The recognizer has no extraction switch for the national number, unlike date of
            // birth, sex and name.
            return nationalNumberNativeGet(getNativeContext());
        }

        public String getName() {
            // Governed by setExtractName on the recognizer.
            return nameNativeGet(getNativeContext());
        }

        public String getSex() {
            // Governed by setExtractSex on the recognizer.
            return sexNativeGet(getNativeContext());
        }

        /**
         * Restores a Result by allocating a new native result with nativeConstruct() and then
         * calling readFromParcel on the Result built around that handle.
         */
        public static final Parcelable.Creator<Result> CREATOR = new Parcelable.Creator<Result>() {
            public Result createFromParcel(Parcel in) {
                Result result = new Result(nativeConstruct());
                result.readFromParcel(in);
                return result;
            }

            public Result[] newArray(int size) {
                return new Result[size];
            }
        };

        @Override
        protected final byte[] serialize() {
            return nativeSerialize(getNativeContext());
        }

        @Override
        protected final void deserialize(byte[] bytes) {
            nativeDeserialize(getNativeContext(), bytes);
        }

        @Override
        protected final void destruct(long nativeContext) {
            nativeDestruct(nativeContext);
        }

        @Override
        public String toString() {
            // A fixed label that is the same for every instance, whatever was recognized.
            return "Jordan Id Front Recognizer";
        }

        @Override
        public Result clone() {
            // Wraps the handle returned by nativeCopy in a new Result.
            return new Result(nativeCopy(getNativeContext()));
        }

        /**
         * Each static native result accessor takes the result handle as its first argument.
         */
        private static native long faceImageNativeGet(long nativeContext);

        private static native byte[] encodedFaceImageNativeGet(long nativeContext);

        private static native long fullDocumentImageNativeGet(long nativeContext);

        private static native byte[] encodedFullDocumentImageNativeGet(long nativeContext);

        private static native Date dateOfBirthNativeGet(long nativeContext);

        private static native String nationalNumberNativeGet(long nativeContext);

        private static native String nameNativeGet(long nativeContext);

        private static native String sexNativeGet(long nativeContext);

        private static native long nativeConstruct();

        private static native byte[] nativeSerialize(long nativeContext);

        private static native void nativeDeserialize(long nativeContext, byte[] bytes);

        private static native void nativeDestruct(long nativeContext);

        private static native long nativeCopy(long nativeContext);
    }

    /**
     * Takes this recognizer's handle and the other recognizer's result handle.
     */
    private static native void nativeConsumeResult(long nativeContext, long resultNativeContext);


    /**
     * Returns the handle of a newly allocated native recognizer, used by the public constructor
     * and CREATOR.
     */
    private static native long nativeConstruct();

    private static native byte[] nativeSerialize(long nativeContext);

    private static native void nativeDeserialize(long nativeContext, byte[] bytes);

    private static native void nativeDestruct(long nativeContext);

    private static native long nativeCopy(long nativeContext);

    private static native boolean returnFaceImageNativeGet(long nativeContext);

    private static native void returnFaceImageNativeSet(long nativeContext, boolean extractFace);

    private static native void encodeFaceImageNativeSet(long nativeContext, boolean encodeFaceImage);

    private static native boolean encodeFaceImageNativeGet(long nativeContext);

    private static native int faceImageDpiNativeGet(long nativeContext);

    private static native void faceImageDpiNativeSet(long nativeContext, int dpi);

    /**
     * Setter and getter pairs for the date of birth, sex and name extraction switches, each keyed
     * by the recognizer handle.
     */
    private static native void extractDateOfBirthNativeSet(long nativeContext, boolean extract);

    private static native boolean extractDateOfBirthNativeGet(long nativeContext);

    private static native void extractSexNativeSet(long nativeContext, boolean extract);

    private static native boolean extractSexNativeGet(long nativeContext);

    private static native void extractNameNativeSet(long nativeContext, boolean extract);

    private static native boolean extractNameNativeGet(long nativeContext);

    private static native boolean returnFullDocumentImageNativeGet(long nativeContext);

    private static native void returnFullDocumentImageNativeSet(long nativeContext, boolean returnFullDocumentImage);

    private static native boolean encodeFullDocumentImageNativeGet(long nativeContext);

    private static native void encodeFullDocumentImageNativeSet(long nativeContext, boolean encodeFullDocumentImage);

    private static native int fullDocumentImageDpiNativeGet(long nativeContext);

    private static native void fullDocumentImageDpiNativeSet(long nativeContext, int dpi);

    private static native float[] fullDocumentImageExtensionFactorsNativeGet(long nativeContext);

    private static native void fullDocumentImageExtensionFactorsNativeSet(long nativeContext, float[] fullDocumentImageExtensionFactors);

    private static native void detectGlareNativeSet(long nativeContext, boolean detectGlare);

    private static native boolean detectGlareNativeGet(long nativeContext);
}

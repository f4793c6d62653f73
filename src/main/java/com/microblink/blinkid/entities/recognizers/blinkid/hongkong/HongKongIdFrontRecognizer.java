/*
 * Configures and runs a document recognizer whose settings and results live entirely in native
 * memory, reached through a long handle returned by getNativeContext(). Every setter and getter
 * passes that handle to a matching static native method, so the Java object keeps no copy of any
 * option. The nested Result is built from the result context that
 * Entity.nativeGetNativeResultContext derives from the recognizer's handle, so the recognizer and
 * its result refer to the same native object. The static initializer loads the native library
 * before any native method can run, including the nativeConstruct call that each constructor path
 * and the Parcel creators make.
 */
package com.microblink.blinkid.entities.recognizers.blinkid.hongkong;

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

@Deprecated
public final class HongKongIdFrontRecognizer extends Recognizer<HongKongIdFrontRecognizer.Result> implements GlareDetectorOptions, FaceImageOptions, FaceImageDpiOptions, EncodeFaceImageOptions, FullDocumentImageOptions, FullDocumentImageDpiOptions, FullDocumentImageExtensionOptions, EncodeFullDocumentImagesOptions {




    /**
     * Rebuilds a recognizer from a Parcel by first allocating a fresh native context with
     * nativeConstruct and then handing both the context and the Parcel to the superclass
     * constructor.
     */
    public static final Parcelable.Creator<HongKongIdFrontRecognizer> CREATOR = new Parcelable.Creator<HongKongIdFrontRecognizer>() {
        public HongKongIdFrontRecognizer createFromParcel(Parcel in) {
            return new HongKongIdFrontRecognizer(in, nativeConstruct());
        }

        public HongKongIdFrontRecognizer[] newArray(int size) {
            return new HongKongIdFrontRecognizer[size];
        }
    };

    static {
        // Runs when the class is initialized, so the native library is loaded before the first
        // call to any static native method below; calling one before loading would fail with an
        // UnsatisfiedLinkError.
        NativeLibraryLoader.loadLibrary();
    }

    /**
     * Reorders the arguments to reach the private (long, Parcel) constructor; the two orders exist
     * only so these signatures stay distinct.
     */
    HongKongIdFrontRecognizer(Parcel in, long nativeContext) {
        this(nativeContext, in);
    }

    private HongKongIdFrontRecognizer(long nativeContext) {
        // The Result wraps the result context derived from this recognizer's handle rather than a
        // separately constructed one, so it reflects whatever the native recognizer produces.
        super(nativeContext, new HongKongIdFrontRecognizer.Result(Entity.nativeGetNativeResultContext(nativeContext)));
    }

    private HongKongIdFrontRecognizer(long nativeContext, Parcel in) {
        super(nativeContext, new HongKongIdFrontRecognizer.Result(Entity.nativeGetNativeResultContext(nativeContext)), in);
    }

    /**
     * Each public instance owns a newly allocated native context.
     */
    public HongKongIdFrontRecognizer() {
        this(nativeConstruct());
    }

    /**
     * Implement <code>Cloneable<code> interface.
     */
    public HongKongIdFrontRecognizer clone() {
        // Copies the native context with nativeCopy instead of calling Object.clone, so the clone
        // gets its own native settings and its own derived Result.
        return new HongKongIdFrontRecognizer(nativeCopy(getNativeContext()));
    }

    @Override
    public void consumeResultFrom(Entity other) {
        // Consuming from itself returns at once, since there is nothing to merge.
        if(this == other) {
            return;
        }
        // A null argument also fails the instanceof test, so null raises IllegalArgumentException
        // here rather than a NullPointerException.
        if (!(other instanceof HongKongIdFrontRecognizer)) {
            throw new IllegalArgumentException("Parameter type has to be HongKongIdFrontRecognizer");
        }
        // The other recognizer's result context, not its recognizer context, is what gets merged
        // into this recognizer's native state.
        nativeConsumeResult(getNativeContext(), other.getResult().getNativeContext());
    }

    /**
     * Each extraction flag is written straight into native memory; the paired shouldExtract getter
     * reads it back from there, so no Java field has to be kept in step.
     */
    public void setExtractDateOfIssue(boolean value) {
        extractDateOfIssueNativeSet(getNativeContext(), value);
    }

    public void setExtractDateOfBirth(boolean value) {
        extractDateOfBirthNativeSet(getNativeContext(), value);
    }

    public boolean shouldExtractDateOfIssue() {
        return extractDateOfIssueNativeGet(getNativeContext());
    }

    public boolean shouldExtractDateOfBirth() {
        return extractDateOfBirthNativeGet(getNativeContext());
    }

    public void setExtractSex(boolean value) {
        extractSexNativeSet(getNativeContext(), value);
    }
    public void setExtractResidentialStatus(boolean value) {
        extractResidentialStatusNativeSet(getNativeContext(), value);
    }
    public void setExtractFullName(boolean value) {
        extractFullNameNativeSet(getNativeContext(), value);
    }
    public void setExtractCommercialCode(boolean value) {
        extractCommercialCodeNativeSet(getNativeContext(), value);
    }
    public boolean shouldExtractSex() {
        return extractSexNativeGet(getNativeContext());
    }

    public boolean shouldExtractResidentialStatus() {
        return extractResidentialStatusNativeGet(getNativeContext());
    }

    public boolean shouldExtractFullName() {
        return extractFullNameNativeGet(getNativeContext());
    }

    public boolean shouldExtractCommercialCode() {
        return extractCommercialCodeNativeGet(getNativeContext());
    }

    /**
     * Enable/disable glare detection.
     * @param detectGlare true if glare detection should be enabled, false otherwise
     */
    public void setDetectGlare(boolean detectGlare) {
        // Like the other options, the glare setting is stored only in the native context.
        detectGlareNativeSet(getNativeContext(), detectGlare);
    }

    /**
     * Query to check whether glare detection is enabled or not.
     * @return true if glare detection is enabled, false if not
     */
    public boolean shouldDetectGlare() {
        return detectGlareNativeGet(getNativeContext());
    }

    /**
     * Set whether the face image from the document should be returned as part
     * of the result. Image will be returned under {@link Result#getFaceImage()}.
     *
     * @param returnFaceImage true to enable face image extraction, false to disable
     */
    public void setReturnFaceImage(boolean returnFaceImage) {
        returnFaceImageNativeSet(getNativeContext(), returnFaceImage);
    }

    /**
     * Tells whether the face image from the document is returned as part of the
     * result.
     *
     * @return true if face image extraction is enabled, false if not
     */
    public boolean shouldReturnFaceImage() {
        return returnFaceImageNativeGet(getNativeContext());
    }

    @Override
    public void setEncodeFaceImage(boolean encodeFaceImage) {
        // Whether the face image is encoded is held natively; the encoded bytes come back through
        // Result.getEncodedFaceImage.
        encodeFaceImageNativeSet(getNativeContext(), encodeFaceImage);
    }

    @Override
    public boolean shouldEncodeFaceImage() {
        return encodeFaceImageNativeGet(getNativeContext());
    }

    @Override
    public void setFaceImageDpi(int dpi) {
        // The DPI is checked by DpiOptionsUtils.checkDpiRange before it reaches the native setter.
        DpiOptionsUtils.checkDpiRange(dpi);
        faceImageDpiNativeSet(getNativeContext(), dpi);
    }

    @Override
    public int getFaceImageDpi() {
        // Returns whatever DPI is stored in the native context, so any value already set is read
        // back unchanged.
        return faceImageDpiNativeGet(getNativeContext());
    }

    /**
     * Set whether the image of the full document should be returned as part of the result.
     * Image will be returned under {@link Result#getFullDocumentImage()}.
     *
     * @param returnFullDocumentImage true to enable full document image extraction, false to disable
     */
    public void setReturnFullDocumentImage(boolean returnFullDocumentImage) {
        // The full document image, when enabled, is read later through
        // Result.getFullDocumentImage.
        returnFullDocumentImageNativeSet(getNativeContext(), returnFullDocumentImage);
    }

    /**
     * Tells whether the image of the full document is returned as part of the result.
     *
     * @return true if full document image extraction is enabled, false if not
     */
    public boolean shouldReturnFullDocumentImage() {
        return returnFullDocumentImageNativeGet(getNativeContext());
    }

    @Override
    public void setEncodeFullDocumentImage(boolean encodeFullDocumentImage) {
        encodeFullDocumentImageNativeSet(getNativeContext(), encodeFullDocumentImage);
    }

    @Override
    public boolean shouldEncodeFullDocumentImage() {
        return encodeFullDocumentImageNativeGet(getNativeContext());
    }

    @Override
    public void setFullDocumentImageExtensionFactors(ImageExtensionFactors factors) {
        // The factors are flattened to a float array for the native call; passing null throws a
        // NullPointerException at serializeToArray before anything reaches native code.
        fullDocumentImageExtensionFactorsNativeSet(getNativeContext(), factors.serializeToArray());
    }

    @Override
    public ImageExtensionFactors getFullDocumentImageExtensionFactors() {
        // A new ImageExtensionFactors is rebuilt from the native float array on every call, so
        // changing the returned object does not change the stored setting.
        return ImageExtensionFactors.createFromArray(fullDocumentImageExtensionFactorsNativeGet(getNativeContext()));
    }

    @Override
    public void setFullDocumentImageDpi(int dpi) {
        DpiOptionsUtils.checkDpiRange(dpi);
        // Same range check as the face image DPI, applied before the value is stored.
        fullDocumentImageDpiNativeSet(getNativeContext(), dpi);
    }

    @Override
    public int getFullDocumentImageDpi() {
        return fullDocumentImageDpiNativeGet(getNativeContext());
    }

    /**
     * These three overrides make destruction, serialization and restoration of the recognizer's
     * state go through this class's own native functions.
     */
    @Override
    protected final void destruct(long nativeContext) { nativeDestruct(nativeContext); }
    @Override
    protected final void deserialize(byte[] recognizerStateData) { nativeDeserialize(getNativeContext(), recognizerStateData); }
    @Override
    protected final byte[] serialize() { return nativeSerialize(getNativeContext()); }

    /**
     * All native methods are static and take the context handle explicitly, so the handle from
     * getNativeContext() selects which native object is read or changed.
     */
    private static native long nativeConstruct();
    private static native byte[] nativeSerialize(long nativeContext);
    private static native void nativeDeserialize(long nativeContext, byte[] bytes);
    private static native void nativeDestruct(long nativeContext);
    private static native void nativeConsumeResult(long nativeContext, long otherNativeContext);
    private static native void faceImageDpiNativeSet(long nativeContext, int faceImageDpi);
    private static native int faceImageDpiNativeGet(long nativeContext);
    private static native void fullDocumentImageDpiNativeSet(long nativeContext, int fullDocumentImageDpi);
    private static native int fullDocumentImageDpiNativeGet(long nativeContext);
    private static native void detectGlareNativeSet(long nativeContext, boolean detect);
    private static native boolean detectGlareNativeGet(long nativeContext);
    private static native void encodeFaceImageNativeSet(long nativeContext, boolean encode);
    private static native boolean encodeFaceImageNativeGet(long nativeContext);
    private static native void returnFaceImageNativeSet(long nativeContext, boolean returnImg);
    private static native boolean returnFaceImageNativeGet(long nativeContext);
    private static native void encodeFullDocumentImageNativeSet(long nativeContext, boolean encode);
    private static native boolean encodeFullDocumentImageNativeGet(long nativeContext);
    private static native void returnFullDocumentImageNativeSet(long nativeContext, boolean returnFullDocumentImage);
    private static native boolean returnFullDocumentImageNativeGet(long nativeContext);
    private static native void fullDocumentImageExtensionFactorsNativeSet(long nativeContext, float[] factors);
    private static native float[] fullDocumentImageExtensionFactorsNativeGet(long nativeContext);
    private static native long nativeCopy(long nativeContext);
    private static native void extractDateOfIssueNativeSet(long nativeContext, boolean extractDateOfIssue);
    private static native void extractDateOfBirthNativeSet(long nativeContext, boolean extractDateOfBirth);
    private static native boolean extractDateOfIssueNativeGet(long nativeContext);
    private static native boolean extractDateOfBirthNativeGet(long nativeContext);
    private static native boolean extractSexNativeGet(long nativeContext);
    private static native void extractSexNativeSet(long nativeContext, boolean extractSex);
    private static native boolean extractResidentialStatusNativeGet(long nativeContext);
    private static native void extractResidentialStatusNativeSet(long nativeContext, boolean extractResidentialStatus);
    private static native boolean extractFullNameNativeGet(long nativeContext);
    private static native void extractFullNameNativeSet(long nativeContext, boolean extractFullName);
    private static native boolean extractCommercialCodeNativeGet(long nativeContext);
    private static native void extractCommercialCodeNativeSet(long nativeContext, boolean extractCommercialCode);

    /**
     * Holds the extracted fields and images; each getter queries the native result context at the
     * time of the call, so values read after a newer scan reflect that scan.
     */
    public static final class Result extends Recognizer.Result implements FaceImageResult, EncodedFaceImageResult, FullDocumentImageResult, EncodedFullDocumentImageResult {

        public static final Parcelable.Creator<HongKongIdFrontRecognizer.Result> CREATOR = new Parcelable.Creator<HongKongIdFrontRecognizer.Result>() {
            public HongKongIdFrontRecognizer.Result createFromParcel(Parcel in) {
                // Allocates a standalone native result context and then fills it from the Parcel
                // with readFromParcel, so it is not tied to any recognizer.
                HongKongIdFrontRecognizer.Result result = new HongKongIdFrontRecognizer.Result(nativeConstruct());
                result.readFromParcel(in);
                return result;
            }

            public HongKongIdFrontRecognizer.Result[] newArray(int size) {
                return new HongKongIdFrontRecognizer.Result[size];
            }
        };

        /**
         * Takes over the given native context, which is then freed through destruct.
         */
        protected Result(long nativeContext) {
            super(nativeContext);
        }

        @Override
        protected final void destruct(long nativeContext) { nativeDestruct(nativeContext); }
        @Override
        protected final void deserialize(byte[] bytes) { nativeDeserialize(getNativeContext(), bytes); }
        @Override
        protected final byte[] serialize() { return nativeSerialize(getNativeContext()); }

        /**
         * Strings and dates are fetched from native memory on every call and are not cached on the
         * Java side.
         */
        public String getLocalizedName() {
            return localizedNameNativeGet(getNativeContext());
        }
        public String getCommercialCode() {
            return commercialCodeNativeGet(getNativeContext());
        }
        public String getDocumentNumber() {
            return documentNumberNativeGet(getNativeContext());
        }
        public Date getDateOfIssue() {
            return dateOfIssueNativeGet(getNativeContext());
        }
        public Date getDateOfBirth() {
            return dateOfBirthNativeGet(getNativeContext());
        }
        public String getSex() {
            return sexNativeGet(getNativeContext());
        }
        public String getResidentialStatus() {
            return residentialStatusNativeGet(getNativeContext());
        }
        public String getFullName() {
            return fullNameNativeGet(getNativeContext());
        }
        @Override
        public byte[] getEncodedFaceImage() {
            // Encoded bytes are produced by the native side when face image encoding is enabled on
            // the recognizer.
            return encodedFaceImageNativeGet(getNativeContext());
        }

        @Override
        public Image getFaceImage() {
            // A zero handle from native code means there is no face image, and null is returned;
            // otherwise the handle is wrapped by ImageBuilder with this result passed as the third
            // argument.
            long nativeImg = faceImageNativeGet(getNativeContext());
            return nativeImg != 0 ? ImageBuilder.buildImageFromNativeContext(nativeImg, true, this) : null;
        }

        @Override
        public byte[] getEncodedFullDocumentImage() {
            return encodedFullDocumentImageNativeGet(getNativeContext());
        }

        @Override
        public Image getFullDocumentImage() {
            long nativeImg = fullDocumentImageNativeGet(getNativeContext());
            // Same rule as the face image: a zero handle gives null, a non-zero one is wrapped
            // with this result passed in.
            return nativeImg != 0 ? ImageBuilder.buildImageFromNativeContext(nativeImg, true, this) : null;
        }

        /**
         * Returns a fixed label and not the extracted data.
         */
        @Override
        public String toString() { return "Hong Kong Id Front Recognizer"; }

        /**
         * Implement <code>Cloneable<code> interface.
         */
        public HongKongIdFrontRecognizer.Result clone() {
            // Copies the native result context, so the clone's fields stay fixed even if this
            // result's native data later changes.
            return new HongKongIdFrontRecognizer.Result(nativeCopy(getNativeContext()));
        }

        private static native long nativeCopy(long nativeContext);

        /**
         * nativeConstruct here allocates a result context, separate from the recognizer's
         * nativeConstruct of the same name.
         */
        private static native long nativeConstruct();
        private static native byte[] nativeSerialize(long nativeContext);
        private static native void nativeDeserialize(long nativeContext, byte[] bytes);
        private static native void nativeDestruct(long nativeContext);
        private static native String localizedNameNativeGet(long nativeContext);
        private static native String commercialCodeNativeGet(long nativeContext);
        private static native String documentNumberNativeGet(long nativeContext);
        private static native Date dateOfIssueNativeGet(long nativeContext);
        private static native Date dateOfBirthNativeGet(long nativeContext);
        private static native String sexNativeGet(long nativeContext);
        private static native String residentialStatusNativeGet(long nativeContext);
        private static native String fullNameNativeGet(long nativeContext);
        private static native byte[] encodedFaceImageNativeGet(long nativeContext);
        private static native byte[] encodedFullDocumentImageNativeGet(long nativeContext);
        /**
         * Image getters return raw native handles, which getFaceImage and getFullDocumentImage
         * turn into Image objects or null.
         */
        private static native long faceImageNativeGet(long nativeContext);
        private static native long fullDocumentImageNativeGet(long nativeContext);
    }
}

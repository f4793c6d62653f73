/*
 * Wraps a native front-side ID card recognizer and its Result through long handles. Every option
 * and every recognized field is read or written by a static native call that takes
 * getNativeContext(), so no state is kept in Java fields. The options cover glare detection, face
 * and full document images (return, encode, dpi and extension factors) and per-field extraction
 * flags, and each one is set and read through a matching native pair. The Result exposes names,
 * sex, date of birth and both images, raw or encoded. Construction, parcel restore and cloning all
 * obtain a native handle first and then bind a Result to its result context.
 */
package com.microblink.blinkid.entities.recognizers.blinkid.poland;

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
 * Recognizer for front side of Poland ID Cards.
 */
@Deprecated
public final class PolandIdFrontRecognizer extends Recognizer<PolandIdFrontRecognizer.Result>
        implements GlareDetectorOptions, FaceImageOptions, FaceImageDpiOptions, EncodeFaceImageOptions, FullDocumentImageOptions, FullDocumentImageDpiOptions, FullDocumentImageExtensionOptions, EncodeFullDocumentImagesOptions {


    /**
     * Allocates a new native recognizer. All options start at the native object's values, because
     * nothing is set from Java here.
     */
    public PolandIdFrontRecognizer() {
        this(nativeConstruct());
    }

    private PolandIdFrontRecognizer(long nativeContext) {
        // The Result wraps the result context derived from this handle, so it reflects what this
        // recognizer recognizes.
        super(nativeContext, new PolandIdFrontRecognizer.Result(Entity.nativeGetNativeResultContext(nativeContext)));
    }

    /**
     * Produces the native byte form of the settings, which deserialize below reads back.
     */
    @Override
    protected final byte[] serialize() {
        return nativeSerialize(getNativeContext());
    }

    @Override
    protected final void deserialize(byte[] bytes) {
        nativeDeserialize(getNativeContext(), bytes);
    }

    /**
     * Frees the handle it is given through the outer class's nativeDestruct, not the Result's.
     */
    @Override
    protected final void destruct(long nativeContext) {
        nativeDestruct(nativeContext);
    }

    // region Result object

    public static final class Result extends Recognizer.Result implements FaceImageResult, EncodedFaceImageResult, FullDocumentImageResult, EncodedFullDocumentImageResult {
        /**
         * Takes a ready handle and allocates nothing. Callers obtain it from the recognizer, from
         * Result's nativeConstruct or from nativeCopy.
         */
        protected Result(long nativeContext) {
            super(nativeContext);
        }

        /**
         * Unqualified native names here resolve to Result's own declarations, because they shadow
         * the outer class's methods of the same name.
         */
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

        /**
         * Returns the native byte array as is; no null or length check is made.
         */
        @Override
        public byte[] getEncodedFaceImage() {
            return encodedFaceImageNativeGet(getNativeContext());
        }

        @Override
        public byte[] getEncodedFullDocumentImage() {
            return encodedFullDocumentImageNativeGet(getNativeContext());
        }

        @Override
        public Image getFaceImage() {
            long faceImageNativeContext = faceImageNativeGet(getNativeContext());
            // A 0 handle stands for no face image and gives null. A nonzero handle becomes an
            // Image, with this Result passed to the builder.
            if (faceImageNativeContext != 0L) {
                return ImageBuilder.buildImageFromNativeContext(faceImageNativeContext, true, this);
            }
            return null;
        }

        @Override
        public Image getFullDocumentImage() {
            long fullDocumentImageNativeContext = fullDocumentImageNativeGet(getNativeContext());
            // Follows the same 0-means-null rule as the face image getter.
            if (fullDocumentImageNativeContext != 0L) {
                return ImageBuilder.buildImageFromNativeContext(fullDocumentImageNativeContext, true, this);
            }
            return null;
        }

        /**
         * Each text getter returns the string straight from native code, with no trimming or null
         * substitution here.
         */
        @Deprecated
        public String getFamilyName() {
            return familyNameNativeGet(getNativeContext());
        }

        public String getGivenNames() {
            return givenNamesNativeGet(getNativeContext());
        }

        @Deprecated
        public String getParentsGivenNames() {
            return parentsGivenNamesNativeGet(getNativeContext());
        }

        /**
         * The Date object is created on the native side and returned without conversion.
         */
        public Date getDateOfBirth() {
            return dateOfBirthNativeGet(getNativeContext());
        }

        public String getSex() {
            return sexNativeGet(getNativeContext());
        }

        public String getSurname() {
            return surnameNativeGet(getNativeContext());
        }

        /**
         * Restores a Result by first allocating a native result with Result's own nativeConstruct,
         * then reading the parcel into it. Reversing the two steps would leave readFromParcel with
         * no context.
         */
        public static final Parcelable.Creator<Result> CREATOR = new Parcelable.Creator<Result>() {
            @Override
            public Result createFromParcel(Parcel parcel) {
                final Result result = new Result(nativeConstruct());
                result.readFromParcel(parcel);
                return result;
            }

            @Override
            public Result[] newArray(int size) {
                return new Result[size];
            }
        };

        @Override
        public Result clone() {
            // The clone holds the separate handle that nativeCopy returns, not this object's
            // context.
            return new Result(nativeCopy(getNativeContext()));
        }

        @Override
        public String toString() {
            // Returns a fixed label; no field values are included.
            return "Poland Id Front Recognizer";
        }

        // region Native methods

        private static native long nativeCopy(long nativeContext);

        private static native long nativeConstruct();

        private static native void nativeDestruct(long nativeContext);

        private static native void nativeDeserialize(long nativeContext, byte[] bytes);

        private static native byte[] nativeSerialize(long nativeContext);

        /**
         * Image getters return a long handle, where 0 means absent, while the encoded variants
         * return byte arrays.
         */
        private static native long faceImageNativeGet(long nativeContext);

        private static native byte[] encodedFaceImageNativeGet(long nativeContext);

        private static native long fullDocumentImageNativeGet(long nativeContext);

        private static native byte[] encodedFullDocumentImageNativeGet(long nativeContext);

        private static native String familyNameNativeGet(long nativeContext);

        private static native String givenNamesNativeGet(long nativeContext);

        private static native String parentsGivenNamesNativeGet(long nativeContext);

        private static native Date dateOfBirthNativeGet(long nativeContext);

        private static native String sexNativeGet(long nativeContext);

        private static native String surnameNativeGet(long nativeContext);

        // endregion
    }

    // endregion

    // region Interfaces Getters and Setters

    @Override
    public void setReturnFullDocumentImage(boolean returnFullDocumentImage) {
        // The setting lives only in native memory; the matching should-getter reads it from there.
        returnFullDocumentImageNativeSet(getNativeContext(), returnFullDocumentImage);
    }

    @Override
    public boolean shouldReturnFullDocumentImage() {
        return returnFullDocumentImageNativeGet(getNativeContext());
    }

    @Override
    public int getFullDocumentImageDpi() {
        return fullDocumentImageDpiNativeGet(getNativeContext());
    }

    @Override
    public void setFullDocumentImageDpi(int fullDocumentImageDpi) {
        // The range check comes before the native write, so a value it rejects never reaches
        // native settings.
        DpiOptionsUtils.checkDpiRange(fullDocumentImageDpi);
        fullDocumentImageDpiNativeSet(getNativeContext(), fullDocumentImageDpi);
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
    public void setFullDocumentImageExtensionFactors(ImageExtensionFactors imageExtensionFactors) {
        // A null argument throws NullPointerException at serializeToArray, before native code is
        // reached.
        fullDocumentImageExtensionFactorsNativeSet(getNativeContext(), imageExtensionFactors.serializeToArray());
    }

    @Override
    public ImageExtensionFactors getFullDocumentImageExtensionFactors() {
        // Converts the native float array back into an ImageExtensionFactors object.
        return ImageExtensionFactors.createFromArray(fullDocumentImageExtensionFactorsNativeGet(getNativeContext()));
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
    public void setEncodeFaceImage(boolean encodeFaceImage) {
        encodeFaceImageNativeSet(getNativeContext(), encodeFaceImage);
    }

    @Override
    public boolean shouldEncodeFaceImage() {
        return encodeFaceImageNativeGet(getNativeContext());
    }

    @Override
    public void setFaceImageDpi(int faceImageDpi) {
        // The face image dpi uses the same range check as the full document dpi, before the native
        // write.
        DpiOptionsUtils.checkDpiRange(faceImageDpi);
        faceImageDpiNativeSet(getNativeContext(), faceImageDpi);
    }

    @Override
    public int getFaceImageDpi() {
        return faceImageDpiNativeGet(getNativeContext());
    }

    @Override
    public void setReturnFaceImage(boolean returnFaceImage) {
        // Stores the flag natively. getFaceImage on the Result returns null whenever the native
        // face image handle is 0.
        returnFaceImageNativeSet(getNativeContext(), returnFaceImage);
    }

    @Override
    public boolean shouldReturnFaceImage() {
        return returnFaceImageNativeGet(getNativeContext());
    }

    public void setExtractGivenNames(boolean extractGivenNames) {
        // Each extraction toggle writes one native flag, and its should-getter reads the same flag
        // back, with no Java-side caching.
        extractGivenNamesNativeSet(getNativeContext(), extractGivenNames);
    }

    public boolean shouldExtractGivenNames() {
        return extractGivenNamesNativeGet(getNativeContext());
    }

    public void setExtractSurname(boolean extractSurname) {
        extractSurnameNativeSet(getNativeContext(), extractSurname);
    }

    public boolean shouldExtractSurname() {
        return extractSurnameNativeGet(getNativeContext());
    }

    public void setExtractParentsGivenNames(boolean extractParentsGivenNames) {
        extractParentsGivenNamesNativeSet(getNativeContext(), extractParentsGivenNames);
    }

    public boolean shouldExtractParentsGivenNames() {
        return extractParentsGivenNamesNativeGet(getNativeContext());
    }

    public void setExtractDateOfBirth(boolean extractDateOfBirth) {
        extractDateOfBirthNativeSet(getNativeContext(), extractDateOfBirth);
    }

    public boolean shouldExtractDateOfBirth() {
        // Reports the native flag, not a Java copy, so it reflects any change made through native
        // state.
        return extractDateOfBirthNativeGet(getNativeContext());
    }

    public void setExtractSex(boolean extractSex) {
        extractSexNativeSet(getNativeContext(), extractSex);
    }

    public boolean shouldExtractSex() {
        return extractSexNativeGet(getNativeContext());
    }

    public void setExtractFamilyName(boolean extractFamilyName) {
        // Sits next to getFamilyName on the Result, which reads the family name field from native
        // code.
        extractFamilyNameNativeSet(getNativeContext(), extractFamilyName);
    }

    public boolean shouldExtractFamilyName() {
        return extractFamilyNameNativeGet(getNativeContext());
    }

    // endregion

    // region Abstract methods

    @Override
    public void consumeResultFrom(Entity entity) {
        // Consuming from itself is a no-op.
        if (this == entity) {
            return;
        }
        // null fails this check as well, so it gets IllegalArgumentException rather than a
        // NullPointerException.
        if (!(entity instanceof PolandIdFrontRecognizer)) {
            throw new IllegalArgumentException("Parameter type has to be PolandIdFrontRecognizer");
        }
        // Hands this recognizer's handle and the source recognizer's result handle to native code,
        // moving data from that result into this recognizer.
        nativeConsumeResult(getNativeContext(), entity.getResult().getNativeContext());
    }


    public static final Parcelable.Creator<PolandIdFrontRecognizer> CREATOR = new Parcelable.Creator<PolandIdFrontRecognizer>() {
        @Override
        public PolandIdFrontRecognizer createFromParcel(Parcel parcel) {
            // The handle is allocated before the constructor runs, so it exists when the parcel
            // reaches the base constructor.
            return new PolandIdFrontRecognizer(parcel, nativeConstruct());
        }

        @Override
        public PolandIdFrontRecognizer[] newArray(int size) {
            return new PolandIdFrontRecognizer[size];
        }
    };

    /**
     * Package-private and only reorders its arguments to reach the private constructor below.
     */
    PolandIdFrontRecognizer(Parcel parcel, long nativeContext) {
        this(nativeContext, parcel);
    }

    private PolandIdFrontRecognizer(long nativeContext, Parcel parcel) {
        // Binds the Result the same way as the plain constructor, and also passes the parcel to
        // the base constructor.
        super(nativeContext, new PolandIdFrontRecognizer.Result(nativeGetNativeResultContext(nativeContext)), parcel);
    }

    @Override
    public PolandIdFrontRecognizer clone() {
        // The copy gets its own native handle and its own Result bound to that handle's result
        // context.
        return new PolandIdFrontRecognizer(nativeCopy(getNativeContext()));
    }

    // endregion

    static {
        // the native library must be available before any native method is called
        NativeLibraryLoader.loadLibrary();
    }

    // region Native methods

    private static native void nativeConsumeResult(long nativeContext, long resultNativeContext);

    private static native long nativeCopy(long nativeContext);

    /**
     * Called by both the public constructor and the parcel CREATOR before the handle is used for
     * anything else.
     */
    private static native long nativeConstruct();

    private static native void nativeDestruct(long nativeContext);

    private static native void nativeDeserialize(long nativeContext, byte[] bytes);

    private static native byte[] nativeSerialize(long nativeContext);

    private static native void returnFaceImageNativeSet(long nativeContext, boolean returnFaceImage);

    private static native boolean returnFaceImageNativeGet(long nativeContext);

    private static native void encodeFaceImageNativeSet(long nativeContext, boolean encodeFaceImage);

    private static native boolean encodeFaceImageNativeGet(long nativeContext);

    private static native void faceImageDpiNativeSet(long nativeContext, int faceImageDpi);

    private static native int faceImageDpiNativeGet(long nativeContext);

    private static native void returnFullDocumentImageNativeSet(long nativeContext, boolean returnFullDocument);

    private static native boolean returnFullDocumentImageNativeGet(long nativeContext);

    private static native void fullDocumentImageDpiNativeSet(long nativeContext, int fullDocumentImageDpi);

    private static native int fullDocumentImageDpiNativeGet(long nativeContext);

    private static native void detectGlareNativeSet(long nativeContext, boolean detectGlare);

    private static native boolean detectGlareNativeGet(long nativeContext);

    private static native void fullDocumentImageExtensionFactorsNativeSet(long nativeContext, float[] imageExtensionFactors);

    private static native float[] fullDocumentImageExtensionFactorsNativeGet(long nativeContext);

    private static native void encodeFullDocumentImageNativeSet(long nativeContext, boolean encodeFullDocumentImage);

    private static native boolean encodeFullDocumentImageNativeGet(long nativeContext);

    /**
     * Each extract flag has one native setter and one getter, and the Java toggles above call them
     * in pairs.
     */
    private static native void extractGivenNamesNativeSet(long nativeContext, boolean extractGivenNames);

    private static native boolean extractGivenNamesNativeGet(long nativeContext);

    private static native void extractSurnameNativeSet(long nativeContext, boolean extractSurname);

    private static native boolean extractSurnameNativeGet(long nativeContext);

    private static native void extractParentsGivenNamesNativeSet(long nativeContext, boolean extractParentsGivenNames);

    private static native boolean extractParentsGivenNamesNativeGet(long nativeContext);

    private static native void extractDateOfBirthNativeSet(long nativeContext, boolean extractDateOfBirth);

    private static native boolean extractDateOfBirthNativeGet(long nativeContext);

    private static native void extractSexNativeSet(long nativeContext, boolean extractSex);

    private static native boolean extractSexNativeGet(long nativeContext);

    private static native void extractFamilyNameNativeSet(long nativeContext, boolean extractFamilyName);

    private static native boolean extractFamilyNameNativeGet(long nativeContext);
    // endregion
}

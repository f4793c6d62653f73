/*
 * Configures a native recognizer for the front of a Singapore identity card and exposes what it
 * extracted. Every getter and setter forwards to a static native method, passing the long handle
 * returned by getNativeContext, so no option or field value is stored in Java. The recognizer's
 * Result wraps the result handle taken from the recognizer's own handle, which lets it read what
 * the recognizer fills in. Images come back as native image handles that are wrapped on demand,
 * and both classes use byte-array serialization and a Parcelable CREATOR to move their state.
 */
package com.microblink.blinkid.entities.recognizers.blinkid.singapore;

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
 * Recognizer for extracting data from the front side of Singapore Identity cards.
 */
@Deprecated
public final class SingaporeIdFrontRecognizer extends Recognizer<SingaporeIdFrontRecognizer.Result> implements
        GlareDetectorOptions, FaceImageOptions, FaceImageDpiOptions, EncodeFaceImageOptions,
        FullDocumentImageOptions, FullDocumentImageDpiOptions, FullDocumentImageExtensionOptions,
        EncodeFullDocumentImagesOptions {

    static {
        // The native library must be loaded before any native method here or in Result is called;
        // a static initializer guarantees this on the first use of the class.
        NativeLibraryLoader.loadLibrary();
    }

    /**
     * Recognizer result object for Singapore Id Front Recognizer.
     */
    public static final class Result extends Recognizer.Result
            implements FaceImageResult, EncodedFaceImageResult, FullDocumentImageResult, EncodedFullDocumentImageResult {

        /**
         * Creator for {@link Parcelable} interface.
         */
        public static final Parcelable.Creator<Result> CREATOR = new Parcelable.Creator<Result>() {
            @Override
            public Result createFromParcel(Parcel parcel) {
                // A new native result is constructed first so that readFromParcel, inherited from
                // Recognizer.Result, has a native object to restore the parcelled state into.
                Result result = new Result(nativeConstruct());
                result.readFromParcel(parcel);
                return result;
            }

            @Override
            public Result[] newArray(int size) {
                return new Result[size];
            }
        };

        /**
         * Wraps an existing native result handle; the base class keeps it and getNativeContext
         * returns it to every native getter below.
         */
        protected Result(long nativeContext) {
            super(nativeContext);
        }

        /**
         * Gets the country of birth encoded on the identity card.
         *
         * @return country of birth
         */
        public String getCountryOfBirth() {
            return countryOfBirthNativeGet(getNativeContext());
        }

        /**
         * Gets the date of birth encoded on the identity card.
         *
         * @return date of birth
         */
        public Date getDateOfBirth() {
            return dateOfBirthNativeGet(getNativeContext());
        }

        /**
         * Gets the encoded face image if one is available.
         *
         * @return a byte array representing the encoded face image
         */
        @Override
        public byte[] getEncodedFaceImage() {
            // The encoding is done on the native side; whether the array is filled depends on the
            // encode-face-image option set on the recognizer.
            return encodedFaceImageNativeGet(getNativeContext());
        }

        /**
         * Gets the resulting encoded full document image.
         *
         * @return a byte array representing the encoded full document image
         */
        @Override
        public byte[] getEncodedFullDocumentImage() {
            return encodedFullDocumentImageNativeGet(getNativeContext());
        }

        /**
         * Gets the image result containing the face from the identity card.
         *
         * @return face image result
         */
        @Override
        public Image getFaceImage() {
            long nativeContext = faceImageNativeGet(getNativeContext());
            // A zero handle means no face image is held, so null is returned; otherwise an Image
            // is built over the native image handle, with this result handed to the builder
            // alongside it.
            return nativeContext == 0 ? null : ImageBuilder.buildImageFromNativeContext(nativeContext, true, this);
        }

        /**
         * Gets the image result containing the full document image.
         *
         * @return full document image result
         */
        @Override
        public Image getFullDocumentImage() {
            long nativeContext = fullDocumentImageNativeGet(getNativeContext());
            // Same zero-means-absent rule as the face image: a zero handle yields null rather than
            // an empty Image.
            return nativeContext == 0 ? null : ImageBuilder.buildImageFromNativeContext(nativeContext, true, this);
        }

        /**
         * Gets the identity card number.
         *
         * @return identity card number
         */
        public String getIdentityCardNumber() {
            return identityCardNumberNativeGet(getNativeContext());
        }

        /**
         * Gets the main name of the subject.
         *
         * @return main name
         */
        public String getName() {
            return nameNativeGet(getNativeContext());
        }

        /**
         * Gets race encoded on the identity card.
         *
         * @return race
         */
        public String getRace() {
            return raceNativeGet(getNativeContext());
        }

        /**
         * Gets the sex of the subject.
         *
         * @return sex
         */
        public String getSex() {
            return sexNativeGet(getNativeContext());
        }

        @Override
        public String toString() {
            // Returns a fixed label only and does not describe any extracted field, so it cannot
            // be used to tell two results apart.
            return "Singapore Id Front Recognizer";
        }

        @Override
        protected final byte[] serialize() {
            // Produces the whole native result state as bytes; deserialize below is its
            // counterpart and writes the bytes back into the existing handle rather than creating
            // a new one.
            return nativeSerialize(getNativeContext());
        }

        @Override
        protected final void deserialize(byte[] bytes) {
            nativeDeserialize(getNativeContext(), bytes);
        }

        @Override
        protected final void destruct(long nativeContext) {
            // Frees the native result for the handle given, which is passed in explicitly rather
            // than read through getNativeContext.
            nativeDestruct(nativeContext);
        }

        @Override
        public Result clone() {
            // nativeCopy returns a new handle, and the clone wraps it through the protected
            // constructor instead of sharing this result's handle.
            return new Result(nativeCopy(getNativeContext()));
        }

        private static native String countryOfBirthNativeGet(long nativeContext);

        private static native Date dateOfBirthNativeGet(long nativeContext);

        private static native byte[] encodedFaceImageNativeGet(long nativeContext);

        private static native byte[] encodedFullDocumentImageNativeGet(long nativeContext);

        private static native long faceImageNativeGet(long nativeContext);

        private static native long fullDocumentImageNativeGet(long nativeContext);

        private static native String identityCardNumberNativeGet(long nativeContext);

        private static native String nameNativeGet(long nativeContext);

        /**
         * Allocates an empty native result; only the parcel creator above uses it, because
         * recognizer-owned results take their handle from the recognizer.
         */
        private static native long nativeConstruct();

        private static native long nativeCopy(long nativeContext);

        private static native void nativeDeserialize(long nativeContext, byte[] bytes);

        private static native void nativeDestruct(long nativeContext);

        private static native byte[] nativeSerialize(long nativeContext);

        private static native String raceNativeGet(long nativeContext);

        private static native String sexNativeGet(long nativeContext);
    }

    /**
     * Creator for Parcelable interface
     */
    public static final Parcelable.Creator<SingaporeIdFrontRecognizer> CREATOR = new Parcelable.Creator<SingaporeIdFrontRecognizer>() {
        @Override
        public SingaporeIdFrontRecognizer createFromParcel(Parcel parcel) {
            // A fresh native recognizer is allocated before the parcel is read, and the
            // parcel-taking constructor then restores the settings into it.
            return new SingaporeIdFrontRecognizer(parcel, nativeConstruct());
        }

        @Override
        public SingaporeIdFrontRecognizer[] newArray(int size) {
            return new SingaporeIdFrontRecognizer[size];
        }
    };

    SingaporeIdFrontRecognizer(Parcel parcel, long nativeContext) {
        // The swapped argument order only routes to the private parcel constructor, since the
        // order (long, Parcel) is otherwise already taken.
        this(nativeContext, parcel);
    }

    private SingaporeIdFrontRecognizer(long nativeContext) {
        // The Result is bound to the result handle derived from this recognizer's own handle, so
        // getResult reads exactly what this native recognizer produces.
        super(nativeContext, new Result(Entity.nativeGetNativeResultContext(nativeContext)));
    }

    private SingaporeIdFrontRecognizer(long nativeContext, Parcel parcel) {
        super(nativeContext, new Result(Entity.nativeGetNativeResultContext(nativeContext)), parcel);
    }

    public SingaporeIdFrontRecognizer() {
        this(nativeConstruct());
    }

    @Override
    public void consumeResultFrom(Entity entity) {
        // Consuming from itself does nothing. Any other type throws IllegalArgumentException, and
        // so does null, because null is never equal to this and never passes instanceof.
        if (this != entity) {
            if (entity instanceof SingaporeIdFrontRecognizer) {
                // Native code transfers the other recognizer's result into this recognizer's
                // native state; this Result object keeps the same handle, so it reflects the new
                // values.
                nativeConsumeResult(getNativeContext(), entity.getResult().getNativeContext());
            } else {
                throw new IllegalArgumentException("Parameter type has to be SingaporeIdFrontRecognizer");
            }
        }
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
        // Native code hands back the factors as a float array, which
        // ImageExtensionFactors.createFromArray turns back into an object; the setter below uses
        // serializeToArray, the reverse.
        return ImageExtensionFactors.createFromArray(fullDocumentImageExtensionFactorsNativeGet(getNativeContext()));
    }

    @Override
    protected final void destruct(long nativeContext) {
        nativeDestruct(nativeContext);
    }

    @Override
    public void setDetectGlare(boolean enable) {
        // Applies only to this recognizer's native handle; each recognizer instance carries its
        // own glare setting.
        detectGlareNativeSet(getNativeContext(), enable);
    }

    @Override
    public void setEncodeFaceImage(boolean enable) {
        encodeFaceImageNativeSet(getNativeContext(), enable);
    }

    @Override
    public void setEncodeFullDocumentImage(boolean enable) {
        encodeFullDocumentImageNativeSet(getNativeContext(), enable);
    }

    /**
     * Should the recognizer extract country of birth.
     *
     * @param enable new value of the property
     */
    public void setExtractCountryOfBirth(boolean enable) {
        // Each extract flag is a separate native option with a matching should- getter further
        // down; turning one off affects only that field, and the others keep their own settings.
        extractCountryOfBirthNativeSet(getNativeContext(), enable);
    }

    /**
     * Should the recognizer extract date of birth.
     *
     * @param enable new value of the property
     */
    public void setExtractDateOfBirth(boolean enable) {
        extractDateOfBirthNativeSet(getNativeContext(), enable);
    }

    /**
     * Should the recognizer extract subject's name.
     *
     * @param enable new value of the property
     */
    public void setExtractName(boolean enable) {
        extractNameNativeSet(getNativeContext(), enable);
    }

    /**
     * Should the recognizer extract race.
     *
     * @param enable new value of the property
     */
    public void setExtractRace(boolean enable) {
        extractRaceNativeSet(getNativeContext(), enable);
    }

    /**
     * Should the recognizer extract sex.
     *
     * @param enable new value of the property
     */
    public void setExtractSex(boolean enable) {
        extractSexNativeSet(getNativeContext(), enable);
    }

    @Override
    public void setFaceImageDpi(int faceDpi) {
        // The value is checked by DpiOptionsUtils.checkDpiRange before it reaches native code, so
        // the native setting is written only after that check returns.
        DpiOptionsUtils.checkDpiRange(faceDpi);
        faceImageDpiNativeSet(getNativeContext(), faceDpi);
    }

    @Override
    public void setFullDocumentImageDpi(int fullDocumentDpi) {
        DpiOptionsUtils.checkDpiRange(fullDocumentDpi);
        // Same range check as the face DPI, applied before the full-document DPI is written to
        // native code.
        fullDocumentImageDpiNativeSet(getNativeContext(), fullDocumentDpi);
    }

    @Override
    public void setFullDocumentImageExtensionFactors(ImageExtensionFactors fullDocumentExtensionFactors) {
        // The factors are sent as the float array from serializeToArray; a null argument fails in
        // Java with a NullPointerException before any native call.
        fullDocumentImageExtensionFactorsNativeSet(getNativeContext(), fullDocumentExtensionFactors.serializeToArray());
    }

    @Override
    public void setReturnFaceImage(boolean enable) {
        // Controls whether a face Image is returned at all; the encode option above is set
        // separately and governs the byte-array form read by getEncodedFaceImage.
        returnFaceImageNativeSet(getNativeContext(), enable);
    }

    @Override
    public void setReturnFullDocumentImage(boolean returnFullDocumentImage) {
        // When this is off, Result.getFullDocumentImage gets a zero handle and returns null.
        returnFullDocumentImageNativeSet(getNativeContext(), returnFullDocumentImage);
    }

    @Override
    public boolean shouldDetectGlare() {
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

    /**
     * Gets the value of should the recognizer extract country of birth property.
     */
    public boolean shouldExtractCountryOfBirth() {
        return extractCountryOfBirthNativeGet(getNativeContext());
    }

    /**
     * Gets the value of should the recognizer extract date of birth property.
     */
    public boolean shouldExtractDateOfBirth() {
        return extractDateOfBirthNativeGet(getNativeContext());
    }

    /**
     * Gets the value of should the recognizer extract subject's name property.
     */
    public boolean shouldExtractName() {
        return extractNameNativeGet(getNativeContext());
    }

    /**
     * Gets the value of should the recognizer extract race property.
     */
    public boolean shouldExtractRace() {
        return extractRaceNativeGet(getNativeContext());
    }

    /**
     * Gets the value of should the recognizer extract sex property.
     */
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

    @Override
    protected final byte[] serialize() {
        // Serializes the recognizer's settings held in native code; Result serializes its own
        // state separately with its own native pair.
        return nativeSerialize(getNativeContext());
    }

    @Override
    protected final void deserialize(byte[] bytes) {
        // Loads bytes into the existing native recognizer; the handle is unchanged, so the
        // attached Result stays valid.
        nativeDeserialize(getNativeContext(), bytes);
    }

    /**
     * Native accessors come in get/set pairs per option, and each takes the recognizer handle as
     * its first argument.
     */
    private static native boolean detectGlareNativeGet(long nativeContext);

    private static native void detectGlareNativeSet(long nativeContext, boolean enable);

    private static native boolean encodeFaceImageNativeGet(long nativeContext);

    private static native void encodeFaceImageNativeSet(long nativeContext, boolean encodeFaceImage);

    private static native boolean encodeFullDocumentImageNativeGet(long nativeContext);

    private static native void encodeFullDocumentImageNativeSet(long nativeContext, boolean encodeFullDocumentImage);

    private static native boolean extractCountryOfBirthNativeGet(long nativeContext);

    private static native void extractCountryOfBirthNativeSet(long nativeContext, boolean extractCountryOfBirth);

    private static native boolean extractDateOfBirthNativeGet(long nativeContext);

    private static native void extractDateOfBirthNativeSet(long nativeContext, boolean extractDateOfBirth);

    private static native boolean extractNameNativeGet(long nativeContext);

    private static native void extractNameNativeSet(long nativeContext, boolean extractName);

    private static native boolean extractRaceNativeGet(long nativeContext);

    private static native void extractRaceNativeSet(long nativeContext, boolean extractRace);

    private static native boolean extractSexNativeGet(long nativeContext);

    private static native void extractSexNativeSet(long nativeContext, boolean extractSex);

    private static native int faceImageDpiNativeGet(long nativeContext);

    private static native void faceImageDpiNativeSet(long nativeContext, int faceImageDpi);

    private static native int fullDocumentImageDpiNativeGet(long nativeContext);

    private static native void fullDocumentImageDpiNativeSet(long nativeContext, int fullDocumentImageDpi);

    private static native float[] fullDocumentImageExtensionFactorsNativeGet(long nativeContext);

    private static native void fullDocumentImageExtensionFactorsNativeSet(long nativeContext, float[] fullDocumentExtensionFactors);

    /**
     * Allocates a new native recognizer; used by the public constructor and by the parcel creator.
     */
    private static native long nativeConstruct();

    /**
     * Takes two handles: this recognizer's and the source recognizer's result handle, as passed by
     * consumeResultFrom.
     */
    private static native void nativeConsumeResult(long nativeContext, long resultNativeContext);

    private static native long nativeCopy(long nativeContext);

    private static native void nativeDeserialize(long nativeContext, byte[] bytes);

    private static native void nativeDestruct(long nativeContext);

    private static native byte[] nativeSerialize(long nativeContext);

    private static native boolean returnFaceImageNativeGet(long nativeContext);

    private static native void returnFaceImageNativeSet(long nativeContext, boolean returnFaceImage);

    private static native boolean returnFullDocumentImageNativeGet(long nativeContext);

    private static native void returnFullDocumentImageNativeSet(long nativeContext, boolean returnFullDocumentImage);

    @Override
    public SingaporeIdFrontRecognizer clone() {
        // nativeCopy duplicates the native recognizer, and the private constructor binds a new
        // Result to the copy's own result handle, so the clone does not share a handle with this
        // instance.
        return new SingaporeIdFrontRecognizer(nativeCopy(getNativeContext()));
    }
}

package com.microblink.blinkid.entities.recognizers.blinkid.malaysia;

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
 * A recognizer for parsing the front side of Malaysia driver's license.
 */
@Deprecated
public final class MalaysiaDlFrontRecognizer extends Recognizer<MalaysiaDlFrontRecognizer.Result> // recognizer type depends on Result type
                                                implements GlareDetectorOptions,
                                                           FaceImageOptions,
                                                           FaceImageDpiOptions,
                                                           EncodeFaceImageOptions,
                                                           FullDocumentImageOptions,
                                                           FullDocumentImageDpiOptions,
                                                           FullDocumentImageExtensionOptions,
                                                           EncodeFullDocumentImagesOptions { // Result is nested class so it is implicitly static
    /**
     * A subresult class for parsed data from the front side of Malaysia driver's license.
     */
    public static final class Result extends com.microblink.blinkid.entities.recognizers.Recognizer.Result
            implements FaceImageResult, EncodedFaceImageResult, FullDocumentImageResult, EncodedFullDocumentImageResult {

        @Override
        protected final void deserialize(byte[] data) {
            // The bytes are written into the existing native context, which must already be
            // constructed.
            nativeDeserialize(getNativeContext(), data);
        }

        @Override
        protected final byte[] serialize() {
            // The returned bytes come entirely from native state; the Java object keeps no fields
            // of its own.
            return nativeSerialize(getNativeContext());
        }


        @Override
        protected final void destruct(long nativeContext) {
            // Receives the handle as an argument instead of reading getNativeContext(), so it
            // frees exactly the context it is given.
            nativeDestruct(nativeContext);
        }

        protected Result(long nativeContext) {
            super(nativeContext);
        }

        @Override
        public String toString() {
            // Fixed label, the same for every result whatever fields were read.
            return "Malaysia Dl Front Recognizer";
        }

        /**
         * Gets the city data.
         * @return the city data.
         */
        public String getCity() {
            // Every getter reads the native object again on each call; nothing is cached on the
            // Java side.
            return cityNativeGet(getNativeContext());
        }

        /**
         * Get driving class
         * @return driving class
         */
        public String getDlClass() {
            return dlClassNativeGet(getNativeContext());
        }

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
            long imageNativeContext = faceImageNativeGet(getNativeContext());
            // A zero handle means no face image is available; null is returned rather than
            // wrapping an empty handle.
            if (imageNativeContext != 0) {
                // The image is built around the native handle and this result is passed with it.
                return ImageBuilder.buildImageFromNativeContext(imageNativeContext, true, this);
            }
            return null;
        }

        /**
         * Gets the full address data
         * @return the full address data.
         */
        public String getFullAddress() {
            return fullAddressNativeGet(getNativeContext());
        }

        @Override
        public Image getFullDocumentImage() {
            long imageNativeContext = fullDocumentImageNativeGet(getNativeContext());
            // A zero handle means no full document image is available; null is returned instead of
            // an Image.
            if (imageNativeContext != 0) {
                return ImageBuilder.buildImageFromNativeContext(imageNativeContext, true, this);
            }
            return null;
        }

        /**
         * Returns holder's ID number (IC)
         * @return holder ID number
         */
        public String getIdentityNumber() {
            return identityNumberNativeGet(getNativeContext());
        }

        /**
         * Gets full name of card's holder
         * @return name of card holder.
         */
        public String getName() {
            return nameNativeGet(getNativeContext());
        }

        /**
         * Gets holder's nationality
         * @return holder's nationality
         */
        public String getNationality() {
            return nationalityNativeGet(getNativeContext());
        }

        /**
         * Gets owner's state
         * @return owner's state
         */
        public String getOwnerState() {
            return ownerStateNativeGet(getNativeContext());
        }

        /**
         * Gets the street data.
         * @return the street data.
         */
        public String getStreet() {
            return streetNativeGet(getNativeContext());
        }

        /**
         * Get valid from date data
         * @return valid from date data
         */
        public Date getValidFrom() {
            // The Date is produced by native code on each call rather than cached.
            return validFromNativeGet(getNativeContext());
        }

        /**
         * Get valid until date data
         * @return valid until date data
         */
        public Date getValidUntil() {
            return validUntilNativeGet(getNativeContext());
        }

        /**
         * Gets the zipcode data.
         * @return the zipcode data.
         */
        public String getZipcode() {
            return zipcodeNativeGet(getNativeContext());
        }

        // private methods for getting fields from native context

        private static native String cityNativeGet(long nativeContext);

        private static native String nationalityNativeGet(long nativeContext);

        private static native String identityNumberNativeGet(long nativeContext);

        private static native String dlClassNativeGet(long nativeContext);

        private static native Date validFromNativeGet(long nativeContext);

        private static native Date validUntilNativeGet(long nativeContext);

        private static native String streetNativeGet(long nativeContext);

        private static native String ownerStateNativeGet(long nativeContext);

        private static native String fullAddressNativeGet(long nativeContext);

        private static native String zipcodeNativeGet(long nativeContext);

        private static native String nameNativeGet(long nativeContext);

        private static native byte[] encodedFaceImageNativeGet(long nativeContext);

        private static native long faceImageNativeGet(long nativeContext);

        private static native byte[] encodedFullDocumentImageNativeGet(long nativeContext);

        private static native long fullDocumentImageNativeGet(long nativeContext);

        private static native long nativeConstruct();

        private static native void nativeDestruct(long instance);

        private static native byte[] nativeSerialize(long instance);

        private static native void nativeDeserialize(long instance, byte[] bytes);

        private static native long nativeCopy(long instance);

        public final static Parcelable.Creator<Result> CREATOR = new Parcelable.Creator<Result>() {
            public Result createFromParcel(Parcel in) {
                // A fresh native object is constructed first so the Result has a native context
                // before the parcel data is read into it.
                Result result = new Result(nativeConstruct());
                result.readFromParcel(in);
                return result;
            }

            public Result[] newArray(int size) {
                return new Result[size];
            }
        };

        @Override
        public Result clone() {
            // nativeCopy yields a separate native object, so the clone gets its own context and
            // its own destruct call.
            return new Result(nativeCopy(getNativeContext()));
        }
    }

    public static final Parcelable.Creator<MalaysiaDlFrontRecognizer> CREATOR = new Parcelable.Creator<MalaysiaDlFrontRecognizer>() {
        public MalaysiaDlFrontRecognizer createFromParcel(Parcel in) {
            // The native object is created before the parcel constructor runs, so the superclass
            // receives a live context together with the parcel.
            return new MalaysiaDlFrontRecognizer(in, nativeConstruct());
        }

        public MalaysiaDlFrontRecognizer[] newArray(int size) {
            return new MalaysiaDlFrontRecognizer[size];
        }
    };

    @Override
    public MalaysiaDlFrontRecognizer clone() {
        // The copy gets its own native context, so changing settings on the clone does not touch
        // this recognizer.
        return new MalaysiaDlFrontRecognizer(nativeCopy(getNativeContext()));
    }

    static {
        // Runs once when the class initializes, so the native library is loaded before a
        // constructor or CREATOR calls nativeConstruct.
        NativeLibraryLoader.loadLibrary();
    }

    @Override
    protected final void destruct(long nativeContext) {
        // Frees only the context passed in; the Result's own destruct handles the result object.
        nativeDestruct(nativeContext);
    }

    @Override
    protected final byte[] serialize() {
        // All settings live in the native object, so these bytes are the whole configuration of
        // this recognizer.
        return nativeSerialize(getNativeContext());
    }

    @Override
    protected final void deserialize(byte[] data) {
        nativeDeserialize(getNativeContext(), data);
    }

    /**
     * Package-private entry for CREATOR; it only swaps the argument order to reach the private
     * (long, Parcel) constructor, keeping the two signatures distinct.
     */
    MalaysiaDlFrontRecognizer(Parcel parcel, long nativeContext) {
        this(nativeContext, parcel);
    }

    /**
     * Create a new Malaysia driver's license front side recognizer
     */
    public MalaysiaDlFrontRecognizer() {
        this(nativeConstruct());
    }

    @Override
    public void consumeResultFrom(Entity other) {
        // Passing this recognizer's own instance returns at once, so it never tries to consume its
        // own result into itself.
        if (this == other) {
            return;
        }
        // Anything that is not a MalaysiaDlFrontRecognizer, including null (instanceof is false
        // for null), falls through to the IllegalArgumentException.
        if (other instanceof MalaysiaDlFrontRecognizer) {
            // Only the native handles cross the boundary; the other recognizer's result is read by
            // its native context, and this recognizer's native state takes it in.
            nativeConsumeResult(this.getNativeContext(), other.getResult().getNativeContext());
        } else {
            throw new IllegalArgumentException("Parameter type has to be " + MalaysiaDlFrontRecognizer.class.getSimpleName());
        }
    }

    @Override
    public boolean shouldDetectGlare() {
        // Settings are held only natively; getters and setters are thin pass-throughs with no
        // Java-side copy.
        return detectGlareNativeGet(getNativeContext());
    }

    @Override
    public void setDetectGlare(boolean shouldDetect) {
        detectGlareNativeSet(getNativeContext(), shouldDetect);
    }

    @Override
    public boolean shouldReturnFaceImage() {
        return returnFaceImageNativeGet(getNativeContext());
    }

    @Override
    public void setReturnFaceImage(boolean returnFaceImage) {
        returnFaceImageNativeSet(getNativeContext(), returnFaceImage);
    }

    @Override
    public boolean shouldReturnFullDocumentImage() {
        return returnFullDocumentImageNativeGet(getNativeContext());
    }

    @Override
    public void setReturnFullDocumentImage(boolean returnFullDocumentImage) {
        returnFullDocumentImageNativeSet(getNativeContext(), returnFullDocumentImage);
    }

    private MalaysiaDlFrontRecognizer(long nativeContext) {
        // The Result wraps the result handle taken from this recognizer's native object, so the
        // result getters reflect this recognizer's native state.
        super(nativeContext, new MalaysiaDlFrontRecognizer.Result(Entity.nativeGetNativeResultContext(nativeContext)));
    }

    private MalaysiaDlFrontRecognizer(long nativeContext, Parcel parcel) {
        // Same pairing as the plain constructor, with the parcel also handed to the superclass.
        super(nativeContext, new MalaysiaDlFrontRecognizer.Result(Entity.nativeGetNativeResultContext(nativeContext)), parcel);
    }



    private static native long nativeConstruct();

    private static native byte[] nativeSerialize(long instance);

    private static native void nativeDeserialize(long instance, byte[] bytes);

    private static native void nativeDestruct(long instance);

    private static native void nativeConsumeResult(long instance, long result);

    private static native long nativeCopy(long instance);

    private static native void detectGlareNativeSet(long nativeContext, boolean detectGlare);

    private static native boolean detectGlareNativeGet(long nativeContext);

    private static native void extractValidUntilNativeSet(long nativeContext, boolean extractValidUntil);

    private static native boolean extractValidUntilNativeGet(long nativeContext);

    private static native void extractValidFromNativeSet(long nativeContext, boolean extractValidFrom);

    private static native boolean extractValidFromNativeGet(long nativeContext);

    private static native void extractClassNativeSet(long nativeContext, boolean extractClass);

    private static native boolean extractClassNativeGet(long nativeContext);

    private static native void extractNationalityNativeSet(long nativeContext, boolean extractNationality);

    private static native boolean extractNationalityNativeGet(long nativeContext);

    private static native void extractNameNativeSet(long nativeContext, boolean extractName);

    private static native boolean extractNameNativeGet(long nativeContext);

    private static native void extractAddressNativeSet(long nativeContext, boolean extractAddress);

    private static native boolean extractAddressNativeGet(long nativeContext);

    private static native void returnFaceImageNativeSet(long nativeContext, boolean returnFaceImage);

    private static native boolean returnFaceImageNativeGet(long nativeContext);

    private static native void encodeFaceImageNativeSet(long nativeContext, boolean encodeFaceImage);

    private static native boolean encodeFaceImageNativeGet(long nativeContext);

    private static native void faceImageDpiNativeSet(long nativeContext, int faceImageDpi);

    private static native int faceImageDpiNativeGet(long nativeContext);

    private static native void returnFullDocumentImageNativeSet(long nativeContext, boolean returnFullDocumentImage);

    private static native boolean returnFullDocumentImageNativeGet(long nativeContext);

    private static native void encodeFullDocumentImageNativeSet(long nativeContext, boolean encodeFullDocumentImage);

    private static native boolean encodeFullDocumentImageNativeGet(long nativeContext);

    private static native void fullDocumentImageDpiNativeSet(long nativeContext, int fullDocumentImageDpi);

    private static native int fullDocumentImageDpiNativeGet(long nativeContext);

    private static native void fullDocumentImageExtensionFactorsNativeSet(long nativeContext, float[] factorValues);

    private static native float[] fullDocumentImageExtensionFactorsNativeGet(long nativeContext);

    @Override
    public int getFaceImageDpi() {
        return faceImageDpiNativeGet(getNativeContext());
    }

    @Override
    public void setFaceImageDpi(int faceImageDpi) {
        // The value is checked by DpiOptionsUtils before it is stored, so the native setter only
        // receives values that passed the range check.
        DpiOptionsUtils.checkDpiRange(faceImageDpi);
        faceImageDpiNativeSet(getNativeContext(), faceImageDpi);
    }

    @Override
    public int getFullDocumentImageDpi() {
        return fullDocumentImageDpiNativeGet(getNativeContext());
    }

    @Override
    public void setFullDocumentImageDpi(int fullDocumentImageDpi) {
        // Same range check as the face image DPI, applied before the native store.
        DpiOptionsUtils.checkDpiRange(fullDocumentImageDpi);
        fullDocumentImageDpiNativeSet(getNativeContext(), fullDocumentImageDpi);
    }

    @Override
    public void setFullDocumentImageExtensionFactors(ImageExtensionFactors factors) {
        // A null factors argument throws NullPointerException here, before anything reaches native
        // code.
        fullDocumentImageExtensionFactorsNativeSet(getNativeContext(), factors.serializeToArray());
    }

    @Override
    public ImageExtensionFactors getFullDocumentImageExtensionFactors() {
        // A new object is built from the native array on each call; changing it has no effect
        // until it is passed back to the setter.
        return ImageExtensionFactors.createFromArray(fullDocumentImageExtensionFactorsNativeGet(getNativeContext()));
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
    public void setEncodeFullDocumentImage(boolean encodeFullDocumentImage) {
        encodeFullDocumentImageNativeSet(getNativeContext(), encodeFullDocumentImage);
    }

    @Override
    public boolean shouldEncodeFullDocumentImage() {
        return encodeFullDocumentImageNativeGet(getNativeContext());
    }

    /**
     * Sets option to extract name field from front side scan of this recognizer.
     * @param extractName if true, name field will be extracted.
     */
    public void setExtractName(boolean extractName) {
        // The extract flags are stored natively as well, so they are carried by nativeCopy and
        // nativeSerialize along with the other settings.
        extractNameNativeSet(getNativeContext(), extractName);
    }
    /**
     * Returns whether name will be extracted from the front side scan of this recognizer.
     * @return whether name will be extracted from the front side scan of this recognizer.
     */
    public boolean shouldExtractName() {
        return extractNameNativeGet(getNativeContext());
    }
    /**
     * Sets option to extract address field from front side scan of this recognizer.
     * @param extractAddress if true, address field will be extracted.
     */
    public void setExtractAddress(boolean extractAddress) {
        extractAddressNativeSet(getNativeContext(), extractAddress);
    }
    /**
     * Returns whether address will be extracted from the front side scan of this recognizer.
     * @return whether address will be extracted from the front side scan of this recognizer.
     */
    public boolean shouldExtractAddress() {
        return extractAddressNativeGet(getNativeContext());
    }
    /**
     * Sets option to extract nationality field from front side scan of this recognizer.
     * @param extractNationality if true, nationality field will be extracted.
     */
    public void setExtractNationality(boolean extractNationality) {
        extractNationalityNativeSet(getNativeContext(), extractNationality);
    }
    /**
     * Returns whether nationality will be extracted from the front side scan of this recognizer.
     * @return whether nationality will be extracted from the front side scan of this recognizer.
     */
    public boolean shouldExtractNationality() {
        return extractNationalityNativeGet(getNativeContext());
    }
    /**
     * Sets option to extract class field from front side scan of this recognizer.
     * @param extractClass if true, class field will be extracted.
     */
    public void setExtractClass(boolean extractClass) {
        extractClassNativeSet(getNativeContext(), extractClass);
    }
    /**
     * Returns whether class will be extracted from the front side scan of this recognizer.
     * @return whether class will be extracted from the front side scan of this recognizer.
     */
    public boolean shouldExtractClass() {
        return extractClassNativeGet(getNativeContext());
    }
    /**
     * Sets option to extract validFrom field from front side scan of this recognizer.
     * @param extractValidFrom if true, validFrom field will be extracted.
     */
    public void setExtractValidFrom(boolean extractValidFrom) {
        extractValidFromNativeSet(getNativeContext(), extractValidFrom);
    }
    /**
     * Returns whether validFrom will be extracted from the front side scan of this recognizer.
     * @return whether validFrom will be extracted from the front side scan of this recognizer.
     */
    public boolean shouldExtractValidFrom() {
        return extractValidFromNativeGet(getNativeContext());
    }
    /**
     * Sets option to extract validUntil field from front side scan of this recognizer.
     * @param extractValidUntil if true, validUntil field will be extracted.
     */
    public void setExtractValidUntil(boolean extractValidUntil) {
        extractValidUntilNativeSet(getNativeContext(), extractValidUntil);
    }
    /**
     * Returns whether validUntil will be extracted from the front side scan of this recognizer.
     * @return whether validUntil will be extracted from the front side scan of this recognizer.
     */
    public boolean shouldExtractValidUntil() {
        return extractValidUntilNativeGet(getNativeContext());
    }
}

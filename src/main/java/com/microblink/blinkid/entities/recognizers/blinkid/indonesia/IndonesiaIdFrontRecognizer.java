package com.microblink.blinkid.entities.recognizers.blinkid.indonesia;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.blinkid.entities.Entity;
import com.microblink.blinkid.entities.recognizers.Recognizer;
import com.microblink.blinkid.entities.recognizers.blinkid.imageoptions.FaceImageOptions;
import com.microblink.blinkid.entities.recognizers.blinkid.imageoptions.FullDocumentImageOptions;
import com.microblink.blinkid.entities.recognizers.blinkid.imageoptions.SignatureImageOptions;
import com.microblink.blinkid.entities.recognizers.blinkid.imageoptions.dpi.DpiOptionsUtils;
import com.microblink.blinkid.entities.recognizers.blinkid.imageoptions.dpi.FaceImageDpiOptions;
import com.microblink.blinkid.entities.recognizers.blinkid.imageoptions.dpi.FullDocumentImageDpiOptions;
import com.microblink.blinkid.entities.recognizers.blinkid.imageoptions.dpi.SignatureImageDpiOptions;
import com.microblink.blinkid.entities.recognizers.blinkid.imageoptions.encode.EncodeFaceImageOptions;
import com.microblink.blinkid.entities.recognizers.blinkid.imageoptions.encode.EncodeFullDocumentImagesOptions;
import com.microblink.blinkid.entities.recognizers.blinkid.imageoptions.encode.EncodeSignatureImageOptions;
import com.microblink.blinkid.entities.recognizers.blinkid.imageoptions.extension.FullDocumentImageExtensionOptions;
import com.microblink.blinkid.entities.recognizers.blinkid.imageoptions.extension.ImageExtensionFactors;
import com.microblink.blinkid.entities.recognizers.blinkid.imageresult.EncodedFaceImageResult;
import com.microblink.blinkid.entities.recognizers.blinkid.imageresult.EncodedFullDocumentImageResult;
import com.microblink.blinkid.entities.recognizers.blinkid.imageresult.EncodedSignatureImageResult;
import com.microblink.blinkid.entities.recognizers.blinkid.imageresult.FaceImageResult;
import com.microblink.blinkid.entities.recognizers.blinkid.imageresult.FullDocumentImageResult;
import com.microblink.blinkid.entities.recognizers.blinkid.imageresult.SignatureImageResult;
import com.microblink.blinkid.entities.settings.GlareDetectorOptions;
import com.microblink.blinkid.image.Image;
import com.microblink.blinkid.image.ImageBuilder;
import com.microblink.blinkid.results.date.Date;
import com.microblink.blinkid.secured.NativeLibraryLoader;

/**
 * Recognizer for front side of Indonesian Identity Card.
 */
@Deprecated
public final class IndonesiaIdFrontRecognizer extends Recognizer<IndonesiaIdFrontRecognizer.Result> implements GlareDetectorOptions, FaceImageOptions, FaceImageDpiOptions, EncodeFaceImageOptions, FullDocumentImageOptions, FullDocumentImageDpiOptions, FullDocumentImageExtensionOptions, EncodeFullDocumentImagesOptions, SignatureImageOptions, SignatureImageDpiOptions, EncodeSignatureImageOptions {

    /**
     * Result of {@link IndonesiaIdFrontRecognizer}.
     */
    public static final class Result extends Recognizer.Result implements FaceImageResult, EncodedFaceImageResult, FullDocumentImageResult, EncodedFullDocumentImageResult, SignatureImageResult, EncodedSignatureImageResult {

        /**
         * Parcelable creator for results. A result read this way owns a standalone native result,
         * not one embedded in a recognizer.
         */
        public static final Parcelable.Creator<Result> CREATOR = new Parcelable.Creator<Result>() {

            @Override
            public Result createFromParcel(Parcel in) {
                // A result read from a parcel needs a native object of its own, so a standalone
                // one is constructed first and the parcel is read into it afterwards. Unlike the
                // Result created in the recognizer's constructors, this one is not tied to any
                // recognizer's native context.
                Result result = new Result(nativeConstruct());
                result.readFromParcel(in);
                return result;
            }

            @Override
            public Result[] newArray(int size) {
                return new Result[size];
            }
        };

        protected Result(long nativeContext) {
            // Wraps an existing native result context. The shown callers pass three kinds: a
            // standalone context from a parcel, a copied context from clone, and the context
            // embedded in a recognizer.
            super(nativeContext);
        }

        /**
         * Get the address information. Null if unable to extract.
         * <p>
         * Use {@link #setExtractAddress(boolean)} to configure whether to extract the address field.
         *
         * @return extracted address
         */
        public String getAddress() {
            // Every getter reads the native result at call time, and no field caches anything on
            // the Java side. Values therefore follow whatever the native result currently holds.
            return addressNativeGet(getNativeContext());
        }

        /**
         * Get the person's blood type information. Null if unable to extract.
         * <p>
         * Use {@link #setExtractBloodType(boolean)} to configure whether to extract the blood type
         * field.
         *
         * @return extracted blood type
         */
        @Deprecated
        public String getBloodType() {
            return bloodTypeNativeGet(getNativeContext());
        }

        /**
         * Get the person's citizenship information. Null if unable to extract.
         * <p>
         * Use {@link #setExtractCitizenship(boolean)} to configure whether to extract the
         * citizenship field.
         *
         * @return extracted citizenship
         */
        public String getCitizenship() {
            return citizenshipNativeGet(getNativeContext());
        }

        /**
         * Get the city information. Null if unable to extract.
         * <p>
         * Use {@link #setExtractCity(boolean)} to configure whether to extract the city field.
         *
         * @return extracted city
         */
        public String getCity() {
            return cityNativeGet(getNativeContext());
        }

        /**
         * Get the person's date of birth information. Null if unable to extract.
         *
         * @return extracted date of birth
         */
        public Date getDateOfBirth() {
            // This recognizer has no extract toggle for date of birth, unlike most text fields.
            // The value depends only on what the native side recognised.
            return dateOfBirthNativeGet(getNativeContext());
        }

        /**
         * Get the person's card expiration date. Null if unable to extract.
         * <p>
         * Use {@link #setExtractDateOfExpiry(boolean)} to configure whether to extract the date of
         * expiry field.
         *
         * @return extracted date of expiry
         */
        public Date getDateOfExpiry() {
            return dateOfExpiryNativeGet(getNativeContext());
        }

        /**
         * Get the person's card district information. Null if unable to extract.
         * <p>
         * Use {@link #setExtractDistrict(boolean)} to configure whether to extract the district
         * field.
         *
         * @return extracted district
         */
        @Deprecated
        public String getDistrict() {
            return districtNativeGet(getNativeContext());
        }

        /**
         * Get the document number of the document. Null if unable to extract.
         *
         * @return extracted document number
         */
        public String getDocumentNumber() {
            // There is no extract toggle for the document number in this recognizer. Null means
            // the native side did not produce it.
            return documentNumberNativeGet(getNativeContext());
        }

        /**
         * Get the encoded face image.
         * <p>
         * Use {@link #setEncodeFaceImage(boolean)} to configure whether to extract and encode the face image.
         *
         * @return encoded face image
         */
        @Override
        public byte[] getEncodedFaceImage() {
            return encodedFaceImageNativeGet(getNativeContext());
        }

        /**
         * Get the encoded full document image.
         * <p>
         * Use {@link #setEncodeFullDocumentImage(boolean)} to configure whether to extract and encode full document image.
         *
         * @return encoded full document image
         */
        @Override
        public byte[] getEncodedFullDocumentImage() {
            return encodedFullDocumentImageNativeGet(getNativeContext());
        }

        /**
         * Get the encoded signature image.
         * <p>
         * Use {@link #setEncodeSignatureImage(boolean)} to configure whether to extract and encode signature
         * image.
         *
         * @return encoded signature image
         */
        @Override
        public byte[] getEncodedSignatureImage() {
            return encodedSignatureImageNativeGet(getNativeContext());
        }

        /**
         * Get the face image of the document holder, if recognizer is configured to return it.
         * Null otherwise.
         *
         * @return returned face image or null if no face image is returned
         */
        @Override
        public Image getFaceImage() {
            long nativeImageContext = faceImageNativeGet(getNativeContext());
            // The native side reports a missing image as a zero context. Null is returned in that
            // case rather than wrapping a zero pointer in an Image.
            if (nativeImageContext != 0) {
                return ImageBuilder.buildImageFromNativeContext(nativeImageContext, true, this);
            } else {
                return null;
            }
        }

        /**
         * Get the full document image, if recognizer is configured
         * to return it. Null otherwise.
         *
         * @return returned full document image or null if no full document image is returned
         */
        @Override
        public Image getFullDocumentImage() {
            long nativeImageContext = fullDocumentImageNativeGet(getNativeContext());
            // Same zero-context rule as for the face image: zero means no full document image is
            // present, so null is returned.
            if (nativeImageContext != 0) {
                return ImageBuilder.buildImageFromNativeContext(nativeImageContext, true, this);
            } else {
                return null;
            }
        }

        /**
         * Get the person's kel/desa information. Null if unable to extract.
         * <p>
         * Use {@link #setExtractKelDesa(boolean)} to configure whether to extract the kel/desa field.
         *
         * @return extracted kel/desa
         */
        @Deprecated
        public String getKelDesa() {
            return kelDesaNativeGet(getNativeContext());
        }

        /**
         * Get the person's marital status information. Null if unable to extract.
         * <p>
         * Use {@link #setExtractMaritalStatus(boolean)} to configure whether to extract the marital
         * status field.
         *
         * @return extracted marital status
         */
        public String getMaritalStatus() {
            return maritalStatusNativeGet(getNativeContext());
        }

        /**
         * Get the name information. Null if unable to extract.
         * <p>
         * Use {@link #setExtractName(boolean)} to configure whether to extract the name field.
         *
         * @return extracted name
         */
        public String getName() {
            return nameNativeGet(getNativeContext());
        }

        /**
         * Get the person's occupation information. Null if unable to extract.
         * <p>
         * Use {@link #setExtractOccupation(boolean)} to configure whether to extract the occupation
         * field.
         *
         * @return extracted occupation
         */
        public String getOccupation() {
            return occupationNativeGet(getNativeContext());
        }

        /**
         * Get the person's place of birth information. Null if unable to extract.
         * <p>
         * Use {@link #setExtractPlaceOfBirth(boolean)} to configure whether to extract the place of
         * birth field.
         *
         * @return extracted place of birth
         */
        public String getPlaceOfBirth() {
            return placeOfBirthNativeGet(getNativeContext());
        }

        /**
         * Get the province information. Null if unable to extract.
         *
         * @return extracted province
         */
        public String getProvince() {
            // There is no extract toggle for the province in this recognizer. Null means the
            // native side did not produce it.
            return provinceNativeGet(getNativeContext());
        }

        /**
         * Get the person's religion information. Null if unable to extract.
         * <p>
         * Use {@link #setExtractReligion(boolean)} to configure whether to extract the religion
         * field.
         *
         * @return extracted religion
         */
        public String getReligion() {
            return religionNativeGet(getNativeContext());
        }

        /**
         * Get the person's rt information. Null if unable to extract.
         * <p>
         * Use {@link #setExtractRt(boolean)} to configure whether to extract the rt field.
         *
         * @return extracted rt
         */
        @Deprecated
        public String getRt() {
            return rtNativeGet(getNativeContext());
        }

        /**
         * Get the person's rw information. Null if unable to extract.
         * <p>
         * Use {@link #setExtractRw(boolean)} to configure whether to extract the rw field.
         *
         * @return extracted rw
         */
        @Deprecated
        public String getRw() {
            return rwNativeGet(getNativeContext());
        }

        /**
         * Get the sex information. Null if unable to extract.
         *
         * @return extracted sex
         */
        public String getSex() {
            // There is no extract toggle for sex in this recognizer. Null means the native side
            // did not produce it.
            return sexNativeGet(getNativeContext());
        }

        /**
         * Get the person's signature image, if recognizer is configured to return it.
         * Null otherwise.
         *
         * @return returned signature image or null if no signature image is returned
         */
        @Override
        public Image getSignatureImage() {
            long nativeImageContext = signatureImageNativeGet(getNativeContext());
            // Same zero-context rule as for the face image: zero means no signature image is
            // present, so null is returned.
            if (nativeImageContext != 0) {
                return ImageBuilder.buildImageFromNativeContext(nativeImageContext, true, this);
            } else {
                return null;
            }
        }

        /**
         * Return a flag indicating whether date of expiry is permanent.
         *
         * @return true if expiry is permanent
         */
        public boolean isDateOfExpiryPermanent() {
            // Read from the native result independently of getDateOfExpiry, through its own native
            // getter.
            return dateOfExpiryPermanentNativeGet(getNativeContext());
        }

        @Override
        protected final byte[] serialize() {
            // Serialization is done entirely by the native object, so the byte format is defined
            // on the native side. Only nativeDeserialize of this same class is expected to read it
            // back.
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
        public Result clone() {
            // The clone wraps a native copy rather than this result's context, so it has its own
            // context and is not tied to the recognizer this result came from.
            return new Result(nativeCopy(getNativeContext()));
        }

        @Override
        public String toString() {
            // A fixed label with no extracted data in it. It is the same text as
            // IndonesiaIdFrontRecognizerTemplate.Result returns.
            return "Indonesia Id Front Recognizer";
        }

        /**
         * All native methods of Result take the result's native context. For a Result created by
         * the recognizer, this is the context embedded in that recognizer.
         */
        private static native void nativeDeserialize(long nativeContext, byte[] array);

        private static native byte[] nativeSerialize(long nativeContext);

        private static native void nativeDestruct(long nativeContext);

        /**
         * Used only when a Result is recreated from a parcel. Results created together with a
         * recognizer use that recognizer's embedded result context instead.
         */
        private static native long nativeConstruct();

        /**
         * Backs clone(). It returns a new native context instead of sharing the source's, which is
         * what lets the clone stand on its own.
         */
        private static native long nativeCopy(long nativeContext);

        private static native String bloodTypeNativeGet(long nativeContext);

        private static native boolean dateOfExpiryPermanentNativeGet(long nativeContext);

        private static native byte[] encodedFaceImageNativeGet(long nativeContext);

        private static native byte[] encodedFullDocumentImageNativeGet(long nativeContext);

        private static native byte[] encodedSignatureImageNativeGet(long nativeContext);

        private static native String kelDesaNativeGet(long nativeContext);

        private static native String rtNativeGet(long nativeContext);

        private static native String rwNativeGet(long nativeContext);

        /**
         * Returns 0 when the native result holds no face image. The image getters above depend on
         * this to return null.
         */
        private static native long faceImageNativeGet(long nativeContext);

        private static native long fullDocumentImageNativeGet(long nativeContext);

        private static native long signatureImageNativeGet(long nativeContext);

        private static native String addressNativeGet(long nativeContext);

        private static native String citizenshipNativeGet(long nativeContext);

        private static native String cityNativeGet(long nativeContext);

        private static native Date dateOfBirthNativeGet(long nativeContext);

        private static native Date dateOfExpiryNativeGet(long nativeContext);

        private static native String districtNativeGet(long nativeContext);

        private static native String documentNumberNativeGet(long nativeContext);

        private static native String maritalStatusNativeGet(long nativeContext);

        private static native String nameNativeGet(long nativeContext);

        private static native String occupationNativeGet(long nativeContext);

        private static native String placeOfBirthNativeGet(long nativeContext);

        private static native String provinceNativeGet(long nativeContext);

        private static native String religionNativeGet(long nativeContext);

        private static native String sexNativeGet(long nativeContext);
    }

    static {
        // Loads the native library when this class is initialised, so the static native methods of
        // the recognizer are bound before any of them is called.
        NativeLibraryLoader.loadLibrary();
    }

    /**
     * Parcelable creator for the recognizer. Each call creates a new native recognizer before the
     * parcel is applied.
     */
    public static final Parcelable.Creator<IndonesiaIdFrontRecognizer> CREATOR = new Parcelable.Creator<IndonesiaIdFrontRecognizer>() {
        @Override
        public IndonesiaIdFrontRecognizer createFromParcel(Parcel in) {
            // Every unparceled instance gets a new native recognizer. The parcel is then handed
            // down the constructor chain together with that new context.
            return new IndonesiaIdFrontRecognizer(in, nativeConstruct());
        }

        @Override
        public IndonesiaIdFrontRecognizer[] newArray(int size) {
            return new IndonesiaIdFrontRecognizer[size];
        }
    };

    IndonesiaIdFrontRecognizer(Parcel in, long nativeContext) {
        // Only reorders the arguments to reach the private (long, Parcel) constructor, which is
        // the one that also attaches the Result.
        this(nativeContext, in);
    }

    private IndonesiaIdFrontRecognizer(long nativeContext) {
        // The Result gets no native object of its own. It wraps the result context held inside
        // this recognizer's native context, so the recognizer and its Result read and write the
        // same native data. The Result is only as long-lived as that recognizer context.
        super(nativeContext, new Result(Entity.nativeGetNativeResultContext(nativeContext)));
    }

    private IndonesiaIdFrontRecognizer(long nativeContext, Parcel in) {
        // Same pairing as the single-argument constructor. The parcel is also passed to the base
        // constructor, along with the freshly created native context, so the parceled state lands
        // in a recognizer that already has its Result attached.
        super(nativeContext, new Result(Entity.nativeGetNativeResultContext(nativeContext)), in);
    }
    public IndonesiaIdFrontRecognizer() {
        // Public entry point: creates a new native recognizer holding the native defaults, and
        // attaches a Result wrapping its embedded result context.
        this(nativeConstruct());
    }

    @Override
    public IndonesiaIdFrontRecognizer clone() {
        // The clone is built from a native copy of the whole recognizer. Its Result is therefore
        // attached to the copy's result context, and settings changed on one instance go through a
        // different native context than the other.
        return new IndonesiaIdFrontRecognizer(nativeCopy(getNativeContext()));
    }

    @Override
    protected final byte[] serialize() {
        // Recognizer settings are serialized by the native object. The resulting bytes are meant
        // for nativeDeserialize of this class, not for the Result's deserializer.
        return nativeSerialize(getNativeContext());
    }

    @Override
    protected final void deserialize(byte[] bytes) {
        nativeDeserialize(getNativeContext(), bytes);
    }

    @Override
    protected final void destruct(long nativeContext) {
        // Frees the native recognizer for the given context. The Result wraps a context embedded
        // in that recognizer, so it must not be used after this.
        nativeDestruct(nativeContext);
    }

    @Override
    public void consumeResultFrom(Entity other) {
        // Consuming from itself is a no-op. Without this guard, the native call would receive this
        // recognizer's own result context as both target and source.
        if (this != other) {
            // Any other entity type fails here with IllegalArgumentException before any native
            // call. So does null, because the identity check above passes and instanceof is false
            // for null.
            if (!(other instanceof IndonesiaIdFrontRecognizer)) {
                throw new IllegalArgumentException("Parameter type has to be IndonesiaIdFrontRecognizer");
            }

            // Only the other entity's result context is passed, not its recognizer context. The
            // type check above ensures that context belongs to an IndonesiaIdFrontRecognizer
            // result.
            nativeConsumeResult(getNativeContext(), other.getResult().getNativeContext());
        }
    }

    /**
     * Set if glare should be detected.
     *
     * @param detectGlare true if glare should be detected, false otherwise
     */
    @Override
    public void setDetectGlare(boolean detectGlare) {
        // All settings live only in the native recognizer, and no Java field mirrors them. Every
        // should/get method reports what the native context holds at that moment.
        detectGlareNativeSet(getNativeContext(), detectGlare);
    }

    /**
     * Returns whether glare should be detected.
     *
     * @return true if glare should be detected, false otherwise
     */
    @Override
    public boolean shouldDetectGlare() {
        return detectGlareNativeGet(getNativeContext());
    }

    /**
     * Set whether the face image should be returned in the result.
     *
     * @param returnFaceImage true if face image should be returned, false otherwise
     * @see #setFaceImageDpi(int)
     */
    @Override
    public void setReturnFaceImage(boolean returnFaceImage) {
        // Requesting the image is separate from encoding it. With this off, getFaceImage on the
        // result returns null whenever the native result holds no face image.
        returnFaceImageNativeSet(getNativeContext(), returnFaceImage);
    }

    /**
     * Set whether the full document image should be returned in the result.
     *
     * @param returnFullDocumentImage true if full document image should be returned, false otherwise
     * @see #setFullDocumentImageDpi(int)
     */
    @Override
    public void setReturnFullDocumentImage(boolean returnFullDocumentImage) {
        returnFullDocumentImageNativeSet(getNativeContext(), returnFullDocumentImage);
    }

    /**
     * Set whether the signature image should be returned in the result.
     *
     * @param returnSignatureImage true if signature image should be returned, false otherwise
     * @see #setSignatureImageDpi(int)
     */
    @Override
    public void setReturnSignatureImage(boolean returnSignatureImage) {
        returnSignatureImageNativeSet(getNativeContext(), returnSignatureImage);
    }

    /**
     * Returns whether face image should be returned.
     *
     * @return true if face image should be returned, false otherwise
     */
    @Override
    public boolean shouldReturnFaceImage() {
        return returnFaceImageNativeGet(getNativeContext());
    }

    /**
     * Returns whether full document image should be returned.
     *
     * @return true if full document image should be returned, false otherwise
     */
    @Override
    public boolean shouldReturnFullDocumentImage() {
        return returnFullDocumentImageNativeGet(getNativeContext());
    }

    /**
     * Returns whether signature image should be returned.
     *
     * @return true if signature image should be returned, false otherwise
     */
    @Override
    public boolean shouldReturnSignatureImage() {
        return returnSignatureImageNativeGet(getNativeContext());
    }

    /**
     * Set dpi of the face image. That is how large will the face image returned from
     * the recognizer be. The value is checked with {@link DpiOptionsUtils#checkDpiRange(int)}.
     *
     * @param dpi desired dpi of the face image
     */
    @Override
    public void setFaceImageDpi(int dpi) {
        // The range check runs before the native setter, so the native settings only receive a
        // value that has passed it. Keep that order if the setter is changed.
        DpiOptionsUtils.checkDpiRange(dpi);
        faceImageDpiNativeSet(getNativeContext(), dpi);
    }

    /**
     * Get dpi of the face image.
     *
     * @return dpi of the face image
     */
    @Override
    public int getFaceImageDpi() {
        return faceImageDpiNativeGet(getNativeContext());
    }

    /**
     * Set dpi of the image of full identity document. That is how large will the document image
     * returned from the recognizer be. The value is checked with
     * {@link DpiOptionsUtils#checkDpiRange(int)}.
     *
     * @param dpi desired dpi of the document image
     */
    @Override
    public void setFullDocumentImageDpi(int dpi) {
        // Same order as for the face image DPI: check the range first, then write to the native
        // settings.
        DpiOptionsUtils.checkDpiRange(dpi);
        fullDocumentImageDpiNativeSet(getNativeContext(), dpi);
    }

    /**
     * Get dpi of the image of full identity document.
     *
     * @return dpi of the document image
     */
    @Override
    public int getFullDocumentImageDpi() {
        return fullDocumentImageDpiNativeGet(getNativeContext());
    }

    /**
     * Set the extension factors for the full document image.
     * <p>
     * For more explanation of extension factors, check {@link FullDocumentImageExtensionOptions}
     *
     * @param extensionFactors extension factors, describing maximum allowed extension in each
     *                         direction.
     */
    @Override
    public void setFullDocumentImageExtensionFactors(ImageExtensionFactors extensionFactors) {
        // The factors cross into native code as a float array. A null argument throws
        // NullPointerException here, before the native call is made.
        fullDocumentImageExtensionFactorsNativeSet(getNativeContext(), extensionFactors.serializeToArray());
    }

    /**
     * Get extension factors for the full document image.
     *
     * @return extension factors describing maximum allowed document image extension in recognizer.
     */
    @Override
    public ImageExtensionFactors getFullDocumentImageExtensionFactors() {
        // Read back through the same float-array form the setter writes. Both directions must
        // agree on the array layout for a set followed by a get to match.
        return ImageExtensionFactors.createFromArray(fullDocumentImageExtensionFactorsNativeGet(getNativeContext()));
    }

    /**
     * Set dpi of the signature image. That is how large will the signature image returned from the
     * recognizer be. The value is checked with {@link DpiOptionsUtils#checkDpiRange(int)}.
     *
     * @param dpi desired dpi of the signature image
     */
    @Override
    public void setSignatureImageDpi(int dpi) {
        // Same order as for the face image DPI: check the range first, then write to the native
        // settings.
        DpiOptionsUtils.checkDpiRange(dpi);
        signatureImageDpiNativeSet(getNativeContext(), dpi);
    }

    /**
     * Get dpi of the signature image.
     *
     * @return dpi of the signature image
     */
    @Override
    public int getSignatureImageDpi() {
        return signatureImageDpiNativeGet(getNativeContext());
    }

    /**
     * Set whether the face image should be encoded.
     *
     * @param encodeFaceImage true if face image should be encoded, false otherwise
     * @see #setFaceImageDpi(int)
     */
    @Override
    public void setEncodeFaceImage(boolean encodeFaceImage) {
        // Encoding is a separate flag from returning the image. The encoded bytes are read through
        // Result.getEncodedFaceImage, and the DPI set with setFaceImageDpi is listed as related.
        encodeFaceImageNativeSet(getNativeContext(), encodeFaceImage);
    }

    /**
     * Returns whether face image should be encoded.
     *
     * @return true if face image should be encoded, false otherwise
     */
    @Override
    public boolean shouldEncodeFaceImage() {
        return encodeFaceImageNativeGet(getNativeContext());
    }

    /**
     * Set whether the full document image should be encoded.
     *
     * @param encodeFullDocumentImage true if full document image should be encoded, false otherwise
     * @see #setFullDocumentImageDpi(int)
     */
    @Override
    public void setEncodeFullDocumentImage(boolean encodeFullDocumentImage) {
        encodeFullDocumentImageNativeSet(getNativeContext(), encodeFullDocumentImage);
    }

    /**
     * Returns whether full document image should be encoded.
     *
     * @return true if full document image should be encoded, false otherwise
     */
    @Override
    public boolean shouldEncodeFullDocumentImage() {
        return encodeFullDocumentImageNativeGet(getNativeContext());
    }

    /**
     * Set whether the signature image should be encoded.
     *
     * @param encodeSignatureImage true if signature image should be encoded, false otherwise
     * @see #setSignatureImageDpi(int)
     */
    @Override
    public void setEncodeSignatureImage(boolean encodeSignatureImage) {
        encodeSignatureImageNativeSet(getNativeContext(), encodeSignatureImage);
    }

    /**
     * Returns whether signature image should be encoded.
     *
     * @return true if signature image should be encoded, false otherwise
     */
    @Override
    public boolean shouldEncodeSignatureImage() {
        return encodeSignatureImageNativeGet(getNativeContext());
    }

    /**
     * Set whether address info should be extracted.
     *
     * @param extractAddress true if result.getAddress() should return address info
     */
    public void setExtractAddress(boolean extractAddress) {
        extractAddressNativeSet(getNativeContext(), extractAddress);
    }

    /**
     * Set whether blood type info should be extracted.
     *
     * @param extractBloodType true if result.getBloodType() should return blood type info
     */
    public void setExtractBloodType(boolean extractBloodType) {
        extractBloodTypeNativeSet(getNativeContext(), extractBloodType);
    }

    /**
     * Set whether citizenship info should be extracted.
     *
     * @param extractCitizenship true if result.getCitizenship() should return citizenship info
     */
    public void setExtractCitizenship(boolean extractCitizenship) {
        extractCitizenshipNativeSet(getNativeContext(), extractCitizenship);
    }

    /**
     * Set whether city info should be extracted.
     *
     * @param extractCity true if result.getCity() should return city info
     */
    public void setExtractCity(boolean extractCity) {
        extractCityNativeSet(getNativeContext(), extractCity);
    }

    /**
     * Set whether date of expiry info should be extracted.
     *
     * @param extractDateOfExpiry true if result.getDateOfExpiry() should return date of expiry info
     */
    public void setExtractDateOfExpiry(boolean extractDateOfExpiry) {
        extractDateOfExpiryNativeSet(getNativeContext(), extractDateOfExpiry);
    }

    /**
     * Set whether district info should be extracted.
     *
     * @param extractDistrict true if result.getDistrict() should return district info
     */
    public void setExtractDistrict(boolean extractDistrict) {
        extractDistrictNativeSet(getNativeContext(), extractDistrict);
    }

    /**
     * Set whether kel/desa info should be extracted.
     *
     * @param extractKelDesa true if result.getKelDesa() should return kel/desa info
     */
    public void setExtractKelDesa(boolean extractKelDesa) {
        extractKelDesaNativeSet(getNativeContext(), extractKelDesa);
    }

    /**
     * Set whether marital status info should be extracted.
     *
     * @param extractMaritalStatus true if result.getMaritalStatus() should return marital status info
     */
    public void setExtractMaritalStatus(boolean extractMaritalStatus) {
        extractMaritalStatusNativeSet(getNativeContext(), extractMaritalStatus);
    }

    /**
     * Set whether name info should be extracted.
     *
     * @param extractName true if result.getName() should return name info
     */
    public void setExtractName(boolean extractName) {
        extractNameNativeSet(getNativeContext(), extractName);
    }

    /**
     * Set whether occupation info should be extracted.
     *
     * @param extractOccupation true if result.getOccupation() should return occupation info
     */
    public void setExtractOccupation(boolean extractOccupation) {
        extractOccupationNativeSet(getNativeContext(), extractOccupation);
    }

    /**
     * Set whether place of birth info should be extracted.
     *
     * @param extractPlaceOfBirth true if result.getPlaceOfBirth() should return place of birth info
     */
    public void setExtractPlaceOfBirth(boolean extractPlaceOfBirth) {
        extractPlaceOfBirthNativeSet(getNativeContext(), extractPlaceOfBirth);
    }

    /**
     * Set whether religion info should be extracted.
     *
     * @param extractReligion true if result.getReligion() should return religion info
     */
    public void setExtractReligion(boolean extractReligion) {
        extractReligionNativeSet(getNativeContext(), extractReligion);
    }

    /**
     * Set whether rt info should be extracted.
     *
     * @param extractRt true if result.getRt() should return rt info
     */
    public void setExtractRt(boolean extractRt) {
        extractRtNativeSet(getNativeContext(), extractRt);
    }

    /**
     * Set whether rw info should be extracted.
     *
     * @param extractRw true if result.getRw() should return rw info
     */
    public void setExtractRw(boolean extractRw) {
        extractRwNativeSet(getNativeContext(), extractRw);
    }

    /**
     * Should address info be extracted.
     *
     * @return true if result.getAddress() should return address info, otherwise false
     */
    public boolean shouldExtractAddress() {
        return extractAddressNativeGet(getNativeContext());
    }

    /**
     * Should blood type info be extracted.
     *
     * @return true if result.getBloodType() should return blood type info, otherwise false
     */
    public boolean shouldExtractBloodType() {
        return extractBloodTypeNativeGet(getNativeContext());
    }

    /**
     * Should citizenship info be extracted.
     *
     * @return true if result.getCitizenship() should return citizenship info, otherwise false
     */
    public boolean shouldExtractCitizenship() {
        return extractCitizenshipNativeGet(getNativeContext());
    }

    /**
     * Should city info be extracted.
     *
     * @return true if result.getCity() should return city info, otherwise false
     */
    public boolean shouldExtractCity() {
        return extractCityNativeGet(getNativeContext());
    }

    /**
     * Should date of expiry info be extracted.
     *
     * @return true if result.getDateOfExpiry() should return date of expiry info, otherwise false
     */
    public boolean shouldExtractDateOfExpiry() {
        return extractDateOfExpiryNativeGet(getNativeContext());
    }

    /**
     * Should district info be extracted.
     *
     * @return true if result.getDistrict() should return district info, otherwise false
     */
    public boolean shouldExtractDistrict() {
        return extractDistrictNativeGet(getNativeContext());
    }

    /**
     * Should kel/desa info be extracted.
     *
     * @return true if result.getKelDesa() should return kel/desa info, otherwise false
     */
    public boolean shouldExtractKelDesa() {
        return extractKelDesaNativeGet(getNativeContext());
    }

    /**
     * Should marital status info be extracted.
     *
     * @return true if result.getMaritalStatus() should return marital status info, otherwise false
     */
    public boolean shouldExtractMaritalStatus() {
        return extractMaritalStatusNativeGet(getNativeContext());
    }

    /**
     * Should name info be extracted.
     *
     * @return true if result.getName() should return name info, otherwise false
     */
    public boolean shouldExtractName() {
        return extractNameNativeGet(getNativeContext());
    }

    /**
     * Should occupation info be extracted.
     *
     * @return true if result.getOccupation() should return occupation info, otherwise false
     */
    public boolean shouldExtractOccupation() {
        return extractOccupationNativeGet(getNativeContext());
    }

    /**
     * Should place of birth info be extracted.
     *
     * @return true if result.getPlaceOfBirth() should return place of birth info, otherwise false
     */
    public boolean shouldExtractPlaceOfBirth() {
        return extractPlaceOfBirthNativeGet(getNativeContext());
    }

    /**
     * Should religion info be extracted.
     *
     * @return true if result.getReligion() should return religion info, otherwise false
     */
    public boolean shouldExtractReligion() {
        return extractReligionNativeGet(getNativeContext());
    }

    /**
     * Should rt info be extracted.
     *
     * @return true if result.getRt() should return rt info, otherwise false
     */
    public boolean shouldExtractRt() {
        return extractRtNativeGet(getNativeContext());
    }

    /**
     * Should rw info be extracted.
     *
     * @return true if result.getRw() should return rw info, otherwise false
     */
    public boolean shouldExtractRw() {
        return extractRwNativeGet(getNativeContext());
    }

    /**
     * Every recognizer native method takes this recognizer's native context as its first argument,
     * and that context must refer to a live native recognizer.
     */
    private static native long nativeConstruct();

    private static native long nativeCopy(long nativeContext);

    private static native void nativeDestruct(long nativeContext);

    /**
     * The second argument is the other recognizer's result context, not its recognizer context.
     * consumeResultFrom passes other.getResult().getNativeContext().
     */
    private static native void nativeConsumeResult(long nativeContext, long otherNativeResultContext);

    private static native byte[] nativeSerialize(long nativeContext);

    private static native void nativeDeserialize(long nativeContext, byte[] bytes);

    private static native boolean returnFaceImageNativeGet(long nativeContext);

    private static native void returnFaceImageNativeSet(long nativeContext, boolean returnFaceImage);

    private static native boolean returnFullDocumentImageNativeGet(long nativeContext);

    private static native void returnFullDocumentImageNativeSet(long nativeContext, boolean returnFullDocumentImage);

    private static native boolean returnSignatureImageNativeGet(long nativeContext);

    private static native void returnSignatureImageNativeSet(long nativeContext, boolean returnSignatureImage);

    private static native int faceImageDpiNativeGet(long nativeContext);

    private static native void faceImageDpiNativeSet(long nativeContext, int faceImageDpi);

    private static native int fullDocumentImageDpiNativeGet(long nativeContext);

    private static native void fullDocumentImageDpiNativeSet(long nativeContext, int fullDocumentImageDpi);

    /**
     * The float-array form of the extension factors, shared by the getter and the setter. Its
     * layout is defined by ImageExtensionFactors on the Java side.
     */
    private static native float[] fullDocumentImageExtensionFactorsNativeGet(long nativeContext);

    private static native void fullDocumentImageExtensionFactorsNativeSet(long nativeContext, float[] factors);

    private static native int signatureImageDpiNativeGet(long nativeContext);

    private static native void signatureImageDpiNativeSet(long nativeContext, int signatureImageDpi);

    private static native boolean encodeFaceImageNativeGet(long nativeContext);

    private static native void encodeFaceImageNativeSet(long nativeContext, boolean encodeFaceImage);

    private static native boolean encodeFullDocumentImageNativeGet(long nativeContext);

    private static native void encodeFullDocumentImageNativeSet(long nativeContext, boolean encodeFullDocumentImage);

    private static native boolean encodeSignatureImageNativeGet(long nativeContext);

    private static native void encodeSignatureImageNativeSet(long nativeContext, boolean encodeSignatureImage);

    private static native boolean extractAddressNativeGet(long nativeContext);

    private static native void extractAddressNativeSet(long nativeContext, boolean extractAddress);

    private static native boolean extractBloodTypeNativeGet(long nativeContext);

    private static native void extractBloodTypeNativeSet(long nativeContext, boolean extractBloodType);

    private static native boolean extractCitizenshipNativeGet(long nativeContext);

    private static native void extractCitizenshipNativeSet(long nativeContext, boolean extractCitizenship);

    private static native boolean extractCityNativeGet(long nativeContext);

    private static native void extractCityNativeSet(long nativeContext, boolean extractCity);

    private static native boolean extractDateOfExpiryNativeGet(long nativeContext);

    private static native void extractDateOfExpiryNativeSet(long nativeContext, boolean extractDateOfExpiry);

    private static native boolean extractDistrictNativeGet(long nativeContext);

    private static native void extractDistrictNativeSet(long nativeContext, boolean extractDistrict);

    private static native boolean extractKelDesaNativeGet(long nativeContext);

    private static native void extractKelDesaNativeSet(long nativeContext, boolean extractKelDesa);

    private static native boolean extractMaritalStatusNativeGet(long nativeContext);

    private static native void extractMaritalStatusNativeSet(long nativeContext, boolean extractMaritalStatus);

    private static native boolean extractNameNativeGet(long nativeContext);

    private static native void extractNameNativeSet(long nativeContext, boolean extractName);

    private static native boolean extractOccupationNativeGet(long nativeContext);

    private static native void extractOccupationNativeSet(long nativeContext, boolean extractOccupation);

    private static native boolean extractPlaceOfBirthNativeGet(long nativeContext);

    private static native void extractPlaceOfBirthNativeSet(long nativeContext, boolean extractPlaceOfBirth);

    private static native boolean extractReligionNativeGet(long nativeContext);

    private static native void extractReligionNativeSet(long nativeContext, boolean extractReligion);

    private static native boolean extractRtNativeGet(long nativeContext);

    private static native void extractRtNativeSet(long nativeContext, boolean extractRt);

    private static native boolean extractRwNativeGet(long nativeContext);

    private static native void extractRwNativeSet(long nativeContext, boolean extractRw);

    private static native boolean detectGlareNativeGet(long nativeContext);

    private static native void detectGlareNativeSet(long nativeContext, boolean detectGlare);
}

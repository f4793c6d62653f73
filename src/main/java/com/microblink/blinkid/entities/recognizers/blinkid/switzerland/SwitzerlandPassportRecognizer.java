package com.microblink.blinkid.entities.recognizers.blinkid.switzerland;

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
import com.microblink.blinkid.entities.recognizers.blinkid.mrtd.MrzResult;
import com.microblink.blinkid.entities.settings.GlareDetectorOptions;
import com.microblink.blinkid.image.Image;
import com.microblink.blinkid.image.ImageBuilder;
import com.microblink.blinkid.results.date.Date;
import com.microblink.blinkid.secured.NativeLibraryLoader;

/**
 * Recognizer for Switzerland Passport.
 */
public final class SwitzerlandPassportRecognizer extends Recognizer<SwitzerlandPassportRecognizer.Result> implements
        GlareDetectorOptions,
        FaceImageOptions, FaceImageDpiOptions, EncodeFaceImageOptions, 
        FullDocumentImageOptions, FullDocumentImageDpiOptions, FullDocumentImageExtensionOptions, EncodeFullDocumentImagesOptions {

    /* ---------------- NATIVE PARCELER ---------------- */

    /**
     * Creator used to create {@link SwitzerlandPassportRecognizer} objects from {@link Parcel}.
     */
    public static final Parcelable.Creator<SwitzerlandPassportRecognizer> CREATOR = new Parcelable.Creator<SwitzerlandPassportRecognizer>() {
        @Override
        public SwitzerlandPassportRecognizer createFromParcel( Parcel source ) {
            // Each unparcelled recognizer gets its own new native context, and the parcel's
            // serialized settings are then applied to it by the superclass, so settings are not
            // shared with the sender.
            return new SwitzerlandPassportRecognizer(source, nativeConstruct());
        }

        @Override
        public SwitzerlandPassportRecognizer[] newArray( int size ) {
            return new SwitzerlandPassportRecognizer[size];
        }
    };

    /* ---------------- CONSTRUCT ---------------- */

    /**
     * Creates a new recognizer backed by a freshly constructed native context.
     */
    public SwitzerlandPassportRecognizer() {
        // Every public instance owns a new native context; the recognizer and its result are bound
        // together when it is created.
        this(nativeConstruct());
    }

    private SwitzerlandPassportRecognizer(long nativeContext) {
        // The result wraps the native result context that belongs to this recognizer's context, so
        // it reads whatever the native side last wrote there rather than holding its own copy.
        super(nativeContext, new Result(Entity.nativeGetNativeResultContext(nativeContext)));
    }

    private static native long nativeConstruct();

    /* ---------------- PARCELIZATION -------------- */

    SwitzerlandPassportRecognizer(Parcel parcel, long nativeContext) {
        // Delegates with the arguments swapped so that the package-visible Creator path reaches
        // the private constructor that forwards the parcel to the superclass.
        this(nativeContext, parcel);
    }

    private SwitzerlandPassportRecognizer(long nativeContext, Parcel parcel) {
        // Same wiring as the plain constructor, but the parcel is also handed to the superclass so
        // it can restore settings into the new native context.
        super(nativeContext, new Result(Entity.nativeGetNativeResultContext(nativeContext)), parcel);
    }

    static {
        // loads the native library
        NativeLibraryLoader.loadLibrary();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected final void deserialize( byte[] byteArray ) {
        // Settings bytes are written into this recognizer's native context; the byte layout is
        // defined by nativeSerialize, so both must stay in step.
        nativeDeserialize(getNativeContext(), byteArray);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected final byte[] serialize() {
        // Produces the byte form that deserialize accepts; used when the recognizer is written to
        // a parcel.
        return nativeSerialize(getNativeContext());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void consumeResultFrom(Entity entity) {
        // Consuming from itself would copy a result onto itself, so it returns early without
        // touching native state.
        if (this == entity) {
            return;
        }
        // The native consume call reads the other result's native layout, so only another
        // SwitzerlandPassportRecognizer is accepted; anything else throws before reaching native
        // code.
        if (!(entity instanceof SwitzerlandPassportRecognizer)) {
            throw new IllegalArgumentException("Parameter type has to be SwitzerlandPassportRecognizer");
        }

        // Copies the other recognizer's native result into this one; the Java Result object stays
        // the same and sees the new values through its shared native context.
        nativeConsumeResult(getNativeContext(), entity.getResult().getNativeContext());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected final void destruct( long ctx ) {
        // Frees the native context passed in; after this the handle must not be used again.
        nativeDestruct(ctx);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public SwitzerlandPassportRecognizer clone() {
        // The clone gets a native copy of the current context, so later setting changes on either
        // object do not affect the other.
        return new SwitzerlandPassportRecognizer(nativeCopy(getNativeContext()));
    }

    private static native void nativeDeserialize( long nativeContext, byte[] byteArray );

    private static native byte[] nativeSerialize( long nativeContext );

    private static native long nativeCopy( long nativeContext );

    private static native void nativeDestruct( long ctx );

    private static native void nativeConsumeResult( long nativeContext, long resultNativeContext );

    /* ---------------- FUNCTIONALITY --------------- */

    /**
     * Controls whether Glare detection should be performed.
     *
     * @param detectGlare
     *            flag indicating if Glare should be detected
     */
    @Override
    public void setDetectGlare(boolean detectGlare) {
        // Like every setter here, the value goes straight into native state; nothing is cached on
        // the Java side, so the getter always reflects native state.
        detectGlareNativeSet(getNativeContext(), detectGlare);
    }

    /**
     * Returns whether glare detection is enabled.
     *
     * @return true if glare detection should be performed, false if not
     */
    @Override
    public boolean shouldDetectGlare() {
        return detectGlareNativeGet(getNativeContext());
    }

    /**
     * Controls does it return face image of the person from the document.
     *
     * @param returnFaceImage
     *            true if face image should be returned, false if not
     */
    @Override
    public void setReturnFaceImage(boolean returnFaceImage) {
        returnFaceImageNativeSet(getNativeContext(), returnFaceImage);
    }

    /**
     * Returns whether face image of the person from the document should be returned.
     *
     * @return true if face image should be returned, false if not
     */
    @Override
    public boolean shouldReturnFaceImage() {
        return returnFaceImageNativeGet(getNativeContext());
    }
    
    /**
     * Controls encoding if face image should be encoded to the image result.
     *
     * @param encodeFaceImage
     *            true if face image shall be encoded as byte array, false otherwise
     */
    @Override
    public void setEncodeFaceImage( boolean encodeFaceImage ) {
        encodeFaceImageNativeSet(getNativeContext(), encodeFaceImage);
    }
    
    /**
     * Returns whether face image is encoded to image result.
     *
     * @return true if face image is encoded, false if not
     */
    @Override
    public boolean shouldEncodeFaceImage() {
        return encodeFaceImageNativeGet(getNativeContext());
    }

    /**
     * Sets whether full document image from the document should be returned.
     *
     * @param returnFullDocumentImage
     *            true if full document image is desired, false if not
     */
    @Override
    public void setReturnFullDocumentImage( boolean returnFullDocumentImage ) {
        returnFullDocumentImageNativeSet(getNativeContext(), returnFullDocumentImage);
    }

    /**
     * Returns whether full document image from the document should be returned.
     *
     * @return true if full document image document is returned, false if not
     */
    @Override
    public boolean shouldReturnFullDocumentImage() {
        return returnFullDocumentImageNativeGet(getNativeContext());
    }

    /** 
     * Set the flag to enable or disable encoding of full document image to the image result.
     *
     * @param encodeFullDocumentImage
     *            true to enable encoding, false to disable
     */
    @Override
    public void setEncodeFullDocumentImage( boolean encodeFullDocumentImage ) {
        encodeFullDocumentImageNativeSet(getNativeContext(), encodeFullDocumentImage);
    }

    /** 
     * Returns true if full document image is encoded to the image result.
     * Otherwise, return false,
     *
     * @return whether full document image encoding is enabled or not.
     */
    @Override
    public boolean shouldEncodeFullDocumentImage() {
        return encodeFullDocumentImageNativeGet(getNativeContext());
    }
    
    /**
     * Set dots per inch value that controls the resolution of full document images returned by this recognizer.
     *
     * @param fullDocumentImageDpi
     *            value for dpi parameter that controls full document image coding
     */
    @Override
    public void setFullDocumentImageDpi( int fullDocumentImageDpi ) {
        // The dpi is checked before it reaches native code, so an out-of-range value throws and
        // leaves the previous setting unchanged.
        DpiOptionsUtils.checkDpiRange( fullDocumentImageDpi );
        fullDocumentImageDpiNativeSet( getNativeContext(), fullDocumentImageDpi );
    }

    /**
     * Get dots per inch value that controls the resolution of full document images returned by this recognizer.
     *
     * @return
     *            value for dpi parameter that controls full document image
     */
    @Override
    public int getFullDocumentImageDpi() {
        return fullDocumentImageDpiNativeGet( getNativeContext() );
    }

    /**
     * Set image extension factors used for the full document image.
     *
     * @param imageExtensionFactors
     *            value for extension factors that controls full document image offsets from side of the image that is used to localize
     *             full document image
     */
    @Override
    public void setFullDocumentImageExtensionFactors(ImageExtensionFactors imageExtensionFactors) {
        // The factors cross into native code as a float array; a null argument throws here before
        // any native call.
        fullDocumentImageExtensionFactorsNativeSet(getNativeContext(), imageExtensionFactors.serializeToArray());
    }
    
    /**
     * Get image extension factors used for the full document image that will be returned from this recognizer.
     *
     * @return instance of {@link ImageExtensionFactors} class that encompasses all the
     *    factors used by image extension algorithm
     */
    @Override
    public ImageExtensionFactors getFullDocumentImageExtensionFactors() {
         // Builds a new factors object from the native array each time, so changing the returned
         // object has no effect until it is passed back to the setter.
         return ImageExtensionFactors.createFromArray(fullDocumentImageExtensionFactorsNativeGet(getNativeContext()));
    }
    
    /**
     * Set dots per inch value that controls the resolution of face images returned by this recognizer.
     *
     * @param faceImageDpi
     *            value for dpi parameter that controls face image result size and quality
     */
    @Override
    public void setFaceImageDpi( int faceImageDpi ) {
        // Same range check as the full document dpi, applied before the native write.
        DpiOptionsUtils.checkDpiRange( faceImageDpi );
        faceImageDpiNativeSet( getNativeContext(), faceImageDpi );
    }

    /**
     * Get dots per inch value that controls the resolution of face images returned by this recognizer.
     *
     * @return
     *            value for dpi parameter that controls face image result size and quality
     */
    @Override
    public int getFaceImageDpi() {
        return faceImageDpiNativeGet( getNativeContext() );
    }

     /**
     * Sets whether document surname data extraction is enabled.
     *
     * @param extractSurname True if document surname data extraction is wanted, false if not.
     */
    public void setExtractSurname(boolean extractSurname) {
        extractSurnameNativeSet(getNativeContext(), extractSurname);
    }

    /**
     * Returns whether document surname data extraction is enabled
     *
     * @return true if document surname data extraction is enabled, false if not
     */
    public boolean shouldExtractSurname() {
        return extractSurnameNativeGet(getNativeContext());
    }

    /**
     * Sets whether document issuing authority data extraction is enabled.
     *
     * @param extractAuthority True if document issuing authority data extraction is wanted, false if not.
     */
    public void setExtractAuthority(boolean extractAuthority) {
        extractAuthorityNativeSet(getNativeContext(), extractAuthority);
    }

    /**
     * Returns whether document issuing authority data extraction is enabled
     *
     * @return true if document issuing authority data extraction is enabled, false if not
     */
    public boolean shouldExtractAuthority() {
        return extractAuthorityNativeGet(getNativeContext());
    }

    /**
     * Sets whether document date of birth data extraction is enabled.
     *
     * @param extractDateOfBirth True if document date of birth data extraction is wanted, false if not.
     */
    public void setExtractDateOfBirth(boolean extractDateOfBirth) {
        extractDateOfBirthNativeSet(getNativeContext(), extractDateOfBirth);
    }

    /**
     * Returns whether document date of birth data extraction is enabled
     *
     * @return true if document date of birth data extraction is enabled, false if not
     */
    public boolean shouldExtractDateOfBirth() {
        return extractDateOfBirthNativeGet(getNativeContext());
    }

    /**
     * Sets whether document date of issue data extraction is enabled.
     *
     * @param extractDateOfIssue True if document date of issue data extraction is wanted, false if not.
     */
    public void setExtractDateOfIssue(boolean extractDateOfIssue) {
        extractDateOfIssueNativeSet(getNativeContext(), extractDateOfIssue);
    }

    /**
     * Returns whether document date of issue data extraction is enabled
     *
     * @return true if document date of issue data extraction is enabled, false if not
     */
    public boolean shouldExtractDateOfIssue() {
        return extractDateOfIssueNativeGet(getNativeContext());
    }

    /**
     * Sets whether document date of expiry data extraction is enabled.
     *
     * @param extractDateOfExpiry True if document date of expiry data extraction is wanted, false if not.
     */
    public void setExtractDateOfExpiry(boolean extractDateOfExpiry) {
        extractDateOfExpiryNativeSet(getNativeContext(), extractDateOfExpiry);
    }

    /**
     * Returns whether document date of expiry data extraction is enabled
     *
     * @return true if document date of expiry data extraction is enabled, false if not
     */
    public boolean shouldExtractDateOfExpiry() {
        return extractDateOfExpiryNativeGet(getNativeContext());
    }

     /**
     * Sets whether document height data extraction is enabled.
     *
     * @param extractHeight True if document height data extraction is wanted, false if not.
     */
    public void setExtractHeight(boolean extractHeight) {
        extractHeightNativeSet(getNativeContext(), extractHeight);
    }

    /**
     * Returns whether document height data extraction is enabled
     *
     * @return true if document height data extraction is enabled, false if not
     */
    public boolean shouldExtractHeight() {
        return extractHeightNativeGet(getNativeContext());
    }

     /**
     * Sets whether document sex data extraction is enabled.
     *
     * @param extractSex True if document sex data extraction is wanted, false if not.
     */
    public void setExtractSex(boolean extractSex) {
        extractSexNativeSet(getNativeContext(), extractSex);
    }

    /**
     * Returns whether document sex data extraction is enabled
     *
     * @return true if document sex data extraction is enabled, false if not
     */
    public boolean shouldExtractSex() {
        return extractSexNativeGet(getNativeContext());
    }

     /**
     * Sets whether document given name data extraction is enabled.
     *
     * @param extractGivenName True if document given name data extraction is wanted, false if not.
     */
    public void setExtractGivenName(boolean extractGivenName) {
        extractGivenNameNativeSet(getNativeContext(), extractGivenName);
    }

    /**
     * Returns whether document given name data extraction is enabled
     *
     * @return true if document given name data extraction is enabled, false if not
     */
    public boolean shouldExtractGivenName() {
        return extractGivenNameNativeGet(getNativeContext());
    }

     /**
     * Sets whether document place of origin data extraction is enabled.
     *
     * @param extractPlaceOfOrigin True if document place of origin data extraction is wanted, false if not.
     */
    public void setExtractPlaceOfOrigin(boolean extractPlaceOfOrigin) {
        extractPlaceOfOriginNativeSet(getNativeContext(), extractPlaceOfOrigin);
    }

    /**
     * Returns whether document place of origin data extraction is enabled
     *
     * @return true if document place of origin data extraction is enabled, false if not
     */
    public boolean shouldExtractPlaceOfOrigin() {
        return extractPlaceOfOriginNativeGet(getNativeContext());
    }

    /**
     * Sets whether document passport number data extraction is enabled.
     *
     * @param extractPassportNumber True if document passport number data extraction is wanted, false if not.
     */
    public void setExtractPassportNumber(boolean extractPassportNumber) {
        extractPassportNumberNativeSet(getNativeContext(), extractPassportNumber);
    }

    /**
     * Returns whether document passport number data extraction is enabled
     *
     * @return true if document passport number data extraction is enabled, false if not
     */
    public boolean shouldExtractPassportNumber() {
        return extractPassportNumberNativeGet(getNativeContext());
    }

    /* ---------------- NATIVE IMPLEMENTATION - OPTIONS ---------------- */
    
    private static native void detectGlareNativeSet( long nativeContext, boolean detectGlare );

    private static native boolean detectGlareNativeGet( long nativeContext );

    private static native void returnFaceImageNativeSet( long nativeContext, boolean returnFaceImage );
    
    private static native boolean returnFaceImageNativeGet( long nativeContext );
    
    private static native void encodeFaceImageNativeSet( long nativeContext, boolean encodeFaceImage );
    
    private static native boolean encodeFaceImageNativeGet( long nativeContext );
    
    private static native void returnFullDocumentImageNativeSet( long nativeContext, boolean returnFullDocumentImage );
    
    private static native boolean returnFullDocumentImageNativeGet( long nativeContext );
    
    private static native void encodeFullDocumentImageNativeSet( long nativeContext, boolean encodeFullDocumentImage );

    private static native boolean encodeFullDocumentImageNativeGet( long nativeContext );
    
    private static native void fullDocumentImageDpiNativeSet( long nativeContext, int fullDocumentImageDpi );

    private static native int fullDocumentImageDpiNativeGet( long nativeContext );

    private static native void fullDocumentImageExtensionFactorsNativeSet( long nativeContext, float[] extensionFactors );

    private static native float[] fullDocumentImageExtensionFactorsNativeGet( long nativeContext );
    
    private static native void faceImageDpiNativeSet( long nativeContext, int faceImageDpi );

    private static native int faceImageDpiNativeGet( long nativeContext );

    private static native void extractSurnameNativeSet(long nativeContext, boolean extractSurname);

    private static native boolean extractSurnameNativeGet(long nativeContext);

    private static native void extractAuthorityNativeSet(long nativeContext, boolean extractAuthority);

    private static native boolean extractAuthorityNativeGet(long nativeContext);

    private static native void extractDateOfBirthNativeSet(long nativeContext, boolean extractDateOfBirth);

    private static native boolean extractDateOfBirthNativeGet(long nativeContext);

    private static native void extractDateOfIssueNativeSet(long nativeContext, boolean extractDateOfIssue);

    private static native boolean extractDateOfIssueNativeGet(long nativeContext);

    private static native void extractDateOfExpiryNativeSet(long nativeContext, boolean extractDateOfExpiry);

    private static native boolean extractDateOfExpiryNativeGet(long nativeContext);

    private static native void extractHeightNativeSet(long nativeContext, boolean extractHeight);

    private static native boolean extractHeightNativeGet(long nativeContext);

    private static native void extractSexNativeSet(long nativeContext, boolean extractSex);

    private static native boolean extractSexNativeGet(long nativeContext);

    private static native void extractGivenNameNativeSet(long nativeContext, boolean extractGivenName);

    private static native boolean extractGivenNameNativeGet(long nativeContext);

    private static native void extractPlaceOfOriginNativeSet(long nativeContext, boolean extractPlaceOfOrigin);

    private static native boolean extractPlaceOfOriginNativeGet(long nativeContext);

    private static native void extractPassportNumberNativeSet(long nativeContext, boolean extractPassportNumber);

    private static native boolean extractPassportNumberNativeGet(long nativeContext);

    /**
     * Result object obtained from successful scan with instance of {@link SwitzerlandPassportRecognizer}.
     */
    public static final class Result extends Recognizer.Result implements
            FaceImageResult, EncodedFaceImageResult,
            FullDocumentImageResult, EncodedFullDocumentImageResult {

    /* ---------------- NATIVE PARCELER ---------------- */

        /**
         * Creator used to create {@link Result} objects from {@link Parcel}.
         */
        public static final Parcelable.Creator<Result> CREATOR = new Parcelable.Creator<Result>() {
            @Override
            public Result createFromParcel( Parcel source ) {
                // The result is built on a new native context first, then filled from the parcel,
                // so the parcel holds only data, never a pointer.
                Result newInst = new Result(nativeConstruct());
                newInst.readFromParcel(source);
                return newInst;
            }

            @Override
            public Result[] newArray( int size ) {
                return new Result[size];
            }
        };

        /* ---------------- CONSTRUCT ---------------- */

        protected Result(long ptr) {
            // Takes ownership of the given native context; destruct frees it.
            super(ptr);
        }

        private static native long nativeConstruct();

        /* ---------------- PARCELIZATION -------------- */

        /**
         * {@inheritDoc}
         */
        @Override
        protected final void deserialize( byte[] byteArray ) {
            // Restores result fields from the bytes written by serialize.
            nativeDeserialize(getNativeContext(), byteArray);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        protected final byte[] serialize() {
            return nativeSerialize(getNativeContext());
        }

        /**
         * {@inheritDoc}
         */
        @Override
        protected final void destruct( long ctx ) {
            nativeDestruct(ctx);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public Result clone() {
            // The native result is copied, so the clone stays independent of later scans that
            // overwrite this result.
            return new Result(nativeCopy(getNativeContext()));
        }

        private native static void nativeDeserialize( long ctx, byte[] byteArray );

        private native static byte[] nativeSerialize( long ctx );

        private native static void nativeDestruct( long ctx );
        
        private native static long nativeCopy( long ctx );

        /* ---------------- FUNCTIONALITY --------------- */

        /**
         * Returns the string representation of this entity's result.
         *
         * @return The string representation of this entity's result.
         */
        @Override
        public String toString() {
            // Gives a fixed label rather than the scanned field values.
            return "Switzerland Passport Recognizer";
        }

        /**
         * Get the surname.
         *
         * @return surname
         */
        public String getSurname() {
            // Like every getter here, reads the current native value on each call; a later scan or
            // consumeResultFrom changes what it returns.
            return surnameNativeGet(getNativeContext());
        }

        /**
         * Get the issuing authority.
         *
         * @return issuing authority
         */
        public String getAuthority() {
            return authorityNativeGet(getNativeContext());
        }

        /**
         * Get the date of birth.
         *
         * @return date of birth
         */
        public Date getDateOfBirth() {
            return dateOfBirthNativeGet(getNativeContext());
        }

        /**
         * Get the date of issue.
         *
         * @return date of issue
         */
        public Date getDateOfIssue() {
            return dateOfIssueNativeGet(getNativeContext());
        }

        /**
         * Get the date of expiry.
         *
         * @return date of expiry
         */
        public Date getDateOfExpiry() {
            return dateOfExpiryNativeGet(getNativeContext());
        }

        /**
         * Get the height.
         *
         * @return height
         */
        @Deprecated
        public String getHeight() {
            // Deprecated, but still read from the native result, so it keeps working for existing
            // callers.
            return heightNativeGet(getNativeContext());
        }

        /**
         * Get the sex.
         *
         * @return sex
         */
        public String getSex() {
            return sexNativeGet(getNativeContext());
        }

        /**
         * Get the given name.
         *
         * @return given name
         */
        public String getGivenName() {
            return givenNameNativeGet(getNativeContext());
        }

        /**
         * Get the place of origin.
         *
         * @return place of origin
         */
        public String getPlaceOfOrigin() {
            return placeOfOriginNativeGet(getNativeContext());
        }

        /**
         * Get the passport number.
         *
         * @return passport number
         */
        public String getPassportNumber() {
            return passportNumberNativeGet(getNativeContext());
        }

        public MrzResult getMrzResult() {
            long mrzResultNativeContext = mrzResultNativeGet(getNativeContext());
            // A zero native context means there is no MRZ result to wrap, so this throws instead
            // of building an MrzResult on an invalid handle.
            if(mrzResultNativeContext == 0) {
                throw new RuntimeException("Invalid native context for mrzResult");
            }
            // The MrzResult is passed this result as its owner, so its native memory stays tied to
            // this result.
            return new MrzResult(mrzResultNativeContext, this);
        }

        /**
         * Get the face image from the document. 
         * <p>
         * Returns null if there is no native face image.
         *
         * @return face image from the document or null
         */
        @Override
        public Image getFaceImage() {
            long imageNativeContext = faceImageNativeGet(getNativeContext());
            // Zero means no face image was produced, for example when returning it is disabled, so
            // null is returned.
            if (imageNativeContext != 0) {
                // The image is built on the native image owned by this result and linked to it, so
                // it is only valid while this result and its current data last.
                return ImageBuilder.buildImageFromNativeContext(imageNativeContext, true, this);
            }
            return null;
        }

        /**
         * Get the encoded face image from the document as byte array.
         *
         * @return encoded face image from the document
         */
        @Override
        public byte[] getEncodedFaceImage() {
            // The encoded bytes depend on the encode flag set on the recognizer before scanning.
            return encodedFaceImageNativeGet(getNativeContext());
        }

        /**
         * Get the full document image from the document. 
         * <p>
         * Returns null if there is no native full document image.
         *
         * @return full document image from the document or null
         */
        @Override
        public Image getFullDocumentImage() {
            long imageNativeContext = fullDocumentImageNativeGet(getNativeContext());
            // Zero means no full document image is available, so null is returned instead of an
            // image on a missing handle.
            if (imageNativeContext != 0) {
                return ImageBuilder.buildImageFromNativeContext(imageNativeContext, true, this);
            }
            return null;
        }

        /**
         * Get the encoded full document image from the document as byte array.
         *
         * @return encoded full document image from the document
         */
        @Override
        public byte[] getEncodedFullDocumentImage() {
            // Filled only when full document image encoding was enabled on the recognizer.
            return encodedFullDocumentImageNativeGet(getNativeContext());
        }

        private static native String heightNativeGet( long nativeContext );

        private static native long mrzResultNativeGet( long nativeContext );

        private static native String surnameNativeGet( long nativeContext );

        private static native String authorityNativeGet( long nativeContext );

        private static native Date dateOfBirthNativeGet( long nativeContext );

        private static native Date dateOfIssueNativeGet( long nativeContext );

        private static native Date dateOfExpiryNativeGet( long nativeContext );

        private static native String givenNameNativeGet( long nativeContext );

        private static native String sexNativeGet( long nativeContext );

        private static native String placeOfOriginNativeGet( long nativeContext );

        private static native String passportNumberNativeGet( long nativeContext );

        private static native long faceImageNativeGet( long nativeContext );
        
        private static native byte[] encodedFaceImageNativeGet( long nativeContext );
        
        private static native long fullDocumentImageNativeGet( long nativeContext );
        
        private static native byte[] encodedFullDocumentImageNativeGet( long nativeContext );
    }

}

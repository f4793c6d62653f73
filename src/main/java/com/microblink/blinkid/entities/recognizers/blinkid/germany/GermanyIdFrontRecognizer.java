package com.microblink.blinkid.entities.recognizers.blinkid.germany;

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
 * Recognizer for the front side of the German ID card.
 */
@Deprecated
public final class GermanyIdFrontRecognizer extends Recognizer<GermanyIdFrontRecognizer.Result> implements GlareDetectorOptions, FaceImageOptions, FaceImageDpiOptions, EncodeFaceImageOptions, FullDocumentImageOptions, FullDocumentImageDpiOptions, FullDocumentImageExtensionOptions, EncodeFullDocumentImagesOptions, SignatureImageOptions, SignatureImageDpiOptions, EncodeSignatureImageOptions {

    static {
        // must run before any of the native methods below is used
        NativeLibraryLoader.loadLibrary();
    }

    /**
     * Allocates a fresh native recognizer with default settings and returns its handle; every Java
     * instance wraps exactly one such handle.
     */
    private static native long nativeConstruct();

    /**
     * Moves the result held by the native result context of another recognizer into this
     * recognizer's own native state.
     */
    private static native void nativeConsumeResult( long nativeContext, long nativeResultContext );

    private static native void nativeDeserialize( long nativeContext, byte[] data );

    /**
     * Returns a handle to a new native recognizer holding the same settings as the referenced one,
     * used by clone.
     */
    private static native long nativeCopy( long referenceToCopy );

    private static native void nativeDestruct( long nativeContext );

    /**
     * Produces the settings as bytes; nativeDeserialize must accept exactly this format so a round
     * trip restores the same configuration.
     */
    private static native byte[] nativeSerialize( long nativeContext );

    private static native void extractGivenNamesNativeSet( long nativeContext, boolean extractGivenNames );

    private static native boolean extractGivenNamesNativeGet( long nativeContext );

    private static native void extractSurnameNativeSet( long nativeContext, boolean extractSurname );

    private static native boolean extractSurnameNativeGet( long nativeContext );

    private static native void extractDocumentNumberNativeSet( long nativeContext, boolean extractDocumentNumber );

    private static native boolean extractDocumentNumberNativeGet( long nativeContext );

    private static native void extractDateOfExpiryNativeSet( long nativeContext, boolean extractDateOfExpiry );

    private static native boolean extractDateOfExpiryNativeGet( long nativeContext );

    private static native void extractCanNumberNativeSet( long nativeContext, boolean extractCanNumber );

    private static native boolean extractCanNumberNativeGet( long nativeContext );

    private static native void extractNationalityNativeSet( long nativeContext, boolean extractNationality );

    private static native boolean extractNationalityNativeGet( long nativeContext );

    private static native void extractPlaceOfBirthNativeSet( long nativeContext, boolean extractPlaceOfBirth );

    private static native boolean extractPlaceOfBirthNativeGet( long nativeContext );

    private static native void detectGlareNativeSet( long nativeContext, boolean detectGlare );

    private static native boolean detectGlareNativeGet( long nativeContext );

    private static native void returnFaceImageNativeSet( long nativeContext, boolean returnFaceImage );

    private static native boolean returnFaceImageNativeGet( long nativeContext );

    private static native void encodeFaceImageNativeSet( long nativeContext, boolean encodeFaceImage );

    private static native boolean encodeFaceImageNativeGet( long nativeContext );

    private static native void faceImageDpiNativeSet( long nativeContext, int faceImageDpi );

    private static native int faceImageDpiNativeGet( long nativeContext );

    private static native void returnSignatureImageNativeSet( long nativeContext, boolean returnSignatureImage );

    private static native boolean returnSignatureImageNativeGet( long nativeContext );

    private static native void encodeSignatureImageNativeSet( long nativeContext, boolean encodeSignatureImage );

    private static native boolean encodeSignatureImageNativeGet( long nativeContext );

    private static native void signatureImageDpiNativeSet( long nativeContext, int signatureImageDpi );

    private static native int signatureImageDpiNativeGet( long nativeContext );

    private static native void returnFullDocumentImageNativeSet( long nativeContext, boolean returnFullDocumentImage );

    private static native boolean returnFullDocumentImageNativeGet( long nativeContext );

    private static native void encodeFullDocumentImageNativeSet( long nativeContext, boolean encodeFullDocumentImage );

    private static native boolean encodeFullDocumentImageNativeGet( long nativeContext );

    private static native void fullDocumentImageDpiNativeSet( long nativeContext, int fullDocumentImageDpi );

    private static native int fullDocumentImageDpiNativeGet( long nativeContext );

    /**
     * Receives the extension factors flattened by ImageExtensionFactors.serializeToArray; the
     * getter returns the same layout for createFromArray.
     */
    private static native void fullDocumentImageExtensionFactorsNativeSet( long nativeContext, float[] fullDocumentImageExtensionFactors );

    private static native float[] fullDocumentImageExtensionFactorsNativeGet( long nativeContext );


    @Override
    protected final byte[] serialize() {
        // Settings live only in native memory, so serialization asks the native side rather than
        // writing Java fields.
        return nativeSerialize( getNativeContext() );
    }

    @Override
    protected final void deserialize( final byte[] data ) {
        nativeDeserialize( getNativeContext(), data );
    }

    @Override
    protected final void destruct( final long nativeContext ) {
        // Receives the handle explicitly instead of reading getNativeContext, so the base class
        // decides when the native memory is released.
        nativeDestruct( nativeContext );
    }

    public GermanyIdFrontRecognizer() {
        // The native recognizer must exist before the Result can be built, because the result
        // context is obtained from it.
        this( nativeConstruct() );
    }

    private GermanyIdFrontRecognizer( long context ) {
        // The Result wraps the native result context owned by this recognizer, so it stays tied to
        // this instance and is never a separate copy.
        super( context, new GermanyIdFrontRecognizer.Result( nativeGetNativeResultContext( context ) ) );
    }

    @Override
    public void consumeResultFrom( Entity otherEntity ) {
        // Consuming from itself would be a no-op at best, so it returns early instead of letting
        // the native side read and write the same state.
        if ( this == otherEntity ) {
            return;
        }

        // Only a recognizer of the same class has a native result layout this native side can
        // read; any other entity is rejected before native code runs.
        if ( !( otherEntity instanceof GermanyIdFrontRecognizer ) ) {
            throw new IllegalArgumentException( "Parameter type has to be GermanyIdFrontRecognizer" );
        }

        // The source is the other entity's result context, while the target is this recognizer's
        // own context, not its result.
        nativeConsumeResult( this.getNativeContext(), otherEntity.getResult().getNativeContext() );
    }

    @Override
    public void setReturnSignatureImage( boolean returnSignatureImage ) {
        returnSignatureImageNativeSet( getNativeContext(), returnSignatureImage );
    }

    @Override
    public boolean shouldReturnSignatureImage() {
        return returnSignatureImageNativeGet( getNativeContext() );
    }

    @Override
    public void setEncodeSignatureImage( boolean encodeSignatureImage ) {
        encodeSignatureImageNativeSet( getNativeContext(), encodeSignatureImage );
    }

    @Override
    public boolean shouldEncodeSignatureImage() {
        return encodeSignatureImageNativeGet( getNativeContext() );
    }

    @Override
    public void setSignatureImageDpi( int dpi ) {
        // Rejects an out-of-range DPI in Java before the value reaches native settings, so the
        // stored value is always one the range check accepted.
        DpiOptionsUtils.checkDpiRange( dpi );
        signatureImageDpiNativeSet( getNativeContext(), dpi );
    }

    @Override
    public int getSignatureImageDpi() {
        return signatureImageDpiNativeGet( getNativeContext() );
    }

    @Override
    public void setReturnFullDocumentImage( boolean returnFullDocumentImage ) {
        returnFullDocumentImageNativeSet( getNativeContext(), returnFullDocumentImage );
    }

    @Override
    public boolean shouldReturnFullDocumentImage() {
        return returnFullDocumentImageNativeGet( getNativeContext() );
    }

    @Override
    public void setEncodeFullDocumentImage( boolean encodeFullDocumentImage ) {
        encodeFullDocumentImageNativeSet( getNativeContext(), encodeFullDocumentImage );
    }

    @Override
    public boolean shouldEncodeFullDocumentImage() {
        return encodeFullDocumentImageNativeGet( getNativeContext() );
    }

    @Override
    public void setFullDocumentImageDpi( int dpi ) {
        // Same range check as the other DPI setters, done before the native store.
        DpiOptionsUtils.checkDpiRange( dpi );
        fullDocumentImageDpiNativeSet( getNativeContext(), dpi );
    }

    @Override
    public int getFullDocumentImageDpi() {
        return fullDocumentImageDpiNativeGet( getNativeContext() );
    }

    @Override
    public void setFullDocumentImageExtensionFactors( ImageExtensionFactors extensionFactors ) {
        // A null argument fails here with a NullPointerException before any native call is made.
        fullDocumentImageExtensionFactorsNativeSet( getNativeContext(), extensionFactors.serializeToArray() );
    }

    @Override
    public ImageExtensionFactors getFullDocumentImageExtensionFactors() {
        // Builds a new ImageExtensionFactors from the native array on every call, so changing the
        // returned object does not alter the recognizer until it is set again.
        return ImageExtensionFactors.createFromArray( fullDocumentImageExtensionFactorsNativeGet( getNativeContext() ) );
    }

    @Override
    public void setReturnFaceImage( boolean returnFaceImage ) {
        returnFaceImageNativeSet( getNativeContext(), returnFaceImage );
    }

    @Override
    public boolean shouldReturnFaceImage() {
        return returnFaceImageNativeGet( getNativeContext() );
    }

    @Override
    public void setEncodeFaceImage( boolean encodeFaceImage ) {
        encodeFaceImageNativeSet( getNativeContext(), encodeFaceImage );
    }

    @Override
    public boolean shouldEncodeFaceImage() {
        return encodeFaceImageNativeGet( getNativeContext() );
    }

    @Override
    public void setFaceImageDpi( int dpi ) {
        // Same range check as the other DPI setters, done before the native store.
        DpiOptionsUtils.checkDpiRange( dpi );
        faceImageDpiNativeSet( getNativeContext(), dpi );
    }

    @Override
    public int getFaceImageDpi() {
        return faceImageDpiNativeGet( getNativeContext() );
    }

    @Override
    public void setDetectGlare( final boolean detectGlare ) {
        detectGlareNativeSet( getNativeContext(), detectGlare );
    }

    @Override
    public boolean shouldDetectGlare() {
        return detectGlareNativeGet( getNativeContext() );
    }

    /**
     * Instructs the recognizer whether or not to extract the given names of the Germany ID front.
     *
     * @param extractGivenNames true in order to extract the given names from the Germany ID front,
     * false otherwise
     */
    public void setExtractGivenNames( boolean extractGivenNames ) {
        extractGivenNamesNativeSet( getNativeContext(), extractGivenNames );
    }

    /**
     * Does the recognizer attempt to extract the given names of the Germany ID front.
     *
     * @return true if the recognizer is set up so that it extracts the given names from the Germany ID front,
     * false otherwise
     */
    public boolean shouldExtractGivenNames() {
        return extractGivenNamesNativeGet( getNativeContext() );
    }

    /**
     * Instructs the recognizer whether or not to extract the surname of the Germany ID front.
     *
     * @param extractSurname true in order to extract the surname from the Germany ID front, false
     * otherwise
     */
    public void setExtractSurname( boolean extractSurname ) {
        extractSurnameNativeSet( getNativeContext(), extractSurname );
    }

    /**
     * Does the recognizer attempt to extract the surname of the Germany ID front.
     *
     * @return true if the recognizer is set up so that it extracts the surname from the Germany ID front,
     * false otherwise
     */
    public boolean shouldExtractSurname() {
        return extractSurnameNativeGet( getNativeContext() );
    }

    /**
     * Instructs the recognizer whether or not to extract the document number of the Germany ID front.
     *
     * @param extractDocumentNumber true in order to extract the document number from the Germany ID front,
     * false otherwise
     */
    public void setExtractDocumentNumber( boolean extractDocumentNumber ) {
        extractDocumentNumberNativeSet( getNativeContext(), extractDocumentNumber );
    }

    /**
     * Does the recognizer attempt to extract the document number of the Germany ID front.
     *
     * @return true if the recognizer is set up so that it extracts the document number from the Germany ID front,
     * false otherwise
     */
    public boolean shouldExtractDocumentNumber() {
        return extractDocumentNumberNativeGet( getNativeContext() );
    }

    /**
     * Instructs the recognizer whether or not to extract the date of expiry of the Germany ID front.
     *
     * @param extractDateOfExpiry true in order to extract the date of expiry from the Germany ID front,
     * false otherwise
     */
    public void setExtractDateOfExpiry( boolean extractDateOfExpiry ) {
        extractDateOfExpiryNativeSet( getNativeContext(), extractDateOfExpiry );
    }

    /**
     * Does the recognizer attempt to extract the date of expiry of the Germany ID front.
     *
     * @return true if the recognizer is set up so that it extracts the date of expiry from the Germany ID front,
     * false otherwise
     */
    public boolean shouldExtractDateOfExpiry() {
        return extractDateOfExpiryNativeGet( getNativeContext() );
    }

    /**
     * Instructs the recognizer whether or not to extract the CAN number of the Germany ID front.
     *
     * @param extractCanNumber true in order to extract the CAN number from the Germany ID front,
     * false otherwise
     */
    public void setExtractCanNumber( boolean extractCanNumber ) {
        extractCanNumberNativeSet( getNativeContext(), extractCanNumber );
    }

    /**
     * Does the recognizer attempt to extract the CAN number of the Germany ID front.
     *
     * @return true if the recognizer is set up so that it extracts the CAN number from the Germany ID front,
     * false otherwise
     */
    public boolean shouldExtractCanNumber() {
        return extractCanNumberNativeGet( getNativeContext() );
    }

    /**
     * Instructs the recognizer whether or not to extract the nationality of the Germany ID front.
     *
     * @param extractNationality true in order to extract the nationality from the Germany ID front,
     * false otherwise
     */
    public void setExtractNationality( boolean extractNationality ) {
        extractNationalityNativeSet( getNativeContext(), extractNationality );
    }

    /**
     * Does the recognizer attempt to extract the nationality of the Germany ID front.
     *
     * @return true if the recognizer is set up so that it extracts the nationality from the Germany ID front,
     * false otherwise
     */
    public boolean shouldExtractNationality() {
        return extractNationalityNativeGet( getNativeContext() );
    }

    /**
     * Instructs the recognizer whether or not to extract the place of birth of the Germany ID front.
     *
     * @param extractPlaceOfBirth true in order to extract the place of birth from the Germany ID front,
     * false otherwise
     */
    public void setExtractPlaceOfBirth( boolean extractPlaceOfBirth ) {
        extractPlaceOfBirthNativeSet( getNativeContext(), extractPlaceOfBirth );
    }

    /**
     * Does the recognizer attempt to extract the place of birth of the Germany ID front.
     *
     * @return true if the recognizer is set up so that it extracts the place of birth from the Germany ID front,
     * false otherwise
     */
    public boolean shouldExtractPlaceOfBirth() {
        return extractPlaceOfBirthNativeGet( getNativeContext() );
    }

    /**
     * The recognizer's result for Germany ID front.
     */
    public static final class Result extends Recognizer.Result implements FaceImageResult, EncodedFaceImageResult, FullDocumentImageResult, EncodedFullDocumentImageResult, SignatureImageResult, EncodedSignatureImageResult {

        /**
         * Allocates an empty native result; used only when restoring a result from a Parcel.
         */
        private static native long nativeConstruct();

        private static native void nativeDeserialize( long nativeContext, byte[] data );

        /**
         * Returns a handle to an independent native copy of the result, so a clone outlives later
         * scans that overwrite the original.
         */
        private static native long nativeCopy( long referenceToCopy );

        private static native void nativeDestruct( long nativeContext );

        private static native byte[] nativeSerialize( long nativeContext );

        private static native String givenNamesNativeGet( long nativeContext );

        private static native String surnameNativeGet( long nativeContext );

        private static native String documentNumberNativeGet( long nativeContext );

        private static native Date dateOfExpiryNativeGet( long nativeContext );

        private static native String canNumberNativeGet( long nativeContext );

        private static native String nationalityNativeGet( long nativeContext );

        private static native Date dateOfBirthNativeGet( long nativeContext );

        private static native String placeOfBirthNativeGet( long nativeContext );

        private static native long faceImageNativeGet( long nativeContext );

        private static native byte[] encodedFaceImageNativeGet( long nativeContext );

        private static native long signatureImageNativeGet( long nativeContext );

        private static native byte[] encodedSignatureImageNativeGet( long nativeContext );

        private static native long fullDocumentImageNativeGet( long nativeContext );

        private static native byte[] encodedFullDocumentImageNativeGet( long nativeContext );


        @Override
        protected final byte[] serialize() {
            return nativeSerialize( getNativeContext() );
        }

        @Override
        protected final void deserialize( final byte[] data ) {
            nativeDeserialize( getNativeContext(), data );
        }

        @Override
        protected final void destruct( final long nativeContext ) {
            // As with the recognizer, the base class passes in the handle and controls when the
            // native result is freed.
            nativeDestruct( nativeContext );
        }

        protected Result( long context ) {
            super( context );
        }

        @Override
        public Result clone() {
            // The clone gets its own native copy rather than sharing this context, so each object
            // destroys its own memory.
            return new Result( nativeCopy( getNativeContext() ) );
        }

        /**
         * Gets the Germany ID front given names.
         */
        public String getGivenNames() {
            return givenNamesNativeGet( getNativeContext() );
        }

        /**
         * Gets the Germany ID front surname.
         */
        public String getSurname() {
            return surnameNativeGet( getNativeContext() );
        }

        /**
         * Gets the Germany ID front document number.
         */
        public String getDocumentNumber() {
            return documentNumberNativeGet( getNativeContext() );
        }

        /**
         * Gets the Germany ID front date of expiry.
         */
        public Date getDateOfExpiry() {
            return dateOfExpiryNativeGet( getNativeContext() );
        }

        /**
         * Gets the Germany ID front CAN number.
         */
        public String getCanNumber() {
            return canNumberNativeGet( getNativeContext() );
        }

        /**
         * Gets the Germany ID front nationality.
         */
        public String getNationality() {
            return nationalityNativeGet( getNativeContext() );
        }

        /**
         * Gets the Germany ID front date of birth.
         */
        public Date getDateOfBirth() {
            return dateOfBirthNativeGet( getNativeContext() );
        }

        /**
         * Gets the Germany ID front place of birth.
         */
        public String getPlaceOfBirth() {
            return placeOfBirthNativeGet( getNativeContext() );
        }

        @Override
        public Image getFaceImage() {
            // A handle of zero means no face image is present, for example when returning it was
            // not enabled or nothing was found.
            long imageReference = faceImageNativeGet( getNativeContext() );
            if ( imageReference != 0L ) {
                // The image is built over the native handle with this result passed as owner, so
                // the image stays tied to this result's native data.
                return ImageBuilder.buildImageFromNativeContext( imageReference, true, this );
            } else {
                // Callers must handle null whenever the face image was not produced.
                return null;
            }
        }

        @Override
        public byte[] getEncodedFaceImage() {
            return encodedFaceImageNativeGet( getNativeContext() );
        }

        @Override
        public Image getSignatureImage() {
            // Zero means no signature image is available; any other value is a native image
            // handle.
            long imageReference = signatureImageNativeGet( getNativeContext() );
            if ( imageReference != 0L ) {
                return ImageBuilder.buildImageFromNativeContext( imageReference, true, this );
            } else {
                // Callers must handle null whenever the signature image was not produced.
                return null;
            }
        }

        @Override
        public byte[] getEncodedSignatureImage() {
            return encodedSignatureImageNativeGet( getNativeContext() );
        }

        @Override
        public Image getFullDocumentImage() {
            // Zero means no full document image is available; any other value is a native image
            // handle.
            long imageReference = fullDocumentImageNativeGet( getNativeContext() );
            if ( imageReference != 0L ) {
                return ImageBuilder.buildImageFromNativeContext( imageReference, true, this );
            } else {
                // Callers must handle null whenever the full document image was not produced.
                return null;
            }
        }

        @Override
        public byte[] getEncodedFullDocumentImage() {
            return encodedFullDocumentImageNativeGet( getNativeContext() );
        }

        @Override
        public String toString() {
            // Fixed label for the result type; it contains no scanned data, so logging it exposes
            // no personal fields.
            return "Germany Id Front Recognizer";
        }

        public static final Parcelable.Creator<GermanyIdFrontRecognizer.Result> CREATOR = new Parcelable.Creator<GermanyIdFrontRecognizer.Result>() {
            public GermanyIdFrontRecognizer.Result createFromParcel( Parcel data ) {
                // A fresh native result is allocated first, then filled from the parcel, because
                // readFromParcel writes into an existing native context.
                GermanyIdFrontRecognizer.Result result = new GermanyIdFrontRecognizer.Result( Result.nativeConstruct() );
                result.readFromParcel( data );
                return result;
            }

            public GermanyIdFrontRecognizer.Result[] newArray( int size ) {
                // Only allocates the array; elements stay null until filled by the caller.
                return new GermanyIdFrontRecognizer.Result[size];
            }
        };
    }

    public static final Parcelable.Creator<GermanyIdFrontRecognizer> CREATOR = new Parcelable.Creator<GermanyIdFrontRecognizer>() {
        public GermanyIdFrontRecognizer createFromParcel( Parcel in ) {
            // A new native recognizer is created first and the parcel's settings are then applied
            // to it by the base constructor.
            return new GermanyIdFrontRecognizer( in, nativeConstruct() );
        }

        public GermanyIdFrontRecognizer[] newArray( int size ) {
            return new GermanyIdFrontRecognizer[size];
        }
    };

    GermanyIdFrontRecognizer( Parcel in, long context ) {
        // Swaps argument order to reach the private constructor, keeping the parcel path distinct
        // from the handle-only constructor.
        this( context, in );
    }

    private GermanyIdFrontRecognizer( long context, Parcel in ) {
        // Like the handle-only constructor, but the base class also restores state from the parcel
        // after the Result is attached.
        super( context, new GermanyIdFrontRecognizer.Result( nativeGetNativeResultContext( context ) ), in );
    }

    @Override
    public GermanyIdFrontRecognizer clone() {
        // Copies the native settings into a new handle, so the clone and the original can be
        // configured and destroyed independently.
        return new GermanyIdFrontRecognizer( nativeCopy( getNativeContext() ) );
    }
}

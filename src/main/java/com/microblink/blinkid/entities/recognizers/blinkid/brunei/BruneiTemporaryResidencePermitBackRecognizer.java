package com.microblink.blinkid.entities.recognizers.blinkid.brunei;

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
 * Recognizer for the back side of a Brunei temporary residence permit, whose settings and results
 * live in native memory behind a handle, so every getter and setter forwards to a static native
 * method with that handle.
 */
public final class BruneiTemporaryResidencePermitBackRecognizer extends Recognizer<BruneiTemporaryResidencePermitBackRecognizer.Result> implements GlareDetectorOptions, FullDocumentImageOptions, FullDocumentImageDpiOptions, FullDocumentImageExtensionOptions, EncodeFullDocumentImagesOptions {


    /**
     * Result of this recognizer, wrapping a native result handle; fields are read from native
     * memory on each call rather than cached in Java.
     */
    public static final class Result extends Recognizer.Result implements FullDocumentImageResult, EncodedFullDocumentImageResult{

        /**
         * The handle is either taken from the owning recognizer or freshly constructed when
         * unparcelling.
         */
        protected Result(long nativeContext) {
            super( nativeContext );
        }

        @Override
        protected final byte[] serialize() {
            return nativeSerialize( getNativeContext() );
        }

        @Override
        protected final void deserialize(byte[] bytes) {
            nativeDeserialize( getNativeContext(), bytes );
        }

        @Override
        protected final void destruct(long nativeContext) {
            nativeDestruct( nativeContext );
        }

        /**
         * Returns the encoded full document image. Full document image is image of complete document.
         * If you want to return non encoded image, please use {@link #getFullDocumentImage()} method.
         * @return the encoded full document image, if there is one in the result.
         *         Otherwise, null is returned.
         */
        @Override
        public byte[] getEncodedFullDocumentImage() {
            return encodedFullDocumentImageNativeGet( getNativeContext() );
        }

        /**
         * Returns the full document image. Full document image is image of complete document. If you want to return encoded image, please
         * use {@link #getEncodedFullDocumentImage()} method.
         * @return the full document image, if there is one in the result.
         *         Otherwise, null is returned.
         */
        @Override
        public Image getFullDocumentImage() {
            // A zero handle means no image is held, so null is returned instead of wrapping an
            // invalid pointer.
            long nativeContext = fullDocumentImageNativeGet( getNativeContext() );
            if ( nativeContext != 0 ) {
                // The Image is built over native memory tied to this result, which is passed so
                // the image can refer back to its owner.
                return ImageBuilder.buildImageFromNativeContext( nativeContext, true, this);
            } else {
                return null;
            }
        }

        /**
         * Date of issue value
         *
         * @return Date of issue value
         */
        public Date getDateOfIssue() {
            return dateOfIssueNativeGet(getNativeContext());
        }
        /**
         * Address value
         *
         * @return Address value
         */
        public String getAddress() {
            return addressNativeGet(getNativeContext());
        }

        /**
         * Passport number value
         * @return Passport number value
         */
        public String getPassportNumber(){
            return passportNumberNativeGet(getNativeContext());
        }

        /**
         * MRZ result
         * @return MRZ result
         */
        public MrzResult getMrzResult() {
            // Unlike the image getter, a missing MRZ handle is treated as an error and throws
            // rather than returning null.
            long nativeContext = mrzResultNativeGet( getNativeContext() );
            if (nativeContext != 0) {
                // The MrzResult shares this result's native memory, so it is valid only while this
                // result is alive.
                return new MrzResult( nativeContext, this );
            } else {
                throw new RuntimeException("Invalid native context for mrzResult");
            }
        }

        @Override
        public Result clone() {
            // Copies the native result so the clone owns separate native memory from this
            // instance.
            return new Result(nativeCopy(getNativeContext()));
        }

        private static native byte[] nativeSerialize(long result);
        private static native void nativeDeserialize(long result, byte[] bytes);
        private static native void nativeDestruct(long result);
        private static native long nativeConstruct();
        private static native long nativeCopy(long result);

        private static native byte[] encodedFullDocumentImageNativeGet(long result);
        private static native long fullDocumentImageNativeGet(long result);

        private static native Date dateOfIssueNativeGet(long result);

        private static native String addressNativeGet(long result);

        private static native String passportNumberNativeGet(long result);

        private static native long mrzResultNativeGet( long result );
        @Override
        public String toString() {
            // The text comes from the template class, so every result prints the same fixed
            // recognizer name regardless of its field values.
            return new BruneiTemporaryResidencePermitBackRecognizerTemplate.Result().toString();
        }

        public static final Parcelable.Creator<Result> CREATOR
                = new Parcelable.Creator<Result>() {
            @Override
            public Result createFromParcel(Parcel in) {
                // An empty native result must exist before its contents can be filled from the
                // parcel.
                Result result = new Result(nativeConstruct());
                result.readFromParcel(in);
                return result;
            }

            @Override
            public Result[] newArray(int size) {
                return new Result[size];
            }
        };
    }

    public BruneiTemporaryResidencePermitBackRecognizer() {
        // Creates the native recognizer first, then attaches a Result that wraps the native result
        // owned by it.
        this(nativeConstruct());
    }

    private BruneiTemporaryResidencePermitBackRecognizer(long nativeContext) {
        // The Result is built from the recognizer's own native result context, so both views stay
        // in step without copying.
        super(nativeContext, new BruneiTemporaryResidencePermitBackRecognizer.Result(Entity.nativeGetNativeResultContext(nativeContext)));
    }

    private BruneiTemporaryResidencePermitBackRecognizer(long nativeContext, Parcel parcel) {
        // Same as the plain constructor, but settings are restored from the parcel by the
        // superclass.
        super(nativeContext, new BruneiTemporaryResidencePermitBackRecognizer.Result(Entity.nativeGetNativeResultContext(nativeContext)), parcel);
    }

    /**
     * Package-private entry point for the parcel creator; the argument order differs from the
     * private constructor so the two signatures do not clash.
     */
    BruneiTemporaryResidencePermitBackRecognizer(Parcel parcel, long nativeContext) {
        this(nativeContext, parcel);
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

    /**
     * This method can be used to specify whether the glare detection should be performed
     * or not.
     *
     * @param shouldDetect <code>true</code> if glare detection should be performed,
     * <code>false</code> if not.
     */

    @Override
    public void setDetectGlare(boolean shouldDetect) {
        detectGlareNativeSet(getNativeContext(), shouldDetect);
    }


    /**
     * Get whether glare detection will be performed or not.
     *
     * @return <code>true</code> if glare detection will be performed, <code>false</code> if not.
     */
    @Override
    public boolean shouldDetectGlare() {
        return detectGlareNativeGet(getNativeContext());
    }

    /**
     * Set this to true to ensure that image from which result data has been extracted will be
     * returned in recognition result.
     * @param returnFullDocumentImage - set to true to ensure full document image is returned in recognition result
     */
    @Override
    public void setReturnFullDocumentImage(boolean returnFullDocumentImage) {
        returnFullDocumentImageNativeSet(getNativeContext(), returnFullDocumentImage);
    }

    /**
     *
     * @return <code>true</code> if full document image is returned, <code>false</code> otherwise.
     */
    @Override
    public boolean shouldReturnFullDocumentImage() {
        return returnFullDocumentImageNativeGet(getNativeContext());
    }

    /**
     * Sets the return of the encoded full document image. If set to true, Result#getEncodedFullDocumentImage() will return the encoded image of the complete document.
     * @param encodeFullDocumentImage - set to true to ensure encoded full document image is returned in recognition result
     */
    @Override
    public void setEncodeFullDocumentImage(boolean encodeFullDocumentImage) {
        encodeFullDocumentImageNativeSet(getNativeContext() , encodeFullDocumentImage);
    }

    /**
     *
     * @return <code>true</code> if encoded image is returned, <code>false</code> otherwise.
     */
    @Override
    public boolean shouldEncodeFullDocumentImage() {
        return encodeFullDocumentImageNativeGet(getNativeContext());
    }

    /**
     * Sets should extract Date of Issue
     * @param extractDateOfIssue boolean value that defines if the Date of Issue should be extracted
     */
    public void setExtractDateOfIssue(boolean extractDateOfIssue){
        extractDateOfIssueNativeSet(getNativeContext(),extractDateOfIssue);
    }

    /**
     *
     * @return <code>true</code> if Date of Issue should be extracted, <code>false</code> otherwise.
     */
    public boolean shouldExtractDateOfIssue(){
        return extractDateOfIssueNativeGet(getNativeContext());
    }

    /**
     * Sets should extract Address
     * @param extractAddress boolean value that defines if the Address should be extracted
     */
    public void setExtractAddress(boolean extractAddress){
        extractAddressNativeSet(getNativeContext(), extractAddress);
    }

    /**
     *
     * @return <code>true</code> if Address should be extracted, <code>false</code> otherwise.
     */
    public boolean shouldExtractAddress(){
        return extractAddressNativeGet(getNativeContext());
    }

    /**
     * Sets should extract Passport Number
     * @param extractPassportNumber boolean value that defines if the Passport Number should be extracted
     */
    public void setExtractPassportNumber(boolean extractPassportNumber){
        extractPassportNumberNativeSet(getNativeContext(), extractPassportNumber);
    }

    /**
     *
     * @return <code>true</code> if Passport Number should be extracted, <code>false</code> otherwise.
     */
    public boolean shouldExtractPassportNumber(){
        return extractPassportNumberNativeGet(getNativeContext());
    }

    @Override
    public void setFullDocumentImageDpi(int fullDocumentImageDpi){
        // Values outside the allowed DPI range are rejected here before reaching native code.
        DpiOptionsUtils.checkDpiRange(fullDocumentImageDpi);
        fullDocumentImageDpiNativeSet(getNativeContext(), fullDocumentImageDpi);
    }

    @Override
    public int getFullDocumentImageDpi(){
        return fullDocumentImageDpiNativeGet(getNativeContext());
    }

    @Override
    public void setFullDocumentImageExtensionFactors(ImageExtensionFactors factors){
        // Factors cross into native code as a flat float array; the getter rebuilds them with the
        // matching createFromArray.
        fullDocumentImageExtensionFactorsNativeSet(getNativeContext(),factors.serializeToArray());
    }

    @Override
    public ImageExtensionFactors getFullDocumentImageExtensionFactors(){
        return ImageExtensionFactors.createFromArray(fullDocumentImageExtensionFactorsNativeGet(getNativeContext()));
    }

    @Override
    public void consumeResultFrom(Entity sourceEntity) {
        // Consuming from itself is a no-op, which avoids copying a result onto its own native
        // memory.
        if ( this == sourceEntity ) {
            return;
        }
        // Only the same recognizer type has a compatible native result layout, so any other entity
        // is rejected.
        if ( !( sourceEntity instanceof BruneiTemporaryResidencePermitBackRecognizer) ) {
            throw new IllegalArgumentException( "Parameter type has to be "
                    + BruneiTemporaryResidencePermitBackRecognizer.class.getSimpleName() );
        }
        // Copies the source result's native data into this recognizer's result; the source itself
        // is left in place.
        nativeConsumeResult( getNativeContext(), sourceEntity.getResult().getNativeContext() );
    }

    @Override
    public BruneiTemporaryResidencePermitBackRecognizer clone() {
        // The copy gets its own native context and a new Result bound to it, so settings changed
        // on one do not affect the other.
        return new BruneiTemporaryResidencePermitBackRecognizer(nativeCopy(getNativeContext()));
    }

    private static native long nativeConstruct();
    private static native long nativeCopy(long nativeContext);
    private static native byte[] nativeSerialize(long nativeContext);
    private static native void nativeDeserialize(long nativeContext, byte[] bytes);
    private static native void nativeDestruct(long nativeContext);
    private static native void nativeConsumeResult(long nativeContext, long resultNativeContext);

    private static native boolean returnFullDocumentImageNativeGet(long nativeContext);
    private static native void returnFullDocumentImageNativeSet(long nativeContext, boolean returnFullDocumentImage);
    private static native boolean detectGlareNativeGet(long nativeContext);
    private static native void detectGlareNativeSet( long recognizerNativeContext , boolean detectGlare);
    private static native void encodeFullDocumentImageNativeSet( long nativeContext , boolean encodeFullDocumentImage);
    private static native boolean encodeFullDocumentImageNativeGet( long nativeContext );
    private static native void extractDateOfIssueNativeSet( long nativeContext , boolean extractDateOfIssue);
    private static native boolean extractDateOfIssueNativeGet( long nativeContext );
    private static native void extractAddressNativeSet( long nativeContext , boolean extractAddress);
    private static native boolean extractAddressNativeGet( long nativeContext );
    private static native void extractPassportNumberNativeSet( long nativeContext , boolean extractPassportNumber);
    private static native boolean extractPassportNumberNativeGet( long nativeContext );
    private static native void fullDocumentImageDpiNativeSet(long nativeContext, int fullDocumentImageDpi);
    private static native int fullDocumentImageDpiNativeGet(long nativeContext);
    private static native void fullDocumentImageExtensionFactorsNativeSet(long nativeContext,float[] fullDocumentImageExtensionFactors);
    private static native float[] fullDocumentImageExtensionFactorsNativeGet(long nativeContext);


    public static final Parcelable.Creator<BruneiTemporaryResidencePermitBackRecognizer> CREATOR
            = new Parcelable.Creator<BruneiTemporaryResidencePermitBackRecognizer>() {
        @Override
        public BruneiTemporaryResidencePermitBackRecognizer createFromParcel(Parcel in) {
            // A fresh native recognizer is created, then the parcel's serialized settings are
            // applied to it.
            return new BruneiTemporaryResidencePermitBackRecognizer(in, nativeConstruct());

        }

        @Override
        public BruneiTemporaryResidencePermitBackRecognizer[] newArray(int size) {
            return new BruneiTemporaryResidencePermitBackRecognizer[size];
        }
    };

    static {
        // The native library has to be loaded before any native method of this class or its Result
        // is called.
        NativeLibraryLoader.loadLibrary();
    }
}

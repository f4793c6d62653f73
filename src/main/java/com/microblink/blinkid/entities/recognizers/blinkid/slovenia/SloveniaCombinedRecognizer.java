package com.microblink.blinkid.entities.recognizers.blinkid.slovenia;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.blinkid.entities.Entity;
import com.microblink.blinkid.entities.recognizers.Recognizer;
import com.microblink.blinkid.entities.recognizers.blinkid.CombinedDataMatchResult;
import com.microblink.blinkid.entities.recognizers.blinkid.CombinedRecognizer;
import com.microblink.blinkid.entities.recognizers.blinkid.CombinedResult;
import com.microblink.blinkid.entities.recognizers.blinkid.DataMatchState;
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
import com.microblink.blinkid.entities.recognizers.blinkid.imageresult.CombinedFullDocumentImageResult;
import com.microblink.blinkid.entities.recognizers.blinkid.imageresult.EncodedCombinedFullDocumentImageResult;
import com.microblink.blinkid.entities.recognizers.blinkid.imageresult.EncodedFaceImageResult;
import com.microblink.blinkid.entities.recognizers.blinkid.imageresult.EncodedSignatureImageResult;
import com.microblink.blinkid.entities.recognizers.blinkid.imageresult.FaceImageResult;
import com.microblink.blinkid.entities.recognizers.blinkid.imageresult.SignatureImageResult;
import com.microblink.blinkid.entities.settings.GlareDetectorOptions;
import com.microblink.blinkid.image.Image;
import com.microblink.blinkid.image.ImageBuilder;
import com.microblink.blinkid.results.date.Date;
import com.microblink.blinkid.secured.NativeLibraryLoader;

/**
 * Recognizer used for scanning of ID cards from Slovenia.
 */
@Deprecated
public final class SloveniaCombinedRecognizer extends Recognizer<SloveniaCombinedRecognizer.Result> implements CombinedRecognizer, GlareDetectorOptions, FaceImageOptions, FaceImageDpiOptions, EncodeFaceImageOptions, FullDocumentImageOptions, FullDocumentImageDpiOptions, FullDocumentImageExtensionOptions, EncodeFullDocumentImagesOptions, SignatureImageOptions, SignatureImageDpiOptions, EncodeSignatureImageOptions {

    /**
     * Creates a new instance of SloveniaCombinedRecognizer
     */
    public SloveniaCombinedRecognizer() {
        // The native context is created first and then handed to the private constructor. That
        // constructor derives the result context from it, so the recognizer and its Result always
        // share one native allocation.
        this(nativeConstruct());
    }

    /**
     * Creates an instance of SloveniaCombinedRecognizer from the native context and a parcel.
     */
    private SloveniaCombinedRecognizer(long nativeContext, Parcel in) {
        // This constructor is used only when restoring from a Parcel. The native context must
        // already exist, because the superclass reads the parcel contents into it, and the Result
        // wraps the result context owned by that same native recognizer.
        super(nativeContext, new Result(Entity.nativeGetNativeResultContext(nativeContext)), in);
    }

    /**
     * Creates an instance of SloveniaCombinedRecognizer from the native context.
     */
    private SloveniaCombinedRecognizer(long nativeContext) {
        // The Result does not get its own nativeConstruct call. It wraps the result context
        // already held inside the recognizer's native context.
        super(nativeContext, new Result(Entity.nativeGetNativeResultContext(nativeContext)));
    }

    @Override
    public void setReturnFullDocumentImage(boolean returnFullDocumentImage) {
        // When this is false, the full document image getters on Result return null.
        this.returnFullDocumentImageNativeSet(getNativeContext(), returnFullDocumentImage);
    }

    @Override
    public boolean shouldReturnFullDocumentImage() {
        return this.returnFullDocumentImageNativeGet(getNativeContext());
    }

    @Override
    public void setFullDocumentImageExtensionFactors(ImageExtensionFactors extensionFactors) {
        // Extension factors cross the native boundary as a float array. The serialized order must
        // match what ImageExtensionFactors.createFromArray expects when reading them back in the
        // getter.
        this.fullDocumentImageExtensionFactorsNativeSet(getNativeContext(), extensionFactors.serializeToArray());
    }

    @Override
    public ImageExtensionFactors getFullDocumentImageExtensionFactors() {
        // A new ImageExtensionFactors is built from the native array on every call. Changing the
        // returned object does not change the recognizer until it is passed back to the setter.
        return ImageExtensionFactors.createFromArray(this.fullDocumentImageExtensionFactorsNativeGet(getNativeContext()));
    }

    @Override
    public void setFullDocumentImageDpi(int dpi) {
        // The range check runs before the native setter, so an out-of-range DPI throws from
        // DpiOptionsUtils and the native setting stays unchanged.
        DpiOptionsUtils.checkDpiRange(dpi);
        this.fullDocumentImageDpiNativeSet(getNativeContext(), dpi);
    }

    @Override
    public int getFullDocumentImageDpi() {
        return this.fullDocumentImageDpiNativeGet(getNativeContext());
    }

    @Override
    public void setSignatureImageDpi(int dpi) {
        // The same DPI range rule applies to the signature image, and it is checked before the
        // value reaches native code.
        DpiOptionsUtils.checkDpiRange(dpi);
        this.signatureImageDpiNativeSet(getNativeContext(), dpi);
    }

    @Override
    public int getSignatureImageDpi() {
        return this.signatureImageDpiNativeGet(getNativeContext());
    }

    @Override
    public void setReturnFaceImage(boolean returnFaceImage) {
        // When this is false, getFaceImage returns null.
        this.returnFaceImageNativeSet(getNativeContext(), returnFaceImage);
    }

    @Override
    public boolean shouldReturnFaceImage() {
        return this.returnFaceImageNativeGet(getNativeContext());
    }

    @Override
    public void setFaceImageDpi(int dpi) {
        // Face image DPI is validated with the same range check before it is stored natively.
        DpiOptionsUtils.checkDpiRange(dpi);
        this.faceImageDpiNativeSet(getNativeContext(), dpi);
    }

    @Override
    public int getFaceImageDpi() {
        return this.faceImageDpiNativeGet(getNativeContext());
    }

    @Override
    protected final void destruct(long nativeContext) {
        nativeDestruct(nativeContext);
    }

    @Override
    public void consumeResultFrom(Entity sourceEntity) {
        // Consuming from itself is a no-op. Without this check, the native call would receive the
        // same result context as both source and destination.
        if (this == sourceEntity) {
            return;
        }
        // Only a recognizer of this exact class carries a compatible native result, so any other
        // entity type is rejected before its native context reaches the native merge.
        if (!(sourceEntity instanceof SloveniaCombinedRecognizer)) {
            throw new IllegalArgumentException("Parameter type has to be SloveniaCombinedRecognizer");
        }
        // The source's result context is passed, not the source recognizer's context. The native
        // side merges that result into this recognizer.
        nativeConsumeResult(getNativeContext(), sourceEntity.getResult().getNativeContext());
    }

    @Override
    public SloveniaCombinedRecognizer clone() {
        // The copy gets its own native context from nativeCopy, so settings changed on the clone
        // do not affect this instance. The clone is built through the single-argument constructor,
        // which pairs it with a fresh Result over that new context.
        return new SloveniaCombinedRecognizer(nativeCopy(getNativeContext()));
    }

    @Override
    public CombinedResult getCombinedResult() {
        return getResult();
    }

    /**
     * This and the following extract flags are stored only in native memory. Every getter reads
     * live native state, and there is no Java-side copy.
     */
    public boolean shouldExtractNationality() {
        return extractNationalityNativeGet(getNativeContext());
    }

    public void setExtractNationality( boolean extractNationality ) {
        // Setting this to false leaves nationality out of the result, so getNationality may then
        // return no value.
        extractNationalityNativeSet(getNativeContext(), extractNationality);
    }

    public boolean shouldExtractSex() {
        return extractSexNativeGet(getNativeContext());
    }

    public void setExtractSex( boolean extractSex ) {
        // When disabled, the sex field is not extracted and getSex may return no value.
        extractSexNativeSet(getNativeContext(), extractSex);
    }

    public boolean shouldExtractSurname() {
        return extractSurnameNativeGet(getNativeContext());
    }

    public void setExtractSurname( boolean extractSurname ) {
        // When disabled, the surname is not extracted.
        extractSurnameNativeSet(getNativeContext(), extractSurname);
    }

    public boolean shouldExtractGivenNames() {
        return extractGivenNamesNativeGet(getNativeContext());
    }

    public void setExtractGivenNames( boolean extractGivenNames ) {
        // When disabled, the given names are not extracted.
        extractGivenNamesNativeSet(getNativeContext(), extractGivenNames);
    }

    public boolean shouldExtractDateOfIssue() {
        return extractDateOfIssueNativeGet(getNativeContext());
    }

    public void setExtractDateOfIssue( boolean extractDateOfIssue ) {
        // When disabled, the date of issue is not extracted.
        extractDateOfIssueNativeSet(getNativeContext(), extractDateOfIssue);
    }

    public boolean shouldExtractDateOfExpiry() {
        return extractDateOfExpiryNativeGet(getNativeContext());
    }

    public void setExtractDateOfExpiry( boolean extractDateOfExpiry ) {
        // When disabled, the date of expiry is not extracted.
        extractDateOfExpiryNativeSet(getNativeContext(), extractDateOfExpiry);
    }

    public boolean shouldExtractAddress() {
        return extractAddressNativeGet(getNativeContext());
    }

    public void setExtractAddress( boolean extractAddress ) {
        // When disabled, the address is not extracted.
        extractAddressNativeSet(getNativeContext(), extractAddress);
    }

    public boolean shouldExtractAdministrativeUnit() {
        return extractAdministrativeUnitNativeGet(getNativeContext());
    }

    public void setExtractAdministrativeUnit( boolean extractAdministrativeUnit ) {
        // When disabled, the administrative unit is not extracted.
        extractAdministrativeUnitNativeSet(getNativeContext(), extractAdministrativeUnit);
    }

    // Methods for conforming to EncodeSignatureImageOptions interface follows

    @Override
    public void setEncodeSignatureImage(boolean encode) {
        // Encoding affects only the encoded byte output. Signature image return still has to be
        // enabled for any signature image to exist.
        this.encodeSignatureImageNativeSet(getNativeContext(), encode);
    }

    @Override
    public boolean shouldEncodeSignatureImage() {
        return this.encodeSignatureImageNativeGet(getNativeContext());
    }

    @Override
    public void setReturnSignatureImage(boolean returnSignatureImage) {
        // Without this flag, getSignatureImage returns null because the native handle is 0.
        this.returnSignatureImageNativeSet(getNativeContext(), returnSignatureImage);
    }

    @Override
    public boolean shouldReturnSignatureImage() {
        return this.returnSignatureImageNativeGet(getNativeContext());
    }

    // Methods for conforming to EncodeFullDocumentImagesOptions interface follows

    @Override
    public void setEncodeFullDocumentImage(boolean encodeFullDocumentImage) {
        // The setting applies to both the front and back encoded full document images.
        this.encodeFullDocumentImageNativeSet(getNativeContext(), encodeFullDocumentImage);
    }

    @Override
    public boolean shouldEncodeFullDocumentImage() {
        return this.encodeFullDocumentImageNativeGet(getNativeContext());
    }

    // Methods for conforming to EncodeFaceImageOptions interface follows

    @Override
    public void setEncodeFaceImage(boolean encodeFaceImage) {
        // Encoded face bytes also require setReturnFaceImage to be enabled.
        this.encodeFaceImageNativeSet(getNativeContext(), encodeFaceImage);
    }

    @Override
    public boolean shouldEncodeFaceImage() {
        return this.encodeFaceImageNativeGet(getNativeContext());
    }

    @Override
    public void setDetectGlare(boolean detectGlare) {
        // This only toggles glare detection in native code. It does not change any of the image
        // return flags.
        this.detectGlareNativeSet(getNativeContext(), detectGlare);
    }

    @Override
    public boolean shouldDetectGlare() {
        return this.detectGlareNativeGet(getNativeContext());
    }

    /**
    * Native method for enabling or disabling extraction of the address field.
    *
    * @param nativeContext recognizer native context
    */
    private static native void extractAddressNativeSet(long nativeContext, boolean value);

    /**
    * Native method for querying whether the address field is extracted.
    *
    * @param nativeContext recognizer native context
    */
    private static native boolean extractAddressNativeGet(long nativeContext);

    /**
    * Native method for enabling or disabling extraction of the date of expiry field.
    *
    * @param nativeContext recognizer native context
    */
    private static native void extractDateOfExpiryNativeSet(long nativeContext, boolean value);

    /**
    * Native method for querying whether the date of expiry field is extracted.
    *
    * @param nativeContext recognizer native context
    */
    private static native boolean extractDateOfExpiryNativeGet(long nativeContext);

    /**
    * Native method for enabling or disabling extraction of the date of issue field.
    *
    * @param nativeContext recognizer native context
    */
    private static native void extractDateOfIssueNativeSet(long nativeContext, boolean value);

    /**
    * Native method for querying whether the date of issue field is extracted.
    *
    * @param nativeContext recognizer native context
    */
    private static native boolean extractDateOfIssueNativeGet(long nativeContext);

    /**
    * Native method for enabling or disabling extraction of the given names field.
    *
    * @param nativeContext recognizer native context
    */
    private static native void extractGivenNamesNativeSet(long nativeContext, boolean value);

    /**
    * Native method for querying whether the given names field is extracted.
    *
    * @param nativeContext recognizer native context
    */
    private static native boolean extractGivenNamesNativeGet(long nativeContext);

    /**
    * Native method for enabling or disabling extraction of the sex field.
    *
    * @param nativeContext recognizer native context
    */
    private static native void extractSexNativeSet(long nativeContext, boolean value);

    /**
    * Native method for querying whether the sex field is extracted.
    *
    * @param nativeContext recognizer native context
    */
    private static native boolean extractSexNativeGet(long nativeContext);

    /**
    * Native method for enabling or disabling extraction of the surname field.
    *
    * @param nativeContext recognizer native context
    */
    private static native void extractSurnameNativeSet(long nativeContext, boolean value);

    /**
    * Native method for querying whether the surname field is extracted.
    *
    * @param nativeContext recognizer native context
    */
    private static native boolean extractSurnameNativeGet(long nativeContext);

    /**
    * Native method for enabling or disabling extraction of the nationality field.
    *
    * @param nativeContext recognizer native context
    */
    private static native void extractNationalityNativeSet(long nativeContext, boolean value);

    /**
    * Native method for querying whether the nationality field is extracted.
    *
    * @param nativeContext recognizer native context
    */
    private static native boolean extractNationalityNativeGet(long nativeContext);

    /**
    * Native method for enabling or disabling extraction of the administrative unit field.
    *
    * @param nativeContext recognizer native context
    */
    private static native void extractAdministrativeUnitNativeSet(long nativeContext, boolean value);

    /**
    * Native method for querying whether the administrative unit field is extracted.
    *
    * @param nativeContext recognizer native context
    */
    private static native boolean extractAdministrativeUnitNativeGet(long nativeContext);

    /**
     * Native method for enabling extraction of face image.
     *
     * @param nativeContext
     *                            recognizer native context
     * @param returnFaceImage value to set
     */
    private static native void returnFaceImageNativeSet(long nativeContext, boolean returnFaceImage);

    /**
     * Native method for querying whether face image is extracted from the document image.
     *
     * @param nativeContext
     *                            recognizer native context
     * @return whether the face image is extracted from document image
     */
    private static native boolean returnFaceImageNativeGet(long nativeContext);

    /**
     * Native method for enabling returning of signature image.
     *
     * @param nativeContext
     *                            recognizer native context
     * @param returnSignatureImage value to set
     */
    private static native void returnSignatureImageNativeSet(long nativeContext, boolean returnSignatureImage);

    /**
     * Native method for querying whether signature image is extracted from the document image.
     *
     * @param nativeContext
     *                            recognizer native context
     * @return whether the signature image is extracted from document image
     */
    private static native boolean returnSignatureImageNativeGet(long nativeContext);

    /**
     * Native method for enabling returning of full document image.
     *
     * @param nativeContext
     *                            recognizer native context
     * @param returnFullDocumentImage value to set
     */
    private static native void returnFullDocumentImageNativeSet(long nativeContext, boolean returnFullDocumentImage);

    /**
     * Native method for querying whether full document image is extracted from the document image.
     *
     * @param nativeContext
     *                            recognizer native context
     * @return whether the full document image is extracted from document image
     */
    private static native boolean returnFullDocumentImageNativeGet(long nativeContext);

    /**
     * Native method for setting DPI of the face image.
     *
     * @param nativeContext
     *                            recognizer native context
     * @param faceImageDpi
     *      target DPI for the face image
     */
    private static native void faceImageDpiNativeSet(long nativeContext, int faceImageDpi);
    /**
     * Native method for getting DPI of the face image.
     *
     * @param nativeContext
     *                            recognizer native context
     * @return
     *      target DPI for the face image
     */
    private static native int faceImageDpiNativeGet(long nativeContext);

    /**
     * Native method for setting DPI of the signature image.
     *
     * @param nativeContext
     *                            recognizer native context
     * @param signatureImageDpi
     *      target DPI for the signature image
     */
    private static native void signatureImageDpiNativeSet(long nativeContext, int signatureImageDpi);
    /**
     * Native method for getting DPI of the signature image.
     *
     * @param nativeContext
     *                            recognizer native context
     * @return
     *      target DPI for the signature image
     */
    private static native int signatureImageDpiNativeGet(long nativeContext);

    /**
     * Native method for setting DPI of the full document image.
     *
     * @param nativeContext
     *                            recognizer native context
     * @param fullDocumentImageDpi
     *      target DPI for the full document image
     */
    private static native void fullDocumentImageDpiNativeSet(long nativeContext, int fullDocumentImageDpi);
    /**
     * Native method for getting DPI of the full document image.
     *
     * @param nativeContext
     *                            recognizer native context
     * @return
     *      target DPI for the full document image
     */
    private static native int fullDocumentImageDpiNativeGet(long nativeContext);

    /**
     * Native method for setting full document image extension factors.
     *
     * @param nativeContext
     *                            recognizer native context
     * @param factors
     *      extension factors for full document image
     */
    private static native void fullDocumentImageExtensionFactorsNativeSet(long nativeContext, float[] factors);
    /**
     * Native method for getting full document image extension factors.
     *
     * @param nativeContext
     *                            recognizer native context
     * @return
     *      serialized extension factors for full document image
     */
    private static native float[] fullDocumentImageExtensionFactorsNativeGet(long nativeContext);

    /**
    * Native method for enabling signature image encoding.
    *
    * @param nativeContext
    *                            recognizer native context
    * @param encodeSignatureImage value to set
    */
    private static native void encodeSignatureImageNativeSet(long nativeContext, boolean encodeSignatureImage);

    /**
     * Native method for querying whether signature image encoding is enabled.
     *
     * @param nativeContext
     *                            recognizer native context
     * @return whether the signature image encoding is enabled
     */
    private static native boolean encodeSignatureImageNativeGet(long nativeContext);

    /**
    * Native method for enabling full document image encoding.
    *
    * @param nativeContext
    *                            recognizer native context
    * @param encodeFullDocumentImage value to set
    */
    private static native void encodeFullDocumentImageNativeSet(long nativeContext, boolean encodeFullDocumentImage);

    /**
     * Native method for querying whether full document image encoding is enabled.
     *
     * @param nativeContext
     *                            recognizer native context
     * @return whether the full document image encoding is enabled
     */
    private static native boolean encodeFullDocumentImageNativeGet(long nativeContext);

    /**
    * Native method for enabling face image encoding.
    *
    * @param nativeContext
    *                            recognizer native context
    * @param encodeFaceImage value to set
    */
    private static native void encodeFaceImageNativeSet(long nativeContext, boolean encodeFaceImage);

    /**
     * Native method for querying whether face image encoding is enabled.
     *
     * @param nativeContext
     *                            recognizer native context
     * @return whether the face image encoding is enabled
     */
    private static native boolean encodeFaceImageNativeGet(long nativeContext);

    /**
    * Native method for enabling detecting whether glare is present on document image.
    *
    * @param nativeContext
    *                            recognizer native context
    * @param detectGlare value to set
    */
    private static native void detectGlareNativeSet(long nativeContext, boolean detectGlare);

    /**
     * Native method for querying whether glare on document image is detected.
     *
     * @param nativeContext
     *                            recognizer native context
     * @return whether the glare on document image is detected
     */
    private static native boolean detectGlareNativeGet(long nativeContext);

    /**
     * Native method for copying native recognizer context
     *
     * @param nativeContext
     *                            recognizer native context
     * @return new recognizer context
     */
    private static native long nativeCopy(long nativeContext);
    @Override
    protected final byte[] serialize() {
        return nativeSerialize(getNativeContext());
    }

    @Override
    protected final void deserialize(byte[] bytes) {
        nativeDeserialize(getNativeContext(), bytes);
    }

    /**
     * Native method for serializing native recognizer context
     *
     * @param nativeContext
     *                            native context to serialize
     * @return a byte array with contents of a serialized native context
     */
    private static native byte[] nativeSerialize(long nativeContext);

    /**
     * Native method for constructing native recognizer context from serialized data
     *
     * @param nativeContext
     *                            native context to use for deserialization
     * @param data
     *                            serialized data
     */
    private static native void nativeDeserialize(long nativeContext, byte[] data);

    /**
     * Native method for constructing a native context.
     *
     * @return pointer to the context (memory address) of the recognizer
     */
    private static native long nativeConstruct();

    /**
     * Native method for destructing the native context.
     *
     * @param nativeContext
     *            native recognizer's context
     */
    private static native void nativeDestruct(long nativeContext);

    /**
     * Native method for adding the given recognizer instance into this instance.
     *
     * @param nativeContext
     *            native recognizer's context
     * @param sourceNativeContext
     *            native recognizer's context
     */
    private static native void nativeConsumeResult(long nativeContext, long sourceNativeContext);

    // static init
    static {
        // The native library must be loaded before any native method of this class runs. A static
        // initializer guarantees that on first use of the class, including the parcel creators.
        NativeLibraryLoader.loadLibrary();
    }

    /**
     * Creator for deserialization from a Parcel
     */
    public static final Parcelable.Creator<SloveniaCombinedRecognizer> CREATOR = new Parcelable.Creator<SloveniaCombinedRecognizer>() {
        @Override
        public SloveniaCombinedRecognizer createFromParcel(Parcel source) {
            // A fresh native context is created before reading the parcel, because the parcel
            // holds serialized settings that are deserialized into an existing context, not a
            // context pointer.
            return new SloveniaCombinedRecognizer(SloveniaCombinedRecognizer.nativeConstruct(), source);
        }

        @Override
        public SloveniaCombinedRecognizer[] newArray(int size) {
            return new SloveniaCombinedRecognizer[size];
        }
    };

    /**
     * Inner class holding a result for SloveniaCombinedRecognizer
     */
    public static final class Result extends Recognizer.Result implements CombinedResult, CombinedDataMatchResult, FaceImageResult, EncodedFaceImageResult, CombinedFullDocumentImageResult, EncodedCombinedFullDocumentImageResult, SignatureImageResult, EncodedSignatureImageResult {

        @Override
        public String toString() {
            // A fixed label is returned, and it does not include any scanned field values.
            return "Slovenia Combined Recognizer";
        }

        /**
         * Native method for getting the given names.
         * @param nativeContext native Result context
         * @return the given names.
         */
        private static native String givenNamesNativeGet(long nativeContext);

        public String getGivenNames() {
            return givenNamesNativeGet(getNativeContext());
        }

        /**
         * Native method for getting the surname.
         * @param nativeContext native Result context
         * @return the surname.
         */
        private static native String surnameNativeGet(long nativeContext);

        public String getSurname() {
            return surnameNativeGet(getNativeContext());
        }

        /**
         * Native method for getting the Sex.
         * @param nativeContext native Result context
         * @return the Sex.
         */
        private static native String sexNativeGet(long nativeContext);

        public String getSex() {
            return sexNativeGet(getNativeContext());
        }

        /**
         * Native method for getting the PIN.
         * @param nativeContext native Result context
         * @return the PIN.
         */
        private static native String pinNativeGet(long nativeContext);

        public String getPin() {
            return pinNativeGet(getNativeContext());
        }

        /**
         * Native method for getting the Nationality.
         * @param nativeContext native Result context
         * @return the Nationality.
         */
        private static native String nationalityNativeGet(long nativeContext);

        public String getNationality() {
            return nationalityNativeGet(getNativeContext());
        }

        /**
         * Native method for getting the Date of Expiry.
         * @param nativeContext native Result context
         * @return the Date of Expiry.
         */
        private static native Date dateOfExpiryNativeGet(long nativeContext);

        public Date getDateOfExpiry() {
            return dateOfExpiryNativeGet(getNativeContext());
        }

        /**
         * Native method for getting the Date of Issue.
         * @param nativeContext native Result context
         * @return the Date of Issue.
         */
        private static native Date dateOfIssueNativeGet(long nativeContext);

        public Date getDateOfIssue() {
            return dateOfIssueNativeGet(getNativeContext());
        }

        /**
         * Native method for getting the Date of Birth.
         * @param nativeContext native Result context
         * @return the Date of Birth.
         */
        private static native Date dateOfBirthNativeGet(long nativeContext);

        public Date getDateOfBirth() {
            return dateOfBirthNativeGet(getNativeContext());
        }

        /**
         * Native method for getting the Address.
         * @param nativeContext native Result context
         * @return the Address.
         */
        private static native String addressNativeGet(long nativeContext);

        public String getAddress() {
            return addressNativeGet(getNativeContext());
        }

        /**
         * Native method for getting the Administrative Unit.
         * @param nativeContext native Result context
         * @return the Administrative Unit.
         */
        private static native String administrativeUnitNativeGet(long nativeContext);

        public String getAdministrativeUnit() {
            return administrativeUnitNativeGet(getNativeContext());
        }

        /**
         * Native method that reveals is the date expiration permanent (e.g. valid forever)
         *
         * @param nativeContext
         *            native context of a result
         * @return true if date of expiry is permanent, false otherwise
         */
        private static native boolean dateOfExpiryPermanentNativeGet(long nativeContext);

        /**
         * When this returns true, the document has no expiry date, so getDateOfExpiry may have
         * nothing meaningful to report.
         */
        public boolean isDateOfExpiryPermanent() {
            return dateOfExpiryPermanentNativeGet(getNativeContext());
        }

        /**
         * Native method that reveals whether the MRZ is verified.
         *
         * @param nativeContext
         *            native context of a result
         * @return true if MRZ is verified, false otherwise
         */
        private static native boolean mrzVerifiedNativeGet(long nativeContext);

        /**
         * This tells whether the machine readable zone passed verification. The face fields can be
         * read even when it is false.
         */
        public boolean isMrzVerified() {
            return mrzVerifiedNativeGet(getNativeContext());
        }

        /**
         * Native method for getting the document number.
         * @param nativeContext native context of a result
         * @return the document number
         */
        private static native String documentNumberNativeGet(long nativeContext);

        public String getDocumentNumber() {
            return documentNumberNativeGet(getNativeContext());
        }

        /**
         * Creates a result from the given native context.
         */
        protected Result(long nativeContext) {
            super(nativeContext);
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
         * Native method for checking whether scanning of the first side is done
         * @param nativeContext native context of a result
         * @return true if the first side is scanned
         */
        private static native boolean scanningFirstSideDoneNativeGet(long nativeContext);

        @Override
        public boolean isScanningFirstSideDone() {
            return scanningFirstSideDoneNativeGet(getNativeContext());
        }

        /**
         * Native method for getting the face image.
         * @param nativeContext native Slovenia Combined Result context
         * @return the source image.
         */
        private static native long faceImageNativeGet(long nativeContext);

        @Override
        public Image getFaceImage() {
            // A native image handle of 0 means there is no face image, either because face image
            // return was off or because nothing was extracted. This getter then returns null
            // instead of wrapping an empty handle, so callers must check for null.
            long nativeImageContext = faceImageNativeGet(getNativeContext());
            if (nativeImageContext != 0) {
                // The result itself is passed as the owner of the built image. The image is tied
                // to this result's native memory and should not be used after the result is
                // destroyed.
                return ImageBuilder.buildImageFromNativeContext(nativeImageContext, true, this);
            }
            return null;
        }

        /**
         * Native method for getting encoded face image
         * @param nativeContext native Slovenia Combined Result context
         * @return byte array representing the encoded face image.
         */
        private static native byte[] encodedFaceImageNativeGet(long nativeContext);

        @Override
        public byte[] getEncodedFaceImage() {
            // Returns whatever byte array native code provides. Encoded bytes are expected only
            // when face image encoding is enabled through setEncodeFaceImage.
            return encodedFaceImageNativeGet(getNativeContext());
        }

        /**
         * Native method for getting the source image showing the signature.
         * @param nativeContext native Slovenia Combined Result context
         * @return the source image.
         */
        private static native long signatureImageNativeGet(long nativeContext);

        @Override
        public Image getSignatureImage() {
            // As with the face image, a zero handle means no signature image, and the getter then
            // returns null.
            long nativeImageContext = signatureImageNativeGet(getNativeContext());
            if (nativeImageContext != 0) {
                // The signature image is built over native memory owned by this result, so it is
                // valid only while the result is alive.
                return ImageBuilder.buildImageFromNativeContext(nativeImageContext, true, this);
            }
            return null;
        }

        /**
         * Native method for getting encoded signature image
         * @param nativeContext native Slovenia Combined Result context
         * @return byte array representing the encoded signature image.
         */
        private static native byte[] encodedSignatureImageNativeGet(long nativeContext);

        @Override
        public byte[] getEncodedSignatureImage() {
            // Encoded signature bytes depend on setEncodeSignatureImage being enabled as well as
            // on signature image return.
            return encodedSignatureImageNativeGet(getNativeContext());
        }

        /**
         * Native method for getting the source image of the full front side of the document.
         * @param nativeContext native Slovenia Combined Result context
         * @return the source image.
         */
        private static native long fullDocumentFrontImageNativeGet(long nativeContext);

        @Override
        public Image getFullDocumentFrontImage() {
            // A zero handle means no front side image was kept, which happens for example when
            // full document image return is disabled. Callers receive null in that case.
            long nativeImageContext = fullDocumentFrontImageNativeGet(getNativeContext());
            if (nativeImageContext != 0) {
                return ImageBuilder.buildImageFromNativeContext(nativeImageContext, true, this);
            }
            return null;
        }

        /**
         * Native method for getting encoded full front document image
         * @param nativeContext native Slovenia Combined Result context
         * @return byte array representing the encoded full document front image.
         */
        private static native byte[] encodedFrontFullDocumentImageNativeGet(long nativeContext);

        @Override
        public byte[] getEncodedFrontFullDocumentImage() {
            // Encoded front image bytes depend on setEncodeFullDocumentImage and on full document
            // image return being enabled.
            return encodedFrontFullDocumentImageNativeGet(getNativeContext());
        }

        /**
         * Native method for getting the source image of full back side document.
         * @param nativeContext native Slovenia Combined Result context
         * @return the source image.
         */
        private static native long fullDocumentBackImageNativeGet(long nativeContext);

        @Override
        public Image getFullDocumentBackImage() {
            // The back side handle is checked the same way: 0 yields null. A back image can be
            // absent even when the front image exists, for example while only the first side has
            // been scanned.
            long nativeImageContext = fullDocumentBackImageNativeGet(getNativeContext());
            if (nativeImageContext != 0) {
                return ImageBuilder.buildImageFromNativeContext(nativeImageContext, true, this);
            }
            return null;
        }

        /**
         * Native method for getting encoded full back document image
         * @param nativeContext native Slovenia Combined Result context
         * @return byte array representing the encoded full document back image.
         */
        private static native byte[] encodedBackFullDocumentImageNativeGet(long nativeContext);

        @Override
        public byte[] getEncodedBackFullDocumentImage() {
            // Encoded back image bytes follow the same settings as the front image, and they are
            // filled only after the back side is scanned.
            return encodedBackFullDocumentImageNativeGet(getNativeContext());
        }

        /**
         * Native method for getting document data match
         * @param nativeContext native Slovenia Combined Result context
         * @return document data match result.
         */
        private static native int documentDataMatchNativeGet(long nativeContext);

        @Override
        public DataMatchState getDocumentDataMatch() {
            // The native call returns an ordinal that is used directly as an index into
            // DataMatchState.values(), so the native numbering and the enum declaration order must
            // stay in step. Reordering or inserting enum constants silently changes which state is
            // reported, and an index outside the enum's range throws
            // ArrayIndexOutOfBoundsException here instead of returning a value.
            return DataMatchState.values()[documentDataMatchNativeGet(getNativeContext())];
        }

        /**
         * Creator for deserialization from a Parcel
         */
        public static final Parcelable.Creator<Result> CREATOR = new Parcelable.Creator<Result>() {
            @Override
            public Result createFromParcel(Parcel source) {
                // Unlike the recognizer's own Result, a result restored from a Parcel owns a
                // standalone native result context. That context is created here and then filled
                // from the parcel.
                Result result = new Result(SloveniaCombinedRecognizer.Result.nativeConstruct());
                // Reading must come after construction, since deserialize writes into the native
                // context created just above.
                result.readFromParcel(source);
                return result;
            }

            @Override
            public Result[] newArray(int size) {
                return new Result[size];
            }
        };

        /**
         * Native method for constructing native result context.
         *
         * @return native result of this class
         */
        private static native long nativeConstruct();

        /**
         * Native method for destructing native result context.
         *
         * @param nativeContext
         *            native result of this class
         */
        private static native void nativeDestruct(long nativeContext);

        /**
         * Native method for copying native result context
         *
         * @param nativeContext
         *            to be copied
         * @return copy of the native context
         */
        private static native long nativeCopy(long nativeContext);

        /**
         * Native method for serializing native result context
         *
         * @param nativeContext
         *            to be serialized
         * @return a byte array with contents of a serialized native context
         */
        private static native byte[] nativeSerialize(long nativeContext);

        /**
         * Native method for constructing native result context from serialized data
         *
         * @param nativeContext
         *            to be used for deserialization
         * @param data
         *            serialized data
         */
        private static native void nativeDeserialize(long nativeContext, byte[] data);

        @Override
        public Result clone() {
            // nativeCopy produces an independent native result, so the clone stays valid even
            // after this result or its recognizer is destroyed.
            return new Result(nativeCopy(getNativeContext()));
        }
    }

    /**
     * These strings are key names for result fields. Their values must stay unchanged for anything
     * that looks results up by key.
     */
    public static final class VerificationConstants {
        /**
         * The address on the document.
         */
        public static final String Address = "address";
        /**
         * The administrative unit on the document.
         */
        public static final String AdministrativeUnit = "administrativeUnit";
        /**
         * The date of birth on the document.
         */
        public static final String DateOfBirth = "dateOfBirth";
        /**
         * The date of expiry on the document.
         */
        public static final String DateOfExpiry = "dateOfExpiry";
        /**
         * True value if date of expiration is permanent on the document.
         */
        public static final String DateOfExpiryPermanent = "dateOfExpiryPermanent";
        /**
         * The date of issue on the document.
         */
        public static final String DateOfIssue = "dateOfIssue";
        /**
         * The given names on the document.
         */
        public static final String GivenNames = "givenNames";
        /**
         * The nationality on the document.
         */
        public static final String Nationality = "nationality";
        /**
         * The personal identification number on the document.
         */
        public static final String Pin = "pin";
        /**
         * The surname on the document.
         */
        public static final String Surname = "surname";
        /**
         * Check if document data is verified to document image.
         */
        public static final String DocumentDataMatch = "documentDataMatch";
        /**
         * The sex on the document.
         */
        public static final String Sex = "sex";
        /**
         * A face image scanned from the document.
         */
        public static final String FaceImage = "faceImage";
        /**
         * True if first side is scanned
         */
        public static final String ScanningFirstSideDone = "scanningFirstSideDone";
        /**
         * An encoded face image scanned from the document.
         */
        public static final String EncodedFaceImage = "encodedFaceImage";
        /**
         * A signature scanned from the document.
         */
        public static final String SignatureImage = "signatureImage";
        /**
         * A encoded signature image scanned from the document.
         */
        public static final String EncodedSignatureImage = "encodedSignatureImage";
        /**
         * A document image scanned from the front side of the document.
         */
        public static final String FullDocumentFrontImage = "fullDocumentFrontImage";
        /**
         * An encoded document image scanned from the front side of the document.
         */
        public static final String EncodedFrontFullDocumentImage = "encodedFrontFullDocumentImage";
        /**
         * A document image scanned from the back side of the document.
         */
        public static final String FullDocumentBackImage = "fullDocumentBackImage";
        /**
         * An encoded document image scanned from the back side of the document.
         */
        public static final String EncodedBackFullDocumentImage = "encodedBackFullDocumentImage";
        /**
         * Whether the MRZ is verified
         */
        public static final String MrzVerified = "mrzVerified";
    }

}

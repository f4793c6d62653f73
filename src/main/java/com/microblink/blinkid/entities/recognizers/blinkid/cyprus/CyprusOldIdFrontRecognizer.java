/*
 * Holds the settings for reading the front of an old Cyprus ID card and exposes the recognized
 * name, surname, document number, ID number, face image and full document image. Every value lives
 * in native memory: each Java method hands getNativeContext() to a static native method and
 * returns what it gives back, so nothing is cached in Java. The recognizer and its nested Result
 * are created together, the Result wrapping the result context derived from the recognizer's
 * handle. Handles come from nativeConstruct for new and parcelled objects and from nativeCopy for
 * clones.
 */
package com.microblink.blinkid.entities.recognizers.blinkid.cyprus;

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
import com.microblink.blinkid.secured.NativeLibraryLoader;

/**
 * Eight option interfaces are implemented, each by a pair of native forwarders; the two DPI
 * setters are the only ones that run a check in Java before reaching native code.
 */
@Deprecated
public final class CyprusOldIdFrontRecognizer extends Recognizer<CyprusOldIdFrontRecognizer.Result> implements GlareDetectorOptions, FaceImageOptions, FaceImageDpiOptions, EncodeFaceImageOptions, FullDocumentImageOptions, FullDocumentImageDpiOptions, FullDocumentImageExtensionOptions, EncodeFullDocumentImagesOptions {
    // the native library has to be loaded before any native method is used
    static {
        NativeLibraryLoader.loadLibrary();
    }

    /**
     * Parcel restore allocates a new native recognizer first and then passes the Parcel with that
     * handle to the base constructor through the package-private constructor.
     */
    public static final Parcelable.Creator<CyprusOldIdFrontRecognizer> CREATOR = new Parcelable.Creator<CyprusOldIdFrontRecognizer>() {
        @Override
        public CyprusOldIdFrontRecognizer createFromParcel(final Parcel in) {
            return new CyprusOldIdFrontRecognizer(in, nativeConstruct());
        }

        @Override
        public CyprusOldIdFrontRecognizer[] newArray(int size) {
            return new CyprusOldIdFrontRecognizer[size];
        }
    };

    /**
     * Returns a handle to newly allocated native settings; the public constructor and CREATOR both
     * depend on it.
     */
    private static native long nativeConstruct();

    @Override
    public CyprusOldIdFrontRecognizer clone() {
        // nativeCopy produces a separate handle, and the private constructor builds a matching
        // Result for it, so the clone never shares this recognizer's Result object.
        return new CyprusOldIdFrontRecognizer(nativeCopy(getNativeContext()));
    }

    private static native long nativeCopy(long nativeContext);

    /**
     * Make a copy of some other recognizer settings
     * @param nativeContext native context to clone from
     */
    private CyprusOldIdFrontRecognizer(long nativeContext) {
        // The Result wraps the result context of this very handle instead of being created on its
        // own, so result getters read what belongs to this recognizer.
        super(nativeContext, new Result(nativeGetNativeResultContext(nativeContext)));
    }

    CyprusOldIdFrontRecognizer(Parcel in, long nativeContext) {
        this(nativeContext, in);
    }

    private CyprusOldIdFrontRecognizer(long nativeContext, Parcel in) {
        super(nativeContext, new Result(nativeGetNativeResultContext(nativeContext)), in);
    }

    /**
     * Construct new Cyprus ID Front settings
     */
    public CyprusOldIdFrontRecognizer() {
        // A freshly constructed recognizer is just a wrapped new handle, set up by the same
        // constructor that clone uses.
        this(nativeConstruct());
    }

    @Override
    public void consumeResultFrom(final Entity other){
        // Consuming from itself returns at once without a native call.
        if(this == other){
            return;
        }
        if(!(other instanceof CyprusOldIdFrontRecognizer)){
            // Anything else, including null or a back-side recognizer, is rejected with
            // IllegalArgumentException before native code is reached.
            throw new IllegalArgumentException("Parameter type has to be CyprusOldIdFrontRecognizer");
        }

        // The other recognizer contributes the context of its Result, while this one contributes
        // its own settings handle.
        nativeConsumeResult(getNativeContext(), other.getResult().getNativeContext());
    }

    private static native void nativeConsumeResult(long nativeContextThis, long nativeContextOther);

    @Override
    protected final byte[] serialize() {
        // This and deserialize below form a pair whose byte array is produced and read by native
        // code; this class never looks inside it.
        return nativeSerialize(getNativeContext());
    }

    private static native byte[] nativeSerialize(long nativeContext);

    @Override
    protected final void deserialize(byte[] data) {
        nativeDeserialize(getNativeContext(), data);
    }

    private static native void nativeDeserialize(long nativeContext, byte[] data);

    @Override
    protected final void destruct(long nativeContext) {
        // Uses the handle given as the argument rather than getNativeContext().
        nativeDestruct(nativeContext);
    }

    private static native void nativeDestruct(long nativeContext);


    @Override
    public void setDetectGlare(boolean detectGlare) {
        detectGlareNativeSet(getNativeContext(), detectGlare);
    }

    private static native void detectGlareNativeSet(long nativeContext, boolean detectGlare);

    @Override
    public boolean shouldDetectGlare() {
        return detectGlareNativeGet(getNativeContext());
    }

    private static native boolean detectGlareNativeGet(long nativeContext);

    
    @Override
    public void setReturnFullDocumentImage(boolean returnFullDocumentImage) {
        returnFullDocumentImageNativeSet(getNativeContext(), returnFullDocumentImage);
    }

    private static native void returnFullDocumentImageNativeSet(long nativeContext, boolean returnFullDocumentImage);

    @Override
    public boolean shouldReturnFullDocumentImage() {
        return returnFullDocumentImageNativeGet(getNativeContext());
    }

    private static native boolean returnFullDocumentImageNativeGet(long nativeContext);


    @Override
    public void setFullDocumentImageDpi(int fullDocumentImageDpi) {
        // Both DPI setters in this class validate with DpiOptionsUtils.checkDpiRange first and
        // call native code only after that check returns.
        DpiOptionsUtils.checkDpiRange(fullDocumentImageDpi);
        fullDocumentImageDpiNativeSet(getNativeContext(), fullDocumentImageDpi);
    }

    private static native void fullDocumentImageDpiNativeSet(long nativeContext, int fullDocumentImageDpi);

    @Override
    public int getFullDocumentImageDpi() {
        return fullDocumentImageDpiNativeGet(getNativeContext());
    }

    private static native int fullDocumentImageDpiNativeGet(long nativeContext);


    @Override
    public void setFullDocumentImageExtensionFactors(ImageExtensionFactors fullDocumentImageExtensionFactors) {
        // serializeToArray turns the factors into a float array for native code; passing null
        // throws NullPointerException on this line before any native call.
        fullDocumentImageExtensionFactorsNativeSet(getNativeContext(), fullDocumentImageExtensionFactors.serializeToArray());
    }

    private static native void fullDocumentImageExtensionFactorsNativeSet(long nativeContext, float[] fullDocumentImageExtensionFactors);

    @Override
    public ImageExtensionFactors getFullDocumentImageExtensionFactors() {
        // Each call makes an ImageExtensionFactors from the float array currently stored in native
        // settings.
        return ImageExtensionFactors.createFromArray(fullDocumentImageExtensionFactorsNativeGet(getNativeContext()));
    }

    private static native float[] fullDocumentImageExtensionFactorsNativeGet(long nativeContext);


    @Override
    public void setReturnFaceImage(boolean returnFaceImage) {
        // Face image options have their own native setters and getters, separate from the
        // full-document ones above.
        returnFaceImageNativeSet(getNativeContext(), returnFaceImage);
    }

    private static native void returnFaceImageNativeSet(long nativeContext, boolean returnFaceImage);

    @Override
    public boolean shouldReturnFaceImage() {
        return returnFaceImageNativeGet(getNativeContext());
    }

    private static native boolean returnFaceImageNativeGet(long nativeContext);


    @Override
    public void setFaceImageDpi(int imageDpi) {
        // Same DPI check as for the full document image, applied to the face image value.
        DpiOptionsUtils.checkDpiRange(imageDpi);
        faceImageDpiNativeSet(getNativeContext(), imageDpi);
    }

    private static native void faceImageDpiNativeSet(long nativeContext, int imageDpi);

    @Override
    public int getFaceImageDpi(){
        return faceImageDpiNativeGet(getNativeContext());
    }

    private static native int faceImageDpiNativeGet(long nativeContext);


    @Override
    public void setEncodeFullDocumentImage(boolean encodeFullDocumentImage) {
        encodeFullDocumentImageNativeSet(getNativeContext(), encodeFullDocumentImage);
    }

    private static native void encodeFullDocumentImageNativeSet(long nativeContext, boolean encodeFullDocumentImage);

    @Override
    public boolean shouldEncodeFullDocumentImage() {
        return encodeFullDocumentImageNativeGet(getNativeContext());
    }

    private static native boolean encodeFullDocumentImageNativeGet(long nativeContext);


    @Override
    public void setEncodeFaceImage(boolean encodeFaceImage) {
        encodeFaceImageNativeSet(getNativeContext(), encodeFaceImage);
    }

    private static native void encodeFaceImageNativeSet(long nativeContext, boolean encodeFaceImage);

    @Override
    public boolean shouldEncodeFaceImage() {
        return encodeFaceImageNativeGet(getNativeContext());
    }

    private static native boolean encodeFaceImageNativeGet(long nativeContext);


    /**
     * The extraction flags from here on are not declared in any implemented interface, so only
     * code that holds this class type can change them.
     */
    public void setExtractName(boolean extractName) {
        extractNameNativeSet(getNativeContext(), extractName);
    }

    private static native void extractNameNativeSet(long nativeContext, boolean extractName);

    public boolean shouldExtractName() {
        return extractNameNativeGet(getNativeContext());
    }

    private static native boolean extractNameNativeGet(long nativeContext);


    public void setExtractSurname(boolean extractSurname) {
        extractSurnameNativeSet(getNativeContext(), extractSurname);
    }

    private static native void extractSurnameNativeSet(long nativeContext, boolean extractSurname);

    public boolean shouldExtractSurname() {
        return extractSurnameNativeGet(getNativeContext());
    }

    private static native boolean extractSurnameNativeGet(long nativeContext);


    public boolean shouldExtractDocumentNumber() {
        return extractDocumentNumberNativeGet(getNativeContext());
    }

    private static native boolean extractDocumentNumberNativeGet(long nativeContext);

    public void setExtractDocumentNumber(boolean extractDocumentNumber) {
        extractDocumentNumberNativeSet(getNativeContext(), extractDocumentNumber);
    }

    private static native void extractDocumentNumberNativeSet(long nativeContext, boolean extractDocumentNumber);

    /**
     * CyprusOldIdFrontRecognizer result
     */
    public static final class Result extends Recognizer.Result implements FaceImageResult, EncodedFaceImageResult, FullDocumentImageResult, EncodedFullDocumentImageResult {

        /**
         * A Result restored from a Parcel is backed by a newly allocated native result, not by any
         * recognizer, and readFromParcel runs only after that handle exists.
         */
        public static final Parcelable.Creator<CyprusOldIdFrontRecognizer.Result> CREATOR = new Parcelable.Creator<CyprusOldIdFrontRecognizer.Result>() {
            @Override
            public CyprusOldIdFrontRecognizer.Result createFromParcel(Parcel parcel) {
                // nativeConstruct here is Result's own method, which shadows the recognizer's in
                // this scope.
                CyprusOldIdFrontRecognizer.Result result = new CyprusOldIdFrontRecognizer.Result(nativeConstruct());
                result.readFromParcel(parcel);
                return result;
            }

            @Override
            public CyprusOldIdFrontRecognizer.Result[] newArray(int size) {
                return new CyprusOldIdFrontRecognizer.Result[size];
            }
        };

        private static native long nativeConstruct();

        /**
         * Takes either the recognizer's result context or a handle from Result's own
         * nativeConstruct.
         */
        protected Result(long nativeContext) {
            super(nativeContext);
        }


        @Override
        public Image getFaceImage() {
            // Zero from native code gives null, so callers must check; any other handle is wrapped
            // by ImageBuilder along with this Result.
            long imNativeContext = faceImageNativeGet(getNativeContext());

            if(imNativeContext != 0L){
                return ImageBuilder.buildImageFromNativeContext(imNativeContext, true, this);
            }else{
                return null;
            }
        }

        private static native long faceImageNativeGet(long nativeContext);

        /**
         * @return Array with encoded face image
         * @see #getFaceImage()
         */
        @Override
        public byte[] getEncodedFaceImage() {
            // The encoded bytes come straight from native code with no zero or null handling here,
            // unlike getFaceImage.
            return encodedFaceImageNativeGet(getNativeContext());
        }

        private static native byte[] encodedFaceImageNativeGet(long nativeContext);

        @Override
        public Image getFullDocumentImage() {
            // Same zero-means-null rule as getFaceImage, applied to the full document image
            // handle.
            long imNativeContext = fullDocumentImageNativeGet(getNativeContext());

            if(imNativeContext != 0L){
                return ImageBuilder.buildImageFromNativeContext(imNativeContext, true, this);
            }else{
                return null;
            }
        }

        private static native long fullDocumentImageNativeGet(long nativeContext);


        /**
         * @return Array with encoded image of the document
         * @see #getFullDocumentImage()
         */
        @Override
        public byte[] getEncodedFullDocumentImage() {
            return encodedFullDocumentImageNativeGet(getNativeContext());
        }

        private static native byte[] encodedFullDocumentImageNativeGet(long nativeContext);

        /**
         * @return name represented by String
         */
        public String getName() {
            // Text fields such as this one are read from native code on every call; nothing is
            // kept in Java between calls.
            return nameNativeGet(getNativeContext());
        }

        private static native String nameNativeGet(long nativeContext);


        /**
         * @return surname represented by String
         */
        public String getSurname() {
            return surnameNativeGet(getNativeContext());
        }

        private static native String surnameNativeGet(long nativeContext);


        /**
         * @return document number represented by String
         */
        public String getDocumentNumber() {
            return documentNumberNativeGet(getNativeContext());
        }

        private static native String documentNumberNativeGet(long nativeContext);

        /**
         * @return ID number represented by String
         */
        public String getIdNumber() {
            // The ID number has no extraction flag in this class, unlike name, surname and
            // document number.
            return idNumberNativeGet(getNativeContext());
        }

        private static native String idNumberNativeGet(long nativeContext);

        @Override
        protected final byte[] serialize() {
            return nativeSerialize(getNativeContext());
        }

        private static native byte[] nativeSerialize(long nativeContext);

        @Override
        protected final void deserialize(byte[] data) {
            nativeDeserialize(getNativeContext(), data);
        }

        private static native void nativeDeserialize(long nativeContext, byte[] data);

        @Override
        protected final void destruct(long nativeContext) {
            nativeDestruct(nativeContext);
        }

        private static native void nativeDestruct(long nativeContext);

        @Override
        public Result clone() {
            // The clone wraps a copied handle from nativeCopy rather than the recognizer's result
            // context.
            return new Result(nativeCopy(getNativeContext()));
        }

        private static native long nativeCopy(long nativeContext);

        @Override
        public String toString() {
            // Returns a constant label, so printing a Result never includes a name, surname or
            // number.
            return "Cyprus Old Id Front Recognizer";
        }
    }
}

/*
 * Exposes a recognizer for the front side of a Colombian ID whose settings and results live in a
 * native object reached through a long handle. Every setter and getter passes that handle to a
 * static native method, and the class keeps no Java fields for those values. The nested Result
 * reads the extracted text and optional full-document, face and signature images, raw or encoded,
 * from a native result context that is paired with the recognizer at construction. For both types,
 * the parcel creators allocate a fresh native object first and then fill it from the parcel, and
 * the static initializer loads the native library before CREATOR is assigned.
 */
package com.microblink.blinkid.entities.recognizers.blinkid.colombia;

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
import com.microblink.blinkid.secured.NativeLibraryLoader;

/**
 * Each option interface is implemented by forwarding to the same native handle, so all of the
 * glare, image, DPI, extension and encoding settings sit in one native recognizer, and its result
 * type is the nested Result.
 */
@Deprecated
public final class ColombiaIdFrontRecognizer extends Recognizer<ColombiaIdFrontRecognizer.Result> implements GlareDetectorOptions, FullDocumentImageOptions, FullDocumentImageDpiOptions, FullDocumentImageExtensionOptions, EncodeFullDocumentImagesOptions, FaceImageOptions, FaceImageDpiOptions, EncodeFaceImageOptions, SignatureImageOptions, SignatureImageDpiOptions, EncodeSignatureImageOptions {

    /**
     * Assigned in the static block below, after the native library has been loaded during class
     * initialization.
     */
    public static final Parcelable.Creator<ColombiaIdFrontRecognizer> CREATOR;

    /**
     * Every getter reads straight from the native result on each call, so the values reflect
     * whatever the native side holds at that moment rather than a snapshot taken earlier.
     */
    public static final class Result extends Recognizer.Result implements FullDocumentImageResult, EncodedFullDocumentImageResult, FaceImageResult, EncodedFaceImageResult, SignatureImageResult, EncodedSignatureImageResult {

        public static final Parcelable.Creator<Result> CREATOR = new Parcelable.Creator<Result>() {

            @Override
            public Result createFromParcel(Parcel parcel) {
                // A native result must exist before readFromParcel runs, because this Result only
                // wraps a handle; the parcel data is then written into that new native object.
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
         * Constructs new result from already prepared native part of result.
         *
         * @param nativeContext pointer to native part of result
         */
        protected Result(long nativeContext) {
            // Hands the handle to the base class; the getters below reach it again through
            // getNativeContext.
            super(nativeContext);
        }

        @Override
        public Image getFullDocumentImage() {
            // A zero pointer is treated as no image, and null is returned instead of an Image
            // wrapper; any nonzero pointer is wrapped through ImageBuilder together with this
            // result.
            long ptr = fullDocumentImageNativeGet(getNativeContext());
            if (ptr != 0) {
                return ImageBuilder.buildImageFromNativeContext(ptr, true, this);
            }
            return null;
        }

        @Override
        public byte[] getEncodedFullDocumentImage() {
            // No null check here: the array, or null, comes straight from the native getter.
            return encodedFullDocumentImageNativeGet(getNativeContext());
        }

        @Override
        public Image getFaceImage() {
            long ptr = faceImageNativeGet(getNativeContext());
            if (ptr != 0) {
                // Same zero-pointer rule as getFullDocumentImage, applied to the face image.
                return ImageBuilder.buildImageFromNativeContext(ptr, true, this);
            }
            return null;
        }

        @Override
        public byte[] getEncodedFaceImage() {
            return encodedFaceImageNativeGet(getNativeContext());
        }

        @Override
        public Image getSignatureImage() {
            long ptr = signatureImageNativeGet(getNativeContext());
            if (ptr != 0) {
                // Same zero-pointer rule again, applied to the signature image.
                return ImageBuilder.buildImageFromNativeContext(ptr, true, this);
            }
            return null;
        }

        @Override
        public byte[] getEncodedSignatureImage() {
            return encodedSignatureImageNativeGet(getNativeContext());
        }

        // returns first name
        public String getFirstName() {
            return firstNameNativeGet(getNativeContext());
        }

        // returns last name
        public String getLastName() {
            return lastNameNativeGet(getNativeContext());
        }

        // returns document number
        public String getDocumentNumber() {
            return documentNumberNativeGet(getNativeContext());
        }

        @Override
        protected final byte[] serialize() {
            // The native result's whole state leaves as one byte array; deserialize does the
            // reverse and writes into the existing native context rather than allocating a new
            // one.
            return nativeSerialize(getNativeContext());
        }

        @Override
        protected final void deserialize(byte[] bytes) {
            nativeDeserialize(getNativeContext(), bytes);
        }

        @Override
        protected final void destruct(long nativeContext) {
            // Takes the handle as a parameter instead of calling getNativeContext, so the base
            // class decides which context is released and when.
            nativeDestruct(nativeContext);
        }

        @Override
        public Result clone() {
            // Wraps the handle returned by nativeCopy in a new Result instead of sharing this
            // result's handle.
            return new Result(nativeCopy(getNativeContext()));
        }

        @Override
        public String toString() {
            // Same text as the template class's Result.toString.
            return "Colombian ID front side";
        }

        /**
         * These static natives receive the handle explicitly as instance, so the Java object
         * itself holds none of the result data.
         */
        private static native long nativeConstruct();
        private static native long nativeCopy(long instance);
        private static native void nativeDestruct(long instance);
        private static native byte[] nativeSerialize(long instance);
        private static native void nativeDeserialize(long instance, byte[] bytes);

        // getters
        private static native long fullDocumentImageNativeGet(long instance);
        private static native byte[] encodedFullDocumentImageNativeGet(long instance);
        private static native long faceImageNativeGet(long instance);
        private static native byte[] encodedFaceImageNativeGet(long instance);
        private static native long signatureImageNativeGet(long instance);
        private static native byte[] encodedSignatureImageNativeGet(long instance);
        private static native String documentNumberNativeGet(long instance);
        private static native String firstNameNativeGet(long instance);
        private static native String lastNameNativeGet(long instance);
    }

    static {
        // ensure native library is loaded
        NativeLibraryLoader.loadLibrary();
        // Runs after loadLibrary in the same static block, so a recognizer can only be created
        // from a parcel once the library is loaded.
        CREATOR = new Parcelable.Creator<ColombiaIdFrontRecognizer>() {
            @Override
            public ColombiaIdFrontRecognizer createFromParcel(Parcel source) {
                // A fresh native recognizer with default settings is allocated first; the parcel
                // constructor then restores the saved settings on top of it.
                return new ColombiaIdFrontRecognizer(source, nativeConstruct());
            }

            @Override
            public ColombiaIdFrontRecognizer[] newArray(int size) {
                return new ColombiaIdFrontRecognizer[size];
            }
        };
    }

    /**
     * Creates new instance of this recognizer with default settings.
     */
    public ColombiaIdFrontRecognizer() {
        // Allocates the native recognizer with default settings; the private constructor then
        // pairs it with its Result.
        this(nativeConstruct());
    }

    public void setExtractFirstName(boolean extractFirstName) {
        // The flag goes straight to the native recognizer, and shouldExtractFirstName reads it
        // back from there rather than from a Java field.
        extractFirstNameNativeSet(getNativeContext(), extractFirstName);
    }

    public boolean shouldExtractFirstName() {
        return extractFirstNameNativeGet(getNativeContext());
    }

    public void setExtractLastName(boolean extractLastName) {
        // Same pattern for the last name: set and read back through the native handle only.
        extractLastNameNativeSet(getNativeContext(), extractLastName);
    }

    public boolean shouldExtractLastName() {
        return extractLastNameNativeGet(getNativeContext());
    }

    // region Glare

    @Override
    public void setDetectGlare(boolean detectGlare) {
        // Glare detection is stored only in the native recognizer, like every other option here.
        detectGlareNativeSet(getNativeContext(), detectGlare);
    }

    @Override
    public boolean shouldDetectGlare() {
        return detectGlareNativeGet(getNativeContext());
    }

    // endregion

    // region FullDocumentImageOptions

    @Override
    public void setReturnFullDocumentImage(boolean returnFullDocumentImage) {
        returnFullDocumentImageNativeSet(getNativeContext(), returnFullDocumentImage);
    }

    @Override
    public boolean shouldReturnFullDocumentImage() {
        return returnFullDocumentImageNativeGet(getNativeContext());
    }

    // endregion

    // region FullDocumentImageDpiOptions

    @Override
    public void setFullDocumentImageDpi(int fullDocumentImageDpi) {
        // The DPI goes through checkDpiRange before the native setter runs; the face and signature
        // DPI setters keep the same order.
        DpiOptionsUtils.checkDpiRange(fullDocumentImageDpi);
        fullDocumentImageDpiNativeSet(getNativeContext(), fullDocumentImageDpi);
    }

    @Override
    public int getFullDocumentImageDpi() {
        return fullDocumentImageDpiNativeGet(getNativeContext());
    }

    // endregion

    // region FullDocumentImageExtensionOptions

    @Override
    public void setFullDocumentImageExtensionFactors(ImageExtensionFactors factors) {
        // Factors travel to native code as the float array from serializeToArray; a null factors
        // argument throws NullPointerException before anything is set.
        fullDocumentImageExtensionFactorsNativeSet(getNativeContext(), factors.serializeToArray());
    }

    @Override
    public ImageExtensionFactors getFullDocumentImageExtensionFactors() {
        // A new ImageExtensionFactors is built by createFromArray from the native float array on
        // every call, so editing the returned object changes nothing until it is passed back to
        // the setter.
        return ImageExtensionFactors.createFromArray(fullDocumentImageExtensionFactorsNativeGet(getNativeContext()));
    }

    // endregion

    // region EncodeFullDocumentImagesOption

    @Override
    public void setEncodeFullDocumentImage(boolean encodeFullDocumentImage) {
        // Encoding is a separate switch from setReturnFullDocumentImage; each is stored by its own
        // native setter.
        encodeFullDocumentImageNativeSet(getNativeContext(), encodeFullDocumentImage);
    }

    @Override
    public boolean shouldEncodeFullDocumentImage() {
        return encodeFullDocumentImageNativeGet(getNativeContext());
    }

    // endregion

    // region FaceImageOptions

    @Override
    public void setReturnFaceImage(boolean returnFaceImage) {
        // Face image return is independent of the full-document and signature switches; each has
        // its own native flag.
        returnFaceImageNativeSet(getNativeContext(), returnFaceImage);
    }

    @Override
    public boolean shouldReturnFaceImage() {
        return returnFaceImageNativeGet(getNativeContext());
    }

    // endregion

    // region SignatureImageOptions

    @Override
    public void setReturnSignatureImage(boolean returnSignatureImage) {
        returnSignatureImageNativeSet(getNativeContext(), returnSignatureImage);
    }

    @Override
    public boolean shouldReturnSignatureImage() {
        return returnSignatureImageNativeGet(getNativeContext());
    }

    // endregion

    // region FaceImageDpiOptions

    @Override
    public void setFaceImageDpi(int faceImageDpi) {
        // Same check-then-store order as setFullDocumentImageDpi.
        DpiOptionsUtils.checkDpiRange(faceImageDpi);
        faceImageDpiNativeSet(getNativeContext(), faceImageDpi);
    }

    @Override
    public int getFaceImageDpi() {
        return faceImageDpiNativeGet(getNativeContext());
    }

    // endregion

    // region SignatureImageDpiOptions

    @Override
    public void setSignatureImageDpi(int signatureImageDpi) {
        // Same check-then-store order as the other two DPI setters.
        DpiOptionsUtils.checkDpiRange(signatureImageDpi);
        signatureImageDpiNativeSet(getNativeContext(), signatureImageDpi);
    }

    @Override
    public int getSignatureImageDpi() {
        return signatureImageDpiNativeGet(getNativeContext());
    }

    // endregion

    // region EncodeFaceImageOptions

    @Override
    public void setEncodeFaceImage(boolean encodeFaceImage) {
        // Stored natively alongside setReturnFaceImage; the two flags are set separately.
        encodeFaceImageNativeSet(getNativeContext(), encodeFaceImage);
    }

    @Override
    public boolean shouldEncodeFaceImage() {
        return encodeFaceImageNativeGet(getNativeContext());
    }

    // endregion

    // region EncodeSignatureImageOptions

    @Override
    public void setEncodeSignatureImage(boolean encodeSignatureImage) {
        encodeSignatureImageNativeSet(getNativeContext(), encodeSignatureImage);
    }

    @Override
    public boolean shouldEncodeSignatureImage() {
        return encodeSignatureImageNativeGet(getNativeContext());
    }

    // endregion

    /**
     * Constructs new {@link ColombiaIdFrontRecognizer} from already prepared native recognizer.
     *
     * @param nativeContext pointer to native recognizer
     */
    private ColombiaIdFrontRecognizer(long nativeContext) {
        // Pairs the recognizer with a Result wrapping the result context obtained from the same
        // native recognizer handle, so that Result reads this recognizer's output.
        super(nativeContext, new Result(nativeGetNativeResultContext(nativeContext)));
    }

    // used by CREATOR to restore a recognizer from a parcel
    ColombiaIdFrontRecognizer(Parcel parcel, long nativeRecognizerPointer) {
        // Swaps the argument order to call the private overload; the two constructors differ only
        // in parameter order.
        this(nativeRecognizerPointer, parcel);
    }

    /**
     * Constructs new {@link ColombiaIdFrontRecognizer} from already prepared native recognizer and {@link Parcel}.
     *
     * @param nativeRecognizerPointer pointer to native recognizer
     * @param parcel parcel from which recognizer parameters will be read
     */
    private ColombiaIdFrontRecognizer(long nativeRecognizerPointer, Parcel parcel) {
        // Same pairing as the handle-only constructor, with the parcel also handed to the base
        // constructor.
        super(nativeRecognizerPointer, new Result(nativeGetNativeResultContext(nativeRecognizerPointer)), parcel);
    }

    @Override
    public void consumeResultFrom(Entity entity) {
        // Consuming from itself does nothing. Any other argument must be a
        // ColombiaIdFrontRecognizer; anything else, including null, fails the instanceof test and
        // throws IllegalArgumentException.
        if (this != entity) {
            if(entity instanceof ColombiaIdFrontRecognizer) {
                // Passes the other entity's result context, taken from getResult, together with
                // this recognizer's own handle.
                nativeConsumeResult(getNativeContext(), entity.getResult().getNativeContext());
            } else {
                throw new IllegalArgumentException("Parameter type has to be ColombiaIdFrontRecognizer");
            }
        }
    }

    @Override
    protected final void destruct(long nativeContext) {
        // Releases the recognizer's native object for the handle given by the base class; the
        // Result has its own destruct for its context.
        nativeDestruct(nativeContext);
    }

    @Override
    protected final byte[] serialize() {
        // Recognizer state moves as bytes through the recognizer handle, separately from the
        // Result's own serialize.
        return nativeSerialize(getNativeContext());
    }

    @Override
    protected final void deserialize(byte[] bytes) {
        // Writes into the existing native recognizer instead of allocating a new one.
        nativeDeserialize(getNativeContext(), bytes);
    }

    @Override
    public ColombiaIdFrontRecognizer clone() {
        // The copy gets a new Result from the private constructor, built from the copy's own
        // result context, so the clone never shares the original's Result object.
        return new ColombiaIdFrontRecognizer(nativeCopy(getNativeContext()));
    }

    /**
     * Each native below takes the handle as its first argument, matching the getNativeContext
     * calls above.
     */
    private static native long nativeConstruct();

    private static native long nativeCopy(long instance);

    private static native void nativeDestruct(long instance);

    private static native byte[] nativeSerialize(long instance);

    private static native void nativeDeserialize(long instance, byte[] bytes);

    /**
     * The second argument is a result context, not a recognizer handle.
     */
    private static native void nativeConsumeResult(long instance, long resultNativeContext);

    /**
     * The getter and setter pairs from here on each back exactly one public option method.
     */
    private static native boolean extractFirstNameNativeGet(long instance);

    private static native void extractFirstNameNativeSet(long instance, boolean extractFirstName);

    private static native boolean extractLastNameNativeGet(long instance);

    private static native void extractLastNameNativeSet(long instance, boolean extractLastName);

    private static native void detectGlareNativeSet(long instance, boolean detectGlare);

    private static native boolean detectGlareNativeGet(long instance);

    private static native void returnFullDocumentImageNativeSet(long instance, boolean returnFullDocumentImage);

    private static native boolean returnFullDocumentImageNativeGet(long instance);

    private static native void fullDocumentImageDpiNativeSet(long instance, int fullDocumentImageDpi);

    private static native int fullDocumentImageDpiNativeGet(long instance);

    /**
     * float[] matches both ImageExtensionFactors.serializeToArray and createFromArray.
     */
    private static native void fullDocumentImageExtensionFactorsNativeSet(long instance, float[] factors);

    private static native float[] fullDocumentImageExtensionFactorsNativeGet(long instance);

    private static native void encodeFullDocumentImageNativeSet(long instance, boolean encodeFullDocumentImage);

    private static native boolean encodeFullDocumentImageNativeGet(long instance);

    private static native void returnFaceImageNativeSet(long instance, boolean returnFaceImage);

    private static native boolean returnFaceImageNativeGet(long instance);

    private static native void returnSignatureImageNativeSet(long instance, boolean returnSignatureImage);

    private static native boolean returnSignatureImageNativeGet(long instance);

    /**
     * DPI values arrive here only after checkDpiRange in setFaceImageDpi.
     */
    private static native void faceImageDpiNativeSet(long instance, int faceImageDpi);

    private static native int faceImageDpiNativeGet(long instance);

    private static native void signatureImageDpiNativeSet(long instance, int signatureImageDpi);

    private static native int signatureImageDpiNativeGet(long instance);

    private static native void encodeFaceImageNativeSet(long instance, boolean encodeFaceImage);

    private static native boolean encodeFaceImageNativeGet(long instance);

    private static native void encodeSignatureImageNativeSet(long instance, boolean encodeSignatureImage);

    /**
     * Last of the encode pairs; setEncodeSignatureImage and shouldEncodeSignatureImage are its
     * only callers.
     */
    private static native boolean encodeSignatureImageNativeGet(long instance);
}

/*
 * Configures and exposes a native recognizer for the front of a United Arab Emirates ID, holding
 * nothing in Java but a native context handle. Every option, including glare detection, full
 * document and face image return, their DPI, extension factors, encoding and the name and
 * nationality extraction flags, is written and read through static natives keyed by that handle.
 * The nested Result wraps the result context derived from the recognizer's context and converts
 * native image references, byte arrays and strings into Java values. Parcel creators, clone,
 * serialize, deserialize and destruct all use the same handle, and the static initializer loads
 * the native library first.
 */
package com.microblink.blinkid.entities.recognizers.blinkid.unitedArabEmirates;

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
 * Beyond the back side's options, this recognizer adds face image options and two extraction
 * flags, all delegated to native setters and getters.
 */
@Deprecated
public final class UnitedArabEmiratesIdFrontRecognizer
        extends Recognizer<UnitedArabEmiratesIdFrontRecognizer.Result>
        implements GlareDetectorOptions,
                   FullDocumentImageOptions,
                   FullDocumentImageDpiOptions,
                   FullDocumentImageExtensionOptions,
                   EncodeFullDocumentImagesOptions,
                   FaceImageOptions,
                   FaceImageDpiOptions,
                   EncodeFaceImageOptions {

    static {
        // Class initialization runs this before any static native, so nativeConstruct in a
        // constructor or CREATOR always finds the library loaded.
        NativeLibraryLoader.loadLibrary();
    }

    /**
     * Creates the native recognizer before the Java object, then passes the handle and parcel into
     * the constructor chain that also attaches the Result.
     */
    public static final Parcelable.Creator<UnitedArabEmiratesIdFrontRecognizer> CREATOR =
            new Parcelable.Creator<UnitedArabEmiratesIdFrontRecognizer>() {
                @Override
                public UnitedArabEmiratesIdFrontRecognizer createFromParcel(Parcel in) {
                    return new UnitedArabEmiratesIdFrontRecognizer(in, nativeConstruct());
                }

                @Override
                public UnitedArabEmiratesIdFrontRecognizer[] newArray(int size) {
                    return new UnitedArabEmiratesIdFrontRecognizer[size];
                }
            };

    /**
     * Called from CREATOR; it swaps the argument order to reach the private (long, Parcel)
     * constructor.
     */
    UnitedArabEmiratesIdFrontRecognizer(Parcel in, long nativeContext) {
        this(nativeContext, in);
    }

    @Override
    public void consumeResultFrom(Entity other) {
        if (this != other) {
            if (other instanceof UnitedArabEmiratesIdFrontRecognizer) {
                // Hands over the other recognizer's result handle, so native code reads the
                // result, not the other recognizer's settings.
                nativeConsumeResult(getNativeContext(), other.getResult().getNativeContext());
            } else {
                throw new IllegalArgumentException("Parameter type has to be UnitedArabEmiratesIdFrontRecognizer");
            }
        }
    }

    /**
     * As with every option here, the flag is not cached in Java; the getter below asks native code
     * each time.
     */
    @Override
    public void setDetectGlare(boolean detectGlare) {
        detectGlareNativeSet(getNativeContext(), detectGlare);
    }

    @Override
    public boolean shouldDetectGlare() {
        return detectGlareNativeGet(getNativeContext());
    }

    @Override
    public void setReturnFullDocumentImage(boolean returnFullDocumentImage) {
        returnFullDocumentImageNativeSet(getNativeContext(), returnFullDocumentImage);
    }

    @Override
    public boolean shouldReturnFullDocumentImage() {
        return returnFullDocumentImageNativeGet(getNativeContext());
    }

    @Override
    public void setReturnFaceImage(boolean returnFaceImage) {
        returnFaceImageNativeSet(getNativeContext(), returnFaceImage);
    }

    @Override
    public boolean shouldReturnFaceImage() {
        return returnFaceImageNativeGet(getNativeContext());
    }

    /* FaceImageDpiOptions */
    @Override
    public void setFaceImageDpi(int dpi) {
        // The range check comes first, so a DPI rejected by checkDpiRange never reaches
        // faceImageDpiNativeSet and the previous value stays.
        DpiOptionsUtils.checkDpiRange(dpi);
        faceImageDpiNativeSet(getNativeContext(), dpi);
    }

    @Override
    public int getFaceImageDpi() {
        return faceImageDpiNativeGet(getNativeContext());
    }

    /* FullDocumentImageDPIOptions */
    @Override
    public void setFullDocumentImageDpi(int dpi) {
        // Same order as the face DPI setter: validation, then the native write.
        DpiOptionsUtils.checkDpiRange(dpi);
        fullDocumentImageDpiNativeSet(getNativeContext(), dpi);
    }

    @Override
    public int getFullDocumentImageDpi() {
        return fullDocumentImageDpiNativeGet(getNativeContext());
    }

    /* FullDocumentImageExtensionOptions */
    @Override
    public void setFullDocumentImageExtensionFactors(ImageExtensionFactors factors) {
        // serializeToArray flattens the factors into a float array for native code; a null
        // argument fails with NullPointerException before the native call.
        fullDocumentImageExtensionFactorsNativeSet(getNativeContext(), factors.serializeToArray());
    }

    @Override
    public ImageExtensionFactors getFullDocumentImageExtensionFactors() {
        // Converts the native float array back into factors with createFromArray.
        return ImageExtensionFactors.createFromArray(fullDocumentImageExtensionFactorsNativeGet(getNativeContext()));
    }

    /* EncodeFullDocumentImagesOptions */
    @Override
    public void setEncodeFullDocumentImage(boolean encode) {
        encodeFullDocumentImageNativeSet(getNativeContext(), encode);
    }

    @Override
    public boolean shouldEncodeFullDocumentImage() {
        return encodeFullDocumentImageNativeGet(getNativeContext());
    }

    /* EncodeFaceImageOptions */
    @Override
    public void setEncodeFaceImage(boolean encode) {
        // Face image encoding is a separate native flag from full document encoding, so each can
        // be set on its own.
        encodeFaceImageNativeSet(getNativeContext(), encode);
    }

    @Override
    public boolean shouldEncodeFaceImage() {
        return encodeFaceImageNativeGet(getNativeContext());
    }

    /**
     * Configure whether to parse and return holder's name.
     * @param extractName set true in order to extract the name, false otherwise
     */
    public void setExtractName(boolean extractName) {
        extractNameNativeSet(getNativeContext(), extractName);
    }

    /**
     * Configure whether to parse and return holder's name.
     * @return true if name will be extracted, false otherwise
     */
    public boolean shouldExtractName() {
        return extractNameNativeGet(getNativeContext());
    }

    /**
     * Configure whether to parse and return holder's nationality.
     * @param extractNationality set true in order to extract the nationality, false otherwise
     */
    public void setExtractNationality(boolean extractNationality) {
        extractNationalityNativeSet(getNativeContext(), extractNationality);
    }

    /**
     * Configure whether to parse and return holder's nationality.
     * @return true if nationality will be extracted, false otherwise
     */
    public boolean shouldExtractNationality() {
        return extractNationalityNativeGet(getNativeContext());
    }


    /**
     * Result for the front side. It wraps a native result context, which is freed through
     * destruct.
     */
    public static final class Result extends Recognizer.Result
            implements FullDocumentImageResult, EncodedFullDocumentImageResult, FaceImageResult, EncodedFaceImageResult {

        /**
         * Creator for {@link Parcelable} interface.
         */
        public static final Parcelable.Creator<UnitedArabEmiratesIdFrontRecognizer.Result> CREATOR = new Parcelable.Creator<UnitedArabEmiratesIdFrontRecognizer.Result>() {
            @Override
            public UnitedArabEmiratesIdFrontRecognizer.Result createFromParcel(Parcel in) {
                // Construct first, then readFromParcel, so parcel data always lands in an existing
                // native result context.
                UnitedArabEmiratesIdFrontRecognizer.Result result = new UnitedArabEmiratesIdFrontRecognizer.Result(Result.nativeConstruct());
                result.readFromParcel(in);
                return result;
            }

            @Override
            public UnitedArabEmiratesIdFrontRecognizer.Result[] newArray(int size) {
                return new UnitedArabEmiratesIdFrontRecognizer.Result[size];
            }
        };

        /**
         * Adopts a context supplied by the caller: the recognizer's result context, a fresh
         * nativeConstruct or a nativeCopy in this class.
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

        @Override
        public Image getFaceImage() {
            long ref = faceImageNativeGet(getNativeContext());
            // Zero from native code means no face image is present, so null is returned instead of
            // building an Image.
            if (ref != 0) {
                // Passes this Result together with the reference when building the Image.
                return ImageBuilder.buildImageFromNativeContext(ref, true, this);
            }
            return null;
        }

        @Override
        public byte[] getEncodedFaceImage() {
            // Returns the native byte array as is; the Java side makes no check on it.
            return encodedFaceImageNativeGet(getNativeContext());
        }

        @Override
        public Image getFullDocumentImage() {
            long ref = fullDocumentImageNativeGet(getNativeContext());
            // Same zero check as the face image: no full document image yields null.
            if (ref != 0) {
                return ImageBuilder.buildImageFromNativeContext(ref, true, this);
            }
            return null;
        }

        @Override
        public byte[] getEncodedFullDocumentImage() {
            return encodedFullDocumentImageNativeGet(getNativeContext());
        }

        /**
         * Returns holder's ID number.
         * @return holder's ID number
         */
        public String getIdNumber() {
            // Each string getter returns the value from native code without any Java-side check or
            // conversion.
            return idNumberNativeGet(getNativeContext());
        }

        /**
         * Returns holder's name.
         * @return holder's name
         */
        public String getName() {
            return nameNativeGet(getNativeContext());
        }

        /**
         * Returns holder's nationality.
         * @return holder's nationality
         */
        public String getNationality() {
            return nationalityNativeGet(getNativeContext());
        }

        @Override
        public UnitedArabEmiratesIdFrontRecognizer.Result clone() {
            // Copies the native result context, giving the clone a separate handle that its own
            // destruct frees.
            return new UnitedArabEmiratesIdFrontRecognizer.Result(nativeCopy(getNativeContext()));
        }

        @Override
        public String toString() {
            return "United Arab Emirates ID front side";
        }

        private static native long nativeConstruct();
        private static native long nativeCopy(long nativeContext);

        private static native void nativeDeserialize(long nativeContext, byte[] bytes);
        private static native byte[] nativeSerialize(long nativeContext);
        private static native void nativeDestruct(long nativeContext);

        private static native long faceImageNativeGet(long nativeContext);
        private static native byte[] encodedFaceImageNativeGet(long nativeContext);
        private static native long fullDocumentImageNativeGet(long nativeContext);
        private static native byte[] encodedFullDocumentImageNativeGet(long nativeContext);
        private static native String idNumberNativeGet(long nativeContext);
        private static native String nameNativeGet(long nativeContext);
        private static native String nationalityNativeGet(long nativeContext);

    }

    /**
     * Instantiates a new, default-modeled United Arab Emirates ID front side recognizer.
     */
    public UnitedArabEmiratesIdFrontRecognizer() {
        // Constructs the native recognizer first, so the private constructor can derive the Result
        // handle from it.
        this(nativeConstruct());
    }

    @Override
    public final UnitedArabEmiratesIdFrontRecognizer clone() {
        // nativeCopy duplicates the native recognizer; its Result then comes from the copy's
        // context, not from this instance.
        return new UnitedArabEmiratesIdFrontRecognizer(nativeCopy(getNativeContext()));
    }

    private UnitedArabEmiratesIdFrontRecognizer(long nativeContext) {
        // Wraps the result context that nativeGetNativeResultContext returns for this recognizer
        // rather than constructing a separate native result.
        super(nativeContext, new UnitedArabEmiratesIdFrontRecognizer.Result(Entity.nativeGetNativeResultContext(nativeContext)));
    }

    private UnitedArabEmiratesIdFrontRecognizer(long nativeContext, Parcel parcel) {
        // Same Result wiring as above, with the parcel also given to the superclass constructor.
        super(nativeContext, new UnitedArabEmiratesIdFrontRecognizer.Result(Entity.nativeGetNativeResultContext(nativeContext)), parcel);
    }

    @Override
    protected final void deserialize(byte[] bytes) {
        nativeDeserialize(getNativeContext(), bytes);
    }

    @Override
    protected final byte[] serialize() {
        return nativeSerialize(getNativeContext());
    }

    @Override
    protected final void destruct(long nativeContext) {
        nativeDestruct(nativeContext);
    }

    /**
     * nativeConstruct and nativeCopy return new handles; the rest take a handle as their first
     * argument.
     */
    private static native long nativeConstruct();

    private static native long nativeCopy(long nativeContext);

    private static native void nativeDeserialize(long nativeContext, byte[] bytes);
    private static native byte[] nativeSerialize(long nativeContext);
    private static native void nativeConsumeResult(long nativeContext, long resultNativeContext);
    private static native void nativeDestruct(long nativeContext);

    private static native void detectGlareNativeSet(long nativeContext, boolean detectGlare);
    private static native boolean detectGlareNativeGet(long nativeContext);

    private static native void returnFullDocumentImageNativeSet(long nativeContext, boolean returnFullDocumentImage);
    private static native boolean returnFullDocumentImageNativeGet(long nativeContext);

    private static native void returnFaceImageNativeSet(long nativeContext, boolean returnFaceImage);
    private static native boolean returnFaceImageNativeGet(long nativeContext);

    private static native void faceImageDpiNativeSet(long nativeContext, int faceImageDpi);
    private static native int faceImageDpiNativeGet(long nativeContext);

    private static native void fullDocumentImageDpiNativeSet(long nativeContext, int fullDocumentImageDpi);
    private static native int fullDocumentImageDpiNativeGet(long nativeContext);

    private static native void fullDocumentImageExtensionFactorsNativeSet(long nativeContext, float[] factors);
    private static native float[] fullDocumentImageExtensionFactorsNativeGet(long nativeContext);

    private static native void encodeFullDocumentImageNativeSet(long nativeContext, boolean encodeFullDocumentImage);
    private static native boolean encodeFullDocumentImageNativeGet(long nativeContext);

    private static native void encodeFaceImageNativeSet(long nativeContext, boolean encodeFaceImage);
    private static native boolean encodeFaceImageNativeGet(long nativeContext);

    /**
     * Each NativeSet and NativeGet pair below writes and reads one option in the native recognizer
     * named by the handle.
     */
    private static native void extractNameNativeSet(long nativeContext, boolean extractName);
    private static native boolean extractNameNativeGet(long nativeContext);

    private static native void extractNationalityNativeSet(long nativeContext, boolean extractNationality);
    private static native boolean extractNationalityNativeGet(long nativeContext);

}

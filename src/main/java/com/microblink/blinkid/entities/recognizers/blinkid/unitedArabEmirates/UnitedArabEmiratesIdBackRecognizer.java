/*
 * Configures and exposes a native recognizer for the back of a United Arab Emirates ID; the Java
 * object holds only a native context handle. Every option setter and getter forwards to a static
 * native method with that handle, so no option value is stored on the Java side. The nested Result
 * wraps the result context that the recognizer's context yields at construction, and its getters
 * turn native image references and byte arrays into Java values. Parcel creators, clone,
 * serialize, deserialize and destruct all go through the same handle, and the static initializer
 * loads the native library before any of these natives can run.
 */
package com.microblink.blinkid.entities.recognizers.blinkid.unitedArabEmirates;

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
import com.microblink.blinkid.secured.NativeLibraryLoader;

/**
 * Implements the glare, full document image, DPI, extension and encoding option interfaces purely
 * by delegation to native setters and getters, and declares the nested Result as its result type.
 */
@Deprecated
public final class UnitedArabEmiratesIdBackRecognizer
        extends Recognizer<UnitedArabEmiratesIdBackRecognizer.Result>
        implements GlareDetectorOptions,
                   FullDocumentImageOptions,
                   FullDocumentImageDpiOptions,
                   FullDocumentImageExtensionOptions,
                   EncodeFullDocumentImagesOptions {

    static {
        // Runs once when the class initializes, before the static natives such as nativeConstruct
        // are first reached from a constructor or CREATOR, so the library is loaded before any
        // native symbol is needed.
        NativeLibraryLoader.loadLibrary();
    }

    /**
     * Rebuilds a recognizer from a parcel: a fresh native recognizer is constructed first and then
     * handed, with the parcel, to the constructor chain that also attaches its Result.
     */
    public static final Parcelable.Creator<UnitedArabEmiratesIdBackRecognizer> CREATOR = new Parcelable.Creator<UnitedArabEmiratesIdBackRecognizer>() {
        @Override
        public UnitedArabEmiratesIdBackRecognizer createFromParcel(Parcel in) {
            return new UnitedArabEmiratesIdBackRecognizer(in, nativeConstruct());
        }

        @Override
        public UnitedArabEmiratesIdBackRecognizer[] newArray(int size) {
            return new UnitedArabEmiratesIdBackRecognizer[size];
        }
    };

    /**
     * Used by CREATOR; it only reorders the arguments to reach the private (long, Parcel)
     * constructor.
     */
    UnitedArabEmiratesIdBackRecognizer(Parcel in, long nativeContext) {
        this(nativeContext, in);
    }

    @Override
    public void consumeResultFrom(Entity other) {
        if (this != other) {
            if (other instanceof UnitedArabEmiratesIdBackRecognizer) {
                // Passes the other recognizer's result context, not its recognizer context, so
                // native code reads from that Result object.
                nativeConsumeResult(getNativeContext(), other.getResult().getNativeContext());
            } else {
                throw new IllegalArgumentException("Parameter type has to be UnitedArabEmiratesIdBackRecognizer");
            }
        }
    }

    /**
     * Glare detection lives only in native state; shouldDetectGlare reads back whatever the native
     * side holds.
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

    /* FullDocumentImageDPIOptions */
    @Override
    public void setFullDocumentImageDpi(int dpi) {
        // Validation runs before the native setter, so when checkDpiRange throws, the native DPI
        // setting is left unchanged.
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
        // Factors cross into native code as a flat float array; a null argument throws
        // NullPointerException here before anything native is touched.
        fullDocumentImageExtensionFactorsNativeSet(getNativeContext(), factors.serializeToArray());
    }

    @Override
    public ImageExtensionFactors getFullDocumentImageExtensionFactors() {
        // Mirrors the setter: the native float array is turned back into factors through
        // createFromArray.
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

    /**
     * Result for the back side. It wraps a native result context and frees it through
     * destruct.
     */
    public static final class Result extends Recognizer.Result
            implements FullDocumentImageResult, EncodedFullDocumentImageResult {

        /**
         * Creator for {@link Parcelable} interface.
         */
        public static final Parcelable.Creator<UnitedArabEmiratesIdBackRecognizer.Result> CREATOR = new Parcelable.Creator<UnitedArabEmiratesIdBackRecognizer.Result>() {
            @Override
            public UnitedArabEmiratesIdBackRecognizer.Result createFromParcel(Parcel in) {
                // The native result is constructed before readFromParcel is called, so parcel data
                // is applied to an already existing context.
                UnitedArabEmiratesIdBackRecognizer.Result result = new UnitedArabEmiratesIdBackRecognizer.Result(Result.nativeConstruct());
                result.readFromParcel(in);
                return result;
            }

            @Override
            public UnitedArabEmiratesIdBackRecognizer.Result[] newArray(int size) {
                return new UnitedArabEmiratesIdBackRecognizer.Result[size];
            }
        };

        /**
         * Only adopts a context; callers decide its source, which in this class is the
         * recognizer's result context, a fresh nativeConstruct or a nativeCopy.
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
        public Image getFullDocumentImage() {
            long ref = fullDocumentImageNativeGet(getNativeContext());
            // A zero reference means the native result holds no full document image, and null is
            // returned rather than an empty Image.
            if (ref != 0) {
                // Passes this Result together with the reference when building the Image.
                return ImageBuilder.buildImageFromNativeContext(ref, true, this);
            }
            return null;
        }

        @Override
        public byte[] getEncodedFullDocumentImage() {
            // Encoded bytes come straight from native code; there is no zero or null check on the
            // Java side.
            return encodedFullDocumentImageNativeGet(getNativeContext());
        }

        public MrzResult getMrzResult() {
            long ptr = mrzResultNativeGet(getNativeContext());
            // Unlike the image getters, a zero MRZ pointer is treated as an error:
            // RuntimeException is thrown instead of returning null, so an MrzResult is only built
            // from a nonzero pointer.
            if (ptr == 0) {
                throw new RuntimeException("Invalid native context for mrzResult");
            }
            return new MrzResult(ptr, this);
        }

        @Override
        public UnitedArabEmiratesIdBackRecognizer.Result clone() {
            // Clones by copying the native result context, so the copy gets its own handle and its
            // own destruct.
            return new UnitedArabEmiratesIdBackRecognizer.Result(nativeCopy(getNativeContext()));
        }

        @Override
        public String toString() {
            return "United Arab Emirates ID back side";
        }

        private static native long nativeConstruct();
        private static native long nativeCopy(long nativeContext);

        private static native void nativeDeserialize(long nativeContext, byte[] bytes);
        private static native byte[] nativeSerialize(long nativeContext);
        private static native void nativeDestruct(long nativeContext);

        private static native long fullDocumentImageNativeGet(long nativeContext);
        private static native byte[] encodedFullDocumentImageNativeGet(long nativeContext);
        private static native long mrzResultNativeGet(long nativeContext);
    }

    /**
     * Instantiates new, default-modeled United Arab Emirates ID back side recognizer.
     */
    public UnitedArabEmiratesIdBackRecognizer() {
        // Builds a fresh native recognizer and lets the private constructor attach its Result.
        this(nativeConstruct());
    }

    @Override
    public final UnitedArabEmiratesIdBackRecognizer clone() {
        // nativeCopy duplicates the native recognizer, and the private constructor then takes the
        // Result from the copy's context, not from this instance.
        return new UnitedArabEmiratesIdBackRecognizer(nativeCopy(getNativeContext()));
    }

    private UnitedArabEmiratesIdBackRecognizer(long nativeContext) {
        // The Result is not constructed natively on its own; it wraps whatever context
        // nativeGetNativeResultContext returns for this recognizer's context.
        super(nativeContext, new UnitedArabEmiratesIdBackRecognizer.Result(Entity.nativeGetNativeResultContext(nativeContext)));
    }

    private UnitedArabEmiratesIdBackRecognizer(long nativeContext, Parcel parcel) {
        // Same wiring as the constructor above, with the parcel passed on to the superclass
        // constructor as well.
        super(nativeContext, new UnitedArabEmiratesIdBackRecognizer.Result(Entity.nativeGetNativeResultContext(nativeContext)), parcel);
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
     * Static natives take the handle explicitly; nativeConstruct and nativeCopy return new
     * handles, and each NativeSet and NativeGet pair below writes and reads one option.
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

    private static native void fullDocumentImageDpiNativeSet(long nativeContext, int fullDocumentImageDpi);
    private static native int fullDocumentImageDpiNativeGet(long nativeContext);

    private static native void fullDocumentImageExtensionFactorsNativeSet(long nativeContext, float[] factors);
    private static native float[] fullDocumentImageExtensionFactorsNativeGet(long nativeContext);

    private static native void encodeFullDocumentImageNativeSet(long nativeContext, boolean encodeFullDocumentImage);
    private static native boolean encodeFullDocumentImageNativeGet(long nativeContext);

}

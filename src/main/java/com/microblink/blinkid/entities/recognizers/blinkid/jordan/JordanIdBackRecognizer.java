/*
 * Wraps a native recognizer for the back side of a Jordanian ID card and exposes its settings and
 * results to Java. Every option getter and setter forwards to a static native method keyed by the
 * long handle from getNativeContext(), so the Java object stores no option values itself. The
 * nested Result wraps the result context obtained from the same recognizer handle. Result turns
 * native image and MRZ handles into Java objects, returning null or throwing when a handle is
 * zero. Both classes are Parcelable: their creators allocate a fresh native object first and then
 * restore state from the parcel, and clone wraps a handle produced by nativeCopy.
 */
package com.microblink.blinkid.entities.recognizers.blinkid.jordan;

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
 * Recognizer for recognizing Jordanian ID by its back side.
 * <p>
 * <strong>NOTE:</strong>If you apply any additional transformations to obtained data, such as uppercase/lowercase letters,
 * your results may differ from official data from document.
 * </p>
 */

@Deprecated
public final class JordanIdBackRecognizer extends Recognizer<JordanIdBackRecognizer.Result> implements
        GlareDetectorOptions,
        FullDocumentImageOptions,
        FullDocumentImageDpiOptions,
        FullDocumentImageExtensionOptions,
        EncodeFullDocumentImagesOptions {

    static {
        /** please keep this call to load secured library */
        NativeLibraryLoader.loadLibrary();
    }

    /**
     * Rebuilds a recognizer from a parcel. A new native recognizer is allocated with
     * nativeConstruct(), and that handle and the parcel are passed to the package-private
     * constructor, which hands both to the superclass.
     */
    public final static Parcelable.Creator<JordanIdBackRecognizer> CREATOR = new Parcelable.Creator<JordanIdBackRecognizer>() {
        @Override
        public JordanIdBackRecognizer createFromParcel(Parcel source) {
            return new JordanIdBackRecognizer(source, nativeConstruct());
        }

        @Override
        public JordanIdBackRecognizer[] newArray(int size) {
            return new JordanIdBackRecognizer[size];
        }
    };

    @Override
    public JordanIdBackRecognizer clone() {
        // The new Java object wraps the handle returned by nativeCopy, and its Result is built
        // from that handle's result context rather than from this instance's.
        return new JordanIdBackRecognizer(nativeCopy(getNativeContext()));
    }

    /**
     * Creates a new Jordanian ID back side recognizer.
     */
    public JordanIdBackRecognizer() {
        // Allocates a fresh native recognizer; the private constructor then wraps that
        // recognizer's result context in a new Result.
        this(nativeConstruct());
    }

    @Override
    public void setReturnFullDocumentImage(boolean returnFullDocumentImage) {
        // The flag is kept only on the native side, and shouldReturnFullDocumentImage reads it
        // back from there; the same holds for every option below.
        returnFullDocumentImageNativeSet(getNativeContext(), returnFullDocumentImage);
    }

    @Override
    public void setEncodeFullDocumentImage(boolean encodeFullDocumentImage) {
        // Stored natively alongside the return flag; the encoded bytes later come from
        // Result.getEncodedFullDocumentImage.
        encodeFullDocumentImageNativeSet(getNativeContext(), encodeFullDocumentImage);
    }

    @Override
    public boolean shouldReturnFullDocumentImage() {
        return returnFullDocumentImageNativeGet(getNativeContext());
    }

    @Override
    public boolean shouldEncodeFullDocumentImage() {
        return encodeFullDocumentImageNativeGet(getNativeContext());
    }

    @Override
    public void setFullDocumentImageDpi(int dpi) {
        // The range check runs before the native setter, so a value that the check rejects is
        // never stored.
        DpiOptionsUtils.checkDpiRange(dpi);
        fullDocumentImageDpiNativeSet(getNativeContext(), dpi);
    }

    @Override
    public int getFullDocumentImageDpi() {
        return fullDocumentImageDpiNativeGet(getNativeContext());
    }

    /**
     * Sets the full document image extension factors.
     *
     * @param factors extension factors
     */

    @Override
    public void setFullDocumentImageExtensionFactors(ImageExtensionFactors factors) {
        // The factors cross into native code as the float array from serializeToArray. A null
        // argument throws NullPointerException here, before any native call is made.
        fullDocumentImageExtensionFactorsNativeSet(getNativeContext(), factors.serializeToArray());
    }

    @Override
    public ImageExtensionFactors getFullDocumentImageExtensionFactors() {
        // Rebuilds the factors from the float array returned by native code, mirroring the
        // serializeToArray step in the setter.
        return ImageExtensionFactors.createFromArray(fullDocumentImageExtensionFactorsNativeGet(getNativeContext()));
    }

    @Override
    public void setDetectGlare(boolean detectGlare) {
        detectGlareNativeSet(getNativeContext(), detectGlare);
    }

    @Override
    public boolean shouldDetectGlare() {
        return detectGlareNativeGet(getNativeContext());
    }

    /**
     * Sets extract full name option.
     *
     * @param extractFullName <code>true</code> if full name should be extracted
     */

    public void setExtractFullName(boolean extractFullName) {
        // Forwarded straight to native settings and read back with shouldExtractFullName; the
        // extracted text is returned by Result.getFullName.
        extractFullNameNativeSet(getNativeContext(), extractFullName);
    }

    /**
     * Should extract full name option.
     *
     * @return true, if extract full name is set.
     */

    public boolean shouldExtractFullName() {
        return extractFullNameNativeGet(getNativeContext());
    }


    @Override
    protected final byte[] serialize() {
        // The settings bytes are produced by native code and later passed back unchanged to
        // deserialize; Java does not interpret them.
        return nativeSerialize(getNativeContext());
    }

    @Override
    protected final void deserialize(byte[] bytes) {
        // Writes the bytes into the existing native object rather than creating a new one, so the
        // handle from getNativeContext() must already be allocated.
        nativeDeserialize(getNativeContext(), bytes);
    }

    @Override
    protected final void destruct(long nativeContext) {
        // Releases the native object for the handle given as a parameter; that handle must not be
        // passed to any native call afterwards.
        nativeDestruct(nativeContext);
    }

    @Override
    public void consumeResultFrom(Entity recognizer) {
        // Consuming from itself does nothing.
        if (this != recognizer) {
            // Only another JordanIdBackRecognizer is accepted. A null argument passes the identity
            // test but fails instanceof, so it also ends in IllegalArgumentException.
            if (recognizer instanceof JordanIdBackRecognizer) {
                // The native call takes this recognizer's handle and the other recognizer's result
                // handle, which is read through its Result wrapper.
                nativeConsumeResult(getNativeContext(), recognizer.getResult().getNativeContext());
            } else {
                throw new IllegalArgumentException("Parameter type has to be JordanIdBackRecognizer");
            }
        }
    }

    /**
     * Used by CREATOR; it delegates to the private (long, Parcel) constructor, and the two differ
     * only in argument order.
     */
    JordanIdBackRecognizer(Parcel parcel, long nativeContext) {
        this(nativeContext, parcel);
    }

    private JordanIdBackRecognizer(long nativeContext, Parcel parcel) {
        // The Result wraps the result context obtained from the recognizer handle through
        // Entity.nativeGetNativeResultContext, and the superclass receives the handle, that Result
        // and the parcel.
        super(nativeContext, new JordanIdBackRecognizer.Result(Entity.nativeGetNativeResultContext(nativeContext)), parcel);
    }

    private JordanIdBackRecognizer(long nativeContext) {
        // Same wiring as the parcel constructor but with no parcel, used by the public constructor
        // and clone.
        super(nativeContext, new JordanIdBackRecognizer.Result(Entity.nativeGetNativeResultContext(nativeContext)));
    }


    /**
     * Read-only view over the native result. Every getter queries native code on each call instead
     * of caching values in Java fields.
     */
    public static final class Result extends Recognizer.Result implements
            FullDocumentImageResult,
            EncodedFullDocumentImageResult {
        protected Result(long nativeContext) {
            super(nativeContext);
        }

        @Override
        public Image getFullDocumentImage() {
            // A zero handle means no full document image is available, reported as null. Otherwise
            // an Image is built around the native handle, with this result passed along to the
            // builder.
            long nativeContext = fullDocumentImageNativeGet(getNativeContext());
            if (nativeContext != 0) {
                return ImageBuilder.buildImageFromNativeContext(nativeContext, true, this);
            }
            return null;
        }

        @Override
        public byte[] getEncodedFullDocumentImage() {
            // Returns the byte array from native code exactly as received; no zero or null check
            // is made here.
            return encodedFullDocumentImageNativeGet(getNativeContext());
        }


        public MrzResult getMrzResult() {
            // Unlike the image getters, a zero handle is treated as an error and throws
            // RuntimeException instead of returning null, so callers must be ready for that
            // exception.
            long mrzResultNativeContext = mrzResultNativeGet(getNativeContext());
            if (mrzResultNativeContext != 0) {
                // The MrzResult receives both its native handle and this Result.
                return new MrzResult(mrzResultNativeContext, this);
            } else {
                throw new RuntimeException("Invalid native context for mrzResult");
            }
        }

        /**
         * Returns the full name value.
         *
         * @return full name value
         */

        public String getFullName() {
            return fullNameNativeGet(getNativeContext());
        }

        /**
         * Restores a Result in two steps: a new native result is allocated with nativeConstruct(),
         * and readFromParcel then fills the Result built around that handle.
         */
        public static final Parcelable.Creator<JordanIdBackRecognizer.Result> CREATOR = new Parcelable.Creator<JordanIdBackRecognizer.Result>() {
            public JordanIdBackRecognizer.Result createFromParcel(Parcel in) {
                JordanIdBackRecognizer.Result result = new JordanIdBackRecognizer.Result(nativeConstruct());
                result.readFromParcel(in);
                return result;
            }

            public JordanIdBackRecognizer.Result[] newArray(int size) {
                return new JordanIdBackRecognizer.Result[size];
            }
        };

        @Override
        protected final byte[] serialize() {
            // Result bytes come from native code, like the recognizer's settings bytes, and are
            // written back through deserialize.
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
        public String toString() {
            // A fixed label that is the same for every instance and does not depend on what was
            // recognized.
            return "Jordan Id Back Recognizer";
        }

        @Override
        public JordanIdBackRecognizer.Result clone() {
            // Wraps the handle returned by nativeCopy in a new Result.
            return new JordanIdBackRecognizer.Result(nativeCopy(getNativeContext()));
        }

        /**
         * Each static native accessor takes the result handle as its first argument instead of
         * reading it from an instance field.
         */
        private static native long fullDocumentImageNativeGet(long nativeContext);

        private static native byte[] encodedFullDocumentImageNativeGet(long nativeContext);


        private static native long mrzResultNativeGet(long nativeContext);

        private static native String fullNameNativeGet(long nativeContext);


        private static native long nativeConstruct();

        private static native byte[] nativeSerialize(long nativeContext);

        private static native void nativeDeserialize(long nativeContext, byte[] bytes);

        private static native void nativeDestruct(long nativeContext);

        private static native long nativeCopy(long nativeContext);
    }

    /**
     * Recognizer-level natives take the recognizer handle, while nativeConsumeResult also takes
     * the other recognizer's result handle.
     */
    private static native void nativeConsumeResult(long nativeContext, long resultNativeContext);


    /**
     * Returns the handle of a newly allocated native recognizer, used by the public constructor
     * and CREATOR.
     */
    private static native long nativeConstruct();

    private static native byte[] nativeSerialize(long nativeContext);

    private static native void nativeDeserialize(long nativeContext, byte[] bytes);

    private static native void nativeDestruct(long nativeContext);

    private static native long nativeCopy(long nativeContext);

    private static native boolean returnFullDocumentImageNativeGet(long nativeContext);

    private static native void returnFullDocumentImageNativeSet(long nativeContext, boolean returnFullDocumentImage);

    private static native boolean encodeFullDocumentImageNativeGet(long nativeContext);

    private static native void encodeFullDocumentImageNativeSet(long nativeContext, boolean encodeFullDocumentImage);

    private static native int fullDocumentImageDpiNativeGet(long nativeContext);

    private static native void fullDocumentImageDpiNativeSet(long nativeContext, int dpi);

    private static native float[] fullDocumentImageExtensionFactorsNativeGet(long nativeContext);

    private static native void fullDocumentImageExtensionFactorsNativeSet(long nativeContext, float[] fullDocumentImageExtensionFactors);

    private static native void detectGlareNativeSet(long nativeContext, boolean detectGlare);

    private static native boolean detectGlareNativeGet(long nativeContext);

    private static native void extractFullNameNativeSet(long nativeContext, boolean extractFullName);

    private static native boolean extractFullNameNativeGet(long nativeContext);
}

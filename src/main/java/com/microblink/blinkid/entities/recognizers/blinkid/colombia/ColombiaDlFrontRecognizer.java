/*
 * Wraps a recognizer whose configuration and results live entirely in native memory, addressed by
 * a long context handle; the Java object holds no option or result fields of its own. Every getter
 * and setter forwards that handle to a static native method, so changes take effect in native
 * state at once. The nested Result reads the extracted name, licence number, issuing agency,
 * restrictions, dates and face and document images from the recognizer's native result context on
 * each call. Both classes provide copying, byte serialization, parcel creation and destruction
 * through matching native calls. The static initializer loads the native library before any of
 * these native methods can run.
 */
package com.microblink.blinkid.entities.recognizers.blinkid.colombia;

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
import com.microblink.blinkid.results.date.Date;
import com.microblink.blinkid.secured.NativeLibraryLoader;

/**
 * Implements the glare, face image and full document image option interfaces purely as native
 * pass-throughs, so reading an option always returns what native state currently holds.
 */
@Deprecated
public final class ColombiaDlFrontRecognizer extends Recognizer<ColombiaDlFrontRecognizer.Result> implements GlareDetectorOptions, FaceImageOptions, FaceImageDpiOptions, EncodeFaceImageOptions, FullDocumentImageOptions, FullDocumentImageDpiOptions, FullDocumentImageExtensionOptions, EncodeFullDocumentImagesOptions {
    /**
     * Allocates a fresh native recognizer and passes its handle to the private constructor, which
     * also builds the Result.
     */
    public ColombiaDlFrontRecognizer() {
        this(nativeConstruct());
    }

    private ColombiaDlFrontRecognizer(long context) {
        // The Result is bound to the result context taken from this same native recognizer, so it
        // is not allocated separately and reflects whatever this recognizer last produced.
        super(context, new Result(Entity.nativeGetNativeResultContext(context)));
    }

    /**
     * Only the parcel CREATOR uses this; it reorders the arguments to reach the private (long,
     * Parcel) constructor, whose signature differs only in argument order.
     */
    ColombiaDlFrontRecognizer(Parcel parcel, long context) {
        this(context, parcel);
    }

    private ColombiaDlFrontRecognizer(long context, Parcel parcel) {
        super(context, new Result(Entity.nativeGetNativeResultContext(context)), parcel);
    }

    @Override
    public void consumeResultFrom(Entity source) {
        // Consuming from itself returns before any native call is made.
        if (this == source) {
            return;
        }
        // Rejects any other entity type with IllegalArgumentException; a null source also lands
        // here, because null is never an instance of this class.
        if (!(source instanceof ColombiaDlFrontRecognizer)) {
            throw new IllegalArgumentException("Parameter type has to be ColombiaDlFrontRecognizer");
        }
        // Passes the source's result context rather than the source recognizer's own context, and
        // the native side writes into this recognizer's state.
        nativeConsumeResult(getNativeContext(), source.getResult().getNativeContext());
    }

    @Override
    public ColombiaDlFrontRecognizer clone() {
        // The copy gets its own native handle from nativeCopy, and the private constructor then
        // binds a new Result to that copy's result context.
        return new ColombiaDlFrontRecognizer(nativeCopy(getNativeContext()));
    }

    /**
     * Uses the handle passed in rather than getNativeContext(), so the base class controls which
     * context is freed.
     */
    @Override
    protected final void destruct(long context) {
        nativeDestruct(context);
    }

    @Override
    protected final byte[] serialize() {
        // Together with deserialize, this turns the whole native state into an opaque byte array
        // and back.
        return nativeSerialize(getNativeContext());
    }

    @Override
    protected final void deserialize(byte[] bytes) {
        nativeDeserialize(getNativeContext(), bytes);
    }

    /**
     * Each getter reads from native memory on every call, so values change if the owning
     * recognizer consumes or produces a new result.
     */
    public static final class Result extends Recognizer.Result implements FaceImageResult, EncodedFaceImageResult, FullDocumentImageResult, EncodedFullDocumentImageResult {
        protected Result(long context) {
            super(context);
        }

        public String getName() {
            return nameNativeGet(getNativeContext());
        }

        public String getLicenceNumber() {
            return licenceNumberNativeGet(getNativeContext());
        }

        public Date getDateOfIssue() {
            return dateOfIssueNativeGet(getNativeContext());
        }

        public Date getDateOfBirth() {
            return dateOfBirthNativeGet(getNativeContext());
        }

        public String getIssuingAgency() {
            return issuingAgencyNativeGet(getNativeContext());
        }

        public String getDriverRestrictions() {
            return driverRestrictionsNativeGet(getNativeContext());
        }

        @Override
        public byte[] getEncodedFaceImage() {
            return encodedFaceImageNativeGet(getNativeContext());
        }

        /**
         * A zero native pointer means no face image is available and yields null, so callers must
         * check before use; otherwise the pointer is wrapped through ImageBuilder with this result
         * passed along.
         */
        @Override
        public Image getFaceImage() {
            long ptr = faceImageNativeGet(getNativeContext());
            if (ptr != 0) {
                return ImageBuilder.buildImageFromNativeContext(ptr, true, this);
            } else {
                return null;
            }
        }

        @Override
        public byte[] getEncodedFullDocumentImage() {
            return encodedFullDocumentImageNativeGet(getNativeContext());
        }

        @Override
        public Image getFullDocumentImage() {
            // Same contract as the face image: zero gives null, any other pointer is wrapped into
            // an Image.
            long ptr = fullDocumentImageNativeGet(getNativeContext());
            if (ptr != 0) {
                return ImageBuilder.buildImageFromNativeContext(ptr, true, this);
            } else {
                return null;
            }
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
        protected final void destruct(long context) {
            // Frees the native result through this class's own nativeDestruct, which is separate
            // from the recognizer's method of the same name.
            nativeDestruct(context);
        }

        @Override
        public String toString() {
            return "Colombia Dl Front Recognizer";
        }
        
        /**
         * Unlike the recognizer's constructors, this allocates a standalone native result with
         * Result.nativeConstruct, and the context has to exist before readFromParcel fills it.
         */
        public static final Parcelable.Creator<ColombiaDlFrontRecognizer.Result> CREATOR = new Parcelable.Creator<ColombiaDlFrontRecognizer.Result>() {
            @Override
            public ColombiaDlFrontRecognizer.Result createFromParcel(Parcel in) {
                ColombiaDlFrontRecognizer.Result result = new ColombiaDlFrontRecognizer.Result(nativeConstruct());
                result.readFromParcel(in);
                return result;
            }

            @Override
            public ColombiaDlFrontRecognizer.Result[] newArray(int size) {
                return new ColombiaDlFrontRecognizer.Result[size];
            }
        };

        @Override
        public ColombiaDlFrontRecognizer.Result clone() {
            // The clone owns an independent native copy that is not tied to any recognizer.
            return new ColombiaDlFrontRecognizer.Result(nativeCopy(getNativeContext()));
        }

        /**
         * These natives belong to the nested Result and are distinct from the recognizer's
         * identically named methods below.
         */
        private static native long nativeConstruct();
        private static native void nativeDestruct(long context);
        private static native long nativeCopy(long context);
        private static native void nativeDeserialize(long context, byte[] bytes);
        private static native byte[] nativeSerialize(long context);
        private static native String nameNativeGet(long context);
        private static native String licenceNumberNativeGet(long context);
        private static native Date dateOfIssueNativeGet(long context);
        private static native String driverRestrictionsNativeGet(long context);
        private static native Date dateOfBirthNativeGet(long context);
        private static native String issuingAgencyNativeGet(long context);
        private static native byte[] encodedFaceImageNativeGet(long context);
        private static native long faceImageNativeGet(long context);
        private static native byte[] encodedFullDocumentImageNativeGet(long context);
        private static native long fullDocumentImageNativeGet(long context);
    }

    private static native long nativeConstruct();
    private static native void nativeDestruct(long context);
    private static native byte[] nativeSerialize(long context);
    private static native void nativeDeserialize(long context, byte[] bytes);
    private static native long nativeCopy(long context);
    /**
     * The second argument is a result context, as passed from consumeResultFrom.
     */
    private static native void nativeConsumeResult(long context, long sourceContext);

    /**
     * Option natives come in get/set pairs, each keyed by the recognizer context.
     */
    private static native boolean returnFullDocumentImageNativeGet(long context);
    private static native void returnFullDocumentImageNativeSet(long context, boolean value);
    private static native boolean encodeFullDocumentImageNativeGet(long context);
    private static native void encodeFullDocumentImageNativeSet(long context, boolean value);
    private static native float[] fullDocumentImageExtensionFactorsNativeGet(long context);
    private static native void fullDocumentImageExtensionFactorsNativeSet(long context, float [] value);
    private static native int fullDocumentImageDpiNativeGet(long context);
    private static native void fullDocumentImageDpiNativeSet(long context, int value);
    private static native boolean returnFaceImageNativeGet(long context);
    private static native void returnFaceImageNativeSet(long context, boolean value);
    private static native boolean encodeFaceImageNativeGet(long context);
    private static native void encodeFaceImageNativeSet(long context, boolean value);
    private static native int faceImageDpiNativeGet(long context);
    private static native void faceImageDpiNativeSet(long context, int value);
    private static native boolean detectGlareNativeGet(long context);
    private static native void detectGlareNativeSet(long context, boolean value);

    @Override
    public boolean shouldReturnFullDocumentImage() {
        return returnFullDocumentImageNativeGet(getNativeContext());
    }

    @Override
    public void setReturnFullDocumentImage(boolean value) {
        returnFullDocumentImageNativeSet(getNativeContext(), value);
    }

    @Override
    public boolean shouldEncodeFullDocumentImage() {
        return encodeFullDocumentImageNativeGet(getNativeContext());
    }

    @Override
    public void setEncodeFullDocumentImage(boolean value) {
        encodeFullDocumentImageNativeSet(getNativeContext(), value);
    }

    @Override
    public ImageExtensionFactors getFullDocumentImageExtensionFactors() {
        // Extension factors cross the native boundary as a float array and are rebuilt into an
        // object with createFromArray.
        return ImageExtensionFactors.createFromArray(fullDocumentImageExtensionFactorsNativeGet(getNativeContext()));
    }

    @Override
    public void setFullDocumentImageExtensionFactors(ImageExtensionFactors value) {
        // A null value throws NullPointerException at serializeToArray, before anything reaches
        // native state.
        fullDocumentImageExtensionFactorsNativeSet(getNativeContext(), value.serializeToArray());
    }

    @Override
    public int getFullDocumentImageDpi() {
        return fullDocumentImageDpiNativeGet(getNativeContext());
    }

    @Override
    public void setFullDocumentImageDpi(int value) {
        // The native write runs only after checkDpiRange returns, so whatever that check rejects
        // never reaches native state.
        DpiOptionsUtils.checkDpiRange(value);
        fullDocumentImageDpiNativeSet(getNativeContext(), value);
    }

    @Override
    public boolean shouldReturnFaceImage() {
        return returnFaceImageNativeGet(getNativeContext());
    }

    @Override
    public void setReturnFaceImage(boolean value) {
        returnFaceImageNativeSet(getNativeContext(), value);
    }

    @Override
    public boolean shouldEncodeFaceImage() {
        return encodeFaceImageNativeGet(getNativeContext());
    }

    @Override
    public void setEncodeFaceImage(boolean value) {
        encodeFaceImageNativeSet(getNativeContext(), value);
    }

    @Override
    public int getFaceImageDpi() {
        return faceImageDpiNativeGet(getNativeContext());
    }

    @Override
    public void setFaceImageDpi(int value) {
        DpiOptionsUtils.checkDpiRange(value);
        // Same ordering as the full document DPI setter: validation first, native write second.
        faceImageDpiNativeSet(getNativeContext(), value);
    }

    // Setter/Getter methods for receiving booleans
    @Override
    public boolean shouldDetectGlare() {
        return detectGlareNativeGet(getNativeContext());
    }

    @Override
    public void setDetectGlare(boolean value) {
        // Writes the glare flag straight to native state; nothing is cached on the Java side.
        detectGlareNativeSet(getNativeContext(), value);
    }

    /**
     * These field-extraction switches implement no interface, so only callers holding this
     * concrete type can reach them.
     */
    private static native boolean extractNameNativeGet(long context);
    private static native void extractNameNativeSet(long context, boolean value);
    private static native boolean extractIssuingAgencyNativeGet(long context);
    private static native void extractIssuingAgencyNativeSet(long context, boolean value);
    private static native boolean extractDriverRestrictionsNativeGet(long context);
    private static native void extractDriverRestrictionsNativeSet(long context, boolean value);
    private static native boolean extractDateOfBirthNativeGet(long context);
    private static native void extractDateOfBirthNativeSet(long context, boolean value);

    // getters and setters for which fields should be extracted
    public boolean shouldExtractName() {
        return extractNameNativeGet(getNativeContext());
    }

    public void setExtractName(boolean enabled) {
        extractNameNativeSet(getNativeContext(), enabled);
    }

    public boolean shouldExtractIssuingAgency() {
        return extractIssuingAgencyNativeGet(getNativeContext());
    }

    public void setExtractIssuingAgency(boolean enabled) {
        extractIssuingAgencyNativeSet(getNativeContext(), enabled);
    }

    public boolean shouldExtractDriverRestrictions() {
        return extractDriverRestrictionsNativeGet(getNativeContext());
    }

    public void setExtractDriverRestrictions(boolean enabled) {
        extractDriverRestrictionsNativeSet(getNativeContext(), enabled);
    }

    public boolean shouldExtractDateOfBirth() {
        return extractDateOfBirthNativeGet(getNativeContext());
    }

    public void setExtractDateOfBirth(boolean value) {
        extractDateOfBirthNativeSet(getNativeContext(), value);
    }

    /**
     * Allocates a new native recognizer first, then hands the parcel and handle to the
     * package-private constructor so the parcel contents are applied to that context.
     */
    public static final Parcelable.Creator<ColombiaDlFrontRecognizer> CREATOR = new Parcelable.Creator<ColombiaDlFrontRecognizer>() {
        @Override
        public ColombiaDlFrontRecognizer createFromParcel(Parcel in) {
            return new ColombiaDlFrontRecognizer(in, nativeConstruct());
        }

        @Override
        public ColombiaDlFrontRecognizer[] newArray(int size) {
            return new ColombiaDlFrontRecognizer[size];
        }
    };

    static {
        // Runs on class initialization, before any constructor can call nativeConstruct or any
        // other native method declared here.
        NativeLibraryLoader.loadLibrary();
    }
}

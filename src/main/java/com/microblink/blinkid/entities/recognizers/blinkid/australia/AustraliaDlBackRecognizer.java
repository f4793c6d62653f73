/*
 * Scans the back side of an Australian driver licence through a native recognizer addressed by a
 * long context handle, and exposes the extracted fields through a nested Result that wraps the
 * recognizer's native result context. Every setting getter and setter, and every result getter,
 * forwards to a static native method with getNativeContext(), so nothing is cached on the Java
 * side. Instances come from the public constructor, from clone, or from CREATOR. Each path first
 * obtains a native recognizer context and then wraps its result context in a Result handed to the
 * superclass. serialize, deserialize and destruct override the base-class hooks with the matching
 * native calls.
 */
package com.microblink.blinkid.entities.recognizers.blinkid.australia;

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
import com.microblink.blinkid.entities.settings.GlareDetectorOptions;
import com.microblink.blinkid.image.Image;
import com.microblink.blinkid.image.ImageBuilder;
import com.microblink.blinkid.results.date.Date;
import com.microblink.blinkid.secured.NativeLibraryLoader;

@SuppressWarnings("deprecation")
@Deprecated
public final class AustraliaDlBackRecognizer
        extends Recognizer<AustraliaDlBackRecognizer.Result>
        implements GlareDetectorOptions, FullDocumentImageOptions,
                   FullDocumentImageDpiOptions, FullDocumentImageExtensionOptions,
                   EncodeFullDocumentImagesOptions {

    // Loads the native library before the class is used.
    static {
        // The static initializer runs once, when the class is initialized, and so before the
        // constructors or CREATOR can reach nativeConstruct. Without it, the first native call
        // would fail with UnsatisfiedLinkError.
        NativeLibraryLoader.loadLibrary();
    }

    /**
     * Result object for AustraliaDlBackRecognizer.
     */
    public static final class Result extends Recognizer.Result implements FullDocumentImageResult,
                                                                          EncodedFullDocumentImageResult {

        @Override
        protected final byte[] serialize() {
            // Returns the native result state as a byte array. deserialize below writes such an
            // array back into the same kind of native context.
            return nativeSerialize(getNativeContext());
        }

        private static native byte[] nativeSerialize(long nativeContext);

        /**
         * Wraps an existing native result context rather than creating one. It is used for the
         * result owned by a recognizer, for copies made by nativeCopy, and for fresh contexts from
         * nativeConstruct in CREATOR.
         */
        protected Result(long nativeContext) {
            super(nativeContext);
        }

        @Override
        protected final void deserialize(byte[] data) {
            nativeDeserialize(getNativeContext(), data);
        }

        @Override
        protected final void destruct(long nativeContext) {
            // Releases the context passed in as the argument, not the one read through
            // getNativeContext, so the caller decides which handle is freed.
            nativeDestruct(nativeContext);
        }

        private static native void nativeDeserialize(long nativeContext, byte[] data);

        private static native void nativeDestruct(long nativeContext);

        private static native String addressNativeGet(long nativeContext);

        private static native String licenceNumberNativeGet(long nativeContext);

        private static native String lastNameNativeGet(long nativeContext);

        private static native Date licenceExpiryNativeGet(long nativeContext);

        private static native long fullDocumentImageNativeGet(long nativeContext);

        private static native byte[] encodedFullDocumentImageNativeGet(long nativeContext);

        /**
         * Gets address from Australian driver license back side.
         *
         * @return address.
         */
        public String getAddress() {
            // Reads the address from the native result each time it is called. The value reflects
            // whatever state the native result holds at the moment of the call.
            return addressNativeGet(getNativeContext());
        }

        /**
         * Gets licence number from Australian driver license back side.
         *
         * @return licence number.
         */
        public String getLicenceNumber() {
            return licenceNumberNativeGet(getNativeContext());
        }

        /**
         * Gets last name from Australian driver license back side.
         *
         * @return last name.
         */
        public String getLastName() {
            return lastNameNativeGet(getNativeContext());
        }

        /**
         * Gets licence expiry from Australian driver license back side.
         *
         * @return licence expiry date.
         */
        public Date getLicenceExpiry() {
            // Returns a Date object built by native code, not a String like the other field
            // getters.
            return licenceExpiryNativeGet(getNativeContext());
        }

        /**
         * Get the image of whole visual Document region.
         * To enable returning document image and to change document image DPI, use methods
         * setReturnFullDocumentImage and setFullDocumentImageDpi, respectively.
         *
         * @return Image object holding full document image, or null if there is none.
         */
        @Override
        public Image getFullDocumentImage() {
            long nativeContext = fullDocumentImageNativeGet(getNativeContext());
            // A zero handle means the native result holds no full document image, so null is
            // returned. Any other handle is wrapped with this result passed as its owner.
            if (nativeContext != 0) {
                // inner image, the image dies with result object
                return ImageBuilder.buildImageFromNativeContext(nativeContext, true, AustraliaDlBackRecognizer.Result.this);
            } else {
                return null;
            }
        }

        /**
         * Get full document image as an encoded image.
         * To enable returning document image and to change document
         * image DPI, use methods setReturnFullDocumentImage and
         * setFullDocumentImageDpi, respectively.
         *
         * @return byte array holding encoded document image
         */
        @Override
        public byte[] getEncodedFullDocumentImage() {
            // The bytes come straight from native code with no zero or null handling on the Java
            // side, unlike getFullDocumentImage.
            return encodedFullDocumentImageNativeGet(getNativeContext());
        }

        /**
         * Performs a copy of this object and returns it.
         *
         * @return the clone of this object.
         */
        @Override
        public AustraliaDlBackRecognizer.Result clone() {
            // nativeCopy duplicates the native result into a new context, and the new Result wraps
            // that copy, so the clone does not share this object's native handle.
            return new AustraliaDlBackRecognizer.Result(nativeCopy(this.getNativeContext()));
        }
        private static native long nativeCopy(long nativeInstanceContext);

        /**
         * Creator responsible to construct result from parcel.
         */
        public static final Parcelable.Creator<AustraliaDlBackRecognizer.Result> CREATOR = new Parcelable.Creator<Result>() {
            @Override
            public AustraliaDlBackRecognizer.Result createFromParcel(Parcel source) {
                // A fresh native result is constructed first so that readFromParcel has a native
                // context to fill. Swapping these two steps would leave nothing to read into.
                AustraliaDlBackRecognizer.Result result = new AustraliaDlBackRecognizer.Result(nativeConstruct());
                result.readFromParcel(source);
                return result;
            }

            @Override
            public AustraliaDlBackRecognizer.Result[] newArray(int size) {
                return new AustraliaDlBackRecognizer.Result[size];
            }
        };

        private static native long nativeConstruct();

        /**
         * Returns string describing result.
         * @return string describing result.
         */
        @Override
        public String toString() {
            // Returns a fixed label and never includes any extracted field values.
            return "Australia Dl Back Recognizer";
        }

    }

    /**
     * Construct a new native object for recognizer.
     */
    public AustraliaDlBackRecognizer() {
        // Creates the native recognizer first; the private constructor then derives the result
        // context from that new handle.
        this(nativeConstruct());
    }

    private AustraliaDlBackRecognizer(long nativeContext) {
        // The Result wraps the result context that belongs to the recognizer's native object, so
        // reading it shows this recognizer's latest output.
        super(nativeContext, new Result(Entity.nativeGetNativeResultContext(nativeContext)));
    }

    /**
     * Serializes the native recognizer.
     */
    @Override
    protected final byte[] serialize() {
        return nativeSerialize(getNativeContext());
    }

    @Override
    protected final void deserialize(byte[] data) {
        nativeDeserialize(getNativeContext(), data);
    }

    @Override
    protected final void destruct(long nativeContext) {
        nativeDestruct(nativeContext);
    }

    /**
     * Consume result of another recognizer of same type.
     * @param anotherRecognizer Another recognizer of same type
     */
    @Override
    public void consumeResultFrom(Entity anotherRecognizer) {
        // Consuming from itself is a no-op. A recognizer of any other type throws
        // IllegalArgumentException before any native call is made.
        if (this != anotherRecognizer) {
            if (!(anotherRecognizer instanceof AustraliaDlBackRecognizer)) {
                throw new IllegalArgumentException("Parameter type has to be AustraliaDlBackRecognizer");
            }
            long thisNative = getNativeContext();
            // Passes the other recognizer's result context, not its recognizer context, so native
            // code copies the result data only. For example, calling a.consumeResultFrom(b) copies
            // b's result into a, and b's own settings play no part.
            long otherNativeResult = anotherRecognizer.getResult().getNativeContext();
            nativeConsumeResult(thisNative, otherNativeResult);
        }
    }


    private static native void nativeConsumeResult(long nativeContext, long otherNativeResultContext);

    private static native long nativeConstruct();

    private static native byte[] nativeSerialize(long nativeContext);

    private static native void nativeDeserialize(long nativeContext, byte[] data);

    private static native void nativeDestruct(long nativeContext);

    private static native long nativeCopy(long nativeInstanceContext);

    private static native boolean detectGlareNativeGet(long nativeContext);

    private static native void detectGlareNativeSet(long nativeContext, boolean glareDetection);

    @Override
    public void setDetectGlare(boolean glareDetection) {
        detectGlareNativeSet(getNativeContext(), glareDetection);
    }

    @Override
    public boolean shouldDetectGlare() {
        return detectGlareNativeGet(getNativeContext());
    }

    @Override
    public AustraliaDlBackRecognizer clone() {
        // Copies the native recognizer, including its settings, and wraps the copy through the
        // private constructor, which builds a matching Result from the copy's result context.
        return new AustraliaDlBackRecognizer(nativeCopy(getNativeContext()));
    }

    private static native void fullDocumentImageDpiNativeSet(long nativeContext, int dpi);

    private static native int fullDocumentImageDpiNativeGet(long nativeContext);

    private static native void fullDocumentImageExtensionFactorsNativeSet(long nativeContext, float[] fullDocumentImageExtensionFactors);

    private static native float[] fullDocumentImageExtensionFactorsNativeGet(long nativeContext);

    private static native boolean returnFullDocumentImageNativeGet(long nativeContext);

    private static native void returnFullDocumentImageNativeSet(long nativeContext, boolean returnFullDocumentImage);


    @Override
    public void setReturnFullDocumentImage(boolean returnFullDocumentImage) {
        returnFullDocumentImageNativeSet(getNativeContext(), returnFullDocumentImage);
    }

    @Override
    public boolean shouldReturnFullDocumentImage() {
        return returnFullDocumentImageNativeGet(getNativeContext());
    }

    @Override
    public void setFullDocumentImageDpi(int dpi) {
        // Validates the DPI before touching native state. If checkDpiRange throws, the stored DPI
        // stays unchanged.
        DpiOptionsUtils.checkDpiRange(dpi);
        fullDocumentImageDpiNativeSet(getNativeContext(), dpi);
    }

    @Override
    public int getFullDocumentImageDpi() {
        return fullDocumentImageDpiNativeGet(getNativeContext());
    }

    @Override
    public void setFullDocumentImageExtensionFactors(ImageExtensionFactors fullDocumentImageFactors) {
        // The factors are flattened to a float array for native code, so a null argument throws
        // NullPointerException at serializeToArray before the native call.
        fullDocumentImageExtensionFactorsNativeSet(getNativeContext(), fullDocumentImageFactors.serializeToArray());
    }

    @Override
    public ImageExtensionFactors getFullDocumentImageExtensionFactors() {
        // Builds a new ImageExtensionFactors from the native float array on every call. Changing
        // the returned object has no effect until it is passed back to the setter.
        return ImageExtensionFactors.createFromArray(fullDocumentImageExtensionFactorsNativeGet(getNativeContext()));
    }

    private static native boolean extractAddressNativeGet(long nativeContext);

    private static native void extractAddressNativeSet(long nativeContext, boolean extractAddress);

    /**
     * Like each extraction flag below, this reads the setting from the native recognizer on every
     * call.
     */
    public boolean shouldExtractAddress() {
        return extractAddressNativeGet(getNativeContext());
    }

    /**
     * Stores the address extraction flag in the native recognizer. Other settings and result
     * fields are left untouched.
     */
    public void setExtractAddress(boolean extractAddress) {
        extractAddressNativeSet(getNativeContext(), extractAddress);
    }

    private static native boolean extractLicenceNumberNativeGet(long nativeContext);

    private static native void extractLicenceNumberNativeSet(long nativeContext, boolean extractLicenceNumber);

    /**
     * Reads the licence number extraction flag from the native recognizer.
     */
    public boolean shouldExtractLicenceNumber() {
        return extractLicenceNumberNativeGet(getNativeContext());
    }

    public void setExtractLicenceNumber(boolean extractLicenceNumber) {
        extractLicenceNumberNativeSet(getNativeContext(), extractLicenceNumber);
    }

    private static native boolean extractLicenseExpiryNativeGet(long nativeContext);

    private static native void extractLicenseExpiryNativeSet(long nativeContext, boolean extractLicenseExpiry);

    /**
     * Reads the expiry extraction flag, whose method names are spelled "License" while the Result
     * getter uses "Licence".
     */
    public boolean shouldExtractLicenseExpiry() {
        return extractLicenseExpiryNativeGet(getNativeContext());
    }

    /**
     * Stores the expiry extraction flag in the native recognizer.
     */
    public void setExtractLicenseExpiry(boolean extractLicenseExpiry) {
        extractLicenseExpiryNativeSet(getNativeContext(), extractLicenseExpiry);
    }

    private static native boolean extractLastNameNativeGet(long nativeContext);

    private static native void extractLastNameNativeSet(long nativeContext, boolean extractLastName);

    public boolean shouldExtractLastName() {
        return extractLastNameNativeGet(getNativeContext());
    }

    /**
     * Stores the last name extraction flag in the native recognizer.
     */
    public void setExtractLastName(boolean extractLastName) {
        extractLastNameNativeSet(getNativeContext(), extractLastName);
    }

    private static native boolean encodeFullDocumentImageNativeGet(long nativeContext);

    private static native void encodeFullDocumentImageNativeSet(long nativeContext, boolean encodeFullDocumentImage);


    @Override
    public void setEncodeFullDocumentImage(boolean encodeFullDocumentImage) {
        // Controls whether the native side produces the bytes later returned by
        // Result.getEncodedFullDocumentImage.
        encodeFullDocumentImageNativeSet(getNativeContext(), encodeFullDocumentImage);
    }

    @Override
    public boolean shouldEncodeFullDocumentImage() {
        return encodeFullDocumentImageNativeGet(getNativeContext());
    }



    public static final Parcelable.Creator<AustraliaDlBackRecognizer> CREATOR = new Parcelable.Creator<AustraliaDlBackRecognizer>() {
        @Override
        public AustraliaDlBackRecognizer createFromParcel(Parcel source) {
            // Builds a fresh native recognizer first, then passes the parcel on so the superclass
            // constructor can restore state into it.
            return new AustraliaDlBackRecognizer(nativeConstruct(), source);
        }

        @Override
        public AustraliaDlBackRecognizer[] newArray(int size) {
            return new AustraliaDlBackRecognizer[size];
        }
    };

    private AustraliaDlBackRecognizer(long nativeContext, Parcel source) {
        // Matches the other private constructor but also forwards the parcel. The Result is still
        // derived from the fresh context's own result handle.
        super(nativeContext, new AustraliaDlBackRecognizer.Result(Entity.nativeGetNativeResultContext(nativeContext)), source);
    }
}

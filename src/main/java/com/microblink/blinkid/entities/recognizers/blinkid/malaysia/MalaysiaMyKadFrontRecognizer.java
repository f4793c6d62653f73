/*
 * Wraps a native recognizer for the front of a Malaysian MyKad card, keeping every setting and
 * every extracted value in native memory reached through a long context handle. The recognizer
 * object holds the scan settings, while the nested Result holds the extracted text fields, the
 * birth date and the images. Each public accessor forwards getNativeContext() to a matching static
 * native function, and the Java side caches nothing. The native library has to be loaded before
 * any native call, so the static initializer loads it before building CREATOR. Cloning and parcel
 * restoration each obtain a new native handle, and consumeResultFrom takes result data from
 * another recognizer of this same type.
 */
package com.microblink.blinkid.entities.recognizers.blinkid.malaysia;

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
 * MalaysiaMyKadFrontRecognizer class, which can be used to perform scanning of the front of Malaysia
 * MyKad document.
 *
 * For the recognizer results use always the most specific {@link Result} class.
 */
@Deprecated
public final class MalaysiaMyKadFrontRecognizer extends Recognizer<MalaysiaMyKadFrontRecognizer.Result> implements GlareDetectorOptions, FaceImageOptions,
                                                                                   FaceImageDpiOptions, EncodeFaceImageOptions, FullDocumentImageOptions,
                                                                                   FullDocumentImageDpiOptions, FullDocumentImageExtensionOptions,
                                                                                   EncodeFullDocumentImagesOptions {

    /**
     * Assigned in the static block, after the native library is loaded, so that every parcel
     * restoration can safely call nativeConstruct.
     */
    public static final Parcelable.Creator<MalaysiaMyKadFrontRecognizer> CREATOR;

    static {
        // Loading has to come first, because calling a native method such as nativeConstruct
        // before its library is loaded throws UnsatisfiedLinkError.
        NativeLibraryLoader.loadLibrary();
        CREATOR = new Parcelable.Creator<MalaysiaMyKadFrontRecognizer>() {
            @Override
            public MalaysiaMyKadFrontRecognizer createFromParcel(Parcel in) {
                // Each restored recognizer gets a new native context from nativeConstruct, and the
                // parcel is passed to the constructor together with that handle.
                return new MalaysiaMyKadFrontRecognizer(in, nativeConstruct());
            }

            @Override
            public MalaysiaMyKadFrontRecognizer[] newArray(int size) {
                // Returns an array of nulls of the requested length, as Parcelable.Creator
                // requires, and creates no native context.
                return new MalaysiaMyKadFrontRecognizer[size];
            }
        };
    }

    /**
     * Returns the handle of a new native settings object copied from the given one; clone relies
     * on it.
     */
    private static native long nativeCopy(long nativeContext);

    private static native long nativeConstruct();

    private static native void nativeConsumeResult(long nativeContext, long nativeResultContext);

    @Override
    protected final void destruct(long nativeContext) {
        // Releases the native settings object behind the handle by forwarding it to
        // nativeDestruct.
        nativeDestruct(nativeContext);
    }

    private static native void nativeDestruct(long nativeContext);

    @Override
    protected final byte[] serialize() {
        // Produces a byte snapshot of the native settings, which deserialize later writes back
        // into a native context.
        return nativeSerialize(getNativeContext());
    }

    private static native byte[] nativeSerialize(long nativeContext);

    @Override
    protected final void deserialize(byte[] data) {
        // Overwrites the current native settings with the bytes that serialize produced.
        nativeDeserialize(getNativeContext(), data);
    }

    private static native void nativeDeserialize(long nativeContext, byte[] data);

    /**
     * Private Constructor of <code>MalaysiaMyKadFrontRecognizer</code>, used for creating copy.
     * @param nativeContext native context of <code>MalaysiaMyKadFrontRecognizer</code> to copy
     */
    private MalaysiaMyKadFrontRecognizer(long nativeContext) {
        // The Result wraps the result context obtained from this recognizer's own native context
        // through nativeGetNativeResultContext, so reading the Result reads values tied to these
        // settings.
        super(nativeContext, new Result(nativeGetNativeResultContext(nativeContext)));
    }

    /**
     * Creates a new <code>MalaysiaMyKadFrontRecognizer</code>.
     */
    public MalaysiaMyKadFrontRecognizer() {
        // Defaults are whatever nativeConstruct initializes; no setting is applied on the Java
        // side.
        this(nativeConstruct());
    }

    /**
     * Constructor used by CREATOR when restoring from a Parcel.
     * @param in Parcel
     * @param nativeContext native context of <code>MalaysiaMyKadFrontRecognizer</code>
     */
    MalaysiaMyKadFrontRecognizer(Parcel in, long nativeContext) {
        // The argument order is swapped only to reach the private (long, Parcel) overload, since
        // both constructors take the same two values.
        this(nativeContext, in);
    }

    /**
     * Private Constructor of <code>MalaysiaMyKadFrontRecognizer</code>
     * @param nativeContext native context of <code>MalaysiaMyKadFrontRecognizer</code>
     * @param in Parcel
     */
    private MalaysiaMyKadFrontRecognizer(long nativeContext, Parcel in) {
        // Pairs the settings context with its result context the same way the copy constructor
        // does, and also passes the parcel to the superclass constructor.
        super(nativeContext, new Result(nativeGetNativeResultContext(nativeContext)), in);
    }

    @Override
    public MalaysiaMyKadFrontRecognizer clone() {
        // The settings are duplicated by nativeCopy, and the copy gets its own Result object
        // wrapping the result context of the new handle.
        return new MalaysiaMyKadFrontRecognizer(nativeCopy(getNativeContext()));
    }

    @Override
    public void consumeResultFrom(Entity otherRecognizer) {
        // Consuming from itself does nothing, which avoids a native call that would read from and
        // write to the same context.
        if (this != otherRecognizer) {
            // A null argument fails this instanceof test and therefore also ends in
            // IllegalArgumentException instead of a NullPointerException.
            if(otherRecognizer instanceof MalaysiaMyKadFrontRecognizer) {
                // Only the other recognizer's result context is passed; its settings are not
                // copied into this recognizer.
                nativeConsumeResult(getNativeContext(), otherRecognizer.getResult().getNativeContext());
            } else {
                throw new IllegalArgumentException("Parameter type has to be MalaysiaMyKadFrontRecognizer");
            }
        }
    }


    /**
     * Returns true if the recognizer extracts full name and address
     * @return true if the recognizer extracts full name and address
     */
    public boolean shouldExtractFullNameAndAddress() {
        // Each flag is read straight from the native settings on every call, so it reflects
        // changes made by a setter or by deserialize.
        return extractFullNameAndAddressNativeGet(getNativeContext());
    }

    private static native boolean extractFullNameAndAddressNativeGet(long nativeContext);

    /**
     * Set the recognizer to extract full name and address
     * @param extractFullNameAndAddress True to set extraction of the full name and address
     */
    public void setExtractFullNameAndAddress(boolean extractFullNameAndAddress) {
        // Written directly into the native settings because the flag has no Java field, so clone,
        // serialize and parcelling carry it only through the native context.
        extractFullNameAndAddressNativeSet(getNativeContext(), extractFullNameAndAddress);
    }

    private static native void extractFullNameAndAddressNativeSet(long nativeContext, boolean extractFullNameAndAddress);


    /**
     * Returns true if the recognizer extracts sex
     * @return true if the recognizer extracts sex
     */
    public boolean shouldExtractSex() {
        return extractSexNativeGet(getNativeContext());
    }

    private static native boolean extractSexNativeGet(long nativeContext);

    /**
     * Set the recognizer to extract sex
     * @param extractSex True to set extraction of the sex
     */
    public void setExtractSex(boolean extractSex) {
        // Like the other extraction flags, this value is stored natively and takes no validation
        // on the Java side.
        extractSexNativeSet(getNativeContext(), extractSex);
    }

    private static native void extractSexNativeSet(long nativeContext, boolean extractSex);


    /**
     * Returns true if the recognizer extracts religion
     * @return true if the recognizer extracts religion
     */
    public boolean shouldExtractReligion() {
        return extractReligionNativeGet(getNativeContext());
    }

    private static native boolean extractReligionNativeGet(long nativeContext);

    /**
     * Set the recognizer to extract religion
     * @param extractReligion True to set extraction of the religion
     */
    public void setExtractReligion(boolean extractReligion) {
        // Any boolean is accepted and passed straight through to native code.
        extractReligionNativeSet(getNativeContext(), extractReligion);
    }

    private static native void extractReligionNativeSet(long nativeContext, boolean extractReligion);


    @Override
    public boolean shouldDetectGlare() {
        return detectGlareNativeGet(getNativeContext());
    }

    private static native boolean detectGlareNativeGet(long nativeContext);

    @Override
    public void setDetectGlare(boolean detectGlare) {
        // Stored in the native settings beside the extraction flags, so it travels with clone and
        // serialize in the same way.
        detectGlareNativeSet(getNativeContext(), detectGlare);
    }

    private static native void detectGlareNativeSet(long nativeContext, boolean detectGlare);

    @Override
    public boolean shouldReturnFaceImage() {
        return returnFaceImageNativeGet(getNativeContext());
    }

    private static native boolean returnFaceImageNativeGet(long nativeContext);

    @Override
    public void setReturnFaceImage(boolean returnFaceImage) {
        // This flag only controls whether a face image is kept; the DPI and encoding options are
        // set separately below.
        returnFaceImageNativeSet(getNativeContext(), returnFaceImage);
    }

    private static native void returnFaceImageNativeSet(long nativeContext, boolean returnFaceImage);

    @Override
    public int getFaceImageDpi() {
        return faceImageDpiNativeGet(getNativeContext());
    }

    private static native int faceImageDpiNativeGet(long nativeContext);

    @Override
    public void setFaceImageDpi(int dpi) {
        // Validation runs before the native write, so if checkDpiRange throws for an out-of-range
        // value, the stored face image DPI stays unchanged.
        DpiOptionsUtils.checkDpiRange(dpi);
        faceImageDpiNativeSet(getNativeContext(), dpi);
    }

    private static native void faceImageDpiNativeSet(long nativeContext, int dpi);

    @Override
    public boolean shouldEncodeFaceImage() {
        return encodeFaceImageNativeGet(getNativeContext());
    }

    private static native boolean encodeFaceImageNativeGet(long nativeContext);

    @Override
    public void setEncodeFaceImage(boolean encodeFaceImage) {
        encodeFaceImageNativeSet(getNativeContext(), encodeFaceImage);
    }

    private static native void encodeFaceImageNativeSet(long nativeContext, boolean encodeFaceImage);

    @Override
    public boolean shouldReturnFullDocumentImage() {
        return returnFullDocumentImageNativeGet(getNativeContext());
    }

    private static native boolean returnFullDocumentImageNativeGet(long nativeContext);

    @Override
    public void setReturnFullDocumentImage(boolean returnFullDocumentImage) {
        returnFullDocumentImageNativeSet(getNativeContext(), returnFullDocumentImage);
    }

    private static native void returnFullDocumentImageNativeSet(long nativeContext, boolean returnFullDocumentImage);

    @Override
    public int getFullDocumentImageDpi() {
        return fullDocumentImageDpiNativeGet(getNativeContext());
    }

    private static native int fullDocumentImageDpiNativeGet(long nativeContext);

    @Override
    public void setFullDocumentImageDpi(int fullDocumentImageDpi) {
        // Applies the same range check as the face image DPI, before the full document image DPI
        // is stored.
        DpiOptionsUtils.checkDpiRange(fullDocumentImageDpi);

        fullDocumentImageDpiNativeSet(getNativeContext(), fullDocumentImageDpi);
    }

    private static native void fullDocumentImageDpiNativeSet(long nativeContext, int fullDocumentImageDpi);

    @Override
    public ImageExtensionFactors getFullDocumentImageExtensionFactors() {
        // Native code returns the factors as a float array, which createFromArray turns back into
        // an ImageExtensionFactors; the setter uses serializeToArray for the opposite direction,
        // so the two must agree on the array layout.
        return ImageExtensionFactors.createFromArray(fullDocumentImageExtensionFactorsNativeGet(getNativeContext()));
    }

    private static native float[] fullDocumentImageExtensionFactorsNativeGet(long nativeContext);

    @Override
    public void setFullDocumentImageExtensionFactors(ImageExtensionFactors factors) {
        // A null factors argument throws NullPointerException at serializeToArray, before any
        // native call is made.
        fullDocumentImageExtensionFactorsNativeSet(getNativeContext(), factors.serializeToArray());
    }

    private static native void fullDocumentImageExtensionFactorsNativeSet(long nativeContext, float[] factors);

    @Override
    public boolean shouldEncodeFullDocumentImage() {
        return encodeFullDocumentImageNativeGet(getNativeContext());
    }

    private static native boolean encodeFullDocumentImageNativeGet(long nativeContext);

    @Override
    public void setEncodeFullDocumentImage(boolean encodeFullDocumentImage) {
        encodeFullDocumentImageNativeSet(getNativeContext(), encodeFullDocumentImage);
    }

    private static native void encodeFullDocumentImageNativeSet(long nativeContext, boolean encodeFullDocumentImage);


    /**
     * Result of MalaysiaMyKadFrontRecognizer recognizer. Access to all fields of Malaysia MyKad, front side
     */
    public static final class Result extends Recognizer.Result implements FaceImageResult,
            EncodedFaceImageResult, FullDocumentImageResult, EncodedFullDocumentImageResult {

        /**
         * Restoration creates a blank native result with nativeConstruct first and only then calls
         * readFromParcel on it, so the parcel data is applied to a Result that already has a
         * context.
         */
        public static final Parcelable.Creator<Result> CREATOR = new Parcelable.Creator<Result>() {
            @Override
            public Result createFromParcel(Parcel in) {
                final Result result = new Result(nativeConstruct());
                result.readFromParcel(in);
                return result;
            }

            @Override
            public Result[] newArray(int size) {
                return new Result[size];
            }
        };

        /**
         * These are Result's own native functions, separate from the recognizer's functions of the
         * same names.
         */
        private static native long nativeCopy(long nativeContext);

        private static native long nativeConstruct();

        @Override
        protected final void destruct(long nativeContext) {
            nativeDestruct(nativeContext);
        }

        private static native void nativeDestruct(long nativeContext);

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

        /**
         * Constructor of <code>Result</code>, used in CREATOR and clone() method
         * @param nativeContext native context of <code>Result</code>
         */
        protected Result(long nativeContext) {
            // Passes the handle to the superclass as is; CREATOR and clone supply new handles,
            // while the recognizer constructors supply the result context of their settings.
            super(nativeContext);
        }

        @Override
        public Result clone() {
            // Uses Result.nativeCopy, giving the clone a handle separate from this result's.
            return new Result(nativeCopy(getNativeContext()));
        }

        @Override
        public Image getFaceImage() {
            // A zero pointer means the native result has no face image, and the method then
            // returns null instead of building an Image; any other value is treated as a live
            // image pointer.
            long nativePointer = faceImageNativeGet(getNativeContext());
            if (nativePointer != 0) {
                // The Image is built from the native pointer with this Result passed along.
                return ImageBuilder.buildImageFromNativeContext(nativePointer, true, this);
            } else {
                return null;
            }
        }

        private static native long faceImageNativeGet(long nativeContext);

        @Override
        public byte[] getEncodedFaceImage() {
            // The bytes come straight from native code, and unlike getFaceImage there is no zero
            // check here, so native code decides what is returned when nothing was encoded.
            return encodedFaceImageNativeGet(getNativeContext());
        }

        private static native byte[] encodedFaceImageNativeGet(long nativeContext);

        @Override
        public Image getFullDocumentImage() {
            // Follows the same rule as getFaceImage: a pointer of 0 gives null, and any other
            // value becomes an Image.
            long nativePointer = fullDocumentImageNativeGet(getNativeContext());
            if (nativePointer != 0) {
                return ImageBuilder.buildImageFromNativeContext(nativePointer, true, this);
            } else {
                return null;
            }
        }

        private static native long fullDocumentImageNativeGet(long nativeContext);

        @Override
        public byte[] getEncodedFullDocumentImage() {
            return encodedFullDocumentImageNativeGet(getNativeContext());
        }

        private static native byte[] encodedFullDocumentImageNativeGet(long nativeContext);

        /**
         * Every text field below is fetched from native memory on each call, with no caching on
         * the Java side.
         */
        public String getNric() {
            return nricNativeGet(getNativeContext());
        }

        private static native String nricNativeGet(long nativeContext);

        public Date getBirthDate() {
            // The birth date arrives already built as a Date object by native code.
            return birthDateNativeGet(getNativeContext());
        }

        private static native Date birthDateNativeGet(long nativeContext);

        public String getFullName() {
            return fullNameNativeGet(getNativeContext());
        }

        private static native String fullNameNativeGet(long nativeContext);

        public String getFullAddress() {
            return fullAddressNativeGet(getNativeContext());
        }

        private static native String fullAddressNativeGet(long nativeContext);

        public String getStreet() {
            return streetNativeGet(getNativeContext());
        }

        private static native String streetNativeGet(long nativeContext);

        public String getZipcode() {
            return zipcodeNativeGet(getNativeContext());
        }

        private static native String zipcodeNativeGet(long nativeContext);

        public String getCity() {
            return cityNativeGet(getNativeContext());
        }

        private static native String cityNativeGet(long nativeContext);

        public String getOwnerState() {
            return ownerStateNativeGet(getNativeContext());
        }

        private static native String ownerStateNativeGet(long nativeContext);

        public String getSex() {
            return sexNativeGet(getNativeContext());
        }

        private static native String sexNativeGet(long nativeContext);

        public String getReligion() {
            return religionNativeGet(getNativeContext());
        }

        private static native String religionNativeGet(long nativeContext);

        @Override
        public String toString() {
            // Returns a fixed label that includes none of the extracted values, so logging a
            // Result shows none of its fields.
            return "Malaysia My Kad Front Recognizer";
        }
    }
}

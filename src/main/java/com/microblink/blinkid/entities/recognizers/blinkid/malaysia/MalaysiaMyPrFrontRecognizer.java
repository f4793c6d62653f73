/*
 * Wraps a native recognizer object, held as a long handle, and exposes its settings as Java
 * getters and setters that each forward straight to a static native accessor. The static
 * initializer loads the native library before any native method can run. Every instance is paired
 * with a Result built on the native result context obtained from the same handle, so reading the
 * Result shows what the native recognizer currently holds. Cloning, byte serialization and Parcel
 * restoration all go through native copy or serialize calls. consumeResultFrom copies another
 * recognizer's result into this one on the native side.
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
 * Keeps no option values in Java fields; every setting lives in native memory reached through
 * getNativeContext(), so copies carry settings only through nativeCopy or serialized bytes.
 */
@Deprecated
public final class MalaysiaMyPrFrontRecognizer extends Recognizer<MalaysiaMyPrFrontRecognizer.Result> implements GlareDetectorOptions, FaceImageOptions, FaceImageDpiOptions, EncodeFaceImageOptions, FullDocumentImageOptions, FullDocumentImageDpiOptions, FullDocumentImageExtensionOptions, EncodeFullDocumentImagesOptions {

    static {
        // ensure that native library is loaded
        NativeLibraryLoader.loadLibrary();
    }

    /**
     * Allocates a new native recognizer with nativeConstruct and hands the handle to the private
     * constructor, which also wires up the Result.
     */
    public MalaysiaMyPrFrontRecognizer() {
        this(nativeConstruct());
    }

    /**
     * The Result is created from nativeGetNativeResultContext on this same handle, so recognizer
     * and result refer to one native object pair rather than two independent ones.
     */
    private MalaysiaMyPrFrontRecognizer(long pNativeContext) {
        super(pNativeContext, new Result(nativeGetNativeResultContext(pNativeContext)));
    }

    @Override
    public MalaysiaMyPrFrontRecognizer clone() {
        // nativeCopy duplicates the native recognizer, and the private constructor then builds a
        // fresh Result for the copy's own result context, so the clone never shares a Result
        // object with the original.
        return new MalaysiaMyPrFrontRecognizer(nativeCopy(getNativeContext()));
    }

    @Override
    protected final void destruct(long nativeContext) {
        // Frees the native recognizer behind the given handle; native calls must not use that
        // handle afterwards.
        nativeDestruct(nativeContext);
    }

    @Override
    protected final byte[] serialize() {
        // Returns the native byte form of this recognizer's state, which deserialize can later
        // apply to another instance.
        return nativeSerialize(getNativeContext());
    }

    @Override
    protected final void deserialize(byte[] byteArray) {
        // Overwrites this recognizer's native state from the bytes, so the array is expected to
        // come from serialize on this same recognizer type.
        nativeDeserialize(getNativeContext(), byteArray);
    }

 
    /*
     * MalaysiaMyPrFrontRecognizer implementation
     */
    public boolean shouldExtractFullNameAndAddress() {
        // These extraction flags are not cached in Java: each get reads native state, so it
        // reflects the last set made on this handle or on any copy source before cloning.
        return extractFullNameAndAddressNativeGet(getNativeContext());
    }

    public void setExtractFullNameAndAddress(boolean pExtractFullNameAndAddress) {
        extractFullNameAndAddressNativeSet(getNativeContext(), pExtractFullNameAndAddress);
    }

    public boolean shouldExtractReligion() {
        return extractReligionNativeGet(getNativeContext());
    }

    public void setExtractReligion(boolean pExtractReligion) {
        extractReligionNativeSet(getNativeContext(), pExtractReligion);
    }

    public boolean shouldExtractSex() {
        return extractSexNativeGet(getNativeContext());
    }

    public void setExtractSex(boolean pExtractSex) {
        extractSexNativeSet(getNativeContext(), pExtractSex);
    }


    /**
     * Glare, image and DPI options below follow the same pattern as the extraction flags,
     * implementing the option interfaces by delegating directly to native accessors.
     */
    @Override
    public boolean shouldDetectGlare() {
        return detectGlareNativeGet(getNativeContext());
    }

    @Override
    public void setDetectGlare(boolean detectGlare) {
        detectGlareNativeSet(getNativeContext(), detectGlare);
    }

    @Override
    public boolean shouldReturnFaceImage() {
        return returnFaceImageNativeGet(getNativeContext());
    }

    @Override
    public void setReturnFaceImage(boolean returnFaceImage) {
        returnFaceImageNativeSet(getNativeContext(), returnFaceImage);
    }

    @Override
    public boolean shouldEncodeFaceImage() {
        return encodeFaceImageNativeGet(getNativeContext());
    }

    @Override
    public void setEncodeFaceImage(boolean encodeFaceImage) {
        encodeFaceImageNativeSet(getNativeContext(), encodeFaceImage);
    }

    @Override
    public boolean shouldReturnFullDocumentImage() {
        return returnFullDocumentImageNativeGet(getNativeContext());
    }

    @Override
    public void setReturnFullDocumentImage(boolean returnFullDocumentImage) {
        returnFullDocumentImageNativeSet(getNativeContext(), returnFullDocumentImage);
    }

    @Override
    public boolean shouldEncodeFullDocumentImage() {
        return encodeFullDocumentImageNativeGet(getNativeContext());
    }

    @Override
    public void setEncodeFullDocumentImage(boolean encodeFullDocumentImage) {
        encodeFullDocumentImageNativeSet(getNativeContext(), encodeFullDocumentImage);
    }

    @Override
    public int getFaceImageDpi() {
        return faceImageDpiNativeGet(getNativeContext());
    }

    @Override
    public void setFaceImageDpi(int faceImageDpi) {
        // Validation runs before the native setter, so the native DPI is written only after
        // checkDpiRange returns normally for this value.
        DpiOptionsUtils.checkDpiRange(faceImageDpi);
        faceImageDpiNativeSet(getNativeContext(), faceImageDpi);
    }

    @Override
    public int getFullDocumentImageDpi() {
        return fullDocumentImageDpiNativeGet(getNativeContext());
    }

    @Override
    public void setFullDocumentImageDpi(int fullDocumentImageDpi) {
        // Same ordering as the face DPI setter: the range check must precede the native write.
        DpiOptionsUtils.checkDpiRange(fullDocumentImageDpi);
        fullDocumentImageDpiNativeSet(getNativeContext(), fullDocumentImageDpi);
    }

    @Override
    public ImageExtensionFactors getFullDocumentImageExtensionFactors() {
        // The native side returns the factors as a flat float array; createFromArray rebuilds the
        // object, so its expected layout must match what serializeToArray produces in the setter.
        float[] extensionFactorsArray = fullDocumentImageExtensionFactorsNativeGet(getNativeContext());
        return ImageExtensionFactors.createFromArray(extensionFactorsArray);
    }

    @Override
    public void setFullDocumentImageExtensionFactors(ImageExtensionFactors imageExtensionFactors) {
        // serializeToArray is called on the argument before any native code runs, so passing null
        // throws NullPointerException and leaves the native factors unchanged.
        fullDocumentImageExtensionFactorsNativeSet(getNativeContext(), imageExtensionFactors.serializeToArray());
    }

    
    /*
     * MalaysiaMyPrFrontRecognizer native implementation
     */
    private static native long nativeConstruct();

    /**
     * The native entry points are static and take the handle explicitly; every Java wrapper
     * supplies getNativeContext() rather than the native code reading it from the object.
     */
    private static native long nativeCopy(long nativeContext);

    private static native void nativeDeserialize(long nativeContext, byte[] data);

    private static native void nativeDestruct(long nativeContext);

    private static native byte[] nativeSerialize(long nativeContext);

	private static native boolean extractFullNameAndAddressNativeGet(long nativeContext);
    private static native void extractFullNameAndAddressNativeSet(long nativeContext, boolean extractFullNameAndAddress);

    private static native boolean extractReligionNativeGet(long nativeContext);
    private static native void extractReligionNativeSet(long nativeContext, boolean extractReligion);

    private static native boolean extractSexNativeGet(long nativeContext);
    private static native void extractSexNativeSet(long nativeContext, boolean extractSex);


    private static native boolean detectGlareNativeGet(long nativeContext);
    private static native void detectGlareNativeSet(long nativeContext, boolean detectGlare);


    private static native boolean returnFaceImageNativeGet(long nativeContext);
    private static native void returnFaceImageNativeSet(long nativeContext, boolean returnFaceImage);

    private static native boolean encodeFaceImageNativeGet(long nativeContext);
    private static native void encodeFaceImageNativeSet(long nativeContext, boolean encodeFaceImage);

    private static native int faceImageDpiNativeGet(long nativeContext);
    private static native void faceImageDpiNativeSet(long nativeContext, int faceImageDpi);


    private static native boolean returnFullDocumentImageNativeGet(long nativeContext);
    private static native void returnFullDocumentImageNativeSet(long nativeContext, boolean returnFullDocImage);

    private static native boolean encodeFullDocumentImageNativeGet(long nativeContext);
    private static native void encodeFullDocumentImageNativeSet(long nativeContext, boolean encodeFullDocImage);


    private static native int fullDocumentImageDpiNativeGet(long nativeContext);
    private static native void fullDocumentImageDpiNativeSet(long nativeContext, int fullDocumentImageDpi);

    private static native float[] fullDocumentImageExtensionFactorsNativeGet(long nativeContext);
    private static native void fullDocumentImageExtensionFactorsNativeSet(long nativeContext, float[] factors);


    /**
     * Takes this recognizer's handle and the other recognizer's result handle, copying that result
     * into this recognizer's native result.
     */
    private static native void nativeConsumeResult(long nativeContext, long recognizerResultNativeContext);


    /*
     * Result
     */

    public static final class Result extends Recognizer.Result implements FaceImageResult, EncodedFaceImageResult, FullDocumentImageResult, EncodedFullDocumentImageResult {

        /**
         * Wraps an existing native result handle; it does not allocate one itself.
         */
        protected Result(long nativeContext) {
            super(nativeContext);
        }

        @Override
        protected final void destruct(long nativeContext) {
            // Frees the native result behind the handle.
            nativeDestruct(nativeContext);
        }

        @Override
        public Result clone() {
            // Builds a new Result around a native copy of this result's state, giving the clone
            // its own handle.
            return new Result(nativeCopy(getNativeContext()));
        }

        @Override
        protected final byte[] serialize() {
            return nativeSerialize(getNativeContext());
        }

        @Override
        protected final void deserialize(byte[] byteArray) {
            nativeDeserialize(getNativeContext(), byteArray);
        }

        @Override
        public byte[] getEncodedFaceImage() {
            // Encoded images come back as byte arrays produced natively, separate from the decoded
            // Image returned by getFaceImage.
            return encodedFaceImageNativeGet(getNativeContext());
        }

        @Override
        public Image getFaceImage() {
            // A zero native handle means there is no face image and becomes null, so callers must
            // null-check; otherwise ImageBuilder wraps the handle and receives this Result as an
            // argument.
            long nativeImage = faceImageNativeGet(getNativeContext());
            if (nativeImage != 0) {
                return ImageBuilder.buildImageFromNativeContext(nativeImage, true, this);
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
            // Same zero-to-null mapping as getFaceImage, applied to the full document image
            // handle.
            long nativeImage = fullDocumentImageNativeGet(getNativeContext());
            if (nativeImage != 0) {
                return ImageBuilder.buildImageFromNativeContext(nativeImage, true, this);
            } else {
                return null;
            }
        }
        
        /**
         * Every text field below is read fresh from native memory on each call; nothing is stored
         * or defaulted on the Java side.
         */
        public String getFullName() {
            return fullNameNativeGet(getNativeContext());
        }

        public String getNric() {
            return nricNativeGet(getNativeContext());
        }

        public String getSex() {
            return sexNativeGet(getNativeContext());
        }

        public Date getBirthDate() {
            // The Date object is constructed on the native side and returned as is.
            return birthDateNativeGet(getNativeContext());
        }

        public String getZipcode() {
            return zipcodeNativeGet(getNativeContext());
        }

        public String getStreet() {
            return streetNativeGet(getNativeContext());
        }

        public String getCity() {
            return cityNativeGet(getNativeContext());
        }

        public String getFullAddress() {
            return fullAddressNativeGet(getNativeContext());
        }

        public String getOwnerState() {
            return ownerStateNativeGet(getNativeContext());
        }

        public String getReligion() {
            return religionNativeGet(getNativeContext());
        }

        public String getCountryCode() {
            return countryCodeNativeGet(getNativeContext());
        }

        @Override
        public String toString() {
            // Returns a fixed label rather than any extracted field values.
            return "Malaysia My Pr Front Recognizer";
        }


        /**
         * Used by the Parcel creator to allocate a blank native result that readFromParcel then
         * fills.
         */
        private static native long nativeConstruct();
        private static native long nativeCopy(long nativeContext);
        private static native void nativeDeserialize(long nativeContext, byte[] data);
        private static native void nativeDestruct(long nativeContext);
        private static native byte[] nativeSerialize(long nativeContext);

		private static native Date birthDateNativeGet(long nativeContext);
        private static native byte[] encodedFaceImageNativeGet(long nativeContext);
        private static native long faceImageNativeGet(long nativeContext);
        private static native byte[] encodedFullDocumentImageNativeGet(long nativeContext);
        private static native long fullDocumentImageNativeGet(long nativeContext);
        
        private static native String cityNativeGet(long nativeContext);
        private static native String countryCodeNativeGet(long nativeContext);
        private static native String fullAddressNativeGet(long nativeContext);
        private static native String fullNameNativeGet(long nativeContext);
        private static native String nricNativeGet(long nativeContext);
        private static native String ownerStateNativeGet(long nativeContext);
        private static native String religionNativeGet(long nativeContext);
        private static native String sexNativeGet(long nativeContext);
        private static native String streetNativeGet(long nativeContext);
        private static native String zipcodeNativeGet(long nativeContext);


        /*
         * Result Parcelable implementation
         */
        public static final Parcelable.Creator<Result> CREATOR = new Parcelable.Creator<Result>() {
            @Override
            public Result createFromParcel(Parcel parcel) {
                // The empty native result must exist before readFromParcel, since restoring writes
                // into that handle.
                Result result = new Result(nativeConstruct());
                result.readFromParcel(parcel);
                return result;
            }

            @Override
            public Result[] newArray(int numOfItems) {
                // Only allocates the array; its slots stay null until filled.
                return new Result[numOfItems];
            }
        };
    }


    /**
     * Swaps the argument order to reach the private constructor, whose distinct signature keeps it
     * apart from the handle-only constructor.
     */
    MalaysiaMyPrFrontRecognizer(Parcel parcel, long pNativeContext) {
        this(pNativeContext, parcel);
    }

    private MalaysiaMyPrFrontRecognizer(long pNativeContext, Parcel parcel) {
        // Same Result wiring as the handle-only constructor, with the parcel also passed to the
        // base class for restoring state.
        super(pNativeContext, new Result(nativeGetNativeResultContext(pNativeContext)), parcel);
    }

    /**
     * Creates MalaysiaMyPrFrontRecognizer from given Parcel
     */
    public static final Parcelable.Creator<MalaysiaMyPrFrontRecognizer> CREATOR = new Parcelable.Creator<MalaysiaMyPrFrontRecognizer>() {
        @Override
        public MalaysiaMyPrFrontRecognizer createFromParcel(Parcel parcel) {
            // A fresh native recognizer is allocated first, and its state is then restored from
            // the parcel through the constructor chain.
            return new MalaysiaMyPrFrontRecognizer(parcel, nativeConstruct());
        }

        @Override
        public MalaysiaMyPrFrontRecognizer[] newArray(int numOfItems) {
            return new MalaysiaMyPrFrontRecognizer[numOfItems];
        }
    };

    @Override
    public void consumeResultFrom(Entity another) {
        // Consuming from itself returns early, so the native side never copies a result onto
        // itself.
        if (this == another) {
            return;
        }
        // instanceof is false for null and for any other entity type, so both cases throw
        // IllegalArgumentException instead of reaching native code.
        if (another instanceof MalaysiaMyPrFrontRecognizer) {
            // another.getResult() supplies the source result handle, while this recognizer's
            // handle names the destination.
            nativeConsumeResult(getNativeContext(), another.getResult().getNativeContext());
        } else {
            throw new IllegalArgumentException("Parameter type has to be MalaysiaMyPrFrontRecognizer");
        }
    } 
}

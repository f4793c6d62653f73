/*
 * Configures a deprecated recognizer for the back of a Singapore identity card and exposes what it
 * extracts. Every setting and every extracted value lives in a native object reached through a
 * long handle. Each getter and setter passes that handle to a static native method, so the Java
 * object keeps no option fields of its own. Construction first creates the native recognizer, then
 * derives a result handle from it and wraps that handle in the nested Result, whose getters read
 * the address, dates, card number and images the same way. Cloning, serialization, parceling and
 * destruction all go through native calls.
 */
package com.microblink.blinkid.entities.recognizers.blinkid.singapore;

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

/**
 * The annotation marks the whole recognizer, its options and its Result as deprecated for callers.
 */
@Deprecated
public final class SingaporeIdBackRecognizer extends Recognizer<SingaporeIdBackRecognizer.Result> implements GlareDetectorOptions, FullDocumentImageOptions, FullDocumentImageDpiOptions,
        FullDocumentImageExtensionOptions, EncodeFullDocumentImagesOptions {

    /**
     * Will create new SingaporeIdBackRecognizer with default settings
     */
    public SingaporeIdBackRecognizer() {
        // Creates a fresh native recognizer and hands its handle to the private constructor, which
        // builds the matching Result.
        this(nativeConstruct());
    }

    private SingaporeIdBackRecognizer(long nativeContext) {
        // The Result is bound to a result handle derived from this recognizer's own handle, so
        // reading the Result shows what this recognizer produced.
        super(nativeContext, new Result(nativeGetNativeResultContext(nativeContext)));
    }

    /**
     * Package-private entry for the parcel CREATOR; the swapped argument order only selects the
     * private overload, since both signatures must stay distinct.
     */
    SingaporeIdBackRecognizer(Parcel in, long nativeContext) {
        this(nativeContext, in);
    }

    private SingaporeIdBackRecognizer(long nativeContext, Parcel in) {
        // Passing the parcel to the base constructor lets the base class restore the parceled
        // state into the newly built native object.
        super(nativeContext, new Result(nativeGetNativeResultContext(nativeContext)), in);
    }

    public boolean shouldExtractAddress() {
        // Reads the flag straight from native state; there is no Java-side cache, so the value is
        // always the native object's current one.
        return extractAddressNativeGet(getNativeContext());
    }

    /**
     * Takes effect on the native recognizer immediately; it should be set before recognition,
     * since it decides whether the address is filled in.
     */
    public void setExtractAddress(boolean extractAddress) {
        extractAddressNativeSet(getNativeContext(), extractAddress);
    }

    public boolean shouldExtractAddressChangeDate() {
        return extractAddressChangeDateNativeGet(getNativeContext());
    }

    public void setExtractAddressChangeDate(boolean value) {
        extractAddressChangeDateNativeSet(getNativeContext(), value);
    }

    public boolean shouldExtractBloodGroup() {
        return extractBloodGroupNativeGet(getNativeContext());
    }

    public void setExtractBloodGroup(boolean value) {
        extractBloodGroupNativeSet(getNativeContext(), value);
    }

    public boolean shouldExtractDateOfIssue() {
        return extractDateOfIssueNativeGet(getNativeContext());
    }

    public void setExtractDateOfIssue(boolean value) {
        extractDateOfIssueNativeSet(getNativeContext(), value);
    }

    @Override
    public void consumeResultFrom(Entity otherEntity) {
        // Consuming from itself is a no-op, which avoids copying a result onto itself.
        if (this != otherEntity) {
            if (otherEntity instanceof SingaporeIdBackRecognizer) {
                // Passes the other recognizer's result handle, not its recognizer handle, so
                // native code copies only the result data into this recognizer.
                nativeConsumeResult(getNativeContext(), otherEntity.getResult().getNativeContext());
            } else {
                // Any other entity type is rejected, because the native copy only understands
                // results of this recognizer.
                throw new IllegalArgumentException("Parameter type has to be SingaporeIdBackRecognizer");
            }
        }
    }

    @Override
    public void setDetectGlare(boolean shouldDetectGlare) {
        detectGlareNativeSet(getNativeContext(), shouldDetectGlare);
    }

    @Override
    public boolean shouldDetectGlare() {
        return detectGlareNativeGet(getNativeContext());
    }

    @Override
    public void setReturnFullDocumentImage(boolean shouldReturnFullDocumentImage) {
        returnFullDocumentImageNativeSet(getNativeContext(), shouldReturnFullDocumentImage);
    }

    @Override
    public boolean shouldReturnFullDocumentImage() {
        return returnFullDocumentImageNativeGet(getNativeContext());
    }

    @Override
    public void setEncodeFullDocumentImage(boolean shouldEncodeImage) {
        encodeFullDocumentImageNativeSet(getNativeContext(), shouldEncodeImage);
    }

    @Override
    public boolean shouldEncodeFullDocumentImage() {
        return encodeFullDocumentImageNativeGet(getNativeContext());
    }

    @Override
    public void setFullDocumentImageDpi(int dpi) {
        // Validates the value through DpiOptionsUtils before it reaches native code, so the range
        // check stays in one shared place.
        DpiOptionsUtils.checkDpiRange(dpi);
        fullDocumentImageDpiNativeSet(getNativeContext(), dpi);
    }

    @Override
    public int getFullDocumentImageDpi() {
        return fullDocumentImageDpiNativeGet(getNativeContext());
    }

    @Override
    public ImageExtensionFactors getFullDocumentImageExtensionFactors() {
        // Factors cross the native boundary as a float array and are rebuilt into an
        // ImageExtensionFactors object on each call.
        return ImageExtensionFactors.createFromArray(fullDocumentImageExtensionFactorsNativeGet(getNativeContext()));
    }

    @Override
    public void setFullDocumentImageExtensionFactors(ImageExtensionFactors factors) {
        // A null factors argument causes a NullPointerException here, before any native call is
        // made.
        fullDocumentImageExtensionFactorsNativeSet(getNativeContext(), factors.serializeToArray());
    }

    // used for internal purposes
    @Override
    protected final void destruct(long nativeContext) {
        // Uses the handle passed in rather than getNativeContext(), so the base class decides
        // which handle is released and when.
        nativeDestruct(nativeContext);
    }

    @Override
    protected final byte[] serialize() {
        // The byte array is the whole native configuration; deserialize must get bytes from this
        // same recognizer type.
        return nativeSerialize(getNativeContext());
    }

    @Override
    protected final void deserialize(byte[] data) {
        nativeDeserialize(getNativeContext(), data);
    }

    @Override
    public SingaporeIdBackRecognizer clone() {
        // nativeCopy duplicates the native settings under a new handle, so the clone gets its own
        // Result and shares no native state with this object.
        return new SingaporeIdBackRecognizer(nativeCopy(getNativeContext()));
    }

    /**
     * Every native method is static and receives the handle explicitly, so each call acts only on
     * the object that the handle names.
     */
    private static native long nativeConstruct();
    private static native void nativeDestruct(long nativeContext);

    private static native byte[] nativeSerialize(long nativeContext);
    private static native void nativeDeserialize(long nativeContext, byte[] data);

    private static native void nativeConsumeResult(long nativeContext, long nativeOtherResultContext);

    private static native long nativeCopy(long nativeContext);

    private static native boolean extractAddressNativeGet(long nativeContext);
    private static native void extractAddressNativeSet(long nativeContext, boolean extractAddress);

    private static native boolean extractAddressChangeDateNativeGet(long nativeContext);
    private static native void extractAddressChangeDateNativeSet(long nativeContext, boolean value);

    private static native boolean extractBloodGroupNativeGet(long nativeContext);
    private static native void extractBloodGroupNativeSet(long nativeContext, boolean value);

    private static native boolean extractDateOfIssueNativeGet(long nativeContext);
    private static native void extractDateOfIssueNativeSet(long nativeContext, boolean value);

    private static native void detectGlareNativeSet(long nativeContext, boolean shouldDetectGlare);
    private static native boolean detectGlareNativeGet(long nativeContext);

    private static native void returnFullDocumentImageNativeSet(long nativeContext, boolean shouldReturnFullDocumentImage);
    private static native boolean returnFullDocumentImageNativeGet(long nativeContext);

    private static native void encodeFullDocumentImageNativeSet(long nativeContext, boolean shouldEncodeDocumentImage);
    private static native boolean encodeFullDocumentImageNativeGet(long nativeContext);

    private static native int fullDocumentImageDpiNativeGet(long nativeContext);
    private static native void fullDocumentImageDpiNativeSet(long nativeContext, int dpi);

    private static native float[] fullDocumentImageExtensionFactorsNativeGet(long nativeContext);
    private static native void fullDocumentImageExtensionFactorsNativeSet(long nativeContext, float[] factors);

    /**
     * Read-only view of extracted fields; every getter asks native code through the handle that
     * the owning recognizer supplied.
     */
    public static final class Result extends Recognizer.Result implements FullDocumentImageResult, EncodedFullDocumentImageResult {
        protected Result(long nativeContext) {
            super(nativeContext);
        }

        public static final Parcelable.Creator<SingaporeIdBackRecognizer.Result> CREATOR = new Parcelable.Creator<SingaporeIdBackRecognizer.Result>() {
            @Override
            public SingaporeIdBackRecognizer.Result createFromParcel(Parcel source) {
                //this is just a stub, content of Recognizer.Result will be read with readFromParcel method
                //in Recognizer.Result.readFromParcel method
                final Result result = new Result(nativeConstruct());
                result.readFromParcel(source);
                return result;
            }

            @Override
            public SingaporeIdBackRecognizer.Result[] newArray(int size) {
                return new SingaporeIdBackRecognizer.Result[size];
            }
        };

        public String getAddress() {
            return addressNativeGet(getNativeContext());
        }

        public Date getAddressChangeDate() {
            return addressChangeDateNativeGet(getNativeContext());
        }

        @Deprecated
        public String getBloodGroup() {
            return bloodGroupNativeGet(getNativeContext());
        }

        public String getCardNumber() {
            return cardNumberNativeGet(getNativeContext());
        }

        public Date getDateOfIssue() {
            return dateOfIssueNativeGet(getNativeContext());
        }

        @Override
        public byte[] getEncodedFullDocumentImage() {
            return encodedFullDocumentImageNativeGet(getNativeContext());
        }

        @Override
        public Image getFullDocumentImage() {
            long imageNativeContext = fullDocumentImageNativeGet(getNativeContext());
            // A zero handle means no full document image exists, for example when returning it was
            // not enabled, so null is returned rather than building an Image.
            if (imageNativeContext == 0L) {
                return null;
            }
            // Wraps the native image handle in an Image, passing this Result along with the
            // handle.
            return ImageBuilder.buildImageFromNativeContext(imageNativeContext, true, this);
        }

        @Override
        public String toString() {
            // Fixed label that names the recognizer and holds none of the extracted values.
            return "Singapore Id Back Recognizer";
        }

        @Override
        public Result clone() {
            // Copies the native result into an independent handle, so the clone keeps its values
            // after the original is destroyed.
            return new SingaporeIdBackRecognizer.Result(nativeCopy(getNativeContext()));
        }

        private static native long nativeConstruct();
        private static native void nativeDestruct(long nativeContext);

        private static native byte[] nativeSerialize(long nativeContext);
        private static native void nativeDeserialize(long nativeContext, byte[] data);

        private static native long nativeCopy(long nativeContext);

        private static native String addressNativeGet(long nativeContext);
        private static native Date addressChangeDateNativeGet(long nativeContext);
        private static native String bloodGroupNativeGet(long nativeContext);
        private static native String cardNumberNativeGet(long nativeContext);
        private static native Date dateOfIssueNativeGet(long nativeContext);
        private static native long fullDocumentImageNativeGet(long nativeContext);
        private static native byte[] encodedFullDocumentImageNativeGet(long nativeContext);

        @Override
        protected final byte[] serialize() {
            return nativeSerialize(getNativeContext());
        }

        @Override
        protected final void deserialize(byte[] data) {
            nativeDeserialize(getNativeContext(), data);
        }

        // used for internal purposes
        @Override
        protected final void destruct(long nativeContext) {
            // As in the recognizer, the base class supplies the handle to release.
            nativeDestruct(nativeContext);
        }
    }

    static {
        // Runs when the class is initialized, so the native library is loaded before any native
        // method of this class or of Result can be called.
        NativeLibraryLoader.loadLibrary();
    }

    @SuppressWarnings("hiding")
    public static final Parcelable.Creator<SingaporeIdBackRecognizer> CREATOR = new Parcelable.Creator<SingaporeIdBackRecognizer>() {
        @Override
        public SingaporeIdBackRecognizer createFromParcel(Parcel source) {
            //this is just a stub, contents of recognizer will be read with readFromParcel method in
            // Recognizer.readFromParcel method
            return new SingaporeIdBackRecognizer(source, SingaporeIdBackRecognizer.nativeConstruct());
        }

        @Override
        public SingaporeIdBackRecognizer[] newArray(int size) {
            // Only allocates an array of nulls; no native objects are created.
            return new SingaporeIdBackRecognizer[size];
        }
    };
}

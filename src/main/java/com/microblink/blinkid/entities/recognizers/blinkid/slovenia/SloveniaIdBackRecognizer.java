/*
 * Wraps a native recognizer for the back side of a Slovenian ID card, exposing its settings and
 * results through static native methods that each take the long handle of a native object. The
 * outer class holds options: which fields to extract, glare detection, returning and encoding the
 * full document image, its DPI, and its extension factors. Its nested Result wraps a handle to the
 * native result, taken from the recognizer's handle when the recognizer is constructed. Both types
 * can be rebuilt from a Parcel by first constructing a fresh native object and then restoring
 * state into it. clone copies the native object and destruct releases a given handle.
 */
package com.microblink.blinkid.entities.recognizers.blinkid.slovenia;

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
import com.microblink.blinkid.results.date.Date;
import com.microblink.blinkid.secured.NativeLibraryLoader;

/**
 * A recognizer that performs scanning on the back side of the Slovenia ID card.
 */
@Deprecated
public final class SloveniaIdBackRecognizer extends Recognizer<SloveniaIdBackRecognizer.Result> implements
        GlareDetectorOptions, FullDocumentImageOptions, FullDocumentImageDpiOptions, FullDocumentImageExtensionOptions, EncodeFullDocumentImagesOptions {

    /**
     * Result has no Java fields of its own. Each getter hands the stored handle to a native
     * getter, so every value is read from the native result at call time.
     */
    public static final class Result extends com.microblink.blinkid.entities.recognizers.Recognizer.Result implements FullDocumentImageResult, EncodedFullDocumentImageResult {

        protected Result(long nativeContext) {
            super(nativeContext);
        }

        /**
         * Gets the scanned address.
         *
         * @return the address
         */
        public String getAddress() {
            return addressNativeGet(getNativeContext());
        }

        /**
         * Gets the scanned administrative unit.
         *
         * @return administrative unit
         */
        public String getAdministrativeUnit() {
            return administrativeUnitNativeGet(getNativeContext());
        }

        /**
         * Gets the scanned Date of Issue.
         *
         * @return document's date of issue
         */
        public Date getDateOfIssue() {
            return dateOfIssueNativeGet(getNativeContext());
        }

        @Override
        public String toString() {
            // Returns a fixed label rather than any scanned values.
            return "Slovenia Id Back Recognizer";
        }

        /**
         * Gets the MRZ scanning result.
         *
         * @return MRZ scanning result.
         */
        public MrzResult getMrzResult() {
            long nativeContext = mrzResultNativeGet(getNativeContext());
            // A zero handle is treated as invalid. Unlike getFullDocumentImage, which returns null
            // in that case, this getter throws a RuntimeException, so callers cannot null-check
            // their way around it.
            if (nativeContext == 0) {
                throw new RuntimeException("Invalid native context for mrzResult");
            }
            return new MrzResult(nativeContext, this);
        }

        @Override
        public Image getFullDocumentImage() {
            long nativeContext = fullDocumentImageNativeGet(getNativeContext());
            // Zero means there is no image, and the method then returns null, so callers must
            // check before using the result.
            if (nativeContext != 0) {
                return ImageBuilder.buildImageFromNativeContext(nativeContext, true, this);
            } else {
                return null;
            }
        }

        @Override
        public byte[] getEncodedFullDocumentImage() {
            return encodedFullDocumentImageNativeGet(getNativeContext());
        }

        public static final Parcelable.Creator<Result> CREATOR = new Parcelable.Creator<Result>() {
            @Override
            public Result createFromParcel(Parcel source) {
                // A fresh native result is constructed before reading, so the parcel's state has a
                // native object to be restored into.
                Result result = new Result(nativeConstruct());
                result.readFromParcel(source);
                return result;
            }

            @Override
            public Result[] newArray(int size) {
                return new Result[size];
            }
        };

        @Override
        public Result clone() {
            // Asks the native side to copy this result and wraps the handle it returns, so the
            // clone holds a different handle from this instance.
            return new Result(nativeCopy(getNativeContext()));
        }

        @Override
        protected final byte[] serialize() {
            // Packs the native result's state into a byte array. deserialize below writes such an
            // array back into the existing handle rather than creating a new one.
            return nativeSerialize(getNativeContext());
        }

        @Override
        protected final void deserialize(byte[] bytes) {
            nativeDeserialize(getNativeContext(), bytes);
        }

        @Override
        protected final void destruct(long nativeContext) {
            // Releases the handle passed in, which is not necessarily read back through
            // getNativeContext.
            nativeDestruct(nativeContext);
        }

        private static native byte[] encodedFullDocumentImageNativeGet(long context);

        private static native long fullDocumentImageNativeGet(long context);

        private static native Date dateOfIssueNativeGet(long context);

        private static native String administrativeUnitNativeGet(long context);

        private static native String addressNativeGet(long context);

        private static native long mrzResultNativeGet(long context);

        private static native long nativeCopy(long nativeContext);

        private static native byte[] nativeSerialize(long nativeContext);

        private static native void nativeDeserialize(long nativeContext, byte[] state);

        private static native void nativeDestruct(long nativeContext);

        private static native long nativeConstruct();
    }

    /**
     * Creates a new recognizer with default settings.
     */
    public SloveniaIdBackRecognizer() {
        // nativeConstruct creates a native recognizer with default settings, and the private
        // constructor then attaches a Result bound to it.
        this(nativeConstruct());
    }

    /**
     * Its argument order is the reverse of the private (long, Parcel) constructor, which lets both
     * signatures coexist. This one only forwards to it.
     */
    SloveniaIdBackRecognizer(Parcel in, long context) {
        this(context, in);
    }

    @Override
    protected final byte[] serialize() {
        return nativeSerialize(getNativeContext());
    }

    @Override
    protected final void deserialize(byte[] bytes) {
        nativeDeserialize(getNativeContext(), bytes);
    }

    private SloveniaIdBackRecognizer(long context, Parcel in) {
        // The Result is built from the result handle derived from this recognizer's context, and
        // the parcel is then handed to the superclass together with both.
        super(context, new Result(Entity.nativeGetNativeResultContext(context)), in);
    }

    private SloveniaIdBackRecognizer(long context) {
        super(context, new Result(Entity.nativeGetNativeResultContext(context)));
    }

    @Override
    public SloveniaIdBackRecognizer clone() {
        // Copies the native recognizer and runs the copy's handle through the private constructor,
        // so the clone gets its own Result bound to the copied native object.
        return new SloveniaIdBackRecognizer(nativeCopy(getNativeContext()));
    }

    @Override
    public void consumeResultFrom(Entity otherEntity) {
        // Consuming from itself is a no-op, which avoids passing the same native object as both
        // source and target.
        if (this == otherEntity) {
            return;
        }
        // Any other type, including null (for which instanceof is false), raises
        // IllegalArgumentException.
        if (!(otherEntity instanceof SloveniaIdBackRecognizer)) {
            throw new IllegalArgumentException("Parameter type has to be SloveniaIdBackRecognizer");
        }

        // Passes the other recognizer's result handle, not its recognizer handle, into this
        // recognizer's native context.
        nativeConsumeResult(getNativeContext(), otherEntity.getResult().getNativeContext());
    }

    @Override
    protected final void destruct(long nativeContext) {
        nativeDestruct(nativeContext);
    }

    /**
     * Sets whether recognizer should scan the back of the document for the administrative unit.
     *
     * @param extract true if administrative unit should be extracted
     */
    public void setExtractAdministrativeUnit(boolean extract) {
        // Each extraction flag lives only in the native settings. The matching should-method reads
        // it back from there, so no Java copy can drift out of sync.
        extractAdministrativeUnitNativeSet(getNativeContext(), extract);
    }

    /**
     * Gets whether recognizer should scan the back of the document for the administrative unit.
     *
     * @return whether it should scan for administrative unit
     */
    public boolean shouldExtractAdministrativeUnit() {
        return extractAdministrativeUnitNativeGet(getNativeContext());
    }

    /**
     * Sets whether recognizer should scan the back of the document for the address.
     *
     * @param extract true if address should be extracted
     */
    public void setExtractAddress(boolean extract) {
        extractAddressNativeSet(getNativeContext(), extract);
    }

    /**
     * Gets whether recognizer should scan the back of the document for the address.
     *
     * @return whether it should scan for address
     */
    public boolean shouldExtractAddress() {
        return extractAddressNativeGet(getNativeContext());
    }

    /**
     * Sets whether recognizer should scan the back of the document for the date of issue.
     *
     * @param extract true if date of issue should be extracted
     */
    public void setExtractDateOfIssue(boolean extract) {
        extractDateOfIssueNativeSet(getNativeContext(), extract);
    }

    /**
     * Gets whether recognizer should scan the back of the document for the date of issue.
     *
     * @return whether it should scan for date of issue
     */
    public boolean shouldExtractDateOfIssue() {
        return extractDateOfIssueNativeGet(getNativeContext());
    }

    private static native void extractAdministrativeUnitNativeSet(long context, boolean extractAdministrativeUnit);

    private static native boolean extractAdministrativeUnitNativeGet(long context);

    private static native void extractAddressNativeSet(long context, boolean extractAddress);

    private static native boolean extractAddressNativeGet(long context);

    private static native void extractDateOfIssueNativeSet(long context, boolean extractDateOfIssue);

    private static native boolean extractDateOfIssueNativeGet(long context);

    /**
     * Sets whether to detect glare.
     *
     * @param detectGlare true if glare should be detected, false otherwise
     */
    @Override
    public void setDetectGlare(boolean detectGlare) {
        // Glare detection, like the image options below, is stored and read purely through the
        // native context.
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
    public void setEncodeFullDocumentImage(boolean encodeFullDocumentImage) {
        encodeFullDocumentImageNativeSet(getNativeContext(), encodeFullDocumentImage);
    }

    @Override
    public boolean shouldEncodeFullDocumentImage() {
        return encodeFullDocumentImageNativeGet(getNativeContext());
    }

    @Override
    public int getFullDocumentImageDpi() {
        return fullDocumentImageDpiNativeGet(getNativeContext());
    }

    @Override
    public void setFullDocumentImageDpi(int fullDocumentImageDpi) {
        // The range check runs before the native call, so any value it rejects never reaches the
        // native settings.
        DpiOptionsUtils.checkDpiRange(fullDocumentImageDpi);
        fullDocumentImageDpiNativeSet(getNativeContext(), fullDocumentImageDpi);
    }

    @Override
    public void setFullDocumentImageExtensionFactors(ImageExtensionFactors factors) {
        // The factors are flattened to a float array for the native side. A null argument throws
        // NullPointerException when serializeToArray is called on it.
        fullDocumentImageExtensionFactorsNativeSet(getNativeContext(), factors.serializeToArray());
    }

    @Override
    public ImageExtensionFactors getFullDocumentImageExtensionFactors() {
        // Rebuilds an ImageExtensionFactors from the native float array on every call.
        return ImageExtensionFactors.createFromArray(fullDocumentImageExtensionFactorsNativeGet(getNativeContext()));
    }

    public static final Parcelable.Creator<SloveniaIdBackRecognizer> CREATOR = new Parcelable.Creator<SloveniaIdBackRecognizer>() {
        @Override
        public SloveniaIdBackRecognizer createFromParcel(Parcel source) {
            // The native recognizer is constructed before the Parcel is read, so the restored
            // state is applied to a live native object.
            return new SloveniaIdBackRecognizer(source, nativeConstruct());
        }

        @Override
        public SloveniaIdBackRecognizer[] newArray(int size) {
            return new SloveniaIdBackRecognizer[size];
        }
    };

    private static native float[] fullDocumentImageExtensionFactorsNativeGet(long context);

    private static native void fullDocumentImageExtensionFactorsNativeSet(long context, float[] fullDocumentImageExtensionFactors);

    private static native int fullDocumentImageDpiNativeGet(long context);

    private static native void fullDocumentImageDpiNativeSet(long context, int fullDocumentImageDpi);

    private static native boolean encodeFullDocumentImageNativeGet(long context);

    private static native void encodeFullDocumentImageNativeSet(long context, boolean encodeFullDocumentImage);

    private static native boolean returnFullDocumentImageNativeGet(long context);

    private static native void returnFullDocumentImageNativeSet(long context, boolean returnFullDocumentImage);

    private static native boolean detectGlareNativeGet(long context);

    private static native void detectGlareNativeSet(long context, boolean detectGlare);

    private static native long nativeConstruct();

    private static native long nativeCopy(long nativeContext);

    private static native void nativeDestruct(long nativeContext);

    private static native void nativeConsumeResult(long nativeContext, long resultNativeContext);

    private static native byte[] nativeSerialize(long nativeContext);

    private static native void nativeDeserialize(long nativeContext, byte[] state);

    static {
        // Loads the native library when this class is initialized, ahead of the outer class's
        // native calls.
        NativeLibraryLoader.loadLibrary();
    }
}

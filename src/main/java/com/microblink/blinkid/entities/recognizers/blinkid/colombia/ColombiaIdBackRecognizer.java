/*
 * Configures and reads a document recognizer whose settings and results live in a native object
 * referenced by a long context, with every getter and setter forwarding that context to a static
 * native method. The static initializer loads the native library before any native method is
 * called. Each constructor hands the superclass both the recognizer context and a Result built
 * from the result context derived from it, so the Result reads whatever this recognizer's native
 * object holds. For Parcel restore, CREATOR first allocates a fresh native object and then passes
 * the Parcel on to the superclass. The nested Result exposes the extracted text fields,
 * fingerprint bytes, birth date and full document images read from native memory.
 */
package com.microblink.blinkid.entities.recognizers.blinkid.colombia;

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

@Deprecated
public final class ColombiaIdBackRecognizer extends
        Recognizer<ColombiaIdBackRecognizer.Result> implements
        GlareDetectorOptions,
        FullDocumentImageOptions,
        FullDocumentImageDpiOptions,
        FullDocumentImageExtensionOptions,
        EncodeFullDocumentImagesOptions {

    static {
        // Runs once when the class is initialized, so the native methods declared below are linked
        // before any constructor or static call reaches them.
        NativeLibraryLoader.loadLibrary();
    }

    /**
     * Creates a new instance of the recognizer
     */
    public ColombiaIdBackRecognizer() {
        // nativeConstruct allocates a new native recognizer with its own settings and returns its
        // context.
        this(nativeConstruct());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public ColombiaIdBackRecognizer clone() {
        // The clone is built around the context returned by nativeCopy instead of reusing this
        // recognizer's context, so its settings can be changed separately.
        return new ColombiaIdBackRecognizer(nativeCopy(getNativeContext()));
    }

    /**
     * Determines if scan "uncertain" can be done.
     *
     * @return scan uncertain
     */
    public boolean isScanUncertain() {
        return scanUncertainNativeGet(getNativeContext());
    }

    /**
     * Enables or disables scanning uncertain fields.
     *
     * @param scanUncertain enables scan uncertain
     */
    public void setScanUncertain(boolean scanUncertain) {
        // No Java field caches this flag; the value is written into native settings, and
        // isScanUncertain reads it back from there.
        scanUncertainNativeSet(getNativeContext(), scanUncertain);
    }

    private static native boolean scanUncertainNativeGet(long nativeContext);

    private static native void scanUncertainNativeSet(long nativeContext, boolean scanUncertain);

    /**
     * Determines if null quiet zone is allowed.
     *
     * @return null quiet zone allowed
     */
    public boolean isNullQuietZoneAllowed() {
        return nullQuietZoneAllowedNativeGet(getNativeContext());
    }

    /**
     * Enables or disables allowing a null quiet zone.
     *
     * @param nullQuietZoneAllowed enables null quiet zone allowed
     */
    public void setNullQuietZoneAllowed(boolean nullQuietZoneAllowed) {
        nullQuietZoneAllowedNativeSet(getNativeContext(), nullQuietZoneAllowed);
    }

    private static native boolean nullQuietZoneAllowedNativeGet(long nativeContext);

    private static native void nullQuietZoneAllowedNativeSet(long nativeContext, boolean nullQuietZoneAllowed);

    /**
     * {@inheritDoc}
     */
    @Override
    public void consumeResultFrom(Entity entity) {
        // Consuming from itself does nothing, which avoids passing the same native context as both
        // source and target.
        if (this == entity) {
            return;
        }

        // Any other entity type is rejected before its result context is touched.
        if (!(entity instanceof ColombiaIdBackRecognizer)) {
            throw new IllegalArgumentException("Parameter type has to be ColombiaIdBackRecognizer");
        }

        // The other recognizer's native result context is passed in, and its result is consumed
        // into this recognizer's native object.
        nativeConsumeResult(getNativeContext(), entity.getResult().getNativeContext());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean shouldDetectGlare() {
        return detectGlareNativeGet(getNativeContext());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setDetectGlare(boolean detectGlare) {
        detectGlareNativeSet(getNativeContext(), detectGlare);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean shouldReturnFullDocumentImage() {
        return returnFullDocumentImageNativeGet(getNativeContext());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setReturnFullDocumentImage(boolean returnFullDocumentImage) {
        returnFullDocumentImageNativeSet(getNativeContext(), returnFullDocumentImage);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean shouldEncodeFullDocumentImage() {
        return encodeFullDocumentImageNativeGet(getNativeContext());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setEncodeFullDocumentImage(boolean shouldEncodeFullDocumentImage) {
        encodeFullDocumentImageNativeSet(getNativeContext(), shouldEncodeFullDocumentImage);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int getFullDocumentImageDpi() {
        return fullDocumentImageDpiNativeGet(getNativeContext());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setFullDocumentImageDpi(int fullDocumentImageDpi) {
        // The value is checked by checkDpiRange before it reaches native code.
        DpiOptionsUtils.checkDpiRange(fullDocumentImageDpi);
        fullDocumentImageDpiNativeSet(getNativeContext(), fullDocumentImageDpi);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public ImageExtensionFactors getFullDocumentImageExtensionFactors() {
        // The factors come back from native code as a float array and are rebuilt into a new
        // object on each call; this method keeps no reference, so edits to it only take effect if
        // passed back to setFullDocumentImageExtensionFactors.
        return ImageExtensionFactors.createFromArray(fullDocumentImageExtensionFactorsNativeGet(getNativeContext()));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setFullDocumentImageExtensionFactors(ImageExtensionFactors fullDocumentImageExtensionFactors) {
        // The factors are flattened with serializeToArray before the native write, so passing null
        // throws a NullPointerException here.
        fullDocumentImageExtensionFactorsNativeSet(getNativeContext(), fullDocumentImageExtensionFactors.serializeToArray());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected final void destruct(long nativeContext) {
        // Releases the native recognizer named by the given context, which is passed in rather
        // than read from getNativeContext.
        nativeDestruct(nativeContext);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected final byte[] serialize() {
        // The recognizer's native settings are returned as a byte array.
        return nativeSerialize(getNativeContext());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected final void deserialize(byte[] data) {
        // The bytes are written into the existing native object, which is why the Parcel path in
        // CREATOR allocates one with nativeConstruct first.
        nativeDeserialize(getNativeContext(), data);
    }

    private static native long nativeConstruct();
    private static native void nativeDestruct(long nativeContext);
    private static native void nativeConsumeResult(long nativeContext, long resultNativeContext);

    private static native long nativeCopy(long nativeContext);

    private static native void nativeDeserialize(long nativeContext, byte[] data);

    private static native byte[] nativeSerialize(long nativeContext);

    private static native boolean detectGlareNativeGet(long nativeContext);

    private static native void detectGlareNativeSet(long nativeContext, boolean value);

    private static native boolean returnFullDocumentImageNativeGet(long nativeContext);

    private static native void returnFullDocumentImageNativeSet(long nativeContext, boolean value);

    private static native boolean encodeFullDocumentImageNativeGet(long nativeContext);

    private static native void encodeFullDocumentImageNativeSet(long nativeContext, boolean value);

    private static native int fullDocumentImageDpiNativeGet(long nativeContext);

    private static native void fullDocumentImageDpiNativeSet(long nativeContext, int value);

    private static native float[] fullDocumentImageExtensionFactorsNativeGet(long nativeContext);

    private static native void fullDocumentImageExtensionFactorsNativeSet(long nativeContext, float[] factors);



    /**
     * Takes an already allocated native context and forwards to the private constructor with the
     * arguments in the other order.
     */
    ColombiaIdBackRecognizer(Parcel in, long nativeContext) {
        this(nativeContext, in);
    }
    private ColombiaIdBackRecognizer(long nativeContext) {
        // The Result wraps the result context derived from this recognizer's context, so both
        // objects refer to the same native state.
        super(nativeContext, new Result(Entity.nativeGetNativeResultContext(nativeContext)));
    }
    private ColombiaIdBackRecognizer(long nativeContext, Parcel in) {
        // Same pairing as the plain constructor, with the Parcel also handed to the superclass.
        super(nativeContext, new Result(Entity.nativeGetNativeResultContext(nativeContext)), in);
    }

    public static final Parcelable.Creator<ColombiaIdBackRecognizer> CREATOR = new Parcelable.Creator<ColombiaIdBackRecognizer>() {
        @Override
        public ColombiaIdBackRecognizer createFromParcel(Parcel in) {
            // A fresh native recognizer is allocated before the parcel data is applied to it.
            return new ColombiaIdBackRecognizer(in, nativeConstruct());
        }

        @Override
        public ColombiaIdBackRecognizer[] newArray(int size) {
            // Follows the Parcelable contract, returning an array whose slots are all null.
            return new ColombiaIdBackRecognizer[size];
        }
    };

    /**
     * Holds only a native result context; each getter calls native code on every use, so values
     * reflect the native result at that moment.
     */
    public static final class Result extends Recognizer.Result implements FullDocumentImageResult, EncodedFullDocumentImageResult {

        private static native String firstNameNativeGet(long nativeContext);

        private static native String lastNameNativeGet(long nativeContext);

        private static native String sexNativeGet(long nativeContext);

        private static native String bloodGroupNativeGet(long nativeContext);

        private static native String documentNumberNativeGet(long nativeContext);

        private static native byte[] fingerprintNativeGet(long nativeContext);

        /**
         * Get the date of birth
         * @return the {@link Date} representing date of birth
         */
        public Date getBirthDate() {
            // The Date object is produced by the native call and returned as is.
            return birthDateNativeGet(getNativeContext());
        }

        private static native long fullDocumentImageNativeGet(long nativeContext);

        private static native byte[] encodedFullDocumentImageNativeGet(long nativeContext);

        private static native Date birthDateNativeGet(long nativeContext);

        @Override
        protected final void destruct(long nativeContext) {
            nativeDestruct(nativeContext);
        }
        @Override
        protected final byte[] serialize() {
            return nativeSerialize(getNativeContext());
        }

        @Override
        protected final void deserialize(byte[] data) {
            nativeDeserialize(getNativeContext(), data);
        }

        private static native long nativeConstruct();
        private static native void nativeDestruct(long nativeContext);

        private static native long nativeCopy(long nativeContext);

        private static native void nativeDeserialize(long nativeContext, byte[] data);

        private static native byte[] nativeSerialize(long nativeContext);

        /**
         * {@inheritDoc}
         */
        @Override
        public Image getFullDocumentImage() {
            // A returned context of 0 means there is no image, and null is returned instead of
            // building one.
            long nativeImage = fullDocumentImageNativeGet(getNativeContext());
            if (nativeImage != 0) {
                // The Image is built from the native image context, and this result is passed
                // along with it.
                return ImageBuilder.buildImageFromNativeContext(nativeImage, true, this);
            }
            return null;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public byte[] getEncodedFullDocumentImage() {
            // The encoded bytes are returned exactly as the native call gives them, with no
            // Java-side processing.
            return encodedFullDocumentImageNativeGet(getNativeContext());
        }

        /**
         * The context comes from the recognizer's result context, from nativeConstruct in CREATOR,
         * or from nativeCopy in clone.
         */
        protected Result(long nativeContext) {
            super(nativeContext);
        }

        /**
         * Get the first name of the document holder, as shown on document
         * @return first name of document holder
         */
        public String getFirstName() {
            return firstNameNativeGet(getNativeContext());
        }

        /**
         * Get the last name of the document holder, as shown on document
         * @return last name of document holder
         */
        public String getLastName() {
            return lastNameNativeGet(getNativeContext());
        }

        /**
         * Get the sex of the document holder, as shown on document
         * @return sex of document holder
         */
        public String getSex() {
            return sexNativeGet(getNativeContext());
        }

        /**
         * Get the document number as shown on document
         * @return document number as shown on document
         */
        public String getDocumentNumber() {
            return documentNumberNativeGet(getNativeContext());
        }

        /**
         * Get the document's fingerprint
         * @return the byte array containing the document's fingerprint
         */
        public byte[] getFingerprint() {
            // The fingerprint is returned as raw bytes from native code, with no decoding here.
            return fingerprintNativeGet(getNativeContext());
        }

        @Deprecated
        public String getBloodGroup() {
            // Still reads the native field even though the method is deprecated.
            return bloodGroupNativeGet(getNativeContext());
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public ColombiaIdBackRecognizer.Result clone() {
            // The copy gets its own context from nativeCopy, so it does not share native state
            // with this result.
            return new ColombiaIdBackRecognizer.Result(nativeCopy(getNativeContext()));
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public String toString() {
            // Returns a fixed label and includes no field values.
            return "Colombian ID back side";
        }

        public static final Parcelable.Creator<ColombiaIdBackRecognizer.Result> CREATOR = new Parcelable.Creator<ColombiaIdBackRecognizer.Result>() {
            @Override
            public ColombiaIdBackRecognizer.Result createFromParcel(Parcel in) {
                // An empty native result is allocated first, and readFromParcel is then called on
                // the wrapper that holds it.
                ColombiaIdBackRecognizer.Result result = new ColombiaIdBackRecognizer.Result(nativeConstruct());
                result.readFromParcel(in);
                return result;
            }

            @Override
            public ColombiaIdBackRecognizer.Result[] newArray(int size) {
                // Follows the Parcelable contract, returning an array whose slots are all null.
                return new ColombiaIdBackRecognizer.Result[size];
            }
        };
    }
}

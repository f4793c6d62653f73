/*
 * Holds the settings for reading the back of an old Cyprus ID card, with every option and every
 * result field kept in native memory behind a long context handle. Each getter and setter passes
 * getNativeContext() to a matching static native method, so no option value is cached in Java and
 * a read returns whatever native code currently stores. The recognizer is paired with a nested
 * Result built from the result context that nativeGetNativeResultContext returns for the
 * recognizer's own handle. New instances get their handle from nativeConstruct, copies from
 * nativeCopy and parcel restores from a fresh nativeConstruct, and destruct hands a handle to
 * nativeDestruct.
 */
package com.microblink.blinkid.entities.recognizers.blinkid.cyprus;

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
 * Old Cyprus ID back side recognizer settings.
 */
@Deprecated
public final class CyprusOldIdBackRecognizer extends Recognizer<CyprusOldIdBackRecognizer.Result> implements GlareDetectorOptions, FullDocumentImageOptions, FullDocumentImageDpiOptions, FullDocumentImageExtensionOptions, EncodeFullDocumentImagesOptions {
    // the native library has to be loaded before any native method is used
    static {
        NativeLibraryLoader.loadLibrary();
    }

    /**
     * Restores a recognizer from a Parcel by allocating a new native context first and only then
     * passing the Parcel on, so the base constructor receives it together with a live handle.
     */
    public static final Parcelable.Creator<CyprusOldIdBackRecognizer> CREATOR = new Parcelable.Creator<CyprusOldIdBackRecognizer>() {
        @Override
        public CyprusOldIdBackRecognizer createFromParcel(final Parcel in) {
            return new CyprusOldIdBackRecognizer(in, nativeConstruct());
        }

        @Override
        public CyprusOldIdBackRecognizer[] newArray(int size) {
            return new CyprusOldIdBackRecognizer[size];
        }
    };

    /**
     * Allocates a new native recognizer and returns the handle that every other native call in
     * this class takes as its first argument.
     */
    private static native long nativeConstruct();

    /**
     * The copy comes from nativeCopy, so the clone has a handle of its own and a new Result bound
     * to that handle instead of sharing this object's Result.
     */
    @Override
    public CyprusOldIdBackRecognizer clone() {
        return new CyprusOldIdBackRecognizer(nativeCopy(getNativeContext()));
    }

    private static native long nativeCopy(long nativeContext);

    /**
     * Make a copy of some other recognizer settings
     * @param nativeContext native context to clone from
     */
    private CyprusOldIdBackRecognizer(long nativeContext) {
        // The Result is built from the result context of this same handle, so its getters read
        // native data tied to this recognizer rather than to another one.
        super(nativeContext, new Result(nativeGetNativeResultContext(nativeContext)));
    }

    CyprusOldIdBackRecognizer(Parcel in, long nativeContext) {
        this(nativeContext, in);
    }

    private CyprusOldIdBackRecognizer(long nativeContext, Parcel in) {
        // Same pairing of recognizer and Result as the copy constructor, with the Parcel also
        // handed to the base constructor.
        super(nativeContext, new Result(nativeGetNativeResultContext(nativeContext)), in);
    }

    /**
     * Construct new Cyprus ID Back settings
     */
    public CyprusOldIdBackRecognizer() {
        // Uses the same private constructor as clone, so a new recognizer and a copy are set up
        // the same way and differ only in where the handle came from.
        this(nativeConstruct());
    }

    @Override
    public void consumeResultFrom(final Entity other){
        // Consuming from itself returns before any native call is made.
        if(this == other){
            return;
        }
        // A null argument also fails this instanceof test and ends in the
        // IllegalArgumentException, since the identity check above is false for null.
        if(!(other instanceof CyprusOldIdBackRecognizer)){
            throw new IllegalArgumentException("Parameter type has to be CyprusOldIdBackRecognizer");
        }

        // This side passes the recognizer's settings handle, but the other side passes its
        // Result's context, so native code gets the other recognizer's result rather than its
        // settings.
        nativeConsumeResult(getNativeContext(), other.getResult().getNativeContext());
    }

    private static native void nativeConsumeResult(long nativeContextThis, long nativeContextOther);

    @Override
    protected final byte[] serialize() {
        // Settings leave as a byte array produced in native code; deserialize below takes bytes in
        // that same form and hands them to this object's context.
        return nativeSerialize(getNativeContext());
    }

    private static native byte[] nativeSerialize(long nativeContext);

    @Override
    protected final void deserialize(byte[] data) {
        nativeDeserialize(getNativeContext(), data);
    }

    private static native void nativeDeserialize(long nativeContext, byte[] data);

    @Override
    protected final void destruct(long nativeContext) {
        nativeDestruct(nativeContext);
    }

    private static native void nativeDestruct(long nativeContext);


    @Override
    public void setDetectGlare(boolean detectGlare) {
        detectGlareNativeSet(getNativeContext(), detectGlare);
    }

    private static native void detectGlareNativeSet(long nativeContext, boolean detectGlare);

    @Override
    public boolean shouldDetectGlare() {
        return detectGlareNativeGet(getNativeContext());
    }

    private static native boolean detectGlareNativeGet(long nativeContext);


    @Override
    public void setReturnFullDocumentImage(boolean returnFullDocumentImage) {
        returnFullDocumentImageNativeSet(getNativeContext(), returnFullDocumentImage);
    }

    private static native void returnFullDocumentImageNativeSet(long nativeContext, boolean returnFullDocumentImage);

    @Override
    public boolean shouldReturnFullDocumentImage() {
        return returnFullDocumentImageNativeGet(getNativeContext());
    }

    private static native boolean returnFullDocumentImageNativeGet(long nativeContext);


    @Override
    public void setFullDocumentImageDpi(int fullDocumentImageDpi) {
        // The DPI is passed through DpiOptionsUtils.checkDpiRange before the native setter runs;
        // the getter below returns the value native code holds without any check.
        DpiOptionsUtils.checkDpiRange(fullDocumentImageDpi);
        fullDocumentImageDpiNativeSet(getNativeContext(), fullDocumentImageDpi);
    }

    private static native void fullDocumentImageDpiNativeSet(long nativeContext, int fullDocumentImageDpi);

    @Override
    public int getFullDocumentImageDpi() {
        return fullDocumentImageDpiNativeGet(getNativeContext());
    }

    private static native int fullDocumentImageDpiNativeGet(long nativeContext);


    @Override
    public void setFullDocumentImageExtensionFactors(ImageExtensionFactors fullDocumentImageExtensionFactors) {
        // The factors are flattened with serializeToArray before the native call, so a null
        // argument throws NullPointerException here and nothing reaches native settings.
        fullDocumentImageExtensionFactorsNativeSet(getNativeContext(), fullDocumentImageExtensionFactors.serializeToArray());
    }

    private static native void fullDocumentImageExtensionFactorsNativeSet(long nativeContext, float[] fullDocumentImageExtensionFactors);

    @Override
    public ImageExtensionFactors getFullDocumentImageExtensionFactors() {
        // On each call the factors are rebuilt from the float array that native code returns.
        return ImageExtensionFactors.createFromArray(fullDocumentImageExtensionFactorsNativeGet(getNativeContext()));
    }

    private static native float[] fullDocumentImageExtensionFactorsNativeGet(long nativeContext);

    @Override
    public void setEncodeFullDocumentImage(boolean encodeFullDocumentImage) {
        encodeFullDocumentImageNativeSet(getNativeContext(), encodeFullDocumentImage);
    }

    private static native void encodeFullDocumentImageNativeSet(long nativeContext, boolean encodeFullDocumentImage);

    @Override
    public boolean shouldEncodeFullDocumentImage() {
        return encodeFullDocumentImageNativeGet(getNativeContext());
    }

    private static native boolean encodeFullDocumentImageNativeGet(long nativeContext);

    /**
     * The extraction flags here and below belong to no implemented interface, so they can only be
     * reached through this class type, not through the option interfaces.
     */
    public boolean shouldExtractExpiresOn() {
        return extractExpiresOnNativeGet(getNativeContext());
    }

    private static native boolean extractExpiresOnNativeGet(long nativeContext);

    public void setExtractExpiresOn(boolean extractExpiresOn) {
        extractExpiresOnNativeSet(getNativeContext(), extractExpiresOn);
    }

    private static native void extractExpiresOnNativeSet(long nativeContext, boolean extractExpiresOn);

    public boolean shouldExtractSex() {
        return extractSexNativeGet(getNativeContext());
    }

    private static native boolean extractSexNativeGet(long nativeContext);

    public void setExtractSex(boolean extractSex) {
        extractSexNativeSet(getNativeContext(), extractSex);
    }

    private static native void extractSexNativeSet(long nativeContext, boolean extractSex);

    /**
     * CyprusOldIdBackRecognizer result
     */
    public static final class Result extends Recognizer.Result implements FullDocumentImageResult, EncodedFullDocumentImageResult {

        /**
         * Restores a Result without any recognizer: a native result is allocated first and
         * readFromParcel then runs on it, so the object has a handle before any data is read into
         * it.
         */
        public static final Parcelable.Creator<CyprusOldIdBackRecognizer.Result> CREATOR = new Parcelable.Creator<CyprusOldIdBackRecognizer.Result>() {
            @Override
            public CyprusOldIdBackRecognizer.Result createFromParcel(Parcel parcel) {
                // Inside Result this nativeConstruct resolves to Result's own static method, which
                // shadows the recognizer's, so a result object is allocated here, not recognizer
                // settings.
                CyprusOldIdBackRecognizer.Result result = new CyprusOldIdBackRecognizer.Result(nativeConstruct());
                result.readFromParcel(parcel);
                return result;
            }

            @Override
            public CyprusOldIdBackRecognizer.Result[] newArray(int size) {
                return new CyprusOldIdBackRecognizer.Result[size];
            }
        };

        private static native long nativeConstruct();

        /**
         * Wraps a handle it is given: the recognizer passes the context returned by
         * nativeGetNativeResultContext, CREATOR a freshly built one.
         */
        protected Result(long nativeContext) {
            super(nativeContext);
        }

        /**
         * @return date of expiry represented by {@link Date}
         */
        public Date getExpiresOn() {
            // The Date is built in native code on every call from the current result; nothing is
            // cached in Java.
            return expiresOnNativeGet(getNativeContext());
        }

        private static native Date expiresOnNativeGet(long nativeContext);

        /**
         * @return sex represented by String
         */
        public String getSex() {
            return sexNativeGet(getNativeContext());
        }

        private static native String sexNativeGet(long nativeContext);

        /**
         * @return date of birth represented by {@link Date}
         */
        public Date getDateOfBirth() {
            return dateOfBirthNativeGet(getNativeContext());
        }

        private static native Date dateOfBirthNativeGet(long nativeContext);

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

        @Override
        protected final void destruct(long nativeContext) {
            nativeDestruct(nativeContext);
        }

        private static native void nativeDestruct(long nativeContext);

        @Override
        public Result clone() {
            return new Result(nativeCopy(getNativeContext()));
        }

        private static native long nativeCopy(long nativeContext);

        @Override
        public Image getFullDocumentImage() {
            // A zero handle means native code has no image, and null is returned, so callers must
            // check for it; otherwise ImageBuilder wraps the handle, with this Result passed as
            // the third argument.
            long imNativeContext = fullDocumentImageNativeGet(getNativeContext());

            if(imNativeContext != 0L){
                return ImageBuilder.buildImageFromNativeContext(imNativeContext, true, this);
            }else{
                return null;
            }
        }

        private static native long fullDocumentImageNativeGet(long nativeContext);

        /**
         * @return Array with encoded image of the document
         * @see #getFullDocumentImage()
         */
        @Override
        public byte[] getEncodedFullDocumentImage() {
            // Unlike getFullDocumentImage there is no zero check here; the array from native code
            // is returned as is.
            return encodedFullDocumentImageNativeGet(getNativeContext());
        }

        private static native byte[] encodedFullDocumentImageNativeGet(long nativeContext);

        @Override
        public String toString() {
            // A fixed label is returned, so printing a Result shows no recognized field values.
            return "Cyprus Old Id Back Recognizer";
        }
    }
}

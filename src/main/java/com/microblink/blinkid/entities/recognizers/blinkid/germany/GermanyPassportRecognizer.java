/*
 * Wraps a native German passport recognizer whose settings and results live in native memory,
 * reached only through a long context handle. Each Java getter and setter passes that handle to a
 * static native function and keeps no copy of the value in Java. The constructor creates the
 * native recognizer first and then wraps the result context taken from it in a nested Result, so
 * the recognizer and its Result share one native object. Options are set on the recognizer, and
 * the Result getters read the extracted fields. Serialization, parceling, cloning and destruction
 * also go through native calls.
 */
package com.microblink.blinkid.entities.recognizers.blinkid.germany;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.blinkid.entities.Entity;
import com.microblink.blinkid.entities.recognizers.Recognizer;
import com.microblink.blinkid.entities.recognizers.blinkid.imageoptions.FaceImageOptions;
import com.microblink.blinkid.entities.recognizers.blinkid.imageoptions.FullDocumentImageOptions;
import com.microblink.blinkid.entities.recognizers.blinkid.imageoptions.SignatureImageOptions;
import com.microblink.blinkid.entities.recognizers.blinkid.imageoptions.dpi.DpiOptionsUtils;
import com.microblink.blinkid.entities.recognizers.blinkid.imageoptions.dpi.FaceImageDpiOptions;
import com.microblink.blinkid.entities.recognizers.blinkid.imageoptions.dpi.FullDocumentImageDpiOptions;
import com.microblink.blinkid.entities.recognizers.blinkid.imageoptions.dpi.SignatureImageDpiOptions;
import com.microblink.blinkid.entities.recognizers.blinkid.imageoptions.encode.EncodeFaceImageOptions;
import com.microblink.blinkid.entities.recognizers.blinkid.imageoptions.encode.EncodeFullDocumentImagesOptions;
import com.microblink.blinkid.entities.recognizers.blinkid.imageoptions.encode.EncodeSignatureImageOptions;
import com.microblink.blinkid.entities.recognizers.blinkid.imageoptions.extension.FullDocumentImageExtensionOptions;
import com.microblink.blinkid.entities.recognizers.blinkid.imageoptions.extension.ImageExtensionFactors;
import com.microblink.blinkid.entities.recognizers.blinkid.imageresult.EncodedFaceImageResult;
import com.microblink.blinkid.entities.recognizers.blinkid.imageresult.EncodedFullDocumentImageResult;
import com.microblink.blinkid.entities.recognizers.blinkid.imageresult.EncodedSignatureImageResult;
import com.microblink.blinkid.entities.recognizers.blinkid.imageresult.FaceImageResult;
import com.microblink.blinkid.entities.recognizers.blinkid.imageresult.FullDocumentImageResult;
import com.microblink.blinkid.entities.recognizers.blinkid.imageresult.SignatureImageResult;
import com.microblink.blinkid.entities.recognizers.blinkid.mrtd.MrzResult;
import com.microblink.blinkid.entities.settings.GlareDetectorOptions;
import com.microblink.blinkid.image.Image;
import com.microblink.blinkid.image.ImageBuilder;
import com.microblink.blinkid.results.date.Date;
import com.microblink.blinkid.secured.NativeLibraryLoader;

/**
 * Recognizer used to recognize Germany Passport.
 */
public final class GermanyPassportRecognizer extends Recognizer<GermanyPassportRecognizer.Result>
        implements GlareDetectorOptions,
        FaceImageOptions,
        FaceImageDpiOptions,
        EncodeFaceImageOptions,
        FullDocumentImageOptions,
        FullDocumentImageDpiOptions,
        FullDocumentImageExtensionOptions,
        EncodeFullDocumentImagesOptions,
        SignatureImageOptions,
        SignatureImageDpiOptions,
        EncodeSignatureImageOptions {

    static {
        // Runs once when the class is first loaded, so the native library is in place before any
        // static native method below is called; a native call made without it would fail with
        // UnsatisfiedLinkError.
        NativeLibraryLoader.loadLibrary();
    }

    /**
     * Restores a recognizer from a Parcel by creating a fresh native recognizer first and then
     * passing that context and the parcel to the superclass constructor, which reads the parcel.
     */
    public static final Parcelable.Creator<GermanyPassportRecognizer> CREATOR = new Parcelable.Creator<GermanyPassportRecognizer>() {
        @Override
        public GermanyPassportRecognizer createFromParcel(Parcel source) {
            // nativeConstruct is called before the object exists, so the Result created in the
            // private constructor wraps this new context's result and not a context held by the
            // parceled object.
            return new GermanyPassportRecognizer(nativeConstruct(), source);
        }

        @Override
        public GermanyPassportRecognizer[] newArray(int size) {
            return new GermanyPassportRecognizer[size];
        }
    };

    /**
     * Each getter passes the shared native context to a static native reader on every call, so
     * values reflect the current native state. Image getters return null when native code reports
     * a zero handle, while getMrzResult throws instead.
     */
    public static final class Result extends Recognizer.Result implements FaceImageResult,
            EncodedFaceImageResult, FullDocumentImageResult, EncodedFullDocumentImageResult,
            SignatureImageResult, EncodedSignatureImageResult {
        public static final Parcelable.Creator<GermanyPassportRecognizer.Result> CREATOR = new Parcelable.Creator<GermanyPassportRecognizer.Result>() {
            @Override
            public GermanyPassportRecognizer.Result createFromParcel(Parcel source) {
                // The native result must exist before readFromParcel runs, because that call fills
                // in state behind the context created here; swapping the two lines would leave
                // nothing to read into.
                GermanyPassportRecognizer.Result result = new GermanyPassportRecognizer.Result(nativeConstruct());
                result.readFromParcel(source);
                return result;
            }

            @Override
            public GermanyPassportRecognizer.Result[] newArray(int size) {
                return new GermanyPassportRecognizer.Result[size];
            }
        };

        /**
         * Only wraps a handle it is given; the recognizer passes the result context of its own
         * native object, while the parcel creator and clone pass a standalone context.
         */
        protected Result(long nativeContext) {
            super(nativeContext);
        }

        @Override
        protected final byte[] serialize() {
            // Produces the bytes that deserialize below reads back into a native result context.
            return nativeSerialize(getNativeContext());
        }

        public String getAuthority() {
            return authorityNativeGet(getNativeContext());
        }

        public Date getDateOfIssue() {
            return dateOfIssueNativeGet(getNativeContext());
        }

        /**
         * A zero image context means native code has no full document image for this result, so
         * the method returns null instead of building an Image.
         */
        @Override
        public Image getFullDocumentImage() {
            long imageContext = fullDocumentImageNativeGet(getNativeContext());
            if (imageContext != 0) {
                // The Image is built from the native image handle and also receives this Result;
                // the face and signature getters below work the same way.
                return ImageBuilder.buildImageFromNativeContext(imageContext, true, this);
            }
            return null;
        }

        @Override
        public byte[] getEncodedFullDocumentImage() {
            // Unlike getFullDocumentImage, this returns the native byte array as is, with no
            // zero-handle check in Java.
            return encodedFullDocumentImageNativeGet(getNativeContext());
        }

        @Override
        public Image getFaceImage() {
            long imageContext = faceImageNativeGet(getNativeContext());
            if (imageContext != 0) {
                return ImageBuilder.buildImageFromNativeContext(imageContext, true, this);
            }
            return null;
        }

        @Override
        public byte[] getEncodedFaceImage() {
            return encodedFaceImageNativeGet(getNativeContext());
        }

        public String getGivenName() {
            return givenNameNativeGet(getNativeContext());
        }

        /**
         * A zero handle here is treated as an error, not as a missing value: callers get either a
         * non-null MrzResult tied to this Result, or a RuntimeException.
         */
        public MrzResult getMrzResult() {
            long mrzResultContext = mrzResultNativeGet(getNativeContext());
            if (mrzResultContext == 0) {
                throw new RuntimeException("Invalid native context for mrzResult");
            }
            return new MrzResult(mrzResultContext, this);
        }

        public String getNationality() {
            return nationalityNativeGet(getNativeContext());
        }

        public String getPlaceOfBirth() {
            return placeOfBirthNativeGet(getNativeContext());
        }

        @Override
        public Image getSignatureImage() {
            long imageContext = signatureImageNativeGet(getNativeContext());
            if (imageContext != 0) {
                return ImageBuilder.buildImageFromNativeContext(imageContext, true, this);
            }
            return null;
        }

        @Override
        public byte[] getEncodedSignatureImage() {
            return encodedSignatureImageNativeGet(getNativeContext());
        }

        public String getSurname() {
            return surnameNativeGet(getNativeContext());
        }

        /**
         * Overwrites the native state behind this result's existing context with bytes produced by
         * serialize; no new context is created.
         */
        @Override
        protected final void deserialize(byte[] bytes) {
            nativeDeserialize(getNativeContext(), bytes);
        }

        @Override
        protected final void destruct(long nativeContext) {
            // Receives the context to release as an argument instead of reading getNativeContext.
            nativeDestruct(nativeContext);
        }

        @Override
        public String toString() {
            return "Germany Passport Recognizer";
        }

        /**
         * Builds a new Result around the handle that nativeCopy returns for this one, instead of
         * reusing this object's handle.
         */
        @Override
        public GermanyPassportRecognizer.Result clone() {
            return new GermanyPassportRecognizer.Result(nativeCopy(getNativeContext()));
        }

        /**
         * Each native reader below takes the result context from getNativeContext; the image
         * readers return a handle where zero means no image.
         */
        private static native byte[] encodedFaceImageNativeGet(long nativeContext);

        private static native byte[] encodedFullDocumentImageNativeGet(long nativeContext);

        private static native byte[] encodedSignatureImageNativeGet(long nativeContext);

        private static native String authorityNativeGet(long nativeContext);

        private static native Date dateOfIssueNativeGet(long nativeContext);

        private static native long faceImageNativeGet(long nativeContext);

        private static native long fullDocumentImageNativeGet(long nativeContext);

        private static native long signatureImageNativeGet(long nativeContext);

        private static native String givenNameNativeGet(long nativeContext);

        private static native long mrzResultNativeGet(long nativeContext);

        private static native String nationalityNativeGet(long nativeContext);

        private static native String placeOfBirthNativeGet(long nativeContext);

        private static native String surnameNativeGet(long nativeContext);

        private static native byte[] nativeSerialize(long nativeContext);

        private static native void nativeDeserialize(long nativeContext, byte[] bytes);

        /**
         * Creates a standalone native result, used by the Result parcel creator; the recognizer's
         * own Result is instead obtained from Entity.nativeGetNativeResultContext.
         */
        private static native long nativeConstruct();

        private static native void nativeDestruct(long nativeContext);

        private static native long nativeCopy(long nativeContext);

    }

    /**
     * Constructs GermanyPassportRecognizer
     */
    public GermanyPassportRecognizer() {
        // Allocates the native recognizer and hands its context to the private constructor, which
        // attaches the matching Result.
        this(nativeConstruct());
    }

    private GermanyPassportRecognizer(long nativeContext) {
        // Entity.nativeGetNativeResultContext derives the result context from the recognizer
        // context, so settings and results stay linked to one native object.
        super(nativeContext, new GermanyPassportRecognizer.Result(Entity.nativeGetNativeResultContext(nativeContext)));
    }

    private GermanyPassportRecognizer(long nativeContext, Parcel parcel) {
        // Same wiring as the one-argument constructor, with the parcel passed on so the superclass
        // can restore state from it.
        super(nativeContext, new GermanyPassportRecognizer.Result(Entity.nativeGetNativeResultContext(nativeContext)), parcel);
    }

    @Override
    protected final void deserialize(byte[] bytes) {
        // Writes bytes produced by the recognizer's serialize back into its existing native
        // context.
        nativeDeserialize(getNativeContext(), bytes);
    }

    @Override
    protected final void destruct(long nativeContext) {
        nativeDestruct(nativeContext);
    }

    @Override
    public void consumeResultFrom(Entity other) {
        // Consuming from itself would pass its own result context back into itself, so that case
        // returns early and changes nothing.
        if(other == this) {
            return;
        }
        // A null argument fails this instanceof test and ends in the IllegalArgumentException, as
        // does any other Entity type.
        if(other instanceof GermanyPassportRecognizer) {
            // Native code receives this recognizer's context and the other recognizer's result
            // context, not the other recognizer's own context.
            nativeConsumeResult(getNativeContext(), other.getResult().getNativeContext());
        } else {
            throw new IllegalArgumentException("Parameter type has to be GermanyPassportRecognizer");
        }
    }

    @Override
    protected final byte[] serialize() {
        return nativeSerialize(getNativeContext());
    }

    @Override
    public GermanyPassportRecognizer clone() {
        // The copied context goes through the private constructor, so the clone also gets a Result
        // wrapping the copy's result context.
        return new GermanyPassportRecognizer(nativeCopy(getNativeContext()));
    }

    @Override
    public void setDetectGlare(boolean detectGlare) {
        // Glare options, like all options below, are stored only natively; Java keeps no field
        // that could fall out of sync.
        detectGlareNativeSet(getNativeContext(), detectGlare);
    }

    @Override
    public boolean shouldDetectGlare() {
        return detectGlareNativeGet(getNativeContext());
    }

    @Override
    public void setReturnFaceImage(boolean returnFaceImage) {
        returnFaceImageNativeSet(getNativeContext(), returnFaceImage);
    }

    @Override
    public boolean shouldReturnFaceImage() {
        return returnFaceImageNativeGet(getNativeContext());
    }

    @Override
    public int getFaceImageDpi() {
        return faceImageDpiNativeGet(getNativeContext());
    }

    @Override
    public void setFaceImageDpi(int faceImageDpi) {
        // The DPI is passed to DpiOptionsUtils.checkDpiRange before the native setter is reached;
        // getFaceImageDpi returns whatever the native side holds and does no check.
        DpiOptionsUtils.checkDpiRange(faceImageDpi);
        faceImageDpiNativeSet(getNativeContext(), faceImageDpi);
    }

    @Override
    public void setEncodeFaceImage(boolean encodeFaceImage) {
        encodeFaceImageNativeSet(getNativeContext(), encodeFaceImage);
    }

    @Override
    public boolean shouldEncodeFaceImage() {
        return encodeFaceImageNativeGet(getNativeContext());
    }

    @Override
    public void setReturnSignatureImage(boolean returnSignatureImage) {
        returnSignatureImageNativeSet(getNativeContext(), returnSignatureImage);
    }

    @Override
    public boolean shouldReturnSignatureImage() {
        return returnSignatureImageNativeGet(getNativeContext());
    }

    @Override
    public int getSignatureImageDpi() {
        return signatureImageDpiNativeGet(getNativeContext());
    }

    @Override
    public void setSignatureImageDpi(int signatureImageDpi) {
        // Signature DPI goes through the same range check as face DPI before it reaches native
        // code.
        DpiOptionsUtils.checkDpiRange(signatureImageDpi);
        signatureImageDpiNativeSet(getNativeContext(), signatureImageDpi);
    }

    @Override
    public void setEncodeSignatureImage(boolean encodeSignatureImage) {
        encodeSignatureImageNativeSet(getNativeContext(), encodeSignatureImage);
    }

    @Override
    public boolean shouldEncodeSignatureImage() {
        return encodeSignatureImageNativeGet(getNativeContext());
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
    public ImageExtensionFactors getFullDocumentImageExtensionFactors() {
        // Native code stores extension factors as a float array; createFromArray rebuilds the
        // object on each call, so changing the returned object has no effect until it is passed to
        // the setter.
        return ImageExtensionFactors.createFromArray(fullDocumentImageExtensionFactorsNativeGet(getNativeContext()));
    }

    @Override
    public void setFullDocumentImageExtensionFactors(ImageExtensionFactors extensionFactors) {
        // serializeToArray is called directly on the argument, so a null value throws
        // NullPointerException before native code is reached.
        fullDocumentImageExtensionFactorsNativeSet(getNativeContext(), extensionFactors.serializeToArray());
    }

    @Override
    public int getFullDocumentImageDpi() {
        return fullDocumentImageDpiNativeGet(getNativeContext());
    }

    @Override
    public void setFullDocumentImageDpi(int fullDocumentImageDpi) {
        // Same DpiOptionsUtils.checkDpiRange guard as the face and signature DPI setters.
        DpiOptionsUtils.checkDpiRange(fullDocumentImageDpi);
        fullDocumentImageDpiNativeSet(getNativeContext(), fullDocumentImageDpi);
    }

    @Override
    public void setEncodeFullDocumentImage(boolean encodeFullDocumentImage) {
        encodeFullDocumentImageNativeSet(getNativeContext(), encodeFullDocumentImage);
    }

    @Override
    public boolean shouldEncodeFullDocumentImage() {
        return encodeFullDocumentImageNativeGet(getNativeContext());
    }

    /**
     * The extract flags are public methods of this class only, not overrides, and pair with the
     * matching Result getters such as getAuthority and getDateOfIssue.
     */
    public void setExtractAuthority(boolean extractAuthority) {
        extractAuthorityNativeSet(getNativeContext(), extractAuthority);
    }

    public boolean shouldExtractAuthority() {
        return extractAuthorityNativeGet(getNativeContext());
    }

    public void setExtractDateOfIssue(boolean extractDateOfIssue) {
        extractDateOfIssueNativeSet(getNativeContext(), extractDateOfIssue);
    }

    public boolean shouldExtractDateOfIssue() {
        return extractDateOfIssueNativeGet(getNativeContext());
    }

    public void setExtractGivenName(boolean extractGivenName) {
        extractGivenNameNativeSet(getNativeContext(), extractGivenName);
    }

    public boolean shouldExtractGivenName() {
        return extractGivenNameNativeGet(getNativeContext());
    }

    public void setExtractNationality(boolean extractNationality) {
        extractNationalityNativeSet(getNativeContext(), extractNationality);
    }

    public boolean shouldExtractNationality() {
        return extractNationalityNativeGet(getNativeContext());
    }

    public void setExtractPlaceOfBirth(boolean extractPlaceOfBirth) {
        extractPlaceOfBirthNativeSet(getNativeContext(), extractPlaceOfBirth);
    }

    public boolean shouldExtractPlaceOfBirth() {
        return extractPlaceOfBirthNativeGet(getNativeContext());
    }

    public void setExtractSurname(boolean extractSurname) {
        extractSurnameNativeSet(getNativeContext(), extractSurname);
    }

    public boolean shouldExtractSurname() {
        return extractSurnameNativeGet(getNativeContext());
    }

    /**
     * Every native option accessor below takes the recognizer context from getNativeContext as its
     * first argument.
     */
    private static native void detectGlareNativeSet(long nativeContext, boolean detectGlare);

    private static native boolean detectGlareNativeGet(long nativeContext);

    private static native void returnFaceImageNativeSet(long nativeContext, boolean returnFaceImage);

    private static native boolean returnFaceImageNativeGet(long nativeContext);

    private static native int faceImageDpiNativeGet(long nativeContext);

    private static native void faceImageDpiNativeSet(long nativeContext, int faceImageDpi);

    private static native void encodeFaceImageNativeSet(long nativeContext, boolean encodeFaceImage);

    private static native boolean encodeFaceImageNativeGet(long nativeContext);

    private static native void returnSignatureImageNativeSet(long nativeContext, boolean returnSignatureImage);

    private static native boolean returnSignatureImageNativeGet(long nativeContext);

    private static native int signatureImageDpiNativeGet(long nativeContext);

    private static native void signatureImageDpiNativeSet(long nativeContext, int signatureImageDpi);

    private static native void encodeSignatureImageNativeSet(long nativeContext, boolean encodeSignatureImage);

    private static native boolean encodeSignatureImageNativeGet(long nativeContext);

    private static native void returnFullDocumentImageNativeSet(long nativeContext, boolean returnFullDocumentImage);

    private static native boolean returnFullDocumentImageNativeGet(long nativeContext);

    private static native int fullDocumentImageDpiNativeGet(long nativeContext);

    private static native void fullDocumentImageDpiNativeSet(long nativeContext, int fullDocumentImageDpi);

    /**
     * Factors cross the native boundary as a plain float array, which ImageExtensionFactors
     * converts to and from.
     */
    private static native float[] fullDocumentImageExtensionFactorsNativeGet(long nativeContext);

    private static native void fullDocumentImageExtensionFactorsNativeSet(long nativeContext, float[] extensionFactors);

    private static native void encodeFullDocumentImageNativeSet(long nativeContext, boolean encodeFullDocumentImage);

    private static native boolean encodeFullDocumentImageNativeGet(long nativeContext);

    private static native void extractAuthorityNativeSet(long nativeContext, boolean extractAuthority);

    private static native boolean extractAuthorityNativeGet(long nativeContext);

    private static native void extractDateOfIssueNativeSet(long nativeContext, boolean extractDateOfIssue);

    private static native boolean extractDateOfIssueNativeGet(long nativeContext);

    private static native void extractGivenNameNativeSet(long nativeContext, boolean extractGivenName);

    private static native boolean extractGivenNameNativeGet(long nativeContext);

    private static native void extractNationalityNativeSet(long nativeContext, boolean extractNationality);

    private static native boolean extractNationalityNativeGet(long nativeContext);

    private static native void extractPlaceOfBirthNativeSet(long nativeContext, boolean extractPlaceOfBirth);

    private static native boolean extractPlaceOfBirthNativeGet(long nativeContext);

    private static native void extractSurnameNativeSet(long nativeContext, boolean extractSurname);

    private static native boolean extractSurnameNativeGet(long nativeContext);

    /**
     * Handles only the recognizer's settings context; the Result has its own nativeSerialize for
     * result bytes.
     */
    private static native byte[] nativeSerialize(long nativeContext);

    private static native void nativeDeserialize(long nativeContext, byte[] bytes);

    /**
     * The second argument is a result context taken from another recognizer, as passed in
     * consumeResultFrom.
     */
    private static native void nativeConsumeResult(long nativeContext, long resultNativeContext);

    /**
     * Returns the handle that the public constructor and the parcel creator pass to the private
     * constructors.
     */
    private static native long nativeConstruct();

    /**
     * Called through destruct with whatever context the superclass passes in.
     */
    private static native void nativeDestruct(long nativeContext);

    /**
     * Returns the handle that clone wraps in a new recognizer.
     */
    private static native long nativeCopy(long nativeContext);
}

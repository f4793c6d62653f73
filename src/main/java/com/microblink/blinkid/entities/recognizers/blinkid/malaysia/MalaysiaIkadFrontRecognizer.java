/*
 * Wraps a native recognizer for the front of a Malaysian I Kad. The Java object holds only a long
 * native handle, and every option setter and getter forwards to a static native function with that
 * handle, so no option lives in a Java field. The nested Result wraps a result context reached
 * through the recognizer's handle and exposes extracted text, dates and images the same way. New
 * instances come from nativeConstruct, from nativeCopy (clone) or from a Parcel, and the static
 * block has to load the native library before any of these run.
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
 * <p>
 * WARNING: This class is deprecated.
 * <p>
 * Recognizer that can extract data from the front side of Malaysian I Kad.
 */
@Deprecated
public final class MalaysiaIkadFrontRecognizer extends Recognizer<MalaysiaIkadFrontRecognizer.Result> implements GlareDetectorOptions, FaceImageOptions, FaceImageDpiOptions, EncodeFaceImageOptions, FullDocumentImageOptions, FullDocumentImageDpiOptions, FullDocumentImageExtensionOptions, EncodeFullDocumentImagesOptions {

    static {
        // Runs once at class initialization, before CREATOR or any constructor can call
        // nativeConstruct; calling a native method whose library is not loaded fails with
        // UnsatisfiedLinkError.
        NativeLibraryLoader.loadLibrary();
    }

    /**
     * Parcel restoration allocates a fresh native object first and only then hands the parcel to
     * the constructor chain, so the super constructor receives both a live handle and the parcel.
     */
    public static final Parcelable.Creator<MalaysiaIkadFrontRecognizer> CREATOR = new Parcelable.Creator<MalaysiaIkadFrontRecognizer>() {
        @Override
        public MalaysiaIkadFrontRecognizer createFromParcel(Parcel in) {
            return new MalaysiaIkadFrontRecognizer(in, nativeConstruct());
        }

        @Override
        public MalaysiaIkadFrontRecognizer[] newArray(int size) {
            return new MalaysiaIkadFrontRecognizer[size];
        }
    };

    /**
     * The options read back through the getters start from the native side's initial values, not
     * from any Java default.
     */
    public MalaysiaIkadFrontRecognizer() {
        this(nativeConstruct());
    }

    /**
     * Package-private entry used by CREATOR that only reorders its arguments to reach the private
     * (long, Parcel) constructor; the private forms are told apart by their parameter lists alone.
     */
    MalaysiaIkadFrontRecognizer(Parcel in, long nativeContext) {
        this(nativeContext, in);
    }

    private MalaysiaIkadFrontRecognizer(long nativeContext) {
        // The Result wraps the context that Entity.nativeGetNativeResultContext derives from this
        // recognizer's handle, not a fresh one from Result.nativeConstruct as in Result.CREATOR.
        super(nativeContext, new Result(Entity.nativeGetNativeResultContext(nativeContext)));
    }

    private MalaysiaIkadFrontRecognizer(long nativeContext, Parcel in) {
        // Same result wiring as the single-argument constructor, plus the parcel passed up to the
        // three-argument Recognizer constructor.
        super(nativeContext, new Result(Entity.nativeGetNativeResultContext(nativeContext)), in);
    }

    @Override
    public MalaysiaIkadFrontRecognizer clone() {
        // nativeCopy duplicates the native recognizer, and the private constructor derives a new
        // Result from the copy's handle, so the clone and the original never share a Result
        // object.
        return new MalaysiaIkadFrontRecognizer(nativeCopy(getNativeContext()));
    }

    @Override
    protected final void destruct(long nativeContext) {
        // Uses the handle it is given rather than calling getNativeContext().
        nativeDestruct(nativeContext);
    }

    @Override
    protected final byte[] serialize() {
        return nativeSerialize(getNativeContext());
    }

    @Override
    protected final void deserialize(byte[] bytes) {
        // Writes the bytes into the existing native object behind this handle rather than creating
        // a new one.
        nativeDeserialize(getNativeContext(), bytes);
    }

    @Override
    public void consumeResultFrom(Entity other) {
        // Consuming from itself returns at once, so a handle's own result is never fed back into
        // it.
        if(this == other) {
            return;
        }
        // Any other type is rejected. A null argument also lands here, because null instanceof
        // anything is false, so it gets IllegalArgumentException rather than NullPointerException.
        if(!(other instanceof MalaysiaIkadFrontRecognizer)) {
            throw new IllegalArgumentException("Parameter type has to be MalaysiaIkadFrontRecognizer");
        }
        // The other recognizer contributes only its result context, obtained through getResult();
        // its recognizer handle and options are not passed.
        nativeConsumeResult(getNativeContext(), other.getResult().getNativeContext());
    }

    @Override
    public boolean shouldDetectGlare() {
        // The glare, encode and return-image flags each map one to one onto a native get/set pair
        // for the same handle, and each getter reports the current native value with no Java
        // cache.
        return detectGlareNativeGet(getNativeContext());
    }

    @Override
    public void setDetectGlare(boolean enabled) {
        detectGlareNativeSet(getNativeContext(), enabled);
    }

    @Override
    public boolean shouldEncodeFaceImage() {
        return encodeFaceImageNativeGet(getNativeContext());
    }

    @Override
    public void setEncodeFaceImage(boolean enabled) {
        encodeFaceImageNativeSet(getNativeContext(), enabled);
    }

    @Override
    public boolean shouldEncodeFullDocumentImage() {
        return encodeFullDocumentImageNativeGet(getNativeContext());
    }

    @Override
    public void setEncodeFullDocumentImage(boolean enabled) {
        encodeFullDocumentImageNativeSet(getNativeContext(), enabled);
    }

    /**
     * Nine set/should pairs follow, for address, date of expiry, employer, faculty address,
     * gender, name, nationality, passport number and sector. Each setter writes and each
     * should-method reads one native flag, with no Java-side copy.
     */
    public void setExtractAddress(boolean extract) {
        extractAddressNativeSet(getNativeContext(), extract);
    }

    public boolean shouldExtractAddress() {
        return extractAddressNativeGet(getNativeContext());
    }

    public void setExtractDateOfExpiry(boolean extract) {
        extractDateOfExpiryNativeSet(getNativeContext(), extract);
    }

    public boolean shouldExtractDateOfExpiry() {
        return extractDateOfExpiryNativeGet(getNativeContext());
    }

    public void setExtractEmployer(boolean extract) {
        extractEmployerNativeSet(getNativeContext(), extract);
    }

    public boolean shouldExtractEmployer() {
        return extractEmployerNativeGet(getNativeContext());
    }

    public void setExtractFacultyAddress(boolean extract) {
        extractFacultyAddressNativeSet(getNativeContext(), extract);
    }

    public boolean shouldExtractFacultyAddress() {
        return extractFacultyAddressNativeGet(getNativeContext());
    }

    public void setExtractGender(boolean extract) {
        extractGenderNativeSet(getNativeContext(), extract);
    }

    public boolean shouldExtractGender() {
        return extractGenderNativeGet(getNativeContext());
    }

    public void setExtractName(boolean extract) {
        extractNameNativeSet(getNativeContext(), extract);
    }

    public boolean shouldExtractName() {
        return extractNameNativeGet(getNativeContext());
    }

    public void setExtractNationality(boolean extract) {
        extractNationalityNativeSet(getNativeContext(), extract);
    }

    public boolean shouldExtractNationality() {
        return extractNationalityNativeGet(getNativeContext());
    }

    public void setExtractPassportNumber(boolean extract) {
        extractPassportNumberNativeSet(getNativeContext(), extract);
    }

    public boolean shouldExtractPassportNumber() {
        return extractPassportNumberNativeGet(getNativeContext());
    }

    public void setExtractSector(boolean extract) {
        extractSectorNativeSet(getNativeContext(), extract);
    }

    public boolean shouldExtractSector() {
        return extractSectorNativeGet(getNativeContext());
    }

    @Override
    public void setFaceImageDpi(int faceImageDpi) {
        // The value goes through DpiOptionsUtils.checkDpiRange first, and the native setting
        // changes only if that call returns normally.
        DpiOptionsUtils.checkDpiRange(faceImageDpi);
        faceImageDpiNativeSet(getNativeContext(), faceImageDpi);
    }

    @Override
    public int getFaceImageDpi() {
        return faceImageDpiNativeGet(getNativeContext());
    }

    @Override
    public void setFullDocumentImageDpi(int dpi) {
        // Uses the same range check as the face DPI, with no other arguments, so both DPI settings
        // accept exactly the same values.
        DpiOptionsUtils.checkDpiRange(dpi);
        fullDocumentImageDpiNativeSet(getNativeContext(), dpi);
    }

    @Override
    public int getFullDocumentImageDpi() {
        return fullDocumentImageDpiNativeGet(getNativeContext());
    }

    @Override
    public void setFullDocumentImageExtensionFactors(ImageExtensionFactors imageExtensionFactors) {
        // The factors cross into native code as the float array from serializeToArray; a null
        // argument throws NullPointerException here, before native code is reached.
        fullDocumentImageExtensionFactorsNativeSet(getNativeContext(), imageExtensionFactors.serializeToArray());
    }

    @Override
    public ImageExtensionFactors getFullDocumentImageExtensionFactors() {
        // Rebuilds the factors from the float array native code returns, the same array form the
        // setter sends.
        return ImageExtensionFactors.createFromArray(fullDocumentImageExtensionFactorsNativeGet(getNativeContext()));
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
    public void setReturnFullDocumentImage(boolean returnFullDocumentImage) {
        returnFullDocumentImageNativeSet(getNativeContext(), returnFullDocumentImage);
    }

    @Override
    public boolean shouldReturnFullDocumentImage() {
        return returnFullDocumentImageNativeGet(getNativeContext());
    }

    /**
     * All native entry points are static and take the handle as a parameter, so each Java wrapper
     * must pass getNativeContext() or a handle it was given.
     */
    private native static long nativeConstruct();

    private native static long nativeCopy(long nativeContext);

    private native static void nativeDestruct(long nativeContext);

    private native static byte[] nativeSerialize(long nativeContext);

    private native static void nativeDeserialize(long nativeContext, byte[] bytes);

    private native static void nativeConsumeResult(long nativeContext, long nativeResultContext);

    private native static boolean detectGlareNativeGet(long nativeContext);

    private native static void detectGlareNativeSet(long nativeContext, boolean detectGlare);

    private native static boolean returnFullDocumentImageNativeGet(long nativeContext);

    private native static void returnFullDocumentImageNativeSet(long nativeContext, boolean returnFullDocumentImage);

    private native static boolean returnFaceImageNativeGet(long nativeContext);

    private native static void returnFaceImageNativeSet(long nativeContext, boolean returnFaceImage);

    private native static boolean encodeFaceImageNativeGet(long nativeContext);

    private native static void encodeFaceImageNativeSet(long nativeContext, boolean encodeFaceImage);

    private native static boolean encodeFullDocumentImageNativeGet(long nativeContext);

    private native static void encodeFullDocumentImageNativeSet(long nativeContext, boolean encodeFullDocumentImage);

    private native static boolean extractAddressNativeGet(long nativeContext);

    private native static void extractAddressNativeSet(long nativeContext, boolean extractAddress);

    private native static boolean extractDateOfExpiryNativeGet(long nativeContext);

    private native static void extractDateOfExpiryNativeSet(long nativeContext, boolean extractDateOfExpiry);

    private native static boolean extractEmployerNativeGet(long nativeContext);

    private native static void extractEmployerNativeSet(long nativeContext, boolean extractEmployer);

    private native static boolean extractFacultyAddressNativeGet(long nativeContext);

    private native static void extractFacultyAddressNativeSet(long nativeContext, boolean extractFacultyAddress);

    private native static boolean extractGenderNativeGet(long nativeContext);

    private native static void extractGenderNativeSet(long nativeContext, boolean extractGender);

    private native static boolean extractNameNativeGet(long nativeContext);

    private native static void extractNameNativeSet(long nativeContext, boolean extractName);

    private native static boolean extractNationalityNativeGet(long nativeContext);

    private native static void extractNationalityNativeSet(long nativeContext, boolean extractNationality);

    private native static boolean extractPassportNumberNativeGet(long nativeContext);

    private native static void extractPassportNumberNativeSet(long nativeContext, boolean extractPassportNumber);

    private native static boolean extractSectorNativeGet(long nativeContext);

    private native static void extractSectorNativeSet(long nativeContext, boolean extractSector);

    private native static int faceImageDpiNativeGet(long nativeContext);

    private native static void faceImageDpiNativeSet(long nativeContext, int dpi);

    private native static int fullDocumentImageDpiNativeGet(long nativeContext);

    private native static void fullDocumentImageDpiNativeSet(long nativeContext, int dpi);

    private native static float[] fullDocumentImageExtensionFactorsNativeGet(long nativeContext);

    private native static void fullDocumentImageExtensionFactorsNativeSet(long nativeContext, float[] imageExtensionFactors);

    /**
     * Read-only view of a recognition outcome: each getter queries the native result context on
     * every call, and the Java object keeps no copies of the values.
     */
    public static final class Result extends Recognizer.Result implements FaceImageResult, EncodedFaceImageResult, FullDocumentImageResult, EncodedFullDocumentImageResult {

        public static final Parcelable.Creator<Result> CREATOR = new Parcelable.Creator<Result>() {
            @Override
            public Result createFromParcel(Parcel in) {
                // Inside Result, nativeConstruct and nativeCopy resolve to Result's own static
                // natives, which hide the outer methods of the same names, so a parcelled Result
                // gets a standalone native result.
                Result r = new Result(nativeConstruct());
                // readFromParcel is called only after the native result exists, so it already has
                // a handle.
                r.readFromParcel(in);
                return r;
            }

            @Override
            public Result[] newArray(int size) {
                return new Result[size];
            }
        };

        protected Result(long nativeContext) {
            super(nativeContext);
        }

        @Override
        public Result clone() {
            // Copies through Result's own nativeCopy; the clone wraps the handle that nativeCopy
            // returns, not this object's handle.
            return new Result(nativeCopy(getNativeContext()));
        }

        @Override
        protected final void destruct(long nativeContext) {
            nativeDestruct(nativeContext);
        }

        @Override
        protected final byte[] serialize() {
            return nativeSerialize(getNativeContext());
        }

        @Override
        protected final void deserialize(byte[] bytes) {
            nativeDeserialize(getNativeContext(), bytes);
        }

        @Override
        public String toString() {
            // Fixed label, the same text the template class returns; it does not reflect any
            // extracted field.
            return "Malaysia I Kad Front Recognizer";
        }

        public String getAddress() {
            // Text fields are returned just as native code provides them, with no trimming or null
            // handling in Java.
            return addressNativeGet(getNativeContext());
        }

        /**
         * Dates arrive as Date objects built on the native side; no parsing happens in Java.
         */
        public Date getDateOfBirth() {
            return dateOfBirthNativeGet(getNativeContext());
        }

        public Date getDateOfExpiry() {
            return dateOfExpiryNativeGet(getNativeContext());
        }

        public String getEmployer() {
            return employerNativeGet(getNativeContext());
        }

        @Override
        public byte[] getEncodedFaceImage() {
            // Encoded images come back as byte arrays straight from native code, separate from the
            // Image that getFaceImage builds.
            return encodedFaceImageNativeGet(getNativeContext());
        }

        @Override
        public byte[] getEncodedFullDocumentImage() {
            return encodedFullDocumentImageNativeGet(getNativeContext());
        }

        @Override
        public Image getFaceImage() {
            long nativeContext = faceImageNativeGet(getNativeContext());
            // A zero handle means there is no face image, and the method returns null, so callers
            // must check for null before using the result.
            if(nativeContext != 0) {
                return ImageBuilder.buildImageFromNativeContext(nativeContext, true, this);
            }
            return null;
        }

        public String getFacultyAddress() {
            return facultyAddressNativeGet(getNativeContext());
        }

        @Override
        public Image getFullDocumentImage() {
            long nativeContext = fullDocumentImageNativeGet(getNativeContext());
            // Same zero-means-null rule as getFaceImage, applied to the full document image
            // handle.
            if(nativeContext != 0) {
                return ImageBuilder.buildImageFromNativeContext(nativeContext, true, this);
            }
            return null;
        }

        public String getGender() {
            return genderNativeGet(getNativeContext());
        }

        public String getName() {
            return nameNativeGet(getNativeContext());
        }

        public String getNationality() {
            return nationalityNativeGet(getNativeContext());
        }

        public String getPassportNumber() {
            return passportNumberNativeGet(getNativeContext());
        }

        public String getSector() {
            return sectorNativeGet(getNativeContext());
        }

        /**
         * Result's natives mirror the recognizer's lifecycle set but include no setters, so from
         * Java a result is only ever read.
         */
        private native static long nativeConstruct();

        private native static long nativeCopy(long nativeContext);

        private native static void nativeDestruct(long nativeContext);

        private native static byte[] nativeSerialize(long nativeContext);

        private native static void nativeDeserialize(long nativeContext, byte[] bytes);

        private native static String addressNativeGet(long nativeContext);

        private native static Date dateOfBirthNativeGet(long nativeContext);

        private native static Date dateOfExpiryNativeGet(long nativeContext);

        private native static String employerNativeGet(long nativeContext);

        private native static byte[] encodedFaceImageNativeGet(long nativeContext);

        private native static byte[] encodedFullDocumentImageNativeGet(long nativeContext);

        private native static long faceImageNativeGet(long nativeContext);

        private native static String facultyAddressNativeGet(long nativeContext);

        private native static long fullDocumentImageNativeGet(long nativeContext);

        private native static String genderNativeGet(long nativeContext);

        private native static String nameNativeGet(long nativeContext);

        private native static String nationalityNativeGet(long nativeContext);

        private native static String passportNumberNativeGet(long nativeContext);

        private native static String sectorNativeGet(long nativeContext);
    }

}

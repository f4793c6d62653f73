/*
 * Wraps a native recognizer context for the back side of the Brunei residence permit. Each setting
 * getter and setter forwards to a static native method keyed by the context handle. The nested
 * Result wraps the result context derived from the recognizer's context and reads the address,
 * issue date, race, MRZ data and document images through native getters. Construction, copying,
 * serialization, destruction and parceling go through each class's matching native methods. A
 * static initializer loads the native library before any of the outer class's constructors or
 * static native methods are first used.
 */
package com.microblink.blinkid.entities.recognizers.blinkid.brunei;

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
 * Recognizer for the back side of the Brunei Residence Permit
 */
public final class BruneiResidencePermitBackRecognizer extends Recognizer<BruneiResidencePermitBackRecognizer.Result>
  implements GlareDetectorOptions, FullDocumentImageOptions, FullDocumentImageDpiOptions, FullDocumentImageExtensionOptions, EncodeFullDocumentImagesOptions {

  static {
    // Runs once at class initialization, so the native library is loaded before this class's
    // static native methods are first invoked.
    NativeLibraryLoader.loadLibrary();
  }

  /**
   *
   * Result for the Brunei Residence Permit Back Recognizer
   **/
  public static final class Result extends Recognizer.Result implements FullDocumentImageResult, EncodedFullDocumentImageResult {


    /**
     * Wraps a native result handle supplied by the recognizer, by nativeConstruct in CREATOR, or
     * by nativeCopy in clone.
     */
    protected Result(long nativeContext) {
      super(nativeContext);
    }

    @Override
    protected final byte[] serialize() {
      // The byte array produced here is what deserialize below reads back into a context.
      return nativeSerialize(getNativeContext());
    }

    public String getAddress() {
      // Fetches the address from the native result on each call, with nothing cached in Java.
      return addressNativeGet(getNativeContext());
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
      // Zero from the native getter means there is no full document image.
      long nativeContext = fullDocumentImageNativeGet(getNativeContext());
      if (nativeContext != 0) {
        // A non-zero handle is wrapped in an Image, with this result passed along to the builder.
        return ImageBuilder.buildImageFromNativeContext(nativeContext, true, this);
      }
      // No image in the native result: callers get null.
      return null;
    }

    public MrzResult getMrzResult() {
      // Fetches the handle of the MRZ result nested in this native result.
      long nativeCtx = mrzResultNativeGet(getNativeContext());

      // Unlike the image getter, a zero handle is not turned into null.
      if (nativeCtx != 0L) {
        // The MrzResult wraps the handle and also receives this result.
        return new MrzResult(nativeCtx, this);
      } else {
        // A zero MRZ handle is treated as an error and throws RuntimeException.
        throw new RuntimeException("Invalid native context for mrzResult");
      }

    }

    public String getRace() {
      return raceNativeGet(getNativeContext());
    }

    @Override
    protected final void deserialize(byte[] data) {
      // Reads serialized bytes into the existing context; no new context is created.
      nativeDeserialize(getNativeContext(), data);
    }

    @Override
    protected final void destruct(long nativeContext) {
      // Frees the handle given as the argument.
      nativeDestruct(nativeContext);
    }

    /**
     * Rebuilds a standalone Result from a Parcel, first constructing a fresh native result so
     * readFromParcel has a context to work on.
     */
    public static final Parcelable.Creator<BruneiResidencePermitBackRecognizer.Result> CREATOR = new Parcelable.Creator<BruneiResidencePermitBackRecognizer.Result>() {
      @Override
      public BruneiResidencePermitBackRecognizer.Result createFromParcel(Parcel parcel) {
        BruneiResidencePermitBackRecognizer.Result result = new BruneiResidencePermitBackRecognizer.Result(nativeConstruct());
        result.readFromParcel(parcel);
        return result;
      }

      @Override
      public BruneiResidencePermitBackRecognizer.Result[] newArray(int size) {
        return new BruneiResidencePermitBackRecognizer.Result[size];
      }

    };

    @Override
    public BruneiResidencePermitBackRecognizer.Result clone() {
      // The clone holds a native copy of the context rather than sharing this result's handle.
      return new BruneiResidencePermitBackRecognizer.Result(nativeCopy(getNativeContext()));
    }

    /**
     * Native bridge for the result. The image and MRZ getters return handles, where zero means
     * absent.
     */
    private static native long nativeConstruct();

    private static native long nativeCopy(long context);

    private static native byte[] nativeSerialize(long context);

    private static native void nativeDeserialize(long context, byte[] data);

    private static native void nativeDestruct(long context);

    private static native String addressNativeGet(long context);

    private static native Date dateOfIssueNativeGet(long context);

    private static native byte[] encodedFullDocumentImageNativeGet(long context);

    private static native long fullDocumentImageNativeGet(long context);

    private static native long mrzResultNativeGet(long context);

    private static native String raceNativeGet(long context);

    @Override
    public String toString() {
      // Fixed label, independent of any extracted data.
      return "Brunei Residence Permit Back Recognizer";
    }

  }

  /**
   * Builds a new native recognizer context and wraps it with its result.
   */
  public BruneiResidencePermitBackRecognizer() {
    this(nativeConstruct());
  }

  /**
   * Used by CREATOR. The swapped argument order selects the private constructor that passes the
   * parcel to the base class.
   */
  BruneiResidencePermitBackRecognizer(Parcel parcel, long nativeContext) {
    this(nativeContext, parcel);
  }

  private BruneiResidencePermitBackRecognizer(long nativeContext, Parcel parcel) {
    // The Result is built on the result context taken from this recognizer's context.
    super(nativeContext, new Result(Entity.nativeGetNativeResultContext(nativeContext)), parcel);

  }

  private BruneiResidencePermitBackRecognizer(long nativeContext) {
    // Same wiring without a parcel, used by the public constructor and by clone.
    super(nativeContext, new Result(Entity.nativeGetNativeResultContext(nativeContext)));

  }

  @Override
  public int getFullDocumentImageDpi() {
    return fullDocumentImageDpiNativeGet(getNativeContext());
  }

  @Override
  public ImageExtensionFactors getFullDocumentImageExtensionFactors() {
    // Converts the native float array back into ImageExtensionFactors, the reverse of
    // serializeToArray in the setter.
    return ImageExtensionFactors.createFromArray(fullDocumentImageExtensionFactorsNativeGet(getNativeContext()));
  }

  @Override
  protected final void destruct(long nativeContext) {
    // Destroys the recognizer context. The Result frees its own handle separately.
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

  @Override
  public void setDetectGlare(boolean detectGlare) {
    // Setters write directly into the native context; no Java-side copy of the settings exists.
    detectGlareNativeSet(getNativeContext(), detectGlare);
  }

  @Override
  public void setEncodeFullDocumentImage(boolean encodeFullDocumentImage) {
    encodeFullDocumentImageNativeSet(getNativeContext(), encodeFullDocumentImage);
  }

  /**
   * Extract attribute
   */
  public void setExtractAddress(boolean extractAddress) {
    // Enables or disables address extraction, read later through getAddress on the Result.
    extractAddressNativeSet(getNativeContext(), extractAddress);
  }

  /**
   * Extract attribute
   */
  public void setExtractDateOfIssue(boolean extractDateOfIssue) {
    // Enables or disables issue date extraction, read later through getDateOfIssue.
    extractDateOfIssueNativeSet(getNativeContext(), extractDateOfIssue);
  }

  /**
   * Extract attribute
   */
  public void setExtractRace(boolean extractRace) {
    // Enables or disables race extraction, read later through getRace.
    extractRaceNativeSet(getNativeContext(), extractRace);
  }

  @Override
  public void setFullDocumentImageDpi(int dpi) {
    // The DPI is stored only after checkDpiRange returns normally, because the check precedes the
    // native write.
    DpiOptionsUtils.checkDpiRange(dpi);
    fullDocumentImageDpiNativeSet(getNativeContext(), dpi);
  }

  @Override
  public void setFullDocumentImageExtensionFactors(ImageExtensionFactors factors) {
    // A null factors throws NullPointerException here, before anything reaches native code.
    fullDocumentImageExtensionFactorsNativeSet(getNativeContext(), factors.serializeToArray());
  }

  @Override
  public void setReturnFullDocumentImage(boolean returnFullDocumentImage) {
    returnFullDocumentImageNativeSet(getNativeContext(), returnFullDocumentImage);
  }

  @Override
  public boolean shouldDetectGlare() {
    // Getters read the flag currently held by the native context.
    return detectGlareNativeGet(getNativeContext());
  }

  @Override
  public boolean shouldEncodeFullDocumentImage() {
    return encodeFullDocumentImageNativeGet(getNativeContext());
  }

  /**
   * Whether attribute will be extracted;true if yes, false otherwise
   */
  public boolean shouldExtractAddress() {
    return extractAddressNativeGet(getNativeContext());
  }

  /**
   * Whether attribute will be extracted;true if yes, false otherwise
   */
  public boolean shouldExtractDateOfIssue() {
    return extractDateOfIssueNativeGet(getNativeContext());
  }

  /**
   * Whether attribute will be extracted;true if yes, false otherwise
   */
  public boolean shouldExtractRace() {
    return extractRaceNativeGet(getNativeContext());
  }

  @Override
  public boolean shouldReturnFullDocumentImage() {
    return returnFullDocumentImageNativeGet(getNativeContext());
  }

  /**
   * Recreates a recognizer from a Parcel by building a new native context first and then passing
   * it, with the parcel, to the package-private constructor.
   */
  public static final Parcelable.Creator<BruneiResidencePermitBackRecognizer> CREATOR = new Parcelable.Creator<BruneiResidencePermitBackRecognizer>() {
    @Override
    public BruneiResidencePermitBackRecognizer createFromParcel(Parcel parcel) {
      return new BruneiResidencePermitBackRecognizer(parcel, nativeConstruct());
    }

    @Override
    public BruneiResidencePermitBackRecognizer[] newArray(int size) {
      return new BruneiResidencePermitBackRecognizer[size];
    }

  };

  @Override
  public BruneiResidencePermitBackRecognizer clone() {
    // Wrapping the copied context through the private constructor gives the clone a Result tied to
    // the copy.
    return new BruneiResidencePermitBackRecognizer(nativeCopy(getNativeContext()));
  }

  /**
   * Native bridge for the recognizer, keyed by the handle from nativeConstruct or nativeCopy.
   */
  private static native long nativeConstruct();

  private static native long nativeCopy(long context);

  private static native byte[] nativeSerialize(long context);

  private static native void nativeDeserialize(long context, byte[] data);

  private static native void nativeDestruct(long context);

  private static native boolean detectGlareNativeGet(long context);

  private static native void detectGlareNativeSet(long context, boolean detectGlare);

  private static native boolean encodeFullDocumentImageNativeGet(long context);

  private static native void encodeFullDocumentImageNativeSet(long context, boolean encodeFullDocumentImage);

  private static native void fullDocumentImageDpiNativeSet(long context, int fullDocumentImageDpi);

  private static native int fullDocumentImageDpiNativeGet(long context);

  /**
   * Extension factors are exchanged with native code as a float array.
   */
  private static native void fullDocumentImageExtensionFactorsNativeSet(long context, float[] fullDocumentImageExtensionFactors);

  private static native float[] fullDocumentImageExtensionFactorsNativeGet(long context);

  private static native void returnFullDocumentImageNativeSet(long context, boolean returnFullDocumentImage);

  private static native boolean returnFullDocumentImageNativeGet(long context);

  private static native void extractAddressNativeSet(long context, boolean extractAddress);

  private static native boolean extractAddressNativeGet(long context);

  private static native void extractDateOfIssueNativeSet(long context, boolean extractDateOfIssue);

  private static native boolean extractDateOfIssueNativeGet(long context);

  private static native void extractRaceNativeSet(long context, boolean extractRace);

  private static native boolean extractRaceNativeGet(long context);

  /**
   * Receives this recognizer's context and another recognizer's result context; it is called only
   * from consumeResultFrom.
   */
  private static native void nativeConsumeResult(long context, long resultContext);

  @Override
  public void consumeResultFrom(Entity other) {
    // Passing this same instance does nothing.
    if (this != other) {
      // Only another instance of this final class passes; null and every other Entity type fall
      // through to the exception.
      if (other instanceof BruneiResidencePermitBackRecognizer) {
        // Sends the other recognizer's result context, not its recognizer context.
        nativeConsumeResult(getNativeContext(), other.getResult().getNativeContext());
      } else {
        // Rejects any argument that is not this recognizer type.
        throw new IllegalArgumentException("Parameter type has to be BruneiResidencePermitBackRecognizer");
      }
    }
  }

}

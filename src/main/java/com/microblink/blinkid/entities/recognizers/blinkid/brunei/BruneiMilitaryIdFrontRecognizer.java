/*
 * Wraps a native recognizer context for the front side of the Brunei military ID. Every setting is
 * exposed as a getter or setter that forwards to a static native method keyed by the context
 * handle. The nested Result wraps the result context obtained from the recognizer's own context,
 * and its getters call native getters for the extracted fields and images. Serialization,
 * destruction, cloning and parceling go through each class's native construct, copy, serialize,
 * deserialize and destruct methods. The native library is loaded in a static initializer, which
 * runs before any constructor or static native method of the outer class is first used.
 */
package com.microblink.blinkid.entities.recognizers.blinkid.brunei;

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
 * Recognizer for the front side of the Brunei Military Id
 */
public final class BruneiMilitaryIdFrontRecognizer extends Recognizer<BruneiMilitaryIdFrontRecognizer.Result>
  implements GlareDetectorOptions, FaceImageOptions, FaceImageDpiOptions, EncodeFaceImageOptions, FullDocumentImageOptions, FullDocumentImageDpiOptions, FullDocumentImageExtensionOptions, EncodeFullDocumentImagesOptions {

  static {
    // Runs once, when the outer class is initialized, so the native library is in place before
    // this class's constructors or static native methods are first called.
    NativeLibraryLoader.loadLibrary();
  }

  /**
   *
   * Result for the Brunei Military Id Front Recognizer
   **/
  public static final class Result extends Recognizer.Result implements FaceImageResult, EncodedFaceImageResult, FullDocumentImageResult, EncodedFullDocumentImageResult {


    /**
     * Wraps an existing native result handle. The handle comes from one of three places: the
     * owning recognizer's context, nativeConstruct in CREATOR, or nativeCopy in clone.
     */
    protected Result(long nativeContext) {
      super(nativeContext);
    }

    @Override
    protected final byte[] serialize() {
      // Produces the byte form of the native result. deserialize below is its counterpart and
      // reads such an array back into the same context.
      return nativeSerialize(getNativeContext());
    }

    public Date getDateOfBirth() {
      // Reads the date of birth from the native result on every call. No value is cached on the
      // Java side.
      return dateOfBirthNativeGet(getNativeContext());
    }

    @Override
    public byte[] getEncodedFaceImage() {
      // Returns the encoded face image bytes from the native result, fetched anew on each call.
      return encodedFaceImageNativeGet(getNativeContext());
    }

    @Override
    public byte[] getEncodedFullDocumentImage() {
      return encodedFullDocumentImageNativeGet(getNativeContext());
    }

    @Override
    public Image getFaceImage() {
      // The native getter yields a handle to the face image. Zero means the result holds no face
      // image.
      long nativeContext = faceImageNativeGet(getNativeContext());
      if (nativeContext != 0) {
        // Wraps the non-zero handle in an Image and passes this result along to the builder.
        return ImageBuilder.buildImageFromNativeContext(nativeContext, true, this);
      }
      // A zero handle means no face image, so callers must be ready for null.
      return null;
    }

    @Override
    public Image getFullDocumentImage() {
      // Same handle rule as the face image: zero means there is no full document image.
      long nativeContext = fullDocumentImageNativeGet(getNativeContext());
      if (nativeContext != 0) {
        return ImageBuilder.buildImageFromNativeContext(nativeContext, true, this);
      }
      // No full document image in the native result gives null here rather than an exception.
      return null;
    }

    public String getFullName() {
      return fullNameNativeGet(getNativeContext());
    }

    public String getRank() {
      return rankNativeGet(getNativeContext());
    }

    @Override
    protected final void deserialize(byte[] data) {
      // Loads serialized bytes into the existing native context instead of creating a new one.
      nativeDeserialize(getNativeContext(), data);
    }

    @Override
    protected final void destruct(long nativeContext) {
      // Releases the handle passed in, which is not necessarily the one returned by
      // getNativeContext.
      nativeDestruct(nativeContext);
    }

    /**
     * Rebuilds a standalone Result from a Parcel. A fresh native result is constructed first, so
     * there is a context to work on before readFromParcel is called.
     */
    public static final Parcelable.Creator<BruneiMilitaryIdFrontRecognizer.Result> CREATOR = new Parcelable.Creator<BruneiMilitaryIdFrontRecognizer.Result>() {
      @Override
      public BruneiMilitaryIdFrontRecognizer.Result createFromParcel(Parcel parcel) {
        // Unlike a recognizer's Result, this one gets its own context from nativeConstruct instead
        // of reading it from a recognizer's context.
        BruneiMilitaryIdFrontRecognizer.Result result = new BruneiMilitaryIdFrontRecognizer.Result(nativeConstruct());
        result.readFromParcel(parcel);
        return result;
      }

      @Override
      public BruneiMilitaryIdFrontRecognizer.Result[] newArray(int size) {
        return new BruneiMilitaryIdFrontRecognizer.Result[size];
      }

    };

    @Override
    public BruneiMilitaryIdFrontRecognizer.Result clone() {
      // The clone wraps a native copy of the context, so it holds a handle separate from this
      // result's.
      return new BruneiMilitaryIdFrontRecognizer.Result(nativeCopy(getNativeContext()));
    }

    /**
     * The native bridge below takes the raw context handle. The two image getters return image
     * handles, where zero means none.
     */
    private static native long nativeConstruct();

    private static native long nativeCopy(long context);

    private static native byte[] nativeSerialize(long context);

    private static native void nativeDeserialize(long context, byte[] data);

    private static native void nativeDestruct(long context);

    private static native Date dateOfBirthNativeGet(long context);

    private static native byte[] encodedFaceImageNativeGet(long context);

    private static native byte[] encodedFullDocumentImageNativeGet(long context);

    private static native long faceImageNativeGet(long context);

    private static native long fullDocumentImageNativeGet(long context);

    private static native String fullNameNativeGet(long context);

    private static native String rankNativeGet(long context);

    @Override
    public String toString() {
      // Fixed label; it does not include any extracted field values.
      return "Brunei Military Id Front Recognizer";
    }

  }

  /**
   * Creates a new native recognizer context and wraps it together with its result.
   */
  public BruneiMilitaryIdFrontRecognizer() {
    this(nativeConstruct());
  }

  /**
   * Used by CREATOR. It reorders the arguments to reach the private constructor that hands the
   * parcel to the base class.
   */
  BruneiMilitaryIdFrontRecognizer(Parcel parcel, long nativeContext) {
    this(nativeContext, parcel);
  }

  private BruneiMilitaryIdFrontRecognizer(long nativeContext, Parcel parcel) {
    // The Result wraps the result context read from this recognizer's native context, so its
    // getters read what belongs to this recognizer.
    super(nativeContext, new Result(Entity.nativeGetNativeResultContext(nativeContext)), parcel);

  }

  private BruneiMilitaryIdFrontRecognizer(long nativeContext) {
    // Same wiring without a parcel. Both the public constructor and clone use it.
    super(nativeContext, new Result(Entity.nativeGetNativeResultContext(nativeContext)));

  }

  @Override
  public int getFaceImageDpi() {
    return faceImageDpiNativeGet(getNativeContext());
  }

  @Override
  public int getFullDocumentImageDpi() {
    return fullDocumentImageDpiNativeGet(getNativeContext());
  }

  @Override
  public ImageExtensionFactors getFullDocumentImageExtensionFactors() {
    // The native side keeps the factors as a float array. createFromArray rebuilds the object,
    // which is the reverse of serializeToArray in the setter.
    return ImageExtensionFactors.createFromArray(fullDocumentImageExtensionFactorsNativeGet(getNativeContext()));
  }

  @Override
  protected final void destruct(long nativeContext) {
    // Destroys the recognizer's own context. The Result has a separate destruct for its handle.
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
    // Each setter from here on writes straight into the native context; the class keeps no Java
    // fields for these settings.
    detectGlareNativeSet(getNativeContext(), detectGlare);
  }

  @Override
  public void setEncodeFaceImage(boolean encodeFaceImage) {
    encodeFaceImageNativeSet(getNativeContext(), encodeFaceImage);
  }

  @Override
  public void setEncodeFullDocumentImage(boolean encodeFullDocumentImage) {
    encodeFullDocumentImageNativeSet(getNativeContext(), encodeFullDocumentImage);
  }

  /**
   * Extract attribute
   */
  public void setExtractFullName(boolean extractFullName) {
    // Turns extraction of the full name on or off; the extracted value is read through getFullName
    // on the Result.
    extractFullNameNativeSet(getNativeContext(), extractFullName);
  }

  /**
   * Extract attribute
   */
  public void setExtractRank(boolean extractRank) {
    // Turns extraction of the rank on or off; the extracted value is read through getRank on the
    // Result.
    extractRankNativeSet(getNativeContext(), extractRank);
  }

  @Override
  public void setFaceImageDpi(int dpi) {
    // The range check runs before the native write, so the stored DPI changes only after
    // checkDpiRange returns normally.
    DpiOptionsUtils.checkDpiRange(dpi);
    faceImageDpiNativeSet(getNativeContext(), dpi);
  }

  @Override
  public void setFullDocumentImageDpi(int dpi) {
    // Same order as for the face image DPI: check first, then store.
    DpiOptionsUtils.checkDpiRange(dpi);
    fullDocumentImageDpiNativeSet(getNativeContext(), dpi);
  }

  @Override
  public void setFullDocumentImageExtensionFactors(ImageExtensionFactors factors) {
    // A null factors throws NullPointerException here, before anything reaches native code.
    fullDocumentImageExtensionFactorsNativeSet(getNativeContext(), factors.serializeToArray());
  }

  @Override
  public void setReturnFaceImage(boolean returnFaceImage) {
    returnFaceImageNativeSet(getNativeContext(), returnFaceImage);
  }

  @Override
  public void setReturnFullDocumentImage(boolean returnFullDocumentImage) {
    returnFullDocumentImageNativeSet(getNativeContext(), returnFullDocumentImage);
  }

  @Override
  public boolean shouldDetectGlare() {
    // Each getter below reads the current flag from the native context, so it reflects earlier
    // setter calls on this instance.
    return detectGlareNativeGet(getNativeContext());
  }

  @Override
  public boolean shouldEncodeFaceImage() {
    return encodeFaceImageNativeGet(getNativeContext());
  }

  @Override
  public boolean shouldEncodeFullDocumentImage() {
    return encodeFullDocumentImageNativeGet(getNativeContext());
  }

  /**
   * Whether attribute will be extracted;true if yes, false otherwise
   */
  public boolean shouldExtractFullName() {
    return extractFullNameNativeGet(getNativeContext());
  }

  /**
   * Whether attribute will be extracted;true if yes, false otherwise
   */
  public boolean shouldExtractRank() {
    return extractRankNativeGet(getNativeContext());
  }

  @Override
  public boolean shouldReturnFaceImage() {
    return returnFaceImageNativeGet(getNativeContext());
  }

  @Override
  public boolean shouldReturnFullDocumentImage() {
    return returnFullDocumentImageNativeGet(getNativeContext());
  }

  /**
   * Recreates a recognizer from a Parcel. A new native context is built first and handed, together
   * with the parcel, to the package-private constructor.
   */
  public static final Parcelable.Creator<BruneiMilitaryIdFrontRecognizer> CREATOR = new Parcelable.Creator<BruneiMilitaryIdFrontRecognizer>() {
    @Override
    public BruneiMilitaryIdFrontRecognizer createFromParcel(Parcel parcel) {
      return new BruneiMilitaryIdFrontRecognizer(parcel, nativeConstruct());
    }

    @Override
    public BruneiMilitaryIdFrontRecognizer[] newArray(int size) {
      return new BruneiMilitaryIdFrontRecognizer[size];
    }

  };

  @Override
  public BruneiMilitaryIdFrontRecognizer clone() {
    // The copied context goes through the private constructor, so the clone's Result is read from
    // the copy and not from this recognizer's context.
    return new BruneiMilitaryIdFrontRecognizer(nativeCopy(getNativeContext()));
  }

  /**
   * Native bridge for the recognizer. Each method takes the context handle returned by
   * nativeConstruct or nativeCopy.
   */
  private static native long nativeConstruct();

  private static native long nativeCopy(long context);

  private static native byte[] nativeSerialize(long context);

  private static native void nativeDeserialize(long context, byte[] data);

  private static native void nativeDestruct(long context);

  private static native boolean detectGlareNativeGet(long context);

  private static native void detectGlareNativeSet(long context, boolean detectGlare);

  private static native boolean encodeFaceImageNativeGet(long context);

  private static native void encodeFaceImageNativeSet(long context, boolean encodeFaceImage);

  private static native boolean encodeFullDocumentImageNativeGet(long context);

  private static native void encodeFullDocumentImageNativeSet(long context, boolean encodeFullDocumentImage);

  private static native void faceImageDpiNativeSet(long context, int faceImageDpi);

  private static native int faceImageDpiNativeGet(long context);

  private static native void fullDocumentImageDpiNativeSet(long context, int fullDocumentImageDpi);

  private static native int fullDocumentImageDpiNativeGet(long context);

  /**
   * Extension factors cross the native boundary as a float array. The conversion is done in the
   * getter and setter above.
   */
  private static native void fullDocumentImageExtensionFactorsNativeSet(long context, float[] fullDocumentImageExtensionFactors);

  private static native float[] fullDocumentImageExtensionFactorsNativeGet(long context);

  private static native void returnFaceImageNativeSet(long context, boolean returnFaceImage);

  private static native boolean returnFaceImageNativeGet(long context);

  private static native void returnFullDocumentImageNativeSet(long context, boolean returnFullDocumentImage);

  private static native boolean returnFullDocumentImageNativeGet(long context);

  private static native void extractFullNameNativeSet(long context, boolean extractFullName);

  private static native boolean extractFullNameNativeGet(long context);

  private static native void extractRankNativeSet(long context, boolean extractRank);

  private static native boolean extractRankNativeGet(long context);

  /**
   * Takes this recognizer's context and another recognizer's result context; its only caller is
   * consumeResultFrom.
   */
  private static native void nativeConsumeResult(long context, long resultContext);

  @Override
  public void consumeResultFrom(Entity other) {
    // Consuming from itself is a no-op, and no native call is made.
    if (this != other) {
      // Only another instance of this class is accepted. Because the class is final, instanceof
      // cannot match a subclass.
      if (other instanceof BruneiMilitaryIdFrontRecognizer) {
        // Hands over the other recognizer's result context, not its recognizer context.
        nativeConsumeResult(getNativeContext(), other.getResult().getNativeContext());
      } else {
        // Any other Entity type ends here. So does null, since null is never an instance of the
        // class.
        throw new IllegalArgumentException("Parameter type has to be BruneiMilitaryIdFrontRecognizer");
      }
    }
  }

}

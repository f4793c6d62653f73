/*
 * Wraps a native recognizer for the front side of the MyTentera card. Every setting and every
 * result field lives in native memory addressed by a long context handle, and each Java method
 * passes that handle to a static native function. The constructors get the result context from the
 * recognizer's own context and wrap it in a Result, so reading the Result reads what the
 * recognizer produced. Parceling and cloning go through native byte arrays and native copies, and
 * the static initializer loads the native library before any native call can run.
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
import com.microblink.blinkid.secured.NativeLibraryLoader;

/**
 * Each implemented options interface maps to one native getter/setter pair below, so these objects
 * keep no settings in Java fields.
 */
@Deprecated
public final class MalaysiaMyTenteraFrontRecognizer extends Recognizer<MalaysiaMyTenteraFrontRecognizer.Result> implements
		GlareDetectorOptions,
		FaceImageOptions, FaceImageDpiOptions, EncodeFaceImageOptions,
		FullDocumentImageOptions, FullDocumentImageDpiOptions, FullDocumentImageExtensionOptions, EncodeFullDocumentImagesOptions
{

	/**
	 * Frees the recognizer's native context with the outer class's nativeDestruct; the Result has
	 * its own destruct for its own context.
	 */
	@Override
	protected final void destruct(long nativeContext) {
		nativeDestruct(nativeContext);
	}

	/**
	 * Holds no Java copies of fields, so each getter reads the native result again and sees its
	 * current state.
	 */
	public final static class Result extends Recognizer.Result implements
			FaceImageResult, EncodedFaceImageResult,
			FullDocumentImageResult, EncodedFullDocumentImageResult {

		/**
		 * Wraps a context it is given and allocates nothing; callers pass either the recognizer's
		 * result context, a nativeCopy or a fresh nativeConstruct.
		 */
		protected Result(long nativeContext) {
			super(nativeContext);
		}

		@Override
		protected final void destruct(long nativeContext) {
			nativeDestruct(nativeContext);
		}

		/**
		 * Yields the byte form the base class writes when parceling; deserialize must accept the
		 * same format.
		 */
		@Override
		protected final byte[] serialize() {
			return nativeSerialize(getNativeContext());
		}

		@Override
		protected final void deserialize(byte[] bytes) {
			nativeDeserialize(getNativeContext(), bytes);
		}

		/**
		 * Wraps the context returned by nativeCopy instead of this one's, so the clone does not
		 * share this result's native context.
		 */
		@Override
		public MalaysiaMyTenteraFrontRecognizer.Result clone() {
			return new MalaysiaMyTenteraFrontRecognizer.Result(nativeCopy(getNativeContext()));
		}

		public static final Parcelable.Creator<MalaysiaMyTenteraFrontRecognizer.Result> CREATOR = new Parcelable.Creator<MalaysiaMyTenteraFrontRecognizer.Result>() {
			@Override
			public MalaysiaMyTenteraFrontRecognizer.Result createFromParcel(Parcel in) {
				// A fresh native result must exist before readFromParcel, because
				// deserialize writes into the context returned by getNativeContext.
				MalaysiaMyTenteraFrontRecognizer.Result result = new MalaysiaMyTenteraFrontRecognizer.Result(nativeConstruct());
				result.readFromParcel(in);
				return result;
			}

			@Override
			public MalaysiaMyTenteraFrontRecognizer.Result[] newArray(int size) {
				return new MalaysiaMyTenteraFrontRecognizer.Result[size];
			}
		};

		@Override
		public Image getFaceImage() {
			// The native getter returns 0 when there is no face image, and that case becomes null
			// instead of an Image wrapper.
			long nativeImage = faceImageNativeGet(getNativeContext());
			return nativeImage != 0 ? ImageBuilder.buildImageFromNativeContext(nativeImage, true, this) : null;
		}

		@Override
		public byte[] getEncodedFaceImage() {
			// The bytes come straight from native code with no null check or conversion here.
			return encodedFaceImageNativeGet(getNativeContext());
		}

		@Override
		public Image getFullDocumentImage() {
			long nativeImage = fullDocumentImageNativeGet(getNativeContext());
			// The same 0-to-null mapping as the face image, applied to the full document image.
			return nativeImage != 0 ? ImageBuilder.buildImageFromNativeContext(nativeImage, true, this) : null;
		}

		@Override
		public byte[] getEncodedFullDocumentImage() {
			return encodedFullDocumentImageNativeGet(getNativeContext());
		}

		public String getFullName() {
			return fullNameNativeGet(getNativeContext());
		}
		/**
		 * Returns the library's own Date type, built in native code, not java.util.Date.
		 */
		public com.microblink.blinkid.results.date.Date getBirthDate() {
		 return birthDateNativeGet(getNativeContext());
	 }
		public String getArmyNumber() {
			return armyNumberNativeGet(getNativeContext());
		}
		public String getNric() {
			return nricNativeGet(getNativeContext());
		}
		public String getFullAddress() {
			return fullAddressNativeGet(getNativeContext());
		}
		public String getSex() {
			return sexNativeGet(getNativeContext());
		}
		public String getOwnerState() {
			return ownerStateNativeGet(getNativeContext());
		}
		public String getStreet() {
			return streetNativeGet(getNativeContext());
		}
		public String getCity() {
			return cityNativeGet(getNativeContext());
		}
		public String getZipcode() {
			return zipcodeNativeGet(getNativeContext());
		}
		public String getReligion() {
			return religionNativeGet(getNativeContext());
		}

		/**
		 * All native accessors are static and take the context explicitly, so they act on whatever
		 * context handle they receive.
		 */
		private static native byte[] nativeSerialize(long nativeContext);
		private static native void nativeDeserialize(long nativeContext,
													 byte[] buffer);
		private static native String fullNameNativeGet(long nativeContext);
		private static native com.microblink.blinkid.results.date.Date birthDateNativeGet(long nativeContext);
		private static native String armyNumberNativeGet(long nativeContext);
		private static native String nricNativeGet(long nativeContext);
		private static native String fullAddressNativeGet(long nativeContext);
		private static native String sexNativeGet(long nativeContext);
		private static native String ownerStateNativeGet(long nativeContext);
		private static native String streetNativeGet(long nativeContext);
		private static native String cityNativeGet(long nativeContext);
		private static native String zipcodeNativeGet(long nativeContext);
		private static native String religionNativeGet(long nativeContext);
		private static native long faceImageNativeGet(long nativeContext);
		private static native byte[] encodedFaceImageNativeGet(long nativeContext);
		private static native long fullDocumentImageNativeGet(long nativeContext);
		private static native byte[] encodedFullDocumentImageNativeGet(long nativeContext);
		/**
		 * Used only by the Result CREATOR, to make an empty native result before the parcel data
		 * is read into it.
		 */
		private static native long nativeConstruct();
		private static native void nativeDestruct(long nativeContext);
		private static native long nativeCopy(long nativeContext);

		/**
		 * @return String representation of this {@link Entity}.
		 */
		@Override
		public String toString() {
			// The label is fixed, so it is the same for every instance whatever was recognized.
			return "Malaysia My Tentera Front Recognizer";
		}
	}

	/**
	 * Written straight to native settings; the Java object keeps no copy, so
	 * shouldExtractFullNameAndAddress reads it back from native memory.
	 */
	public void setExtractFullNameAndAddress(boolean extractFullNameAndAddress) {
		extractFullNameAndAddressNativeSet(getNativeContext(), extractFullNameAndAddress);
	}

	public boolean shouldExtractFullNameAndAddress() {
		return extractFullNameAndAddressNativeGet(getNativeContext());
	}

	/**
	 * Another native-only setting, read back by shouldExtractReligion.
	 */
	public void setExtractReligion(boolean extractReligion) {
		extractReligionNativeSet(getNativeContext(), extractReligion);
	}

	public boolean shouldExtractReligion() {
		return extractReligionNativeGet(getNativeContext());
	}

	/**
	 * Stored only in native settings, like every other option here.
	 */
	@Override
	public void setDetectGlare(boolean detectGlare) {
		detectGlareNativeSet(this.getNativeContext(), detectGlare);
	}

	@Override
	public boolean shouldDetectGlare() {
		return detectGlareNativeGet(this.getNativeContext());
	}

	@Override
	public void setReturnFaceImage(boolean returnFaceImage) {
		// Whether getFaceImage on the Result returns data depends on this native setting.
		returnFaceImageNativeSet(this.getNativeContext(), returnFaceImage);
	}

	@Override
	public boolean shouldReturnFaceImage() {
		return returnFaceImageNativeGet(this.getNativeContext());
	}

	@Override
	public void setFaceImageDpi(int faceImageDpi) {
		// The value is passed through DpiOptionsUtils.checkDpiRange first, and the native setter
		// is reached only after that call returns.
		DpiOptionsUtils.checkDpiRange(faceImageDpi);
		faceImageDpiNativeSet(getNativeContext(), faceImageDpi);
	}

	@Override
	public int getFaceImageDpi() {
		return faceImageDpiNativeGet(getNativeContext());
	}

	@Override
	public void setEncodeFaceImage(boolean encodeFaceImage) {
		// Controls the native encoding step whose output getEncodedFaceImage reads.
		encodeFaceImageNativeSet(this.getNativeContext(), encodeFaceImage);
	}

	@Override
	public boolean shouldEncodeFaceImage() {
		return encodeFaceImageNativeGet(this.getNativeContext());
	}

	@Override
	public void setReturnFullDocumentImage(boolean returnFullDocumentImage) {
		// Controls the native image that getFullDocumentImage on the Result wraps, or maps to null
		// when its handle is 0.
		returnFullDocumentImageNativeSet(this.getNativeContext(), returnFullDocumentImage);
	}

	@Override
	public boolean shouldReturnFullDocumentImage() {
		return returnFullDocumentImageNativeGet(this.getNativeContext());
	}

	@Override
	public void setFullDocumentImageDpi(int fullDocumentImageDpi) {
		// The same range check as the face DPI is applied before the native store.
		DpiOptionsUtils.checkDpiRange(fullDocumentImageDpi);
		fullDocumentImageDpiNativeSet(this.getNativeContext(), fullDocumentImageDpi);
	}

	@Override
	public int getFullDocumentImageDpi() {
		return fullDocumentImageDpiNativeGet(this.getNativeContext());
	}

	@Override
	public void setFullDocumentImageExtensionFactors(ImageExtensionFactors imageExtensionFactors) {
		// The factors are flattened to a float array for native code, and the getter rebuilds them
		// with createFromArray, so both depend on the same array layout. A null argument throws
		// NullPointerException here.
		float[] factors = imageExtensionFactors.serializeToArray();
		this.fullDocumentImageExtensionFactorsNativeSet(this.getNativeContext(), factors);
	}

	@Override
	public ImageExtensionFactors getFullDocumentImageExtensionFactors() {
		// Returns a new ImageExtensionFactors built from the native array on each call, not a
		// stored instance.
		float[] factors = this.fullDocumentImageExtensionFactorsNativeGet(this.getNativeContext());
		return ImageExtensionFactors.createFromArray(factors);
	}

	@Override
	public void setEncodeFullDocumentImage(boolean encodeFullDocumentImage) {
		// Controls the native encoding step whose output getEncodedFullDocumentImage reads.
		encodeFullDocumentImageNativeSet(this.getNativeContext(), encodeFullDocumentImage);
	}

	@Override
	public boolean shouldEncodeFullDocumentImage() {
		return encodeFullDocumentImageNativeGet(this.getNativeContext());
	}

	@Override
	public void consumeResultFrom(Entity other) {
		// Consuming from itself skips the native call entirely.
		if (this == other) {
			return;
		}
		// Only the same recognizer type is accepted, so the native code gets a result context of
		// the matching kind.
		if (!(other instanceof MalaysiaMyTenteraFrontRecognizer)) {
			throw new IllegalArgumentException("Parameter type has to be MalaysiaMyTenteraFrontRecognizer");
		}
		// Passes the other recognizer's result context, not its recognizer context, as the source
		// to copy from.
		nativeConsumeResult(getNativeContext(), other.getResult().getNativeContext());
	}

	/**
	 * Allocates a new native recognizer; its result context is then fetched in the private
	 * constructor.
	 */
	public MalaysiaMyTenteraFrontRecognizer() {
		this(nativeConstruct());
	}

	/**
	 * Package-private entry for parcel restoring; it swaps the argument order to reach the private
	 * (long, Parcel) overload.
	 */
	MalaysiaMyTenteraFrontRecognizer(Parcel parcel, long nativeContext) {
		this(nativeContext, parcel);
	}

	private MalaysiaMyTenteraFrontRecognizer(long nativeContext) {
		// The Result wraps the result context owned by this native recognizer, so getResult
		// reflects what this recognizer produces.
		super(nativeContext, new MalaysiaMyTenteraFrontRecognizer.Result(Entity.nativeGetNativeResultContext(nativeContext)));
	}

	private MalaysiaMyTenteraFrontRecognizer(long nativeContext, Parcel parcel) {
		// Same wiring as the plain constructor; the parcel is handed to the base constructor,
		// which restores saved state into the new native context.
		super(nativeContext, new MalaysiaMyTenteraFrontRecognizer.Result(Entity.nativeGetNativeResultContext(nativeContext)), parcel);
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
	public MalaysiaMyTenteraFrontRecognizer clone() {
		// Builds a new recognizer around nativeCopy's context, and the private constructor fetches
		// a matching result context from that copy.
		return new MalaysiaMyTenteraFrontRecognizer(nativeCopy(this.getNativeContext()));
	}

	/*
		Following are the native methods that are used to communicate with the native code.
	*/
	private static native long nativeConstruct();
	private static native byte[] nativeSerialize(long nativeContext);
	private static native void nativeDeserialize(long nativeContext, byte[] bytes);
	private static native void nativeDestruct(long nativeContext);
	private static native long nativeCopy(long nativeContext);
	private static native void nativeConsumeResult(long nativeContext, long fromNativeContext);
	private static native void extractFullNameAndAddressNativeSet(long nativeContext, boolean extractFullNameAndAddress);
	private static native boolean extractFullNameAndAddressNativeGet(long nativeContext);
	private static native void extractReligionNativeSet(long nativeContext, boolean extractReligion);
	private static native boolean extractReligionNativeGet(long nativeContext);
	private static native void detectGlareNativeSet(long nativeContext, boolean detectGlare);
	private static native boolean detectGlareNativeGet(long nativeContext);
	private static native void returnFaceImageNativeSet(long nativeContext, boolean returnFaceImage);
	private static native boolean returnFaceImageNativeGet(long nativeContext);
	private static native void faceImageDpiNativeSet(long nativeContext, int faceImageDpi);
	private static native int faceImageDpiNativeGet(long nativeContext);
	private static native void encodeFaceImageNativeSet(long nativeContext, boolean encodeFaceImage);
	private static native boolean encodeFaceImageNativeGet(long nativeContext);
	private static native void returnFullDocumentImageNativeSet(long nativeContext, boolean returnFullDocumentImage);
	private static native boolean returnFullDocumentImageNativeGet(long nativeContext);
	private static native void fullDocumentImageDpiNativeSet(long nativeContext, int fullDocumentImageDpi);
	private static native int fullDocumentImageDpiNativeGet(long nativeContext);
	private static native void fullDocumentImageExtensionFactorsNativeSet(long nativeContext, float[] extensionFactors);
	private static native float[] fullDocumentImageExtensionFactorsNativeGet(long nativeContext);
	private static native void encodeFullDocumentImageNativeSet(long nativeContext, boolean encodeFullDocumentImage);
	private static native boolean encodeFullDocumentImageNativeGet(long nativeContext);

	/**
	 * A blank native recognizer is constructed first so the base constructor has a context to read
	 * the parcel into.
	 */
	public static final Parcelable.Creator<MalaysiaMyTenteraFrontRecognizer> CREATOR = new Parcelable.Creator<MalaysiaMyTenteraFrontRecognizer>() {
		@Override
		public MalaysiaMyTenteraFrontRecognizer createFromParcel(Parcel in) {
			return new MalaysiaMyTenteraFrontRecognizer(in, nativeConstruct());
		}

		@Override
		public MalaysiaMyTenteraFrontRecognizer[] newArray(int size) {
			return new MalaysiaMyTenteraFrontRecognizer[size];
		}
	};

	static {
		// Runs when the class is initialized, before any native method of this class can be
		// invoked.
		NativeLibraryLoader.loadLibrary();
	}
}

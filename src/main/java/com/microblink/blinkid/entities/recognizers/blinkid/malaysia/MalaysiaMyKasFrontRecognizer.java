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
 * <h2>ENGLISH</h2>
 * Deprecated.
 * <br/><br/>
 * Class wrapping the native code for Malaysia My Kas Front recognizer.
 * <p>
 * The supported fields:
 * <ul>
 * <li>nric</li>
 * <li>state</li>
 * <li>city</li>
 * <li>street</li>
 * <li>zipcode</li>
 * <li>full name and full address</li>
 * <li>full document image</li>
 * <li>face image</li>
 * <li>sex</li>
 * <li>religion</li>
 * <li>birth date</li>
 * <li>date of expiry</li>
 * </ul>
 * <p>
 * <h2>中文</h2>
 * 已过时。
 * <br/><br/>
 * 包装“马来西亚身份证”识别器原生代码的类。
 * <p>
 * 支持的字段：
 * <ul>
 * <li>身份证号</li>
 * <li>州</li>
 * <li>城市</li>
 * <li>街道</li>
 * <li>邮编</li>
 * <li>全名和详细地址</li>
 * <li>完整证件图像</li>
 * <li>人脸图像</li>
 * <li>性别</li>
 * <li>宗教</li>
 * <li>出生日期</li>
 * <li>过期日期</li>
 * </ul>
 * <p>
 */
@Deprecated
public final class MalaysiaMyKasFrontRecognizer extends Recognizer<MalaysiaMyKasFrontRecognizer.Result> implements GlareDetectorOptions, FaceImageOptions, FaceImageDpiOptions, EncodeFaceImageOptions, FullDocumentImageOptions, FullDocumentImageDpiOptions, FullDocumentImageExtensionOptions, EncodeFullDocumentImagesOptions {

    /**
     * <b>ENGLISH</b> <br>
     * The result of <code>MalaysiaMyKasFrontRecognizer</code>. An instance of this class is contained in the associated <code>MalaysiaMyKasFrontRecognizer</code> instance.
     * <p>
     * <b>中文</b><br>
     * <code>MalaysiaMyKasFrontRecognizer</code>的结果。此结果类的实例被关联的<code>MalaysiaMyKasFrontRecognizer</code>实例所包含。
     */
    public static final class Result extends Recognizer.Result implements FaceImageResult, EncodedFaceImageResult, FullDocumentImageResult, EncodedFullDocumentImageResult {


        /**
         * Wraps an existing native result pointer. Every getter below reads through it, and no
         * field values are kept on the Java side.
         */
        protected Result(long nativeContext) {
            super(nativeContext);
        }

        /**
         * The bytes come from the native result, because the Java object has no fields of its own
         * to write out.
         */
        @Override
        protected final byte[] serialize() {
            return nativeSerialize(getNativeContext());
        }

        /**
         * ENGLISH: Get birth date.
         * <p>
         * 中文: 获取出生日期。
         *
         * @return
         * ENGLISH: <code>Date</code> object containing the birth date.
         * <p>
         * 中文：所有者的出生日期。
         */
        public Date getBirthDate() {
            // Like every getter in this class, this calls into native code on each call. Nothing
            // is cached in Java, so repeated calls repeat the native lookup.
            return birthDateNativeGet(getNativeContext());
        }
        private static native Date birthDateNativeGet(long nativeContext);

        /**
         * ENGLISH: Get city.
         * <p>
         * 中文: 获取城市。
         *
         * @return
         * ENGLISH: Owner city.
         * <p>
         * 中文：所有者城市。
         */
        public String getCity() {
            return cityNativeGet(getNativeContext());
        }
        private static native String cityNativeGet(long nativeContext);

        /**
         * ENGLISH: Get date of expiry.
         * <p>
         * 中文: 获取过期日期。
         *
         * @return
         * ENGLISH: <code>Date</code> object containing the date of expiry.
         * <p>
         * 中文: 过期的日期。
         */
        public Date getDateOfExpiry() {
            return dateOfExpiryNativeGet(getNativeContext());
        }
        private static native Date dateOfExpiryNativeGet(long nativeContext);

        /**
         * ENGLISH: Get document face <code>Image</code>.
         * <p>
         * 中文: 获取文档人脸<code>Image</code>
         *
         * @return
         * ENGLISH: Document face <code>Image</code>, or null if no face image is available.
         * <p>
         * 中文: 文档人脸<code>Image</code>，如果没有人脸图像，则为空。
         */
        @Override
        public Image getFaceImage() {
            // A zero pointer means the native side holds no face image. It maps to null, so an
            // Image is never built around an invalid pointer.
            long ptr = faceImageNativeGet(getNativeContext());
            if (ptr != 0) {
                return ImageBuilder.buildImageFromNativeContext(ptr, true, this);
            }
            return null;
        }
        private static native long faceImageNativeGet(long nativeContext);

        /**
         * ENGLISH: Get the full address.
         * <p>
         * 中文：获取详细地址。
         *
         * @return
         * ENGLISH: The full address.
         * <p>
         * 中文：详细地址。
         */
        public String getFullAddress() {
            return fullAddressNativeGet(getNativeContext());
        }
        private static native String fullAddressNativeGet(long nativeContext);

        /**
         * ENGLISH: Get the full document <code>Image</code>.
         * <p>
         * 中文: 获取含有完整证件的<code>Image</code>图像
         *
         * @return
         * ENGLISH: The full document <code>Image</code>, or null if no full document image is available.
         * <p>
         * 中文: 整份证件的<code>Image</code>，如果没有该图像，则为空。
         */
        @Override
        public Image getFullDocumentImage() {
            // Same rule as the face image: zero means no image, and the caller gets null instead
            // of a wrapper.
            long ptr = fullDocumentImageNativeGet(getNativeContext());
            if (ptr != 0) {
                return ImageBuilder.buildImageFromNativeContext(ptr, true, this);
            }
            return null;
        }
        private static native long fullDocumentImageNativeGet(long nativeContext);

        /**
         * ENGLISH: Get the full name.
         * <p>
         * 中文: 获取全名。
         *
         * @return
         * ENGLISH: The full name.
         * <p>
         * 中文: 全名。
         */
        public String getFullName() {
            return fullNameNativeGet(getNativeContext());
        }
        private static native String fullNameNativeGet(long nativeContext);

        /**
         * ENGLISH: Get NRIC.
         * <p>
         * 中文: 获取身份证号。
         *
         * @return
         * ENGLISH: Owner's NRIC.
         * <p>
         * 中文：所有者的NRIC号。
         */
        public String getNric() {
            return nricNativeGet(getNativeContext());
        }
        private static native String nricNativeGet(long nativeContext);

        /**
         * ENGLISH: Get owner state.
         * <p>
         * 中文: 获取证件持有人的州。
         *
         * @return
         * ENGLISH: The owner's state.
         * <p>
         * 中文: 所有者的州。
         */
        public String getOwnerState() {
            return ownerStateNativeGet(getNativeContext());
        }
        private static native String ownerStateNativeGet(long nativeContext);

        /**
         * ENGLISH: Get religion.
         * <p>
         * 中文：获取宗教。
         *
         * @return
         * ENGLISH: Owner religion.
         * <p>
         * 中文：所有者宗教。
         */
        public String getReligion() {
            return religionNativeGet(getNativeContext());
        }
        private static native String religionNativeGet(long nativeContext);

        /**
         * ENGLISH: Get sex.
         * <p>
         * 中文：获得性别。
         *
         * @return
         * ENGLISH: Owner sex.
         * <p>
         * 中文：所有者性别。
         */
        public String getSex() {
            return sexNativeGet(getNativeContext());
        }
        private static native String sexNativeGet(long nativeContext);

        /**
         * ENGLISH: Get street.
         * <p>
         * 中文: 获取街道。
         *
         * @return
         * ENGLISH: Owner street.
         * <p>
         * 中文: 所有者的街道。
         */
        public String getStreet() {
            return streetNativeGet(getNativeContext());
        }
        private static native String streetNativeGet(long nativeContext);

        /**
         * ENGLISH: Get zipcode.
         * <p>
         * 中文：获取邮编。
         *
         * @return
         * ENGLISH: Owner zipcode.
         * <p>
         * 中文：所有者邮编。
         */
        public String getZipcode() {
            return zipcodeNativeGet(getNativeContext());
        }
        private static native String zipcodeNativeGet(long nativeContext);

        /**
         * ENGLISH: Get the encoded document face <code>Image</code>.
         * <p>
         * 中文: 获取文档人脸的<code>Image</code>编码
         *
         * @return
         * ENGLISH: Encoded image of the document face.
         * <p>
         * 中文: 编码的文档人脸图像。
         */
        @Override
        public byte[] getEncodedFaceImage() {
            // The encoded bytes are produced natively; this method does no encoding itself.
            return encodedFaceImageNativeGet(getNativeContext());
        }
        private static native byte[] encodedFaceImageNativeGet(long nativeContext);

        /**
         * ENGLISH: Get the full document encoded <code>Image</code>.
         * <p>
         * 中文: 获取编码的全部文档图像。
         *
         * @return
         * ENGLISH: The encoded full document image.
         * <p>
         * 中文: 编码的全文档图像。
         */
        @Override
        public byte[] getEncodedFullDocumentImage() {
            return encodedFullDocumentImageNativeGet(getNativeContext());
        }
        private static native byte[] encodedFullDocumentImageNativeGet(long nativeContext);

        /**
         * Writes into the context this result already holds, so that context must exist before
         * deserialize is called.
         */
        @Override
        protected final void deserialize(byte[] bytes) {
            nativeDeserialize(getNativeContext(), bytes);
        }
        private static native void nativeDeserialize(long nativeContext, byte[] data);

        /**
         * Frees the pointer supplied by the caller rather than the one returned by
         * getNativeContext(). The caller therefore chooses which context is released.
         */
        @Override
        protected final void destruct(long nativeContext) {
            nativeDestruct(nativeContext);
        }
        private static native void nativeDestruct(long nativeContext);

        /**
         * The three natives below serve different callers. nativeConstruct is used only by
         * CREATOR, and nativeCopy only by clone().
         */
        private static native byte[] nativeSerialize(long nativeContext);
        private static native long nativeConstruct();
        private static native long nativeCopy(long nativeContext);

        /**
         * The clone wraps the pointer returned by nativeCopy, not this instance's pointer. Each
         * instance therefore destructs its own context.
         */
        @Override
        public Result clone() {
            return new Result(nativeCopy(getNativeContext()));
        }

        /**
         * Returns a fixed label, whatever the result contains.
         */
        @Override
        public String toString() {
            return "Malaysia My Kas Front Recognizer";
        }

        public static final Parcelable.Creator<Result> CREATOR = new Parcelable.Creator<Result>() {
            @Override
            public Result createFromParcel(Parcel source) {
                // A fresh native result is created before reading. readFromParcel ends in
                // deserialize, which writes into the context already held.
                Result result = new Result(nativeConstruct());
                result.readFromParcel(source);
                return result;
            }

            @Override
            public Result[] newArray(int size) {
                return new Result[size];
            }
        };
    }

    /**
     * ENGLISH: Detect if glare is present.
     * <p>
     * 中文: 检测是否有眩光。
     *
     * @param value
     * ENGLISH: <code>True</code> if you wish to detect glare, <code>false</code> otherwise.
     * <p>
     * 中文：如果要检测眩光，选择<code>True</code> ，反之选择<code>false</code> 。
     */
    @Override
    public void setDetectGlare(boolean value) {
        // Recognizer options live only in the native context. There is no Java field to keep in
        // sync, and each getter reads back the native value.
        detectGlareNativeSet(getNativeContext(), value);
    }
    private static native void detectGlareNativeSet(long nativeContext, boolean detectGlare);

    /**
     * ENGLISH: Check if detect glare option is set.
     * <p>
     * 中文: 检查是否检测到眩光选项。
     *
     * @return
     * ENGLISH: <code>True</code> if detection glare option is set, <code>false</code> otherwise.
     * <p>
     * 中文：如果检测到眩光选项，
     * 则为<code>True</code> ，反之为<code>false</code> 。
     */
    @Override
    public boolean shouldDetectGlare() {
        return detectGlareNativeGet(getNativeContext());
    }
    private static native boolean detectGlareNativeGet(long nativeContext);

    /**
     * ENGLISH: Set the desired DPI of the face image.
     * <p>
     * Must be in the allowed DPI range.
     * <p>
     * 中文: 设置人脸图像的所需DPI。
     * <p>
     * 要设在允许的DPI范围内。
     *
     * @param value
     * ENGLISH: Desired DPI.
     * <p>
     * 中文：人脸图像的所需DPI
     * 。
     */
    @Override
    public void setFaceImageDpi(int value) {
        // The range check runs before the native setter. The value reaches native code only after
        // checkDpiRange returns.
        DpiOptionsUtils.checkDpiRange(value);
        faceImageDpiNativeSet(getNativeContext(), value);
    }
    private static native void faceImageDpiNativeSet(long nativeContext, int value);

    /**
     * ENGLISH: Get the desired DPI of the face image.
     * <p>
     * 中文: 获取人脸图像的所需DPI。
     *
     * @return
     * ENGLISH: Desired DPI.
     * <p>
     * 中文：人脸图像的所需DPI
     * 。
     */
    @Override
    public int getFaceImageDpi() {
        // Returns whatever the native side holds, which is only a value that passed the range
        // check in the setter.
        return faceImageDpiNativeGet(getNativeContext());
    }
    private static native int faceImageDpiNativeGet(long nativeContext);

    /**
     * ENGLISH: Enable or disable encoding the face image.
     * <p>
     * 中文: 启用或禁用编码人脸图像。
     *
     * @param value
     * ENGLISH: <code>True</code> if you wish to encode the face image, <code>false</code> otherwise.
     * <p>
     * 中文：如果要编码人脸图像，选择<code>true</code> ，否则为<code>False</code> 。
     */
    @Override
    public void setEncodeFaceImage(boolean value) {
        // This flag is separate from setReturnFaceImage. Encoding and returning the face image are
        // switched independently.
        encodeFaceImageNativeSet(getNativeContext(), value);
    }
    private static native void encodeFaceImageNativeSet(long nativeContext, boolean encode);

    /**
     * ENGLISH: Check whether face image will be encoded.
     * <p>
     * 中文: 检查是否对人脸图像进行编码。
     *
     * @return
     * ENGLISH: <code>True</code> if encoding of face image is enabled, <code>false</code> otherwise.
     * <p>
     * 中文：是否要编码人脸图像。如果启用面部图像编码，为<code>true</code> ；否则为<code>False</code> 。
     */
    @Override
    public boolean shouldEncodeFaceImage() {
        return encodeFaceImageNativeGet(getNativeContext());
    }
    private static native boolean encodeFaceImageNativeGet(long nativeContext);

    /**
     * ENGLISH: Enable or disable encoding the full document image.
     * <p>
     * 中文: 启用或禁用编码整个文档图片。
     *
     * @param value
     * ENGLISH: <code>True</code> if you want the encoded full document image, <code>false</code> otherwise.
     * <p>
     * 中文：如果需要编码的整个文档图片，选择<code>true</code> ，否则，选择<code>false</code> 。
     */
    @Override
    public void setEncodeFullDocumentImage(boolean value) {
        // This flag is separate from setReturnFullDocumentImage and from the DPI setting. Each
        // option is stored on its own.
        encodeFullDocumentImageNativeSet(getNativeContext(), value);
    }
    private static native void encodeFullDocumentImageNativeSet(long nativeContext, boolean encode);

    /**
     * ENGLISH: Check whether full document image will be encoded.
     * <p>
     * 中文: 检查是否对全部文档图片进行编码。
     *
     * @return
     * ENGLISH: <code>True</code> if encoding of full document image is enabled, <code>false</code> otherwise.
     * <p>
     * 中文：如果启用整个文档图片编码，为<code>true</code> ，
     * 否则，选择<code>false</code> 。
     */
    @Override
    public boolean shouldEncodeFullDocumentImage() {
        return encodeFullDocumentImageNativeGet(getNativeContext());
    }
    private static native boolean encodeFullDocumentImageNativeGet(long nativeContext);

    /**
     * ENGLISH: Enable or disable full name and address scanning.
     * <p>
     * 中文: 启用或禁用全名和地址扫描。
     *
     * @param value
     * ENGLISH: <code>True</code> to extract. <code>False</code> otherwise.
     * <p>
     * 中文：如果要提取，选择<code>True</code> ，
     * 否则，选择<code>False</code> 。
     */

    public void setExtractFullNameAndAddress(boolean value) {
        // Full name and full address share this single switch. There is no separate setter for
        // either one, and it has no @Override because no interface declares it.
        extractFullNameAndAddressNativeSet(getNativeContext(), value);
    }
    private static native void extractFullNameAndAddressNativeSet(long nativeContext, boolean value);

    /**
     * ENGLISH: Check if full name and address scanning is set.
     * <p>
     * 中文: 检查全名和地址是否已设置扫描。
     *
     * @return
     * ENGLISH: <code>True</code> if full name and address scanning is set, <code>false</code> otherwise.
     * <p>
     * 中文：
     * 如果设置了全名和地址扫描，为<code>true</code>，
     * 否则为<code>false</code>。
     */
    public boolean shouldExtractFullNameAndAddress() {
        return extractFullNameAndAddressNativeGet(getNativeContext());
    }
    private static native boolean extractFullNameAndAddressNativeGet(long nativeContext);

    /**
     * ENGLISH: Enable or disable extracting the religion.
     * <p>
     * 中文: 启用或禁用宗教提取。
     *
     * @param extract
     * ENGLISH: <code>True</code> to extract. <code>False</code> otherwise.
     * <p>
     * 中文：如果要提取，选择<code>True</code> ，
     * 否则，选择<code>False</code> 。
     */
    public void setExtractReligion(boolean extract) {
        // A recognizer-specific option, set directly on the native context with no interface
        // behind it.
        extractReligionNativeSet(getNativeContext(), extract);
    }
    private static native void extractReligionNativeSet(long nativeContext, boolean extract);

    /**
     * ENGLISH: Check whether religion is extracted.
     * <p>
     * 中文: 检查是否提取宗教。
     *
     * @return
     * ENGLISH: <code>True</code> if religion extraction is enabled, <code>false</code> otherwise.
     * <p>
     * 中文：
     * 如果启用宗教提取，为<code>true</code>，
     * 否则为<code>false</code>
     */
    public boolean shouldExtractReligion() {
        return extractReligionNativeGet(getNativeContext());
    }
    private static native boolean extractReligionNativeGet(long nativeContext);

    /**
     * ENGLISH: Enable or disable extracting the sex.
     * <p>
     * 中文: 启用或禁用性别提取。
     *
     * @param extract
     * ENGLISH: <code>True</code> to extract. <code>False</code> otherwise.
     * <p>
     * 中文：如果要提取，选择<code>True</code> ，
     * 否则，选择<code>False</code> 。
     */
    public void setExtractSex(boolean extract) {
        // A recognizer-specific option, like religion extraction, with no interface behind it.
        extractSexNativeSet(getNativeContext(), extract);
    }
    private static native void extractSexNativeSet(long nativeContext, boolean extract);

    /**
     * ENGLISH: Check whether sex is extracted.
     * <p>
     * 中文: 检查是否提取性别。
     *
     * @return
     * ENGLISH: <code>True</code> if sex extraction is enabled, <code>false</code> otherwise.
     * <p>
     * 中文：如果启用性别提取，为<code>true</code>，
     * 否则为<code>false</code>
     */
    public boolean shouldExtractSex() {
        return extractSexNativeGet(getNativeContext());
    }
    private static native boolean extractSexNativeGet(long nativeContext);

    /**
     * ENGLISH: Set the desired DPI of the full document image.
     * <p>
     * Must be in the allowed DPI range.
     * <p>
     * 中文: 设置整个文档图像的所需DPI。
     * <p>
     * 必须在允许的DPI范围内。
     *
     * @param value
     * ENGLISH: Desired DPI.
     * <p>
     * 中文：整个文档图像所需DPI
     * 。
     */
    @Override
    public void setFullDocumentImageDpi(int value) {
        // Same rule as the face DPI: checkDpiRange must return before the native value is changed.
        DpiOptionsUtils.checkDpiRange(value);
        fullDocumentImageDpiNativeSet(getNativeContext(), value);
    }
    private static native void fullDocumentImageDpiNativeSet(long nativeContext, int value);

    /**
     * ENGLISH: Get the desired DPI of the full document image.
     * <p>
     * 中文: 获取整个文档图像的所需DPI。
     *
     * @return
     * ENGLISH: Desired DPI.
     * <p>
     * 中文：整个文档图像所需DPI
     *。
     */
    @Override
    public int getFullDocumentImageDpi() {
        return fullDocumentImageDpiNativeGet(getNativeContext());
    }
    private static native int fullDocumentImageDpiNativeGet(long nativeContext);

    /**
     * ENGLISH: Set document image extension factors.
     * <p>
     * 中文: 设置文档图像的扩展因子。
     *
     * @param value
     * ENGLISH: Document image extension factors to be set.
     * <p>
     * 中文: 文档图像扩展因子的设置
     */
    @Override
    public void setFullDocumentImageExtensionFactors(ImageExtensionFactors value) {
        // A null value throws NullPointerException here before any native call. The factors cross
        // to native code as a flat float array.
        fullDocumentImageExtensionFactorsNativeSet(getNativeContext(), value.serializeToArray());
    }
    private static native void fullDocumentImageExtensionFactorsNativeSet(long nativeContext, float[] factors);

    /**
     * ENGLISH: Get a document image extension factors.
     * <p>
     * 中文: 获取文档图像扩展因子。
     *
     * @return
     * ENGLISH: A document image extension factors.
     * <p>
     * 中文：获取文档图像扩展因子
     *。
     */
    @Override
    public ImageExtensionFactors getFullDocumentImageExtensionFactors() {
        // Builds a new object from the native array on every call. Changing the returned object
        // does not affect the recognizer until it is passed back to the setter.
        float[] factors = fullDocumentImageExtensionFactorsNativeGet(getNativeContext());
        return ImageExtensionFactors.createFromArray(factors);
    }
    private static native float[] fullDocumentImageExtensionFactorsNativeGet(long nativeContext);

    /**
     * ENGLISH: Enable or disable returning the face image from the document.
     * <p>
     * 中文: 启用或禁用从文档中返回人脸图像。
     *
     * @param returnFaceImage
     * ENGLISH: <code>True</code> if you wish to return the face image, <code>false</code> otherwise.
     * <p>
     * 中文：如果要返回人脸图像，选择<code>true</code> ，
     * 否则，选择<code>false</code> 。
     */
    @Override
    public void setReturnFaceImage(boolean returnFaceImage) {
        returnFaceImageNativeSet(getNativeContext(), returnFaceImage);
    }
    private static native void returnFaceImageNativeSet(long nativeContext, boolean extract);

    /**
     * ENGLISH: Check whether face image will be returned from the document.
     * <p>
     * 中文: 检查是否将从文档中返回人脸图像。
     *
     * @return
     * ENGLISH: <code>True</code> if return face image is enabled, <code>false</code> otherwise.
     * <p>
     * 中文：如果启用返回人脸图像，为<code>true</code>，
     * 否则为<code>false</code>
     */
    @Override
    public boolean shouldReturnFaceImage() {
        return returnFaceImageNativeGet(getNativeContext());
    }
    private static native boolean returnFaceImageNativeGet(long nativeContext);

    /**
     * ENGLISH: Enable or disable returning the full document image.
     * <p>
     * 中文: 启用或禁用返回整个文档图像。
     *
     * @param returnFullDocumentImage
     * ENGLISH: <code>True</code> if you wish to return the document image, <code>false</code> otherwise.
     * <p>
     * 中文：如果要返回文档图片，选择<code>True</code> ，否则选择<code>false</code>
     * 。
     */
    @Override
    public void setReturnFullDocumentImage(boolean returnFullDocumentImage) {
        returnFullDocumentImageNativeSet(getNativeContext(), returnFullDocumentImage);
    }
    private static native void returnFullDocumentImageNativeSet(long nativeContext, boolean extract);

    /**
     * ENGLISH: Check whether full document image will be returned.
     * <p>
     * 中文：检查是否返回整个文档图片。
     *
     * @return
     * ENGLISH: <code>True</code> if return full document image is enabled, <code>false</code> otherwise.
     * <p>
     * 中文：如果启用返回整个文档图像，为<code>true</code>，
     * 否则为<code>false</code>
     */
    @Override
    public boolean shouldReturnFullDocumentImage() {
        return returnFullDocumentImageNativeGet(getNativeContext());
    }
    private static native boolean returnFullDocumentImageNativeGet(long nativeContext);

    /**
     * ENGLISH: Create a new recognizer instance.
     * <p>
     * 中文：创建一个新的识别器实例。
     *
     */
    public MalaysiaMyKasFrontRecognizer() {
        // Creates a fresh native recognizer. The private constructor then derives the matching
        // result wrapper from it.
        this(nativeConstruct());
    }
    private static native long nativeConstruct();

    @Override
    public MalaysiaMyKasFrontRecognizer clone() {
        // The clone gets the pointer from nativeCopy. Its Result is derived from that copied
        // context, so the two recognizers do not share a result pointer.
        return new MalaysiaMyKasFrontRecognizer(nativeCopy(getNativeContext()));
    }
    private static native long nativeCopy(long nativeContext);

    /**
     * Consuming from itself is a no-op. Any other entity must be this exact type, otherwise
     * IllegalArgumentException is thrown. A null argument also throws, because this != null holds
     * and null instanceof is false.
     */
    @Override
    public void consumeResultFrom(Entity recognizer) {
        if (this != recognizer) {
            if (recognizer instanceof MalaysiaMyKasFrontRecognizer) {
                // Only the other recognizer's result context is passed, not its settings context.
                nativeConsumeResult(getNativeContext(), recognizer.getResult().getNativeContext());
            } else {
                throw new IllegalArgumentException("Parameter type has to be MalaysiaMyKasFrontRecognizer");
            }
        }
    }
    private static native void nativeConsumeResult(long nativeContext, long nativeResultContext);

    @Override
    protected final byte[] serialize() {
        // Serializes the recognizer's native context; the result has its own serialize method.
        return nativeSerialize(getNativeContext());
    }
    private static native byte[] nativeSerialize(long nativeContext);

    @Override
    protected final void deserialize(byte[] data) {
        // Writes into the context created before the parcel was read. CREATOR calls
        // nativeConstruct first for this reason.
        nativeDeserialize(getNativeContext(), data);
    }
    private static native void nativeDeserialize(long nativeContext, byte[] data);
    
    @Override
    protected final void destruct(long nativeContext) {
        // Frees the pointer it is given rather than getNativeContext(), matching the Result's
        // destruct.
        nativeDestruct(nativeContext);
    }
    private static native void nativeDestruct(long nativeContext);

    /**
     * The Result pointer is derived from this recognizer's native context rather than created by
     * Result's own nativeConstruct. Recognizer and result therefore refer to the same native
     * state.
     */
    private MalaysiaMyKasFrontRecognizer(long nativeContext) {
        super(nativeContext, new Result(Entity.nativeGetNativeResultContext(nativeContext)));
    }

    /**
     * Parcel comes first here and last in the private constructor, which keeps the two signatures
     * distinct. Both paths end in the base constructor that reads the parcel.
     */
    MalaysiaMyKasFrontRecognizer(Parcel in, long nativeContext) {
        this(nativeContext, in);
    }

    /**
     * The base constructor receives the parcel along with the result wrapper already bound to this
     * context.
     */
    private MalaysiaMyKasFrontRecognizer(long nativeContext, Parcel in) {
        super(nativeContext, new Result(Entity.nativeGetNativeResultContext(nativeContext)), in);
    }

    public static final Parcelable.Creator<MalaysiaMyKasFrontRecognizer> CREATOR = new Parcelable.Creator<MalaysiaMyKasFrontRecognizer>() {
        @Override
        public MalaysiaMyKasFrontRecognizer createFromParcel(Parcel source) {
            // A new native recognizer is allocated before the parcel is read into it. Each
            // unparcelled instance owns its own context.
            return new MalaysiaMyKasFrontRecognizer(source, nativeConstruct());
        }

        @Override
        public MalaysiaMyKasFrontRecognizer[] newArray(int size) {
            // Array slots start as null. The framework fills them through createFromParcel.
            return new MalaysiaMyKasFrontRecognizer[size];
        }
    };

    static {
        // Runs on class initialization, before any static native method of this class is first
        // invoked. The library is therefore loaded before nativeConstruct is reached through the
        // constructor or CREATOR.
        NativeLibraryLoader.loadLibrary();
    }
}

/*
 * Holds one recognized text field in several alphabet variants, in parallel arrays of text,
 * location and document side indexed by an AlphabetType ordinal. Sides are carried as int
 * ordinals, where -1 stands for no side; both constructors decode -1 to null and writeToParcel
 * encodes null back to -1. Callers either pick one alphabet's entry by ordinal or take the first
 * non-empty text.
 */
package com.microblink.blinkid.entities.recognizers.blinkid.generic;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.blinkid.geometry.Rectangle;

/**
 * 字符串结果
 */
public class StringResult implements Parcelable {

    /**
     * 结果的值，按字母表类型索引
     */
    private final String[] texts;
    /**
     * 结果的位置
     */
    private final Rectangle[] locations;
    /**
     * 结果所在的文档面
     */
    private final Side[] sides;

    /**
     * Each ordinal maps to a Side constant, so {0, -1} gives the first Side followed by null. An
     * ordinal outside Side.values() throws.
     */
    public StringResult(String[] texts, Rectangle[] locations, int[] ordinals) {
        this.texts = texts;
        this.locations = locations;

        // -1 表示没有对应的文档面
        sides = new Side[ordinals.length];
        for (int i = 0; i < ordinals.length; ++i) {
            if (ordinals[i] == -1) {
                sides[i] = null;
            } else {
                sides[i] = Side.values()[ordinals[i]];
            }
        }
    }

    /**
     * Fields are read in exactly the order writeToParcel writes them, so changing one method
     * without the other corrupts the read.
     */
    private StringResult(Parcel parcel) {
        texts = parcel.createStringArray();

        // The returned Parcelable[] cannot be cast to Rectangle[] as a whole, so each element is
        // cast one by one.
        Parcelable[] tmpLocations = parcel.readParcelableArray(Rectangle.class.getClassLoader());
        locations = new Rectangle[tmpLocations.length];
        for (int i = 0; i < tmpLocations.length; ++i) {
            locations[i] = (Rectangle) tmpLocations[i];
        }
        // The count written ahead of the ordinals sizes the array that readIntArray fills.
        int sideCount = parcel.readInt();
        int[] ordinals = new int[sideCount];
        parcel.readIntArray(ordinals);

        sides = new Side[sideCount];
        for (int i = 0; i < ordinals.length; ++i) {
            if (ordinals[i] == -1) {
                sides[i] = null;
            } else {
                sides[i] = Side.values()[ordinals[i]];
            }
        }
    }

    /**
     * 此结果字符串是否为空
     *
     * @return 此结果字符串是否为空
     */
    public boolean isEmpty() {
        // This is true only when every text is empty, because value() then falls back to "".
        return value().isEmpty();
    }

    /**
     * 指定字母表类型的结果文本
     *
     * @return 指定字母表类型的结果文本
     */
    public String value(AlphabetType alphabetType) {
        // The texts array must be longer than the ordinal of alphabetType, or this throws.
        return texts[alphabetType.ordinal()];
    }

    /**
     * 第一个非空的结果文本
     *
     * @return 第一个非空的结果文本，若都为空则返回空字符串
     */
    public String value() {
        // Texts are scanned in alphabet-ordinal order, so {"", "ABC"} yields "ABC".
        for (String stringVal : texts) {
            if (!stringVal.isEmpty()) {
                return stringVal;
            }
        }
        return "";
    }

    /**
     * 获取此结果字符串的位置
     *
     * @return 此结果字符串的位置
     */
    public Rectangle location(AlphabetType alphabetType) {
        return locations[alphabetType.ordinal()];
    }

    /**
     * 获取此结果字符串所在的文档面
     *
     * @return 此结果字符串所在的文档面
     */
    public Side side(AlphabetType alphabetType) {
        // Null here means the ordinal stored for this alphabet was -1.
        return sides[alphabetType.ordinal()];
    }

    /**
     * 返回此字符串结果所有非空值，
     * 由换行符分隔
     *
     * @return 此字符串结果所有非空值
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        for (String value : texts) {
            // 用换行符追加每个非空值
            if (value != null && !value.isEmpty()) {
                sb.append(value).append("\n");
            }
        }
        // 删除最后一个换行符
        if (sb.length() != 0) {
            // This drops the trailing newline, so {"A", "", "B"} gives "A\nB". An all-empty result
            // stays "".
            sb.deleteCharAt(sb.length() - 1);
        }
        return sb.toString();
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeStringArray(texts);
        out.writeParcelableArray(locations, flags);

        // Null sides become -1, the same marker that both constructors decode back to null.
        int[] ordinals = new int[sides.length];
        for (int i = 0; i < sides.length; ++i) {
            Side side = sides[i];
            if (side == null) {
                ordinals[i] = -1;
            } else {
                ordinals[i] = side.ordinal();
            }
        }

        out.writeInt(sides.length);
        out.writeIntArray(ordinals);
    }

    /**
     * Android uses this creator to rebuild instances and typed arrays from a Parcel.
     */
    public static final Parcelable.Creator<StringResult> CREATOR = new Parcelable.Creator<StringResult>() {
        @Override
        public StringResult createFromParcel(Parcel in) {
            return new StringResult(in);
        }

        @Override
        public StringResult[] newArray(int size) {
            return new StringResult[size];
        }
    };
}

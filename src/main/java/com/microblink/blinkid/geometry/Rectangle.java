package com.microblink.blinkid.geometry;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A rectangle on an image.
 */
public final class Rectangle implements Parcelable {

    private final float mX;
    private final float mY;
    private final float mWidth;
    private final float mHeight;

    public Rectangle(float x, float y, float width, float height) {
        mX = x;
        mY = y;
        mWidth = width;
        mHeight = height;
    }

    public float getX() {
        return mX;
    }

    public float getY() {
        return mY;
    }

    public float getWidth() {
        return mWidth;
    }

    public float getHeight() {
        return mHeight;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(mX);
        dest.writeFloat(mY);
        dest.writeFloat(mWidth);
        dest.writeFloat(mHeight);
    }

    public static final Creator<Rectangle> CREATOR = new Creator<Rectangle>() {
        @Override
        public Rectangle createFromParcel(Parcel source) {
            return new Rectangle(source.readFloat(), source.readFloat(), source.readFloat(), source.readFloat());
        }

        @Override
        public Rectangle[] newArray(int size) {
            return new Rectangle[size];
        }
    };
}

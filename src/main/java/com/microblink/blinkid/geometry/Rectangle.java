/*
 * Holds an immutable rectangle as x, y, width and height floats and passes it between components
 * as a Parcelable.
 */
package com.microblink.blinkid.geometry;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A rectangle on an image.
 */
public final class Rectangle implements Parcelable {

    private final float x;
    private final float y;
    private final float width;
    private final float height;

    public Rectangle(float x, float y, float width, float height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written in the order x, y, width, height; createFromParcel reads them back in that
        // order, so the two must change together.
        dest.writeFloat(x);
        dest.writeFloat(y);
        dest.writeFloat(width);
        dest.writeFloat(height);
    }

    public static final Creator<Rectangle> CREATOR = new Creator<Rectangle>() {
        @Override
        public Rectangle createFromParcel(Parcel source) {
            // Java evaluates constructor arguments left to right, so the four reads land in x, y,
            // width and height.
            return new Rectangle(source.readFloat(), source.readFloat(), source.readFloat(), source.readFloat());
        }

        @Override
        public Rectangle[] newArray(int size) {
            return new Rectangle[size];
        }
    };
}

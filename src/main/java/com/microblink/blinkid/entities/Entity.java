package com.microblink.blinkid.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.blinkid.secured.NativeLibraryLoader;

/**
 * An object that lives in the native engine (recognizer or parser) together with its result. Its
 * settings and result travel through a Parcel as the native side's serialized bytes.
 */
public abstract class Entity<T extends Entity.Result> implements Parcelable {

    static {
        // The library must be loaded before any native method of an entity runs.
        NativeLibraryLoader.loadLibrary();
    }

    private final long nativeContext;
    private final T result;

    /**
     * The entity owns nativeContext and frees it when finalized. The result passed in must wrap
     * this entity's own native result.
     */
    protected Entity(long nativeContext, T result) {
        this.nativeContext = nativeContext;
        this.result = result;
        // The result wraps the entity's own native result, which dies with the entity.
        result.ownsNativeContext = false;
    }

    /**
     * The result exists before readFromParcel fills it; the parcel holds the entity's bytes first,
     * then the result's.
     */
    protected Entity(long nativeContext, T result, Parcel source) {
        this(nativeContext, result);
        readFromParcel(source);
    }

    public final long getNativeContext() {
        return nativeContext;
    }

    public T getResult() {
        return result;
    }

    /**
     * Replaces this entity's result with the result of another entity of the same class.
     */
    public abstract void consumeResultFrom(Entity other);

    @Override
    public abstract Entity<T> clone();

    protected abstract byte[] serialize();

    protected abstract void deserialize(byte[] data);

    protected abstract void destruct(long nativeContext);

    /**
     * The read order must mirror writeToParcel. A null array (written for null bytes) leaves the
     * native state as constructed, and the result is read regardless.
     */
    protected void readFromParcel(Parcel source) {
        byte[] data = source.createByteArray();
        if (data != null) {
            deserialize(data);
        }
        result.readFromParcel(source);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByteArray(serialize());
        result.writeToParcel(dest, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    protected void finalize() throws Throwable {
        try {
            // The finally block calls super.finalize even if destruct throws.
            destruct(nativeContext);
        } finally {
            super.finalize();
        }
    }

    public static native long nativeGetNativeResultContext(long nativeContext);

    /**
     * The result of an entity, held by the native engine.
     */
    public static abstract class Result implements Parcelable {

        private final long nativeContext;
        /**
         * Defaults to true, so a standalone result, such as one from clone, frees its own context.
         * Package-private so only Entity clears it.
         */
        boolean ownsNativeContext = true;

        protected Result(long nativeContext) {
            this.nativeContext = nativeContext;
        }

        public final long getNativeContext() {
            return nativeContext;
        }

        @Override
        public abstract Result clone();

        protected abstract byte[] serialize();

        protected abstract void deserialize(byte[] data);

        protected abstract void destruct(long nativeContext);

        protected void readFromParcel(Parcel source) {
            byte[] data = source.createByteArray();
            if (data != null) {
                deserialize(data);
            }
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeByteArray(serialize());
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        protected void finalize() throws Throwable {
            try {
                // A result held by an entity is skipped here; its native result is released with
                // the entity, and destructing it too would release it twice.
                if (ownsNativeContext) {
                    destruct(nativeContext);
                }
            } finally {
                super.finalize();
            }
        }
    }
}

package com.microblink.blinkid.entities.recognizers;

import android.os.Parcel;

import com.microblink.blinkid.entities.Entity;

/**
 * A recognizer: the engine runs it over camera frames and fills its result.
 */
public abstract class Recognizer<T extends Recognizer.Result> extends Entity<T> {

    /**
     * The result must wrap this recognizer's own native result, which the recognizer frees.
     */
    protected Recognizer(long nativeContext, T result) {
        super(nativeContext, result);
    }

    protected Recognizer(long nativeContext, T result, Parcel source) {
        super(nativeContext, result, source);
    }

    @Override
    public abstract Recognizer<T> clone();

    /**
     * The result of a recognizer, with the state in which the engine left it.
     */
    public static abstract class Result extends Entity.Result {

        /**
         * The state of a recognizer's result; the engine reports it by ordinal.
         */
        public enum State {
            /** Nothing has been recognized. */
            Empty,
            /** Something was recognized, but not with enough certainty. */
            Uncertain,
            /** The result is valid. */
            Valid,
            /** One stage of a multi-stage recognition is valid. */
            StageValid
        }

        protected Result(long nativeContext) {
            super(nativeContext);
        }

        @Override
        public abstract Result clone();

        public State getResultState() {
            // The engine's number indexes values(), so State's constant order must match the
            // engine. An out-of-range number throws ArrayIndexOutOfBoundsException.
            return State.values()[resultStateNativeGet(getNativeContext())];
        }

        private static native int resultStateNativeGet(long nativeContext);
    }
}

package com.microblink.blinkid.entities.parsers;

import android.os.Parcel;

import com.microblink.blinkid.entities.Entity;

/**
 * A parser: the engine runs it over recognized text and fills its result.
 */
public abstract class Parser<T extends Parser.Result> extends Entity<T> {

    /**
     * The result must wrap this parser's native result; Entity marks it as not owning its context.
     */
    protected Parser(long nativeContext, T result) {
        super(nativeContext, result);
    }

    /**
     * The parcel holds the parser's bytes first, then its result's.
     */
    protected Parser(long nativeContext, T result, Parcel source) {
        super(nativeContext, result, source);
    }

    @Override
    public abstract Parser<T> clone();

    /**
     * Empties this parser's result.
     */
    public abstract void clearResult();

    /**
     * Takes over the given result of a parser of the same class.
     */
    public abstract void consumeResult(T other);

    /**
     * The result of a parser.
     */
    public static abstract class Result extends Entity.Result {

        protected Result(long nativeContext) {
            super(nativeContext);
        }

        @Override
        public abstract Result clone();
    }
}

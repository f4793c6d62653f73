/*
 * Pairs a check result with a match level, both built from integer ordinals handed over by native
 * code, and carries the pair across Android parcels. createFromNative maps each ordinal to its
 * enum constant, while writeToParcel and the parcel constructor write and read the two values in
 * the same order.
 */
package com.microblink.blinkid.entities.recognizers.blinkcard;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Tiered check.
 */
public final class TieredCheck implements Parcelable {

    /**
     * Creates TieredCheck from native result and match level.
     *
     * @param checkResultOrd the check result
     * @param matchLevelOrd the match level
     * @return the tiered check
     */
    public static TieredCheck createFromNative(int checkResultOrd, int matchLevelOrd) {
        // Each ordinal indexes the values() array in declaration order, so 0 picks the first
        // declared constant and an ordinal outside the array throws
        // ArrayIndexOutOfBoundsException.
        return new TieredCheck(CheckResult.values()[checkResultOrd], MatchLevel.values()[matchLevelOrd]);
    }

    private final CheckResult checkResult;

    private final MatchLevel matchLevel;

    public CheckResult getCheckResult() {
        return checkResult;
    }

    public MatchLevel getMatchLevel() {
        return matchLevel;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parcel constructor reads these back in this exact order, checkResult first, so both
        // sides must change together.
        dest.writeSerializable(checkResult);
        dest.writeSerializable(matchLevel);
    }

    private TieredCheck(CheckResult checkResult, MatchLevel matchLevel) {
        this.checkResult = checkResult;
        this.matchLevel = matchLevel;
    }

    private TieredCheck(Parcel source) {
        // The casts depend on the write order: reading the two values swapped would hand a
        // MatchLevel to the CheckResult cast and throw ClassCastException.
        checkResult = (CheckResult) source.readSerializable();
        matchLevel = (MatchLevel) source.readSerializable();
    }

    public static final Parcelable.Creator<TieredCheck> CREATOR = new Parcelable.Creator<TieredCheck>() {
        @Override
        public TieredCheck createFromParcel(Parcel source) {
            return new TieredCheck(source);
        }

        @Override
        public TieredCheck[] newArray(int size) {
            return new TieredCheck[size];
        }
    };

}

/*
 * Pairs one DataMatchField with one DataMatchState in an immutable value that can cross Parcel
 * boundaries. Both enums travel as ordinals: createFromNative and the Parcel constructor turn ints
 * back into constants through values(), while writeToParcel writes field type then state, the
 * order the Parcel constructor reads them.
 */
package com.microblink.blinkid.entities.recognizers.blinkid.generic.datamatch;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.blinkid.entities.recognizers.blinkid.DataMatchState;

/**
 * Represents field type and datamatch state associated with it.
 */
public class FieldState implements Parcelable {

    /**
     * Field type
     */
    private final DataMatchField fieldType;

    /**
     * Field state
     */
    private final DataMatchState state;

    /**
     *  Can be called by the native code only
     */
    public static FieldState createFromNative(int fieldType, int state) {
        // Each int indexes the enum's values() array, so 0 gives the first declared constant and a
        // negative or too-large value throws ArrayIndexOutOfBoundsException.
        return new FieldState(DataMatchField.values()[fieldType],
                DataMatchState.values()[state]);
    }

    /**
     * Get field type
     * @return field type
     */
    public DataMatchField getFieldType() {
        return fieldType;
    }

    /**
     * Get field state
     * @return field state
     */
    public DataMatchState getState() {
        return state;
    }

    /**
     * Neither argument is checked, so a null here makes writeToParcel throw NullPointerException
     * at ordinal().
     */
    public FieldState(DataMatchField fieldType, DataMatchState state) {
        this.fieldType = fieldType;
        this.state = state;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(fieldType.ordinal());
        dest.writeInt(state.ordinal());
    }
    
    public static final Parcelable.Creator<FieldState> CREATOR = new Parcelable.Creator<FieldState>() {
        @Override
        public FieldState createFromParcel(Parcel source) {
            return new FieldState(source);
        }

        @Override
        public FieldState[] newArray(int size) {
            return new FieldState[size];
        }
    };
    
    private FieldState(Parcel source) {
        // Reads must match the write order, field type first; swapping them would decode each
        // ordinal against the wrong enum.
        fieldType = DataMatchField.values()[source.readInt()];
        state = DataMatchState.values()[source.readInt()];
    }
}

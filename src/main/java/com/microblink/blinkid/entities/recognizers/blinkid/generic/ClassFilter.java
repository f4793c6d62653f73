package com.microblink.blinkid.entities.recognizers.blinkid.generic;

import android.os.Parcelable;

/**
 * Chooses the document classes that the engine reads.
 */
public interface ClassFilter extends Parcelable {
}

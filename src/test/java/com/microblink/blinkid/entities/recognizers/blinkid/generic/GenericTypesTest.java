/*
 * Checks StringResult per-alphabet values, locations and sides through a parcel, FieldState built
 * from engine ordinals, and ClassAnonymizationSettings serialised to and rebuilt from the int
 * arrays the engine uses. The parcelled helper gives every round trip one write, rewind and read
 * sequence.
 */
package com.microblink.blinkid.entities.recognizers.blinkid.generic;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.blinkid.EngineTestRunner;
import com.microblink.blinkid.entities.recognizers.blinkid.DataMatchState;
import com.microblink.blinkid.entities.recognizers.blinkid.generic.classinfo.Country;
import com.microblink.blinkid.entities.recognizers.blinkid.generic.classinfo.Region;
import com.microblink.blinkid.entities.recognizers.blinkid.generic.classinfo.Type;
import com.microblink.blinkid.entities.recognizers.blinkid.generic.datamatch.DataMatchField;
import com.microblink.blinkid.entities.recognizers.blinkid.generic.datamatch.FieldState;
import com.microblink.blinkid.geometry.Rectangle;

import org.junit.Test;
import org.junit.runner.RunWith;

/** StringResult, FieldState and ClassAnonymizationSettings. */
@RunWith(EngineTestRunner.class)
public class GenericTypesTest {

    @Test
    public void stringResultKeepsValuesLocationsAndSidesPerAlphabetThroughAParcel() {
        // The three arrays line up by index, which the asserts below read as Latin, Arabic,
        // Cyrillic; side -1 reads back as null, 1 as Back and 0 as Front.
        StringResult original = new StringResult(new String[] {"", "مرحبا", "ПРИВЕТ"},
                new Rectangle[] {null, new Rectangle(1f, 2f, 3f, 4f), null}, new int[] {-1, 1, 0});
        StringResult result = parcelled(original, StringResult.CREATOR);

        // With the Latin entry empty, value() without an alphabet gives the Arabic text.
        assertEquals("مرحبا", result.value());
        assertEquals("ПРИВЕТ", result.value(AlphabetType.Cyrillic));
        // toString joins the non-empty values with a newline.
        assertEquals("مرحبا\nПРИВЕТ", result.toString());
        assertEquals(3f, result.location(AlphabetType.Arabic).getWidth(), 0f);
        assertNull(result.side(AlphabetType.Latin));
        assertEquals(Side.Back, result.side(AlphabetType.Arabic));
        assertEquals(Side.Front, result.side(AlphabetType.Cyrillic));
        assertEquals(false, result.isEmpty());
        // A result whose values are all empty reports itself empty.
        assertEquals(true, new StringResult(new String[] {"", ""}, new Rectangle[2], new int[] {-1, -1}).isEmpty());
    }

    @Test
    public void fieldStateComesFromTheEnginesValuesAndThroughAParcel() {
        FieldState state = parcelled(FieldState.createFromNative(DataMatchField.DocumentNumber.ordinal(),
                DataMatchState.Failed.ordinal()), FieldState.CREATOR);
        assertEquals(DataMatchField.DocumentNumber, state.getFieldType());
        assertEquals(DataMatchState.Failed, state.getState());
    }

    @Test
    public void classAnonymizationSettingsGoToAndComeFromTheEngine() {
        // A builder needs at least one field type.
        assertThrows(IllegalArgumentException.class, () -> new ClassAnonymizationSettings.Builder(new FieldType[0]));

        ClassAnonymizationSettings settings = new ClassAnonymizationSettings.Builder(
                new FieldType[] {FieldType.values()[2], FieldType.values()[5]})
                .setCountry(Country.CROATIA).setType(Type.ID).build();
        int[] array = settings.serializeToArray();
        // The leading 6 is the array's whole length, including itself; then come the country
        // ordinal, -1 for the unset region, the type ordinal and the field ordinals 2 and 5.
        assertArrayEquals(new int[] {6, Country.CROATIA.ordinal(), -1, Type.ID.ordinal(), 2, 5}, array);

        // -1 for the region reads back as null.
        ClassAnonymizationSettings back = ClassAnonymizationSettings.createFromNative(array[1], array[2], array[3],
                new int[] {array[4], array[5]});
        assertEquals(Country.CROATIA, back.getCountry());
        assertNull(back.getRegion());
        assertEquals(Type.ID, back.getType());
        assertArrayEquals(settings.getFields(), back.getFields());

        ClassAnonymizationSettings regionOnly = ClassAnonymizationSettings.createFromNative(-1, Region.ALASKA.ordinal(), -1,
                new int[] {0});
        // Each settings keeps its own length prefix (6 and 5), and the joint array starts with
        // their sum, 11, which does not count itself.
        assertArrayEquals(new int[] {11, 6, Country.CROATIA.ordinal(), -1, Type.ID.ordinal(), 2, 5,
                        5, -1, Region.ALASKA.ordinal(), -1, 0},
                ClassAnonymizationSettings.serializeToArray(new ClassAnonymizationSettings[] {settings, regionOnly}));
    }

    /**
     * Writes, rewinds and rebuilds through the given creator; the returned object is a new
     * instance, not the argument.
     */
    static <T extends Parcelable> T parcelled(T value, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        T back = creator.createFromParcel(parcel);
        parcel.recycle();
        return back;
    }
}

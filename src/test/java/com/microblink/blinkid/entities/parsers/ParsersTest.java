/*
 * Checks LicensePlatesParser and FieldByFieldElement against results written into the engine
 * through StandInEngine. The parser's result is read back after engine writes, a parcel round
 * trip, consumeResultFrom, clearResult and consumeResult. The element's titles are checked from
 * resource ids and from strings, along with its region setters and a parcel round trip that
 * carries the parser.
 */
package com.microblink.blinkid.entities.parsers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.content.Context;
import android.os.Parcel;


import com.microblink.blinkid.EngineTestRunner;
import com.microblink.blinkid.engine.StandInEngine;
import com.microblink.blinkid.entities.parsers.config.fieldbyfield.FieldByFieldElement;
import com.microblink.blinkid.entities.parsers.licenseplates.LicensePlatesParser;
import com.microblink.blinkid.entities.recognizers.blinkid.croatia.CroatiaIdFrontRecognizer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/** The license plates parser and field-by-field elements. */
@RunWith(EngineTestRunner.class)
public class ParsersTest {

    @Test
    public void licensePlatesParserCarriesClearsAndConsumesItsResult() throws Exception {
        LicensePlatesParser parser = new LicensePlatesParser();
        assertNull(parser.getResult().getLicensePlate());
        // The field is keyed by the parser's native context, and the next getResult call already
        // returns it, so the result reads engine state rather than a snapshot taken earlier.
        StandInEngine.setResultField(parser.getNativeContext(), "licensePlate", "ZG 1234-AB");
        assertEquals("ZG 1234-AB", parser.getResult().getLicensePlate());

        Parcel parcel = Parcel.obtain();
        parser.getResult().writeToParcel(parcel, 0);
        // Rewinds the parcel so the creator reads from the start of what was just written.
        parcel.setDataPosition(0);
        LicensePlatesParser.Result parcelled = LicensePlatesParser.Result.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        assertEquals("ZG 1234-AB", parcelled.getLicensePlate());

        LicensePlatesParser other = new LicensePlatesParser();
        other.consumeResultFrom(parser);
        assertEquals("ZG 1234-AB", other.getResult().getLicensePlate());
        // Clearing the source leaves the other parser's plate in place, so consumeResultFrom
        // copied the value rather than sharing it.
        parser.clearResult();
        assertNull(parser.getResult().getLicensePlate());
        assertEquals("ZG 1234-AB", other.getResult().getLicensePlate());
        parser.consumeResult(parcelled);
        assertEquals("ZG 1234-AB", parser.getResult().getLicensePlate());
        // A recognizer is not a LicensePlatesParser, so handing over its result is refused.
        assertThrows(IllegalArgumentException.class, () -> parser.consumeResultFrom(new CroatiaIdFrontRecognizer()));
    }

    @Test
    public void fieldByFieldElementTakesTitlesFromResourcesOrStringsAndGoesThroughAParcel() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The two resource ids are resolved through the context only when getTitle and getText are
        // called.
        FieldByFieldElement fromResources = new FieldByFieldElement(android.R.string.ok, android.R.string.cancel,
                new LicensePlatesParser());
        assertEquals(context.getString(android.R.string.ok), fromResources.getTitle(context));
        assertEquals(context.getString(android.R.string.cancel), fromResources.getText(context));

        LicensePlatesParser parser = new LicensePlatesParser();
        StandInEngine.setResultField(parser.getNativeContext(), "licensePlate", "RI 42");
        FieldByFieldElement element = new FieldByFieldElement("Plate", "Scan the plate", parser);
        element.setScanRegionRelativeWidth(1f);
        // Zero height and a shown width of 1.5 are refused while 1 and 0.5 are accepted.
        assertThrows(IllegalArgumentException.class, () -> element.setScanRegionRelativeHeight(0f));
        assertThrows(IllegalArgumentException.class, () -> element.setShownScanRegionRelativeWidth(1.5f));
        element.setShownScanRegionRelativeHeight(0.5f);
        element.setOptional(true);

        Parcel parcel = Parcel.obtain();
        element.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        FieldByFieldElement back = FieldByFieldElement.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        assertEquals("Plate", back.getTitle(context));
        assertEquals("Scan the plate", back.getText(context));
        assertEquals(1f, back.getScanRegionRelativeWidth(), 0f);
        // The height was never set successfully, so 0.8 comes back after the refused call; the
        // shown width, also never set, comes back as 1.
        assertEquals(0.8f, back.getScanRegionRelativeHeight(), 0f);
        assertEquals(0.5f, back.getShownScanRegionRelativeHeight(), 0f);
        assertEquals(1f, back.getShownScanRegionRelativeWidth(), 0f);
        assertEquals(true, back.isOptional());
        // The parser travels inside the element's parcel with its result, so the plate written
        // before parcelling is still readable.
        assertEquals("RI 42", ((LicensePlatesParser) back.getParser()).getResult().getLicensePlate());
    }
}

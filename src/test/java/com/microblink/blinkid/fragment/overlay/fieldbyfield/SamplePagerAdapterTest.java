/*
 * Builds a field-by-field bundle with one element named by string resource ids and one by literal
 * strings, and checks that SamplePagerAdapter makes one page per element.
 */
package com.microblink.blinkid.fragment.overlay.fieldbyfield;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.microblink.blinkid.EngineTestRunner;
import com.microblink.blinkid.entities.parsers.config.fieldbyfield.FieldByFieldBundle;
import com.microblink.blinkid.entities.parsers.config.fieldbyfield.FieldByFieldElement;
import com.microblink.blinkid.entities.parsers.licenseplates.LicensePlatesParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/** The field-by-field pager titles its pages after the bundle's elements. */
@RunWith(EngineTestRunner.class)
public class SamplePagerAdapterTest {

    @Test
    public void pagesAreTitledByTheElements() {
        Context context = RuntimeEnvironment.getApplication();
        FieldByFieldBundle bundle = new FieldByFieldBundle(
                new FieldByFieldElement(android.R.string.ok, android.R.string.cancel, new LicensePlatesParser()),
                new FieldByFieldElement("Plate", "Scan the plate", new LicensePlatesParser()));
        FieldByFieldOverlaySettings settings = new FieldByFieldOverlaySettings.Builder(bundle).build();

        SamplePagerAdapter adapter = new SamplePagerAdapter(context, settings.bundle.getElements());
        assertEquals(2, adapter.getCount());
        // A resource-id title is resolved through the context, while a literal one is returned as
        // given.
        assertEquals(context.getString(android.R.string.ok), adapter.getPageTitle(0));
        assertEquals("Plate", adapter.getPageTitle(1));
    }
}

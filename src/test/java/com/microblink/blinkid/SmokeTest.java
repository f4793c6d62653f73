package com.microblink.blinkid;

import static org.junit.Assert.assertTrue;

import com.microblink.blinkid.entities.recognizers.blinkid.australia.AustraliaDlBackRecognizer;

import org.junit.Test;
import org.junit.runner.RunWith;

@RunWith(EngineTestRunner.class)
public class SmokeTest {
    @Test
    public void works() {
        AustraliaDlBackRecognizer r = new AustraliaDlBackRecognizer();
        r.setExtractAddress(true);
        assertTrue(r.shouldExtractAddress());
    }
}

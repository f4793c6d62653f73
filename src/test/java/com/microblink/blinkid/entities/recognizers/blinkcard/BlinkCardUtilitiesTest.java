/*
 * Checks card number and IBAN validation and issuer lookup by card number prefix through static
 * BlinkCardUtils calls, and rebuilds a TieredCheck from engine ordinals and from a parcel.
 */
package com.microblink.blinkid.entities.recognizers.blinkcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import com.microblink.blinkid.EngineTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;

/** Card number, IBAN and issuer checks, with BlinkCardUtils loading the engine itself, and TieredCheck. */
@RunWith(EngineTestRunner.class)
public class BlinkCardUtilitiesTest {

    @Test
    public void cardNumbersAndIbansAreCheckedAndIssuersFoundByPrefix() {
        // Each invalid number differs from the valid one only in its last digit, so the check
        // rests on the whole number, down to that digit.
        assertTrue(BlinkCardUtils.isValidCardNumber("4111 1111 1111 1111"));
        assertFalse(BlinkCardUtils.isValidCardNumber("4111 1111 1111 1112"));
        assertTrue(BlinkCardUtils.isValidIban("HR1210010051863000160"));
        assertFalse(BlinkCardUtils.isValidIban("HR1210010051863000161"));

        // Leading digits decide the issuer: 4 gives Visa, 2221 Mastercard, 37 American Express,
        // and an unmatched 9 falls to Other.
        assertEquals(Issuer.Visa, BlinkCardUtils.determineIssuerFromCardNumberPrefix("4111111111111111"));
        assertEquals(Issuer.Mastercard, BlinkCardUtils.determineIssuerFromCardNumberPrefix("2221000000000009"));
        assertEquals(Issuer.AmericanExpress, BlinkCardUtils.determineIssuerFromCardNumberPrefix("378282246310005"));
        assertEquals(Issuer.Other, BlinkCardUtils.determineIssuerFromCardNumberPrefix("9999999999999999"));
    }

    @Test
    public void tieredCheckComesFromTheEnginesValuesAndThroughAParcel() {
        // The engine hands over ordinals, so createFromNative depends on the enum order of
        // CheckResult and MatchLevel.
        TieredCheck check = TieredCheck.createFromNative(CheckResult.Pass.ordinal(), MatchLevel.Level3.ordinal());
        Parcel parcel = Parcel.obtain();
        check.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        TieredCheck back = TieredCheck.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        assertEquals(CheckResult.Pass, back.getCheckResult());
        assertEquals(MatchLevel.Level3, back.getMatchLevel());
    }
}

package com.microblink.blinkid.entities.recognizers.blinkcard;

import com.microblink.blinkid.secured.NativeLibraryLoader;

/**
 * Contains various utility methods for working with card numbers and IBANs (International
 * Bank Account Numbers).
 */
public final class BlinkCardUtils {

    static {
        NativeLibraryLoader.loadLibrary();
    }

    /**
     * Checks whether the digits of the given card number are credible or not.
     * @param cardNumber card number string to check
     * @return true if there is a possibility that the given card could be a real
     *         payment card, false otherwise
     */
    public static boolean isValidCardNumber(String cardNumber) {
        return isValidCardNumberNative(cardNumber);
    }

    /**
     * Checks whether the given IBAN could be real.
     * @param iban IBAN to check
     * @return true if there is a possibility that the given IBAN is a real one, false otherwise
     */
    public static boolean isValidIban(String iban) {
        return isValidIbanNative(iban);
    }

    /**
     * Determines the card issuer from first several digits of the given card number.
     *
     * @param cardNumber the card number
     * @return the card issuer, Issuer.Other if it could not be determined
     */
    public static Issuer determineIssuerFromCardNumberPrefix(String cardNumber) {
        // The native call returns an ordinal into Issuer.values(), so the enum's declaration order
        // must match the native numbering; reordering or inserting constants changes which issuer
        // is returned, and an out-of-range value throws ArrayIndexOutOfBoundsException.
        return Issuer.values()[determineIssuerFromCardNumberPrefixNative(cardNumber)];
    }

    private static native boolean isValidCardNumberNative(String cardNumber);
    private static native boolean isValidIbanNative(String iban);
    private static native int determineIssuerFromCardNumberPrefixNative(String cardNumber);

}

package com.microblink.blinkid.entities.recognizers.blinkcard;

/**
 * Card issuer that has issued the card.
 */
public enum Issuer {
    /** Other issuer or it cannot be determined. */
    Other,
    /** American Express. */
    AmericanExpress,
    /** China UnionPay. */
    ChinaUnionPay,
    /** Diners Club International. */
    Diners,
    /** Discover Card. */
    DiscoverCard,
    /** Elo. */
    Elo,
    /** Japan Credit Bureau. */
    Jcb,
    /** Maestro. */
    Maestro,
    /** Mastercard. */
    Mastercard,
    /** RuPay. */
    RuPay,
    /** Verve. */
    Verve,
    /** Visa. */
    Visa,
    /** V Pay. */
    VPay
}

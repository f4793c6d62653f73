package com.microblink.blinkid.secured;

/**
 * The base of the recognizer templates from which recognizers are generated.
 */
public abstract class RecognizerTemplateBase {
}

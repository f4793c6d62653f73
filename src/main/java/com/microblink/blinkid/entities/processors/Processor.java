package com.microblink.blinkid.entities.processors;

/**
 * A processor that a templating class runs over a part of a document.
 */
public abstract class Processor {
}

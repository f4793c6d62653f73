package com.microblink.blinkid.entities.parsers.config.fieldbyfield;

/**
 * The elements that a field-by-field scan reads, one after another.
 */
public final class FieldByFieldBundle {

    private final FieldByFieldElement[] elements;

    public FieldByFieldBundle(FieldByFieldElement... elements) {
        // The array is kept as passed, not copied, so the caller's later changes show through
        // getElements.
        this.elements = elements;
    }

    public FieldByFieldElement[] getElements() {
        return elements;
    }
}

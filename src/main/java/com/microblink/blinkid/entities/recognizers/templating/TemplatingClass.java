package com.microblink.blinkid.entities.recognizers.templating;

/**
 * A class of documents: the processor groups that classify a document into it and the groups
 * that then read it. Either may be null.
 */
public final class TemplatingClass {

    private final ProcessorGroup[] classificationProcessorGroups;
    private final ProcessorGroup[] nonClassificationProcessorGroups;

    /**
     * The arrays are stored as given, not copied; null means there are no groups of that kind.
     */
    public TemplatingClass(ProcessorGroup[] classificationProcessorGroups, ProcessorGroup[] nonClassificationProcessorGroups) {
        this.classificationProcessorGroups = classificationProcessorGroups;
        this.nonClassificationProcessorGroups = nonClassificationProcessorGroups;
    }

    public ProcessorGroup[] getClassificationProcessorGroups() {
        return classificationProcessorGroups;
    }

    public ProcessorGroup[] getNonClassificationProcessorGroups() {
        return nonClassificationProcessorGroups;
    }
}

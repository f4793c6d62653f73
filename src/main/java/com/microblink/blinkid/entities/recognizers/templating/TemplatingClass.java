package com.microblink.blinkid.entities.recognizers.templating;

/**
 * A class of documents: the processor groups that classify a document into it and the groups
 * that then read it. Either may be null.
 */
public final class TemplatingClass {

    private final ProcessorGroup[] mClassificationProcessorGroups;
    private final ProcessorGroup[] mNonClassificationProcessorGroups;

    public TemplatingClass(ProcessorGroup[] classificationProcessorGroups, ProcessorGroup[] nonClassificationProcessorGroups) {
        mClassificationProcessorGroups = classificationProcessorGroups;
        mNonClassificationProcessorGroups = nonClassificationProcessorGroups;
    }

    public ProcessorGroup[] getClassificationProcessorGroups() {
        return mClassificationProcessorGroups;
    }

    public ProcessorGroup[] getNonClassificationProcessorGroups() {
        return mNonClassificationProcessorGroups;
    }
}

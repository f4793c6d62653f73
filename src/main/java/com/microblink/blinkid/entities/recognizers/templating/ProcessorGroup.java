package com.microblink.blinkid.entities.recognizers.templating;

import com.microblink.blinkid.entities.processors.Processor;

/**
 * Processors that run over the same part of a document.
 */
public final class ProcessorGroup {

    private final Processor[] mProcessors;

    public ProcessorGroup(Processor... processors) {
        mProcessors = processors;
    }

    public Processor[] getProcessors() {
        return mProcessors;
    }
}

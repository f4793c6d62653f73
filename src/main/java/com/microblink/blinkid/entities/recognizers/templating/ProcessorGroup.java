package com.microblink.blinkid.entities.recognizers.templating;

import com.microblink.blinkid.entities.processors.Processor;

/**
 * Processors that run over the same part of a document.
 */
public final class ProcessorGroup {

    private final Processor[] processors;

    /**
     * The varargs array is stored as given, so a caller that passes an array shares it.
     */
    public ProcessorGroup(Processor... processors) {
        this.processors = processors;
    }

    public Processor[] getProcessors() {
        return processors;
    }
}

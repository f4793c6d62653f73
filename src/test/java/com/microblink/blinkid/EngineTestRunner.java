package com.microblink.blinkid;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

/**
 * Runs tests under Robolectric without instrumenting com.microblink: instrumenting would replace
 * the native methods that the engine stand-in binds.
 */
public class EngineTestRunner extends RobolectricTestRunner {

    /**
     * JUnit builds the runner through this one-argument constructor, so it must stay public.
     */
    public EngineTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        // This extends Robolectric's configuration for the method rather than replacing it, so
        // only the exclusion is added.
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .doNotInstrumentPackage("com.microblink")
                .build();
    }
}

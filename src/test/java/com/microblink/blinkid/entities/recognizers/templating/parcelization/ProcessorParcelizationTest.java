/*
 * Checks that ProcessorParcelization records where a processor sits in a TemplatingClass, not the
 * processor itself, so after a parcel the same instance is found again. A class with the same
 * layout yields its processor at that position, and a processor that is absent or a class without
 * that position is refused.
 */
package com.microblink.blinkid.entities.recognizers.templating.parcelization;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.os.Parcel;

import com.microblink.blinkid.EngineTestRunner;
import com.microblink.blinkid.entities.processors.Processor;
import com.microblink.blinkid.entities.recognizers.templating.ProcessorGroup;
import com.microblink.blinkid.entities.recognizers.templating.TemplatingClass;

import org.junit.Test;
import org.junit.runner.RunWith;

/** A processor's place in a templating class goes through a parcel. */
@RunWith(EngineTestRunner.class)
public class ProcessorParcelizationTest {

    private static Processor processor() {
        // Each call gives a distinct empty processor, so identity tells them apart.
        return new Processor() { };
    }

    @Test
    public void findsTheSameProcessorAfterAParcel() {
        Processor a = processor(), b = processor(), c = processor(), d = processor();
        // The first array is the classification groups: c sits at group 1, place 1, and d in the
        // other array.
        TemplatingClass templatingClass = new TemplatingClass(
                new ProcessorGroup[] {new ProcessorGroup(a), new ProcessorGroup(b, c)},
                new ProcessorGroup[] {new ProcessorGroup(d)});
        TemplatingClass sameLayout = new TemplatingClass(
                new ProcessorGroup[] {new ProcessorGroup(processor()), new ProcessorGroup(processor(), processor())},
                new ProcessorGroup[] {new ProcessorGroup(processor())});

        for (Processor processor : new Processor[] {c, d}) {
            Parcel parcel = Parcel.obtain();
            // c and d cover both arrays and a group with more than one processor.
            new ProcessorParcelization(processor, templatingClass).writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            ProcessorParcelization back = ProcessorParcelization.CREATOR.createFromParcel(parcel);
            parcel.recycle();
            assertSame(processor, back.getProcessor(templatingClass));
        }
        // Only the position travels: against a class with the same layout, c's position gives that
        // class's processor at group 1, place 1.
        assertSame(sameLayout.getClassificationProcessorGroups()[1].getProcessors()[1],
                new ProcessorParcelization(c, templatingClass).getProcessor(sameLayout));
    }

    @Test
    public void refusesAProcessorNotFoundAndAnIncompatibleClass() {
        Processor processor = processor();
        // The classification array may be null while the other one holds the processor.
        TemplatingClass templatingClass = new TemplatingClass(null, new ProcessorGroup[] {new ProcessorGroup(processor)});
        // A processor absent from the class is refused when the position is recorded.
        assertThrows(IllegalStateException.class, () -> new ProcessorParcelization(processor(), templatingClass));

        ProcessorParcelization parcelization = new ProcessorParcelization(processor, templatingClass);
        // The position was recorded in the second array, which is null in this class, so lookup is
        // refused even though the processor is present among its classification groups.
        assertThrows(IllegalArgumentException.class,
                () -> parcelization.getProcessor(new TemplatingClass(new ProcessorGroup[] {new ProcessorGroup(processor)}, null)));
    }
}

package com.microblink.blinkid.entities.recognizers.templating.parcelization;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.blinkid.entities.processors.Processor;
import com.microblink.blinkid.entities.recognizers.templating.ProcessorGroup;
import com.microblink.blinkid.entities.recognizers.templating.TemplatingClass;

/**
 * Class used for parcelization of reference to {@link Processor} within some
 * {@link TemplatingClass}. This class enables for given processor to be
 * parcelized by storing indices of its group and itself. This class also gives
 * user ability to obtain actual reference to deparcelized {@link Processor} by
 * supplying just a reference to deparcelized {@link TemplatingClass} containing
 * that {@link Processor}.
 */
public class ProcessorParcelization implements Parcelable {
    boolean inClassificationGroups;
    int groupIndex          = -1;
    int processorIndex      = -1;

    /**
     * Create serializer for given Processor, which must be part of given TemplatingClass
     * @param processor Processor for which parcelization will be performed
     * @param templatingClass TemplatingClass to which given Processor belongs
     */
    public ProcessorParcelization(Processor processor, TemplatingClass templatingClass) {
        // Classification groups are searched first, so a processor that appears in both kinds of
        // group is always recorded as classification.
        if (findProcessor(processor, templatingClass.getClassificationProcessorGroups())) {
            this.inClassificationGroups = true;
        } else if (findProcessor(processor, templatingClass.getNonClassificationProcessorGroups())) {
            this.inClassificationGroups = false;
        } else {
            throw new IllegalStateException("Unable to find processor within any processor group within given templating class!");
        }
    }

    private boolean findProcessor(Processor processor, ProcessorGroup[] processorGroups) {
        if(processorGroups == null) {
            return false;
        }
        for (int i = 0; i < processorGroups.length; i++) {
            Processor[] processors = processorGroups[i].getProcessors();
            for (int j = 0; j < processors.length; j++) {
                // Matches by reference identity, not equals(), so an equal but distinct Processor
                // instance is not found. The first match wins, so a processor present twice is
                // recorded at its lowest group and position.
                if (processor == processors[j]) {
                    // The indices are set only on a match; if both searches fail they stay at -1
                    // and the constructor throws.
                    this.groupIndex = i;
                    this.processorIndex = j;
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Get {@link Processor} referenced by this ProcessorParcelization instance, from given TemplatingClass. The processor is matched by it's index within it's processor group
     * @param templatingClass TemplatingClass from which Processor should be obtained
     * @param <T> type of the returned Processor
     * @return A Processor from given TemplatingClass
     */
    public final <T extends Processor> T getProcessor(TemplatingClass templatingClass) {
        if(inClassificationGroups) {
            ProcessorGroup[] classificationProcessorGroups = templatingClass.getClassificationProcessorGroups();
            // A null array means this kind of group is absent, so the stored indices cannot refer
            // to anything.
            if(classificationProcessorGroups == null) {
                throw new IllegalArgumentException("This ProcessorParcelization is not compatible with given TemplatingClass");
            }
            // Relies on the given TemplatingClass having the same group layout as the one used at
            // construction. A mismatched layout gives another processor or an
            // ArrayIndexOutOfBoundsException, and a wrong T fails with ClassCastException at the
            // caller.
            return (T)classificationProcessorGroups[this.groupIndex].getProcessors()[this.processorIndex];
        } else {
            ProcessorGroup[] nonClassificationProcessorGroups = templatingClass.getNonClassificationProcessorGroups();
            if(nonClassificationProcessorGroups == null) {
                throw new IllegalArgumentException("This ProcessorParcelization is not compatible with given TemplatingClass");
            }
            return (T)nonClassificationProcessorGroups[this.groupIndex].getProcessors()[this.processorIndex];
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The field order here must match the Parcel constructor: byte, then group index, then
        // processor index.
        dest.writeByte(this.inClassificationGroups ? (byte) 1 : (byte) 0);
        dest.writeInt(this.groupIndex);
        dest.writeInt(this.processorIndex);
    }

    /**
     * Leaves both indices at -1, so getProcessor on such an instance throws until the fields are
     * set.
     */
    ProcessorParcelization() {

    }

    ProcessorParcelization(Parcel in) {
        this.inClassificationGroups = in.readByte() == 1;
        this.groupIndex = in.readInt();
        this.processorIndex = in.readInt();
    }

    public static final Creator<ProcessorParcelization> CREATOR = new Creator<ProcessorParcelization>() {
        @Override
        public ProcessorParcelization createFromParcel(Parcel source) {
            return new ProcessorParcelization(source);
        }

        @Override
        public ProcessorParcelization[] newArray(int size) {
            return new ProcessorParcelization[size];
        }
    };
}

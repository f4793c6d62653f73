/*
 * Appends one tagged string per reported event to a single list. The event may be a processing
 * status, a result state or a detection status, and the list keeps all three kinds interleaved in
 * call order.
 */
package com.microblink.blinkid.fragment.overlay;

import com.microblink.blinkid.entities.recognizers.Recognizer;
import com.microblink.blinkid.view.recognition.DetectionStatus;

import java.util.ArrayList;
import java.util.List;

/**
 * Records the course of a scan session, frame by frame, in the order reported.
 */
public class PingSessionFlowManager {

    private final List<String> flow = new ArrayList<>();

    public void recordProcessingStatus(int processingStatus) {
        // For example, status 3 is recorded as "processing:3". Enum values are recorded by their
        // toString.
        flow.add("processing:" + processingStatus);
    }

    public void recordResultState(Recognizer.Result.State resultState) {
        flow.add("result:" + resultState);
    }

    public void recordDetectionStatus(DetectionStatus detectionStatus) {
        flow.add("detection:" + detectionStatus);
    }
}

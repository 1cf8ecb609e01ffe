/*
 * Lines go to a static list that is never cleared here, and recorded() copies it under the list's
 * lock.
 */
package stub.analytics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stands in for the analytics back end (Firebase Analytics, which can't be had here): it keeps
 * each screen and event that AnalyticsManager sends, in order, as one line of text.
 */
public final class AnalyticsRecorder {
    private static final List<String> RECORDED = Collections.synchronizedList(new ArrayList<>());

    private AnalyticsRecorder() {
    }

    public static void record(String line) {
        RECORDED.add(line);
    }

    /** What was sent so far. */
    public static List<String> recorded() {
        synchronized (RECORDED) {
            return new ArrayList<>(RECORDED);
        }
    }
}

// Stand-in for the New Relic Android agent (com.newrelic.agent.android:android-agent), which the
// registry does not serve: a named trace with its start time.
package com.newrelic.agent.android.tracing;

public class Trace {
    public String displayName;
    public final long entryTimestamp = System.currentTimeMillis();

    public Trace() {
    }

    public Trace(String displayName) {
        this.displayName = displayName;
    }
}

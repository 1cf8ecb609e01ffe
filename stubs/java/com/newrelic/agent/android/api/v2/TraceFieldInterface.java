// Stand-in for the New Relic Android agent (com.newrelic.agent.android:android-agent), which the
// registry does not serve: the interface that instrumented classes implement to receive a trace.
package com.newrelic.agent.android.api.v2;

import com.newrelic.agent.android.tracing.Trace;

public interface TraceFieldInterface {
    void _nr_setTrace(Trace trace);
}

// Stand-in for the New Relic Android agent (com.newrelic.agent.android:android-agent), which the
// registry does not serve: the marker that the agent's build plugin puts on instrumented classes.
package com.newrelic.agent.android.instrumentation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target({ElementType.TYPE})
public @interface Instrumented {
}

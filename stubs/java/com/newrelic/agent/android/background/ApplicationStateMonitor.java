// Stand-in for the New Relic Android agent (com.newrelic.agent.android:android-agent), which the
// registry does not serve: counts the started activities to tell foreground from background.
package com.newrelic.agent.android.background;

public class ApplicationStateMonitor {
    private static final ApplicationStateMonitor INSTANCE = new ApplicationStateMonitor();

    private int startedActivities = 0;

    public static ApplicationStateMonitor getInstance() {
        return INSTANCE;
    }

    public synchronized void activityStarted() {
        startedActivities++;
    }

    public synchronized void activityStopped() {
        if (startedActivities > 0) startedActivities--;
    }

    public synchronized boolean isInForeground() {
        return startedActivities > 0;
    }
}

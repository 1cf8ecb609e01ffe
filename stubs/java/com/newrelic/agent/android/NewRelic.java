// Stand-in for the New Relic Android agent (com.newrelic.agent.android:android-agent), which the
// registry does not serve: a handled exception is written to the log with its attributes.
package com.newrelic.agent.android;

import android.util.Log;

import java.util.Map;

public final class NewRelic {
    private static final String TAG = "NewRelic";

    private NewRelic() {
    }

    /** Records an exception that the app caught, with attributes that describe it. */
    public static boolean recordHandledException(Throwable throwable, Map<String, Object> attributes) {
        if (throwable == null) return false;
        Log.w(TAG, "handled exception " + attributes, throwable);
        return true;
    }

    public static boolean recordHandledException(Throwable throwable) {
        return recordHandledException(throwable, null);
    }
}

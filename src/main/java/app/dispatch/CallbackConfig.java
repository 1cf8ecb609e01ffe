/*
 * Abstract source of an optional error callback, an optional success callback and an executor.
 */
package app.dispatch;

import java.util.concurrent.Executor;

public abstract class CallbackConfig {
    public abstract androidx.camera.core.h_2.j getErrorCallback();

    public abstract Executor getExecutor();

    public abstract androidx.camera.core.h_2.i_2 getSuccessCallback();
}

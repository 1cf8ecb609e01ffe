/*
 * Resolver whose future completes once the controller reports results for the given session update
 * id. attachCompleter registers a SessionUpdate listener that holds the id and the completer, and
 * returns a tag naming that id.
 */
package app.tasks;

import concurrent.CallbackToFutureAdapter;

public final class SessionUpdateWaiter implements CallbackToFutureAdapter.Resolver {
    public final Camera2Controller camera;
    public final long sessionUpdateId;

    public SessionUpdateWaiter(Camera2Controller camera2Controller, long j) {
        this.camera = camera2Controller;
        this.sessionUpdateId = j;
    }

    @Override
    public final String attachCompleter(CallbackToFutureAdapter.Completer completer) {
        this.camera.addCaptureResultListener(new SessionUpdate(this.sessionUpdateId, completer));
        return "waitForSessionUpdateId:" + this.sessionUpdateId;
    }
}

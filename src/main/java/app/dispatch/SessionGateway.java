/*
 * Gateway that opens and closes camera sessions from a request; the nested request type supplies
 * new sessions, and both operations may throw CameraException.
 */
package app.dispatch;

import androidx.camera.core.j;

import app.camera.bridge.CameraException;

public final class SessionGateway {
    public abstract static class SessionRequest {
        public abstract Session newSession();
    }

    public final void closeSession(SessionRequest sessionRequest) throws CameraException {
        throw null;
    }

    public final j openSession(SessionRequest sessionRequest) throws CameraException {
        throw null;
    }
}
